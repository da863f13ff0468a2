/*
 * Base activity for the app's screens: onCreate applies light status-bar styling, subscribes to
 * "top_msg" pushes when a privacy choice is stored, and listens for connectivity changes, while
 * setContentView injects the annotated views. A fading loading view, cached DialogViews and the
 * Back key work together so Back closes those first. Each connectivity callback stores the network
 * flag and calls CommitOrder, which resubmits one pending offline task draft: server images are
 * kept, local ones are uploaded on a worker thread, and submit then saves the result and chains to
 * the next draft.
 */
package com.dorrivel.core.act.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.ContentFile;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.ShowMsg;
import com.dorrivel.app.model.TopMsg;
import com.dorrivel.app.model.User;
import com.dorrivel.app.ui.my.tasks.taskdb.ResultDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.app.utils.NetworkChangeReceiver;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.app.utils.WindowUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.CoreActivity;
import com.dorrivel.core.api.callback.BaseCallBack;
import com.dorrivel.core.push.PushObserver;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.utils.ActUtils;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TakePic;
import com.dorrivel.core.utils.ViewUtils;

import core.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class BaseActivity extends CoreActivity implements PushObserver {
    /**
     * Last network flag delivered by NetworkChangeReceiver; CommitOrder returns at once while it
     * is false.
     */
    private boolean netMobiles;
    private NetworkChangeReceiver networkChangeReceiver;

    /**
     * Replaced by the TaskUtils draft list on each CommitOrder pass that gets past the network
     * check.
     */
    private List<ResultDraft> allResultDraft = new ArrayList<>();
    /**
     * Comma-joined paths of images already on the server, built up by CommitOrder and reset to
     * empty for each draft and after a successful submit.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏字体为黑色
        StatusBarUtil.StatusBarLightMode(getActivity());
        super.onCreate(savedInstanceState);
        ActUtils.initAct(getActivity(),isPortrait());
        // On API 23 and later the decor view is laid out behind the status bar with dark
        // status-bar icons; setSystemUiVisibility sets this whole flag set in one call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // tellObserver receives these pushes only when ShareUtil reports the privacy choice;
        // otherwise this activity never observes "top_msg".
        if (ShareUtil.getPrivicyChoice(getActivity())){
        PushSubject.getInstance().addObserver(this, "top_msg");//添加观察者
        }
        CoreApp.setCurrentAct(this);

        //提交队列里的工单
        networkChangeReceiver=new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setCallBackNetWork(new NetworkChangeReceiver.CallBackNetWork() {
            @Override
            public void callBack(boolean netMobile) {//返回手机网络状态
                netMobiles=netMobile;
                // Each connectivity callback updates the flag before CommitOrder reads it, then
                // attempts a resubmission.
                CommitOrder();
            }
        });
    }
    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
        ActUtils.destoryAct(getActivity());
        // Runs whether or not onCreate added the observer.
        PushSubject.getInstance().removeObserver(this, "top_msg");//移除观察者

    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Injection runs only after the layout is set, so @ViewInject fields such as loadingView,
        // backLl and titleTv are still null before setContentView is called.
        ViewUtils.injectView(getActivity());
    }
    public void initStatusBars() {
        ViewUtils.initStatusBars(statusBars);
    }

    public void setStatusBarsColor() {
        ViewUtils.setStatusBarsColor(statusBars,this);
    }

    /**
     * Views used as status-bar placeholders; created lazily by addStatusBar, so it stays null
     * until the first add and the init and colour helpers then receive null.
     */
    protected List<View> statusBars;
    public void addStatusBar(View statusBar) {
        if (statusBars == null) {
            statusBars = new ArrayList<>();
        }
        statusBars.add(statusBar);
    }

    public void addStatusBar(int resId) {
        // findViewById returns null for an id absent from the current layout, and that null is
        // added as-is.
        addStatusBar(findViewById(resId));
    }

    public void finishWithoutAnim() {
        // The flag must be set before finish so that the overridden finish skips the slide
        // transition.
        this.isFinishWithoutAnim = true;
        finish();
    }
    /**
     * Returns true when the permission is already granted or when the check itself throws. Returns
     * false after requesting, and the outcome then arrives in onRequestPermissionsResult under the
     * same requestCode.
     */
    protected boolean showPermission(String permission, int requestCode) {
        try {
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {//无权限
                requestPermissions(new String[]{permission}, requestCode);
                return false;
            } else {//有权限
                return true;
            }
        } catch (Throwable e) {
            return true;
        }
    }

    protected boolean isFinishWithoutAnim;
    @Override
    public void finish() {
        super.finish();
        if (!isFinishWithoutAnim) {
            // Called right after super.finish, this applies the slide-out animation pair to the
            // closing activity.
            overridePendingTransition(R.anim.translatexf100to0, R.anim.translatex0to100);
        }
    }

    /** <P>获取"加载框"是否在显示</P> */
    public boolean isLoadingShow() {
        return loadingView != null && isVisible(loadingView);
    }

    /** <P>显示"加载框"</P> */
    public void loadingShow() {
        // Also runs during a fade-out: nulling hidingAnimation makes that fade-out's
        // onAnimationEnd skip viewGone, so the view stays visible and fades back in.
        if (loadingView != null && (!isVisible(loadingView) || hidingAnimation != null)) {
            hidingAnimation = null;
            viewVisible(loadingView);
            AlphaAnimation aa = new AlphaAnimation(0f, 1f);
            aa.setDuration(500);
            loadingView.startAnimation(aa);
        }
    }
    /** <P>隐藏"加载框"</P> */
    public void loadingHidden() {
        if (loadingView != null && isVisible(loadingView)) {
            AlphaAnimation aa = new AlphaAnimation(1f, 0f);
            aa.setDuration(500);
            aa.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the latest fade-out may hide the view; a later loadingShow or
                    // loadingHidden replaces hidingAnimation, so any older animation ends without
                    // effect.
                    if (hidingAnimation == animation) {
                        hidingAnimation = null;
                        viewGone(loadingView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            hidingAnimation = aa;
            loadingView.startAnimation(aa);
        }
    }

    @ViewInject(R.id.loadingView)
    protected View loadingView;
    /**
     * The fade-out in flight, or null; it is shared by loadingShow, loadingHidden and the
     * listener.
     */
    private Animation hidingAnimation;

    /**
     * Sleeps rm milliseconds on a new thread, then posts doThreadEnd to the UI thread. An
     * interrupt only ends the wait early, and the runnable still runs. Example: threadStart(1000,
     * r) runs r on the UI thread about one second later.
     */
    protected void threadStart(final long rm, final Runnable doThreadEnd) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(rm);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(doThreadEnd);
            }
        }).start();
    }
    /**
     * DialogView cache keyed by a caller-chosen index; onKeyDown scans it when Back is pressed.
     */
    protected SparseArray<DialogView> dvs;
    /**
     * Creates the dialog on first use and returns the same instance for that index afterwards,
     * e.g. getDv(0) called twice yields one DialogView.
     */
    protected DialogView getDv(int index) {
        if (dvs == null) {
            dvs = new SparseArray<>();
        }
        DialogView dv = dvs.get(index);
        if (dv == null) {
            dv = new DialogView(getActivity());
            dvs.put(index, dv);
        }
        return dv;
    }
    /**隐藏DialogView*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in order. A visible loading view is faded out and the key is consumed.
        // Otherwise every shown DialogView is hidden, all of them at once, and the key is
        // consumed. Only when neither applies does the default handling run.
        if (isKeyCodeBack(keyCode)) {
            if (isVisible(loadingView)) {
                loadingHidden();
                return true;
            }
            if (dvs != null && dvs.size() > 0) {
                boolean flag = false;
                for (int i=0; i<dvs.size(); i++) {
                    DialogView dv = dvs.get(dvs.keyAt(i));
                    if (dv != null && dv.isShow()) {
                        dv.hidden();
                        flag = true;
                    }
                }
                if (flag) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    protected String getDictName(Dict dict) {
        return dict == null ? "" : dict.getDictName();
    }
    protected String getRepairClassName(RepairClass rc) {
        // Returns "" for null and the raw name otherwise, unlike BaseAdapter's version, which
        // trims and substitutes a placeholder.
        return rc == null ? "" : rc.getClassName();
    }

    @ViewInject(R.id.backLl) protected LinearLayout backLl;
    @ViewInject(R.id.titleTv) protected TextView titleTv;
    @ViewInject(R.id.titleRightTv) protected TextView titleRightTv;
    @ViewInject(R.id.titleRightIb) protected ImageButton titleRightIb;

    /**
     * xUtils binds this private handler to backLl clicks; subclasses change the behaviour by
     * overriding clickBackView.
     */
    @Event(R.id.backLl)
    private void clickBack(View v) {
        clickBackView(v);
    }

    protected void clickBackView(View v) {
        finish();
    }

    /**
     * The single-intent forms read from this activity's own getIntent(); all parsing is done by
     * ModelUtils.
     */
    protected <T> T getIntentT(String k, Class<T> def) {
        return getIntentT(getIntent(), k, def);
    }
    protected <T> T getIntentT(Intent intent, String k, Class<T> def) {
        return ModelUtils.getIntentT(intent, k, def);
    }
    protected <T> List<T> getIntentTs(String k, Class<T> def) {
        return getIntentTs(getIntent(), k, def);
    }
    protected <T> List<T> getIntentTs(Intent intent, String k, Class<T> def) {
        return ModelUtils.getIntentTs(intent, k, def);
    }
    protected <T> T getT(String value, Class<T> def) {
        return ModelUtils.getT(value, def);
    }
    protected <T> List<T> getTs(String value, Class<T> def) {
        return ModelUtils.getTs(value, def);
    }

    /**
     * Passed to ActUtils.initAct in onCreate; subclasses return false to opt out.
     */
    protected boolean isPortrait() {
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 28 and 30 both open TakePic once granted. Code 29 also requires the
        // current user's app permissions to contain "device" before launching capture. Code 33
        // only reports a denial. Only the first grant result is read, and an empty result array is
        // ignored.
        if(requestCode == 28 && grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_DENIED){
                toast("您禁用了拍照的权限，请重新开启才能正常使用相关功能。");
            }else{
                new TakePic(getActivity()).clickTakePic();
            }
        }else if(requestCode == 30 && grantResults.length > 0) {
            if(grantResults[0] == PackageManager.PERMISSION_DENIED){
                toast("您禁用了拍照的权限，请重新开启才能正常使用相关功能。");
            }else{
                new TakePic(getActivity()).clickTakePic();
            }
        }else if(requestCode == 29 && grantResults.length > 0) {
            if(grantResults[0] == PackageManager.PERMISSION_DENIED){
                toast("您禁用了相机的权限，请重新开启才能正常使用相关功能。");
            }else{
                User me = UserUtils.getMe();
                if(me == null || !me.getAppPermission().contains("device")){
                    toast("您没有这个权限");
                    return;
                }
                ActLauncher.captureAct(getActivity());
            }
        }else if(requestCode == 33 && grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_DENIED){
                toast("您禁用了读取手机状态的权限，请重新开启才能正常使用相关功能。");
            }
        }
    }
    /**
     * Ignores both arguments and always shows a fixed popup on the UI thread, swallowing any
     * error.
     */
    public  void showInApp(Object Object,int flag){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    WindowUtils.showPopupWindow(getActivity(),"测试","显示测试信息");
                }catch (Throwable e){}
            }
        });
    }
    @Override
    public boolean tellObserver(final Object Object, int flag) {
        if(Object!=null&&Object instanceof TopMsg){
            final TopMsg topMsg=(TopMsg) Object;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        WindowUtils.showPopupWindow(getActivity(),topMsg.getPmFunction(),topMsg.getText());
                    }catch (Throwable e){}
                }
            });

        }

        if(Object!=null&&Object instanceof ShowMsg){
            final ShowMsg showMsg=(ShowMsg) Object;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        WindowUtils.showPopupWindow(getActivity(),showMsg.getPmFunction(),showMsg.getDescribtion());
                    }catch (Throwable e){}
                }
            });
        }
        return false;
    }

    /**
     * Handles at most one draft per call, the first with file_status 0. Later drafts are reached
     * through submit, whose success path calls CommitOrder again.
     */
    public void CommitOrder() {//重新提交工单

        if(!netMobiles)return;
        allResultDraft = TaskUtils.getALLDraft();
        if (allResultDraft == null){
            return;
        }
        for (final ResultDraft resultDraft : allResultDraft) {
            if (resultDraft.getFile_status() == 0){
                //更改文件状态
                TaskUtils.cacheFileDraft(resultDraft.getPk_checkproject(), resultDraft.getPk_checkcontent_task_id(), resultDraft.getFile_path(), resultDraft.getResult(), resultDraft.getResult_message(), 1);
                String filePaths = resultDraft.getFile_path();
                // file_path holds a JSON array of ContentFile. Paths beginning "http" are already
                // on the server and are tagged "httpImg" so the next loop can separate them.
                List<ContentFile> contentFiles = new Gson().fromJson(filePaths, new TypeToken<List<ContentFile>>() {
                }.getType());
                List<CameraFile> cameraFiles = new ArrayList<>();
                if (contentFiles != null) {
                    for (ContentFile contentFile : contentFiles) {
                        CameraFile cameraFile = new CameraFile();
                        if ("http".equals(contentFile.getFile_path().substring(0, 4))) {//已经存过的图片
                            cameraFile.setOriImg("httpImg");
                        }
                        cameraFile.setClipImg(contentFile.getFile_path());
                        cameraFiles.add(cameraFile);


                    }
                }

                imagePath = "";
                Iterator<CameraFile> iterator = cameraFiles.iterator();
                while (iterator.hasNext()) {
                    CameraFile cameraFile = iterator.next();
                    if ("httpImg".equals(cameraFile.getOriImg())) {
                        imagePath += cameraFile.getClipImg() + ",";
                        iterator.remove();
                    }
                }
                // Local files remain, so they are uploaded and the callback submits the server
                // and uploaded paths; returning here keeps this call to a single draft.
                if (cameraFiles.size() != 0) {
                    final String serverPaths = imagePath;
                    ImageUpload(cameraFiles, new BaseCallBack() {
                        @Override
                        public void onSuccess(String paths) {
                            super.onSuccess(paths);
                            submit(serverPaths + paths,resultDraft);
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            super.onError(ex, isOnCallback);
                            // An upload failure returns the draft to status 0 with its original
                            // file list, so a later CommitOrder retries it.
                            TaskUtils.cacheFileDraft(resultDraft.getPk_checkproject(), resultDraft.getPk_checkcontent_task_id(), resultDraft.getFile_path(), resultDraft.getResult(), resultDraft.getResult_message(), 0);
                        }
                    });
                    return;
                }
                if (!imagePath.isEmpty()) {//去除最后一个逗号
                    imagePath = imagePath.substring(0, imagePath.length() - 1);
                }
                submit(imagePath, resultDraft);
                return;//每次只提交第一个
            }
        }
    }

    /**
     * Saves the draft through TasksAPI.saveContentDetail. Whatever the outcome, the draft's file
     * list is then rewritten from imgePath as a ContentFile JSON array, so the draft stores the
     * submitted paths rather than its earlier entries.
     */
    private void submit(final String imgePath, final ResultDraft resultDraft) {
        TasksAPI api = new TasksAPI();
        api.saveContentDetail(resultDraft.getPk_checkcontent_task_id(), (resultDraft.getResult_message()), imgePath, resultDraft.getResult(), new ModelCallBack<String>() {
            @Override
            public void callBack(int stateCode, String msg, String result) {
                // On success, status 1 keeps the draft out of later passes, imagePath is cleared,
                // and CommitOrder moves on to the next pending draft.
                if (isCodeOk(stateCode)) {//重新提交成功
                    String contentFiles = "";
                    if (!imgePath.isEmpty()) {
                        List<ContentFile> contentFiles1 = new ArrayList<ContentFile>();
                        String[] filepaths = imgePath.split(",");
                        for (String filepath : filepaths) {
                            ContentFile contentFile = new ContentFile();
                            contentFile.setFile_path(filepath);
                            contentFiles1.add(contentFile);
                        }
                        contentFiles = new Gson().toJson(contentFiles1);
                    }
                    imagePath = "";
                    TaskUtils.cacheFileDraft(resultDraft.getPk_checkproject(), resultDraft.getPk_checkcontent_task_id(), contentFiles, resultDraft.getResult(), resultDraft.getResult_message(), 1);
                    CommitOrder();//再次调用
                } else {
                    //提交失败
                    String contentFiles = "";
                    if (!imgePath.isEmpty()) {
                        List<ContentFile> contentFiles1 = new ArrayList<ContentFile>();
                        String[] filepaths = imgePath.split(",");
                        for (String filepath : filepaths) {
                            ContentFile contentFile = new ContentFile();
                            contentFile.setFile_path(filepath);
                            contentFiles1.add(contentFile);
                        }
                        contentFiles = new Gson().toJson(contentFiles1);
                    }
                    // On failure, status 0 lets a later CommitOrder retry the draft, now using the
                    // submitted path list.
                    TaskUtils.cacheFileDraft(resultDraft.getPk_checkproject(), resultDraft.getPk_checkcontent_task_id(), contentFiles, resultDraft.getResult(), resultDraft.getResult_message(), 0);
                }
            }
        });
    }

    /**
     * Runs on a new thread, and the listener is called on that worker thread rather than the UI
     * thread. Each path without "http" is uploaded synchronously through OSSUtils; other paths
     * pass through unchanged. An exception or a null result for one file only leaves infos
     * shorter.
     */
    private void ImageUpload(final List<CameraFile> pics, final BaseCallBack lisenter) {
        final List<FileInfo> infos = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < CollectionUtils.size(pics); i++) {
                    CameraFile cameraFile = pics.get(i);
                    try {
                        if (!cameraFile.getClipImg().contains("http")) {
                            FileInfo fileInfo = OSSUtils.myUploadFileSync("yjwy/files/quality/yjwy_complaint/", cameraFile.getClipImg());
                            if (fileInfo != null) {
                                LogUtils.i(fileInfo.toString());
                                infos.add(fileInfo);
                            }
                        } else {
                            infos.add(new FileInfo(cameraFile.getClipImg()));
                        }
                    } catch (Exception e) {
                    }
                }
                // The upload succeeds only if every picture produced a FileInfo. Paths are joined
                // in order with commas and the last comma is removed, so two files give "p1,p2".
                // Any missing file reports onError instead.
                if (pics.size() == infos.size()){
                    String paths = "";
                    for (FileInfo info : infos) {
                        paths += info.getFilePath() + ",";
                    }
                    paths = paths.substring(0, paths.length() - 1);
                    lisenter.onSuccess(paths);
                } else {
                    lisenter.onError(new Exception("upload incomplete"), false);
                }
            }
        }).start();
    }
    /**
     * Confirm-button hook for showMessageDialog.
     */
    public interface ClickItemCallBack {
        void ItemClick();
    }
    /**
     * 提示信息弹出框
     *
     * @param isFinish 点击完之后是否退出页面
     */
    public void showMessageDialog(final String content, final boolean isFinish, final ClickItemCallBack callBack) {
        View view = View.inflate(getActivity(), R.layout.dialog_bill_result, null);
        final CentreDialog dialog = new CentreDialog(getActivity(), view);
        // Back and outside taps cannot close the dialog, so the confirm button is the only way
        // out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final TextView tv_dialog_bill_result = (TextView) view.findViewById(R.id.tv_dialog_bill_result);
        final TextView tv_dialog_bill_content = (TextView) view.findViewById(R.id.tv_dialog_bill_content);
        tv_dialog_bill_content.setText(content);
        tv_dialog_bill_content.setGravity(Gravity.CENTER);
        tv_title.setText("提示");
        tv_dialog_bill_result.setText("确认");
        tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A non-null callBack runs in place of finish, so isFinish only matters when
                // callBack is null.
                if (callBack == null) {
                    if (isFinish) {
                        finish();
                    }
                } else {
                    callBack.ItemClick();
                }
            }
        });
    }
}
