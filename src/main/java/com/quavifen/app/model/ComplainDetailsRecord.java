/*
 * Holds one processing step of a complaint as read from JSON: who handled it, when, what was done
 * and the outcome, plus a set of yes/no style flags. Every field has a JSONField key equal to its
 * Java name, and none has a column or table annotation, so this class is only filled from and
 * written to JSON. It is Serializable, so an instance can be passed whole wherever Java
 * serialization is used.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field makes previously serialized copies fail to load.
 */
public class ComplainDetailsRecord extends BaseModel implements Serializable{

    //投诉单处理主键
    @JSONField(name = "pk_complain_record")
    private String pk_complain_record;

    //处理时效
    @JSONField(name = "operation_time")
    private Date operation_time;

    //处理人
    @JSONField(name = "user_name_")
    private String user_name_;

    //操作状态
    @JSONField(name = "operation_express")
    private int operation_express;

    //处理时间
    @JSONField(name = "time_restoration")
    private String time_restoration;

    //处理措施
    @JSONField(name = "treatment_measures")
    private String treatment_measures;

    //处理结果
    @JSONField(name = "treatment_result")
    private String treatment_result;

    //处理是否合格
    @JSONField(name = "whether_qualified")
    private String whether_qualified;

    //审批意见
    @JSONField(name = "approval_opinions")
    private String approval_opinions;

    //是否回访
    @JSONField(name = "whether_visit")
    private String whether_visit;

    //是否已经沟通
    @JSONField(name = "whether_communcation")
    private String whether_communcation;

    //是否已经处理完
    @JSONField(name = "whether_complete")
    private String whether_complete;

    //是否需要审批
    @JSONField(name = "whether_approval")
    private String whether_approval;


    public String getPk_complain_record() {
        return pk_complain_record;
    }

    public void setPk_complain_record(String pk_complain_record) {
        this.pk_complain_record = pk_complain_record;
    }

    /**
     * operation_time is parsed into a Date, while time_restoration stays a raw string, so only the
     * first is checked as a date during deserialization.
     */
    public Date getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(Date operation_time) {
        this.operation_time = operation_time;
    }

    /**
     * operation_express is a primitive int, so a record whose JSON lacks it reads 0, which cannot
     * be told apart from an explicit 0.
     */
    public int getOperation_express() {
        return operation_express;
    }

    public void setOperation_express(int operation_express) {
        this.operation_express = operation_express;
    }

    public String getTime_restoration() {
        return time_restoration;
    }

    public void setTime_restoration(String time_restoration) {
        this.time_restoration = time_restoration;
    }

    public String getTreatment_measures() {
        return treatment_measures;
    }

    public void setTreatment_measures(String treatment_measures) {
        this.treatment_measures = treatment_measures;
    }

    public String getTreatment_result() {
        return treatment_result;
    }

    public void setTreatment_result(String treatment_result) {
        this.treatment_result = treatment_result;
    }

    /**
     * The whether_* flags are strings, not booleans, so each holds exactly the text the JSON
     * carries and reads null when the key is missing.
     */
    public String getWhether_qualified() {
        return whether_qualified;
    }

    public void setWhether_qualified(String whether_qualified) {
        this.whether_qualified = whether_qualified;
    }

    public String getApproval_opinions() {
        return approval_opinions;
    }

    public void setApproval_opinions(String approval_opinions) {
        this.approval_opinions = approval_opinions;
    }

    public String getWhether_visit() {
        return whether_visit;
    }

    public void setWhether_visit(String whether_visit) {
        this.whether_visit = whether_visit;
    }

    public String getWhether_communcation() {
        return whether_communcation;
    }

    public void setWhether_communcation(String whether_communcation) {
        this.whether_communcation = whether_communcation;
    }

    public String getWhether_complete() {
        return whether_complete;
    }

    public void setWhether_complete(String whether_complete) {
        this.whether_complete = whether_complete;
    }

    public String getWhether_approval() {
        return whether_approval;
    }

    public void setWhether_approval(String whether_approval) {
        this.whether_approval = whether_approval;
    }

    public String getUser_name_() {
        return user_name_;
    }

    public void setUser_name_(String user_name_) {
        this.user_name_ = user_name_;
    }
}
