/*
 * Describes one inspection record so it can be stored in a local table through xUtils column
 * mapping and read from or written to JSON through fastjson. Each field carries one annotation for
 * each, and both annotations use the same snake_case name, so a field's table column and JSON key
 * always match. Apart from what it inherits from BaseModel, the class adds only plain accessors
 * with no checks.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;

public class InspectRecord extends BaseModel {
    @Column(name = "pk_record")
    @JSONField(name = "pk_record")
    private String pkRecord;
    /**
     * createTime and updateTime are java.util.Date objects, and the setters keep the given Date
     * itself. Changing that Date afterwards also changes the record.
     */
    @Column(name = "create_time")
    @JSONField(name = "create_time")
    private Date createTime;
    @Column(name = "update_time")
    @JSONField(name = "update_time")
    private Date updateTime;
    @Column(name = "create_user")
    @JSONField(name = "create_user")
    private String createUser;
    @Column(name = "follow_user")
    @JSONField(name = "follow_user")
    private String followUser;
    /**
     * recordStatus has no allowed range defined here, and a record whose status was never set
     * holds 0.
     */
    @Column(name = "record_status")
    @JSONField(name = "record_status")
    private int recordStatus;
    @Column(name = "record_inspect_result")
    @JSONField(name = "record_inspect_result")
    private String recordInspectResult;
    @Column(name = "record_sample_desc")
    @JSONField(name = "record_sample_desc")
    private String recordSampleDesc;
    /**
     * recordFileUrls is one String, not a list, so the class neither splits nor joins it.
     */
    @Column(name = "record_file_urls")
    @JSONField(name = "record_file_urls")
    private String recordFileUrls;


    public String getRecordFileUrls() {
        return recordFileUrls;
    }

    public void setRecordFileUrls(String recordFileUrls) {
        this.recordFileUrls = recordFileUrls;
    }

    public String getPkRecord() {
        return pkRecord;
    }

    public void setPkRecord(String pkRecord) {
        this.pkRecord = pkRecord;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getFollowUser() {
        return followUser;
    }

    public void setFollowUser(String followUser) {
        this.followUser = followUser;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getRecordInspectResult() {
        return recordInspectResult;
    }

    public void setRecordInspectResult(String recordInspectResult) {
        this.recordInspectResult = recordInspectResult;
    }

    public String getRecordSampleDesc() {
        return recordSampleDesc;
    }

    public void setRecordSampleDesc(String recordSampleDesc) {
        this.recordSampleDesc = recordSampleDesc;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
