/*
 * Holds a tab's name, fixed at construction, and a mutable checked flag.
 */
package com.dorrivel.app.model;

/**
 * 核查管理首页的页签
 */
public class InspectTaskHomeBean {
    private String name;
    /**
     * Changed through setChecked, so callers can mark which tab is selected.
     */
    private boolean checked;

    public InspectTaskHomeBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
