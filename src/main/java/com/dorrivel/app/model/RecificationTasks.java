/*
 * Carries one rectification task as a Serializable set of text fields plus one int count. The
 * fields cover the quality check the task belongs to, its project and creator, and three time
 * stamps. They also hold keys for the task record, the quality-check table and the check project,
 * the ids of the people involved, and scoring and classification values. Every member is a direct
 * getter or setter with no checks, so values stay exactly as set and unset Strings read as null.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

public class RecificationTasks implements Serializable {
    private String quality_check_name;//质检名称
    /**
     * The snake_case and trailing-underscore names are kept in both the fields and the accessors,
     * for example getProject_id_. Any code that maps by bean property name therefore sees those
     * exact spellings, and renaming only one side breaks that match.
     */
    private String project_name_;//项目名称
    private String user_name_;//创建人
    /**
     * Because this field starts with a capital letter, its accessors getRectification and
     * setRectification define the bean property rectification rather than the field name. As an
     * int, it reads 0 when never set.
     */
    private int Rectification;//整改项
    private String start_time;//发起时间
    private String finish_time;//截止时间
    private String reception_time;//接单时间
    /**
     * type is text, so callers compare it with the strings "0" and "1", not with numbers.
     */
    private String type;//0生成检查表执行 1巡检执行
    private String pk_abarbeitung;//record主键
    /**
     * result and grade are separate String fields with the same noted meaning; neither is parsed
     * or checked against the other here.
     */
    private String result;//质检分区的分值
    private String grade;//质检分区的分值
    private String pk_qualitycheck;//质检表主键
    private String project_id_;//项目id

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPk_qualitycheck() {
        return pk_qualitycheck;
    }

    public void setPk_qualitycheck(String pk_qualitycheck) {
        this.pk_qualitycheck = pk_qualitycheck;
    }

    public String getProject_id_() {
        return project_id_;
    }

    public void setProject_id_(String project_id_) {
        this.project_id_ = project_id_;
    }

    public String getPk_checkproject() {
        return pk_checkproject;
    }

    public void setPk_checkproject(String pk_checkproject) {
        this.pk_checkproject = pk_checkproject;
    }

    private String pk_checkproject;
    private String checker_id;
    private String subject_id;
    private String trustee_id;
    private String abarbeitung_code;

    public String getChecker_id() {
        return checker_id;
    }

    public void setChecker_id(String checker_id) {
        this.checker_id = checker_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getTrustee_id() {
        return trustee_id;
    }

    public void setTrustee_id(String trustee_id) {
        this.trustee_id = trustee_id;
    }

    public String getAbarbeitung_code() {
        return abarbeitung_code;
    }

    public void setAbarbeitung_code(String abarbeitung_code) {
        this.abarbeitung_code = abarbeitung_code;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    private String quality_check_no;//质检编号
    /**
     * dict_code_ holds its value as a String, so any weighting arithmetic must parse it first.
     */
    private String dict_code_;//权重
    private String dict_name_;//项目分类

    public String getQuality_check_name() {
        return quality_check_name;
    }

    public void setQuality_check_name(String quality_check_name) {
        this.quality_check_name = quality_check_name;
    }

    public String getProject_name_() {
        return project_name_;
    }

    public void setProject_name_(String project_name_) {
        this.project_name_ = project_name_;
    }

    public String getUser_name_() {
        return user_name_;
    }

    public void setUser_name_(String user_name_) {
        this.user_name_ = user_name_;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getReception_time() {
        return reception_time;
    }

    public void setReception_time(String reception_time) {
        this.reception_time = reception_time;
    }

    public String getPk_abarbeitung() {
        return pk_abarbeitung;
    }

    public void setPk_abarbeitung(String pk_abarbeitung) {
        this.pk_abarbeitung = pk_abarbeitung;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getRectification() {
        return Rectification;
    }

    /**
     * The parameter differs from the field only in case, which is why the assignment needs no this
     * prefix; Java treats the two names as distinct.
     */
    public void setRectification(int rectification) {
        Rectification = rectification;
    }

    public String getDict_code_() {
        return dict_code_;
    }

    public void setDict_code_(String dict_code_) {
        this.dict_code_ = dict_code_;
    }

    public String getDict_name_() {
        return dict_name_;
    }

    public void setDict_name_(String dict_name_) {
        this.dict_name_ = dict_name_;
    }

    public String getQuality_check_no() {
        return quality_check_no;
    }

    public void setQuality_check_no(String quality_check_no) {
        this.quality_check_no = quality_check_no;
    }

}
