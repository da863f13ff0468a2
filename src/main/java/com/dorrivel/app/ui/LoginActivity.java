/*
 * Runs the login screen: it prefills the last user name, shows a reason dialog when opened after a
 * forced logout, and allows login only with a non-empty name and password and a ticked agreement.
 * A login tap first asks LoginAPI whether the account is already signed in elsewhere: codes 100 or
 * 101 open a confirm dialog, 200 goes straight on, and any other code is shown as a toast.
 * forceLogin then performs the real login, caches the user and opens the main page. The progress
 * bar doubles as a busy flag, so login taps are ignored while it is visible.
 */
package com.dorrivel.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.User;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    /**
     * Set from the force_logout intent extra; when true, onCreate shows a dialog chosen by the
     * code extra.
     */
    private boolean isForceLogout;

    private static final String APP_ID = "YOUR_APP_ID";

    private static final String APP_KEY = "YOUR_APP_KEY";
    private String regid;
    private DialogView logoutDv;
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
     * Tap counter for the agreement row, where odd means agreed and even means not. It starts
     * unticked at 0, and taps move it to 1 (ticked), then 2 (unticked), and so on.
     */
    private int isCheck;//用户协议
    @ViewInject(R.id.img_login_agreement)
    private ImageView imgAgreement;
    /**
     * 登出原因
     */
    private int code;
    /**
     * Hold the last submitted credentials. The force-login dialog calls forceLogin with these
     * fields, so a reused dialog sends the latest input.
     */
    String name;
    String psw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        Drawable vectorDrawable;
        // Starts with the unticked icon, which matches isCheck at 0. Drawable.setTint needs API
        // 21, so older devices show the icon untinted.
        vectorDrawable= getResources().getDrawable(R.drawable.lakala_choose );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vectorDrawable.setTint(getResources().getColor(R.color.color_ffffff));
        }
        imgAgreement.setImageDrawable(vectorDrawable);

        // This is the same preferences file that forceLogin writes after a successful login; the
        // saved userName, or an empty string, prefills the name box.
        SharedPreferences shar = getSharedPreferences("logoutInfo",
                MODE_PRIVATE);
        if(shar!=null) {
            String userName=shar.getString("userName","");
            nameEt.setText(userName);
            //设置用户密码格式
            pswEt.setFilters(new InputFilter[]{filter});
        }
        logI("===========LoginPage onCreate");
        isForceLogout = getIntent().getBooleanExtra("force_logout", false);
        viewVisible(loginBoxLl);
        // Fades the login box in while it slides up from 35 dp below its place, both over 500 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, dpToPx(35), 0.f);
        translateAnimation.setDuration(500);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        loginBoxLl.setAnimation(animationSet);
        alphaAnimation.start();

        CoreApp.setCurrentAct(this);
        // Logout reason that picks the dialog text below: 101 signed in elsewhere, 102 user info
        // fetch failed, 1111 user data error. It is 0 when the extra is absent.
        code = getIntent().getIntExtra("code",0);

        // At most one of the three branches builds the dialog, because each one first checks that
        // logoutDv is still null. Each dialog has one button, which only hides it.
        if(isForceLogout) {
            if (logoutDv == null&&this.code==101) {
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
            if (logoutDv == null&&code==102) {
                logoutDv = new DialogView(getActivity());
                logoutDv.setTitle("提示");
                logoutDv.setContent("获取用户信息失败，请重新登录");
                logoutDv.setBts(new String[]{"知道了"});
                logoutDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                    @Override
                    public void onClick(int index, View v) {
                        logoutDv.hidden();
                    }
                });
            }
            if (logoutDv == null&&code==1111) {
                logoutDv = new DialogView(getActivity());
                logoutDv.setTitle("提示");
                logoutDv.setContent("用户数据错误，请重新登录");
                logoutDv.setBts(new String[]{"知道了"});
                logoutDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                    @Override
                    public void onClick(int index, View v) {
                        logoutDv.hidden();
                    }
                });
            }
            logoutDv.show();
        }


    }

    @Event(R.id.tv_login_agreement)
    private void agreemnt(View v) {
        // Opens the agreement screen on its default page; agreemnt1 opens the same screen with
        // page_selection set to 1.
        startActivity(new Intent(this, AgreementActivity.class));
    }
    @Event(R.id.tv_login_agreement1)
    private void agreemnt1(View v) {
        Intent intent=new Intent(this,AgreementActivity.class);
        intent.putExtra("page_selection",1);
        startActivity(intent);
    }
    @Event(R.id.ll_login_agreement)
    private void checkAgreemnt(View v) {
        // Each tap flips the parity and swaps the icon. Even restores the white unticked icon, and
        // odd shows the ticked icon with the bill_orange tint.
        isCheck+=1;
        if (isCheck%2==0) {//用户不勾选
            Drawable vectorDrawable;
            vectorDrawable= getResources().getDrawable(R.drawable.lakala_choose );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                vectorDrawable.setTint(getResources().getColor(R.color.color_ffffff));
            }
            imgAgreement.setImageDrawable(vectorDrawable);
        }else {
            Drawable vectorDrawable;
            vectorDrawable= getResources().getDrawable(R.drawable.but_pitch_on );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                vectorDrawable.setTint(getResources().getColor(R.color.bill_orange));
            }
            imgAgreement.setImageDrawable(vectorDrawable);
        }

    }

    @Event(R.id.loginTv)
    private void clickLogin(View view) {
        // A visible progress bar means a request is in flight, so repeated taps are dropped.
        if (isVisible(pb)) {
            return;
        }
        name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入用户名");
            return;
        }
        psw = pswEt.getText().toString();
        if (TextUtils.isEmpty(psw)) {
            toast("请输入密码");
            return;
        }
        // An even tap count means the agreement is unticked.
        if (isCheck%2==0) {
            toast("请仔细阅读并同意用户使用协议");
            return;
        }
        // From here the bar stays visible until a callback branch hides it or the main page opens.
        viewVisible(pb);
        CoreApp.getApp().setUpdate(false);
        //查看用户是否登录到其他设备.
        new LoginAPI().loginIsAlready(name, psw, new ModelCallBack<User>(){

            @Override
            protected boolean is100() {
                return false;
            }

            @Override
            public void callBack(int code, String msg, User result) {
                // Codes 100 or 101 mean the account is active on another device, so the user is
                // asked before forcing. The dialog is built once and reused; button 0 forces the
                // login and any other index only closes it.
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
                    // Code 200 means there is no other session, so login proceeds without asking
                    // and the bar stays on.
                    forceLogin(name,psw);
                } else {
                    toast(msg);
                    viewGone(pb);
                }
            }
        });

    }

    private void forceLogin(final String name, final String password) {
        viewVisible(pb);
        // The device brand and the regId stored by ShareUtil are sent along with the credentials;
        // one brand value is lowercased before sending.
        String manufacturer = android.os.Build.BRAND;
        String regId = ShareUtil.getRegId(getApplicationContext(), "regId");
        if (manufacturer.equals("Xiaomi")){
            manufacturer="xiaomi";
        }
        LoginAPI api = new LoginAPI();
        api.login(name, password, regId,manufacturer, new ModelCallBack<User>() {
            @Override
            public void callBack(int code, String msg, User result) {
                if (code == 200) {
                    try {
                        // The user must be cached before the main page opens. If the database
                        // write fails, the login is abandoned with a toast and the bar is hidden.
                        UserUtils.cacheMe(result);
                    } catch (DbException e) {
                        toast("登录失败，请稍候再试");
                        viewGone(pb);
                        return;
                    }
                    // Writes the password and the current time into logoutInfo, the file onCreate
                    // reads the user name from.
                    SharedPreferences.Editor editor = getSharedPreferences("logoutInfo",
                            MODE_PRIVATE).edit();
                    editor.putString("password", password);
                    editor.putLong("login_time", System.currentTimeMillis());
                    editor.apply();
                    toMainPage();
                    return;
                }
                // Any non-200 code shows the server message and hides the bar, which re-enables
                // the login tap.
                toast(msg);
                viewGone(pb);
            }
        });
    }


    /**
     * Launches the main screen and finishes this one without the exit animation; the bar stays
     * visible during the switch.
     */
    protected void toMainPage() {
        logI("============loginMe:" + UserUtils.getMe());
        viewVisible(pb);
        ActLauncher.mainAct(getActivity());
        isFinishWithoutAnim = true;
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes whichever dialog is open, checking the logout dialog before the
        // force-login dialog, and consumes the key. If neither is open, default back handling
        // runs.
        if (isKeyCodeBack(keyCode)) {
            if (logoutDv != null && logoutDv.isShow()) {
                logoutDv.hidden();
                return true;
            }
            if (dv != null && dv.isShow()) {
                dv.hidden();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Rejects any inserted text that contains a character other than a letter, digit or underscore
     * by replacing the whole chunk with nothing. For example, typing "a" passes, while pasting
     * "ab-c" inserts nothing. Deletions are unaffected because their empty source is replaced by
     * the same empty text.
     */
    InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("^[0-9a-zA-Z_]{1,}$");

            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find())
            {
                return source;
            }
            else
            {
                return "";
            }
        }
    };

    public void setRegId(String regId) {
        this.regid = regId;
    }
}
