/*
 * Holds one task entry of a location track as parsed by fastjson, with the finish coordinates and
 * two string codes described by the field comments. It has no database annotations, so it is only
 * used as parsed data.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

public class WorkTaskTrack extends BaseModel {

	@JSONField(name = "pk_task")
	private String pkTask;//任务id
	@JSONField(name = "task_time")
	private Date taskTime;
	/**
	 * Coordinates are doubles, so an absent key leaves 0.0, which cannot be told apart from a real
	 * zero here.
	 */
	@JSONField(name = "record_finish_lon")
	private double recordFinishLon;//经度
	@JSONField(name = "record_finish_lat")
	private double recordFinishLat;//纬度
	/**
	 * Codes stay Strings; compare them as text such as "1", not as numbers.
	 */
	@JSONField(name = "is_rectify")
	private String isRectify;//是否需要整改  0:否；1:是
	@JSONField(name = "inspstan_category")
	private String inspstanCategory;//任务类型1 巡房 2 巡园
	private String specialty;//工作内容

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public double getRecordFinishLon() {
		return recordFinishLon;
	}

	public void setRecordFinishLon(double recordFinishLon) {
		this.recordFinishLon = recordFinishLon;
	}

	public String getIsRectify() {
		return isRectify;
	}

	public void setIsRectify(String isRectify) {
		this.isRectify = isRectify;
	}

	public String getInspstanCategory() {
		return inspstanCategory;
	}

	public void setInspstanCategory(String inspstanCategory) {
		this.inspstanCategory = inspstanCategory;
	}

	public String getPkTask() {
		return pkTask;
	}

	public void setPkTask(String pkTask) {
		this.pkTask = pkTask;
	}

	public double getRecordFinishLat() {
		return recordFinishLat;
	}

	public void setRecordFinishLat(double recordFinishLat) {
		this.recordFinishLat = recordFinishLat;
	}

	public Date getTaskTime() {
		return taskTime;
	}

	public void setTaskTime(Date taskTime) {
		this.taskTime = taskTime;
	}

}
