// Stand-in for the Baidu Map SDK's MapView (com.baidu.mapapi.map): instead of map tiles it paints a plain
// background with the overlays of its BaiduMap (areas, lines, marker dots), passes taps on a marker to the map's
// marker listener, and holds the shown InfoWindow's view as its child above the window's point.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFE9E5DC;
    private static final int MARKER_COLOR = 0xFFE53935;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InfoWindow infoWindow;
    private LogoPosition logoPosition = LogoPosition.logoPostionRightBottom;
    private boolean scaleControl = true;
    private boolean zoomControls = true;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void setLogoPosition(LogoPosition position) {
        this.logoPosition = position;
    }

    public void showScaleControl(boolean show) {
        this.scaleControl = show;
    }

    public void showZoomControls(boolean show) {
        this.zoomControls = show;
    }

    /** Nothing runs in the background here, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing runs in the background here, so there is nothing to pause. */
    public void onPause() {
    }

    void refresh() {
        requestLayout();
        invalidate();
    }

    void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) {
            removeView(infoWindow.view);
        }
        infoWindow = window;
        if (window != null) {
            addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            float[] p = map.toScreen(infoWindow.position, getWidth(), getHeight());
            int w = infoWindow.view.getMeasuredWidth();
            int h = infoWindow.view.getMeasuredHeight();
            int l = (int) p[0] - w / 2;
            int t = (int) p[1] + infoWindow.yOffset - h;
            infoWindow.view.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        int w = getWidth();
        int h = getHeight();
        for (OverlayOptions o : map.getOverlays()) {
            if (o instanceof PolygonOptions) {
                PolygonOptions poly = (PolygonOptions) o;
                Path path = path(poly.points, w, h, true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(poly.fillColor);
                canvas.drawPath(path, paint);
                if (poly.stroke != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(poly.stroke.strokeWidth);
                    paint.setColor(poly.stroke.color);
                    canvas.drawPath(path, paint);
                }
            } else if (o instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) o;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.width);
                paint.setColor(line.color);
                canvas.drawPath(path(line.points, w, h, false), paint);
            } else if (o instanceof MarkerOptions && ((MarkerOptions) o).position != null) {
                float[] p = map.toScreen(((MarkerOptions) o).position, w, h);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(MARKER_COLOR);
                canvas.drawCircle(p[0], p[1], 12, paint);
            }
        }
    }

    private Path path(List<LatLng> points, int w, int h, boolean close) {
        Path path = new Path();
        if (points == null) {
            return path;
        }
        for (int i = 0; i < points.size(); i++) {
            float[] p = map.toScreen(points.get(i), w, h);
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            map.clickAt(event.getX(), event.getY(), getWidth(), getHeight());
        }
        return true;
    }
}
