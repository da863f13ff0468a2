/*
 * Describes one room as a flat set of String codes and names, plus int flag, boolean check and two
 * Object time fields, with get/set pairs and no logic. There is no explicit constructor, so
 * Strings and Objects start null, check starts false and flag starts 0 until a setter runs. The
 * class has no annotations, so any binding goes by the accessor names.
 */
package com.dorrivel.app.model;

public class RoomBean {

    private String zsj_house_code;
    private String zsj_project_code;
    private String zsj_project_name;
    private String zsj_qq_code;
    private String zsj_qq_name;
    private String zsj_bulid_code;
    private String zsj_bulid_name;
    private String zsj_unit_code;

    /**
     * Not one of the room's codes: a boolean changed only through setCheck. The explicit false
     * equals Java's default, so every new instance starts unchecked.
     */
    private boolean check = false;

    /**
     * The is- prefix makes bean introspection read this as property check, paired with setCheck.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getZsj_house_code() {
        return zsj_house_code;
    }

    public void setZsj_house_code(String zsj_house_code) {
        this.zsj_house_code = zsj_house_code;
    }

    public String getZsj_project_code() {
        return zsj_project_code;
    }

    public void setZsj_project_code(String zsj_project_code) {
        this.zsj_project_code = zsj_project_code;
    }

    public String getZsj_project_name() {
        return zsj_project_name;
    }

    public void setZsj_project_name(String zsj_project_name) {
        this.zsj_project_name = zsj_project_name;
    }

    public String getZsj_qq_code() {
        return zsj_qq_code;
    }

    public void setZsj_qq_code(String zsj_qq_code) {
        this.zsj_qq_code = zsj_qq_code;
    }

    public String getZsj_qq_name() {
        return zsj_qq_name;
    }

    public void setZsj_qq_name(String zsj_qq_name) {
        this.zsj_qq_name = zsj_qq_name;
    }

    public String getZsj_bulid_code() {
        return zsj_bulid_code;
    }

    public void setZsj_bulid_code(String zsj_bulid_code) {
        this.zsj_bulid_code = zsj_bulid_code;
    }

    public String getZsj_bulid_name() {
        return zsj_bulid_name;
    }

    public void setZsj_bulid_name(String zsj_bulid_name) {
        this.zsj_bulid_name = zsj_bulid_name;
    }

    public String getZsj_unit_code() {
        return zsj_unit_code;
    }

    public void setZsj_unit_code(String zsj_unit_code) {
        this.zsj_unit_code = zsj_unit_code;
    }

    public String getZsj_unit_name() {
        return zsj_unit_name;
    }

    public void setZsj_unit_name(String zsj_unit_name) {
        this.zsj_unit_name = zsj_unit_name;
    }

    public String getZsj_house_no() {
        return zsj_house_no;
    }

    public void setZsj_house_no(String zsj_house_no) {
        this.zsj_house_no = zsj_house_no;
    }

    /**
     * Returns 0 on an instance where setFlag was never called.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Declared after the accessors that use them. Java field order does not affect access, so the
     * getters and setters above compile against these fields.
     */
    private String zsj_unit_name;
    private String zsj_house_no;
    private int flag;
    private String yjyt;
    private String ejyt;
    private String zsj_floor;
    private String crm_house_id;
    /**
     * create_time and update_time are Object. Values keep whatever runtime type they were set
     * with, and callers must check before casting.
     */
    private Object create_time;
    private Object update_time;

    public String getYjyt() {
        return yjyt;
    }

    public void setYjyt(String yjyt) {
        this.yjyt = yjyt;
    }

    public String getEjyt() {
        return ejyt;
    }

    public void setEjyt(String ejyt) {
        this.ejyt = ejyt;
    }

    public String getZsj_floor() {
        return zsj_floor;
    }

    public void setZsj_floor(String zsj_floor) {
        this.zsj_floor = zsj_floor;
    }

    public String getCrm_house_id() {
        return crm_house_id;
    }

    public void setCrm_house_id(String crm_house_id) {
        this.crm_house_id = crm_house_id;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

}
