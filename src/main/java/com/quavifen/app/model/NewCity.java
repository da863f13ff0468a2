/*
 * Stores a city entry with id, company name and name in the xutils table newcity. It also carries
 * a selection flag that has no @Column and starts false.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "newcity")
public class NewCity extends BaseModel {
    @Column(name = "id")
    @JSONField(name = "id")
    private String id;

    @Column(name = "company_name")
    @JSONField(name = "company_name")
    private String company_name;

    @Column(name = "name")
    @JSONField(name = "name")
    private String name;

    private boolean isSelect;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes its argument to name, and company_name stays as it was despite the parameter's name.
     */
    public void setName(String company_name) {
        this.name = company_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
