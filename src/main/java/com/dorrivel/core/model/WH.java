package com.dorrivel.core.model;

/**
 * A width and a height, in pixels.
 */
public class WH {
    private int w;
    private int h;

    public WH(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
