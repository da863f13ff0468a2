/*
 * Base activity for main screens that repeats the injection, status bar, loading overlay, back key
 * and finish-animation handling of the fragment base and adds more. On create it sets light status
 * bar mode, subscribes to "top_msg" pushes only when the stored privacy choice allows it, records
 * itself in CoreApp, and registers a connectivity receiver whose callback stores the network flag
 * and runs CommitOrder. CommitOrder sends one unsent local draft at a time: local images are
 * uploaded on a background thread by ImageUpload, then submit saves the result, and on success it
 * calls CommitOrder again for the next draft. Dialogs from getDv are cached per index so that the
 * back key can close them, and permission results resume the action that asked for them.
 */
package com.dorrivel.core.act.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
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
import com.dorrivel.app.utils.NetworkChangeReceiver;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.app.utils.WindowUtils;
import com.dorrivel.core.CoreApp;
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

/**
 * 主Activity的基类
 */
public class BaseMainActivity extends MainCoreActivity implements PushObserver {
    @ViewInject(R.id.backLl)
    protected LinearLayout backLl;
    @ViewInject(R.id.titleTv)
    protected TextView titleTv;
    @ViewInject(R.id.titleRightTv)
    protected TextView titleRightTv;
    @ViewInject(R.id.loadingView)
    protected View loadingView;
    /**
     * The fade-out currently running on loadingView, or null; loadingShow clears it so that an
     * interrupted fade's end callback leaves the view visible.
     */
    private Animation hidingAnimation;

    protected List<View> statusBars;
    /**
     * DialogView cache keyed by a caller-chosen index, filled lazily by getDv; onKeyDown hides
     * every shown entry on back.
     */
    protected SparseArray<DialogView> dvs;
    /**
     * Registered in onCreate and unregistered in onDestroy, one pairing per activity instance.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    
    /**
     * Set only by finishWithoutAnim, just before finish, so the overridden finish skips the
     * transition.
     */
    protected boolean isFinishWithoutAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.StatusBarLightMode(getActivity());
        super.onCreate(savedInstanceState);
        ActUtils.initAct(getActivity(), isPortrait());

        // The subscription depends on the saved privacy choice; onDestroy removes the observer
        // whether or not it was added.
        if (ShareUtil.getPrivicyChoice(getActivity())) {
            PushSubject.getInstance().addObserver(this, "top_msg");
        }

        CoreApp.setCurrentAct(this);

        //注册网络监听
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Each connectivity change broadcast reaches the callback set below.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangeReceiver, intentFilter);
        //网络状态变化后的回调
        networkChangeReceiver.setCallBackNetWork(new NetworkChangeReceiver.CallBackNetWork() {
            @Override
            public void callBack(boolean mobile) {
                // The reported flag is kept in netMobiles, which CommitOrder checks before sending
                // any draft.
                netMobiles = mobile;//更新网络状态
                CommitOrder();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the registration made in onCreate.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
        ActUtils.destoryAct(getActivity());
        PushSubject.getInstance().removeObserver(this, "top_msg");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // 当调用启动本方法SetContentView的时候，必须进行View注解的依赖注入
        ViewUtils.injectView(getActivity());
    }
    /**
     * 初始化设置
     */
    public void initStatusBars() {
        ViewUtils.initStatusBars(statusBars);
    }

    /**
     * 添加状态栏高度的View
     */
    public void addStatusBar(View statusBar) {
        // The list is created lazily, so initStatusBars receives null when nothing was added.
        if (statusBars == null) {
            statusBars = new ArrayList<>();
        }
        statusBars.add(statusBar);
    }

    public void addStatusBar(int resourceId) {
        //状态栏高度，必须是顶级view
        addStatusBar(findViewById(resourceId));
    }

    /**
     * 结束无动画
     */
    public void finishWithoutAnim() {
        isFinishWithoutAnim = true;
        finish();
    }

    /**
     * Returns true when the permission is already held, and false after starting a request whose
     * answer arrives in onRequestPermissionsResult with the same requestCode. If the check or
     * request throws, the Throwable is swallowed and the result is true.
     */
    protected boolean showPermission(String manifestPermission, int requestCode) {
        try {
            int selfPermission = checkSelfPermission(manifestPermission);
            if (selfPermission == PackageManager.PERMISSION_DENIED) {
                //申请权限
                requestPermissions(new String[]{manifestPermission}, requestCode);
                return false;
            }
        } catch (Throwable e) {
        }

        return true;
    }

    @Override
    public void finish() {
        // The transition is applied right after super.finish, replacing the default closing
        // animation.
        super.finish();
        if (!isFinishWithoutAnim) {
            // 设置切换动画，从右边进入，左边退出
            overridePendingTransition(R.anim.translatexf100to0, R.anim.translatex0to100);
        }
    }

    /**
     * 是否正在加载
     */
    public boolean isLoadingShow() {
        // The overlay counts as shown during its fade-out, because it only becomes gone when that
        // fade ends.
        return loadingView != null && isVisible(loadingView);
    }

    /**
     * 加载
     */
    public void loadingShow() {
        // Repeated calls do nothing while the overlay is shown and not fading; during a fade-out
        // the fade-in restarts and the pending hide is cancelled.
        if (loadingView != null && (!isVisible(loadingView) || hidingAnimation != null)) {
            // Clearing the field makes the interrupted fade's end callback skip viewGone, so the
            // overlay stays visible.
            hidingAnimation = null;
            viewVisible(loadingView);
            //创建透明度样式渐变类
            AlphaAnimation anim = new AlphaAnimation(0, 1);
            //设置动画执行时间
            anim.setDuration(500);
            //运行渐变显示动画
            loadingView.startAnimation(anim);
        }
    }

    /**
     * 加载完毕
     */
    public void loadingHidden() {
        // A second call during a fade starts a new fade that becomes the tracked one.
        if (loadingView != null && isVisible(loadingView)) {
            //创建透明度从有到无的渐变处理动画
            AlphaAnimation animation = new AlphaAnimation(1,0);
            //设置动画执行时间
            animation.setDuration(500);
            //设置动画过程监听
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The identity check ignores a fade that was superseded by loadingShow or by a
                    // newer loadingHidden.
                    if (hidingAnimation == animation) {
                        hidingAnimation = null;
                        viewGone(loadingView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            hidingAnimation = animation;
            loadingView.startAnimation(animation);
        }
    }

    /**
     * 新建线程
     *
     * @param millis 延迟毫秒
     * @param r 延迟后执行的方法
     */
    protected void threadStart(final long millis, final Runnable r){
        // Sleeps off the main thread and then posts r to it; an interrupt only shortens the wait,
        // and nothing cancels r if the activity finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(r);
            }
        }).start();
    }

    /**
     * 按index获取DialogView，没有则新建并缓存
     */
    protected DialogView getDv(int index){
        // The same index returns the same DialogView for the life of the activity. Example:
        // getDv(0) twice yields one instance, while getDv(1) adds a second entry.
        if (dvs == null){
            dvs = new SparseArray<>();
        }
        DialogView dv = dvs.get(index);
        if(dv == null){
            dv = new DialogView(getActivity());
            dvs.put(index , dv);
        }
        return dv;
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键
        boolean isKeyCodeBack = isKeyCodeBack(keyCode);
        // Back is handled in priority order: the loading overlay first, then any shown dialogs,
        // and only then the default handling.
        if (isKeyCodeBack) {
            // 正在加载中，点击返回键关闭加载View
            if (isVisible(loadingView)) {
                loadingHidden();
                return true;
            }
            // 关闭DialogView
            if (dvs != null && dvs.size() > 0) {
                boolean isDVShow = false;
                // Every shown dialog is hidden, not just one, and the key is consumed if at least
                // one was showing; when none is shown the key falls through.
                for (int i = 0; i < dvs.size(); i++) {
                    DialogView dialogView = dvs.get(dvs.keyAt(i));
                    if (dialogView != null) {
                        if (dialogView.isShow()) {
                            isDVShow = true;
                            dialogView.hidden();
                        }
                    }
                }
                if (isDVShow) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取Dict名称
     */
    protected String getDictName(Dict dict) {
        // 如果内容为空,返回空字符串
        return dict == null ? "" : dict.getDictName();

    }

    /**
     * 获取RepairClass名称
     */
    protected String getRepairClassName(RepairClass rc) {
        //如果内容为空,返回空字符串
        return rc == null ? "" : rc.getClassName();

    }

    //===============================返回事件===========================//

    /**
     * 返回键监听
     */
    @Event(R.id.backLl)
    private void clickBack(View v) {
        // xUtils binds this private handler to the back bar; it forwards to the overridable
        // clickBackView.
        clickBackView(v);
    }

    /**
     * 点击返回 不过其他按钮事件一样
     */
    protected void clickBackView(View v) {
        finish();
    }

    //数据获取，子类不再需要继承

    protected <T> T getIntentT(String key, Class<T> tClass) {
        // These overloads read from the intent that started this activity and delegate the
        // conversion to tClass to ModelUtils.
        return getIntentT(getIntent(), key, tClass);
    }

    protected <T> T getIntentT(Intent intent, String key, Class<T> tClass) {
        return ModelUtils.getIntentT(intent, key, tClass);
    }

    protected <T> List<T> getIntentTs(String key, Class<T> tClass) {
        return getIntentTs(getIntent(), key, tClass);
    }

    protected <T> List<T> getIntentTs(Intent intent, String key, Class<T> tClass) {
        return ModelUtils.getIntentTs(intent, key, tClass);
    }

    protected <T> T getT(String key, Class<T> tClass) {
        return ModelUtils.getT(key, tClass);
    }

    protected <T> List<T> getTs(String key, Class<T> tClass) {
        return ModelUtils.getTs(key, tClass);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, since showPermission asks for a single
        // permission per request, and an empty array counts as a denial. Codes 28 and 30 resume
        // the photo flow with a new TakePic, 29 opens the capture screen, and 0x21 only reports a
        // denial.
        if (requestCode == 28) {
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                toast("您禁用了拍照的权限，请重新开启才能正常使用相关功能。");
                return;
            }
            //继续执行后续操作
            new TakePic(getActivity()).clickTakePic();
        } else if (requestCode == 30) {
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                toast("您禁用了拍照的权限，请重新开启才能正常使用相关功能。");
                return;
            }
            //继续执行后续操作
            new TakePic(getActivity()).clickTakePic();
        } else if (requestCode == 29) {
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                toast("您禁用了相机的权限，请重新开启才能正常使用相关功能。");
                return;
            }
            //继续执行后续操作
            User user = UserUtils.getMe();
            // The capture screen also requires the signed-in user's app permissions to contain
            // "device"; with no user the refusal toast is shown.
            if (user != null && user.getAppPermission().contains("device")){
                ActLauncher.captureAct(getActivity());
            }else {
                toast("您没有这个权限");
            }
        } else if (requestCode == 0x21){
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                toast("您禁用了读取手机状态的权限，请重新开启才能正常使用相关功能。");
                return;
            }

        }
    }


    /**
     * Ignores data and type and shows a fixed popup on the main thread; any error from the popup
     * is swallowed.
     */
    public void showInApp(Object data,int type){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    WindowUtils.showPopupWindow(getActivity(),"测试","显示测试信息");
                } catch (Throwable throwable) {
                }
            }
        })
        ;

    }

    /**
     * Called by PushSubject for the "top_msg" subscription. A TopMsg shows its text and a ShowMsg
     * its description, each titled by its pm function, and both are posted to the main thread;
     * other data is ignored and the method returns false in every case.
     */
    @Override
    public boolean tellObserver(Object data, int pushMsgType) {

        if (data != null && data instanceof TopMsg) {
            final TopMsg topMsg = (TopMsg) data;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        WindowUtils.showPopupWindow(getActivity(), topMsg.getPmFunction(), topMsg.getText());
                    } catch (Throwable throwable) {
                    }
                }
            });
        }

        if (data != null && data instanceof ShowMsg) {
            final ShowMsg showMsg = (ShowMsg) data;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        WindowUtils.showPopupWindow(getActivity(), showMsg.getPmFunction(), showMsg.getDescribtion());
                    } catch (Throwable throwable) {
                    }
                }
            });
        }
        return false;
    }


    //==========================提交草稿箱相关============本地数据取出接口保存"file_status"字段，默认为0，===============代表未保存到服务器，1代表已保存到服务器
    private String imagePath = "";
    /**
     * Refilled from TaskUtils.getALLDraft on each CommitOrder pass.
     */
    private List<ResultDraft> allResultDraft = new ArrayList<>();
    /**
     * Holds the last value reported by the network receiver; it is false until the first callback,
     * so no draft is sent before then.
     */
    private boolean netMobiles;

    /**
     * Sends at most one draft per call: it finds the first draft with file_status 0, marks it 1 in
     * the local cache at once so a second call skips it, and returns. The chain continues only
     * through submit's success path; an upload or submit error resets the draft to 0 and stops
     * until the next network change.
     */
    public void CommitOrder() {
        //如果有网络且存在未提交的数据
        if ( netMobiles ) {
            // 查询
            allResultDraft = TaskUtils.getALLDraft();
           // A null result ends the pass, while an empty list simply has nothing to send.
           if (allResultDraft == null) return;


            //循环便利没有提交的数据，进行提交
            for (final ResultDraft draft : allResultDraft) {

                if (draft.getFile_status() == 0) {
                    //更改文件提交状态
                    TaskUtils.cacheFileDraft(draft.getPk_checkproject(),
                            draft.getPk_checkcontent_task_id(), draft.getFile_path(), draft.getResult(),
                            draft.getResult_message(), 1);

                    Gson gson = new Gson();
                    //提交图片
                    List<ContentFile> fileList = gson.fromJson(draft.getFile_path(), new TypeToken<List<ContentFile>>() {}.getType());
                    List<CameraFile> cf = new ArrayList<CameraFile>();
                    // 标记http前缀文件，省去不必要的上传
                    if (fileList != null) {
                        for (ContentFile cFile : fileList) {
                            CameraFile file = new CameraFile();
                            // Paths starting with "http" are tagged so they skip upload; this
                            // substring needs every path to be at least four characters long.
                            if ("http".equals(cFile.getFile_path().substring(0, 4)))
                                file.setOriImg("httpImg");
                            file.setClipImg(cFile.getFile_path());
                            cf.add(file);
                        }
                    }
                    //去除http前缀，加入imagePath
                    imagePath = "";
                    // Tagged entries move from cf into imagePath, each followed by a comma, so cf
                    // keeps only local files. Example: one remote path r and one local path l give
                    // imagePath "r," and cf [l].
                    Iterator iterator = cf.iterator();
                    while (iterator.hasNext()) {
                        CameraFile file = (CameraFile) iterator.next();
                        if ("httpImg".equals(file.getOriImg())) {
                            imagePath += file.getClipImg() + ",";
                            iterator.remove();
                        }

                    }
                    //提交
                    if (cf.size() != 0) {
                        // imagePath is a field that a later pass can overwrite, so its value for
                        // this draft is captured before the asynchronous upload starts.
                        final String serverPaths = imagePath;
                        ImageUpload(cf, new BaseCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                super.onSuccess(result);
                                // The server paths plus the comma-joined paths returned by the
                                // upload become the reportImg for this draft.
                                submit(serverPaths + result, draft);
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                super.onError(ex, isOnCallback);
                                //更改文件提交状态
                                TaskUtils.cacheFileDraft(draft.getPk_checkproject(), draft.getPk_checkcontent_task_id(), draft.getFile_path(), draft.getResult(), draft.getResult_message(), 0);
                            }
                        });
                    } else {
                        // With no local files the trailing comma is trimmed, and a draft with no
                        // paths at all submits an empty reportImg.
                        if (!imagePath.isEmpty())imagePath = imagePath.substring(0, imagePath.length() - 1);
                        submit(imagePath, draft);
                    }

                    return;
                }
            }
        }

    }


    // 提交表单
    private void submit(final String reportImg, final ResultDraft draft) {
        // Saves the draft's result, message and comma-joined image paths. On success or failure
        // the paths are rebuilt as ContentFile JSON and cached as the draft's file_path, so a
        // retry reuses them instead of the original entries. Success stores status 1 and sends the
        // next draft, while failure stores 0 for the next pass.
        new TasksAPI().saveContentDetail(draft.getPk_checkcontent_task_id(), draft.getResult_message(),
                reportImg, draft.getResult(), new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                // Example: reportImg "a,b" becomes a JSON list of two ContentFile entries with
                // file_path a and b; an empty reportImg caches an empty string.
                String fillsPath = "";
                if (isCodeOk(code)) {
                    //如果提交图片，将提交的图片改为已提交状态，防止重复提交
                    if (reportImg.isEmpty() == false) {
                        List<ContentFile> cfs = new ArrayList<ContentFile>();
                        for (String str : reportImg.split(",")){
                            ContentFile cf = new ContentFile();
                            cf.setFile_path(str);
                            cfs.add(cf);
                        }
                        Gson gson = new Gson();
                        fillsPath = gson.toJson(cfs);
                    }
                    // imagePath is cleared after a successful submit and again for each draft.
                    imagePath = "";
                    TaskUtils.cacheFileDraft(draft.getPk_checkproject(), draft.getPk_checkcontent_task_id(),
                            fillsPath, draft.getResult(), draft.getResult_message(), 1);
                    CommitOrder();
                } else {

                    if (reportImg.isEmpty() == false) {
                        List<ContentFile> cfs = new ArrayList<ContentFile>();
                        for (String str : reportImg.split(",")){
                            ContentFile cf = new ContentFile();
                            cf.setFile_path(str);
                            cfs.add(cf);
                        }
                        Gson gson = new Gson();
                        fillsPath = gson.toJson(cfs);
                    }
                    TaskUtils.cacheFileDraft(draft.getPk_checkproject(), draft.getPk_checkcontent_task_id(),
                            fillsPath, draft.getResult(), draft.getResult_message(), 0);

                }
            }
        });

    }


    //oss服务器
    private void ImageUpload(final List<CameraFile> pics, final BaseCallBack listener) {
        // Runs on a new thread and calls listener from that thread, not the main thread. Each
        // local path is uploaded synchronously through OSSUtils into a fixed folder, and paths
        // containing "http" are wrapped without uploading.
        final List<FileInfo> fis = new ArrayList<FileInfo>();

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < CollectionUtils.size(pics); i++) {
                    CameraFile cameraFile = pics.get(i);
                    try {
                        // Here any path containing "http" anywhere counts as remote, unlike the
                        // prefix test in CommitOrder.
                        if (cameraFile.getClipImg().contains("http") != true) {
                            FileInfo fi = OSSUtils.myUploadFileSync("yjwy/files/quality/yjwy_complaint/", cameraFile.getClipImg());
                            if (fi != null) {
                                LogUtils.i(fi.toString());
                                fis.add(fi);
                            }
                        } else {
                            FileInfo f = new FileInfo(cameraFile.getClipImg());
                            fis.add(f);
                        }
                    } catch (Exception e) {
                    }
                }

                // 图片全部上传成功后，统一上传
                if (pics.size() == fis.size()) {
                    String fileStr = "";
                    Iterator<FileInfo> iterator = fis.iterator();
                    while (iterator.hasNext()) {
                        FileInfo fi = iterator.next();
                        fileStr += fi.getFilePath() + ",";
                    }
                    // Trims the trailing comma. pics is never empty here, because CommitOrder
                    // calls this only when cf has entries. Example: paths a and b give "a,b," and
                    // then "a,b".
                    fileStr = fileStr.substring(0, fileStr.length() - 1);
                    listener.onSuccess(fileStr);
                } else {
                    listener.onError(new Exception("image upload failed"), false);
                }
            }
        }).start();
    }



    //子类复写
    protected boolean isPortrait() {
        // Subclasses override this to choose the orientation; onCreate reads it once through
        // ActUtils.initAct.
        return true;
    }
}
