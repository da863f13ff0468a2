/*
 * Pairs a person's name with their user id, both named with a trailing underscore that the column
 * and JSON keys repeat exactly. It has column annotations but no @Table, unlike the table-mapped
 * models beside it.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;

public class CityOperatePrincipal extends BaseModel {

    /**
     * 人员姓名
     */
    @Column(name = "user_name_")
    @JSONField(name = "user_name_")
    private String user_name_;

    /**
     * 人员id
     */
    @Column(name = "pk_user_")
    @JSONField(name = "pk_user_")
    private String pk_user_;

    public String getPk_user_() {
        return pk_user_;
    }

    public void setPk_user_(String pk_user_) {
        this.pk_user_ = pk_user_;
    }

    public String getUser_name_() {
        return user_name_;
    }

    public void setUser_name_(String user_name_) {
        this.user_name_ = user_name_;
    }
}
