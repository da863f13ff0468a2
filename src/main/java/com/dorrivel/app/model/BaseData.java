/*
 * Holds four lists that fastjson fills from JSON, with each field bound to a key by its @JSONField
 * name. The class extends BaseModel and adds only these fields and their accessors.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;
import com.quavifen.app.model.ComplaintCategory;

import java.util.List;

public class BaseData extends BaseModel {
	/**
	 * No list is initialized here, so any list whose key is absent from the JSON stays null, and
	 * callers must check for null before iterating.
	 */
	@JSONField(name = "complainClassList")
	private List<ComplaintCategory> complainClassList;
	
	@JSONField(name = "repairClassList")
	private List<RepairClass> repairClassList;
	
	/**
	 * The JSON key is proType, singular, while the field and its accessors use proTypes. Incoming
	 * JSON must use the annotated key, not the field name.
	 */
	@JSONField(name= "proType")
	private List<ProType> proTypes;

	@JSONField(name= "dictList")
	private List<Dict> dictList;

	public List<ComplaintCategory> getComplainClassList() {
		return complainClassList;
	}

	public void setComplainClassList(List<ComplaintCategory> complainClassList) {
		this.complainClassList = complainClassList;
	}

	public List<RepairClass> getRepairClassList() {
		return repairClassList;
	}

	public void setRepairClassList(List<RepairClass> repairClassList) {
		this.repairClassList = repairClassList;
	}

	public List<ProType> getProTypes() {
		return proTypes;
	}

	public void setProTypes(List<ProType> proTypes) {
		this.proTypes = proTypes;
	}

	public List<Dict> getDictList() {
		return dictList;
	}

	public void setDictList(List<Dict> dictList) {
		this.dictList = dictList;
	}
}
