/*
 * Carries one check record as plain fields with get/set pairs and no logic, and implements
 * Serializable. Times and names are Strings, score is a double, and hg, bhg and bsj are ints. No
 * serialVersionUID is declared, so the JVM computes one from the class shape. Adding or removing a
 * member changes that id, and earlier serialized instances then fail to deserialize.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

public class SignatureBean implements Serializable {

    /**
     * ab_finishtime, check_end_time and update_time are kept as unparsed Strings.
     */
    private String ab_finishtime;
    private String check_end_time;
    private String pk_checkproject;
    private String quality_check_name;
    private String quality_check_no;
    private String zyx;
    private String project_name_;
    private String dj;
    private String checker;
    /**
     * Defaults to 0.0. A double cannot mean "no score", so an unset score and a real zero look
     * alike.
     */
    private double score;
    private String update_time;
    /**
     * hg, bhg and bsj default to 0. Nothing here links them; for example, no total is checked
     * against their sum.
     */
    private int hg;
    private int bhg;
    private int bsj;

    public String getAb_finishtime() {
        return ab_finishtime;
    }

    public void setAb_finishtime(String ab_finishtime) {
        this.ab_finishtime = ab_finishtime;
    }

    public String getCheck_end_time() {
        return check_end_time;
    }

    public void setCheck_end_time(String check_end_time) {
        this.check_end_time = check_end_time;
    }

    public String getPk_checkproject() {
        return pk_checkproject;
    }

    public void setPk_checkproject(String pk_checkproject) {
        this.pk_checkproject = pk_checkproject;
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

    public String getZyx() {
        return zyx;
    }

    public void setZyx(String zyx) {
        this.zyx = zyx;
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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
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
}
