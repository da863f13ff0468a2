/*
 * Runs the signed-in home screen: a date and weather header, a row of module shortcuts, four
 * most-used shortcuts, and a tabbed, paged task list grouped by day. Startup is a chain of calls.
 * checkVersion either offers an update or calls checkPwd, and a stored password that passes the
 * strength rule leads to update(). update() syncs dictionaries, user data, the base database and
 * sign-in info on a worker thread and reports progress to the main thread through handler
 * messages. The sign-info callback calls setProjectName(true), and that triggers the first list
 * load. The "logoutInfo" and "take-pic" preference files carry the chosen project, click counts
 * and flags between this screen and others.
 */
package com.dorrivel.app.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.BaseDataAPI;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.PatrolAPI;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.WeatherAPI;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BaseData;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.ListBean;
import com.dorrivel.app.model.MainIconModule;
import com.dorrivel.app.model.MainListBean;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.ProjectUser;
import com.dorrivel.app.model.ShowMsg;
import com.dorrivel.app.model.SignInfo;
import com.dorrivel.app.model.TopMsg;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.UserBaseData;
import com.dorrivel.app.model.UserFunction;
import com.dorrivel.app.model.VersionBean;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WtaUserNexu;
import com.dorrivel.app.names.MainModuleType;
import com.dorrivel.app.names.PictureDrawBackType;
import com.dorrivel.app.ui.adapter.MainIconAdapter;
import com.dorrivel.app.ui.adapter.MainListAdapter;
import com.dorrivel.app.ui.my.EditPasswordActivity;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.view.MenuView;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.app.utils.SystemUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.app.utils.WeatherUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.app.weather.WeatherQuery;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.manager.ActivityManager;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.FileUtils;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.TakePic;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.VersionUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.utils.ComplaintUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MainActivity extends BaseActivity {
    /**
     * Codes that setUserPermission puts into mainTypes according to the permission string. They
     * are separate from the tab indexes that setOrderList uses for the task list.
     */
    public static final int MODUEL_WAIT_CORRECT = 0;
    public static final int MODUEL_WAIT_REPAIR = 1;
    public static final int MODUEL_CHECK = 2;
    public static final int MODUEL_PROBLEM = 3;
    public static final int MODUEL_VACATION = 4;
    public static final int MODUEL_COMPLAINT = 5;
    /**
     * Loading overlay. getTaskList fades it in and loadingHidden2 fades it out; the sync and
     * download paths hide it through the inherited loadingHidden instead.
     */
    @ViewInject(R.id.loading)
    protected View loading;
    /**
     * Filled from UserUtils.getMainModule3 in onCreate before setUserIcon hands it to the icon
     * adapter, so setUserIcon must not run earlier.
     */
    private List<MainIconModule> mainModules;
    private List<Integer> mainTypes;
    private MainListAdapter mainListAdapter;
    /**
     * Menu for choosing which module receives captured pictures. clickPicOk creates it once, and
     * it is reused on later calls.
     */
    private MenuView mvs;
    /**
     * Camera-button menu. It is created in onCreate, before any click can reach showNewDialog, and
     * is refilled with items on each use.
     */
    private MenuView mvf;
    @ViewInject(R.id.date)
    private TextView date;
    @ViewInject(R.id.temperature)
    private TextView temperature;
    @ViewInject(R.id.tab_ll)
    private LinearLayout tab_ll;
    private DialogView noticeDv;
    @ViewInject(R.id.recyclerView_task)
    private RecyclerView recyclerView_task;
    @ViewInject(R.id.recyclerView_icon)
    private RecyclerView recyclerView_icon;
    @ViewInject(R.id.no_data)
    private TextView no_data;

    /**
     * Restored in onCreate from the flag that onSaveInstanceState writes, so it is true only when
     * the activity is rebuilt from saved state.
     */
    private boolean isKilled;
    /**
     * The four flags below are set by setUserPermission from substring matches on the permission
     * string. onNewIntent and the asynchronous sync chain read them to decide which screens to
     * open and which lists to fetch.
     */
    private boolean isInspect;
    private boolean isWorkTask;
    private boolean isProblem;
    private boolean isPatrol;

    private boolean isReturn;

    @ViewInject(R.id.viewStatusBar)
    private View viewStatusBar;
    @ViewInject(R.id.manage1)
    private TextView manage1;
    @ViewInject(R.id.manage2)
    private TextView manage2;
    @ViewInject(R.id.manage3)
    private TextView manage3;
    @ViewInject(R.id.manage4)
    private TextView manage4;
    @ViewInject(R.id.project_tv)
    private TextView project_tv;
    @ViewInject(R.id.sign_icon)
    private TextView sign_icon;
    /**
     * Pull-to-refresh reloads page 0, and load-more asks for the next page. setNoData turns both
     * gestures off, and reasonPermissiongetList turns them back on before every request.
     */
    @ViewInject(R.id.refresh)
    SmartRefreshLayout refresh;


    @ViewInject(R.id.loadingTv)
    private TextView loadingTv;
    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;

    /**
     * Set to 1 while getFile downloads the update package, and back to 0 when that download ends.
     * Every "hide overlay" path checks it, so a finished data sync cannot close the overlay that
     * shows download progress. It is written on a worker thread and read on the main thread.
     */
    private int downloading = 0;
    /**
     * The downloaded update package, taken from handler message 3. It stays null until a download
     * succeeds, so the update dialog's button downloads again after a failure.
     */
    private File newFile;

    /**
     * Clears the pending-photo flag and path whenever the activity comes back from being stopped.
     * Android calls onRestart before onResume, so after a plain stop and restart the flag is
     * already false when onResume checks it. onResume only acts on the flag when the activity
     * starts fresh.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        SharedPreferences sp= getSharedPreferences("take-pic",0);
        if(sp!=null){
            sp.edit().putBoolean("take-pic",false).putString("path",null).commit();
        }

    }

    /**
     * Marks the saved state so that onCreate can tell a rebuilt instance from a first launch.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isKilled", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        StatusBarUtil.transparencyBar(getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//全屏布局，状态栏深色字体
        }
        setStatusbarHeight();
        // 用户信息检查
        if (UserUtils.getMe() == null) {
            // With no logged-in user, a launch that carries a push payload in "msg_data" simply
            // closes. Any other launch logs out. The early return is required because the rest of
            // setup calls UserUtils.getMe() and its getters.
            if (getIntent() != null  && !TextUtils.isEmpty(getIntent().getStringExtra("msg_data"))) {
                finish();
            } else {
                UserUtils.logout(1111);
            }
            return;
        }

        // Records the current user code under "userName" in "logoutInfo", the same preference file
        // that holds the password, selected project, click statistics and the list-reload flag.
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("userName", UserUtils.getMe().getUserCode());
        editor.apply();
        mvf = new MenuView(getActivity());
        if (savedInstanceState != null && savedInstanceState.containsKey("isKilled")) {
            isKilled = savedInstanceState.getBoolean("isKilled");
        }
        loadWeather();
        // Subscribes to "logout" pushes. They arrive in tellObserver, and onDestroy removes the
        // subscription.
        PushSubject.getInstance().addObserver(this, "logout");

        // Order matters: mainModules must be set before setUserIcon, and the permission flags
        // before checkVersion's chain reaches the sync steps that read them. setOrderList only
        // builds the tabs; the first list load comes later, from setProjectName(true).
        mainModules = UserUtils.getMainModule3();
        setUserPermission();
        setUserIcon();
        checkVersion();
        setOrderList();

        // Gives the refresh layout its classic header and footer views before the listeners are
        // attached.
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts at page 0 on the last tab chosen (finalI1, 0 for
                // "all" until a tab is clicked). The true flag makes getTaskList clear the current
                // rows first.
                page = 0;
                reasonPermissiongetList(finalI1,0,true);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before requesting it. The false flag makes getTaskList append
                // the returned groups to the rows already shown.
                page = page + 1;
                reasonPermissiongetList(finalI1,page,false);
            }
        });

    }

    /**
     * Fetches one page of tasks for the tab codes in ids, for the selected project. It cuts each
     * item's create_time to the part before the first space, groups items with equal values into
     * MainListBean sections, and sorts the sections in descending string order before appending
     * them to dataList. A refresh first empties dataList and the adapter, so rows from an earlier
     * tab never mix with the new ones.
     */
    private void getTaskList(int page_, boolean isRefresh) {

        //加载中展示
        if (loading != null && !isVisible(loadingView)) {
            viewVisible(loading);
            AlphaAnimation alp = new AlphaAnimation(0,1);
            alp.setDuration(500);
            loading.startAnimation(alp);
            loadingTv.setText("正在加载...");
        }

        //刷新 清空数据
        if (isRefresh) {
            // Empties the adapter at once, so old rows vanish while the request is still running
            // rather than when it returns.
            dataList.clear();
            if (mainListAdapter != null) {
                mainListAdapter.setData(dataList);
            }
        }

        List<MainListBean> mainListBeans = new ArrayList<>();
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        // The project id chosen by setProjectName or loadSignInfo. If none is stored it is sent as
        // an empty string.
        String signId = sp.getString("signId", "");

        new WorkTaskAPI().MainTask(this.ids, page_, signId, new ModelListCallBack<ListBean>() {
            @Override
            public void callBack(int status, String message, List<ListBean> data) {
                if (isCodeOk(status)) {
                    for (int i = 0; i < data.size(); i++) {
                        // Keeps only the text before the first space. For example, "d1 10:30"
                        // becomes "d1", so all of one day's items share a key.
                        String[] split = data.get(i).getCreate_time().split(" ");
                        data.get(i).setCreate_time(split[0]);
                    }
                    // Groups items by their trimmed create_time. For example, items with values
                    // d1, d1, d2 give {d1:[a,b], d2:[c]}. HashMap order is arbitrary, which is why
                    // the sort below follows.
                    final Map<String, List<ListBean>> map = groupByMode("create_time", data);
                    for (Map.Entry<String, List<ListBean>> entry : map.entrySet()) {
                        MainListBean listBean = new MainListBean(entry.getKey(), entry.getValue());
                        mainListBeans.add(listBean);

                    }
                    // Orders sections by descending string comparison. Two sections with keys "b"
                    // and "a" end up as b, a.
                    Collections.sort(mainListBeans, new Comparator<MainListBean>() {
                        //根据时间倒序
                        @Override
                        public int compare(MainListBean o1, MainListBean o2) {
                            return o2.getCreate_time().compareTo(o1.getCreate_time());
                        }
                    });

                    // Only a refresh decides the empty-state label. A load-more that returns
                    // nothing leaves the earlier rows and the label as they were.
                    if (isRefresh) {
                        dataList.addAll(mainListBeans);
                        if (mainListBeans.size() > 0) {
                            no_data.setVisibility(View.GONE);
                        }else {
                            no_data.setVisibility(View.VISIBLE);
                        }
                    }else {
                        dataList.addAll(mainListBeans);
                    }
                    mainListAdapter.setData(dataList);
                }
                // Ends both the refresh and load-more animations and fades out the overlay on
                // every response, successful or not, so the gestures never stay stuck.
                refresh.finishLoadMore();
                refresh.finishRefresh();
                loadingHidden2();
            }
        });

    }

    /**
     * Fades the overlay out over 500 ms and sets it gone only in onAnimationEnd. It does nothing
     * when the overlay is already hidden.
     */
    public void loadingHidden2(){
        if (loading != null && isVisible(loading)) {
            AlphaAnimation alp = new AlphaAnimation(1,0);
            alp.setDuration(500);
            alp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewGone(loading);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            loading.startAnimation(alp);
        }
    }


    /**
     * Fills the four shortcut slots manage1 to manage4. If no click history is stored, it shows
     * the entries of UserUtils.getMainModule4. Otherwise it ranks the stored functions, tops the
     * list up with defaults the user is allowed to use, and shows the first four. Slots that get
     * no entry keep their previous visibility.
     */
    private void setOftenFunction(){
        TextView [] manages = {manage1,manage2,manage3,manage4};
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        String function = sp.getString("userFunction", "");
        if (function.length() < 1){
            List<MainIconModule> mainModule4 = UserUtils.getMainModule4();
            for (int i =0; i < mainModule4.size(); i++){
                manages[i].setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(mainModule4.get(i).getLarge_icon());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                manages[i].setCompoundDrawables(null, drawable, null, null);
                manages[i].setText(mainModule4.get(i).getName());
            }
        }else {
            List<MainIconModule> mainModule31 = UserUtils.getMainModule3();
            // The history is the JSON array written by addFunctionIcon. Each entry carries a name,
            // a click count and the time of the last click.
            List<UserFunction> userFunctions = jsonToArrayList(function.trim(),UserFunction.class);
            StringBuilder str = new StringBuilder();
            StringBuilder time = new StringBuilder();
            //先根据最新时间最上  在 按点击次数 最上 (顺序不能错)
            Collections.sort(userFunctions, new Comparator<UserFunction>() {
                @Override
                public int compare(UserFunction o1, UserFunction o2) {
                    return Long.compare(o2.getTimestamp(), o1.getTimestamp());
                }
            });
            // Collections.sort is stable. Sorting by newest timestamp first and then by click
            // count gives a list ordered by clicks, with ties kept newest first. For example, A(2
            // clicks, old), B(2, new), C(5) becomes C, B, A. Swapping the two sorts would let
            // timestamps override clicks.
            Collections.sort(userFunctions, new Comparator<UserFunction>() {
                @Override
                public int compare(UserFunction o1, UserFunction o2) {
                    return (int) (o2.getNumber_of_clicks() - o1.getNumber_of_clicks());
                }
            });
            // All names are joined into one string so the checks below can test with contains
            // whether a default is already present.
            for (int i = 0; i < userFunctions.size(); i++) {
                str.append(userFunctions.get(i).getName());
                time.append(userFunctions.get(i).getNumber_of_clicks());
            }

            // With fewer than four remembered functions, each of the four default modules is
            // appended with 0 clicks when the user has a main module of that type and the name is
            // not already in the history. The additions exist only for display and are not saved.
            if (userFunctions.size() < 4) {
                if (!str.toString().contains("报修管理")) {
                    for (int j = 0; j < mainModule31.size(); j++) {
                        if (mainModule31.get(j).getType() == MainModuleType.REPAIR_MANAGE) {
                            userFunctions.add(new UserFunction(0,System.currentTimeMillis(),"报修管理",UserUtils.getMainIcon("报修管理")));
                            }

                    }
                }
                if (!str.toString().contains("报事处理")) {
                    for (int j = 0; j < mainModule31.size(); j++) {
                        if (mainModule31.get(j).getType() == MainModuleType.PROBLEM) {
                            userFunctions.add(new UserFunction(0,System.currentTimeMillis(),"报事处理",UserUtils.getMainIcon("报事处理")));
                        }

                    }
                }
                if (!str.toString().contains("物业缴费")) {
                    for (int j = 0; j < mainModule31.size(); j++) {
                        if (mainModule31.get(j).getType() == MainModuleType.PROPERTY) {
                            userFunctions.add(new UserFunction(0,System.currentTimeMillis(),"物业缴费",UserUtils.getMainIcon("物业缴费")));
                        }

                    }
                }
                if (!str.toString().contains("核查管理")) {
                    for (int j = 0; j < mainModule31.size(); j++) {
                        if (mainModule31.get(j).getType() == MainModuleType.INSPECT) {
                            userFunctions.add(new UserFunction(0,System.currentTimeMillis(),"核查管理",UserUtils.getMainIcon("核查管理")));
                        }

                    }
                }
            }

            // Only the first four ranked entries get a slot. The icon is looked up by display name
            // through UserUtils.getMainIcon.
            if (userFunctions.size() > 0){
                for (int i =0 ; i < userFunctions.size(); i++){
                    if (i < 4) {
                        manages[i].setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(UserUtils.getMainIcon(userFunctions.get(i).getName()));
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        manages[i].setCompoundDrawables(null, drawable, null, null);
                        manages[i].setText(userFunctions.get(i).getName());
                    }
                }
            }
        }

    }

    /** 按字段名（反射读取的字符串值）对列表分组 */
    public static <T> Map<String, List<T>> groupByMode(String fieldName, List<T> list) {
        // Uses getDeclaredField, so the field must be declared on the item's own class and not
        // inherited. If reflection or the String cast fails, the error is printed and the item is
        // filed under the null key, which HashMap allows. Encounter order is kept within each
        // group.
        Map<String, List<T>> map = new HashMap<>();
        for (T item : list) {
            String key = null;
            try {
                Field field = item.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                key = (String) field.get(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Appends to an existing group, or starts a new one-element list the first time a key
            // is seen.
            if (map.containsKey(key)) {
                map.get(key).add(item);
                continue;
            }
            List<T> group = new ArrayList<>();
            group.add(item);
            map.put(key, group);
        }
        return map;
    }

    /**
     * finalI1 is the index of the last tab clicked, which reloads reuse. ids is the tab-code
     * string sent to the server, page is the last page requested, and dataList holds every section
     * shown so far.
     */
    private int finalI1;
    private String ids = "0";
    private int page = 0;
    ArrayList<MainListBean> dataList = new ArrayList<>();
    /**
     * Sets up the task list adapter and inflates one tab view per label. The first tab starts
     * highlighted. Clicking a tab restyles all of them, remembers its index and reloads page 0 for
     * that tab.
     */
    private void setOrderList() {
        recyclerView_task.setLayoutManager(new LinearLayoutManager(getActivity()));
        mainListAdapter = new MainListAdapter(getActivity());
        recyclerView_task.setAdapter(mainListAdapter);
        // A label's position is its tab code: 0 for all, 1 to 4 for the single modules that
        // reasonPermissiongetList checks.
        String [] strings = {"全部","待整改","待维修","报事处理","投诉管理"};
        List<View> views = new ArrayList<>();
        for (int i = 0; i < strings.length; i++){
            View view = inflate(R.layout.main_tab_item);
            views.add(view);
            TextView title_tv = view.findViewById(R.id.title_tv);
            TextView indicator = view.findViewById(R.id.indicator);
            if (i == 0){
                indicator.setVisibility(View.VISIBLE);
                title_tv.setTextColor(getColor(R.color.color_1e1e1e));
                title_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                indicator.setVisibility(View.GONE);
            }
            title_tv.setText(strings[i]);
            // A copy of the loop index, so each click listener keeps its own tab position.
            int finalI = i;
            title_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 0;
                    // reasonPermissiongetList overwrites ids in every branch that loads, so this
                    // value only matters until that call.
                    ids = String.valueOf(finalI);
                    for (int j = 0; j < views.size(); j++){
                        TextView title_tv = views.get(j).findViewById(R.id.title_tv);
                        View view = views.get(j).findViewById(R.id.indicator);
                        view.setVisibility(View.GONE);
                        title_tv.setTextColor(getColor(R.color.color_851E1E1E));
                        title_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        if (finalI == j){
                            view.setVisibility(View.VISIBLE);
                            title_tv.setTextColor(getColor(R.color.color_1e1e1e));
                            title_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                    }
                    // Stored so that pull-to-refresh, onResume's "complete" flag and
                    // setProjectName(true) reload the same tab.
                    finalI1 = finalI;
                    reasonPermissiongetList(finalI, 0, true);
                }
            });
            tab_ll.addView(view);
        }



    }

    /**
     * Maps a tab index to the server's tab codes, but only when the user's permissions allow that
     * tab. Otherwise it shows the empty state. Refresh and load-more are turned on first so a tab
     * that passes the check works again after setNoData had disabled them.
     */
    private void reasonPermissiongetList(int finalI, int page_, boolean isRefresh){
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        // Wrapping the list in commas makes each check match a whole token. For example,
        // "qualityInspect,problem" becomes ",qualityInspect,problem," and matches ",problem," but
        // not ",worktask,".
        String str = "," + UserUtils.getMe().getAppPermission() + ",";
        if (finalI == 0) {      // 全部
            String permissionId = getPermissionId(str);
            if (permissionId.length() > 0) {
                ids = permissionId;
                getTaskList(page_, isRefresh);
            }else {
                setNoData();
            }
        }else if (finalI == 1){      // 待整改
            if (str.contains(",qualityInspect,")) {
                ids = "1";
                getTaskList(page_, isRefresh);
            }else {
                setNoData();
            }
        }else if (finalI == 2){      // 待维修
            if (str.contains(",worktask,")) {
                ids = "2";
                getTaskList(page_, isRefresh);
            }else {
                setNoData();
            }
        }else if (finalI == 3){      // 报事处理
            if (str.contains(",problem,")) {
                ids = "3";
                getTaskList(page_, isRefresh);
            }else {
                setNoData();
            }
        }else if (finalI == 4) {     // 投诉列表
            // This check has no trailing comma, so any token starting with "complaint" matches.
            // The user must also have a complaint source set.
            if (str.contains(",complaint") && UserUtils.getMe().getComplainte_source() != null) {
                ids = "4";
                getTaskList(page_, isRefresh);
            }else {
                setNoData();
            }
        }
    }

    /**
     * Clears the rows, shows the empty label and turns off both gestures, so the user cannot page
     * through a tab with no permission.
     */
    private void setNoData(){
        dataList.clear();
        if (mainListAdapter != null) {
            mainListAdapter.setData(dataList);
        }
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Joins the code digits of every permitted module into one string for the "all" tab. For
     * example, permissions qualityInspect and problem give "13". An empty result makes the caller
     * show the empty state.
     */
    private String getPermissionId(String str){
        StringBuffer ids = new StringBuffer();
        if (str.contains(",qualityInspect,")) {
            ids.append("1");
        }
        if (str.contains(",worktask,")) {
            ids.append("2");
        }
        if (str.contains(",problem,")) {
            ids.append("3");
        }
        if (str.contains(",complaint") && UserUtils.getMe().getComplainte_source() != null) {
            ids.append("4");
        }
        return ids.toString();
    }

    /**
     * Shows mainModules in a horizontal list. A tap forwards the item's label view to clickModule,
     * which routes by label text and ignores position and type.
     */
    private void setUserIcon(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_icon.setLayoutManager(layoutManager);
        MainIconAdapter mainIconAdapter = new MainIconAdapter(this);
        mainIconAdapter.setData(mainModules);
        recyclerView_icon.setAdapter(mainIconAdapter);

        mainIconAdapter.setItemClickCallBack(new MainIconAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position, int type, TextView textView) {
                clickModule(textView);
            }
        });
    }
    /**
     * Records a click on a module label in the stored click history. A known name is removed and
     * re-added at the end with one more click and the current time; for example, {X, 2 clicks}
     * becomes {X, 3, now}. An unknown name is added with 1 click. The whole list is written back
     * with Gson and saved with apply().
     */
    private void addFunctionIcon(TextView textView){
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        String function = sp.getString("userFunction", "");
        // A stored value of three characters or fewer, which includes the empty default, is
        // treated as no history, and a new one-entry list is started.
        if (function.length() > 3){
            List<UserFunction> userFunctions = jsonToArrayList(function.trim(),UserFunction.class);
            String str = textView.getText().toString();
            boolean isAdd = false;
            for (int i =0; i< userFunctions.size(); i++){
                if (userFunctions.get(i).getName().equals(str)){
                    long number_of_clicks = userFunctions.get(i).getNumber_of_clicks();
                    // The loop stops right after the removal, so the shifted indexes are never
                    // read again.
                    userFunctions.remove(i);
                    userFunctions.add(new UserFunction(1 + number_of_clicks,System.currentTimeMillis(),str,UserUtils.getMainIcon(str)));
                    editor.putString("userFunction", new Gson().toJson(userFunctions));
                    isAdd = true;
                    break;
                }
            }
            if (isAdd == false){
                userFunctions.add(new UserFunction(1,System.currentTimeMillis(),str,UserUtils.getMainIcon(str)));
                editor.putString("userFunction",new Gson().toJson(userFunctions));
            }
        }else {
            List<UserFunction> userFunctions = new ArrayList<>();
            userFunctions.add(new UserFunction(1,System.currentTimeMillis(),textView.getText().toString(),UserUtils.getMainIcon(textView.getText().toString())));
            editor.putString("userFunction",new Gson().toJson(userFunctions));
        }
        editor.apply();
    }

    /**
     * Parses a JSON array in two steps, first into generic JSON objects and then each object into
     * clazz. A null or empty string gives an empty list and is never handed to Gson.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz)
    {
        ArrayList<T> list = new ArrayList<>();
        if(!android.text.TextUtils.isEmpty(json)){
            Type type = new TypeToken<ArrayList<JsonObject>>(){}.getType();
            ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json,
                    type);
            for(JsonObject jsonObject : jsonObjects){
                list.add(new Gson().fromJson(jsonObject, clazz));
            }

        }
        return list ;
    }

    /**
     * Uses plain substring matching without the comma guard of reasonPermissiongetList, so the
     * flags and mainTypes follow any permission token that contains these words.
     */
    private void setUserPermission(){
        mainTypes = new ArrayList<>();

        String str = UserUtils.getMe().getAppPermission();
        if(str.contains("qualityInspect")){
            mainTypes.add(MODUEL_WAIT_CORRECT);
            isInspect = true;
        }
        if(str.contains("worktask")){
            mainTypes.add(MODUEL_WAIT_REPAIR);
            isWorkTask = true;
        }
        if (str.contains("problem")) {
            mainTypes.add(MODUEL_PROBLEM);
            isProblem = true;
        }
        if (str.contains("device")){
            isPatrol = true;
        }

    }
    /**
     * Sizes the placeholder view to the status bar height. The layout draws under the status bar
     * because of the full-screen flags set in onCreate.
     */
    private void setStatusbarHeight(){
        ViewGroup.LayoutParams params = viewStatusBar.getLayoutParams();
        // 获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        params.height = statusBarHeight;
        viewStatusBar.setLayoutParams(params);
    }
    /**
     * Shows "month/day" and, when the weather API returns a current week label, appends it and
     * fills the temperature view. The date is built before the request, so it still shows when the
     * request fails.
     */
    private void loadWeather(){
        Calendar calendar=Calendar.getInstance();
        // Calendar months start at 0, so March 5 becomes "3/5".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(month+"/"+day);
        new WeatherAPI().getWeather(new ModelCallBack<WeatherQuery>() {
            @Override
            public void callBack(int status, String message, WeatherQuery model) {
                Log.d("天气","weatherQuery: "+model);
                // A missing model or week label leaves only the date and skips caching.
                if(model==null ) {
                    date.setText(stringBuilder);
                    return;
                }
                if(model.getWeek_now()==null) {
                    date.setText(stringBuilder);
                    return;
                }
                // The model is cached first and then read back through WeatherUtils, so the
                // display uses the cached copy.
                WeatherUtils.cacheWeather(model);
                WeatherQuery weatherQuery = WeatherUtils.getWeather();
                stringBuilder.append(" "+weatherQuery.getWeek_now());
                Log.d("天气","weatherQuery: "+model.getWeek_now());
                Log.d("天气","weather: "+model.getWeather_now());
                date.setText(stringBuilder);
                temperature.setText(weatherQuery.getWeather_now() + weatherQuery.getTemperature_now());
            }
        });
    }

    /**
     * Routes a push that reaches the running activity. Each known "msg_data" code opens one home
     * screen if the matching flag from setUserPermission is set, and shows a no-permission toast
     * otherwise. Blank or unknown codes are ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String msgData = intent.getStringExtra("msg_data");
        if (!TextUtils.isNotBlank(msgData)) {
            return;
        }
        if ("101".equals(msgData)) {
            if (isInspect) {
                ActLauncher.inspectTaskHomeActNew(getActivity(), 1);
            }else {
                toast("您没有这个权限");
            }
        } else if ("201".equals(msgData)) {
            if (isWorkTask) {
                ActLauncher.workTaskHomeAct(getActivity(), 0);
            }else {
                toast("您没有这个权限");
            }
        } else if ("202".equals(msgData)) {
            if (isWorkTask) {
                // Dispatchers and repair staff open the work-task screen at index 1, and everyone
                // else at 0. Code 203 below does the same for work-task managers with index 2.
                boolean isDispter = UserUtils.isDispter();
                boolean isRepair = UserUtils.isRepairman();
                if (isDispter || isRepair) {
                    ActLauncher.workTaskHomeAct(getActivity(), 1);
                } else {
                    ActLauncher.workTaskHomeAct(getActivity(), 0);
                }
            }else {
                toast("您没有这个权限");
            }
        } else if ("203".equals(msgData)) {
            if (isWorkTask) {
                if (UserUtils.isWorkTaskManager()) {
                    ActLauncher.workTaskHomeAct(getActivity(), 2);
                } else {
                    ActLauncher.workTaskHomeAct(getActivity(), 0);
                }
            }else {
                toast("您没有这个权限");
            }
        } else if ("301".equals(msgData)) {
            if (isProblem) {
                ActLauncher.problemHomeAct(getActivity());
            }else {
                toast("您没有这个权限");
            }
        }
    }
    /**
     * The first step of a callback chain: dictionary, user base data, then the lists allowed by
     * isInspect, isWorkTask and isProblem in that order, and finally download(). Each step moves
     * on whether or not its request succeeded, so one failure never stalls the chain.
     */
    private void loadDownData(){
        setText(loadingContentTv, "正在同步数据字典...");
        new BaseDataAPI().down(new ModelCallBack<BaseData>() {
            @Override
            public void callBack(int status, String message, BaseData model) {
                if (isCodeOk(status)) {
                    BaseDataUtils.cacheBaseData(model);
                }
                loadForUser();
            }
        });
    }
    protected void loadForUser() {
        setText(loadingContentTv, "正在同步基础数据...");
        new BaseDataAPI().forUser(new ModelCallBack<UserBaseData>() {
            @Override
            public void callBack(int status, String message, UserBaseData model) {
                if (isCodeOk(status)) {
                    BaseDataUtils.cacheUserBaseData(model);
                }

                // The first flag set decides the next step. Each later step checks only the flags
                // after its own, so a module is fetched at most once.
                if (isInspect) {
                    loadInspect();
                }else if (isWorkTask) {
                    loadWorkTask();
                }else if (isProblem) {
                    loadProblem();
                }else {
                    download();
                }
            }
        });
    }
    protected void loadInspect() {
        setText(loadingContentTv, "正在同步核查管理...");
        InspectTaskAPI inspectTaskAPI = new InspectTaskAPI();
        inspectTaskAPI.getList(new ModelListCallBack<InspectTask>() {
            @Override
            public void callBack(int status, String message, List<InspectTask> data) {
                if (isCodeOk(status)) {
                    InspectTaskUtils.cacheInspectTasks(data);
                }
                if (isWorkTask) {
                    loadWorkTask();
                }else if (isProblem) {
                    loadProblem();
                }else {
                    download();
                }
            }
        });
    }
    protected void loadWorkTask() {
        setText(loadingContentTv, "正在同步报修管理...");
        new WorkTaskAPI().myWorkTaskPool(new ModelListCallBack<WorkTask>() {
            @Override
            public void callBack(int status, String message, List<WorkTask> data) {
                if (isCodeOk(status)) {
                    WorkTaskUtils.cacheMyWorkPools(data);
                }
                if (isProblem) {
                    loadProblem();
                }else {
                    download();
                }
            }
        });
    }
    protected void loadProblem() {
        setText(loadingContentTv, "正在同步报事处理...");
        new ProblemAPI().problemList(new ModelListCallBack<Problem>() {
            @Override
            public void callBack(int status, String message, List<Problem> data) {
                if (isCodeOk(status)) {
                    ProblemUtils.cacheProblems(data);
                }
                download();
            }
        });
    }

    /**
     * Fetches the base database when its file is missing from the app's database directory. It
     * asks for a download descriptor, downloads the zip to files/db.zip, and unzips and moves it
     * on a worker thread. Every end of this path hides the overlay, but only when downloading is
     * 0.
     */
    private void download() {

        // The parent of a dummy database path is the app's database directory, where Db expects
        // the base-data file.
        File parentFile = getDatabasePath("x").getParentFile();
        File dbFile = new File(parentFile, Db.getBaseDataDb01Name());

        if (!dbFile.exists()) {
            // 下载基础库
            setText(loadingContentTv, "下载基础库...");
            new BaseDataAPI().getDb(new ModelCallBack<String>() {
                @Override
                public void callBack(int status, String message, String model) {
                    if (isCodeOk(status)) {
                        String downloadUrl = getDownloadUrl(model);
                        if (TextUtils.isNotBlank(downloadUrl)) {
                            File downloadDir = getFilesDir();
                            RequestParams params = new RequestParams(downloadUrl);
                            params.setAutoRename(true);
                            params.setSaveFilePath(new File(downloadDir, "db.zip").getAbsolutePath());
                            x.http().get(params, new CommonCallback<File>() {

                                @Override
                                public void onSuccess(File result) {
                                    // Unzipping and renaming run off the main thread. The overlay
                                    // is then hidden through runOnUiThread because views can only
                                    // be touched on the main thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            decodeZip(parentFile, dbFile, downloadDir, result);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (downloading == 0) {
                                                        loadingHidden();
                                                    }
                                                }
                                            });
                                        }

                                        // Only the first extracted entry is used, and only if its
                                        // name ends in ".db". renameTo moves it onto the expected
                                        // database name, and the result is only logged.
                                        private void decodeZip(File parentFile, File dbFile, File downloadDir, File result) {
                                            List<File> files = FileUtils.upZipFile(downloadDir.getAbsolutePath(), result);
                                            if (!parentFile.exists()) {
                                                parentFile.mkdirs();
                                            }
                                            if (CollectionUtils.isNotBlank(files)) {
                                                File file = files.get(0);
                                                if (file.getName().endsWith(".db")) {
                                                    logI("=====================renameTo:" + file.getAbsolutePath());
                                                    logI("=====================renameTo:" + dbFile.getAbsolutePath());
                                                    boolean renameTo = file.renameTo(dbFile);
                                                    logI("=====================renameTo:" + renameTo);
                                                }
                                            }
                                        }
                                    }).start();

                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    // Failed or cancelled downloads end the same way as success,
                                    // so the overlay is not left showing.
                                    if (downloading == 0) {
                                        loadingHidden();
                                    }
                                }

                                @Override
                                public void onCancelled(CancelledException cex) {
                                    if (downloading == 0) {
                                        loadingHidden();
                                    }
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                        } else {
                            if (downloading == 0) {
                                loadingHidden();
                            }
                        }

                    } else {
                        if (downloading == 0) {
                            loadingHidden();
                        }
                    }
                }
            });
        } else {
            if (downloading == 0) {
                loadingHidden();
            }
        }
    }
    /**
     * Reads "path" from the JSON descriptor and prefixes it with CoreApp's storage base. A blank
     * path or a parse error returns null, which callers treat as nothing to download.
     */
    protected String getDownloadUrl(String model) {
        try {
            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(model);
            String string = jsonObject.getString("path");
            if (TextUtils.isNotBlank(string)) {
                if (CoreApp.getApp().isDevelop()) {
                    return CoreApp.getApp().getStorage() + string;
                } else {
                    return CoreApp.getApp().getStorage() + string;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PushSubject.getInstance().removeObserver(this, "logout");
    }
    /**
     * Routes by the visible label text, so the icon row and the four shortcut slots share one
     * switch. Each known label first records the click for setOftenFunction's ranking and then
     * opens its screen. An unknown label does nothing and is not recorded.
     */
    private void clickModule(TextView textView) {
        String trim = textView.getText().toString();
        switch (trim){
            case "核查管理":
                addFunctionIcon(textView);
                ActLauncher.inspectTaskHomeActNew(getActivity(), null);
                break;
            case "报修管理":
                addFunctionIcon(textView);
                ActLauncher.workTaskHomeAct(getActivity(), 0);
                break;
            case "巡检保养":
                addFunctionIcon(textView);
                ActLauncher.patrolsHomeAct(getActivity(), null);
                break;
            case "报事处理":
                addFunctionIcon(textView);
                ActLauncher.problemHomeAct(getActivity());
                break;
            case "休假申请":
                addFunctionIcon(textView);
                ActLauncher.myVacationHomeAct(getActivity());
                break;
            case "休假审批":
                addFunctionIcon(textView);
                ActLauncher.leaveApprovalHomeAct(getActivity());
                break;
            case "报表统计":
                addFunctionIcon(textView);
                ActLauncher.reportHomeAct(getActivity());
                break;
            case "投诉管理":
                addFunctionIcon(textView);
                ActLauncher.complaintHomeAct(getActivity());
                break;
            case "客户拜访":
                addFunctionIcon(textView);
                ActLauncher.customerrVisitAct(getActivity());
                break;
            case "物业缴费":
                addFunctionIcon(textView);
                ActLauncher.PropertyAct(getActivity());
                break;
            case "业主建议":
                addFunctionIcon(textView);
                ActLauncher.FeedbackListAct(getActivity());
                break;
            case "业主认证":
                addFunctionIcon(textView);
                ActLauncher.AuthListAct(getActivity());
                break;
        }

    }

    @Event(R.id.sign_icon2)
    private void clickSignIcon(View view) {
    }
    /**
     * Each shortcut slot passes its own TextView, so a slot opens whatever label setOftenFunction
     * last put in it.
     */
    @Event(R.id.manage1)
    private void clickManageIcon(View view) {
        clickModule(manage1);
    }
    @Event(R.id.manage2)
    private void clickManageIcon2(View view) {
        clickModule(manage2);
    }
    @Event(R.id.manage3)
    private void clickManageIcon3(View view) {
        clickModule(manage3);
    }
    @Event(R.id.manage4)
    private void clickManageIcon4(View view) {
        clickModule(manage4);
    }

    @Event(R.id.myIconLl)
    private void clickMyIcon(View view) {
        ActLauncher.myAct(getActivity());
    }
    @Event(R.id.sign_icon)
    private void clickSignIcon2(View view) {
        sign();
    }
    @Event(R.id.signIconLl)
    private void clickSignIcon1(View view) {
        sign();
    }
    /**
     * Opens the sign-in screen. When fine location is denied, it first shows a notice dialog;
     * confirming asks for the permission with request code 27, and onRequestPermissionsResult
     * opens the sign-in screen once it is granted. Any Throwable from the check is swallowed, and
     * the screen opens directly.
     */
    private void sign(){
        try {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                final CentreDialog hasBillDialog = new CentreDialog(this,
                        true, true, "提示",
                        "亿管家在使用期间可能会访问你的定位信息、相机、相册，通过位置信息向你推送工单信息；通过相机、相册权限在创建工单及完成工单时拍照上传图片结果，以及在更换个人资料时进行图片上传。未经您的公开允许，我们将保护你的隐私不受侵犯。",
                        "取消", "确定");

                hasBillDialog.setClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 27);
                        hasBillDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hasBillDialog.dismiss();
                    }
                });
                hasBillDialog.show();
                return;
            }
        } catch (Throwable e) {
        }
        ActLauncher.signAct(getActivity());
    }

    /**
     * Code 27 comes from sign() and code 31 from getFile's storage check. Each code either
     * continues its flow or explains the denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 27) {
            // An empty result array, which can occur when the request is interrupted, counts as a
            // denial.
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                toast("您禁用了获取位置的权限，请重新开启才能正常使用相关功能。");
            } else {
                ActLauncher.signAct(getActivity());
            }
        }else if (requestCode == 31) {
            // The update dialog was dismissed before the request, so it is shown again to let the
            // user retry.
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED){
                toast("存储权限已被禁用，请在手机应用设置中开启！");
                showUpload();
            }else {
                getFile();
            }
        }
    }

    /**
     * The server decides which capture menu to show. Status -1 shows the server message, and any
     * other status opens showNewDialog.
     */
    @Event(R.id.cameraIconLl)
    private void clickCameraIcon(View view) {
        new PatrolAPI().addComplainAuthority(new ModelCallBack<String>() {
            @Override
            public void callBack(int status, String message, String model) {
                if (status == -1){
                    toast(message);
                }else {
                    showNewDialog(status);
                }
            }
        });

    }
    /**
     * Status 0 adds a third item, "new complaint". Items are handled by position: 0 takes a photo
     * and starts a new batch, 1 creates a problem report, 2 creates a complaint. The menu hides
     * after any choice.
     */
    private void showNewDialog(int status) {
        mvf.setTitle("请选择模块");
        if (status == 0) {
            mvf.setItems(new String[] { "拍一张", "新建报事", "新建投诉" });
        }else {
            mvf.setItems(new String[] { "拍一张", "新建报事"});
        }
        mvf.setItemClickListener(new MenuView.MenuItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                if (position == 0) {
                    clickCamera(true);
                }else if (position == 1) {
                    ActLauncher.addProblemAct(getActivity());
                }else if (position == 2) {
                    ActLauncher.newAddAct(getActivity());
                }
                mvf.hidden();
            }
        });
        mvf.show();
    }
    /**
     * Requires the quality-inspection or work-task permission. isDelPics true starts a new batch
     * by clearing the pictures collected so far. Retake and add call this with false so earlier
     * pictures are kept.
     */
    private void clickCamera(boolean isDelPics) {
        User me = UserUtils.getMe();
        if (me != null && (me.getAppPermission().contains("qualityInspect") || me.getAppPermission().contains("worktask"))) {

        } else {
            toast("您没有这个权限");
            return;
        }
        // Compares the system version's major number. For example, "5.1.1" gives 5, so the camera
        // is probed directly, since those systems have no runtime permission prompt.
        if (Integer.parseInt(SystemUtil.getSystemVersion().split("\\.")[0]) < 6) {

            if (!cameraIsCanUse()) {
                toast("相机访问权限已被禁用，请在手机应用设置中开启！");
                return;
            }
        }
        if (isDelPics && pics != null) {
            pics.clear();
        }
        // One TakePic instance is created lazily and reused for every capture.
        if (takePic == null) {
            takePic = new TakePic(getActivity());
        }
        takePic.clickTakePic();
    }
    /**
     * pics holds the batch being built across camera and drawing screens. It stays null until
     * picDrawBack adds the first picture.
     */
    private TakePic takePic;
    private List<CameraFile> pics;

    /**
     * 判断相机是否可用
     */
    public boolean cameraIsCanUse() {
        // Opens the camera and reads and writes its parameters. Any exception there means
        // unusable. An opened camera is always released, and a failure while releasing does not
        // change the result.
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }

        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

    /**
     * The scanner needs a permission string containing "device". Its result comes back in
     * onActivityResult with code 23 and opens the equipment detail for the scanned code.
     */
    @Event(R.id.scanLl)
    private void clickScan(View view) {
        User me = UserUtils.getMe();
        if (me != null && me.getAppPermission().contains("device")) {

        } else {
            toast("您没有这个权限");
            return;
        }
        ActLauncher.captureAct(getActivity());
    }

    /**
     * Runs on every return to the screen. It finishes a pending photo, reloads the list when
     * another screen set the "complete" flag, and refreshes weather, shortcuts and the project
     * label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("take-pic", MODE_PRIVATE);

        // A photo saved before the activity was recreated is handed to CoreApp and sent to the
        // drawing page. The flag is cleared with commit so it is handled once.
        Boolean boo = sharedPreferences.getBoolean("take-pic", false);
        if(boo){
            String p = sharedPreferences.getString("path", null);
            if(!TextUtils.isEmpty(p)){

                CoreApp.getApp().setTakePic(new File(p));
                picFromCameraBack(null);
            }
            sharedPreferences.edit().putBoolean("take-pic",false).commit();

        }

        // Another screen sets "complete" when its task changes the list. The current tab reloads
        // from page 0, and the flag is reset so the next resume does not reload again.
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        if (sp.getBoolean("complete", false)) {
            reasonPermissiongetList(finalI1,0,true);
            sp.edit().putBoolean("complete", false).apply();
        }

        loadWeather();
        setOftenFunction();
        setProjectName(false);
    }

    /**
     * Resolves the current project from the stored signId against BaseDataUtils.getProjects(),
     * falling back to the first project and saving its id. With no projects it shows "--". It also
     * sets the sign button label from UserUtils.isProjectSign(). When isReason is true it reloads
     * the current tab.
     */
    private void setProjectName(boolean isReason){
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        String signId = sp.getString("signId","");
        SharedPreferences.Editor editor=sp.edit();
        // With no stored id, the first project becomes current. For example, projects [P1, P2] and
        // an empty signId store P1's id.
        if (TextUtils.isEmpty(signId)) {
            List<Project> projects = BaseDataUtils.getProjects();
            if (projects == null || projects.size() == 0) {
                project_tv.setText("--");
            }else {
                project_tv.setText(projects.get(0).getProjectName());
                editor.putString("signId",projects.get(0).getPkProject());
            }
        }else {
            List<Project> projects = BaseDataUtils.getProjects();
            if (projects == null || projects.size() == 0) {
                project_tv.setText("--");
                editor.putString("signId","");
            }else {
                // A stored id that no longer matches any project falls back to the first project,
                // the same as an empty id.
                boolean is_put = false;
                for (Project project : projects) {
                    if (project.getPkProject().equals(signId)) {
                        project_tv.setText(project.getProjectName());
                        is_put = true;
                    }
                }
                if (is_put == false){
                    project_tv.setText(projects.get(0).getProjectName());
                    editor.putString("signId",projects.get(0).getPkProject());
                }
            }
        }
        editor.apply();
        // The label shows the sign-out text while the user is signed in to a project, and the
        // sign-in text otherwise.
        if (UserUtils.isProjectSign()){
            sign_icon.setText("签退");
        }else {
            sign_icon.setText("签到");
        }
        if (isReason){

            reasonPermissiongetList(finalI1,0,true);
        }
    }
    /**
     * Results other than OK are dropped before the switch, so a cancelled password change or scan
     * does nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isResultOk(resultCode)) {
            return;
        }

        switch (requestCode) {
            case 23:
                qrCodeBack(data);
                return;
            case 1:
                picFromCameraBack(data);
                return;
            case 2:
                picDrawBack(data);
                return;
            case 3:
                cameraBack(data);
                return;
            // After a password change, the stored password is read again and rechecked.
            // passwordDialog reopens the prompt until the new value passes checkPassword, then
            // continues to update().
            case 39: // 密码修改后重新校验
                SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
                String password = sp.getString("password", "");
                passwordDialog(password);
                return;
            // Re-resolves the project label and reloads the current tab.
            case 40:
                setProjectName(true);
                return;
        }
    }

    /**
     * Handles the drawing page's result. A missing "type" counts as cancel. Retake keeps the batch
     * and reopens the camera, add appends the picture and reopens the camera, OK appends it and
     * opens the module menu, and cancel empties the batch.
     */
    private void picDrawBack(Intent data) {
        int type = data.getIntExtra("type", PictureDrawBackType.CANCEL);
        switch (type) {
            case PictureDrawBackType.RETAKE:
                takePic();
                break;
            case PictureDrawBackType.ADD:
                CameraFile pic1 = getIntentT(data, "camera_file", CameraFile.class);
                if (pics == null) {
                    pics = new ArrayList<>();
                }
                pics.add(pic1);
                takePic();
                break;
            case PictureDrawBackType.OK:
                CameraFile pic2 = getIntentT(data, "camera_file", CameraFile.class);
                if (pics == null) {
                    pics = new ArrayList<>();
                }
                pics.add(pic2);
                clickPicOk();
                break;
            case PictureDrawBackType.CANCEL:
                if (pics != null) {
                    pics.clear();
                }
                break;
        }
    }

    /**
     * Opens the module menu only when the batch holds at least one picture.
     */
    private void clickPicOk() {
        if (CollectionUtils.isNotBlank(pics)) {
            clickPicOk(pics);
        }
    }

    private void takePic() {
        clickCamera(false);
    }

    /**
     * Ignores the intent and sends the current batch to the drawing page. It is also used by
     * onResume for a photo restored after recreation.
     */
    private void picFromCameraBack(Intent data) {
        ImageUtils.toDrawPage(getActivity(), pics, false);
    }

    /**
     * Pictures returned as a list under "pics" go straight to the module menu when there is at
     * least one.
     */
    private void cameraBack(Intent data) {
        List<CameraFile> list = ModelUtils.getIntentTs(data, "pics", CameraFile.class);
        if (CollectionUtils.isNotBlank(list)) {
            clickPicOk(list);
        }
    }
    /**
     * Lets the user send pictures to a new inspection task or a new work task. The menu is built
     * once, but its listener is replaced on every call so it always uses the list passed in this
     * time.
     */
    private void clickPicOk(final List<CameraFile> pics) {
        if (mvs == null) {
            mvs = new MenuView(getActivity());
            mvs.setTitle("请选择模块");
            mvs.setItems(new String[] { "核查管理","报修管理"});
        }
            mvs.setItemClickListener(new MenuView.MenuItemClickListener() {
                @Override
                public void onClick(int position, View view) {
                    // Position 1 opens work-task creation with no extra check. Position 0 requires
                    // qualityInspect, and without it the menu stays open.
                    if (position == 1) {
                        UserUtils.getMe();
                        ActLauncher.createWorkTaskAct(getActivity(), pics, null, null, null);

                    } else if (position == 0) {
                        User me = UserUtils.getMe();
                        if (me == null || !me.getAppPermission().contains("qualityInspect")) {
                            toast("您没有这个权限");
                            return;
                        }
                            ActLauncher.createInspectTaskAct(getActivity(),pics);
                    }
                    mvs.hidden();
                }
            });
        mvs.show();
    }

    private void qrCodeBack(Intent data) {
        String code = data.getStringExtra("qrcode");
        ActLauncher.eqDetailAct(getActivity(), code);
    }

    /**
     * Back first closes an open menu, picture menu before camera menu. While the loading overlay
     * shows, back is consumed so a sync or download cannot be left.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!isKeyCodeBack(keyCode)) {
            return super.onKeyDown(keyCode, event);
        }
        if (mvs != null && mvs.isShow()) {
            mvs.hidden();
            return true;
        }
        if (mvf != null && mvf.isShow()) {
            mvf.hidden();
            return true;
        }
        if (isLoadingShow()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * TopMsg and ShowMsg go to the base class. Any other message, which includes the "logout" push
     * subscribed in onCreate, clears the stored user, opens the login screen and closes every
     * activity except LoginActivity.
     */
    @Override
    public boolean tellObserver(Object message, int actionType) {
        if (message != null && message instanceof TopMsg) {
            logI("============main act tellOb");
            return super.tellObserver(message, actionType);
        } else if (message != null && message instanceof ShowMsg) {
            logI("============main act tellOb");
            return super.tellObserver(message, actionType);
        }
        try {
            UserUtils.clearMe();
        } catch (DbException e) {
            e.printStackTrace();
        }
        ActLauncher.loginAct(getActivity(), true, actionType);
        ActivityManager.getInstance().finishOtherActivity(LoginActivity.class);
        return false;
    }

    /**
     * Shows a one-button notice that data loading failed because of the network and asks for a new
     * login.
     */
    private void createDialog() {
        noticeDv = new DialogView(getActivity());
        noticeDv.setTitle("提示");
        noticeDv.setContent("检测到网络环境不稳定，数据加载失败，请检查网络设置后重新登陆。");
        noticeDv.setBts(new String[]{"确定"});
        noticeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
            @Override
            public void onClick(int index, View view) {
                noticeDv.hidden();
            }
        });
        noticeDv.show();
    }

    /**
     * Called after a failed sync. If the notice is open it closes, otherwise it is created and
     * shown, so each call toggles its visibility.
     */
    private void hideDialog() {
        if (noticeDv != null && noticeDv.isShow()) {
            noticeDv.hidden();
        } else {
            createDialog();
        }
    }

    /**
     * A weak password opens a dialog that cannot be dismissed and whose only button opens the
     * password editor with type 1 and request code 39. A strong password goes straight to
     * update(), the data sync.
     */
    private void passwordDialog(final String oldPass) {
        if (!checkPassword(oldPass)) {
            View view = View.inflate(this, R.layout.dialog_bill_result, null);
            final CentreDialog disPatcherPop = new CentreDialog(this, view);

            // Turning off back and outside taps makes changing the password the only way past this
            // step.
            disPatcherPop.setCancelable(false);
            disPatcherPop.setCanceledOnTouchOutside(false);
            disPatcherPop.show();
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_done = view.findViewById(R.id.tv_dialog_bill_result);
            TextView tv_content = view.findViewById(R.id.tv_dialog_bill_content);

            tv_title.setText("重要提醒");
            tv_content.setText("你当前的登陆密码安全等级较低，不符合信息化安全要求。请根据系统提示重新设置你的密码。");
            tv_done.setText("立刻修改密码");
            tv_done.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(MainActivity.this, EditPasswordActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 39);
                    disPatcherPop.dismiss();
                }
            });
        } else {
            update();
        }
    }

    /* 验证密码 */
    private boolean checkPassword(String oldPass) {
        // 密码规则：7到12位，只含字母和数字，且必须同时包含数字、小写字母和大写字母。

        String regex = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9]{7,12}$";

        // The whole string must be 7 to 12 letters or digits and contain a digit, a lowercase and
        // an uppercase letter. For example, "Abc1234" passes, "abc1234" fails with no uppercase,
        // and "Abc123" fails at 6 characters.
        return Pattern.matches(regex, oldPass);
    }

    /**
     * Clears the stored user and closes every activity before opening login. If clearing throws,
     * the error is only printed and the screen stays as it is.
     */
    private void logout() {
        try {
            UserUtils.clearMe();
            ActivityManager.getInstance().finishAllActivity();
            ActLauncher.loginAct(getActivity(), false, 0);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled from the version response in checkVersion and read later by showUpload and getFile.
     * isUpdate "0" means the update can be skipped, path is the package URL and content is the
     * dialog text.
     */
    private String isUpdate;
    private String newVersion = "";
    private String path;
    private String content;
    /**
     * The first link of the startup chain. A newer server version shows the update dialog, and
     * anything else goes to checkPwd. A request error also goes to checkPwd, so startup continues
     * without the version check.
     */
    private void checkVersion() {
        String versionName = VersionUtils.getVersionName();
        LoginAPI api = new LoginAPI();
        api.getVersion(versionName, new CoreCallBack<String>(){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                VersionBean versionBean = new Gson().fromJson(result, VersionBean.class);
                // Server status "0" is the only answer that can trigger the update dialog, and
                // then only when the installed version is lower than the offered one.
                if ("0".equals(versionBean.getStatus())) {
                    boolean giving = VersionUtils.isLessThanGivingVersion(VersionUtils.getVersionName(), versionBean.getResponse().getAppVersion());
                    newVersion = versionBean.getResponse().getAppVersion();
                    if(giving) {
                        path = versionBean.getResponse().getUpdateFilePath();
                        content = versionBean.getResponse().getDescription();
                        isUpdate = versionBean.getResponse().getIsUpdate();
                        showUpload();
                    }else {
                        checkPwd();
                    }
                }else {
                    checkPwd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                checkPwd();
            }
        });

    }

    /**
     * A stored password goes on to the strength check and then the sync. No stored password logs
     * the user out, so the sync only runs with a stored password.
     */
    private void checkPwd(){
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        String password = sp.getString("password", "");
        if (password != null && !password.isEmpty()) {
            passwordDialog(password);
        }else {
            logout();
        }
    }
    /**
     * Shows the overlay before the background sync starts. Handler messages 0 or 2 hide it later.
     */
    private void update() {
        loadingShow();
        loadData();
    }
    /**
     * Created on the main thread, so its messages run there and can touch views. what 1 updates
     * the progress text, 0 ends a successful sync, 2 ends a failed one, and 3 ends the package
     * download.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Progress text is not replaced while it reads "下载亿管家...", so sync steps cannot hide
            // the download status.
            if(msg.what == 1) {
                if(!loadingContentTv.getText().equals("下载亿管家...")) {
                    setText(loadingContentTv, msg.obj);
                }
            }else if(msg.what == 0) {
                // The overlay stays up when downloading is 1, because an update package download
                // is still using it.
                if(downloading == 0) {
                    loadingHidden();
                }
            }else if(msg.what == 2) {
                // Besides hiding the overlay, a failed sync toggles the network-failure notice
                // through hideDialog.
                if(downloading == 0) {
                    loadingHidden();
                }
                hideDialog();
            }else if (msg.what == 3){
                // Sent when a download succeeds or fails. On failure obj is null, so newFile stays
                // null and the reopened dialog offers the download again.
                loadingHidden();
                newFile = (File) msg.obj;
                showUpload();
            }
        }
    };

    /**
     * 后台线程同步数据
     */
    private void loadData() {
        // Runs the whole sync on one worker thread. Any exception from a step stops the remaining
        // steps and sends message 2 instead of 0.
        new Thread(new Runnable() {
            @Override
            public void run() {
                    // A new Message is built for each send. The one created here is sent only
                    // once, with either the success or the failure code.
                    Message msg = new Message();
                    try {
                        loadSynData();

                        msg.what = 0;
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
            }
        }).start();
    }
    /**
     * The steps run in order: dictionary, user base data, base database, then sign info.
     * loadSignInfo only starts an asynchronous request, so message 0 can arrive before its
     * callback calls setProjectName(true).
     */
    private void loadSynData() throws Exception {
        // 获取字典数据
        loadDownData1();
        // 获取基础数据
        loadForUserData1();
        loadDb1();
        loadSignInfo();
    }

    /** 同步报事列表 */
    protected void loadProblem1() throws Exception {
        // Each synchronous list loader below follows one pattern. It posts a progress text, calls
        // the blocking API, stores the response's "st" value through ApiTimeUtils under its own
        // key, parses the "data" array and caches it. A missing "st" gives 0 with getLongValue.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步报事处理...";
        handler.sendMessage(msg);
        String str = new ProblemAPI().problemListSync();
        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(str);
        // The key passed to ApiTimeUtils keeps each list's server time separate, and it must stay
        // matched to that list.
        ApiTimeUtils.setTime("4", jsonObject.getLongValue("st"));
        List<Problem> problems = com.alibaba.fastjson.JSON.parseArray(jsonObject.getString("data"), Problem.class);
        ProblemUtils.cacheProblems(problems);
    }

    /** 同步投诉列表 */
    protected void loadComplaint1() throws Exception {
        // Fetches and caches complaints. The raw response is logged before parsing.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步投诉管理...";
        handler.sendMessage(msg);
        String complaintList = new ComplaintAPI().getListSync();
        logI(complaintList);
        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(complaintList);
        ApiTimeUtils.setTime("14", jsonObject.getLongValue("st"));
        List<Complaint> complaints = com.alibaba.fastjson.JSON.parseArray(jsonObject.getString("data"), Complaint.class);
        ComplaintUtils.cacheComplaints(complaints);
    }

    /** 同步核查列表 */
    protected void loadInspect1() throws Exception {
        // Fetches and caches inspection tasks. The raw response is logged before parsing.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步核查管理...";
        handler.sendMessage(msg);
        String inspectList = new InspectTaskAPI().getListSync();
        logI(inspectList);
        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(inspectList);
        ApiTimeUtils.setTime("0", jsonObject.getLongValue("st"));
        List<InspectTask> inspectTasks = com.alibaba.fastjson.JSON.parseArray(jsonObject.getString("data"), InspectTask.class);
        InspectTaskUtils.cacheInspectTasks(inspectTasks);
    }

    /** 同步登陆用户的报修工单 */
    protected void loadWorkTask1() throws Exception {
        // Fetches and caches the user's work tasks, using its own ApiTimeUtils key.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步报修管理...";
        handler.sendMessage(msg);
        String str = new WorkTaskAPI().myWorkTaskPoolSync();
        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(str);
        ApiTimeUtils.setTime("9", jsonObject.getLongValue("st"));
        List<WorkTask> workTasks = com.alibaba.fastjson.JSON.parseArray(jsonObject.getString("data"), WorkTask.class);
        WorkTaskUtils.cacheMyWorkPools(workTasks);
    }

    /**
     * The blocking version of download(). It only acts when the base database file is missing. It
     * reads the descriptor from the response's "data" field, downloads the zip to files/db.zip,
     * and unzips it into place. Any failure is rethrown as one Exception, which aborts the sync
     * with message 2.
     */
    protected void loadDb1() throws Exception {

        Message msg = new Message();
        msg.what = 1;
        msg.obj = "下载基础库...";
        handler.sendMessage(msg);

        // The parent of a dummy database path is the database directory that Db expects the
        // base-data file in.
        File parentFile = getDatabasePath("x").getParentFile();
        File dbFile = new File(parentFile, Db.getBaseDataDb01Name());
        if (!dbFile.exists()) {
            // 下载基础库
            String db = new BaseDataAPI().getDbSync();
            try {
                // The descriptor is wrapped in this response, unlike the asynchronous download()
                // path, which passes the model straight to getDownloadUrl.
                JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(db);
                db =jsonObject.getString("data");
                String downloadUrl = getDownloadUrl(db);
                File downloadDir = getFilesDir();
                RequestParams params = new RequestParams(downloadUrl);
                params.setAutoRename(true);
                params.setSaveFilePath(new File(downloadDir, "db.zip").getAbsolutePath());
                // getSync blocks this worker thread until the file is saved. A null URL from
                // getDownloadUrl ends up in the catch below.
                File result = x.http().getSync(params, File.class);
                Log.i("TAG--DB","loadDb1: "+downloadUrl);
                decodeZip(parentFile, dbFile, downloadDir, result);
            } catch (Throwable e) {
                throw new Exception("基础库存储异常");
            }

        }
    }
    /**
     * Unzips into the files directory, creates the database directory if needed, and moves the
     * first extracted entry onto the base-data name, but only if it ends in ".db". The rename
     * result is only logged.
     */
    private void decodeZip(File parentFile, File dbFile, File downloadDir, File result) {
        List<File> files = FileUtils.upZipFile(downloadDir.getAbsolutePath(), result);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        if (CollectionUtils.isNotBlank(files)) {
            File file = files.get(0);
            if (file.getName().endsWith(".db")) {
                logI("=====================renameTo:" + file.getAbsolutePath());
                logI("=====================renameTo:" + dbFile.getAbsolutePath());
                boolean renameTo = file.renameTo(dbFile);
                logI("=====================renameTo:" + renameTo);
            }
        }
    }

    /**
     * Empties the project-user and WtaUserNexu tables before fetching user base data, and caches
     * the new data only when parsing gives an object. Errors are rethrown to fail the sync.
     */
    protected void loadForUserData1() throws Exception {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步基础数据...";
        handler.sendMessage(msg);

        try {
            // The clearing happens before the request, so if the fetch fails the tables stay empty
            // until the next successful sync.
            UserUtils.clear(Db.getDb(), ProjectUser.class);
            UserUtils.clear(Db.getDb(), WtaUserNexu.class);
            String str = new BaseDataAPI().forUserSync();
            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(str);
            ApiTimeUtils.setTime("13", jsonObject.getLongValue("st"));
            UserBaseData userBaseData = JSON.parseObject(jsonObject.getString("data"), UserBaseData.class);
            if(userBaseData!=null) BaseDataUtils.cacheUserBaseData(userBaseData);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * Fetches the data dictionary and caches it only when parsing gives an object. Its
     * repair-class list is logged.
     */
    protected void loadDownData1() throws Exception {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步数据字典...";
        handler.sendMessage(msg);
        String baseDate = new BaseDataAPI().downSync();
        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(baseDate);
        ApiTimeUtils.setTime("12", jsonObject.getLongValue("st"));
        BaseData data = JSON.parseObject(jsonObject.getString("data"), BaseData.class);
        if(data!=null) {
            BaseDataUtils.cacheBaseData(data);
            CollectionUtils.log(data.getRepairClassList());
        }
    }
    /**
     * Drops locally stored sign-outs and fetches sign-in records. On status 200 with records, it
     * saves them and, if no project is chosen yet, picks one from them. The callback always ends
     * with setProjectName(true), which loads the first task list after startup.
     */
    private void loadSignInfo() {
        UserUtils.delOutSign();
        LoginAPI loginAPI = new LoginAPI();
        loginAPI.initUserSignInfo(new ModelCallBack<SignInfo>() {
            @Override
            public void callBack(int status, String message, SignInfo model) {
                if (status == 200) {
                    SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();

                    // A null or empty record list leaves both the database and signId as they
                    // were.
                    if ((model.getSignList() !=null) && model.getSignList().size() > 0) {

                        try {
                            Db.getDb().saveOrUpdate(model.getSignList());
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                        // Only fills an empty selection, so a project chosen earlier on this
                        // device is kept.
                        if ("".equals(sp.getString("signId", ""))) {

                            // Walks from the last record backwards and takes the first record
                            // whose sign_action_ is 1. For example, actions [1, 0, 1] pick the
                            // third record's project.
                            for (int i = model.getSignList().size() - 1; i >= 0; i--) {
                                if (model.getSignList().get(i).getSign_action_() == 1) {
                                    editor.putString("signId", model.getSignList().get(i).getFk_project_());
                                    editor.apply();
                                    break;
                                }
                            }

                        }
                    }

                }
                setProjectName(true);
            }
        });
    }
    /**
     * Shows the new-version dialog, which back and outside taps cannot close. A cancel button
     * appears only when isUpdate is "0", and it continues startup through checkPwd. "Update now"
     * downloads the package when none is held yet, and otherwise shows the dialog again and starts
     * installing the held file.
     */
    private void showUpload() {
        View view = View.inflate(this, R.layout.dialog_bill_result, null);
        final CentreDialog disPatcherPop = new CentreDialog(this, view);



        disPatcherPop.setCancelable(false);
        disPatcherPop.setCanceledOnTouchOutside(false);
        disPatcherPop.show();
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_done = view.findViewById(R.id.tv_dialog_bill_result);
        TextView tv_content = view.findViewById(R.id.tv_dialog_bill_content);

        tv_title.setText("发现新版本");
        tv_content.setText(content);
        tv_done.setText("立刻更新");

        if ("0".equals(isUpdate)) {
            TextView tv_cancel = view.findViewById(R.id.tv_dialog_bill_cancel);
            tv_cancel.setText("取消");
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPwd();
                    disPatcherPop.dismiss();
                }
            });
        }

        tv_done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A failed or pending download leaves newFile null, so this button starts getFile
                // again.
                if (newFile == null) {
                    getFile();
                }else {
                    showUpload();
                    install(newFile);
                }

                disPatcherPop.dismiss();
            }
        });
    }
    /**
     * Downloads the update package on a worker thread, but only once storage permission is
     * available; a denial returns through request code 31. downloading stays 1 for the whole
     * transfer so sync messages leave the overlay up. Success starts the installer and sends
     * message 3 with the file, and failure sends message 3 without one.
     */
    private void getFile(){
        if (showPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 31)) {
            loadingShow();
            downloading = 1;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File file = null;
                    try {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = "下载亿管家...";
                        handler.sendMessage(message);
                        // The package goes into the app's external files directory, named from
                        // newVersion.
                        File downloadDir = getExternalFilesDir("");
                        RequestParams params = new RequestParams(path);
                        params.setAutoRename(true);
                        file = new File(downloadDir, "ygj" + newVersion + ".apk");
                        // A file left from an earlier attempt is deleted so the download starts
                        // clean.
                        if (file.exists()) {
                            boolean delete = file.delete();
                            if (delete) {
                                file.createNewFile();
                            }
                        }
                        params.setSaveFilePath(file.getAbsolutePath());
                        // Blocks until the download finishes. The returned file is the one used
                        // for installing and for message 3.
                        file = x.http().getSync(params, File.class);

                        // 启动安装
                        install(file);
                        // Cleared before message 3 is sent, so the handler and later sync messages
                        // may hide the overlay again.
                        downloading = 0;
                        Message message1 = new Message();
                        message1.what = 3;
                        message1.obj = file;
                        handler.sendMessage(message1);
                    } catch (Throwable e) {
                        // Failures also clear the flag and send message 3, which reopens the
                        // dialog for another try.
                        downloading = 0;
                        Message message1 = new Message();
                        message1.what = 3;
                        handler.sendMessage(message1);
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
    /**
     * Starts the system installer for the package. Android 7 and later need a FileProvider content
     * URI with a read grant because file URIs are refused there; older versions take the file URI
     * directly.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this,"com.dorrivel.fileProvider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }
}
