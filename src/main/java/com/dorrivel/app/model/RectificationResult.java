/*
 * Built with the item key only; result and description stay null until their setters run.
 */
package com.dorrivel.app.model;

/**
 * 一项整改的验收结果，按 Gson 提交
 */
public class RectificationResult {
    private String pk_abarbeitung_detail;
    private String result;
    /**
     * description has no getter, so it leaves the object only through serialization of the private
     * field.
     */
    private String description;

    public RectificationResult(String pk_abarbeitung_detail) {
        this.pk_abarbeitung_detail = pk_abarbeitung_detail;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
