/*
 * Describes one inspection task in two ways at once: as a row of the local "inspect_task" table
 * through xUtils column annotations, and as a server JSON object through fastjson field names.
 * This lets the same instance be parsed from a response and then saved as it is. Most JSON keys
 * equal the column names, but the score does not: it is read from "task_subtract_score" and stored
 * in "task_score". Identity rests on pkTask alone, so equals and hashCode ignore every other
 * field. getTaskScoreFloat is the only member that converts data, turning the text score into a
 * number.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;
import com.dorrivel.core.utils.TextUtils;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "inspect_task")
public class InspectTask extends BaseModel {
    /**
     * This is the id column, and InspectTaskIsRead keys its rows by the same value. It is also the
     * only input to equals and hashCode below, so set it before putting a task into a hash-based
     * collection and don't change it afterwards.
     */
    @Column(isId = true, name = "pk_task")
    @JSONField(name = "pk_task")
    private String pkTask;

    // 任务名称
    @Column(name = "project_name")
    @JSONField(name = "project_name")
    private String projectName;

    /**
     * Holds the key of another record only as text. This class declares no relation, so loading a
     * task never loads the record that key refers to.
     */
    @Column(name = "fk_taskuser")
    @JSONField(name = "fk_taskuser")
    private String fkTaskuser;

    // 标准编号
    @Column(name = "inspstan_code")
    @JSONField(name = "inspstan_code")
    private String inspstanCode;

    @Column(name = "fk_project")
    @JSONField(name = "fk_project")
    private String fkProject;

    /**
     * An int, so when the JSON lacks this key it stays at Java's default of 0. That default cannot
     * be told apart from an explicit 0.
     */
    @Column(name = "task_iscq")
    @JSONField(name = "task_iscq")
    private int taskIscq;

    // 责任人pk
    @Column(name = "task_rectifyuser_pk")
    @JSONField(name = "task_rectifyuser_pk")
    private String taskRectifyuserPk;

    // 责任人
    @Column(name = "task_rectifyuser_name")
    @JSONField(name = "task_rectifyuser_name")
    private String taskRectifyuserName;

    // 专业
    @Column(name = "specialty")
    @JSONField(name = "specialty")
    private String specialty;

    // 检查分数
    @Column(name = "task_score")
    @JSONField(name = "task_subtract_score")
    private String taskScore;

    // 任务状态
    @Column(name = "task_state")
    @JSONField(name = "task_state")
    private int taskState;

    // 当前处理人pk
    @Column(name = "task_currentuser_pk")
    @JSONField(name = "task_currentuser_pk")
    private String taskCurrentuserPk;

    // 当前处理人
    @Column(name = "task_currentuser_name")
    @JSONField(name = "task_currentuser_name")
    private String taskCurrentuserName;

    // 频次
    @Column(name = "task_pc_name")
    @JSONField(name = "task_pc_name")
    private String taskPcName;

    // 类别
    @Column(name = "inspstan_category")
    @JSONField(name = "inspstan_category")
    private String inspstanCategory;

    /**
     * Start and end times are kept as the raw strings received, unlike the deadline and update
     * fields, which are Date. Comparing or sorting them needs parsing first, and text order
     * matches time order only if every value has the same fixed-width format.
     */
    @Column(name = "task_start_time")
    @JSONField(name = "task_start_time")
    private String taskStartTime;

    @Column(name = "task_end_time")
    @JSONField(name = "task_end_time")
    private String taskEndTime;

    /**
     * The Date fields rely on fastjson to convert the JSON value and on xUtils to store and
     * restore it. The accepted formats come from those libraries, not from this class.
     */
    @Column(name = "update_time")
    @JSONField(name = "update_time")
    private Date updateTime;

    // 任务截止到日期
    @Column(name = "task_deadline_date")
    @JSONField(name = "task_deadline_date")
    private Date taskDeadlineDate;

    // 整改截至
    @Column(name = "task_rectify_deadline_time")
    @JSONField(name = "task_rectify_deadline_time")
    private Date taskRectifyDeadlineTime;

    /**
     * Text here, while InspectTaskStandard maps a column of the same name as an int. Copying a
     * value between the two classes needs an explicit conversion.
     */
    @Column(name = "inspstan_secretinquiries")
    @JSONField(name = "inspstan_secretinquiries")
    private String inspstanSecretinquiries;

    @Column(name = "inspstan_category_description")
    @JSONField(name = "inspstan_category_description")
    private String inspstanCategoryDescription;

    @Column(name = "inspectrecords")
    @JSONField(name = "inspectrecords")
    private String inspectrecords;

    @Column(name = "inspstan_inpectmethod")
    @JSONField(name = "inspstan_inpectmethod")
    private String inspstanInpectmethod;

    @Column(name = "inspstan_performance_norm")
    @JSONField(name = "inspstan_performance_norm")
    private String inspstanPerformanceNorm;

    public String getInspstanSecretinquiries() {
        return inspstanSecretinquiries;
    }

    public void setInspstanSecretinquiries(String inspstanSecretinquiries) {
        this.inspstanSecretinquiries = inspstanSecretinquiries;
    }

    public String getInspstanCategoryDescription() {
        return inspstanCategoryDescription;
    }

    public void setInspstanCategoryDescription(String inspstanCategoryDescription) {
        this.inspstanCategoryDescription = inspstanCategoryDescription;
    }

    public String getInspectrecords() {
        return inspectrecords;
    }

    public void setInspectrecords(String inspectrecords) {
        this.inspectrecords = inspectrecords;
    }

    public String getFkProject() {
        return fkProject;
    }

    public void setFkProject(String fkProject) {
        this.fkProject = fkProject;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getInspstanPerformanceNorm() {
        return inspstanPerformanceNorm;
    }

    public void setInspstanPerformanceNorm(String inspstanPerformanceNorm) {
        this.inspstanPerformanceNorm = inspstanPerformanceNorm;
    }

    public int getTaskIscq() {
        return taskIscq;
    }

    public void setTaskIscq(int taskIscq) {
        this.taskIscq = taskIscq;
    }

    public String getInspstanInpectmethod() {
        return inspstanInpectmethod;
    }

    public void setInspstanInpectmethod(String inspstanInpectmethod) {
        this.inspstanInpectmethod = inspstanInpectmethod;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getInspstanCategory() {
        return inspstanCategory;
    }

    public void setInspstanCategory(String inspstanCategory) {
        this.inspstanCategory = inspstanCategory;
    }

    public String getTaskRectifyuserName() {
        return taskRectifyuserName;
    }

    public void setTaskRectifyuserName(String taskRectifyuserName) {
        this.taskRectifyuserName = taskRectifyuserName;
    }

    public String getPkTask() {
        return pkTask;
    }

    public void setPkTask(String pkTask) {
        this.pkTask = pkTask;
    }


    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getInspstanCode() {
        return inspstanCode;
    }

    public void setInspstanCode(String inspstanCode) {
        this.inspstanCode = inspstanCode;
    }


    /**
     * Returns the score text exactly as received or stored. Because the JSON key and the column
     * name differ on this field, renaming either annotation changes only one of the two paths.
     */
    public String getTaskScore() {
        return taskScore;
    }

    /**
     * Returns the score as a float for arithmetic, with 0 as the fallback for anything that is not
     * a number. For example, "12.5" gives 12.5f, and "  8 " gives 8.0f because parseFloat trims
     * surrounding whitespace. Both "" and "abc" give 0, so a blank score and a true zero look the
     * same to callers.
     */
    public float getTaskScoreFloat() {
        if (TextUtils.isNotBlank(taskScore)) {
            try {
                return Float.parseFloat(taskScore);
            } catch (Exception e) {
                // Any parse failure is swallowed here, so a malformed score never reaches the
                // caller as an exception.
                return 0;
            }
        }
        return 0;
    }

    public void setTaskScore(String taskScore) {
        this.taskScore = taskScore;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getTaskRectifyuserPk() {
        return taskRectifyuserPk;
    }

    public void setTaskRectifyuserPk(String taskRectifyuserPk) {
        this.taskRectifyuserPk = taskRectifyuserPk;
    }


    public String getTaskCurrentuserName() {
        return taskCurrentuserName;
    }

    public void setTaskCurrentuserName(String taskCurrentuserName) {
        this.taskCurrentuserName = taskCurrentuserName;
    }

    public String getFkTaskuser() {
        return fkTaskuser;
    }

    public void setFkTaskuser(String fkTaskuser) {
        this.fkTaskuser = fkTaskuser;
    }


    public String getTaskPcName() {
        return taskPcName;
    }

    public void setTaskPcName(String taskPcName) {
        this.taskPcName = taskPcName;
    }


    public String getTaskCurrentuserPk() {
        return taskCurrentuserPk;
    }

    public void setTaskCurrentuserPk(String taskCurrentuserPk) {
        this.taskCurrentuserPk = taskCurrentuserPk;
    }


    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }


    public Date getTaskDeadlineDate() {
        return taskDeadlineDate;
    }

    public void setTaskDeadlineDate(Date taskDeadlineDate) {
        this.taskDeadlineDate = taskDeadlineDate;
    }


    public Date getTaskRectifyDeadlineTime() {
        return taskRectifyDeadlineTime;
    }

    public void setTaskRectifyDeadlineTime(Date taskRectifyDeadlineTime) {
        this.taskRectifyDeadlineTime = taskRectifyDeadlineTime;
    }

    @Override
    public int hashCode() {
        // Hashes only pkTask, which keeps it consistent with equals. With prime 31 and a start of
        // 1, the result is 31 + pkTask.hashCode(), or just 31 when the key is null.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((pkTask == null) ? 0 : pkTask.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses exact class comparison rather than instanceof, so a subclass instance never equals
        // a plain InspectTask, even with the same key.
        if (getClass() != obj.getClass())
            return false;
        InspectTask other = (InspectTask) obj;
        // Two tasks whose keys are both null count as equal, so keyless tasks collapse into a
        // single entry in a set or map.
        if (pkTask == null) {
            if (other.pkTask != null)
                return false;
        } else if (!pkTask.equals(other.pkTask))
            return false;
        return true;
    }
}
