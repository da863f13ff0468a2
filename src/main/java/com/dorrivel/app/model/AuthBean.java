/*
 * Holds ten String fields and two int fields behind plain getters and setters, with no validation
 * and no derived values. It can pass through Java serialization because it implements
 * Serializable. Each accessor reads or writes exactly one field.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

public class AuthBean implements Serializable {

	private String address;
	private String authUserName;
	/**
	 * When never set, auth_type is 0, which reads the same as an explicit 0. house_state behaves
	 * the same way.
	 */
	private int auth_type;
	/**
	 * create_date and operate_date are plain Strings stored exactly as given. No format is parsed
	 * or checked here, so any date handling is left to the caller.
	 */
	private String create_date;
	private String house_code;
	private int house_state;
	private String operate_date;
	private String reg_name;
	private String reg_number;
	private String reject_desc;
	private String relate_id;
    /**
     * crm_project_name has its accessors placed first, but it behaves like every other String
     * field here: it is null until set.
     */
    private String crm_project_name;

    public String getCrm_project_name() {
        return crm_project_name;
    }

    public void setCrm_project_name(String crm_project_name) {
        this.crm_project_name = crm_project_name;
    }

    /**
     * Accessor names keep the underscores of their fields, so JavaBeans introspection reports
     * properties such as auth_type and house_state.
     */
    public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAuthUserName() {
		return authUserName;
	}
	public void setAuthUserName(String authUserName) {
		this.authUserName = authUserName;
	}
	public int getAuth_type() {
		return auth_type;
	}
	public void setAuth_type(int auth_type) {
		this.auth_type = auth_type;
	}
	public String getCreate_date() {
		return create_date;
	}
	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}
	public String getHouse_code() {
		return house_code;
	}
	public void setHouse_code(String house_code) {
		this.house_code = house_code;
	}
	public int getHouse_state() {
		return house_state;
	}
	public void setHouse_state(int house_state) {
		this.house_state = house_state;
	}
	public String getOperate_date() {
		return operate_date;
	}
	public void setOperate_date(String operate_date) {
		this.operate_date = operate_date;
	}
	public String getReg_name() {
		return reg_name;
	}
	public void setReg_name(String reg_name) {
		this.reg_name = reg_name;
	}
	public String getReg_number() {
		return reg_number;
	}
	public void setReg_number(String reg_number) {
		this.reg_number = reg_number;
	}
	public String getReject_desc() {
		return reject_desc;
	}
	public void setReject_desc(String reject_desc) {
		this.reject_desc = reject_desc;
	}
	public String getRelate_id() {
		return relate_id;
	}
	public void setRelate_id(String relate_id) {
		this.relate_id = relate_id;
	}
	
}
