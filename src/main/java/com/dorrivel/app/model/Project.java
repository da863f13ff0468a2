/*
 * Maps a project to the project table and to JSON, with pkProject serving as both the primary key
 * and the object's identity. equals and hashCode both depend on pkProject alone. Hash-based
 * collections therefore treat two instances with the same pkProject as one, even if their names
 * differ.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 项目，主键 pk_project
 */
@Table(name = "project")
public class Project extends BaseModel implements Serializable {
    @Column(name = "pk_project", isId = true)
    @JSONField(name = "pk_project")
    private String pkProject;
    @Column(name = "project_name")
    @JSONField(name = "project_name")
    private String projectName;
    @Column(name = "pk_crop")
    @JSONField(name = "pk_crop")
    private String pkCrop;

    /**
     * Same project when pkProject is the same, so a list keeps one entry per project.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also accepts subclasses, so a subclass instance with the same pkProject
        // compares equal.
        if (!(obj instanceof Project)) {
            return false;
        }
        Project other = (Project) obj;
        // Two null pkProject values count as equal, so two instances that never had pkProject set
        // are equal to each other.
        return pkProject == null ? other.pkProject == null : pkProject.equals(other.pkProject);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null pkProject to match equals, which treats two nulls as equal, so
        // equal objects share a hash code.
        return pkProject == null ? 0 : pkProject.hashCode();
    }

    public String getPkProject() {
        return pkProject;
    }

    public void setPkProject(String pkProject) {
        this.pkProject = pkProject;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
    }
}
