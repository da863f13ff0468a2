/*
 * Splash screen. After a 1000 delay it checks whether a privacy choice was recorded. If not, it
 * shows a PermissionAlertDialog that cannot be dismissed by back or outside taps. Agreeing starts
 * the background service, Umeng and push, then continues; disagreeing closes the screen. Each
 * continuing path ends in toOpenPage(), which opens the next page and finishes without animation.
 * OpenPageService is started at once, separately from the dialog.
 */
package com.dorrivel.app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.umeng.message.PushAgent;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.ui.view.dialog.PermissionAlertDialog;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.service.DefaultService;
import com.dorrivel.core.service.OpenPageService;

public class WelcomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(getActivity());
        setContentView(R.layout.new_welcome);
        CoreApp.getApp().setUpdate(false);
        threadStart(1000, new Runnable() {
            @Override
            public void run() {
                //区分是否已经隐私政策
                boolean selectPrivacy = ShareUtil.getPrivicyChoice(getActivity());
                if(!selectPrivacy){
                    PermissionAlertDialog dialog = new PermissionAlertDialog(WelcomeActivity.this);
                    // Sets this activity's window gravity to centre before the dialog is shown.
                    WindowManager.LayoutParams lp =getWindow().getAttributes();
                    lp.gravity = Gravity.CENTER;
                    getWindow().setAttributes(lp);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    dialog.setDialogListener(new PermissionAlertDialog.DialogListener() {
                        @Override
                        public void disagree() {
                            finish();
                        }

                        @Override
                        public void agree() {
                            // The service and the Umeng and push SDKs are started only after
                            // agreement; the branch for an already-recorded choice goes straight
                            // on without starting them here.
                            initService();
                            CoreApp.initUmeng();
                            PushAgent.getInstance(getActivity()).onAppStart();
                            Permission();
                        }
                    });
                }else{
                    Permission();
                }
            }
        });
        startService(new Intent(this, OpenPageService.class));
    }

    /**
     * Only forwards to toOpenPage(), so every path through the permission callbacks also ends on
     * the open page.
     */
    private void Permission() {
        toOpenPage();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 32) {
            // Only the first grant result is checked. A denial shows a message, but navigation
            // still goes ahead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                toast("您禁用了系统提示的权限，请重新开启才能正常使用相关功能。");
            }
            Permission();
        }else if (requestCode == 33) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                toast("您禁用了读取手机状态的权限，请重新开启才能正常使用相关功能。");
            }
            toOpenPage();
        }
    }

    private void getWelcomeIamge() {

    }

    /**
     * 启动服务
     */
    private void initService() {
        // The static serviceState flag is checked to avoid starting DefaultService again while it
        // reports as running.
        if (!DefaultService.serviceState) {
            Intent intent = new Intent(getActivity(), DefaultService.class);
            getActivity().startService(intent);
        }
    }

    protected void toMainPage(){
        ActLauncher.mainAct(getActivity());
        // The flag is set before finish() so this screen closes without an exit animation.
        isFinishWithoutAnim=true;
        finish();
    }

    protected void toLoginPage(){
        // Errors while clearing user data are swallowed, so the jump to login happens even if
        // clearing fails.
        try {
            //清空所有数据
            UserUtils.clearAllData(false);
            UserUtils.clearMe();
        } catch (Exception e) {

        }
        //goto login
        ActLauncher.loginAct(getActivity(),false,0);
        isFinishWithoutAnim=true;
        finish();
    }

    protected void toOpenPage(){
        ActLauncher.OpenPageAct(getActivity());
        isFinishWithoutAnim=true;
        finish();
    }

}
