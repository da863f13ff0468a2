/*
 * Maps one row of the xUtils table result_draft, one per content task. PM_QuStorageManager reads
 * these rows through TaskUtils, sends their result to the server, and writes them back with status
 * 1.
 */
package com.dorrivel.app.ui.my.tasks.taskdb;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//表的映入的记录
@Table(name="result_draft")
public class ResultDraft {
    /**
     * The column is named content_task_id although the field is pk_checkcontent_task_id, so
     * database queries must use the column name.
     */
    @Column(name = "content_task_id", isId = true)
    private String pk_checkcontent_task_id;
    @Column(name = "pk_checkproject")
    private String pk_checkproject;
    /**
     * Holds a JSON array of ContentFile, which PM_QuStorageManager parses with Gson. An entry
     * whose path begins with "http" counts as already remote.
     */
    @Column(name = "file_path")
    private String file_path;
    /**
     * Status 1 makes PM_QuStorageManager skip the row. Any other value, including the default 0,
     * gets uploaded.
     */
    @Column(name = "file_status")
    private int file_status;
    /**
     * Both result and result_message are passed unchanged to saveContentDetail.
     */
    @Column(name = "result")
    private int result;
    @Column(name = "result_message")
    private String result_message;

    public String getPk_checkproject() {
        return pk_checkproject;
    }

    public void setPk_checkproject(String pk_checkproject) {
        this.pk_checkproject = pk_checkproject;
    }

    public int getFile_status() {
        return file_status;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResult_message() {
        return result_message;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }

    public void setFile_status(int file_status) {
        this.file_status = file_status;
    }

    public String getPk_checkcontent_task_id() {
        return pk_checkcontent_task_id;
    }

    public void setPk_checkcontent_task_id(String pk_checkcontent_task_id) {
        this.pk_checkcontent_task_id = pk_checkcontent_task_id;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
