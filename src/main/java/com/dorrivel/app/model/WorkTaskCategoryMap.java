/*
 * Groups three lists of InspectTaskCategory, for projects, types and repair kinds, each tagged
 * with a @Category label text.
 */
package com.dorrivel.app.model;

import com.dorrivel.app.anno.Category;
import com.dorrivel.core.model.BaseModel;

import java.util.List;

public class WorkTaskCategoryMap extends BaseModel {
    @Category("所有项目")
    private List<InspectTaskCategory> fkProjectIds;
    @Category("所有类别")
    private List<InspectTaskCategory> serviceTypes;
    @Category("所有维修种类")
    private List<InspectTaskCategory> repairClassIds;

    public List<InspectTaskCategory> getFkProjectIds() {
        return fkProjectIds;
    }

    public void setFkProjectIds(List<InspectTaskCategory> fkProjectIds) {
        this.fkProjectIds = fkProjectIds;
    }

    public List<InspectTaskCategory> getRepairClassIds() {
        return repairClassIds;
    }

    public void setRepairClassIds(List<InspectTaskCategory> repairClassIds) {
        this.repairClassIds = repairClassIds;
    }

    /**
     * The accessor pair is named serviceType while the field is serviceTypes, so getter-based
     * tools see a property called serviceType.
     */
    public List<InspectTaskCategory> getServiceType() {
        return serviceTypes;
    }

    public void setServiceType(List<InspectTaskCategory> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }


}
