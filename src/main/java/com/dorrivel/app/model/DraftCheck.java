/*
 * Wraps the result of a status check as success, msg and a DraftCheckData payload, each only
 * stored and returned.
 */
package com.dorrivel.app.model;

/**
 * 草稿继续前核对任务状态的结果
 */
public class DraftCheck {
    /**
     * A String rather than a boolean, so callers compare text to test for success.
     */
    private String success;
    private String msg;
    private DraftCheckData data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DraftCheckData getData() {
        return data;
    }

    public void setData(DraftCheckData data) {
        this.data = data;
    }
}
