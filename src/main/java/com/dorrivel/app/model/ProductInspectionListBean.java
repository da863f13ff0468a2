/*
 * Holds the fields of one product inspection entry: sixteen fields in all. They cover the
 * pk_qualitycheck id, the name and number, the task state, the creating user, start, end and
 * finish times kept as strings, two int counters, and area names. The class is Serializable, so a
 * whole instance can be written and read back through Java serialization.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

public class ProductInspectionListBean implements Serializable {
    /**
     * Every time value here (check_start_time, check_end_time, check_finishtime and create_time)
     * is kept as a String exactly as received. No parsing or ordering check happens in this class.
     */
    private String check_end_time;
    private String check_finishtime;
    private String pk_qualitycheck;
    private String quality_check_name;
    private String quality_check_no;
    private String task_state;
    /**
     * tocheck, like offcheck below, is an int, so an absent value reads as 0.
     */
    private int tocheck;
    private String user_name_;
    private String zyx;

    private String create_user_id;

    private String create_time;
    private String dict_id;

    private int offcheck;
    private String check_start_time;
    private String area;
    private String creatUserAreaName;

    /**
     * This constructor is needed because declaring the nine-argument constructor removes Java's
     * implicit no-argument one, which reflection-based mappers use to create instances.
     */
    public ProductInspectionListBean() {
    }

    /**
     * Sets only the nine fields named in its parameters. create_user_id, create_time, dict_id,
     * check_start_time, area and creatUserAreaName stay null, and offcheck stays 0. Mind the
     * parameter order: check_end_time comes first and check_finishtime second, so swapping two
     * String arguments still compiles.
     */
    public ProductInspectionListBean(String check_end_time, String check_finishtime, String pk_qualitycheck, String quality_check_name, String quality_check_no, String task_state, int tocheck, String user_name_, String zyx) {
        this.check_end_time = check_end_time;
        this.check_finishtime = check_finishtime;
        this.pk_qualitycheck = pk_qualitycheck;
        this.quality_check_name = quality_check_name;
        this.quality_check_no = quality_check_no;
        this.task_state = task_state;
        this.tocheck = tocheck;
        this.user_name_ = user_name_;
        this.zyx = zyx;
    }

    public String getPk_qualitycheck() {
        return pk_qualitycheck;
    }

    public void setPk_qualitycheck(String pk_qualitycheck) {
        this.pk_qualitycheck = pk_qualitycheck;
    }

    public String getQuality_check_name() {
        return quality_check_name;
    }

    public void setQuality_check_name(String quality_check_name) {
        this.quality_check_name = quality_check_name;
    }

    public String getQuality_check_no() {
        return quality_check_no;
    }

    public void setQuality_check_no(String quality_check_no) {
        this.quality_check_no = quality_check_no;
    }

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getUser_name_() {
        return user_name_;
    }

    public void setUser_name_(String user_name_) {
        this.user_name_ = user_name_;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDict_id() {
        return dict_id;
    }

    public void setDict_id(String dict_id) {
        this.dict_id = dict_id;
    }

    public String getZyx() {
        return zyx;
    }

    public void setZyx(String zyx) {
        this.zyx = zyx;
    }

    public String getCheck_start_time() {
        return check_start_time;
    }

    public void setCheck_start_time(String check_start_time) {
        this.check_start_time = check_start_time;
    }

    public String getCheck_end_time() {
        return check_end_time;
    }

    public void setCheck_end_time(String check_end_time) {
        this.check_end_time = check_end_time;
    }

    public String getCheck_finishtime() {
        return check_finishtime;
    }

    public void setCheck_finishtime(String check_finishtime) {
        this.check_finishtime = check_finishtime;
    }

    public int getOffcheck() {
        return offcheck;
    }

    public void setOffcheck(int offcheck) {
        this.offcheck = offcheck;
    }

    public int getTocheck() {
        return tocheck;
    }

    public void setTocheck(int tocheck) {
        this.tocheck = tocheck;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
    /**
     * creatUserAreaName is camelCase while area and most other fields are snake_case, so a mapper
     * keyed on accessor names expects the key creatUserAreaName.
     */
    public String getCreatUserAreaName() {
        return creatUserAreaName;
    }

    public void setCreatUserAreaName(String creatUserAreaName) {
        this.creatUserAreaName = creatUserAreaName;
    }
}
