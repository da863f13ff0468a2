/*
 * Drives a login screen that either auto-logs-in a cached user or shows the login form. For a
 * cached user it waits one second, then requests base data and per-user base data at the same
 * time. Each callback raises its flag and calls toMainPage, which opens the main screen only once
 * every flag is set. Between onCreate and onDestroy it listens on PushSubject for login_page_out
 * and answers with a signed-in-elsewhere dialog. A manual login asks LoginAPI whether the account
 * is active elsewhere and offers to force the login.
 */
package com.dorrivel.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.BaseDataAPI;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.BaseData;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.UserBaseData;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.push.PushObserver;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.service.DefaultService;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.FileUtils;
import com.dorrivel.core.utils.TextUtils;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class LoginActivityOld extends BaseActivity implements PushObserver {
    private DialogView logoutDv;
    /**
     * True when a user is already cached at startup; it is also one of the four conditions
     * toMainPage checks.
     */
    private boolean isLogin;
    private DialogView dv;
    @ViewInject(R.id.nameEt)
    private EditText nameEt;
    @ViewInject(R.id.pswEt)
    private EditText pswEt;
    @ViewInject(R.id.loginBoxLl)
    private LinearLayout loginBoxLl;

    @ViewInject(R.id.pb)
    private ProgressBar pb;

    /**
     * Completion flags for the data steps. Each is set whether or not its request succeeded, so a
     * failed request still lets the screen move on.
     */
    private boolean isBaseDown;
    private boolean isDownload;
    private boolean isForUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        // Registration is undone in onDestroy; between the two, login_page_out events reach
        // tellObserver.
        PushSubject.getInstance().addObserver(this, "login_page_out");
        initService();

        isLogin = UserUtils.getMe() != null;
        if (isLogin) {
            // Delays the auto-login by 1000 ms through threadStart.
            threadStart(1000, new Runnable() {
                @Override
                public void run() {
                    autoLogin();
                }
            });
        } else {
            // No cached user, so the form fades in while sliding up 35 dp over 500 ms.
            viewVisible(loginBoxLl);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(500);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, dpToPx(35), 0.f);
            translateAnimation.setDuration(500);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(translateAnimation);
            loginBoxLl.setAnimation(animationSet);
            alphaAnimation.start();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PushSubject.getInstance().removeObserver(this, "login_page_out");
    }

    private void initService() {
        // Starts DefaultService only when its static serviceState flag is false.
        if (!DefaultService.serviceState) {
            Intent intent = new Intent(getActivity(), DefaultService.class);
            getActivity().startService(intent);
        }
    }

    @Event(R.id.loginBt)
    private void clickLogin(View view) {
        // A visible progress bar means a check is in flight, so repeated taps are dropped.
        if (isVisible(pb)) {
            return;
        }
        final String name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入用户名");
            return;
        }
        final String psw = pswEt.getText().toString();
        if (TextUtils.isEmpty(psw)) {
            toast("请输入密码");
            return;
        }

        viewVisible(pb);
        new LoginAPI().loginIsAlready(name, psw, new ModelCallBack<User>(){

            @Override
            protected boolean is100() {
                return false;
            }

            @Override
            public void callBack(int code, String msg, User result) {
                // Codes 100 or 101 ask whether to force the login, 200 forces it directly, and any
                // other code is shown as a toast with the bar hidden.
                if(code==101||code==100){
                    if (dv == null) {
                        dv = new DialogView(getActivity());
                        dv.setTitle("提示");
                        dv.setContent("该用户已登录到其他设备，是否强制登录");
                        dv.setBts(new String[]{"强制登录", "还是算了"});
                        dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                            @Override
                            public void onClick(int index, View v) {

                                switch (index) {
                                    case 0:
                                        forceLogin(name,psw);
                                        break;
                                    default:
                                        break;
                                }
                                dv.hidden();
                            }
                        });
                    }
                    dv.show();
                    viewGone(pb);
                } else if(code==200) {
                    forceLogin(name,psw);
                } else {
                    toast(msg);
                    viewGone(pb);
                }
            }

        });

    }

    private void forceLogin(String name, String password) {
        viewVisible(pb);
    }


    private void autoLogin() {
        // isDownload is set up front, so only the two base-data requests decide when toMainPage
        // proceeds.
        isDownload = true;
        // Both requests run at once, and whichever callback arrives second finds every flag set.
        // For example, if down returns first, isForUser is still false, so its toMainPage call
        // does nothing. When forUser returns, that call proceeds.
        new BaseDataAPI().down(new ModelCallBack<BaseData>() {

            @Override
            public void callBack(int code, String msg, BaseData result) {
                if (isCodeOk(code)) {
                    // Base data is cached only when the code is OK; the flag is raised either way.
                    BaseDataUtils.cacheBaseData(result);
                    CollectionUtils.log(result.getDictList());
                }
                isBaseDown = true;
                toMainPage();
            }
        });
        new BaseDataAPI().forUser(new ModelCallBack<UserBaseData>() {

            @Override
            public void callBack(int code, String msg, UserBaseData result) {
                if (isCodeOk(code)) {
                    // Per-user data is cached only on an OK code, and its lists are logged.
                    BaseDataUtils.cacheUserBaseData(result);
                    CollectionUtils.log(result.getProjects());
                    CollectionUtils.log(result.getProjectUsers());
                    CollectionUtils.log(result.getWtaProjectNexus());
                    CollectionUtils.log(result.getWtaUserNexuList());
                }
                isForUser = true;
                toMainPage();
            }
        });
    }

    private File databaseDir;
    private File dbFile;

    private void download() {
        // Fetches a JSON object whose path field is joined to the base host to form the archive
        // URL.
        new BaseDataAPI().getDb(new ModelCallBack<String>() {

            @Override
            public void callBack(int code, String msg, String result) {
                if (isCodeOk(code)) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    String path = jsonObject.getString("path");
                    String url = CoreApp.getApp().getBaseHost() + path;
                    final File downloadDir = getFilesDir();

                    RequestParams rp = new RequestParams(url);
                    // The archive is saved as db.zip in the app files directory, with auto-rename
                    // enabled on the request.
                    rp.setAutoRename(true);
                    rp.setSaveFilePath(new File(downloadDir, "db.zip").getAbsolutePath());
                    x.http().get(rp, new Callback.CommonCallback<File>() {

                        @Override
                        public void onSuccess(File zipFile) {
                            // Unzips into the files directory. Only the first extracted entry is
                            // used, and only if its name ends in .db, in which case it is renamed
                            // onto dbFile.
                            List<File> unzipDbFiles = FileUtils.upZipFile(downloadDir.getAbsolutePath(), zipFile);
                            if (!databaseDir.exists()) {
                                databaseDir.mkdirs();
                            }
                            if (CollectionUtils.isNotBlank(unzipDbFiles)) {
                                File file = unzipDbFiles.get(0);
                                if (file.getName().endsWith(".db")) {
                                    logI("=====================renameTo:" + file.getAbsolutePath());
                                    logI("=====================renameTo:" + dbFile.getAbsolutePath());
                                    boolean renameTo = file.renameTo(dbFile);
                                    logI("=====================renameTo:" + renameTo);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                        }

                        // This runs after success, error or cancel, so the download flag is raised
                        // and toMainPage is checked again in each case.
                        @Override
                        public void onFinished() {
                            isDownload = true;
                            toMainPage();
                        }
                    });
                } else {
                    // A failed path request also counts as done.
                    isDownload = true;
                    toMainPage();
                }
            }
        });
    }

    protected void toMainPage() {
        // All four flags must hold, so any earlier call returns without effect.
        if (isBaseDown && isDownload && isForUser && isLogin) {
            viewVisible(pb);
            ActLauncher.mainAct(getActivity());
            isFinishWithoutAnim = true;
            finish();
        }
    }

    @Override
    public boolean tellObserver(Object data, int code) {

        // The dialog is built on the first event and shown again for later ones; the method then
        // returns false.
        if (logoutDv == null) {
            logoutDv = new DialogView(getActivity());
            logoutDv.setTitle("提示");
            logoutDv.setContent("您的账号已经在别处登陆了");
            logoutDv.setBts(new String[]{"知道了"});
            logoutDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int index, View v) {
                    logoutDv.hidden();
                }
            });
        }
        logoutDv.show();

        return false;
    }
}
