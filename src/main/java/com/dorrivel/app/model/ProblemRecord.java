/*
 * Represents one handling record, read from and written to JSON through fastjson and mapped to
 * columns through xUtils annotations, with pk_record_id as the id column. It stores fk_details_id
 * alongside both an id and a name for the record user and for the duty user. Unlike ProblemDetail,
 * the class has no @Table annotation.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;

public class ProblemRecord extends BaseModel {

    /**
     * This isId column is what xUtils uses to identify the entity's row when updating or deleting
     * it.
     */
    @Column(isId = true, name = "pk_record_id")
    @JSONField(name = "pk_record_id")
    private String pkRecordId;

    @Column(name = "fk_details_id")
    @JSONField(name = "fk_details_id")
    private String fkDetailsId;

    /**
     * recordTime is a Date here, while ProblemHandle keeps the same record_time key as a String,
     * so the two classes parse the same value differently.
     */
    @Column(name = "record_time")
    @JSONField(name = "record_time")
    private Date recordTime;

    @Column(name = "record_user_id")
    @JSONField(name = "record_user_id")
    private String recordUserId;

    public String getDutyUserName() {
        return dutyUserName;
    }

    public void setDutyUserName(String dutyUserName) {
        this.dutyUserName = dutyUserName;
    }

    @Column(name = "duty_user_name")
    @JSONField(name = "duty_user_name")
    private String dutyUserName;

    public String getDutyUserId() {
        return dutyUserId;
    }

    public void setDutyUserId(String dutyUserId) {
        this.dutyUserId = dutyUserId;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public String getRecordUserName() {
        return recordUserName;
    }

    public void setRecordUserName(String recordUserName) {
        this.recordUserName = recordUserName;
    }

    @Column(name = "duty_user_id")
    @JSONField(name = "duty_user_id")
    private String dutyUserId;

    @Column(name = "record_content")
    @JSONField(name = "record_content")
    private String recordContent;

    @Column(name = "record_user_name")
    @JSONField(name = "record_user_name")
    private String recordUserName;

    /**
     * 处理状态
     */
    @Column(name = "operate_state")
    @JSONField(name = "operate_state")
    private int operateState;

    public String getPkRecordId() {
        return pkRecordId;
    }

    public void setPkRecordId(String pkRecordId) {
        this.pkRecordId = pkRecordId;
    }

    public Date getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }

    public String getFkDetailsId() {
        return fkDetailsId;
    }

    public void setFkDetailsId(String fkDetailsId) {
        this.fkDetailsId = fkDetailsId;
    }

    /**
     * operateState is an int, so a record whose JSON lacks operate_state reads as 0,
     * indistinguishable from an explicit 0.
     */
    public int getOperateState() {
        return operateState;
    }

    public void setOperateState(int operateState) {
        this.operateState = operateState;
    }
}
