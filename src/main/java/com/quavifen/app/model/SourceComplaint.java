/*
 * Holds one complaint source as a String from complainte_source, the key that ComplaintOutTime
 * reads into an int instead.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;

public class SourceComplaint extends BaseModel {
    @Column(name = "complainte_source")
    @JSONField(name = "complainte_source")
    private String complainte_source; // 投诉来源

    public String getComplainte_source() {
        return complainte_source;
    }

    public void setComplainte_source(String complainte_source) {
        this.complainte_source = complainte_source;
    }
}
