/*
 * Holds one equipment point of a task as read from JSON, with three image lists and a list of
 * technology entries. fastjson fills each List using the element type in its generic declaration,
 * so inImage becomes PatrolInImage objects, and likewise for the others. Like PatrolDetail, it has
 * no table mapping and uses a fixed serialVersionUID for Java serialization.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 巡检表
 */
public class PatrolDetailNew extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike PatrolDetail, the field and its accessors keep the JSON spelling (pk_id, getPk_id),
	 * so the two classes expose the key under different property names.
	 */
	@JSONField(name = "pk_id")
	private String pk_id;

	//绑定任务的Task_id
	@JSONField(name = "task_id")
	private String taskId;
	@JSONField(name = "update_user")
	private String update_user;
	@JSONField(name = "update_time")
	private String updateTime;
	//	跟巡检计划绑定的计划id
	@JSONField(name = "pmp_id")
	private String pmpId;
	//    设备编码
	@JSONField(name = "eq_id")
	private String eqId;
	/**
	 * The JSON key ends with an underscore, user_name_, and must match exactly.
	 */
	@JSONField(name = "user_name_")
	private String user_name_;
	//设备备注
	@JSONField(name = "eq_description")
	private String eq_description;
	@JSONField(name = "eq_name")
	private String eq_name;
	@JSONField(name = "fm_code")
	private String fm_code;
	@JSONField(name = "eq_desc")
	private String eqDesc;
	/**
	 * Each list entry is an object wrapping one string under the same key as the list, so the
	 * expected shape is "inImage":[{"inImage":"..."}]. The same holds for midingImage and
	 * outImage.
	 */
	@JSONField(name = "inImage")
	private List<PatrolInImage> inImage;//开始保养图片
	@JSONField(name = "midingImage")
	private List<PatrolMidingImage> midingImage;
	@JSONField(name = "outImage")
	private List<PatrolOutImage> outImage;
	/**
	 * Entries are PatrolTechnology objects with pmps_id, instructions and detail_instructions
	 * keys. All four list fields start null and stay null unless a setter or the parser fills
	 * them, so check them before iterating.
	 */
	@JSONField(name = "technology")
	private List<PatrolTechnology> technology;

	//	当前点的设备状态
	@JSONField(name = "eq_state")
	private int eqState;

	public List<PatrolMidingImage> getMidingImage() {
		return midingImage;
	}

	public void setMidingImage(List<PatrolMidingImage> midingImage) {
		this.midingImage = midingImage;
	}

	public String getEq_description() {
		return eq_description;
	}

	public void setEq_description(String eq_description) {
		this.eq_description = eq_description;
	}


	public String getEqDesc() {
		return eqDesc;
	}

	public void setEqDesc(String eqDesc) {
		this.eqDesc = eqDesc;
	}
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public int getEqState() {
		return eqState;
	}

	public void setEqState(int eqState) {
		this.eqState = eqState;
	}

	public String getPmpId() {
		return pmpId;
	}

	public void setPmpId(String pmpId) {
		this.pmpId = pmpId;
	}

	public String getEqId() {
		return eqId;
	}

	public void setEqId(String eqId) {
		this.eqId = eqId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getPk_id() {
		return pk_id;
	}

	public void setPk_id(String pk_id) {
		this.pk_id = pk_id;
	}

	public String getUpdate_user() {
		return update_user;
	}

	public void setUpdate_user(String update_user) {
		this.update_user = update_user;
	}

	public String getEq_name() {
		return eq_name;
	}

	public void setEq_name(String eq_name) {
		this.eq_name = eq_name;
	}

	public String getUser_name_() {
		return user_name_;
	}

	public void setUser_name_(String user_name_) {
		this.user_name_ = user_name_;
	}

	public String getFm_code() {
		return fm_code;
	}

	public void setFm_code(String fm_code) {
		this.fm_code = fm_code;
	}

	public List<PatrolTechnology> getTechnology() {
		return technology;
	}

	public void setTechnology(List<PatrolTechnology> technology) {
		this.technology = technology;
	}

	public List<PatrolInImage> getInImage() {
		return inImage;
	}

	public void setInImage(List<PatrolInImage> inImage) {
		this.inImage = inImage;
	}

	public List<PatrolOutImage> getOutImage() {
		return outImage;
	}

	public void setOutImage(List<PatrolOutImage> outImage) {
		this.outImage = outImage;
	}
}
