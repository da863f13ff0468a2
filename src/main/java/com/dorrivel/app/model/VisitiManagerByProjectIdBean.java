/*
 * Carries one user's name and key in two String fields whose names end in an underscore, exposed
 * through plain getters and setters.
 */
package com.dorrivel.app.model;

public class VisitiManagerByProjectIdBean {
    private String user_name_;
    private String pk_user_;

    public String getUser_name_() {
        return user_name_;
    }

    public void setUser_name_(String user_name_) {
        this.user_name_ = user_name_;
    }

    public String getPk_user_() {
        return pk_user_;
    }

    public void setPk_user_(String pk_user_) {
        this.pk_user_ = pk_user_;
    }
}
