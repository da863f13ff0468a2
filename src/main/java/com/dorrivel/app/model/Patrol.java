/*
 * Maps one task to the patrol table. Each field gives its xUtils column name and its fastjson name
 * separately. task_id is the primary key, so the table holds at most one row per task id. All
 * fields have getters and setters, which the JSON copy into MyPatrol described above relies on.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 待领取的巡检任务；JSON 字段与 MyPatrol 相同，领取时按 JSON 复制成 MyPatrol
 */
@Table(name = "patrol")
public class Patrol extends BaseModel {
    @Column(name = "task_id", isId = true)
    @JSONField(name = "task_id")
    private String taskId;
    /**
     * A primitive int, so a missing task_type reads as 0.
     */
    @Column(name = "task_type")
    @JSONField(name = "task_type")
    private int taskType;
    @Column(name = "plan_name")
    @JSONField(name = "plan_name")
    private String planName;
    /**
     * Has no JSONField, so fastjson uses the Java name frequency, which here equals the column
     * name.
     */
    @Column(name = "frequency")
    private String frequency;
    /**
     * A java.util.Date, so the input value must be in a form fastjson can turn into a Date. The
     * same applies to updateTime.
     */
    @Column(name = "end_time")
    @JSONField(name = "end_time")
    private Date endTime;
    /**
     * A primitive int, so a missing count reads as 0.
     */
    @Column(name = "check_eq_count")
    @JSONField(name = "check_eq_count")
    private int checkEqCount;
    @Column(name = "update_time")
    @JSONField(name = "update_time")
    private Date updateTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getCheckEqCount() {
        return checkEqCount;
    }

    public void setCheckEqCount(int checkEqCount) {
        this.checkEqCount = checkEqCount;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
