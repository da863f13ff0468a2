/*
 * Row of the repair_class_project table, linking one class id to one project id. xUtils maps each
 * field to a column, and fastjson maps the same snake_case keys to the camelCase fields.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 维修类别与项目的关系，BaseDataUtils.getRepairClassList 按它联表查询
 */
@Table(name = "repair_class_project")
public class RepairClassProject extends BaseModel {
    /**
     * Primary key column, so two rows with the same value are the same record to the database.
     */
    @Column(name = "pk_nexus_id", isId = true)
    @JSONField(name = "pk_nexus_id")
    private String pkNexusId;
    @Column(name = "class_id")
    @JSONField(name = "class_id")
    private String classId;
    @Column(name = "project_id")
    @JSONField(name = "project_id")
    private String projectId;

    /**
     * Only setters exist; values are filled from JSON or by code and are read by the database
     * layer through the annotated fields.
     */
    public void setPkNexusId(String pkNexusId) {
        this.pkNexusId = pkNexusId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
