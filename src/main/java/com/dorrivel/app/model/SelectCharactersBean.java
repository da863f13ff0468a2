/*
 * Holds one user entry as three Strings, pk_user, user_name_ and phone_, with a get/set pair for
 * each and two constructors.
 */
package com.dorrivel.app.model;

public class SelectCharactersBean {

    private String pk_user;
    private String user_name_;
    private String phone_;

    /**
     * Kept because declaring the three-argument constructor removes Java's implicit no-argument
     * one, which reflective creation needs.
     */
    public SelectCharactersBean() {
    }

    public SelectCharactersBean(String pk_user, String user_name_, String phone_) {
        this.pk_user = pk_user;
        this.user_name_ = user_name_;
        this.phone_ = phone_;
    }

    public String getPk_user() {
        return pk_user;
    }

    public void setPk_user(String pk_user) {
        this.pk_user = pk_user;
    }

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
