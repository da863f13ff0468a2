/*
 * Maps one device check draft to the patrol_draft table: status, check detail text, device state,
 * feedback and three photo columns. New instances start at status -1 from the field initialiser,
 * so a draft saved before any setStatus call reads back as -1. Callers move the draft along the
 * status values listed on that field.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 巡检设备草稿，id 为 任务id-设备id（见 PatrolUtils.createDraftId）
 */
@Table(name = "patrol_draft")
public class PatrolDraft extends BaseModel {
    /**
     * Has a setter but no getter here. As the String primary key it must be set before saving, and
     * the table holds at most one row per id.
     */
    @Column(name = "id", isId = true)
    private String id;
    /** -1 kept unfinished (left by back), 0 checked, 1 submitted, 2 photos uploaded. */
    @Column(name = "status")
    private int status = -1;
    /**
     * Stored as opaque text, and nothing here parses or checks it.
     */
    @Column(name = "patrol_detail")
    private String patrolDetail;
    /**
     * A primitive int, so an unset device state is stored as 0.
     */
    @Column(name = "eq_state")
    private int eqState;
    @Column(name = "feedback")
    private String feedback;
    /**
     * Each photo column is one String, so several photos in one column must be encoded into a
     * single string by the caller and decoded the same way.
     */
    @Column(name = "pics1")
    private String pics1;
    @Column(name = "pics2")
    private String pics2;
    @Column(name = "pics3")
    private String pics3;

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPatrolDetail() {
        return patrolDetail;
    }

    public void setPatrolDetail(String patrolDetail) {
        this.patrolDetail = patrolDetail;
    }

    public int getEqState() {
        return eqState;
    }

    public void setEqState(int eqState) {
        this.eqState = eqState;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getPics1() {
        return pics1;
    }

    public void setPics1(String pics1) {
        this.pics1 = pics1;
    }

    public String getPics2() {
        return pics2;
    }

    public void setPics2(String pics2) {
        this.pics2 = pics2;
    }

    public String getPics3() {
        return pics3;
    }

    public void setPics3(String pics3) {
        this.pics3 = pics3;
    }
}
