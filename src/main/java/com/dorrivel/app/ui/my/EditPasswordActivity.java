/*
 * Password change screen with two modes chosen by the int extra "type". Mode 0 shows the
 * old-password field and allows back navigation. Any other value hides that field and the back
 * control, blocks the back key, and takes the old password from the "logoutInfo" preferences.
 * Submitting checks the old password, the new one, the confirmation, that they match and the
 * format, in that order, and reports each problem in a dialog. It then calls
 * UserInfoAPI.passwordModify. On success the new password replaces the stored one in the same
 * preferences, so a later visit in the second mode sends it as the old password.
 */
package com.dorrivel.app.ui.my;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.UserInfoAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class EditPasswordActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.newPswEt1)
    private EditText newPswEt1;
    @ViewInject(R.id.newPswEt2)
    private EditText newPswEt2;
    @ViewInject(R.id.oldPswEt)
    private EditText oldPswEt;
    @ViewInject(R.id.tv_message1)
    private TextView tvMessage1;
    @ViewInject(R.id.tv_message2)
    private TextView tvMessage2;
    @ViewInject(R.id.ll_old)
    private LinearLayout llOld;
    @ViewInject(R.id.backLl)
    private View backLl;

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_password);
        setText(titleTv, "修改密码");
        viewGone(titleRightTv, titleRightIb);

        /** 0: the user enters the old password; otherwise the stored one is used */
        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            llOld.setVisibility(View.VISIBLE);
            tvMessage1.setVisibility(View.GONE);
            tvMessage2.setVisibility(View.VISIBLE);
        } else {
            backLl.setVisibility(View.GONE);
            llOld.setVisibility(View.GONE);
            tvMessage1.setVisibility(View.VISIBLE);
            tvMessage2.setVisibility(View.GONE);
        }
    }


    @Event(R.id.bt_update)
    private void clickSave(View view) {

        String oldPsw;
        if (type == 0) {
            oldPsw = oldPswEt.getText().toString();
            if (TextUtils.isEmpty(oldPsw)) {
                showMessage("请输入旧的密码");
                return;
            }
        } else {
            SharedPreferences sp = getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
            // A missing stored value yields an empty string, which is passed to the server
            // unchanged.
            oldPsw = sp.getString("password", "");
        }


        final String newPsw1 = newPswEt1.getText().toString();
        if (TextUtils.isEmpty(newPsw1)) {
            showMessage("请输入新的密码");
            return;
        }

        String newPsw2 = newPswEt2.getText().toString();
        if (TextUtils.isEmpty(newPsw2)) {
            showMessage("请输入确认密码");
            return;
        }

        // The match is checked before the format, so a mismatch is reported first; after that only
        // newPsw1 is tested, since it equals newPsw2.
        if (!newPsw1.equals(newPsw2)) {
            showMessage("新密码与确认密码不一致");
            return;
        }
        if (!checkPassword(newPsw1)) {
            showMessage("新密码需7~12位，格式为：“英文大写+小写+数字”组成。");
            return;
        }

        new UserInfoAPI().passwordModify(oldPsw, newPsw1, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                if (isCodeOk(code)) {

                    SharedPreferences sp = getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("password", newPsw1);
                    // apply() writes to disk asynchronously, but the in-memory preferences already
                    // hold the new value when finish() runs.
                    editor.apply();

                    toast("修改成功");
                    setResult(RESULT_OK);
                    finish();

                } else
                    showMessage(msg);
            }
        });
    }

    /**
     * Requires 7 to 12 ASCII letters or digits, with at least one digit, one lowercase letter and
     * one uppercase letter. For example, "Abc1234" (7 characters) passes, "abc1234" fails for
     * lacking an uppercase letter, and "Abc123" fails for being only 6 long.
     */
    private boolean checkPassword(String psw) {
        Pattern p = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9]{7,12}$");
        Matcher m = p.matcher(psw);
        return m.matches();
    }

    @Override
    public void onBackPressed() {
        if (type == 0) {
            super.onBackPressed();
        }
    }

    /**
     * Each call inflates and shows a new dialog whose single button dismisses it; because it is
     * not cancelable, neither back nor a touch outside closes it.
     */
    private void showMessage(String message) {

        View dialogView = View.inflate(this, R.layout.dialog_bill_result, null);
        final CentreDialog pwdDialog = new CentreDialog(this, dialogView);
        pwdDialog.setCancelable(false);
        pwdDialog.setCanceledOnTouchOutside(false);
        pwdDialog.show();

        final TextView tvDialogBillResult = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView tvDialogBillContent = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_content);
        tvDialogBillContent.setText(message);

        tvDialogBillResult.setText("确定");
        tvDialogBillResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdDialog.dismiss();
            }
        });
    }


}
