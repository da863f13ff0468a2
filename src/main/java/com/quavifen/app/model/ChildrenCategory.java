/*
 * Plain bean for one second-level category: id, parent_id, display text and the sure_choice flag,
 * each reached through its own getter and setter.
 */
package com.quavifen.app.model;

/**
 * 二级投诉分类
 */
public class ChildrenCategory {
    private String id;
    private String parent_id;
    private String text;
    /**
     * Starts false until setSure_choice is called.
     */
    private boolean sure_choice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSure_choice() {
        return sure_choice;
    }

    public void setSure_choice(boolean sure_choice) {
        this.sure_choice = sure_choice;
    }
}
