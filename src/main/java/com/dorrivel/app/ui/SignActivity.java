/*
 * Shows the check-in screen for one project. It picks a project from the cached list, preferring
 * the id saved under "signId" in the "logoutInfo" preferences. Depending on
 * UserUtils.isProjectSign() it shows either the check-in or the check-out button, and fills the
 * date and time labels from the SignBean stored locally for that project. A Baidu map is centred
 * on the device's location. Each button takes a one-shot location fix and sends it to LoginAPI; on
 * success it flips the buttons, caches the sign state and saves a new SignBean.
 */
package com.dorrivel.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.MLocation;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.SignBean;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SignActivity extends BaseStatusBarActivity {
    protected static final int TIME = 0;
    @ViewInject(R.id.mapView)
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.startTv)
    private TextView startTv;
    @ViewInject(R.id.endTv)
    private TextView endTv;
    @ViewInject(R.id.projectTv)
    private TextView projectTv;
    @ViewInject(R.id.sTimeTv)
    private TextView sTimeTv;
    @ViewInject(R.id.eTimeTv)
    private TextView eTimeTv;
    @ViewInject(R.id.endTimeTv)
    private TextView endTimeTv;
    @ViewInject(R.id.startTimeTv)
    private TextView startTimeTv;

    /**
     * One Date instance that getNowDate() resets to the current clock on every call instead of
     * allocating a new one.
     */
    private Date nowDate;

    private Project project;
    private List<Project> ts;
    /**
     * Created lazily and shared by getNowTime() and getFormatTime(); its pattern has exactly one
     * space, which the click handlers rely on when splitting the result into a date half and a
     * time half.
     */
    private SimpleDateFormat dateFormat;
    @ViewInject(R.id.projectLl)
    private LinearLayout projectLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Privacy consent is passed to the map SDK before it is initialised, and both happen
        // before setContentView inflates the MapView from the layout.
        SDKInitializer.setAgreePrivacy(CoreApp.getApp(),true);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.act_sign);
        setText(titleTv,"签到");
        viewGone(titleRightTv,titleRightIb);
        // ts may be null or empty, in which case setProject() leaves project null and both click
        // handlers stop at the "choose a project" dialog.
        ts = BaseDataUtils.getProjects();

        setProject();

        initMap();
    }

    private void setProject(){
        if(ts!=null&&ts.size()>0){
            // "signId" is written by projectBack(), so a project chosen earlier is selected again
            // here.
            String signProId= getSharedPreferences("logoutInfo", Context.MODE_PRIVATE).getString("signId","");
            if(TextUtils.isEmpty(signProId)){
                projectTv.setText(ts.get(0).getProjectName());
                project= ts.get(0);
            }else{
                // There is no break, so if several projects share the id the last one wins; if
                // none match, project keeps its previous value, which is null on the first call.
                for(Project t:ts) {
                    if (t.getPkProject().equals(signProId)) {
                        projectTv.setText(t.getProjectName());
                        project = t;
                    }
                }
            }
            // With no project the labels keep their layout defaults and no database lookup is
            // made.
            if(project==null) return;
            boolean isSign=UserUtils.isProjectSign();
            SignBean signBean=null;
            try {
                // The lookup uses the project's key as the record id; clickStart() and clickEnd()
                // save records whose fk_project_ holds that same key. A database error is only
                // printed and leaves signBean null.
                signBean=Db.getDb().findById(SignBean.class,project.getPkProject());
            } catch (DbException e) {
                e.printStackTrace();
            }
            // Checked in: the check-out button is shown, today's date goes under the end label,
            // and the stored commit time fills the start label.
            if(isSign){
                viewVisible(endTv);
                viewVisible(sTimeTv);
                viewGone(startTv,eTimeTv);
                setText(endTimeTv, Dater.formatNowTime("yyyy-MM-dd"));
                if(signBean!=null&&signBean.getSign_commitTime_()!=null){
                    // A commit time of the form "yyyy-MM-dd HH:mm:ss" splits into the date part
                    // and the clock part, and the clock part is shown with a leading space.
                    String[] split = signBean.getSign_commitTime_().split(" ");
                    setText(startTimeTv, split[0]);
                    setText(sTimeTv, " "+split[1]);
                }else{
                    setText(startTimeTv, "");
                    // Invisible rather than gone, so the empty time label still keeps its place in
                    // the layout.
                    viewInvisible(sTimeTv);
                }
            }else{
                // Checked out: the mirror image of the branch above, with the start label taking
                // today's date and the stored time going under the end label.
                viewVisible(startTv);
                viewVisible(eTimeTv);
                viewGone(sTimeTv,endTv);
                setText(startTimeTv, Dater.formatNowTime("yyyy-MM-dd"));
                if(signBean!=null&&signBean.getSign_commitTime_()!=null){
                    String[] split = signBean.getSign_commitTime_().split(" ");
                    setText(endTimeTv, split[0]);
                    setText(eTimeTv, " "+split[1]);
                }else{
                    setText(endTimeTv, "");
                    viewInvisible(eTimeTv);
                }
            }

        }
    }

    private void initMap() {
        mBaiduMap = mMapView.getMap();
        // Zoom 17 is applied before any location arrives, so the map opens at street level on its
        // default centre until the fix recentres it.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap.setMapStatus(msu);

        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        // center the map on the current location once, then stop locating
        final MLocation mLocation = new MLocation();
        mLocation.start(new com.baidu.location.BDLocationListener() {
            @Override
            public void onReceiveLocation(com.baidu.location.BDLocation bdLocation) {
                // Locating is stopped on the first callback, so the marker and centring come from
                // that first fix.
                mLocation.stopLoction();
                logI("================location:" + bdLocation.getLatitude() + " " + bdLocation.getLongitude());
                logI("====================loc stop");
                LatLng llCenter = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                drawIcon(R.drawable.icon_map_loc, llCenter);
                MapStatusUpdate msu2 = MapStatusUpdateFactory.newLatLng(llCenter);
                mBaiduMap.setMapStatus(msu2);
            }
        });
    }

    //设置范围
    private List<LatLng> getRanges() {
        // Four hard-coded corners, listed in the order a, b, c, d, which is the ring order
        // drawRect() uses for the polygon.
        LatLng a = new LatLng(39.909805, 116.255473);
        LatLng b = new LatLng(39.909792, 116.259210);
        LatLng c = new LatLng(39.906402, 116.259228);
        LatLng d = new LatLng(39.906429, 116.255545);
        List<LatLng> list = new ArrayList<LatLng>();
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
        return list;
    }

    //画矩形
    private void drawRect(List<LatLng> list) {
        // The stroke is 3 wide, and both colours are ARGB: a semi-opaque red outline and a faint
        // blue fill.
        PolygonOptions polygonOption = new PolygonOptions()
                .points(list)
                .stroke(new Stroke(3, 0xAAFF0000))
                .fillColor(0x2000AAFF);
        mBaiduMap.addOverlay(polygonOption);
    }

    //画Icon
    private void drawIcon(int resId, LatLng latlng) {
        // Each call adds a new marker overlay; markers added earlier stay on the map.
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(resId);
        MarkerOptions options;
        options = new MarkerOptions().position(latlng).icon(mCurrentMarker);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(options);
    }


    private Date getNowDate() {
        if (nowDate == null) {
            nowDate = new Date();
        }
        nowDate.setTime(System.currentTimeMillis());
        return nowDate;
    }

    private String getNowTime() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        // Uses the same instant as getNowDate(), so the string is taken at the moment of the call.
        return dateFormat.format(getNowDate());
    }

    private String getFormatTime(Date d) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return dateFormat.format(d);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy() runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Event(R.id.startTv)
    private void clickStart(View v) {
        //签到
        if(project==null){
            showMessageDialog("请先选择项目",false,null);
            return;
        }
        // The loading indicator is hidden in every branch below: after the server reply, or at
        // once when no location is available.
        loadingShow();
        final MLocation loc = new MLocation();
        loc.start(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null location sends nothing to the server and only shows a message.
                if(bdLocation!=null) {
                    new LoginAPI()
                            .sign(project, Dater.formatNowTime(), bdLocation.getLongitude() + "", bdLocation.getLatitude() + "",
                                    new ModelCallBack<String>() {
                                        @Override
                                        public void callBack(int code, String desc, String t) {
                                            if (isCodeOk(code)) {
                                                viewGone(startTv,eTimeTv);
                                                viewVisible(endTv);
                                                viewVisible(sTimeTv);

                                                // Caches 1 for checked in; clickEnd() caches 0.
                                                // setProject() reads the sign state back through
                                                // UserUtils.isProjectSign().
                                                UserUtils.cacheSign(1);
                                                SharedPreferences sp=getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor=sp.edit();
                                                // Stores the project name under "sign" in the same
                                                // preferences file that holds "signId".
                                                editor.putString("sign",project.getProjectName());
                                                editor.apply();
                                                // A single timestamp feeds both the visible time
                                                // label and the saved commit time, so the two always
                                                // agree.
                                                String s = getNowTime();
                                                String[] split = s.split(" ");
                                                setText(sTimeTv, " "+split[1]);
                                                setText(endTimeTv,Dater.formatNowTime("yyyy-MM-dd"));
                                                SignBean signBean=new SignBean();
                                                signBean.setFk_project_(project.getPkProject());
                                                signBean.setSign_action_(1);
                                                signBean.setSign_commitTime_(s);
                                                try {
                                                    // saveOrUpdate replaces any earlier record with the
                                                    // same id, so at most one record per id survives. A
                                                    // failure is only printed, and the screen is still
                                                    // updated.
                                                    Db.getDb().saveOrUpdate(signBean);
                                                } catch (DbException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                toast(desc);
                                            }
                                            loadingHidden();
                                        }
                                    });
                }else{
                    toast("获取地理位置失败，请稍候再试");
                    loadingHidden();
                }
                // Stopping here ends the location updates after the first callback, whatever the
                // outcome; the network reply still arrives later through the callback.
                loc.stopLoction();
            }
        });
    }

    @Event(R.id.endTv)
    private void clickEnd(View v) {
        //签退
        if(project==null){
            showMessageDialog("请先选择项目",false,null);
            return;
        }
        loadingShow();
        final MLocation loc = new MLocation();
        loc.start(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if(bdLocation!=null){
                    String longt=bdLocation.getLongitude()+"";
                    String lat=bdLocation.getLatitude()+"";
                    new LoginAPI()
                            .signOut(project,Dater.formatNowTime(),longt,lat, new ModelCallBack<String>() {
                                @Override
                                public void callBack(int code, String desc, String t) {
                                    // On success the buttons switch back to check-in, and the sign
                                    // state is cached as 0. The saved record has action 0, with
                                    // the check-out time under the end label.
                                    if(isCodeOk(code)){
                                        viewVisible(startTv);
                                        viewVisible(eTimeTv);
                                        viewGone(endTv,sTimeTv);
                                        UserUtils.cacheSign(0);
                                        String s = getNowTime();
                                        String[] split = s.split(" ");
                                        setText(eTimeTv, " "+split[1]);
                                        setText(startTimeTv,Dater.formatNowTime("yyyy-MM-dd"));
                                        SignBean signBean=new SignBean();
                                        signBean.setFk_project_(project.getPkProject());
                                        signBean.setSign_action_(0);
                                        signBean.setSign_commitTime_(s);
                                        try {
                                            Db.getDb().saveOrUpdate(signBean);
                                        } catch (DbException e) {
                                            e.printStackTrace();
                                        }
                                    }else{
                                        toast(desc);
                                    }
                                    loadingHidden();
                                }
                            });
                }else{
                    toast("获取地理位置失败，请稍候再试");
                    loadingHidden();
                }
                loc.stopLoction();
            }
        });
    }

    /**
     * Parses text with the same pattern as getNowTime(), and returns null when the text does not
     * match.
     */
    private Date getDate(String data){
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Event(R.id.projectLl)
    private void clickProject(View v){
        // Opens the project picker; its result is handled in onActivityResult() under request code
        // 7.
        ActLauncher.projectAct(getActivity());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(isResultOk(resultCode)){
            if(requestCode== 7){
                projectBack(data);
            }
        }
    }

    private void projectBack(Intent data) {
        Project p = getIntentT(data, "project", Project.class);
        // Acts only when no project is set or the picked project has a different key, so picking
        // the current project again changes nothing.
        if(project==null||!project.getPkProject().equals(p.getPkProject())) {
            project = p;
            UserUtils.cacheUserProject(p);
            setText(projectTv, project.getProjectName());
            SharedPreferences sp=getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=sp.edit();
            // apply() updates the in-memory preferences at once, so the setProject() call just
            // below already reads the new "signId".
            editor.putString("signId",project.getPkProject());
            editor.apply();
            setProject();
            // Marks this activity's own result as OK so that its caller can see the project
            // changed.
            setResultOk();
        }
    }
}
