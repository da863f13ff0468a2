/*
 * Stores one sort choice per module in the xUtils table sort_setting, keyed by moduleType.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "sort_setting")
public class SortSetting extends BaseModel {
    /**
     * isId makes module_type the key, so each module type has at most one row.
     */
    @Column(name = "module_type", isId = true)
    private String moduleType;
    /**
     * Maps to column sore_type. As an int it reads 0 when unset.
     */
    @Column(name = "sore_type")
    private int soreType;

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public int getSoreType() {
        return soreType;
    }

    public void setSoreType(int soreType) {
        this.soreType = soreType;
    }
}
