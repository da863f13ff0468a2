/*
 * Holds a response's int code and its data as unparsed text, so the payload can be parsed
 * separately into whatever type the caller needs.
 */
package com.dorrivel.app.model;

/**
 * 接口返回的外层：code 和 data 原文
 */
public class HttpJsonData {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
