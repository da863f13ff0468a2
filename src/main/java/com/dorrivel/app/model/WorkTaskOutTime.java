/*
 * Describes one timed-out work order both as a fastjson-parsed server record and as a row of the
 * local work_task_out_time table. Most fields carry a @JSONField key and a @Column name that are
 * the same snake_case string. Three int flags are column-only, so they live in the local table and
 * are not filled from snake_case JSON keys. equals and hashCode look only at pkDetailsId, so two
 * objects with the same id count as one in hash sets, maps and list lookups, whatever their other
 * fields hold.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 超时消息
 */

@Table(name = "work_task_out_time")
public class WorkTaskOutTime extends BaseModel {

	/**
	 * The server's id doubles as the table's primary key and is the only field equality uses.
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
	 * Booking start and end stay as raw strings; nothing here parses or compares them.
	 */
	@JSONField(name = "bookings_time")
	@Column(name = "bookings_time")
	private String bookingsTime;//预约时间上门
	@JSONField(name = "bookings_time_end")
	@Column(name = "bookings_time_end")
	private String bookingsTimeEnd;//预约时间截止
	/**
	 * JSON key and column are both spelled datails_code, so changing the annotation text breaks
	 * binding to incoming data and to existing rows.
	 */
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
	 * Date fields are converted by fastjson while parsing and by xUtils when stored; format
	 * handling lives in those libraries, not here.
	 */
	@JSONField(name = "create_time")
	@Column(name = "create_time")
	private Date createTime;
	@JSONField(name = "update_time")
	@Column(name = "update_time")
	private Date updateTime;
	
	/**
	 * When task_state is absent from the JSON, taskState stays 0, like the other int fields.
	 */
	@JSONField(name = "task_state")
	@Column(name = "task_state")
	private int taskState;
	
	@Column(name = "is_send")
	private int isSend;  //是否已派发
	@Column(name = "is_mine")
	private int isMine;	//是否为我的
	@Column(name = "is_delete")
	private int isDelete;	//是否已删除

	@JSONField(name = "repair_user")
	@Column(name = "repair_user")
	private String repairUser;// 指定维修人
	/**
	 * repairUserId pairs with repairUser but is a separate column; setting one does not update the
	 * other.
	 */
	@JSONField(name = "repair_user_id")
	@Column(name = "repair_user_id")
	private String repairUserId;
	

	@JSONField(name = "repair_class_id")
	@Column(name = "repair_class_id")
	private String repairClassId;
	
	
	public String getBookingsTimeEnd() {
		return bookingsTimeEnd;
	}

	public void setBookingsTimeEnd(String bookingsTimeEnd) {
		this.bookingsTimeEnd = bookingsTimeEnd;
	}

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

	public String getRepairUserId() {
		return repairUserId;
	}

	public void setRepairUserId(String repairUserId) {
		this.repairUserId = repairUserId;
	}
	
	
	
	public int getIsSend() {
		return isSend;
	}

	public void setIsSend(int isSend) {
		this.isSend = isSend;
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
	 * Hashes only pkDetailsId to stay consistent with equals; a null id gives 31 * 1 + 0 = 31, so
	 * all id-less records share one hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pkDetailsId == null) ? 0 : pkDetailsId.hashCode());
		return result;
	}

	/**
	 * Compares exact classes, so a WorkTaskSend with the same id is never equal; two records with
	 * null ids are equal to each other.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WorkTaskOutTime other = (WorkTaskOutTime) obj;
		if (pkDetailsId == null) {
			if (other.pkDetailsId != null)
				return false;
		} else if (!pkDetailsId.equals(other.pkDetailsId))
			return false;
		return true;
	}
}
