/*
 * Holds one leave request and its approval outcome as a record that xUtils can store in the local
 * leave_approval table and fastjson can read from or write to JSON. Each field uses the same name
 * in @Column and @JSONField, so a stored row and a JSON payload share one set of keys. Identity
 * rests on pkLeave alone, because equals and hashCode both read only that field, whatever the
 * other fields hold.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "leave_approval")
public class LeaveApproval extends BaseModel {
	/**
	 * isId makes this the table's primary key. It is also the only input to equals and hashCode,
	 * so changing it on an object already kept in a HashSet, or used as a HashMap key, leaves the
	 * object filed under its old hash.
	 */
	@Column(name = "pk_leave", isId = true)
	@JSONField(name = "pk_leave")
	private String pkLeave;
	@Column(name = "fk_type")
	@JSONField(name = "fk_type")
	private String fkType;
	@Column(name = "create_time")
	@JSONField(name = "create_time")
	private Date createTime;
	@Column(name = "lv_submitter")
    @JSONField(name = "lv_submitter")
    private String lvSubmitter;
	@Column(name = "lv_submitter_name")
    @JSONField(name = "lv_submitter_name")
    private String lvSubmitterName;
	/**
	 * These names mix snake and camel case, as in lv_commitTime. Keep them spelled exactly as they
	 * are, because one string names both the stored column and the JSON key.
	 */
	@Column(name = "lv_commitTime")
    @JSONField(name = "lv_commitTime")
    private Date lvCommitTime;
	@Column(name = "lv_type")
    @JSONField(name = "lv_type")
    private String lvType;
	@Column(name = "lv_details")
    @JSONField(name = "lv_details")
    private String lvDetails;
    
    /**
     * An int defaults to 0, so a payload without lv_operation ends up the same as one that sends
     * 0. The same holds for lvDays.
     */
    @Column(name = "lv_operation")
    @JSONField(name = "lv_operation")
    private int lvOperation;
    @Column(name = "lv_approvalDesc")
    @JSONField(name = "lv_approvalDesc")
    private String lvApprovalDesc;
    @Column(name = "lv_startTime")
    @JSONField(name = "lv_startTime")
    private Date lvStartTime;
    @Column(name = "lv_endTime")
    @JSONField(name = "lv_endTime")
    private Date lvEndTime;
    @Column(name = "lv_days")
    @JSONField(name = "lv_days")
    private int lvDays;
    @Column(name = "lv_file_urls")
    @JSONField(name = "lv_file_urls")
    private String lvFileUrls;

	public String getLvSubmitterName() {
		return lvSubmitterName;
	}

	public void setLvSubmitterName(String lvSubmitterName) {
		this.lvSubmitterName = lvSubmitterName;
	}

	public String getFkType() {
		return fkType;
	}

	public void setFkType(String fkType) {
		this.fkType = fkType;
	}



	public String getLvSubmitter() {
		return lvSubmitter;
	}

	public void setLvSubmitter(String lvSubmitter) {
		this.lvSubmitter = lvSubmitter;
	}

	public Date getLvCommitTime() {
		return lvCommitTime;
	}

	public void setLvCommitTime(Date lvCommitTime) {
		this.lvCommitTime = lvCommitTime;
	}

	public String getLvType() {
		return lvType;
	}

	public void setLvType(String lvType) {
		this.lvType = lvType;
	}

	public String getLvDetails() {
		return lvDetails;
	}

	public void setLvDetails(String lvDetails) {
		this.lvDetails = lvDetails;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public int getLvOperation() {
		return lvOperation;
	}

	public void setLvOperation(int lvOperation) {
		this.lvOperation = lvOperation;
	}

	public String getLvApprovalDesc() {
		return lvApprovalDesc;
	}

	public void setLvApprovalDesc(String lvApprovalDesc) {
		this.lvApprovalDesc = lvApprovalDesc;
	}

	public Date getLvStartTime() {
		return lvStartTime;
	}

	public void setLvStartTime(Date lvStartTime) {
		this.lvStartTime = lvStartTime;
	}

	public Date getLvEndTime() {
		return lvEndTime;
	}

	public void setLvEndTime(Date lvEndTime) {
		this.lvEndTime = lvEndTime;
	}

	public int getLvDays() {
		return lvDays;
	}

	public void setLvDays(int lvDays) {
		this.lvDays = lvDays;
	}

	public String getLvFileUrls() {
		return lvFileUrls;
	}

	public void setLvFileUrls(String lvFileUrls) {
		this.lvFileUrls = lvFileUrls;
	}

	public String getPkLeave() {
		return pkLeave;
	}

	public void setPkLeave(String pkLeave) {
		this.pkLeave = pkLeave;
	}

	@Override
	public int hashCode() {
		// Starts at 1 and folds in one field. A null pkLeave gives 31*1+0 = 31, and pkLeave "a"
		// (hash 97) gives 31+97 = 128.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pkLeave == null) ? 0 : pkLeave.hashCode());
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
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain LeaveApproval, even when both have the same key.
		if (getClass() != obj.getClass()) {
			return false;
		}
		LeaveApproval other = (LeaveApproval) obj;
		// Two records whose pkLeave are both null count as equal, which matches hashCode giving
		// both of them 31.
		if (pkLeave == null) {
			if (other.pkLeave != null) {
				return false;
			}
		} else if (!pkLeave.equals(other.pkLeave)) {
			return false;
		}
		return true;
	}

}
