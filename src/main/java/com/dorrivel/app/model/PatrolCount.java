/*
 * Holds a task count as a String, so callers parse it before arithmetic.
 */
package com.dorrivel.app.model;

/**
 * 巡检任务数
 */
public class PatrolCount {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
