// Stand-in for the Baidu Map SDK's Marker (com.baidu.mapapi.map): a marker on the map, as the marker-click callback
// gets it. The stand-in BaiduMap draws no markers, so it never makes one.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public abstract class Marker {
    public abstract LatLng getPosition();

    public abstract Bundle getExtraInfo();
}
