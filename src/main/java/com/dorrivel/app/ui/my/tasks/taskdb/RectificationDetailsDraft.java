/*
 * Maps one row of the xUtils table rectification_details_draft, keyed by pk_abarbeitung, with two
 * text columns: details and rectification_term.
 */
package com.dorrivel.app.ui.my.tasks.taskdb;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 问题点的详细信息
 */
@Table(name = "rectification_details_draft")
public class RectificationDetailsDraft {
    /**
     * As the id column, pk_abarbeitung allows only one row per value. Both other columns stay null
     * until they are set.
     */
    @Column(name = "pk_abarbeitung", isId = true)
    private String pk_abarbeitung;
    @Column(name = "details")
    private String details;
    @Column(name = "rectification_term")
    private String rectification_term;

    public String getPk_abarbeitung() {
        return pk_abarbeitung;
    }

    public void setPk_abarbeitung(String pk_abarbeitung) {
        this.pk_abarbeitung = pk_abarbeitung;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getRectification_term() {
        return rectification_term;
    }

    public void setRectification_term(String rectification_term) {
        this.rectification_term = rectification_term;
    }
}
