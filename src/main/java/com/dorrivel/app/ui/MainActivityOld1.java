/*
 * Home screen that, once per app run, syncs base data and fetches a zipped base-data database,
 * then lists work modules chosen from the user's permission string and routes taps to module
 * screens. onCreate gates the sync on CoreApp's update flag; update chains two base-data requests
 * and then download, which fetches and unzips the database only when its file is absent, hiding
 * the loading overlay at every end of that chain. Permission substrings decide which module types
 * go into mainTypes and which list requests start; each reply is cached through a utils class and
 * refreshes the adapter. Camera and scan icons check permissions before launching, and camera
 * results lead to a menu that picks inspection or repair creation. A logout push clears the stored
 * user and returns to login.
 */
package com.dorrivel.app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.BaseDataAPI;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BaseData;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.MainModule;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.UserBaseData;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.ui.view.MenuView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.manager.ActivityManager;
import com.dorrivel.core.push.PushObserver;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.FileUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ModelUtils;

import core.model.Dater;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MainActivityOld1 extends BaseActivity implements View.OnClickListener, PushObserver {

    /**
     * Module type codes stored in mainTypes and read back from a row view's tag in clickModule;
     * code 5 has no constant here and opens leave approval.
     */
    public final static int MODUEL_WAIT_CORRECT = 0;
    public final static int MODUEL_WAIT_REPAIR = 1;
    public final static int MODUEL_CHECK = 2;
    public final static int MODUEL_PROBLEM = 3;
    public final static int MODUEL_VACATION = 4;



    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;
    @ViewInject(R.id.lv)
    private ListView lv;
    private MainAdapter adapter;
    private List<MainModule> mainModules;
    /**
     * A quarter of the screen width left after two 5 dp margins; see onCreate for a worked value.
     */
    private int perW;


    /**
     * Module codes in display order, filled in onCreate from the user's permission string; the
     * adapter shows one row per entry plus one more.
     */
    private List<Integer> mainTypes = new ArrayList<>();
    @ViewInject(R.id.signIconTv)
    private TextView signIconTv;
    /**
     * Module menu for camera results, built on first use in clickPicOk and kept for reuse;
     * onKeyDown checks it so that back closes it first.
     */
    private MenuView mv;
    private int maxCount = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_main);
        // The update flag lives on the application object, so the sync runs only the first time
        // this screen is created in a process. Setting it before update() keeps a second creation
        // from starting another sync, and download's onError clears it so that the next creation
        // retries.
        if (!CoreApp.getApp().isUpdate()) {
            CoreApp.getApp().setUpdate(true);
            update();
        } else {
            loadingHidden();
        }
        PushSubject.getInstance().addObserver(this, "logout");
        // Example: a 1080 px screen with dpToPx(5.0) giving 15 yields (1080 - 30) / 4 = 262 after
        // integer division.
        perW = (MobileUtils.getScreenWidth() - dpToPx(5.0) * 2) / 4;
        mainModules = UserUtils.getMainModule2();

        User user = UserUtils.getMe();

        // Permissions are matched with String.contains, so each check passes when the name appears
        // anywhere in the string; module rows are added in the order inspection, repair, problem.
        String permissonStr = user.getAppPermission();
        if(permissonStr.contains("qualityInspect")){
            mainTypes.add(MODUEL_WAIT_CORRECT);

            // Each list callback refreshes the adapter whether or not the request succeeded, so
            // rows are redrawn from whatever the utils cache holds.
            new InspectTaskAPI().getList(new ModelListCallBack<InspectTask>() {
                @Override
                public void callBack(int responseCode, String errorString, List<InspectTask> returnObject) {
                    if(isCodeOk(responseCode)) {
                        InspectTaskUtils.cacheInspectTasks(returnObject);
						CollectionUtils.log(returnObject);
                    }
                    adapter.notifyDataSetChanged();
                }
            });

        }
        if(permissonStr.contains("worktask")){
            mainTypes.add(MODUEL_WAIT_REPAIR);
            new WorkTaskAPI().myWorkTaskPool(new ModelListCallBack<WorkTask>() {
                @Override
                public void callBack(int responseCode, String errorString, List<WorkTask> returnObject) {
                    if(isCodeOk(responseCode)) {
                        WorkTaskUtils.cacheMyWorkPools(returnObject);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        if(permissonStr.contains("problem")){
            mainTypes.add(MODUEL_PROBLEM);
            new ProblemAPI().problemList(new ModelListCallBack<Problem>() {
                @Override
                public void callBack(int responseCode, String errorString, List<Problem> returnObject) {
                    if (isCodeOk(responseCode)) {
                        ProblemUtils.cacheProblems(returnObject);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // Rows read mainTypes when drawn, so the adapter is attached only after all permitted
        // types have been added.
        adapter = new MainAdapter();
        lv.setAdapter(adapter);

        // Request code 26 has no case in onRequestPermissionsResult here, so its result reaches
        // only the superclass.
        showPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 26);
    }

    /**
     * Requests run strictly in sequence: base data, then user base data, then download. A failed
     * step only skips its own caching and the chain continues, so download always runs and the
     * overlay always gets hidden.
     */
    private void update() {
        loadingShow();
        setText(loadingContentTv, "正在同步数据...");
        new BaseDataAPI().down(new ModelCallBack<BaseData>() {
            @Override
            public void callBack(int responseCode, String errorString, BaseData returnObject) {

                if(isCodeOk(responseCode)) {
                    BaseDataUtils.cacheBaseData(returnObject);
					CollectionUtils.log(returnObject.getRepairClassList());
                }
                new BaseDataAPI().forUser(new ModelCallBack<UserBaseData>() {
                    @Override
                    public void callBack(int responseCode, String errorString, UserBaseData returnObject) {

                        if(isCodeOk(responseCode)) {
                            BaseDataUtils.cacheUserBaseData(returnObject);
							CollectionUtils.log(returnObject.getWtaUserNexuList());
							CollectionUtils.log(returnObject.getWtaProjectNexus());
							CollectionUtils.log(returnObject.getRepairclassProjects());
                        }
                        download();
                    }
                });
            }
        });
    }
    private void download() {
        // getDatabasePath needs no existing file, so asking for a dummy name and taking its parent
        // yields the app's database folder.
        final File databaseDir = this.getDatabasePath("x").getParentFile();
        final File dbFile = new File(databaseDir, Db.getBaseDataDb01Name());
        // The database is fetched only when its file is missing; once the file exists, later calls
        // just hide the overlay.
        if(!dbFile.exists()) {
            new BaseDataAPI().getDb(new ModelCallBack<String>() {
                @Override
                public void callBack(int responseCode, String errorString, String returnObject) {

                    if(isCodeOk(responseCode)) {
                        // The reply is JSON whose path field is appended to the base host to form
                        // the download URL.
                        String path = JSON.parseObject(returnObject).getString("path");
                        String url = CoreApp.getApp().getBaseHost() + path;
                        final File downloadDir = getFilesDir();
                        RequestParams requestParams = new RequestParams(url);
                        requestParams.setAutoRename(true);
                        File toFile = new File(downloadDir, "db.zip");
                        requestParams.setSaveFilePath(toFile.getAbsolutePath());
                        x.http().get(requestParams, new Callback.CommonCallback<File>() {
                            @Override
                            public void onSuccess(File result) {
                                // Extraction works on the File passed to onSuccess and writes into
                                // the same files folder that the zip was saved in.
                                List<File> files = FileUtils.upZipFile(downloadDir.getAbsolutePath(), result);
                                // renameTo cannot create folders, so the database folder is made
                                // first when it is absent.
                                if(!databaseDir.exists()) {
                                    databaseDir.mkdirs();
                                }
                                if(CollectionUtils.isNotBlank(files)) {
                                    // Only the first extracted file is used, and only if its name
                                    // ends in .db. If the rename fails, dbFile is still missing,
                                    // so a later call to download fetches it again.
                                    File dbFile01 = files.get(0);
                                    if(dbFile01.getName().endsWith(".db")) {
                                        logI("=====================renameTo:" + dbFile01.getAbsolutePath());
                                        logI("=====================renameTo:" + dbFile.getAbsolutePath());
                                        boolean renameTo = dbFile01.renameTo(dbFile);
                                        logI("=====================renameTo:" + renameTo);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                // Clearing the flag lets the next creation of this screen run the
                                // whole sync again.
                                CoreApp.getApp().setUpdate(false);
                            }

                            @Override
                            public void onCancelled(CancelledException cex) {

                            }

                            // This runs after success, error and cancel alike, so the overlay is
                            // hidden whatever happens and onError and onCancelled need not hide it
                            // themselves.
                            @Override
                            public void onFinished() {
                                loadingHidden();
                            }
                        });
                    } else {
                        // A failed getDb reply never starts the download, so the overlay is hidden
                        // here instead of in onFinished.
                        loadingHidden();
                    }
                }
            });
        } else {
            loadingHidden();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that pushes stop reaching a destroyed
        // activity.
        PushSubject.getInstance().removeObserver(this, "logout");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.moduleLl) {
            clickModule(v);
        }
    }

    private void clickModule(View v) {
        // The tag holds one of the MODUEL_ codes as a boxed Integer; unknown codes fall through
        // the switch and do nothing.
        int moduleType = (int) v.getTag();
        switch (moduleType) {
            case MODUEL_WAIT_CORRECT://核查
                clickCheckManage();
                break;
            case MODUEL_WAIT_REPAIR://报修
                clickRepairManage();
                break;
            case MODUEL_CHECK://巡检
                clickPatrolsHome();
                break;
            case MODUEL_PROBLEM://问题
                clickProblemHome();
                break;
            case MODUEL_VACATION://休假
                clickMyVacationManage();
                break;
            case 5://休假审批
                clickAccessVacationManage();
                break;
        }
    }

    private void clickAccessVacationManage() {
        ActLauncher.leaveApprovalHomeAct(getActivity());
    }

    private void clickMyVacationManage() {
        ActLauncher.myVacationHomeAct(getActivity());
    }

    private void clickProblemHome() {
        ActLauncher.problemHomeAct(getActivity());
    }

    private void clickPatrolsHome() {
        ActLauncher.patrolsHomeAct(getActivity(), null);
    }

    private void clickRepairManage() {
        ActLauncher.workTaskHomeAct(getActivity(), 0);
    }

    private void clickCheckManage() {
        ActLauncher.inspectTaskHomeActNew(getActivity(), null);
    }

    @Event(R.id.myIconIv)
    private void clickMyIcon(View v) {
        ActLauncher.myAct(getActivity());

    }
    @Event(R.id.signIconTv)
    private void clickSignIcon(View v) {
        // Activity has checkSelfPermission and requestPermissions only from API 23. On older
        // systems the call throws, the catch swallows it, and the sign screen opens without a
        // runtime check.
        try {
            int haveGpsPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (haveGpsPermission == PackageManager.PERMISSION_DENIED) {
                // Code 27 is handled in onRequestPermissionsResult, which opens the sign screen
                // once the grant arrives.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 27);
                return;
            }
        } catch (Throwable e) {

        }
        ActLauncher.signAct(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 27://定位
                // An empty grantResults array means the request was cancelled, and it is treated
                // as a denial.
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    toast("您禁用了获取位置的权限，请重新开启才能正常使用相关功能。");
                } else {
                    ActLauncher.signAct(getActivity());
                }
                break;
        }

    }

    @Event(R.id.cameraIconIv)
    private void clickCameraIcon(View v) {
        User user = UserUtils.getMe();
        // Either permission is enough because the photos can feed either inspection or repair
        // creation, chosen in clickPicOk, where each choice rechecks its own permission.
        boolean isHavePermission = user != null && (user.getAppPermission().contains("qualityInspect") || user.getAppPermission().contains("worktask"));

        if(isHavePermission) {
            ActLauncher.cameraAct(getActivity());
        } else {
            toast("您没有这个权限");
        }
    }

    @Event(R.id.scanIconIv)
    private void clickScan(View v) {
        User user = UserUtils.getMe();
        boolean isHavePermission = user != null && user.getAppPermission().contains("device");

        if(isHavePermission) {
            ActLauncher.captureAct(getActivity());
        } else {
            toast("您没有这个权限");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume redraws the rows from the caches, which other screens may have
        // changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled: code 23 carries a scanned QR code and code 3 a photo list,
        // and other codes are ignored.
        if(isResultOk(resultCode)) {
            switch (requestCode) {
                case 23:
                    qrCodeBack(data);
                    break;

                case 3:
                    cameraBack(data);
                    break;
            }
        }
    }
    private void cameraBack(Intent data) {
        // Photos come back in the pics extra; an empty or missing list ends here without showing
        // the menu.
        List<CameraFile> cameraFiles = ModelUtils.getIntentTs(data, "pics", CameraFile.class);
        if(CollectionUtils.isNotBlank(cameraFiles)) {
            clickPicOk(cameraFiles);
        }
    }

    private void clickPicOk(final List<CameraFile> pics) {
        if(mv == null) {
            mv = new MenuView(getActivity());
            mv.setTitle("请选择模块");
            mv.setItems(new String[]{"核查管理", "报修管理"});
        }
            // The listener is replaced on every call so that the click uses this call's pics,
            // while the menu itself is built only once.
            mv.setItemClickListener(new MenuView.MenuItemClickListener() {
                @Override
                public void onClick(int position, View v) {
                    mv.hidden();
                    // Menu positions follow the item order set above: 0 is inspection and 1 is
                    // repair.
                    if (position == 1) {//报修
                        User user = UserUtils.getMe();
                        boolean isHavePermission = user != null && user.getAppPermission().contains("worktask");

                        if(isHavePermission) {
                            ActLauncher.createWorkTaskAct(getActivity() ,pics, null, null, null);
                        } else {
                            toast("您没有这个权限");
                        }

                    } else if (position == 0) {//核查
                        User user = UserUtils.getMe();
                        boolean isHavePermission = user != null && user.getAppPermission().contains("qualityInspect");

                        if(isHavePermission) {
                            ActLauncher.createInspectTaskAct(getActivity() ,pics);
                        } else {
                            toast("您没有这个权限");
                        }
                    }
                }

            });
        mv.show();
    }
    private void qrCodeBack(Intent data){
        String qrCode = data.getStringExtra("qrcode");
        ActLauncher.eqDetailAct(getActivity(), qrCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the open menu. It is swallowed while the loading overlay shows, so the
        // screen cannot be left mid-sync; otherwise default handling applies.
        if(isKeyCodeBack(keyCode)) {
            if (mv != null && mv.isShow()) {
                mv.hidden();
                return true;
            }
            else if (isLoadingShow()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MainAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // One row more than the module count: for a user with inspection and problem
            // permissions, mainTypes is [0, 3] and the count is 3.
            return CollectionUtils.size(mainTypes) + 1;
        }

        private String getTimeStr(Date time) {
            // Times from today show only the clock time, and any other day shows the full date
            // with no time.
            if(Dater.isToday(time)) {
                return Dater.format("HH:mm", time);
            } else {
                return Dater.format("yyyy-MM-dd", time);
            }
        }

        protected String getDeadLineStr(InspectTask task) {
            // Tasks without a deadline show today's month and day instead.
            if (task.getTaskDeadlineDate() != null) {
                return Dater.format("MM/dd", task.getTaskDeadlineDate());
            }else {
                return Dater.format("MM/dd", new Date(System.currentTimeMillis()));
            }
        }


        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }

        /**
         * Holder for one row's views, so they are looked up once per row view.
         */
        private class ViewHandler {
            public TextView contentTv;
            public TextView titleTv;
            public TextView titleNumTv;
            public TextView timeTv;
            public LinearLayout titleLl;
            public LinearLayout itemLl;
        }
    }


    @Override
    public boolean tellObserver(Object object, int tag) {
        try {
            UserUtils.clearMe();
        } catch (DbException e) {
            e.printStackTrace();
        }
        ActLauncher.loginAct(getActivity(), true, tag);
        ActivityManager.getInstance().finishOtherActivity(LoginActivity.class);
        return false;
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }
}
