/*
 * Describes one filter option: a group and title to show, and a column name with the value to
 * match. Only title can change after construction, and the other three are set once by the
 * constructor.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

/**
 * 筛选项：分组名、显示名，以及筛选时用的表字段和值
 */
public class InspectTaskCategory extends BaseModel {
    private String group;
    private String title;
    /**
     * Names a table column, so it must match a real column for a filter built from it to work.
     */
    private String dbField;
    private String value;

    public InspectTaskCategory(String group, String title, String dbField, String value) {
        this.group = group;
        this.title = title;
        this.dbField = dbField;
        this.value = value;
    }

    public String getGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDbField() {
        return dbField;
    }

    public String getValue() {
        return value;
    }
}
