/*
 * Holds one user's key, phone and name as three plain strings on top of BaseModel, with no
 * annotations and with accessors that read and write the fields unchanged.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

public class FollowUserBean extends BaseModel {

	private String pk_user_;//用户PK
	private String phone_;//电话
	private String user_name_;//人员姓名

	public String getPk_user_() {
		return pk_user_;
	}

	public void setPk_user_(String pk_user_) {
		this.pk_user_ = pk_user_;
	}

	public String getPhone_() {
		return phone_;
	}

	public void setPhone_(String phone_) {
		this.phone_ = phone_;
	}

	public String getUser_name_() {
		return user_name_;
	}

	public void setUser_name_(String user_name_) {
		this.user_name_ = user_name_;
	}
}
