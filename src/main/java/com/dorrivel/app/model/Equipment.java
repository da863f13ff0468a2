/*
 * Maps one equipment record to the xutils table yjwy_fmdata_eq, keyed by eqId. Seven getters
 * (brand, power, factory, model, longDescription, fmCode and name) return the stored value after
 * passing it through StringUntils.disposeDataEmpty, while the rest return fields as stored. Every
 * setter stores its argument unchanged, so a read after a write can differ from what was written.
 */
package com.dorrivel.app.model;

import com.dorrivel.app.utils.StringUntils;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 设备基础信息
 * 
 */
@Table(name = "yjwy_fmdata_eq")
public class Equipment extends BaseModel implements Serializable {

	/**
	 * Fixed, so Java serialization matches instances against this value rather than one computed
	 * from the class.
	 */
	private static final long serialVersionUID = 5459590472172756422L;

	@Column(name = "eq_id", isId = true)
	private String eqId;//设备主键

	@Column(name = "fm_code")
	private String fmCode;//实物编码

	@Column(name = "name")
	private String name;//名称

	@Column(name = "eq_description")
	private String eqDescription;//专业描述

	@Column(name = "long_description")
	private String longDescription;//详细描述

	@Column(name = "brand")
	private String brand;

	@Column(name = "power")
	private String power;

	@Column(name = "factory")
	private String factory;

	@Column(name = "model")
	private String model;
	
	@Column(name = "rm_id")
	private String rmId;
	
	@Column(name = "usual_name")
	private String usualName;

	@Column(name = "pk_crop")
	private String pkCrop;//项目主键
	public String getRmId() {
		return rmId;
	}

	public void setRmId(String rmId) {
		this.rmId = rmId;
	}
	public String getUsualName() {
		return usualName;
	}

	public void setUsualName(String usualName) {
		this.usualName = usualName;
	}
	/**
	 * Passes through StringUntils.disposeDataEmpty on every read, so the field itself keeps the
	 * raw value that came from the setter or the table.
	 */
	public String getBrand() {
		return StringUntils.disposeDataEmpty(brand);
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getPower() {
		return StringUntils.disposeDataEmpty(power);
	}

	public void setPower(String power) {
		this.power = power;
	}

	public String getFactory() {
		return StringUntils.disposeDataEmpty(factory);
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public String getModel() {
		return StringUntils.disposeDataEmpty(model);
	}

	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * The id is returned raw with no empty-value handling, so callers must be ready for null.
	 */
	public String getEqId() {
		return eqId;
	}

	public void setEqId(String eqId) {
		this.eqId = eqId;
	}

	public String getLongDescription() {
		return StringUntils.disposeDataEmpty(longDescription);
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public String getFmCode() {
		return StringUntils.disposeDataEmpty(fmCode);
	}

	public void setFmCode(String fmCode) {
		this.fmCode = fmCode;
	}

	public String getName() {
		return StringUntils.disposeDataEmpty(name);
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * eqDescription is returned raw, unlike longDescription, so an empty or null value reaches
	 * callers unchanged.
	 */
	public String getEqDescription() {
		return eqDescription;
	}

	public void setEqDescription(String eqDescription) {
		this.eqDescription = eqDescription;
	}

	public String getPkCrop() {
		return pkCrop;
	}

	public void setPkCrop(String pkCrop) {
		this.pkCrop = pkCrop;
	}

}
