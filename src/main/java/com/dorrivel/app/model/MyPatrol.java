/*
 * Describes one patrol task, stored in the local my_patrol table through xUtils and mapped from
 * JSON through fastjson. Most fields carry both @Column and @JSONField under the same name.
 * frequency, checkedCount, details and isUpload carry only @Column, and taskStateName carries
 * neither. getTaskStateName turns the numeric taskState into a display label. equals and hashCode
 * both rely on taskId alone.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 巡检任务
 */
@Table(name = "my_patrol")
public class MyPatrol extends BaseModel {
	/**
	 * Primary key of the local table and the only field that equals and hashCode read. A null
	 * taskId hashes to 31*1+0 = 31.
	 */
	@Column(name = "task_id", isId = true)
	@JSONField(name = "task_id")
	private String taskId;
	@Column(name = "task_type")
	@JSONField(name = "task_type")
	private int taskType;
	@Column(name = "task_state")
	@JSONField(name = "task_state")
	private int taskState;
	@Column(name = "already_check_eq")
	@JSONField(name = "already_check_eq")
	private int alreadyCheckEq;
	@Column(name = "end_time")
	@JSONField(name = "end_time")
	private Date endTime;
	@JSONField(name = "project_name")
	@Column(name = "project_name")
	private String projectName;
	@Column(name = "update_time")
	@JSONField(name = "update_time")
	private Date updateTime;
	@JSONField(name = "check_eq_count")
	@Column(name = "check_eq_count")
	private int checkEqCount;
	@JSONField(name = "plan_id")
	@Column(name = "plan_id")
	private String planId;
	@JSONField(name = "pk_project")
	@Column(name = "pk_project")
	private String pkProject;
	@JSONField(name = "plan_name")
	@Column(name = "plan_name")
	private String planName;
	//巡检频率
	@Column(name = "frequency")
	private String frequency;
	@Column(name = "checked_count")
	private int checkedCount;
	@Column(name = "details")
	private String details;
	@Column(name = "is_upload")
	private int isUpload;//0：未上传 1：已上传
	private String taskStateName;

	public int getAlreadyCheckEq() {
		return alreadyCheckEq;
	}

	public void setAlreadyCheckEq(int alreadyCheckEq) {
		this.alreadyCheckEq = alreadyCheckEq;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public int getCheckedCount() {
		return checkedCount;
	}

	public void setCheckedCount(int checkedCount) {
		this.checkedCount = checkedCount;
	}

	public int getIsUpload() {
		return isUpload;
	}

	public void setIsUpload(int isUpload) {
		this.isUpload = isUpload;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public int getTaskState() {
		return taskState;
	}

	public void setTaskState(int taskState) {
		this.taskState = taskState;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public int getCheckEqCount() {
		return checkEqCount;
	}

	public void setCheckEqCount(int checkEqCount) {
		this.checkEqCount = checkEqCount;
	}

	public int getTaskType() {
		return taskType;
	}

	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPkProject() {
		return pkProject;
	}

	public void setPkProject(String pkProject) {
		this.pkProject = pkProject;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getTaskStateName() {
		// Builds the label on every call from taskState. Codes 0 to 6 each map to a fixed label:
		// for example, 1 gives the finished label and 4 the in-maintenance one. Any other value,
		// such as -1 or 7, falls through to the unknown label.
		switch (taskState) {
			case 0:
				return "未完成";
			case 1:
				return "已完成";
			case 2:
				return "已过期";
			case 3:
				return "转发";
			case 4:
				return "保养中";
			case 5:
				return "销单";
			case 6:
				return "未派单";
		}
		return "未知";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((taskId == null) ? 0 : taskId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The getClass comparison keeps a subclass instance from ever equaling a MyPatrol with the
		// same taskId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		MyPatrol other = (MyPatrol) obj;
		if (taskId == null) {
			if (other.taskId != null) {
				return false;
			}
		} else if (!taskId.equals(other.taskId)) {
			return false;
		}
		return true;
	}
}
