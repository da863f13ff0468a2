/*
 * Holds eight String fields describing a building, with getters and setters and no other logic.
 * The two-argument constructor fills only zsj_build_code and qq_nameBuild_name and leaves the
 * other six fields null. The empty constructor leaves all eight fields null.
 */
package com.dorrivel.app.model;

public class BuildingBean {

    private String build_name;
    private String qq_code;
    private String qq_name;
    private String zsj_project_code;
    private String zsj_build_code;
    /**
     * qq_nameBuild_name is stored on its own. Nothing here builds it from qq_name and build_name,
     * so changing either of those leaves it unchanged.
     */
    private String qq_nameBuild_name;
    private String crm_build_id;
    private String build_type;

    /**
     * The code comes first and the name second. Both are Strings, so swapping the two arguments
     * compiles but stores each value in the other field.
     */
    public BuildingBean(String zsj_build_code, String qq_nameBuild_name) {
        this.zsj_build_code = zsj_build_code;
        this.qq_nameBuild_name = qq_nameBuild_name;
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so without
     * this constructor new BuildingBean() would not compile.
     */
    public BuildingBean() {
    }

    public String getZsj_build_code() {
        return zsj_build_code;
    }

    public void setZsj_build_code(String zsj_build_code) {
        this.zsj_build_code = zsj_build_code;
    }

    public String getZsj_project_code() {
        return zsj_project_code;
    }

    public void setZsj_project_code(String zsj_project_code) {
        this.zsj_project_code = zsj_project_code;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getQq_code() {
        return qq_code;
    }

    public void setQq_code(String qq_code) {
        this.qq_code = qq_code;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    public String getCrm_build_id() {
        return crm_build_id;
    }

    public void setCrm_build_id(String crm_build_id) {
        this.crm_build_id = crm_build_id;
    }

    public String getBuild_type() {
        return build_type;
    }

    public void setBuild_type(String build_type) {
        this.build_type = build_type;
    }

    public String getQq_nameBuild_name() {
        return qq_nameBuild_name;
    }

    public void setQq_nameBuild_name(String qq_nameBuild_name) {
        this.qq_nameBuild_name = qq_nameBuild_name;
    }
}
