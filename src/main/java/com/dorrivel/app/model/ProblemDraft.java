/*
 * Maps one problem-handling draft to the problem_draft table: a status, the record text, feedback
 * and a pics string. The String id is the primary key, so there is at most one draft row per id,
 * and it must be set before saving.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 报事处理草稿，id 为报事的 pk_details_id
 */
@Table(name = "problem_draft")
public class ProblemDraft extends BaseModel {
    @Column(name = "id", isId = true)
    private String id;
    /**
     * A primitive int that defaults to 0 when never set.
     */
    @Column(name = "status")
    private int status;
    @Column(name = "record")
    private String record;
    @Column(name = "feed_back")
    private String feedBack;
    /**
     * A single column, so several pictures must be encoded into one string by the caller and
     * decoded the same way.
     */
    @Column(name = "pics")
    private String pics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }
}
