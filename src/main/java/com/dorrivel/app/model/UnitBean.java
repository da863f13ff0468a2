/*
 * Holds one unit's names and codes, plus a selection flag for list display; all text values are
 * stored and returned as given, with no checks.
 */
package com.dorrivel.app.model;

/**
 * Fields are named in snake case, so their getters and setters keep the underscores, as in
 * getZsj_unit_code.
 */
public class UnitBean {
    /*名称*/
    private String unit_name;
    /*加密单元编号*/
    private String zsj_unit_code;
    /*加密小区编号*/
    private String zsj_qq_code;
    /*加密楼栋号*/
    private String zsj_build_code;
    /*加密项目code*/
    private String zsj_project_code;
    /*crm单元id*/
    private String crm_unit_id;
    /*小区名称*/
    private String qq_name;
    /*项目名称*/
    private String project_name;
    /*楼栋名称*/
    private String build_name;
    /*是否被单选选中*/
    private boolean check = false;

    /**
     * Leaves every text field null and check false.
     */
    public UnitBean() {
    }

    /**
     * Sets only the unit code and name; the project, block and building fields and crm_unit_id
     * stay null, and check starts false.
     */
    public UnitBean(String zsj_unit_code, String unit_name) {
        this.zsj_unit_code = zsj_unit_code;
        this.unit_name = unit_name;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changes only this object's flag; nothing here clears the flag on other units, so keeping a
     * single selection across a list is up to the code that holds the list.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getZsj_unit_code() {
        return zsj_unit_code;
    }

    public void setZsj_unit_code(String zsj_unit_code) {
        this.zsj_unit_code = zsj_unit_code;
    }

    public String getZsj_qq_code() {
        return zsj_qq_code;
    }

    public void setZsj_qq_code(String zsj_qq_code) {
        this.zsj_qq_code = zsj_qq_code;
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

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getCrm_unit_id() {
        return crm_unit_id;
    }

    public void setCrm_unit_id(String crm_unit_id) {
        this.crm_unit_id = crm_unit_id;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }
}
