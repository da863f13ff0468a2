// Stand-in for the Baidu Map SDK's MapStatusUpdate (com.baidu.mapapi.map): one change of the map's zoom, centre or
// visible area, made by MapStatusUpdateFactory and applied by BaiduMap.setMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final Float zoom;
    final LatLng target;
    final LatLngBounds bounds;

    MapStatusUpdate(Float zoom, LatLng target, LatLngBounds bounds) {
        this.zoom = zoom;
        this.target = target;
        this.bounds = bounds;
    }
}
