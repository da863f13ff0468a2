/*
 * Holds one project record returned as snake_case fields, with a get/set pair for every field
 * whose method name keeps the field's spelling, for example getPk_crm_project_. Most fields are
 * Strings. project_build_area and project_cover_area are ints, and the remarks, memo, alternate
 * begin and end times, address and site values are typed Object. No method does more than store or
 * return a single field, so no call order is required.
 */
package com.dorrivel.app.model;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves Strings and Objects null and
 * the two ints at 0.
 */
public class CreateVisitHouesBean {

    /**
     * The trailing underscore is part of the name and is carried into both accessors, so lookups
     * by property name must include it.
     */
    private String pk_crm_project_;
    private String pk_crm_build_;
    private String crm_build_name;
    private String pk_crm_unit_;
    private String name;
    /**
     * Being a primitive, this defaults to 0, so an area that was never set cannot be told apart
     * from one set to 0.
     */
    private int project_build_area;
    private String project_name;
    private String beganTime;
    private String whether_visit;
    private String last_modify_user;
    /**
     * Typed Object, so any value fits. A caller must check the runtime type before casting;
     * casting a Number to String, for example, throws ClassCastException.
     */
    private Object project_remark;
    private Object project_memo;
    /**
     * endTime is a String, while endTime2 and endTime3 are Object, so they need different handling
     * even though their names match.
     */
    private String endTime;
    private Object endTime3;
    private Object endTime2;
    private String company_name;
    private Object beganTime3;
    private String delete_flag;
    private Object beganTime2;
    private String last_modify_time;
    private String grade;
    private String pk_area;
    private String pk_crop;
    /**
     * Defaults to 0 like project_build_area and holds any int value, negative included.
     */
    private int project_cover_area;
    private String pk_city;
    private String pk_province;
    private String operation_flag;
    /**
     * The accessors repeat this spelling exactly, as getWether_auto_extension and
     * setWether_auto_extension.
     */
    private String wether_auto_extension;
    private String update_time;
    private String service_day;
    private String if_able;
    private String create_time;
    private String pk_project;
    private String relevance_flag;
    private String create_user;
    private String project_code;
    private Object project_add;
    /**
     * The site coordinates and rails are Object-typed, so no numeric form is assumed; a caller
     * must inspect each value's type before use.
     */
    private Object site_lon;
    private Object site_lat;
    private Object site_rails;

    /**
     * The accessor pairs do not follow field order (the site_lon pair comes right after
     * project_name), so find them by name.
     */
    public String getPk_crm_project_() {
        return pk_crm_project_;
    }

    public void setPk_crm_project_(String pk_crm_project_) {
        this.pk_crm_project_ = pk_crm_project_;
    }

    public String getPk_crm_build_() {
        return pk_crm_build_;
    }

    public void setPk_crm_build_(String pk_crm_build_) {
        this.pk_crm_build_ = pk_crm_build_;
    }

    public String getCrm_build_name() {
        return crm_build_name;
    }

    public void setCrm_build_name(String crm_build_name) {
        this.crm_build_name = crm_build_name;
    }

    public String getPk_crm_unit_() {
        return pk_crm_unit_;
    }

    public void setPk_crm_unit_(String pk_crm_unit_) {
        this.pk_crm_unit_ = pk_crm_unit_;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 when the setter was never called.
     */
    public int getProject_build_area() {
        return project_build_area;
    }

    /**
     * Stores any int, with no range check on negatives.
     */
    public void setProject_build_area(int project_build_area) {
        this.project_build_area = project_build_area;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Returns the stored Object as is; a caller must cast it to its actual type.
     */
    public Object getSite_lon() {
        return site_lon;
    }

    public void setSite_lon(Object site_lon) {
        this.site_lon = site_lon;
    }

    public String getBeganTime() {
        return beganTime;
    }

    public void setBeganTime(String beganTime) {
        this.beganTime = beganTime;
    }

    public String getWhether_visit() {
        return whether_visit;
    }

    public void setWhether_visit(String whether_visit) {
        this.whether_visit = whether_visit;
    }

    public Object getProject_remark() {
        return project_remark;
    }

    public void setProject_remark(Object project_remark) {
        this.project_remark = project_remark;
    }

    public String getLast_modify_user() {
        return last_modify_user;
    }

    public void setLast_modify_user(String last_modify_user) {
        this.last_modify_user = last_modify_user;
    }

    public Object getProject_memo() {
        return project_memo;
    }

    public void setProject_memo(Object project_memo) {
        this.project_memo = project_memo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns an Object, unlike getEndTime(), which returns a String.
     */
    public Object getEndTime3() {
        return endTime3;
    }

    public void setEndTime3(Object endTime3) {
        this.endTime3 = endTime3;
    }

    public Object getEndTime2() {
        return endTime2;
    }

    public void setEndTime2(Object endTime2) {
        this.endTime2 = endTime2;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * Like the end-time variants, beganTime2 and beganTime3 return Object while getBeganTime()
     * returns a String.
     */
    public Object getBeganTime3() {
        return beganTime3;
    }

    public void setBeganTime3(Object beganTime3) {
        this.beganTime3 = beganTime3;
    }

    public String getDelete_flag() {
        return delete_flag;
    }

    public void setDelete_flag(String delete_flag) {
        this.delete_flag = delete_flag;
    }

    public Object getBeganTime2() {
        return beganTime2;
    }

    public void setBeganTime2(Object beganTime2) {
        this.beganTime2 = beganTime2;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPk_area() {
        return pk_area;
    }

    public void setPk_area(String pk_area) {
        this.pk_area = pk_area;
    }

    public Object getSite_lat() {
        return site_lat;
    }

    public void setSite_lat(Object site_lat) {
        this.site_lat = site_lat;
    }

    public String getPk_crop() {
        return pk_crop;
    }

    public void setPk_crop(String pk_crop) {
        this.pk_crop = pk_crop;
    }

    /**
     * Returns 0 for a record whose cover area was never set.
     */
    public int getProject_cover_area() {
        return project_cover_area;
    }

    public void setProject_cover_area(int project_cover_area) {
        this.project_cover_area = project_cover_area;
    }

    public String getPk_city() {
        return pk_city;
    }

    public void setPk_city(String pk_city) {
        this.pk_city = pk_city;
    }

    public String getPk_province() {
        return pk_province;
    }

    public void setPk_province(String pk_province) {
        this.pk_province = pk_province;
    }

    public String getOperation_flag() {
        return operation_flag;
    }

    public void setOperation_flag(String operation_flag) {
        this.operation_flag = operation_flag;
    }

    /**
     * Returns the String stored under this exact spelling, or null if it was never set.
     */
    public String getWether_auto_extension() {
        return wether_auto_extension;
    }

    public void setWether_auto_extension(String wether_auto_extension) {
        this.wether_auto_extension = wether_auto_extension;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns whatever Object was stored, possibly null.
     */
    public Object getSite_rails() {
        return site_rails;
    }

    public void setSite_rails(Object site_rails) {
        this.site_rails = site_rails;
    }

    public String getService_day() {
        return service_day;
    }

    public void setService_day(String service_day) {
        this.service_day = service_day;
    }

    public String getIf_able() {
        return if_able;
    }

    public void setIf_able(String if_able) {
        this.if_able = if_able;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPk_project() {
        return pk_project;
    }

    public void setPk_project(String pk_project) {
        this.pk_project = pk_project;
    }

    public String getRelevance_flag() {
        return relevance_flag;
    }

    public void setRelevance_flag(String relevance_flag) {
        this.relevance_flag = relevance_flag;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getProject_code() {
        return project_code;
    }

    public void setProject_code(String project_code) {
        this.project_code = project_code;
    }

    public Object getProject_add() {
        return project_add;
    }

    /**
     * Accepts any Object, null included, and overwrites the previous value.
     */
    public void setProject_add(Object project_add) {
        this.project_add = project_add;
    }
}
