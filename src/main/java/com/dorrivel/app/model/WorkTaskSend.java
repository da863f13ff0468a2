/*
 * Represents one work order waiting to be dispatched, mapped from fastjson snake_case keys and
 * stored as a row of the local work_task_send table through the matching @Column names. Its fields
 * repeat those of WorkTaskOutTime, except for the booking end time, the repair user id and the
 * is_send flag. isMine and isDelete exist only as columns, so they are not filled from snake_case
 * JSON and stay 0 until set. Equality and hashing use pkDetailsId alone, which lets lists and sets
 * treat a re-fetched copy as the same order.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 等待派单列表
 */

@Table(name = "work_task_send")
public class WorkTaskSend extends BaseModel {

	/**
	 * Server id and primary-key column in one. It is the only input to equals and hashCode, so
	 * changing it on an object already in a HashSet or HashMap strands it under its old hash.
	 */
	@JSONField(name = "pk_details_id")
	@Column(isId = true, name = "pk_details_id")
	private String pkDetailsId;
	@JSONField(name = "class_name")
	@Column(name = "class_name")
	private String className;//业务类别
	@JSONField(name = "fk_class_name")
	@Column(name = "fk_class_name")
	private String fkClassName;//业务子类
	@JSONField(name = "fk_project_id")
	@Column(name = "fk_project_id")
	private String fkProjectId;//项目名称
	@JSONField(name = "create_user_name")
	@Column(name = "create_user_name")
	private String createUserName;//报修人
	/**
	 * Kept as raw text; nothing here parses the booking time.
	 */
	@JSONField(name = "bookings_time")
	@Column(name = "bookings_time")
	private String bookingsTime;//预约时间
	@JSONField(name = "datails_code")
	@Column(name = "datails_code")
	private String datailsCode;//业务单号
	@JSONField(name = "repair_details")
	@Column(name = "repair_details")
	private String repairDetails;//报修内容
	@JSONField(name = "contact_number")
	@Column(name = "contact_number")
	private String contactNumber;//联系电话
	@JSONField(name = "service_type")
	@Column(name = "service_type")
	private String serviceType;//服务类型
	
	/**
	 * fastjson builds these Date values while parsing; a missing key leaves null.
	 */
	@JSONField(name = "create_time")
	@Column(name = "create_time")
	private Date createTime;
	@JSONField(name = "update_time")
	@Column(name = "update_time")
	private Date updateTime;
	
	/**
	 * An absent task_state key leaves 0.
	 */
	@JSONField(name = "task_state")
	@Column(name = "task_state")
	private int taskState;
	
	/**
	 * Both flags are column-only and start at 0 until set through their setters.
	 */
	@Column(name = "is_mine")
	private int isMine;	//是否为我的
	

	@Column(name = "is_delete")
	private int isDelete;	//是否已删除
	
	
	
	
	/**
	 * Holds the assigned repair worker's name as sent; no id field accompanies it in this class.
	 */
	@JSONField(name = "repair_user")
	@Column(name = "repair_user")
	private String repairUser;// 指定维修人
	
	@JSONField(name = "repair_class_id")
	@Column(name = "repair_class_id")
	private String repairClassId;
	
	
	
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getFkClassName() {
		return fkClassName;
	}

	public void setFkClassName(String fkClassName) {
		this.fkClassName = fkClassName;
	}

	public int getIsMine() {
		return isMine;
	}

	public void setIsMine(int isMine) {
		this.isMine = isMine;
	}
	
	public int getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}

	public String getRepairUser() {
		return repairUser;
	}

	public void setRepairUser(String repairUser) {
		this.repairUser = repairUser;
	}

	public String getDatailsCode() {
		return datailsCode;
	}

	public void setDatailsCode(String datailsCode) {
		this.datailsCode = datailsCode;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public String getPkDetailsId() {
		return pkDetailsId;
	}

	public void setPkDetailsId(String pkDetailsId) {
		this.pkDetailsId = pkDetailsId;
	}

	public String getRepairDetails() {
		return repairDetails;
	}

	public void setRepairDetails(String repairDetails) {
		this.repairDetails = repairDetails;
	}

	public int getTaskState() {
		return taskState;
	}

	public void setTaskState(int taskState) {
		this.taskState = taskState;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getRepairClassId() {
		return repairClassId;
	}

	public void setRepairClassId(String repairClassId) {
		this.repairClassId = repairClassId;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getFkProjectId() {
		return fkProjectId;
	}

	public void setFkProjectId(String fkProjectId) {
		this.fkProjectId = fkProjectId;
	}

	public String getBookingsTime() {
		return bookingsTime;
	}

	public void setBookingsTime(String bookingsTime) {
		this.bookingsTime = bookingsTime;
	}

	

	/**
	 * Same scheme as equals: 31 * 1 plus the id's hash, or 31 when the id is null.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pkDetailsId == null) ? 0 : pkDetailsId.hashCode());
		return result;
	}

	/**
	 * The exact-class check keeps a WorkTaskOutTime with the same id unequal; null ids on both
	 * sides compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WorkTaskSend other = (WorkTaskSend) obj;
		if (pkDetailsId == null) {
			if (other.pkDetailsId != null)
				return false;
		} else if (!pkDetailsId.equals(other.pkDetailsId))
			return false;
		return true;
	}
}
