/*
 * Drives the personal-center screen: on each resume it fetches task counters from the server and
 * shows them as badges, and its click handlers open other screens, run confirm dialogs, check for
 * a new version, clear local data or log out. A manual refresh runs four blocking sync steps, one
 * after another, on a single worker thread. Each step posts progress text to the main-thread
 * handler, and the worker's final message hides the loading overlay. A second refresh path does
 * similar steps through a chain of callbacks, where each step's callback starts the next one. In
 * both paths the downloaded base-database zip is unpacked into the files directory, and its first
 * entry, if it ends in .db, is renamed onto the base-data database file.
 */
package com.dorrivel.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.BaseDataAPI;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BaseData;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.model.MyMessageBean;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.ProjectStation;
import com.dorrivel.app.model.ProjectUser;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.RepairClassProject;
import com.dorrivel.app.model.Station;
import com.dorrivel.app.model.UserBaseData;
import com.dorrivel.app.model.WtaProjectNexu;
import com.dorrivel.app.model.WtaUserNexu;
import com.dorrivel.app.ui.AgreementActivity;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.manager.ActivityManager;
import com.dorrivel.core.service.DefaultService;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.FileUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.VersionUtils;

import java.io.File;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MyActivity extends BaseStatusBarActivity {

    /**
     * Badge for the checker task count; setMessage hides it when the count is zero or less.
     */
    @ViewInject(R.id.sign_num)
    private TextView sign_num;
    @ViewInject(R.id.checkerMessage_num)
    private TextView checkerMessage_num;
    /**
     * Shows either the Ysz or the Zgz abarbeitung count, depending on the user type returned by
     * the server.
     */
    @ViewInject(R.id.abarbeitungZgz_num)
    private TextView abarbeitungZgz_num;

    /**
     * Confirm dialog for the manual refresh. It is built on the first click and reused afterwards;
     * the same lazy pattern applies to clearDv, logoutDv and uploadDv.
     */
    private DialogView dv;
    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;
    private DialogView clearDv;

    /**
     * Set only by updateDatebase. They are fields so the nested download callbacks can read them;
     * loadDb uses local variables of the same names instead.
     */
    private File databaseDir;
    private File dbFile;
    private DialogView logoutDv;
    private DialogView uploadDv;

    @ViewInject(R.id.ProductInspectionTasks_Ll)
    private RelativeLayout ProductInspectionTasks_Ll;
    @ViewInject(R.id.RectificationTasks_Ll)
    private RelativeLayout RectificationTasks_Ll;
    @ViewInject(R.id.signature_Ll)
    private RelativeLayout signature_Ll;
    @ViewInject(R.id.quality_ll)
    private LinearLayout quality_ll;
    /**
     * Created on the main thread, so handleMessage runs there and may touch views. Message 1
     * carries progress text in obj; any other what value hides the loading overlay.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                setText(loadingContentTv, msg.obj);
            }else{
                loadingHidden();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my);
        setText(titleTv, "个人中心");
        viewGone(titleRightTv, titleRightIb);
    }

    /**
     * Refreshes the badges on every resume, so counts changed on other screens show up on return.
     * If the model is null, the views are left as they were.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TasksAPI tkAPI = new TasksAPI();
        tkAPI.getMyCenter(new ModelCallBack<MyMessageBean>() {
            @Override
            public void callBack(int code, String message, MyMessageBean model) {
                if (model != null) {
                    // Stores the user type under the key "user_type" for other screens; the same
                    // value selects which abarbeitung count is shown below.
                    ShareUtil.setUserType(getActivity(),"user_type",model.getType());
                    quality_ll.setVisibility(View.VISIBLE);
                    setMessage(model.getCheckerTaskCount(), checkerMessage_num);
                    setMessage(model.getUserTaskCount(), sign_num);
                    if (model.getType() == 0) {
                        setMessage(model.getAbarbeitungYszCount(), abarbeitungZgz_num);
                    } else  {
                        setMessage(model.getAbarbeitungZgzCount(), abarbeitungZgz_num);
                    }
                }
            }
        });
    }

    /**
     * Shows a positive count as text and hides the badge otherwise. For example, 3 shows "3",
     * while 0 or -1 sets the view to GONE.
     */
    private void setMessage(int model, TextView num) {
        if (model > 0) {
            num.setText(String.valueOf(model));
            num.setVisibility(View.VISIBLE);
        } else {
            num.setVisibility(View.GONE);
        }
    }

    /**
     * Button 1 is the second button ("确定"), so only the confirm choice starts the refresh. The
     * dialog is hidden whichever button is pressed.
     */
    @Event(R.id.myInfoLl)
    private void clickMyInfo(View view) {
        if (dv == null) {
            dv = new DialogView(getActivity());
            dv.setTitle("刷新信息");
            dv.setContent("确定要刷新用户信息？");
            dv.setBts(new String[]{"取消", "确定"});
            dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int pos, View view) {
                    if (pos == 1) {
                        loadingShow();
                        loadData();
                    }
                    dv.hidden();
                }
            });
        }
        dv.show();
    }

    @Event(R.id.sortSettingLl)
    private void clickSortSetting(View view) {
        ActLauncher.sortSettingAct(getActivity());
    }

    @Event(R.id.aboutLl)
    private void clickAbout(View view) {
        ActLauncher.aboutAct(getActivity());
    }

    @Event(R.id.feedbackLl)
    private void clickFeedback(View view) {
        ActLauncher.feedbackAct(getActivity());
    }

    @Event(R.id.logoutLl1)
    private void clicklogoutLl1(View view) {
        ActLauncher.testListAct(getActivity());
    }

    /**
     * Passes page_selection 1. The user agreement handler below opens the same activity with no
     * extra.
     */
    @Event(R.id.ll_me_agreement)
    private void agreement(View view) {
        Intent intent = new Intent(MyActivity.this, AgreementActivity.class);
        intent.putExtra("page_selection",1);
        startActivity(intent);
    }

    @Event(R.id.ll_me_agreement_user)
    private void agreementUser(View view) {
        Intent intent = new Intent(MyActivity.this, AgreementActivity.class);
        startActivity(intent);
    }


    @Event(R.id.myAccountLl)
    private void clickMyAccount(View view) {
        ActLauncher.myAccountAct(getActivity());
    }

    @Event(R.id.ProductInspectionTasks_Ll)
    private void clickQualityCheck(View view) {
        ActLauncher.ProductInspectionTasksAct(getActivity()); // 质检
    }

    @Event(R.id.signature_Ll)
    private void clicksignature(View view) {
        ActLauncher.SignatureAct(getActivity());
    }

    @Event(R.id.RectificationTasks_Ll)
    private void clickRectification(View view) {
        ActLauncher.RectificationListAct(getActivity()); // 整改
    }

    /**
     * The four steps run in this fixed order on one background thread, because loadDb and the sync
     * API calls block. The what=0 message is sent only after all four have returned, and it is
     * what hides the loading overlay.
     */
    private void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadDownData();
                loadForUserData();
                loadDb();
                loadStandard();

                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Clears the local standards table and resets time key "1" to 0 before requesting. If the
     * response cannot be parsed, the exception is swallowed and the table stays empty with the
     * time still 0.
     */
    protected void loadStandard() {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步核查标准…";
        handler.sendMessage(msg);
        UserUtils.clear(Db.getDb(), InspectTaskStandard.class);
        ApiTimeUtils.setTime("1", 0L);

        InspectTaskAPI tkAPI = new InspectTaskAPI();
        String result = tkAPI.standardListSync();

        try {
            JSONObject obj = JSON.parseObject(result);
            // Stores the server's "st" value under key "1". fastjson's getLongValue yields 0 when
            // the field is absent.
            ApiTimeUtils.setTime("1", obj.getLongValue("st"));
            List<InspectTaskStandard> list = JSON.parseArray(obj.getString("data"), InspectTaskStandard.class);
            if (CollectionUtils.isNotBlank(list)) {
                InspectTaskUtils.cacheStandards(list);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Blocking download of the base database. Every failure, from the request to the unzip, is
     * caught and only logged, so loadData carries on to loadStandard.
     */
    protected void loadDb() {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "下载基础库...";
        handler.sendMessage(msg);
        // Only the parent directory of the returned path is used, which is the app's database
        // directory.
        File databaseDir = getDatabasePath("x").getParentFile();
        File dbFile = new File(databaseDir, Db.getBaseDataDb01Name());
        BaseDataAPI baseDataAPI = new BaseDataAPI();
        String resultStr = baseDataAPI.getDbSync();
        String downloadUrl = "";
        try {
            JSONObject object = JSON.parseObject(resultStr);
            // getDownloadUrl returns null if the data has no usable path.
            downloadUrl = getDownloadUrl(object.getString("data"));
            File downloadDir = getFilesDir();
            RequestParams rps = new RequestParams(downloadUrl);
            rps.setAutoRename(true);
            rps.setSaveFilePath(new File(downloadDir, "db.zip").getAbsolutePath());
            // getSync blocks until the zip is saved as db.zip in the files directory, so this must
            // stay off the main thread.
            File file = x.http().getSync(rps, File.class);
            decodeZip(databaseDir, dbFile, downloadDir, file);

        } catch (Throwable throwable) {
            Log.i("TAG", "loadDb: ");
        }
    }

    /**
     * Reads "path" from the data JSON and prefixes the storage host. For example, a path of
     * "/f/a.zip" gives getStorage() + "/f/a.zip". It returns null for a blank path or unparsable
     * JSON.
     */
    protected String getDownloadUrl(String model) {
        try {
            String path = JSON.parseObject(model).getString("path");
            if (TextUtils.isNotBlank(path)) {
                if (CoreApp.getApp().isDevelop()) {
                    return CoreApp.getApp().getStorage() + path;
                } else {
                    return CoreApp.getApp().getStorage() + path;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Unzips the archive into downloadDir and makes sure the database directory exists before the
     * rename. Only the first extracted file is considered, and only if its name ends in .db. A
     * failed rename is only logged.
     */
    private void decodeZip(File databaseDir, File dbFile, File downloadDir, File result) {
        List<File> files = FileUtils.upZipFile(downloadDir.getAbsolutePath(), result);
        if (!databaseDir.exists()) {
            databaseDir.mkdirs();
        }
        if (CollectionUtils.isNotBlank(files)) {
            File dbNewFile = files.get(0);
            if (dbNewFile.getName().endsWith(".db")) {
                logI("=====================renameTo:" + dbNewFile.getAbsolutePath());
                logI("=====================renameTo:" + dbFile.getAbsolutePath());
                boolean renameTo = dbNewFile.renameTo(dbFile);
                logI("=====================renameTo:" + renameTo);
            }
        }
    }

    /**
     * Resets time key "13" before the blocking request. Inside the try, three user tables are
     * cleared before parsing, so they are emptied even if the response then fails to parse.
     */
    protected void loadForUserData() {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步基础数据...";
        handler.sendMessage(msg);
        ApiTimeUtils.setTime("13", 0L);

        BaseDataAPI baseDataAPI = new BaseDataAPI();
        String result = baseDataAPI.forUserSync();

        try{
            UserUtils.clear(Db.getDb(), ProjectUser.class);
            UserUtils.clear(Db.getDb(), WtaUserNexu.class);
            UserUtils.clear(Db.getDb(), RepairClassProject.class);

            JSONObject obj = JSON.parseObject(result);
            ApiTimeUtils.setTime("13", obj.getLongValue("st"));

            UserBaseData datas = JSON.parseObject(obj.getString("data"), UserBaseData.class);
            if (datas != null) {
                BaseDataUtils.cacheUserBaseData(datas);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as loadForUserData, but for the data dictionary under time key "12". Here only
     * the RepairClass table is cleared before the new data is cached.
     */
    protected void loadDownData() {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "同步数据字典...";
        handler.sendMessage(msg);
        ApiTimeUtils.setTime("12", 0L);

        BaseDataAPI baseDataAPI = new BaseDataAPI();
        String result = baseDataAPI.downSync();
        try{
            UserUtils.clear(Db.getDb(), RepairClass.class);
            JSONObject obj = JSON.parseObject(result);
            ApiTimeUtils.setTime("12", obj.getLongValue("st"));
            BaseData datas = JSON.parseObject(obj.getString("data"), BaseData.class);
            if (datas != null) {
                BaseDataUtils.cacheBaseData(datas);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Callback-chained refresh: standards, then updateBaseDate, then updateForUser, then
     * updateDatebase. Each callback starts the next step even when its code is not OK; only the
     * caching depends on isCodeOk.
     */
    private void clickMyInfo1(View view) {
        loadingShow();
        setText(loadingContentTv,"同步核查标准…");
        try {
            Db.getDb().delete(InspectTaskStandard.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        ApiTimeUtils.setTime("1", 0L);
        InspectTaskAPI tkAPI = new InspectTaskAPI();
        tkAPI.standardList(new ModelListCallBack<InspectTaskStandard>() {
            @Override
            public void callBack(int code, String message, List<InspectTaskStandard> models) {
                if (isCodeOk(code)) {
                    InspectTaskUtils.cacheStandards(models);
                }
                // Runs regardless of the result code, so a failed standards sync still moves on to
                // the dictionary step.
                updateBaseDate();
            }
        });
    }

    protected void updateBaseDate() {
        setText(loadingContentTv,"同步数据字典…");
        try {
            Db.getDb().delete(ProType.class);
            Db.getDb().delete(Dict.class);
            Db.getDb().delete(RepairClass.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        BaseDataAPI baseDataAPI = new BaseDataAPI();
        baseDataAPI.down(new ModelCallBack<BaseData>() {
            @Override
            public void callBack(int code, String message, BaseData model) {
                if (isCodeOk(code)) {
                    BaseDataUtils.cacheBaseData(model);
                }
                updateForUser();
            }
        });
    }

    /**
     * Clears the project, station and relation tables before the request, so they stay empty if
     * the server call fails.
     */
    protected void updateForUser() {
        setText(loadingContentTv,"同步基础数据…");
        DbManager db = Db.getDb();
        UserUtils.clear(db, ProjectStation.class);
        UserUtils.clear(db, ProjectUser.class);
        UserUtils.clear(db, Project.class);
        UserUtils.clear(db, Station.class);
        UserUtils.clear(db, WtaUserNexu.class);
        UserUtils.clear(db, WtaProjectNexu.class);
        BaseDataAPI baseDataAPI = new BaseDataAPI();
        baseDataAPI.forUser(new ModelCallBack<UserBaseData>() {
            @Override
            public void callBack(int code, String message, UserBaseData model) {
                if (isCodeOk(code)) {
                    BaseDataUtils.cacheUserBaseData(model);
                }
                updateDatebase();
            }
        });
    }

    /**
     * Final step of the callback chain. On a non-OK code it hides the loading overlay at once;
     * otherwise onFinished hides it after the download succeeds or fails.
     */
    private void updateDatebase() {
        setText(loadingContentTv,"下载设备基础库…");
        databaseDir = getDatabasePath("x").getParentFile();
        dbFile = new File(databaseDir, Db.getBaseDataDb01Name());
        BaseDataAPI baseDataAPI = new BaseDataAPI();
        baseDataAPI.getDb(new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String message, String model) {
                if (isCodeOk(code)) {
                    // Builds the URL from getBaseHost(), unlike getDownloadUrl, which uses
                    // getStorage().
                    String url = CoreApp.getApp().getBaseHost() + JSON.parseObject(model).getString("path");
                    File downloadDir = getFilesDir();
                    RequestParams rps = new RequestParams(url);
                    rps.setAutoRename(true);
                    rps.setSaveFilePath(new File(downloadDir, "db.zip").getAbsolutePath());
                    x.http().get(rps, new Callback.CommonCallback<File>() {
                        @Override
                        public void onSuccess(File result) {
                            if (result != null && result.exists()) {
                                List<File> files = FileUtils.upZipFile(downloadDir.getAbsolutePath(), result);
                                if (!databaseDir.exists()) {
                                    databaseDir.mkdirs();
                                }
                                if (CollectionUtils.isNotBlank(files)) {
                                    File dbNewFile = files.get(0);
                                    if (dbNewFile.getName().endsWith(".db")) {
                                        logI("=====================renameTo:" + dbNewFile.getAbsolutePath());
                                        logI("=====================renameTo:" + dbFile.getAbsolutePath());
                                        boolean renameTo = dbNewFile.renameTo(dbFile);
                                        logI("=====================renameTo:" + renameTo);
                                        // The success toast appears only when the .db file was
                                        // actually moved onto the base-data database file.
                                        if (renameTo) {
                                            toast("更新成功");
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {}

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {}

                        @Override
                        public void onFinished() {
                            loadingHidden();
                        }
                    });
                } else {
                    loadingHidden();
                }
            }
        });
    }

    /**
     * Button 0 ("删除") clears the data; button 1 ("保留") only closes the dialog.
     */
    @Event(R.id.clearLl)
    private void clickClear(View view) {
        if (clearDv == null) {
            clearDv = new DialogView(getActivity());
            clearDv.setTitle("提示");
            clearDv.setContent("清理会导致数据和图片删除，请谨慎操作");
            clearDv.setBts(new String[]{"删除", "保留"});
            clearDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int pos, View view) {
                    if (pos == 0) {
                        loadingShow();
                        setText(loadingContentTv,"正在清理");
                        /*清空logoutInfo中的signId*/
                        SharedPreferences sp = MyActivity.this.getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
                        // Writes an empty string rather than removing the key, so later reads of
                        // signId find "" instead of the default.
                        sp.edit().putString("signId","").apply();


                        UserUtils.clearAllData(true);
                        // Keeps the loading overlay up for the 1000L delay passed to threadStart
                        // before hiding it.
                        threadStart(1000L, new Runnable() {
                            @Override
                            public void run() {
                                loadingHidden();
                            }
                        });
                    }
                    clearDv.hidden();
                }
            });
        }
        clearDv.show();
    }

    /**
     * Asks the server for its latest version. An update dialog appears only when the installed
     * version name is lower than the returned one; otherwise a toast says the app is current. A
     * non-OK code gives the "no new version" toast.
     */
    @Event(R.id.updateLl)
    private void clickUpdate(View view) {
        LoginAPI loginAPI = new LoginAPI();
        loginAPI.updateVersion(new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String message, String model) {
                if (isCodeOk(code)) {
                    JSONObject object = JSON.parseObject(model);
                    String version = object.getString("version");
                    if (VersionUtils.isLessThanGivingVersion(VersionUtils.getVersionName(), version)) {
                        // The download URL is the base host plus "/" plus the returned path.
                        String url = CoreApp.getApp().getBaseHost() + "/" + object.getString("path");
                        String content = object.getString("content");
                        showUpload(url, content);
                    } else {
                        toast("您已经是最新版本了");
                    }
                } else {
                    toast("没有新的版本");
                }
            }
        });
    }

    /**
     * The dialog is built on the first call only, so the path and content from that first call are
     * the ones kept for later shows. Button 0 opens the URL with a VIEW intent, leaving the system
     * to pick an app to handle it.
     */
    private void showUpload(final String path, String content) {
        if (uploadDv == null) {
            uploadDv = new DialogView(getActivity());
            uploadDv.setTitle("是否要升级");
            uploadDv.setContent(content);
            uploadDv.setBts(new String[]{"升级", "放弃"});
            uploadDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int pos, View view) {
                    if (pos == 0) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(path);
                        intent.setData(content_url);
                        MyActivity.this.startActivity(intent);
                    }
                    uploadDv.hidden();
                }
            });
        }
        uploadDv.show();
    }

    @Event(R.id.logoutLl)
    private void clickLogout(View view) {
        if (logoutDv == null) {
            logoutDv = new DialogView(getActivity());
            logoutDv.setTitle("提示");
            logoutDv.setContent("是否要退出登录？");
            logoutDv.setBts(new String[]{"确定", "取消"});
            logoutDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int pos, View view) {
                    if (pos == 0) {
                        loadingShow();
                        setText(loadingContentTv,"正在退出");
                        LoginAPI loginAPI = new LoginAPI();
                        loginAPI.logout(new ModelCallBack<String>() {
                            @Override
                            public void callBack(int code, String message, String model) {
                                // Codes 200, 100, 101 and 102 all count as a completed logout; any
                                // other code shows the server message and keeps the session.
                                if (code == 200 || code == 100 || code == 101 || code == 102) {
                                    try {
                                        // Clears user data, finishes every open activity and
                                        // launches the login screen, in that order. The
                                        // "logoutInfo" prefs are wiped only after the launch call.
                                        // A DbException thrown by this sequence aborts the rest of
                                        // it and shows a failure toast.
                                        UserUtils.clearProjects();
                                        UserUtils.clearMe();
                                        ActivityManager.getInstance().finishAllActivity();
                                        UserUtils.clearAllData(false);
                                        CoreApp.getApp().setUpdate(false);
                                        ActLauncher.loginAct(MyActivity.this.getActivity(),false,0);
                                        /*跳转到登录界面后清空"logoutInfo"*/
                                        SharedPreferences sp = MyActivity.this.getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor ed = sp.edit();
                                        ed.clear();
                                        ed.apply();
                                    } catch (DbException e) {
                                        e.printStackTrace();
                                        toast("退出失败，请稍候再试");
                                    }
                                } else {
                                    toast(message);
                                }
                                // Runs on every callback path, whether the logout succeeded,
                                // failed, or hit an exception.
                                loadingHidden();
                            }
                        });
                    }
                    logoutDv.hidden();
                }
            });
        }
        logoutDv.show();
    }

    /**
     * Starts DefaultService only while its static serviceState flag is false, so a second call
     * does not start it again once the flag is set.
     */
    private void initService() {
        if (!DefaultService.serviceState) {
            Intent i = new Intent(getActivity(), DefaultService.class);
            getActivity().startService(i);
        }
    }
}
