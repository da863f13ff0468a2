/*
 * Lets the user rename themselves. The current name from UserUtils.getMe() fills the field, and
 * the title bar's right text works as the save button. Saving skips the network when the name is
 * blank (a toast) or unchanged (the screen just closes). Otherwise UserInfoAPI.nameModify is
 * called, and on success the cached user is updated and written back with UserUtils.cacheMe before
 * the screen closes.
 */
package com.dorrivel.app.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorrivel.R;
import com.dorrivel.app.api.UserInfoAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.User;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.TextUtils;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class EditNameActivity extends BaseStatusBarActivity {


    @ViewInject(R.id.nameEt)
    private EditText nameEt;

    private User me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_name);
        setText(titleTv, "更改名字");
        viewGone(titleRightIb);
        viewVisible(titleRightTv);
        setText(titleRightTv, "保存");

        // getUserName() is read straight away, so a user must already be cached before this screen
        // opens.
        me = UserUtils.getMe();
        setText(nameEt, me.getUserName());
    }

    @Event(R.id.titleRightTv)
    private void clickSave(View view) {
        String name = nameEt.getText().toString();

        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        if (name.equals(me.getUserName())) {
            finish();
            return;
        }

        new UserInfoAPI().nameModify(name, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                if (isCodeOk(code)) {
                    // The local object changes only after the server accepts, so a failed call
                    // leaves the cached name as it was.
                    me.setUserName(name);
                    try {
                        UserUtils.cacheMe(me);
                        finish();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                } else
                    toast("提交失败，请稍候再试");
            }
        });
    }
}
