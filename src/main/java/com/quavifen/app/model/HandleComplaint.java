/*
 * Holds the handling report for a complaint task: task state, repair time, measures taken, result
 * and the next handler, each a String bound under a key equal to its field name.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;

public class HandleComplaint extends BaseModel {
    @Column(name = "task_state")
    @JSONField(name = "task_state")
    private String task_state; // 工单类型

    /**
     * Kept as a String, not a Date, so fastjson does no date parsing and the stored text keeps
     * whatever format it was given.
     */
    @Column(name = "time_restoration")
    @JSONField(name = "time_restoration")
    private String time_restoration; // 故障修复时间

    @Column(name = "treatment_measures")
    @JSONField(name = "treatment_measures")
    private String treatment_measures; // 具体处理措施

    @Column(name = "treatment_result")
    @JSONField(name = "treatment_result")
    private String treatment_result; // 具体处理结果

    /**
     * This key is camelCase, unlike the others, so the JSON must spell it nextAuthor.
     */
    @Column(name = "nextAuthor")
    @JSONField(name = "nextAuthor")
    private String nextAuthor; // 下一节点任务处理人

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getTime_restoration() {
        return time_restoration;
    }

    public void setTime_restoration(String time_restoration) {
        this.time_restoration = time_restoration;
    }

    public String getTreatment_measures() {
        return treatment_measures;
    }

    public void setTreatment_measures(String treatment_measures) {
        this.treatment_measures = treatment_measures;
    }

    public String getTreatment_result() {
        return treatment_result;
    }

    public void setTreatment_result(String treatment_result) {
        this.treatment_result = treatment_result;
    }

    public String getNextAuthor() {
        return nextAuthor;
    }

    public void setNextAuthor(String nextAuthor) {
        this.nextAuthor = nextAuthor;
    }
}
