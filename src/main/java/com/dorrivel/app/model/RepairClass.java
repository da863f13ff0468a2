/*
 * Maps one record both to JSON, through fastjson field names, and to the local repair_class table,
 * through xUtils column annotations, using the same snake_case name in both mappings. Besides
 * names and codes, it holds a parentId, a root flag, rated work time, three costs and several
 * classification texts. Identity rests on pkClassId alone: equals and hashCode both read only that
 * key. Two objects with the same key therefore match in hash-based collections even if every other
 * field differs.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 服务大类
 */
@Table(name = "repair_class")
public class RepairClass extends BaseModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across the field changes that
     * serialization allows. Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1696786450576547971L;

    /**
     * isId=true makes pk_class_id the table's primary key in xUtils, and the same field is the
     * only input to equals and hashCode. Changing it after an instance is in a HashSet or used as
     * a HashMap key leaves the entry filed under the old hash.
     */
    @JSONField(name = "pk_class_id")
    @Column(name = "pk_class_id", isId=true )
    private String pkClassId;

    @JSONField(name = "class_code")
    @Column(name = "class_code")
    private String classCode;

    @JSONField(name = "class_name")
    @Column(name = "class_name")
    private String className;
    /**
     * ratedWorktime and the three whether fields are ints, so an unset value is 0 and the flags
     * are not booleans; callers compare them with numbers.
     */
    @JSONField(name = "rated_worktime")
    @Column(name = "rated_worktime")
    private int ratedWorktime;
    @JSONField(name = "whether_broadcast")
    @Column(name = "whether_broadcast")
    private int whetherBroadcast;
    @JSONField(name = "whether_cross_specialty")
    @Column(name = "whether_cross_specialty")
    private int whetherCrossSpecialty;
    @JSONField(name = "update_time")
    @Column(name = "update_time")
    private String updateTime;
    @JSONField(name = "update_user_id")
    @Column(name = "update_user_id")
    private String updateUserId;
    /**
     * sort, company and specifications have no JSONField, so fastjson takes the property name from
     * their accessors, which here matches the column name.
     */
    @Column(name = "sort")
    private int sort;
    @JSONField(name = "whether_root")
    @Column(name = "whether_root")
    private int whetherRoot;
    @JSONField(name = "parent_id")
    @Column(name = "parent_id")
    private String parentId;
    @JSONField(name = "support_category")
    @Column(name = "support_category")
    private String supportCategory;
    @Column(name = "company")
    private String company;
    /**
     * The three costs are doubles, so they carry binary floating-point rounding; for example, 0.1
     * + 0.2 gives 0.30000000000000004, not 0.3.
     */
    @JSONField(name = "labor_cost")
    @Column(name = "labor_cost")
    private double laborCost;
    @JSONField(name = "material_cost")
    @Column(name = "material_cost")
    private double materialCost;
    @JSONField(name = "mechanics_cost")
    @Column(name = "mechanics_cost")
    private double mechanicsCost;
    @Column(name = "specifications")
    private String specifications;
    /**
     * The order of the annotations does not matter; pk_crop gets the same JSON key and column name
     * like the other fields.
     */
    @Column(name = "pk_crop")
    @JSONField(name = "pk_crop")
    private String pkCrop;
    @JSONField(name = "repair_class")
    @Column(name = "repair_class")
    private String repairClass;
    @JSONField(name = "project_class")
    @Column(name = "project_class")
    private String projectClass;
    @JSONField(name = "service_major")
    @Column(name = "service_major")
    private String serviceMajor;
    @JSONField(name = "create_time")
    @Column(name = "create_time")
    private String createTime ;
    @JSONField(name = "create_user_id")
    @Column(name = "create_user_id")
    private String createUserId ;

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public int getRatedWorktime() {
        return ratedWorktime;
    }

    public void setRatedWorktime(int ratedWorktime) {
        this.ratedWorktime = ratedWorktime;
    }

    public int getWhetherBroadcast() {
        return whetherBroadcast;
    }

    public void setWhetherBroadcast(int whetherBroadcast) {
        this.whetherBroadcast = whetherBroadcast;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getWhetherCrossSpecialty() {
        return whetherCrossSpecialty;
    }

    public void setWhetherCrossSpecialty(int whetherCrossSpecialty) {
        this.whetherCrossSpecialty = whetherCrossSpecialty;
    }

    public String getServiceMajor() {
        return serviceMajor;
    }

    public void setServiceMajor(String serviceMajor) {
        this.serviceMajor = serviceMajor;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getWhetherRoot() {
        return whetherRoot;
    }

    public void setWhetherRoot(int whetherRoot) {
        this.whetherRoot = whetherRoot;
    }

    public String getPkClassId() {
        return pkClassId;
    }

    public void setPkClassId(String pkClassId) {
        this.pkClassId = pkClassId;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
    }

    public String getRepairClass() {
        return repairClass;
    }

    public void setRepairClass(String repairClass) {
        this.repairClass = repairClass;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSupportCategory() {
        return supportCategory;
    }

    public void setSupportCategory(String supportCategory) {
        this.supportCategory = supportCategory;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProjectClass() {
        return projectClass;
    }

    public void setProjectClass(String projectClass) {
        this.projectClass = projectClass;
    }

    public String getClassName() {
        return className;
    }
    public void setClassName(String className) {
        this.className = className;
    }
    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
    public double getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(double laborCost) {
        this.laborCost = laborCost;
    }

    public double getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(double materialCost) {
        this.materialCost = materialCost;
    }

    public double getMechanicsCost() {
        return mechanicsCost;
    }

    public void setMechanicsCost(double mechanicsCost) {
        this.mechanicsCost = mechanicsCost;
    }

    /**
     * Uses the usual 31-multiplier form over pkClassId only, matching equals so that equal objects
     * share a hash. A null key gives 31 * 1 + 0 = 31, and any other key gives 31 plus its String
     * hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((pkClassId == null) ? 0 : pkClassId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // instanceof also accepts subclasses of RepairClass and is false for null, so the null
        // check above only returns early for that case.
        if (!(obj instanceof RepairClass)) {
            return false;
        }
        RepairClass other = (RepairClass) obj;
        // Two null keys count as equal, so every record without a pkClassId equals every other
        // such record, and they collapse to one entry in a HashSet.
        if (pkClassId == null) {
            if (other.pkClassId != null) {
                return false;
            }
        } else if (!pkClassId.equals(other.pkClassId)) {
            return false;
        }
        return true;
    }
}
