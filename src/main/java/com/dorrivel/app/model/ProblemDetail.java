/*
 * Describes one problem detail row, stored in the local problem_detail table through xUtils and
 * read from or written to JSON through fastjson. Each field uses the same snake_case name for its
 * column and its JSON key. A record parsed from a response can therefore be saved unchanged, and a
 * row loaded from the table serializes back with the same keys. The class holds data only: every
 * accessor just reads or writes its field, and anything else comes from BaseModel.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils creates and queries the problem_detail table from this annotation. Renaming it points the
 * class at a different table, and rows stored under the old name are then out of reach.
 */
@Table(name = "problem_detail")
public class ProblemDetail extends BaseModel {

    /**
     * 项目ID
     */
    @Column(name = "fk_project_id")
    @JSONField(name = "fk_project_id")
    private String fkProjectId;

    /**
     * Unlike most fields here, the Java field and its accessors keep snake_case names. The column
     * name and JSON key come from the annotations, so renaming the Java field would not change
     * either.
     */
    @Column(name = "houser_full_name")
    @JSONField(name = "houser_full_name")
    private String houser_full_name;

    @Column(name = "detailed_address")
    @JSONField(name = "detailed_address")
    private String detailed_address;

    @Column(name = "create_user_id")
    @JSONField(name = "create_user_id")
    private String createUserId;

    public String getHouser_full_name() {
        return houser_full_name;
    }

    public void setHouser_full_name(String houser_full_name) {
        this.houser_full_name = houser_full_name;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getDutyUserName() {
        return dutyUserName;
    }

    public void setDutyUserName(String dutyUserName) {
        this.dutyUserName = dutyUserName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    @Column(name = "create_user_name")
    @JSONField(name = "create_user_name")
    private String createUserName;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Date-typed columns here (create, update and complete times) are converted by fastjson when
     * parsing JSON and by xUtils when storing. Nothing in this class formats or checks them.
     */
    @Column(name = "create_time")
    @JSONField(name = "create_time")
    private Date createTime;

    @Column(name = "customer_number")
    @JSONField(name = "customer_number")
    private String customerNumber;

    /**
     * 问题明细ID
     */
    @Column(isId = true, name = "pk_details_id")
    @JSONField(name = "pk_details_id")
    private String pkDetailsId;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    @Column(name = "customer_name")
    @JSONField(name = "customer_name")
    private String customerName;

    @Column(name = "project_name")
    @JSONField(name = "project_name")
    private String projectName;

    /**
     * pk_crop is the same column name that ProjectStation and ProjectUser use.
     */
    @Column(name = "pk_crop")
    @JSONField(name = "pk_crop")
    private String pkCrop;

    /**
     * 问题记录
     */
    @Column(name = "details_content")
    @JSONField(name = "details_content")
    private String detailsContent;

    @Column(name = "details_number")
    @JSONField(name = "details_number")
    private String detailsNumber;

    @Column(name = "update_time")
    @JSONField(name = "update_time")
    private Date updateTime;

    /**
     * The field behind this getter is the isId column, so xUtils identifies this entity's row by
     * it when updating or deleting. It is a String, not a number.
     */
    public String getPkDetailsId() {
        return pkDetailsId;
    }

    public void setPkDetailsId(String pkDetailsId) {
        this.pkDetailsId = pkDetailsId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
    }

    public String getDetailsContent() {
        return detailsContent;
    }

    public void setDetailsContent(String detailsContent) {
        this.detailsContent = detailsContent;
    }

    /**
     * className stores the category name as plain text. Nothing here ties it to a category id.
     */
    @Column(name = "class_name")
    @JSONField(name = "class_name")
    private String className;

    /**
     * 状态
     */
    @Column(name = "state")
    private int state;

    /**
     * 责任人ID
     */
    @Column(name = "fk_duty_user_id")
    @JSONField(name = "fk_duty_user_id")
    private String fkDutyUserId;

    @Column(name = "complete_time")
    @JSONField(name = "complete_time")
    private Date completeTime;

    @Column(name = "duty_user_name")
    @JSONField(name = "duty_user_name")
    private String dutyUserName;


    public String getDetailsNumber() {
        return detailsNumber;
    }

    public void setDetailsNumber(String detailsNumber) {
        this.detailsNumber = detailsNumber;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getFkDutyUserId() {
        return fkDutyUserId;
    }

    public void setFkDutyUserId(String fkDutyUserId) {
        this.fkDutyUserId = fkDutyUserId;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getFkProjectId() {
        return fkProjectId;
    }

    public void setFkProjectId(String fkProjectId) {
        this.fkProjectId = fkProjectId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
