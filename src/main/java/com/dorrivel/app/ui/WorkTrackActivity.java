/*
 * Fetches the user's work track from the server, turns sign-in/sign-out records and
 * task-completion records into map points, and draws them as colored markers joined by a
 * time-ordered polyline. onCreate initializes the map SDK, inflates the layout and runs initMap
 * before it sends the request; the callback builds a WorkTrack list and hands it to drawIcon.
 * drawIcon either centers on a lone point or fits every point in view. Each marker carries its
 * title in an extra Bundle, which the marker click listener set up in initMap reads to fill a
 * popup. mBaiduMap is assigned in initMap and is used by every drawing step, so initMap must run
 * before any drawing.
 */
package com.dorrivel.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dorrivel.R;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.WorkSignTrack;
import com.dorrivel.app.model.WorkTaskTrack;
import com.dorrivel.app.model.WorkTracks;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.model.BaseModel;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 工作轨迹
 */
public class WorkTrackActivity extends BaseStatusBarActivity {
    
    /**工作轨迹model*/
    private class WorkTrack extends BaseModel {
        /**
         * Coordinates in degrees, taken from either a sign location string or a task's finish
         * coordinates.
         */
        double lat;
        double lng;
        /**
         * Sort key in drawIcon, which orders points from earliest to latest.
         */
        Date time;
        /**
         * Text shown in the marker popup, in the form "label | formatted time".
         */
        String title;
        /**0:签到、1任务、2：签退*/
        int type;
    }
    
    @ViewInject(R.id.mapView) private MapView mMapView;
    @ViewInject(R.id.titleRightIb) private ImageButton titleRightIb;
    
    /**
     * Map controller taken from mMapView in initMap; it is null until then.
     */
    private BaiduMap mBaiduMap;

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before setContentView because the inflated layout contains the
        // MapView.
        SDKInitializer.initialize(getApplicationContext()); 
        setContentView(R.layout.act_work_track);
        setText(titleTv, "工作轨迹");
        viewGone(titleRightTv, titleRightIb);
        initMap();
        
        //请求工作轨迹数据
        LoginAPI api = new LoginAPI();
        // The callback ignores status and message and does nothing at all when dataModel is null.
        api.getWorkTrack(new ModelCallBack<WorkTracks>() {
            @Override
            public void callBack(int status, String message, WorkTracks dataModel) {
                
                if (null != dataModel) {
                    /** 签到*/
                    List<WorkSignTrack> signs = dataModel.getSigns();
                    List<WorkTrack> tracks = new ArrayList<WorkTrack>();
                    for (int i = 0; i < CollectionUtils.size(signs); i++) {
                        WorkSignTrack sign = signs.get(i);
                        String location = sign.getSignLocation();
                        if (TextUtils.isNotBlank(location)) {
                            // The location string holds longitude first, so "116.4,39.9" gives lng
                            // 116.4 and lat 39.9.
                            String[] locs = location.split(",");
                            // A number that fails to parse, or a string without a comma (locs[1]
                            // out of range), is caught by the empty catch, and that sign record is
                            // skipped.
                            try {
                                double lng = Double.parseDouble(locs[0]);
                                double lat = Double.parseDouble(locs[1]);
                                WorkTrack work = new WorkTrack();
                                work.lat = lat;
                                work.lng = lng;
                                work.time = sign.getSignCommitTime();
                                // A sign action of "1" counts as sign-in (type 0, green); any
                                // other value counts as sign-out (type 2, red).
                                work.title = ("1".equals(sign.getSignAction()) ? "签到" : "签退") + " | " 
                                        + Dater.format(sign.getSignCommitTime());
                                work.type = ("1".equals(sign.getSignAction()) ? 0 : 2);
                                tracks.add(work);
                            } catch (Exception ex) {}
                        }
                    }
                    /** 任务*/
                    List<WorkTaskTrack> taskTracks = dataModel.getTasks();
                    for (int i = 0; i < CollectionUtils.size(taskTracks); i++) {
                        WorkTaskTrack task = taskTracks.get(i);
                        // Both finish coordinates must be strictly positive, so a task with 0 or a
                        // negative value for either is not plotted.
                        if (task.getRecordFinishLat() > 0 && task.getRecordFinishLon() > 0) {
                            WorkTrack work = new WorkTrack();
                            work.lat = task.getRecordFinishLat();
                            work.lng = task.getRecordFinishLon();
                            work.time = task.getTaskTime();
                            work.title = getTitle(task) + " | "
                                    + Dater.format(task.getTaskTime());
                            work.type = 1;
                            tracks.add(work);
                        }
                    }
                    
                    // The list arrives with signs first and tasks after; drawIcon sorts it by
                    // time.
                    drawIcon(tracks);
                }
            }
        });
    }
    
    /**绘制数据*/
    protected void drawIcon(List<WorkTrack> tracks) {
        // Nothing is drawn for an empty list, and the map keeps the zoom level 17 set in initMap.
        if (CollectionUtils.isEmpty(tracks)) {
            return;
        }
        int size = CollectionUtils.size(tracks);
        if (size <= 0) {
            return;
        }
        
        int iconResId = R.drawable.icon_map_loc_blue;
        // A single point gets only a recentered map and one marker. There is no polyline, and the
        // zoom stays at 17.
        if (size == 1) {
            // 只有一个数据，简单处理
            WorkTrack w = tracks.get(0);
            // Color by type: 0 gives green, 1 gives blue, and any other value gives red.
            if (w.type == 0) {
                iconResId = R.drawable.icon_map_loc_green;
            } else {
                if (w.type == 1) {
                    iconResId = R.drawable.icon_map_loc_blue;
                } else {
                    iconResId = R.drawable.icon_map_loc_red;
                }
            }
            LatLng latLng = new LatLng(w.lat, w.lng);
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMap.setMapStatus(u);
            drawIcon(iconResId, latLng, (w.title));

        } else {
            // 按照时间从早到晚排序
            Collections.sort(tracks, new Comparator<WorkTrack>() {
                @Override
                public int compare(WorkTrack w1, WorkTrack w2) {
                    return w1.time.compareTo(w2.time);
                }
            });

            // 完整绘制
            List<LatLng> points = new ArrayList<LatLng>();
            // Every point is added to the bounds so the final camera update shows all markers at
            // once.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < CollectionUtils.size(tracks); i++) {
                WorkTrack w = tracks.get(i);
                LatLng latLng = new LatLng(w.lat, w.lng);
                points.add(latLng);
                if (w.type == 0) {
                    iconResId = R.drawable.icon_map_loc_green;
                } else {
                    if (w.type == 1) {
                        iconResId = R.drawable.icon_map_loc_blue;
                    } else {
                        iconResId = R.drawable.icon_map_loc_red;
                    }
                }
                drawIcon(iconResId, latLng, (w.title));

                // 缩放状态
                builder.include(latLng);
                
            }
            // Fitting the bounds replaces the fixed zoom 17 from initMap.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build());
            mBaiduMap.setMapStatus(u);

            // 绘制折线
            OverlayOptions mOverlayOptions = new PolylineOptions()//
                    .width(8)//
                    .color(0xAA0000FF)//
                    .points(points);
            mBaiduMap.addOverlay(mOverlayOptions);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is told of each lifecycle change, as the map SDK requires.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**获取标题*/
    protected String getTitle(WorkTaskTrack workTrack) {
        // Builds "specialty name/category". If no dict matches the specialty code, the name part
        // is empty, giving "/category".
        return getDictName(BaseDataUtils.getDictByCode(workTrack.getSpecialty()))
                + "/" + workTrack.getInspstanCategory();
    }

    /**
     * 获取字典名称
     */
    @Override
    protected String getDictName(Dict dict) {
        // A missing dict yields an empty string rather than a null in the title.
        return dict == null ? "" : dict.getDictName();
    }
    
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        // Starting zoom, kept only when zero or one point is drawn.
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(17);
        mBaiduMap.setMapStatus(u);

        // 隐藏
        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Reads the "title" key that drawIcon(int, LatLng, String) stored in the marker's
                // extra info.
                String title = marker.getExtraInfo().getString("title");

                View popupView = inflate(R.layout.view_popup);
                final TextView popupTv = (TextView) popupView.findViewById(R.id.popupTv);
                popupTv.setText(title);
                // Tapping the popup itself closes it.
                popupView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBaiduMap.hideInfoWindow();
                    }
                });

                // 定位到Marker上
                LatLng ll = marker.getPosition();
                // The y offset of -55 places the popup above the marker's position rather than on
                // it.
                InfoWindow ifw = new InfoWindow(popupView, ll, -55);
                mBaiduMap.showInfoWindow(ifw);
                return false;
            }
        });
    }
    
    /**绘制ICON
     * @param iconResId 图标
     * @param latLng  地点位置
     * @param title 标题 */
    private void drawIcon(int iconResId, LatLng latLng, String title) {
        // A fresh descriptor is made from the drawable resource for each marker.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(iconResId);
        // MarkerOption
        Bundle b = new Bundle();
        // The title is stored under "title", the same key the click listener in initMap reads.
        b.putString("title", title);
        OverlayOptions overlayOptions = new MarkerOptions()//
                .position(latLng)//
                .icon(bitmapDescriptor)
                .extraInfo(b);

        mBaiduMap.addOverlay(overlayOptions);
    }

}
