// Stand-in for the Baidu Map SDK's InfoWindow (com.baidu.mapapi.map): a view to show above a map point (never shown
// by the stand-in BaiduMap).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    public InfoWindow(View view, LatLng position, int yOffset) {
    }
}
