/*
 * Profile summary in which the praise rate and the quantity are both kept as strings, so any
 * numeric use needs parsing first.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * 个人信息：好评率、数量、电话、标签
 */
public class UserInfo {
    private String userPraise;
    private String userQuantity;
    private String phone;
    /**
     * Stays null, not empty, until it is set or parsed from a payload that includes it; check it
     * before iterating.
     */
    private List<UserTag> userTags;

    public String getUserPraise() {
        return userPraise;
    }

    public void setUserPraise(String userPraise) {
        this.userPraise = userPraise;
    }

    public String getUserQuantity() {
        return userQuantity;
    }

    public void setUserQuantity(String userQuantity) {
        this.userQuantity = userQuantity;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<UserTag> getUserTags() {
        return userTags;
    }

    public void setUserTags(List<UserTag> userTags) {
        this.userTags = userTags;
    }
}
