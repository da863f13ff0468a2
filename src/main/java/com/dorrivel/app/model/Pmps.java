/*
 * Maps one row of the yjwy_fmdata_pmps table, which xUtils reads and writes through the @Column
 * names, and one JSON object, which fastjson fills through the @JSONField names; the getters and
 * setters only store and return values.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "yjwy_fmdata_pmps")
public class Pmps extends BaseModel {

	/**
	 * pmpsId is the table's id column (isId = true), so it is the value that identifies the row.
	 */
	@JSONField(name = "pmps_id")
	@Column(name = "pmps_id", isId = true)
	private String pmpsId;

	@Column(name = "instructions")
	private String instructions;

	@JSONField(name = "pmp_id")
	@Column(name = "pmp_id")
	private String pmpId;

	@JSONField(name = "pk_crop")
	@Column(name = "pk_crop")
	private String pkCrop;

	@JSONField(name = "detail_instructions")
	@Column(name = "detail_instructions")
	private String detailInstructions;

	public String getPmpsId() {
		return pmpsId;
	}

	public void setPmpsId(String pmpsId) {
		this.pmpsId = pmpsId;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public String getPmpId() {
		return pmpId;
	}

	public void setPmpId(String pmpId) {
		this.pmpId = pmpId;
	}

	public String getPkCrop() {
		return pkCrop;
	}

	public void setPkCrop(String pkCrop) {
		this.pkCrop = pkCrop;
	}

	public String getDetailInstructions() {
		return detailInstructions;
	}

	public void setDetailInstructions(String detailInstructions) {
		this.detailInstructions = detailInstructions;
	}

}
