/*
 * Maps one row of the local project_station table, keyed by a String guid and holding pk_station,
 * pk_project, pk_org and pk_crop values. The same values parse from JSON under the same names as
 * the columns.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "project_station")
public class ProjectStation extends BaseModel {

    /**
     * guid is the isId column, so xUtils finds this row by it when updating or deleting the
     * entity. The pk_ columns below are ordinary columns despite their prefix.
     */
    @Column(isId = true, name = "guid")
    @JSONField(name = "guid")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPkStation() {
        return pkStation;
    }

    public void setPkStation(String pkStation) {
        this.pkStation = pkStation;
    }

    public String getPkProject() {
        return pkProject;
    }

    public void setPkProject(String pkProject) {
        this.pkProject = pkProject;
    }

    public String getPkOrg() {
        return pkOrg;
    }

    public void setPkOrg(String pkOrg) {
        this.pkOrg = pkOrg;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
    }

    @Column(name = "pk_station")
    @JSONField(name = "pk_station")
    private String pkStation;

    @Column(name = "pk_project")
    @JSONField(name = "pk_project")
    private String pkProject;

    @Column(name = "pk_org")
    @JSONField(name = "pk_org")
    private String pkOrg;

    @Column(name = "pk_crop")
    @JSONField(name = "pk_crop")
    private String pkCrop;
}
