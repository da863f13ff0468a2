/*
 * Maps a complaint class to the complaint_class table and to JSON, pairing the class's key with
 * its display name.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 投诉单类别对象
 */
@Table(name = "complaint_class")
public class ComplaintClass extends BaseModel {

    //投诉类别主键
    @Column(name = "pk_complain_class")
    @JSONField(name = "pk_complain_class")
    private String pk_complain_class;

    //类型名称
    @Column(name = "text")
    @JSONField(name = "text")
    private String textName;

    public String getPk_complain_class() {
        return pk_complain_class;
    }

    public void setPk_complain_class(String pk_complain_class) {
        this.pk_complain_class = pk_complain_class;
    }

    /**
     * textName is stored in column text and read from JSON key text, so renaming the Java field
     * leaves both names unchanged.
     */
    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }
}
