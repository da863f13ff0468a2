/*
 * Row of wta_project_nexu linking a project to an area, together with its creator id and a user
 * type. The primary key is the id column, which has no JSON mapping, so a row parsed from JSON has
 * no id until setId is called. pkNexusId is a separate plain column.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 项目与区域的关系，id 由 BaseDataUtils 拼出
 */
@Table(name = "wta_project_nexu")
public class WtaProjectNexu extends BaseModel {
    /**
     * Has no JSONField, so parsing leaves it null; it gets a value only through setId.
     */
    @Column(name = "id", isId = true)
    private String id;
    @Column(name = "pk_nexus_id")
    @JSONField(name = "pk_nexus_id")
    private String pkNexusId;
    @Column(name = "project_id")
    @JSONField(name = "project_id")
    private String projectId;
    @Column(name = "area_id")
    @JSONField(name = "area_id")
    private String areaId;
    @Column(name = "create_user_id")
    @JSONField(name = "create_user_id")
    private String createUserId;
    /**
     * Has a setter but no getter; it defaults to 0 and reaches the table only through the column
     * mapping.
     */
    @Column(name = "user_type")
    @JSONField(name = "user_type")
    private int userType;

    public void setId(String id) {
        this.id = id;
    }

    public String getPkNexusId() {
        return pkNexusId;
    }

    public void setPkNexusId(String pkNexusId) {
        this.pkNexusId = pkNexusId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
