/*
 * Maps one dictionary entry to the xutils table dict and to JSON through fastjson, where each
 * JSONField and Column name gives the snake_case key for a camelCase field. Identity is split:
 * pkDict is the database id, while equals and hashCode rely on dictCode alone. Two entries with
 * the same code but different ids therefore compare equal.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 字典实体类
 * 
 */
@Table(name = "dict")
public class Dict extends BaseModel implements Serializable{
	/**
	 * Fixed, so serialized instances are checked against this value instead of one computed from
	 * the shape of the class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The JSON key and the column share the name pk_dict, and isId makes it the xutils primary
	 * key, yet equals and hashCode ignore it.
	 */
	@JSONField(name = "pk_dict")
	@Column(name = "pk_dict",isId=true)
	private String pkDict;//主键
	
	@JSONField(name = "dict_name")
	@Column(name = "dict_name")
	private String dictName;//名称
	
	/**
	 * dictSort, dictState and dictNode are ints, so a value that is never set stays 0 rather than
	 * null.
	 */
	@JSONField(name = "dict_sort")
	@Column(name = "dict_sort")
	private int dictSort;//序号
	
	/**
	 * Creation and modification times are kept as raw strings; no parsing or format check happens
	 * here.
	 */
	@JSONField(name = "dict_creationTime")
	@Column(name = "dict_creationTime")
	private String dictCreationTime;//创建时间
	
	@JSONField(name = "dict_modificationTime")
	@Column(name = "dict_modificationTime")
	private String dictModificationTime;//修改时间
	
	@JSONField(name = "dict_state")
	@Column(name = "dict_state")
	private int dictState;//状态
	
	@JSONField(name = "dict_modifier")
	@Column(name = "dict_modifier")
	private String dictModifier;//修改人
	
	@JSONField(name = "dict_creator")
	@Column(name = "dict_creator")
	private String dictCreator;//创建人
	
	@JSONField(name = "dict_node")
	@Column(name = "dict_node")
	private int dictNode;//节点
	
	@JSONField(name = "dict_parent")
	@Column(name = "dict_parent")
	private String dictParent;//父类
	
	/**
	 * Changing dictCode on an entry that is already a HashSet member or HashMap key breaks its
	 * lookup, because the hash is derived from this field.
	 */
	@JSONField(name = "dict_code")
	@Column(name = "dict_code")
	private String dictCode;//编码
	
	@JSONField(name = "dict_describe")
	@Column(name = "dict_describe")
	private String dictDescribe;//描述

	
	
	
	public String getPkDict() {
		return pkDict;
	}

	public void setPkDict(String pkDict) {
		this.pkDict = pkDict;
	}

	public String getDictName() {
		return dictName;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

	public int getDictSort() {
		return dictSort;
	}

	public void setDictSort(int dictSort) {
		this.dictSort = dictSort;
	}

	public String getDictCreationTime() {
		return dictCreationTime;
	}

	public void setDictCreationTime(String dictCreationTime) {
		this.dictCreationTime = dictCreationTime;
	}

	public String getDictModificationTime() {
		return dictModificationTime;
	}

	public void setDictModificationTime(String dictModificationTime) {
		this.dictModificationTime = dictModificationTime;
	}

	public int getDictState() {
		return dictState;
	}

	public void setDictState(int dictState) {
		this.dictState = dictState;
	}

	public String getDictModifier() {
		return dictModifier;
	}

	public void setDictModifier(String dictModifier) {
		this.dictModifier = dictModifier;
	}

	public String getDictCreator() {
		return dictCreator;
	}

	public void setDictCreator(String dictCreator) {
		this.dictCreator = dictCreator;
	}

	public int getDictNode() {
		return dictNode;
	}

	public void setDictNode(int dictNode) {
		this.dictNode = dictNode;
	}

	public String getDictParent() {
		return dictParent;
	}

	public void setDictParent(String dictParent) {
		this.dictParent = dictParent;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public String getDictDescribe() {
		return dictDescribe;
	}

	public void setDictDescribe(String dictDescribe) {
		this.dictDescribe = dictDescribe;
	}

	@Override
	public int hashCode() {
		// The hash comes from dictCode only. A null code yields 31 * 1 + 0 = 31, and any other
		// code yields 31 + dictCode.hashCode(), which keeps it consistent with equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dictCode == null) ? 0 : dictCode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof lets a subclass instance compare equal to a Dict with the same code.
		if (!(obj instanceof Dict))
			return false;
		Dict other = (Dict) obj;
		// Two entries whose codes are both null count as equal; one null and one non-null code do
		// not.
		if (dictCode == null) {
			if (other.dictCode != null)
				return false;
		} else if (!dictCode.equals(other.dictCode))
			return false;
		return true;
	}

	
}
