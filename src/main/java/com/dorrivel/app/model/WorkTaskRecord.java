/*
 * Carries one operation in a work task's history, parsed by fastjson from snake_case keys, with
 * matching @Column names for xUtils. Payment amounts and flags arrive as Strings, so any
 * arithmetic or true/false test must convert them where they are used. The class has accessors
 * only, with no equality or serialization logic of its own.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;

public class WorkTaskRecord extends BaseModel {

	/**
	 * pk_record_id is both the JSON key and the primary-key column.
	 */
	@JSONField(name = "pk_record_id")
	@Column(isId = true, name = "pk_record_id")
	private String pkRecordId;
	@JSONField(name = "operation_user_id")
	@Column(name = "operation_user_id")
	private String operationUserId;
	/**
	 * The key is operation_user, while the Java field and accessors say operationUserName; search
	 * by the key when tracing server data.
	 */
	@JSONField(name = "operation_user")
	@Column(name = "operation_user")
	private String operationUserName;
	@JSONField(name = "operation_time")
	@Column(name = "operation_time")
	private Date operationTime;

	@JSONField(name = "operation_remarks")
	@Column(name = "operation_remarks")
	private String operationRemarks;
	@JSONField(name = "operation_express")
	@Column(name = "operation_express")
	private String operationExpress;
	/**
	 * Held as a String here, unlike the double countCost of WorkTaskDraft, so moving a value
	 * between them needs explicit conversion.
	 */
	@JSONField(name = "count_cost")
	@Column(name = "count_cost")
	private String countCost;
	/**
	 * Both payment flags are raw strings; no parsing or default is applied, and a missing key
	 * leaves null.
	 */
	@JSONField(name = "is_pay_success")
	@Column(name = "is_pay_success")
	private String isPaySuccess;
	@JSONField(name = "is_pay_online")
	@Column(name = "is_pay_online")
	private String isPayOnline;
	@JSONField(name = "actual_money")
	@Column(name = "actual_money")
	private String actualMoney;
	@JSONField(name = "refuse_reason")
	@Column(name = "refuse_reason")
	private String refuseReason;
	
	
	
	public String getOperationExpress() {
		return operationExpress;
	}

	public void setOperationExpress(String operationExpress) {
		this.operationExpress = operationExpress;
	}

	public String getOperationRemarks() {
		return operationRemarks;
	}

	public void setOperationRemarks(String operationRemarks) {
		this.operationRemarks = operationRemarks;
	}

	public Date getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(Date operationTime) {
		this.operationTime = operationTime;
	}

	public String getOperationUserName() {
		return operationUserName;
	}

	public void setOperationUserName(String operationUserName) {
		this.operationUserName = operationUserName;
	}

	public String getPkRecordId() {
		return pkRecordId;
	}

	public void setPkRecordId(String pkRecordId) {
		this.pkRecordId = pkRecordId;
	}

	public String getOperationUserId() {
		return operationUserId;
	}

	public void setOperationUserId(String operationUserId) {
		this.operationUserId = operationUserId;
	}

	public String getActualMoney() {
		return actualMoney;
	}

	public void setActualMoney(String actualMoney) {
		this.actualMoney = actualMoney;
	}

	public String getCountCost() {
		return countCost;
	}

	public void setCountCost(String countCost) {
		this.countCost = countCost;
	}

	public String getIsPayOnline() {
		return isPayOnline;
	}

	public void setIsPayOnline(String isPayOnline) {
		this.isPayOnline = isPayOnline;
	}

	public String getIsPaySuccess() {
		return isPaySuccess;
	}

	public void setIsPaySuccess(String isPaySuccess) {
		this.isPaySuccess = isPaySuccess;
	}

	public String getRefuseReason() {
		return refuseReason;
	}

	public void setRefuseReason(String refuseReason) {
		this.refuseReason = refuseReason;
	}
}
