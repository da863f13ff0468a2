/*
 * Bundles the base data lists a user needs, each bound by fastjson from a JSON key that differs
 * from the Java field name, such as projectList to projects.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.List;

/**
 * Every list is null until set, and the setters keep the caller's list reference rather than a
 * copy.
 */
public class UserBaseData extends BaseModel {
    @JSONField(name = "projectList")
    private List<Project> projects;//项目数据源
    @JSONField(name = "stationList")
    private List<Station> stations;
    @JSONField(name = "projectUser")
    private List<ProjectUser> projectUsers;
    /**
     * The JSON key wtaUserNexus fills wtaUserNexuList, whose getter and setter names follow the
     * field, not the key.
     */
    @JSONField(name = "wtaUserNexus")
    private List<WtaUserNexu> wtaUserNexuList;
    @JSONField(name = "wtaProjectNexus")
    private List<WtaProjectNexu> wtaProjectNexus;
    /**
     * The JSON key repairclassProject fills repairclassProjects; code that builds or reads the
     * JSON must use the key, not the field name.
     */
    @JSONField(name = "repairclassProject")
    private List<RepairClassProject> repairclassProjects;

    public List<RepairClassProject> getRepairclassProjects() {
        return repairclassProjects;
    }

    public void setRepairclassProjects(List<RepairClassProject> repairclassProjects) {
        this.repairclassProjects = repairclassProjects;
    }

    public List<WtaProjectNexu> getWtaProjectNexus() {
        return wtaProjectNexus;
    }

    public void setWtaProjectNexus(List<WtaProjectNexu> wtaProjectNexus) {
        this.wtaProjectNexus = wtaProjectNexus;
    }

    public List<WtaUserNexu> getWtaUserNexuList() {
        return wtaUserNexuList;
    }

    public void setWtaUserNexuList(List<WtaUserNexu> wtaUserNexuList) {
        this.wtaUserNexuList = wtaUserNexuList;
    }

    public List<ProjectUser> getProjectUsers() {
        return projectUsers;
    }

    public void setProjectUsers(List<ProjectUser> projectUsers) {
        this.projectUsers = projectUsers;
    }

    public List<Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    public List<Station> getStations() {
        return stations;
    }

    public void setStations(List<Station> stations) {
        this.stations = stations;
    }
}
