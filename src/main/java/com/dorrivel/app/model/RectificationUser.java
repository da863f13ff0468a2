/*
 * Holds one person for a rectification: display name, contact number and the user key pk_user. All
 * three are plain String properties with no checks, so unset values read as null.
 */
package com.dorrivel.app.model;

public class RectificationUser {
    private String user_name_;//人员姓名
    private String phone_;//联系方式

    public String getPk_user() {
        return pk_user;
    }

    public void setPk_user(String pk_user) {
        this.pk_user = pk_user;
    }

    private String pk_user;

    public String getUser_name_() {
        return user_name_;
    }

    public void setUser_name_(String user_name_) {
        this.user_name_ = user_name_;
    }

    public String getPhone_() {
        return phone_;
    }

    public void setPhone_(String phone_) {
        this.phone_ = phone_;
    }
}
