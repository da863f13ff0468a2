/*
 * Immutable row value: all six values are fixed by the constructor and read back through getters
 * only, so changing a row means building a new instance.
 */
package com.dorrivel.app.model;

/**
 * 整改内容列表的一行：type 2 为模块标题，0 为题目，1 为检查内容
 */
public class RectificationContent {
    private String title;
    private String content;
    private String topic;
    /**
     * An int flag that is passed through unchanged; it reads as whatever the caller supplied, with
     * no check on its range.
     */
    private int isfinished;
    private int type;
    private String pk_abarbeitung_detail;

    public RectificationContent(String title, String content, String topic, int isfinished, int type, String pk_abarbeitung_detail) {
        this.title = title;
        this.content = content;
        this.topic = topic;
        this.isfinished = isfinished;
        this.type = type;
        this.pk_abarbeitung_detail = pk_abarbeitung_detail;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public int getIsfinished() {
        return isfinished;
    }

    public int getType() {
        return type;
    }

    public String getPk_abarbeitung_detail() {
        return pk_abarbeitung_detail;
    }
}
