/*
 * Base activity that forwards common view, toast, logging and keyboard calls to ViewUtils and
 * LogUtils, and reports each page's resume and pause to MobclickAgent. It also offers helpers for
 * activity results, dp conversion, inflation and a one-button message dialog. getActivity returns
 * this instance, so subclasses can pass it where an Activity or Context is needed.
 */
package com.dorrivel.core.act.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.dorrivel.R;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.utils.LogUtils;

public class MainCoreActivity extends FragmentActivity {

    //region onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    //endregion
    //region view相关
    public boolean isVisible(View view) {
        return ViewUtils.isVisible(view);
    }

    public void viewVisible(View view) {
        ViewUtils.viewVisible(view);
    }

    /**
     * Varargs let several views be hidden in one call.
     */
    public void viewGone(View... views) {
        ViewUtils.viewGone(views);
    }

    public void viewInvisible(View view) {
        ViewUtils.viewInvisible(view);
    }

    public void viewVisibleOrGone(View view, boolean visible) {
        ViewUtils.viewVisibleOrGone(view, visible);
    }

    public void viewVisibleOrInvisible(View view, boolean visible) {
        ViewUtils.viewVisibleOrInvisible(view, visible);
    }

    /**
     * Overload resolution is done at compile time: String arguments go to the String version
     * below, everything else to this Object version.
     */
    public void setText(TextView view, Object value) {
        ViewUtils.setText(view, value);
    }

    public void setText(TextView view, String value) {
        ViewUtils.setText(view, value);
    }

    public void toast(String result) {
        ViewUtils.toast(result);
    }
    //endregion
    //region 打印日志相关
    protected void logI(String msg) {
        LogUtils.i(msg);
    }

    protected void logI(Object msg) {
        LogUtils.i(msg);
    }

    protected void logI(String tag, String msg) {
        LogUtils.i(tag, msg);
    }

    protected void logI(String tag, Object msg) {
        LogUtils.i(tag, msg);
    }

    protected void logW(Throwable throwable) {
        LogUtils.w(throwable);
    }

    protected void logW(String msg, Throwable throwable) {
        LogUtils.w(msg, throwable);
    }

    protected void logW(Object msg, Throwable throwable) {
        LogUtils.w(msg, throwable);
    }

    protected void logTagW(String tag, Throwable throwable) {
        LogUtils.tagW(tag, throwable);
    }

    protected void logTagW(String tag, String msg, Throwable throwable) {
        LogUtils.tagW(tag, msg, throwable);
    }

    protected void logTagW(String tag, Object msg, Throwable throwable) {
        LogUtils.tagW(tag, msg, throwable);
    }
    //endregion
    //region 输入框相关
    public void inputHidden(EditText editText) {
        ViewUtils.inputHidden(editText);
    }

    public void inputShow(EditText editText) {
        ViewUtils.inputShow(editText);
    }
    //endregion
    //region resultOk
    protected void setResultOk() {
        // Sets RESULT_OK with no data for the activity that started this one.
        setResult(Activity.RESULT_OK);
    }


    protected void setResultOk(Intent data) {
        setResult(Activity.RESULT_OK, data);
    }


    //endregion
    //region 各种小工具
    protected int dpToPx(double dp) {
        return MobileUtils.dpToPx(dp);
    }

    protected View inflate(int layout) {
        // Inflating with no parent returns a detached view, and the root's layout_ attributes are
        // not applied until it is added to a parent.
        return getLayoutInflater().inflate(layout, null, false);
    }

    protected Intent createNewIntent() {
        return new Intent();
    }
    //endregion
    //region 跟业务无关代码
    //友盟统计页面启动
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics agent can time each page visit.
        MobclickAgent.onResume(this);
    }
    //友盟页面统计结束
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

//endregion
    //region dialog
    public void dialogMessage(String dialogText){
        // Builds a message dialog from dialog_bill_result inside a CentreDialog, puts dialogText
        // in its content view and "确定" on its single button.
        View dialogView = View.inflate(MainCoreActivity.this, R.layout.dialog_bill_result, null);
        final CentreDialog hasBillDialog = new CentreDialog(MainCoreActivity.this, dialogView);
        // Neither the back key nor a touch outside closes it; only the button's listener below
        // dismisses it.
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        TextView confirm = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView text = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_content);
        text.setText(dialogText);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
            }
        });

    }

    //endregion
    public Activity getActivity() {
        return MainCoreActivity.this;
    }

    //region 事件拦截
    protected boolean isKeyCodeBack(int keyCode) {
        // Lets subclasses test key events for the back key.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
    //endregion
    protected boolean isResultOk(int resultCode) {
        return resultCode == Activity.RESULT_OK;
    }
}
