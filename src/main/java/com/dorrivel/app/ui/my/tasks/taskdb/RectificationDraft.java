/*
 * Maps one row of the xUtils table rectification_draft. There is one row per
 * pk_abarbeitung_detail, and rows are grouped by pk_abarbeitung. Each row holds two path columns,
 * an int status, an int result and a message.
 */
package com.dorrivel.app.ui.my.tasks.taskdb;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 整改信息
 */
@Table(name = "rectification_draft")
public class RectificationDraft {
    /**
     * This is not the id, so many rows may share one pk_abarbeitung and be read together by it.
     */
    @Column(name = "pk_abarbeitung")
    private String pk_abarbeitung;
    /**
     * Primary key, so saving a row with an existing pk_abarbeitung_detail addresses that same row.
     */
    @Column(name = "pk_abarbeitung_detail", isId = true)
    private String pk_abarbeitung_detail;
    @Column(name = "file_path")
    private String file_path;
    /**
     * As a primitive int this is 0 when never set, so a fresh draft can't be told apart from one
     * explicitly given 0.
     */
    @Column(name = "file_status")
    private int file_status;
    /**
     * A separate text column from file_path, and null unless set.
     */
    @Column(name="check_file_path")
    private String check_file_path;
    /**
     * Like file_status, this is 0 when never set.
     */
    @Column(name = "result")
    private int result;
    @Column(name = "message")
    private String message;

    public String getPk_abarbeitung_detail() {
        return pk_abarbeitung_detail;
    }

    public void setPk_abarbeitung_detail(String pk_abarbeitung_detail) {
        this.pk_abarbeitung_detail = pk_abarbeitung_detail;
    }

    public String getPk_abarbeitung() {
        return pk_abarbeitung;
    }

    public void setPk_abarbeitung(String pk_abarbeitung) {
        this.pk_abarbeitung = pk_abarbeitung;
    }
    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public int getFile_status() {
        return file_status;
    }

    public void setFile_status(int file_status) {
        this.file_status = file_status;
    }

    public String getCheck_file_path() {
        return check_file_path;
    }

    public void setCheck_file_path(String check_file_path) {
        this.check_file_path = check_file_path;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
