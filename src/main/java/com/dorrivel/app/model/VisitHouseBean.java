/*
 * Holds one house entry: client, project and building, unit, floor and house fields as Strings,
 * plus a boolean check flag. Each accessor only reads or writes its own field; nothing validates
 * input or links an id to its name.
 */
package com.dorrivel.app.model;

public class VisitHouseBean {
    private String client_name;
    private String phone;
    private String master_client_code;
    private String pk_project;
    private String project_name;

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The accessors for pk_client and crm_house_code come before their field declarations; Java
     * resolves fields by name, so this order has no effect.
     */
    public String getPk_client() {
        return pk_client;
    }

    public void setPk_client(String pk_client) {
        this.pk_client = pk_client;
    }

    private String pk_client;

    public String getMaster_client_code() {
        return master_client_code;
    }

    public void setMaster_client_code(String master_client_code) {
        this.master_client_code = master_client_code;
    }

    /**
     * crm_house_code is stored apart from pk_crm_house and crm_house_name; no accessor derives one
     * from the others.
     */
    public String getCrm_house_code() {
        return crm_house_code;
    }

    public void setCrm_house_code(String crm_house_code) {
        this.crm_house_code = crm_house_code;
    }

    private String crm_house_code;

    public String getPk_project() {
        return pk_project;
    }

    public void setPk_project(String pk_project) {
        this.pk_project = pk_project;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Because check is a primitive boolean with an is-prefixed getter, JavaBeans tools expose it
     * as the property check; unlike every String field here, it can never be null.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPk_crm_house() {
        return pk_crm_house;
    }

    public void setPk_crm_house(String pk_crm_house) {
        this.pk_crm_house = pk_crm_house;
    }

    public String getCrm_house_name() {
        return crm_house_name;
    }

    public void setCrm_house_name(String crm_house_name) {
        this.crm_house_name = crm_house_name;
    }

    public String getPk_crm_floor() {
        return pk_crm_floor;
    }

    public void setPk_crm_floor(String pk_crm_floor) {
        this.pk_crm_floor = pk_crm_floor;
    }

    public String getCrm_floor_name() {
        return crm_floor_name;
    }

    public void setCrm_floor_name(String crm_floor_name) {
        this.crm_floor_name = crm_floor_name;
    }

    public String getPk_crm_build_() {
        return pk_crm_build_;
    }

    public void setPk_crm_build_(String pk_crm_build_) {
        this.pk_crm_build_ = pk_crm_build_;
    }

    /**
     * name is a separate field from client_name and crm_house_name; setting it changes neither.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPk_crm_unit_() {
        return pk_crm_unit_;
    }

    public void setPk_crm_unit_(String pk_crm_unit_) {
        this.pk_crm_unit_ = pk_crm_unit_;
    }

    public String getCrm_unit_name() {
        return crm_unit_name;
    }

    public void setCrm_unit_name(String crm_unit_name) {
        this.crm_unit_name = crm_unit_name;
    }

    /**
     * The explicit false equals Java's default for boolean, so a new instance starts unchecked
     * either way; it is the only field here with a non-null starting value.
     */
    private boolean check=false;

    private String pk_crm_house;

    private String crm_house_name;

    private String pk_crm_floor;

    private String crm_floor_name;

    private String pk_crm_build_;

    private String name;

    private String pk_crm_unit_;

    private String crm_unit_name;

}
