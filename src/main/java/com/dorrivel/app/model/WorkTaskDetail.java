/*
 * Carries the full detail of one work task as read from JSON: the task fields shared with
 * WorkTask, plus the assignee's id, the project name, repair content, voice settings and a list of
 * WorkTaskRecord entries under the worktask_details_records key. Unlike WorkTask, it has no table
 * annotations, and bookingsTime is a Date here rather than text. Equality and hashing again rest
 * on pkDetailsId alone. Because equals checks the exact class, a WorkTaskDetail never equals a
 * WorkTask with the same id.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;
import java.util.List;

public class WorkTaskDetail extends BaseModel {

    /**
     * Declared apart from the other fields but mapped the same way, from the houser_full_name key.
     */
    @JSONField(name = "houser_full_name")
    private String houser_full_name;

    public String getHouser_full_name() {
        return houser_full_name;
    }

    public void setHouser_full_name(String houser_full_name) {
        this.houser_full_name = houser_full_name;
    }

    @JSONField(name = "pk_details_id")
    private String pkDetailsId;
    @JSONField(name = "fk_project_id")
    private String fkProjectId;
    @JSONField(name = "repair_class_id")
    private String repairClassId;
    @JSONField(name = "datails_code")
    private String datailsCode;
    @JSONField(name = "repair_details")
    private String repairDetails;
    @JSONField(name = "contact_number")
    private String contactNumber;
    @JSONField(name = "service_type")
    private String serviceType;
    /**
     * Typed Date, so the JSON value must be one the parser can turn into a date, unlike the String
     * booking fields of WorkTask.
     */
    @JSONField(name = "bookings_time")
    private Date bookingsTime;
    @JSONField(name = "task_state")
    private int taskState;
    @JSONField(name = "create_time")
    private Date createTime;
    @JSONField(name = "create_user_name")
    private String createUserName;
    @JSONField(name = "update_time")
    private Date updateTime;
    @JSONField(name = "repair_user")
    private String repairUser;
    /**
     * Sits next to repairUser, which holds text from the repair_user key; this field is filled
     * from repair_user_id.
     */
    @JSONField(name = "repair_user_id")
    private String repairUserId;
    /**
     * An int flag that stays 0 when absent from the JSON; the class gives its values no meaning.
     */
    @JSONField(name = "voice_flg")
    private int voiceFlg;
    @JSONField(name = "voice_package")
    private String voicePackage;
    /**
     * The project name as text, delivered alongside the fk_project_id key; nothing in this class
     * derives one from the other.
     */
    @JSONField(name = "project_name")
    private String projectName;
    @JSONField(name = "repair_content")
    private String repairContent;
    @JSONField(name = "class_name")
    private String className;
    /**
     * The only field whose JSON key differs in shape from its field name. The list is stored and
     * returned by reference and is null until set.
     */
    @JSONField(name = "worktask_details_records")
    private List<WorkTaskRecord> records;


    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<WorkTaskRecord> getRecords() {
        return records;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through getRecords.
     */
    public void setRecords(List<WorkTaskRecord> records) {
        this.records = records;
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

    public Date getBookingsTime() {
        return bookingsTime;
    }

    public void setBookingsTime(Date bookingsTime) {
        this.bookingsTime = bookingsTime;
    }

    /**
     * @return repairUserId
     */
    public String getRepairUserId() {
        return repairUserId;
    }

    /**
     * @param repairUserId 要设置的 repairUserId
     */
    public void setRepairUserId(String repairUserId) {
        this.repairUserId = repairUserId;
    }

    public int getVoiceFlg() {
        return voiceFlg;
    }

    public void setVoiceFlg(int voiceFlg) {
        this.voiceFlg = voiceFlg;
    }

    public String getVoicePackage() {
        return voicePackage;
    }

    public void setVoicePackage(String voicePackage) {
        this.voicePackage = voicePackage;
    }

    /**
     * Mirrors equals by hashing only pkDetailsId. A null id gives 31, and any change to the id
     * moves the object to a different hash.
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
        // The exact class comparison stops subclasses and WorkTask instances from matching, even
        // when their ids agree.
        if (getClass() != obj.getClass())
            return false;
        // The class check above guarantees that this cast succeeds.
        WorkTaskDetail other = (WorkTaskDetail) obj;
        // Null ids on both sides are treated as equal, so all details without an id match each
        // other.
        if (pkDetailsId == null) {
            if (other.pkDetailsId != null)
                return false;
        } else if (!pkDetailsId.equals(other.pkDetailsId))
            return false;
        return true;
    }

}
