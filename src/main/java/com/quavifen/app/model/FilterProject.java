/*
 * Pairs a project id and name, bound from pk_project and project_name, with a selection flag that
 * starts false and changes only through setSelect.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;

public class FilterProject extends BaseModel {
    @Column(name = "pk_project")
    @JSONField(name = "pk_project")
    private String pk_project;

    @Column(name = "project_name")
    @JSONField(name = "project_name")
    private String project_name;

    /**
     * Not annotated, so xutils would not map it. fastjson sees it as the property select, from
     * isSelect() and setSelect.
     */
    private boolean isSelect;

    public String getPk_project() {
        return pk_project;
    }

    public void setPk_project(String pk_project) {
        this.pk_project = pk_project;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
