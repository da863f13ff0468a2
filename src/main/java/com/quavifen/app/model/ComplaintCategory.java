/*
 * Plain bean for one first-level category: id, display text, the sure_choice flag and its list of
 * ChildrenCategory, each with a getter and setter.
 */
package com.quavifen.app.model;

import java.util.List;

/**
 * 一级投诉分类及其子分类
 */
public class ComplaintCategory {
    private String id;
    private String text;
    private boolean sure_choice;
    /**
     * Null until setChildren is called; the getter hands back the stored list itself.
     */
    private List<ChildrenCategory> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<ChildrenCategory> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenCategory> children) {
        this.children = children;
    }
}
