/*
 * Holds a client's name and phone together with project, building, unit, floor and house keys and
 * names, plus the qq_code and qq_name values, all set once by the seventeen-argument constructor.
 * client_name is public and can be read or changed directly. The other sixteen fields are private
 * and have no accessors, so toString is the only method that reads them.
 */
package com.dorrivel.app.model;

public class CreateVisitBean {

    /**
     * All seventeen parameters are Strings, so their order is the only thing that links a value to
     * a field; swapping phone and client_name, for example, still compiles and silently stores
     * each value in the other's field.
     */
    public CreateVisitBean(String client_name, String phone, String pk_crm_unit_, String pk_client, String pk_project, String pk_crm_build_, String crm_house, String fk_crm_floor, String project_name, String crm_build_name, String crm_unit_name, String crm_floor_name, String crm_house_name, String qq_code, String qq_name, String pk_crm_project_, String pk_crm_house) {
        this.client_name = client_name;
        this.phone = phone;
        this.pk_crm_unit_ = pk_crm_unit_;
        this.pk_client = pk_client;
        this.pk_project = pk_project;
        this.pk_crm_build_ = pk_crm_build_;
        this.crm_house = crm_house;
        this.fk_crm_floor = fk_crm_floor;
        this.project_name = project_name;
        this.crm_build_name = crm_build_name;
        this.crm_unit_name = crm_unit_name;
        this.crm_floor_name = crm_floor_name;
        this.crm_house_name = crm_house_name;
        this.qq_code = qq_code;
        this.qq_name = qq_name;
        this.pk_crm_project_ = pk_crm_project_;
        this.pk_crm_house = pk_crm_house;
    }

    /**
     * The one public field: callers can read or overwrite it without any method call, unlike every
     * other field here.
     */
    public String client_name;
    private String phone;
    private String pk_crm_unit_;
    private String pk_client;
    private String pk_project;
    private String pk_crm_build_;
    private String crm_house;
    private String fk_crm_floor;
    private String project_name;
    private String crm_build_name;
    private String crm_unit_name;
    private String crm_floor_name;
    private String crm_house_name;
    private String qq_code;
    private String qq_name;
    private String pk_crm_project_;
    private String pk_crm_house;

    @Override
    public String toString() {
        // Wraps each value in single quotes in declaration order, so a null phone prints as
        // phone='null'.
        return "CreateVisitBean{" +
                "client_name='" + client_name + '\'' +
                ", phone='" + phone + '\'' +
                ", pk_crm_unit_='" + pk_crm_unit_ + '\'' +
                ", pk_client='" + pk_client + '\'' +
                ", pk_project='" + pk_project + '\'' +
                ", pk_crm_build_='" + pk_crm_build_ + '\'' +
                ", crm_house='" + crm_house + '\'' +
                ", fk_crm_floor='" + fk_crm_floor + '\'' +
                ", project_name='" + project_name + '\'' +
                ", crm_build_name='" + crm_build_name + '\'' +
                ", crm_unit_name='" + crm_unit_name + '\'' +
                ", crm_floor_name='" + crm_floor_name + '\'' +
                ", crm_house_name='" + crm_house_name + '\'' +
                ", qq_code='" + qq_code + '\'' +
                ", qq_name='" + qq_name + '\'' +
                ", pk_crm_project_='" + pk_crm_project_ + '\'' +
                ", pk_crm_house='" + pk_crm_house + '\'' +
                '}';
    }
}
