/*
 * Holds one selectable row of client and house data as plain strings, plus a checked flag that
 * starts false and changes only through setChecked. Unlike the other model classes around it, it
 * neither extends BaseModel nor carries JSON or database annotations. Every accessor simply reads
 * or writes its field, with no conversion or checks.
 */
package com.dorrivel.app.model;

public class CreateVisitListBean {

	//意向
	private String pk_client;
	private String client_name;
	private String crm_house;
	private String fk_crm_floor;
	private String phone;
	private String crm_house_name;
	private String crm_floor_name;
	/**
	 * phone1 is stored apart from phone; no setter copies, merges or compares the two, so callers
	 * must choose which one to read.
	 */
	private String phone1;
	private String username;
	private String state;
	/**
	 * The zsj_ fields are independent strings; nothing here keeps them in step with the crm_ house
	 * and floor fields.
	 */
	private String zsj_qq_code;
	private String zsj_qq_name;
	private String zsj_house_code;
	private String zsj_house_no;
	private String zsj_client_code;

	/**
	 * The explicit false matches the Java default, so a freshly built bean is unchecked until
	 * setChecked(true) is called.
	 */
	private boolean checked=false;

	public String getZsj_qq_code() {
		return zsj_qq_code;
	}
	public void setZsj_qq_code(String zsj_qq_code) {
		this.zsj_qq_code = zsj_qq_code;
	}
	public String getZsj_qq_name() {
		return zsj_qq_name;
	}
	public void setZsj_qq_name(String zsj_qq_name) {
		this.zsj_qq_name = zsj_qq_name;
	}
	public String getZsj_house_code() {
		return zsj_house_code;
	}
	public void setZsj_house_code(String zsj_house_code) {
		this.zsj_house_code = zsj_house_code;
	}
	public String getZsj_house_no() {
		return zsj_house_no;
	}
	public void setZsj_house_no(String zsj_house_no) {
		this.zsj_house_no = zsj_house_no;
	}
	public String getZsj_client_code() {
		return zsj_client_code;
	}
	public void setZsj_client_code(String zsj_client_code) {
		this.zsj_client_code = zsj_client_code;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPhone1() {
		return phone1;
	}
	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}
	public String getCrm_floor_name() {
		return crm_floor_name;
	}
	public void setCrm_floor_name(String crm_floor_name) {
		this.crm_floor_name = crm_floor_name;
	}
	
	/**
	 * The boolean getter uses the is prefix, so bean-style tools treat it as the checked property.
	 */
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public String getPk_client() {
		return pk_client;
	}
	public void setPk_client(String pk_client) {
		this.pk_client = pk_client;
	}
	public String getFk_crm_floor() {
		return fk_crm_floor;
	}
	public void setFk_crm_floor(String fk_crm_floor) {
		this.fk_crm_floor = fk_crm_floor;
	}
	public String getCrm_house() {
		return crm_house;
	}
	public void setCrm_house(String crm_house) {
		this.crm_house = crm_house;
	}
	public String getClient_name() {
		return client_name;
	}
	public void setClient_name(String client_name) {
		this.client_name = client_name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCrm_house_name() {
		return crm_house_name;
	}
	public void setCrm_house_name(String crm_house_name) {
		this.crm_house_name = crm_house_name;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	
}
