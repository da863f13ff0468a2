package com.dorrivel.core.act;

/**
 * One expandable menu row of TwoMenuAdapter: its title and whether its sub rows show.
 */
public class MenuBean {
    private String text;
    private boolean open;

    public MenuBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
