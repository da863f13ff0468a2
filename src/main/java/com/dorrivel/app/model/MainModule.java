/*
 * Holds a home module's type, name and icon. It has no constructor args or setters, so fields stay
 * at defaults unless reflection fills them.
 */
package com.dorrivel.app.model;

/**
 * 首页模块
 */
public class MainModule {
    private int type;
    private String name;
    private int icon;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
