/*
 * pmFunction and text are plain strings with no checks; both stay null until they are set or
 * parsed.
 */
package com.dorrivel.app.model;

/**
 * 推送到前台弹出的消息
 */
public class TopMsg {
    private String pmFunction;
    private String text;

    public String getPmFunction() {
        return pmFunction;
    }

    public void setPmFunction(String pmFunction) {
        this.pmFunction = pmFunction;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
