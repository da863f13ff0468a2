/*
 * Groups two lists of ComplaintCategory entries, one labelled for all projects and one for all
 * repair kinds, each field tagged with a Category label that names its group.
 */
package com.quavifen.app.model;

import com.dorrivel.app.anno.Category;
import com.dorrivel.core.model.BaseModel;

import java.util.List;

public class ComplaintCategoryMap extends BaseModel {

    @Category("所有项目")
    private List<ComplaintCategory> fkProjectIds;

    @Category("所有维修种类")
    private List<ComplaintCategory> repairClassIds;

    /**
     * Both getters return the stored list as is, so either may be null until it is set.
     */
    public List<ComplaintCategory> getFkProjectIds() {
        return fkProjectIds;
    }

    public void setFkProjectIds(List<ComplaintCategory> fkProjectIds) {
        this.fkProjectIds = fkProjectIds;
    }

    public List<ComplaintCategory> getRepairClassIds() {
        return repairClassIds;
    }

    public void setRepairClassIds(List<ComplaintCategory> repairClassIds) {
        this.repairClassIds = repairClassIds;
    }
}
