/*
 * Holds the editable values of one work task, such as durations, costs, remarks, photos and
 * payment type, as a row of the local work_task_draft table through xUtils column annotations. It
 * is also an Android Parcelable, so the same object can be passed between components. Getters and
 * setters only copy fields. The Parcel constructor and writeToParcel must read and write all
 * sixteen fields in one identical order, and CREATOR rebuilds instances through that constructor.
 */
package com.dorrivel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "work_task_draft")
public class WorkTaskDraft extends BaseModel implements Parcelable {

	/**
	 * Primary-key column of the table, kept as a String.
	 */
	@Column(isId = true,name = "id")
	private String id;
	/**
	 * Queries through xUtils must use the column names in these annotations, such as task_id, not
	 * the Java field names.
	 */
	@Column(name = "task_id")
	private String taskId;
	/**
	 * Unlike the snake_case columns around it, this column is named repairClass in camelCase, and
	 * selectors must use that exact spelling.
	 */
	@Column(name = "repairClass")
	private String repairClass;//维修类别
	@Column(name = "assistUser")
	private String assistUser;//转派人
	@Column(name = "ration_duration")
	private int rationDuration;
	@Column(name = "finished_duration")
	private int finishedDuration;
	@Column(name = "material_cost")
	private double materialCost;
	@Column(name = "artificial_cost")
	private double artificialCost;
	@Column(name = "count_cost")
	private double countCost;
	@Column(name = "remark")
	private String remark;
	@Column(name = "feed_back")
	private String feedback;
	@Column(name = "evaluate")
	private String evaluate;
	@Column(name = "sign_pic")
	private String signPic;
	@Column(name = "record_id")
	private String recordId;
	@Column(name = "photos")
	private String photos;
	@Column(name = "pay_type")
	private String payType;//支付方式

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPhotos() {
		return photos;
	}

	/**
	 * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
	 * one is what lets code, including reflection-based loaders, create a blank draft.
	 */
	public WorkTaskDraft() {}
	

	public void setPhotos(String photos) {
		this.photos = photos;
	}

	public String getRepairClass() {
		return repairClass;
	}

	public void setRepairClass(String repairClass) {
		this.repairClass = repairClass;
	}

	public String getAssistUser() {
		return assistUser;
	}

	public void setAssistUser(String assistUser) {
		this.assistUser = assistUser;
	}

	public String getSignPic() {
		return signPic;
	}

	public void setSignPic(String signPic) {
		this.signPic = signPic;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public int getRationDuration() {
		return rationDuration;
	}

	public void setRationDuration(int rationDuration) {
		this.rationDuration = rationDuration;
	}

	public int getFinishedDuration() {
		return finishedDuration;
	}

	public void setFinishedDuration(int finishedDuration) {
		this.finishedDuration = finishedDuration;
	}

	public double getMaterialCost() {
		return materialCost;
	}

	public void setMaterialCost(double materialCost) {
		this.materialCost = materialCost;
	}

	public double getArtificialCost() {
		return artificialCost;
	}

	public void setArtificialCost(double artificialCost) {
		this.artificialCost = artificialCost;
	}

	public double getCountCost() {
		return countCost;
	}

	public void setCountCost(double countCost) {
		this.countCost = countCost;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFeedback() {
		return feedback;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public String getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(String evaluate) {
		this.evaluate = evaluate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/**
	 * Android looks up this public static field named CREATOR to unmarshal drafts; newArray only
	 * allocates, and createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<WorkTaskDraft> CREATOR = new Creator<WorkTaskDraft>() {
		
		@Override
		public WorkTaskDraft[] newArray(int size) {
			return new WorkTaskDraft[size];
		}
		
		@Override
		public WorkTaskDraft createFromParcel(Parcel source) {
			return new WorkTaskDraft(source);
		}
	};


	/**
	 * Reads fields strictly in the sequence writeToParcel wrote them. Parcel data carries no
	 * names, so one swapped or missing read shifts every later value, for example an int read
	 * where a double was written.
	 */
	public WorkTaskDraft(Parcel in) {
		this.id = in.readString();
		this.taskId = in.readString();
		this.rationDuration = in.readInt();
		this.finishedDuration = in.readInt();
		this.materialCost = in.readDouble();
		this.artificialCost = in.readDouble();
		this.countCost = in.readDouble();
		this.remark = in.readString();
		this.feedback = in.readString();
		this.evaluate = in.readString();
		this.signPic = in.readString();
		this.recordId = in.readString();
		// These two follow recordId here, not their declaration order; writeToParcel does the
		// same, so both places must move together.
		this.repairClass = in.readString();
		this.assistUser = in.readString();
		this.photos = in.readString();
		this.payType = in.readString();
	}
	
	/**
	 * Zero says the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is ignored. writeString takes null, which readString gives back as null, so unset text
	 * fields survive the round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.taskId);
		dest.writeInt(this.rationDuration);
		dest.writeInt(this.finishedDuration);
		dest.writeDouble(this.materialCost);
		dest.writeDouble(this.artificialCost);
		dest.writeDouble(this.countCost);
		dest.writeString(this.remark);
		dest.writeString(this.feedback);
		dest.writeString(this.evaluate);
		dest.writeString(this.signPic);
		dest.writeString(this.recordId);
		dest.writeString(this.repairClass);
		dest.writeString(this.assistUser);
		dest.writeString(this.photos);
		dest.writeString(this.payType);
	}

	/**
	 * Builds a debug string of every field except payType.
	 */
	@Override
	public String toString() {
		return "WorkTaskDraft [id=" + id + ", taskId=" + taskId
				+ ", rationDuration=" + rationDuration + ", finishedDuration="
				+ finishedDuration + ", materialCost=" + materialCost
				+ ", artificialCost=" + artificialCost + ", countCost="
				+ countCost + ", remark=" + remark + ", feedback=" + feedback
				+ ", evaluate=" + evaluate + ", signPic=" + signPic
				+ ", recordId=" + recordId + ", repairClass=" + repairClass
				+ ", assistUser=" + assistUser + ", photos=" + photos + "]";
	}
}
