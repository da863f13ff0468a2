/*
 * Maps one user to the base_user table through xUtils annotations and to JSON through fastjson,
 * using the same column and key names. Equality and hashing depend only on pkUser, so two users
 * with the same pkUser count as one in sets and maps.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * pkUser is marked isId = true, so it is the row key in this table and the only value compared by
 * equals and hashCode.
 */
@Table(name = "base_user")
public class BaseUser extends BaseModel {
	/**
	 * 名称
	 */
	@JSONField(name = "user_name")
	@Column(name = "user_name")
	private String userName;
	
	/**
	 *主键
	 */
	@JSONField(name = "pk_user")
	@Column(name = "pk_user", isId = true)
	private String pkUser;

	/**
	 * 线下组织
	 *  */
	@JSONField(name = "pk_crop")
	@Column(name = "pk_crop")
	private String pkCrop;

	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPkUser() {
		return pkUser;
	}

	public void setPkUser(String pkUser) {
		this.pkUser = pkUser;
	}

	public String getPkCrop() {
		return pkCrop;
	}

	public void setPkCrop(String pkCrop) {
		this.pkCrop = pkCrop;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Only pkUser feeds the hash, which matches equals. For example, a null pkUser gives 31 *
		// 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pkUser == null) ? 0 : pkUser.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because the check uses instanceof, a subclass instance can equal a BaseUser that has the
		// same pkUser.
		if (!(obj instanceof BaseUser))
			return false;
		BaseUser other = (BaseUser) obj;
		// Two users whose pkUser values are both null count as equal, whatever their userName or
		// pkCrop.
		if (pkUser == null) {
			if (other.pkUser != null)
				return false;
		} else if (!pkUser.equals(other.pkUser))
			return false;
		return true;
	}

	
	
}
