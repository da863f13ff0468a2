/*
 * Carries the summary of one supervision check: identifiers, names, status, several times, one
 * score and five per-result item counts. It is a plain Serializable holder with no database or
 * JSON annotations. Reflection-based tools see it through snake_case accessor names such as
 * getPk_project_, so renaming an accessor changes the property name they find. It declares no
 * serialVersionUID, so Java computes one from the class shape, and any change to its fields or
 * methods makes earlier serialized instances unreadable.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

/**
 * 监督检查实体类
 */

public class InspectionBean implements Serializable {
    /**
     * Declaring the full constructor removes Java's implicit no-argument one, so this empty
     * constructor keeps creation-then-setters possible, including for tools that instantiate
     * reflectively.
     */
    public InspectionBean(){

    }
    /**
     * Takes all nineteen fields in a fixed order: ten strings, then the double score, then
     * trustee_time, then the five int counts hg, bhg, bsj, tocheck and offcheck, and finally
     * start_time and ab_finishtime. Thirteen of the arguments are strings, so swapping two of them
     * still compiles and silently stores values in the wrong fields. Check every call against this
     * signature.
     */
    public InspectionBean(String pk_checkproject, String checker_status, String pk_project_, String project_name_, String dj, String user_name_, String update_time, String file_path, String pk_abarbeitung, String checker, double score, String trustee_time, int hg, int bhg, int bsj, int tocheck, int offcheck, String start_time, String ab_finishtime) {
        this.pk_checkproject = pk_checkproject;
        this.checker_status = checker_status;
        this.pk_project_ = pk_project_;
        this.project_name_ = project_name_;
        this.dj = dj;
        this.user_name_ = user_name_;
        this.update_time = update_time;
        this.file_path = file_path;
        this.pk_abarbeitung = pk_abarbeitung;
        this.checker = checker;
        // score is a primitive double, so "no score" cannot be told apart from 0.0.
        this.score = score;
        this.trustee_time = trustee_time;
        // The five counts are independent ints. Nothing here checks that they are non-negative or
        // that they add up to any total.
        this.hg = hg;
        this.bhg = bhg;
        this.bsj = bsj;
        this.tocheck = tocheck;
        this.offcheck = offcheck;
        this.start_time = start_time;
        this.ab_finishtime = ab_finishtime;
    }

    public String getAb_finishtime() {
        return ab_finishtime;
    }

    public void setAb_finishtime(String ab_finishtime) {
        this.ab_finishtime = ab_finishtime;
    }


    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    //唯一标识
    private String pk_checkproject;

    //检查状态
    private String checker_status;
    //检查pk
    private String pk_project_;
    //检查名称
    private String project_name_;
    //电厂
    private String dj;
    //检查人
    private String user_name_;
    //检查开始时间(上次检查)
    private String update_time;
    //检查文件路径
    private String file_path;
    //生产计划单据pk(用于查询隐患)
    private String pk_abarbeitung;
    //接受委托人
    private String checker;
    //检查得分
    private double score;
    //检查委托时间
    private String trustee_time;
    //合格数量
    private int hg;
    //不合格数量
    private int bhg;
    //不适用数量
    private int bsj;
    //未检查数量
    private int tocheck;
    //未考核数量
    private int offcheck;
    //项目开始时间
    private String start_time;
    //完成时间
    private String ab_finishtime;

    /**
     * The key is described as unique, but the class has no equals or hashCode, so two beans with
     * the same key are different objects in sets and maps.
     */
    public String getPk_checkproject() {
        return pk_checkproject;
    }

    public void setPk_checkproject(String pk_checkproject) {
        this.pk_checkproject = pk_checkproject;
    }

    public String getChecker_status() {
        return checker_status;
    }

    public void setChecker_status(String checker_status) {
        this.checker_status = checker_status;
    }

    public String getPk_project_() {
        return pk_project_;
    }

    public void setPk_project_(String pk_project_) {
        this.pk_project_ = pk_project_;
    }

    public String getProject_name_() {
        return project_name_;
    }

    public void setProject_name_(String project_name_) {
        this.project_name_ = project_name_;
    }

    public String getDj() {
        return dj;
    }

    public void setDj(String dj) {
        this.dj = dj;
    }

    public String getUser_name_() {
        return user_name_;
    }

    public void setUser_name_(String user_name_) {
        this.user_name_ = user_name_;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getPk_abarbeitung() {
        return pk_abarbeitung;
    }

    public void setPk_abarbeitung(String pk_abarbeitung) {
        this.pk_abarbeitung = pk_abarbeitung;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getTrustee_time() {
        return trustee_time;
    }

    public void setTrustee_time(String trustee_time) {
        this.trustee_time = trustee_time;
    }

    public int getHg() {
        return hg;
    }

    public void setHg(int hg) {
        this.hg = hg;
    }

    public int getBhg() {
        return bhg;
    }

    public void setBhg(int bhg) {
        this.bhg = bhg;
    }

    public int getBsj() {
        return bsj;
    }

    public void setBsj(int bsj) {
        this.bsj = bsj;
    }

    public int getTocheck() {
        return tocheck;
    }

    public void setTocheck(int tocheck) {
        this.tocheck = tocheck;
    }

    public int getOffcheck() {
        return offcheck;
    }

    public void setOffcheck(int offcheck) {
        this.offcheck = offcheck;
    }


}
