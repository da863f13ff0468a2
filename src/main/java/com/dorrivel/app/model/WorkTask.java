/*
 * Describes one work task that is both parsed from JSON and stored as a row of the xUtils
 * work_task table, so most fields carry a @JSONField key and a @Column name with the same
 * snake_case text. pkDetailsId is the table id and also the only input to equals and hashCode. Two
 * tasks with the same id therefore count as one in sets, maps and list lookups, whatever their
 * other fields hold. The four flag fields near the end have a column but no JSON key.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "work_task")
public class WorkTask extends BaseModel {

    /**
     * Primary key of the local table. Equality also rests on this value, so changing it after the
     * object goes into a HashSet, or is used as a HashMap key, leaves it filed under its old hash.
     */
    @JSONField(name = "pk_details_id")
    @Column(isId = true, name = "pk_details_id")
    private String pkDetailsId;
    @JSONField(name = "fk_project_id")
    @Column(name = "fk_project_id")
    private String fkProjectId;
    @JSONField(name = "repair_class_id")
    @Column(name = "repair_class_id")
    private String repairClassId;
    @JSONField(name = "datails_code")
    @Column(name = "datails_code")
    private String datailsCode;
    @JSONField(name = "repair_details")
    @Column(name = "repair_details")
    private String repairDetails;
    @JSONField(name = "contact_number")
    @Column(name = "contact_number")
    private String contactNumber;
    @JSONField(name = "service_type")
    @Column(name = "service_type")
    private String serviceType;
    /**
     * Booking start and end are kept as text here, while createTime and updateTime are Date;
     * WorkTaskDetail holds bookingsTime as a Date.
     */
    @JSONField(name = "bookings_time")
    @Column(name = "bookings_time")
    private String bookingsTime;
    @JSONField(name = "bookings_time_end")
    @Column(name = "bookings_time_end")
    private String bookingsTimeEnd;
    /**
     * Stored as a plain int; the class defines no set of allowed states and does not check the
     * value.
     */
    @JSONField(name = "task_state")
    @Column(name = "task_state")
    private int taskState;
    @JSONField(name = "create_time")
    @Column(name = "create_time")
    private Date createTime;
    @JSONField(name = "create_user_name")
    @Column(name = "create_user_name")
    private String createUserName;
    @JSONField(name = "update_time")
    @Column(name = "update_time")
    private Date updateTime;
    @JSONField(name = "repair_user")
    @Column(name = "repair_user")
    private String repairUser;
    @JSONField(name = "fk_class_name")
    @Column(name = "fk_class_name")
    private String fkClassName;
    @Column(name = "is_pay_online")
    private int isPayOnline;
    @Column(name = "is_pay_success")
    private int isPaySuccess;
    @Column(name = "is_mine")
    private int isMine;
    @Column(name = "is_delete")
    private int isDelete;
    /**
     * Filled from the class_name key, separately from fkClassName, which comes from fk_class_name.
     */
    @JSONField(name = "class_name")
    @Column(name = "class_name")
    private String className;

    public String getBookingsTimeEnd() {
        return bookingsTimeEnd;
    }

    public void setBookingsTimeEnd(String bookingsTimeEnd) {
        this.bookingsTimeEnd = bookingsTimeEnd;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getFkClassName() {
        return fkClassName;
    }

    public void setFkClassName(String fkClassName) {
        this.fkClassName = fkClassName;
    }

    public int getIsPayOnline() {
        return isPayOnline;
    }

    public void setIsPayOnline(int isPayOnline) {
        this.isPayOnline = isPayOnline;
    }

    public int getIsPaySuccess() {
        return isPaySuccess;
    }

    public void setIsPaySuccess(int isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getRepairUser() {
        return repairUser;
    }

    public void setRepairUser(String repairUser) {
        this.repairUser = repairUser;
    }

    public String getDatailsCode() {
        return datailsCode;
    }

    public void setDatailsCode(String datailsCode) {
        this.datailsCode = datailsCode;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPkDetailsId() {
        return pkDetailsId;
    }

    public void setPkDetailsId(String pkDetailsId) {
        this.pkDetailsId = pkDetailsId;
    }

    public String getRepairDetails() {
        return repairDetails;
    }

    public void setRepairDetails(String repairDetails) {
        this.repairDetails = repairDetails;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getRepairClassId() {
        return repairClassId;
    }

    public void setRepairClassId(String repairClassId) {
        this.repairClassId = repairClassId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getFkProjectId() {
        return fkProjectId;
    }

    public void setFkProjectId(String fkProjectId) {
        this.fkProjectId = fkProjectId;
    }

    public String getBookingsTime() {
        return bookingsTime;
    }

    public void setBookingsTime(String bookingsTime) {
        this.bookingsTime = bookingsTime;
    }

    /**
     * Hashes only pkDetailsId so that it agrees with equals. A null id gives 31 * 1 + 0 = 31;
     * otherwise the result is 31 plus the id's own hash, and int overflow wraps silently.
     */
    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((pkDetailsId == null) ? 0 : pkDetailsId.hashCode());
        return result;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes means an instance of a subclass never equals a plain WorkTask,
        // even when the ids match.
        if (getClass() != obj.getClass())
            return false;
        WorkTask other = (WorkTask) obj;
        // Two null ids count as equal, so every WorkTask without an id matches every other one.
        if (pkDetailsId == null) {
            if (other.pkDetailsId != null)
                return false;
        } else if (!pkDetailsId.equals(other.pkDetailsId))
            return false;
        return true;
    }

}
