/*
 * Holds one visit project record as a plain mutable bean, with two constructors and a getter and
 * setter for each private field, and no validation, copying or derived values. Field names keep
 * their snake_case spelling, and each accessor pair is named from its field with the first letter
 * capitalized, so tools that read bean properties from getters see names such as project_name.
 * Fields typed Object accept any value, and a caller must check the runtime type before using one.
 * The int fields start at 0, and the String and Object fields start at null until set.
 */
package com.dorrivel.app.model;

public class VisitProjectBean {

    /**
     * 项目名称
     */
    private String project_name;
    /**
     * The two-argument constructor sets this together with project_name; every other field keeps
     * its default until a setter runs.
     */
    private String pk_project;

    /**
     * Builds a minimal instance that carries only a name and the pk_project key. For example, new
     * VisitProjectBean("A", "p1") leaves grade, company_name and every other String null, and both
     * area fields at 0.
     */
    public VisitProjectBean(String project_name, String pk_project) {
        this.project_name = project_name;
        this.pk_project = pk_project;
    }

    /**
     * Once the two-argument constructor is declared, Java no longer supplies an implicit
     * no-argument one, so this constructor keeps no-argument creation available for
     * reflection-based instantiation.
     */
    public VisitProjectBean() {
    }

    /**
     * As a primitive int, an unset area reads as 0 and cannot be told apart from an explicit 0.
     */
    private int project_build_area;
    private String beganTime;
    private String whether_visit;
    /**
     * Object-typed, so any assigned value is stored and returned as it is, with no conversion to
     * text.
     */
    private Object project_remark;
    private Object project_memo;
    private String last_modify_user;
    private String endTime;
    /**
     * The suffixed time fields are Object while beganTime and endTime are String, so the two kinds
     * of time field have to be read differently.
     */
    private Object endTime3;
    private Object endTime2;
    private String company_name;
    private Object beganTime3;
    private String delete_flag;
    private Object beganTime2;
    private String last_modify_time;
    private String grade;
    private String pk_area;
    /**
     * The coordinates are held as Object, not as numbers, so arithmetic on them needs a cast or a
     * parse first.
     */
    private Object site_lat;
    private String pk_crop;
    /**
     * Follows the same int rule as project_build_area: 0 when never set.
     */
    private int project_cover_area;
    private String pk_city;
    private String pk_province;
    private String operation_flag;
    private String wether_auto_extension;
    private String update_time;
    private Object site_rails;
    private String service_day;
    private String if_able;
    private String create_time;
    private String relevance_flag;
    private String create_user;
    private String project_code;
    private Object project_add;
    private Object site_lon;

    public int getProject_build_area() {
        return project_build_area;
    }

    /**
     * Accepts any int, including negatives; nothing here enforces a range.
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
     * Returns the stored Object reference unchanged, and the caller decides its type.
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

    /**
     * Returns the key passed to the two-argument constructor unless setPk_project has replaced it
     * since.
     */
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
     * Stores the reference unchanged with no check, so passing null clears the value.
     */
    public void setProject_add(Object project_add) {
        this.project_add = project_add;
    }
}
