/*
 * Holds a group name, a table field and a value, fixed in the constructor; no getters are
 * declared.
 */
package com.quavifen.app.model;

/**
 * 投诉筛选项：分组名、表字段、值
 */
public class ComplaintFilterCategory {
    private String group;
    private String dbField;
    private String value;

    public ComplaintFilterCategory(String group, String dbField, String value) {
        this.group = group;
        this.dbField = dbField;
        this.value = value;
    }
}
