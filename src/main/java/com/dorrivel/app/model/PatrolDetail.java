/*
 * Holds one inspection point of a patrol task as read from JSON through fastjson. It brings
 * together task, plan and equipment identifiers with the point's completion flag and equipment
 * state. It has no @Table or @Column, so xUtils does not store it. It implements Serializable with
 * a fixed serialVersionUID so it can go through Java serialization.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

/**
 * 巡检表
 */
public class PatrolDetail extends BaseModel implements Serializable {
	/**
	 * Pinned at 1L so that adding or removing fields does not change the ID. Older serialized
	 * forms still read, and any new fields are left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The Java field is id but the JSON key is pk_id, so it is renamed in both directions.
	 */
	@JSONField(name = "pk_id")
	private String id;

	//绑定任务的Task_id
	@JSONField(name = "task_id")
	private String taskId;
	/** 巡检计划 */
	@JSONField(name = "plan_id")
	private String planId;
	/**
	 * Kept as the raw String from JSON rather than parsed into a Date, as MyPatrol does with
	 * update_time.
	 */
	@JSONField(name = "update_time")
	private String updateTime;
	//	跟巡检计划绑定的计划id
	@JSONField(name = "pmp_id")
	private String pmpId;
	//是否完成该任务 0未完成 1完成
	@JSONField(name = "is_complete")
	private int isComplete;
	//    设备编码
	@JSONField(name = "eq_id")
	private String eqId;	/** 获取到的当前点的信息 **/
	@JSONField(name = "fm_code")
	private String fmCode;
	//设备点位id
	@JSONField(name = "csi_id")
	private String csiId;
	@JSONField(name = "rm_id")
	private String rmId;
	@JSONField(name = "eq_desc")
	private String eqDesc;
	//	当前点的设备状态
	@JSONField(name = "eq_state")
	private int eqState;
	@JSONField(name = "pk_crop")
	private String pkCrop;


	public String getFmCode() {
		return fmCode;
	}

	public void setFmCode(String fmCode) {
		this.fmCode = fmCode;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getIsComplete() {
		return isComplete;
	}

	public void setIsComplete(int isComplete) {
		this.isComplete = isComplete;
	}

	public int getEqState() {
		return eqState;
	}

	public void setEqState(int eqState) {
		this.eqState = eqState;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getCsiId() {
		return csiId;
	}

	public void setCsiId(String csiId) {
		this.csiId = csiId;
	}

	public String getPmpId() {
		return pmpId;
	}

	public void setPmpId(String pmpId) {
		this.pmpId = pmpId;
	}

	public String getRmId() {
		return rmId;
	}

	public void setRmId(String rmId) {
		this.rmId = rmId;
	}

	public String getEqDesc() {
		return eqDesc;
	}

	public void setEqDesc(String eqDesc) {
		this.eqDesc = eqDesc;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getEqId() {
		return eqId;
	}

	public void setEqId(String eqId) {
		this.eqId = eqId;
	}

	public String getPkCrop() {
		return pkCrop;
	}

	public void setPkCrop(String pkCrop) {
		this.pkCrop = pkCrop;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}
}
