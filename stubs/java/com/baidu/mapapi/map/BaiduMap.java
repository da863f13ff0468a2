// Stand-in for the Baidu Map SDK's BaiduMap (com.baidu.mapapi.map): the map state behind a MapView. It keeps the
// overlays it is given, the zoom and centre (or visible area) set on it, and turns points into view pixels with a
// plain linear projection; there is no tile engine.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** How close (px) a tap must be to a marker to count as a click on it. */
    private static final float TOUCH_SLOP = 40;

    private final MapView view;
    private final List<OverlayOptions> overlays = new ArrayList<OverlayOptions>();
    private final List<Marker> markers = new ArrayList<Marker>();
    private float zoom = 12;
    private LatLng center = new LatLng(0, 0);
    private LatLngBounds bounds;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.zoom != null) {
            zoom = update.zoom;
            bounds = null;
        }
        if (update.target != null) {
            center = update.target;
        }
        if (update.bounds != null) {
            bounds = update.bounds;
            center = bounds.getCenter();
        }
        view.refresh();
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        if (options instanceof MarkerOptions) {
            markers.add(new Marker((MarkerOptions) options));
        }
        view.refresh();
    }

    /** The overlays added so far, in order. */
    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        view.showInfoWindow(infoWindow);
    }

    public void hideInfoWindow() {
        view.showInfoWindow(null);
    }

    /** Pixels per degree: fits the visible area when one is set, else follows the zoom level. */
    private double scale(int w, int h) {
        if (bounds != null) {
            double lat = bounds.northeast.latitude - bounds.southwest.latitude;
            double lng = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lat > 0 || lng > 0) {
                return Math.min(lng > 0 ? w * 0.8 / lng : Double.MAX_VALUE, lat > 0 ? h * 0.8 / lat : Double.MAX_VALUE);
            }
        }
        return 256 * Math.pow(2, zoom) / 360;
    }

    float[] toScreen(LatLng p, int w, int h) {
        double s = scale(w, h);
        return new float[]{(float) (w / 2.0 + (p.longitude - center.longitude) * s),
                (float) (h / 2.0 - (p.latitude - center.latitude) * s)};
    }

    /** Gives a tap at (x, y) to the listener if it hits a marker, the last drawn (topmost) first. */
    boolean clickAt(float x, float y, int w, int h) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            float[] p = toScreen(markers.get(i).getPosition(), w, h);
            if (Math.hypot(p[0] - x, p[1] - y) <= TOUCH_SLOP) {
                return markerClickListener != null && markerClickListener.onMarkerClick(markers.get(i));
            }
        }
        return false;
    }
}
