/*
 * Maps one leave request to a local table through the xUtils @Table and @Column annotations and to
 * JSON through fastjson @JSONField. Each field carries the same name in both annotations. It
 * extends BaseModel and adds only getters and setters, and no method derives one field from
 * another.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "leave")
public class Leave extends BaseModel {

    /**
     * Marked isId, so pk_leave is the column xUtils treats as the row key. Two beans with the same
     * String value address the same row.
     */
    @Column(isId = true, name = "pk_leave")
    @JSONField(name = "pk_leave")
    private String pkLeave;

    /**
     * Column and JSON names match here and below, so renaming one annotation without the other
     * splits stored data from transferred data. Mixed-case names such as lv_commitTime must match
     * exactly.
     */
    @Column(name = "lv_submitter_name")
    @JSONField(name = "lv_submitter_name")
    private String lvSubmitterName;

    public String getLvSubmitterName() {
        return lvSubmitterName;
    }

    public void setLvSubmitterName(String lvSubmitterName) {
        this.lvSubmitterName = lvSubmitterName;
    }

    @Column(name = "fk_type")
    @JSONField(name = "fk_type")
    private String fkType;

    public String getFkType() {
        return fkType;
    }

    public void setFkType(String fkType) {
        this.fkType = fkType;
    }

    /* 请假提交人ID */
    @Column(name = "lv_submitter")
    @JSONField(name = "lv_submitter")
    private String lvSubmitter;

    public String getLvSubmitter() {
        return lvSubmitter;
    }

    public void setLvSubmitter(String lvSubmitter) {
        this.lvSubmitter = lvSubmitter;
    }

    /* 请假提交时间 */
    @Column(name = "lv_commitTime")
    @JSONField(name = "lv_commitTime")
    private Date lvCommitTime;

    /**
     * Date fields hold mutable objects by reference, and the getters return that same object. A
     * caller calling setTime on it changes this bean too.
     */
    public Date getLvCommitTime() {
        return lvCommitTime;
    }

    public void setLvCommitTime(Date lvCommitTime) {
        this.lvCommitTime = lvCommitTime;
    }

    /* 类型 */
    @Column(name = "lv_type")
    @JSONField(name = "lv_type")
    private String lvType;

    public String getLvType() {
        return lvType;
    }

    public void setLvType(String lvType) {
        this.lvType = lvType;
    }

    /* 事由 */
    @Column(name = "lv_details")
    @JSONField(name = "lv_details")
    private String lvDetails;

    public String getLvDetails() {
        return lvDetails;
    }

    public void setLvDetails(String lvDetails) {
        this.lvDetails = lvDetails;
    }

    @Column(name = "create_time")
    @JSONField(name = "create_time")
    private Date createTime;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /* 审批操作 */
    @Column(name = "lv_operation")
    @JSONField(name = "lv_operation")
    private int lvOperation;

    /**
     * When incoming JSON lacks lv_operation, the field keeps its default 0, which cannot be told
     * apart from an explicit 0.
     */
    public int getLvOperation() {
        return lvOperation;
    }

    public void setLvOperation(int lvOperation) {
        this.lvOperation = lvOperation;
    }

    /* 审批意见 */
    @Column(name = "lv_approvalDesc")
    @JSONField(name = "lv_approvalDesc")
    private String lvApprovalDesc;

    public String getLvApprovalDesc() {
        return lvApprovalDesc;
    }

    public void setLvApprovalDesc(String lvApprovalDesc) {
        this.lvApprovalDesc = lvApprovalDesc;
    }

    /* 开始时间 */
    @Column(name = "lv_startTime")
    @JSONField(name = "lv_startTime")
    private Date lvStartTime;

    public Date getLvStartTime() {
        return lvStartTime;
    }

    public void setLvStartTime(Date lvStartTime) {
        this.lvStartTime = lvStartTime;
    }

    /* 结束时间 */
    @Column(name = "lv_endTime")
    @JSONField(name = "lv_endTime")
    private Date lvEndTime;

    public Date getLvEndTime() {
        return lvEndTime;
    }

    public void setLvEndTime(Date lvEndTime) {
        this.lvEndTime = lvEndTime;
    }

    /* 请假天数 */
    @Column(name = "lv_days")
    @JSONField(name = "lv_days")
    private int lvDays;

    /**
     * Holds whole days only. Nothing checks it against lvStartTime and lvEndTime, so the stored
     * count can disagree with the date range.
     */
    public int getLvDays() {
        return lvDays;
    }

    public void setLvDays(int lvDays) {
        this.lvDays = lvDays;
    }

    /* 请假附件 */
    @Column(name = "lv_file_urls")
    @JSONField(name = "lv_file_urls")
    private String lvFileUrls;

    /**
     * All attachments share one String column. The class neither splits nor validates it, so any
     * separator convention lives with the writers and readers.
     */
    public String getLvFileUrls() {
        return lvFileUrls;
    }

    public void setLvFileUrls(String lvFileUrls) {
        this.lvFileUrls = lvFileUrls;
    }

    /**
     * Reads the key field declared first in the class. It stays null until setPkLeave or a mapper
     * fills it.
     */
    public String getPkLeave() {
        return pkLeave;
    }

    public void setPkLeave(String pkLeave) {
        this.pkLeave = pkLeave;
    }
}
