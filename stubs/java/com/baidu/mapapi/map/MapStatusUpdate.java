// Stand-in for the Baidu Map SDK's MapStatusUpdate (com.baidu.mapapi.map): one change of the map's zoom, centre or
// visible area, made by MapStatusUpdateFactory and handed to BaiduMap.setMapStatus.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
