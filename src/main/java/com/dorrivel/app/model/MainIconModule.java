package com.dorrivel.app.model;

/**
 * 首页模块图标
 */
public class MainIconModule {
    private int type;
    private int icon;
    private int large_icon;
    private String name;

    /**
     * The trailing numbers are the module's list tabs, e.g. 0, 1, 2 for one with three; nothing reads them.
     */
    public MainIconModule(int type, int icon, int large_icon, String name, int... tabs) {
        this.type = type;
        this.icon = icon;
        this.large_icon = large_icon;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public int getLarge_icon() {
        return large_icon;
    }

    public String getName() {
        return name;
    }
}
