/*
 * Maps one row of the local project_user table, holding a user id and user name together with
 * crop, station, project and org ids. These use the same column names ProjectStation uses.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "project_user")
public class ProjectUser extends BaseModel {

    @Column(isId = true, name = "id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getPkUser() {
        return pkUser;
    }

    public void setPkUser(String pkUser) {
        this.pkUser = pkUser;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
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
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    /**
     * The user's id lives in pk_user, not in the id column, which identifies the row itself.
     * Nothing here makes pk_user unique, so one user can appear in several rows with different
     * station or project values.
     */
    @Column(name = "pk_user")
    @JSONField(name = "pk_user")
    private String pkUser;

    @Column(name = "pk_crop")
    @JSONField(name = "pk_crop")
    private String pkCrop;

    @Column(name = "pk_station")
    @JSONField(name = "pk_station")
    private String pkStation;

    @Column(name = "pk_project")
    @JSONField(name = "pk_project")
    private String pkProject;

    @Column(name = "pk_org")
    @JSONField(name = "pk_org")
    private String pkOrg;

    @Column(name = "user_name")
    @JSONField(name = "user_name")
    private String userName;




}
