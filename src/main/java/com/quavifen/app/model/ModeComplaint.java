/*
 * Holds a single complaint way, bound from complainte_way, the same key ComplaintDetail reads into
 * its own complainte_way field.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;

public class ModeComplaint extends BaseModel {
    @Column(name = "complainte_way")
    @JSONField(name = "complainte_way")
    private String complainte_way; // 投诉方式

    public String getComplainte_way() {
        return complainte_way;
    }

    public void setComplainte_way(String complainte_way) {
        this.complainte_way = complainte_way;
    }
}
