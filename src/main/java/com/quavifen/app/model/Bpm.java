/*
 * Holds a project record as plain string fields plus a list of child nodes, filled and read
 * through its getters and setters. NodesBean repeats the nine scalar fields of the parent but has
 * no nodes list of its own, so the structure nests exactly one level deep. The class carries no
 * table or JSON annotations, so any mapping goes by the snake_case property names exactly as
 * written.
 */
package com.quavifen.app.model;

import com.dorrivel.core.model.BaseModel;

import java.util.List;

public class Bpm extends BaseModel {

    /**
     * Primary key of the record, kept as a string; nothing here checks it for null or uniqueness.
     */
    private String pk_bpm_id;
    private String company_name;
    private String project_name;
    private String project_coding;
    private String project_parent_coding;
    private String founder;
    /**
     * Create and codify times are raw strings, so no date parsing or format check happens here;
     * comparing them as strings orders them correctly only if every value uses the same
     * fixed-width format.
     */
    private String create_time;
    private String codify_people;
    private String codify_time;
    /**
     * May stay null if never set, and the getter returns the field as is, so callers that iterate
     * getNodes() must guard against null.
     */
    private List<NodesBean> nodes;

    public String getPk_bpm_id() {
        return pk_bpm_id;
    }

    public void setPk_bpm_id(String pk_bpm_id) {
        this.pk_bpm_id = pk_bpm_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_coding() {
        return project_coding;
    }

    public void setProject_coding(String project_coding) {
        this.project_coding = project_coding;
    }

    public String getProject_parent_coding() {
        return project_parent_coding;
    }

    public void setProject_parent_coding(String project_parent_coding) {
        this.project_parent_coding = project_parent_coding;
    }

    public String getFounder() {
        return founder;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCodify_people() {
        return codify_people;
    }

    public void setCodify_people(String codify_people) {
        this.codify_people = codify_people;
    }

    public String getCodify_time() {
        return codify_time;
    }

    public void setCodify_time(String codify_time) {
        this.codify_time = codify_time;
    }

    public List<NodesBean> getNodes() {
        return nodes;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getNodes().
     */
    public void setNodes(List<NodesBean> nodes) {
        this.nodes = nodes;
    }

    /**
     * Child entry of a Bpm; being a static nested class, it can be built without a Bpm instance,
     * and unlike its parent it does not extend BaseModel.
     */
    public static class NodesBean {

        private String pk_bpm_id;
        private String company_name;
        private String project_name;
        private String project_coding;
        private String project_parent_coding;
        private String founder;
        private String create_time;
        private String codify_people;
        private String codify_time;

        public String getPk_bpm_id() {
            return pk_bpm_id;
        }

        public void setPk_bpm_id(String pk_bpm_id) {
            this.pk_bpm_id = pk_bpm_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getProject_coding() {
            return project_coding;
        }

        public void setProject_coding(String project_coding) {
            this.project_coding = project_coding;
        }

        public String getProject_parent_coding() {
            return project_parent_coding;
        }

        public void setProject_parent_coding(String project_parent_coding) {
            this.project_parent_coding = project_parent_coding;
        }

        public String getFounder() {
            return founder;
        }

        public void setFounder(String founder) {
            this.founder = founder;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCodify_people() {
            return codify_people;
        }

        public void setCodify_people(String codify_people) {
            this.codify_people = codify_people;
        }

        public String getCodify_time() {
            return codify_time;
        }

        public void setCodify_time(String codify_time) {
            this.codify_time = codify_time;
        }
    }
}
