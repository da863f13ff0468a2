// Stand-in for the Baidu Map SDK's BaiduMap (com.baidu.mapapi.map): the map behind a MapView. There is no map engine
// here: zoom, centre and overlays are taken and not drawn, so no marker is ever tapped and no InfoWindow is shown.
package com.baidu.mapapi.map;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void showInfoWindow(InfoWindow infoWindow) {
    }

    public void hideInfoWindow() {
    }
}
