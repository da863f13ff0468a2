/*
 * Only wraps the list of SignBean entries, which stays null until it is set or parsed.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * 用户的签到记录
 */
public class SignInfo {
    private List<SignBean> signList;

    public List<SignBean> getSignList() {
        return signList;
    }

    public void setSignList(List<SignBean> signList) {
        this.signList = signList;
    }
}
