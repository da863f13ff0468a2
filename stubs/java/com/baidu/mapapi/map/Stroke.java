// Stand-in for the Baidu Map SDK's Stroke (com.baidu.mapapi.map): an outline width (px) and ARGB colour.
package com.baidu.mapapi.map;

public class Stroke {
    public Stroke(int strokeWidth, int color) {
    }
}
