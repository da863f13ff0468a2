/*
 * Click record fixed at construction: a count, a timestamp, a name and an int icon. Only the first
 * three have getters, so the icon is read back only through serialization of the field.
 */
package com.dorrivel.app.model;

/**
 * 首页常用功能的点击记录，存在 SharedPreferences 里
 */
public class UserFunction {
    private long number_of_clicks;
    private long timestamp;
    private String name;
    private int icon;

    public UserFunction(long number_of_clicks, long timestamp, String name, int icon) {
        this.number_of_clicks = number_of_clicks;
        this.timestamp = timestamp;
        this.name = name;
        this.icon = icon;
    }

    public long getNumber_of_clicks() {
        return number_of_clicks;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }
}
