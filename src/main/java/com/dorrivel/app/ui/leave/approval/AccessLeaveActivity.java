/*
 * Lets an approver pass a leave request with a required remark. The LeaveApproval arrives as the
 * "leave_approval" extra. If it is missing, the screen shows an error toast and stays open, and
 * every submit is then refused. On success it returns an OK result carrying approval.toString()
 * under the same key and closes; on failure it shows the server message.
 */
package com.dorrivel.app.ui.leave.approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorrivel.R;
import com.dorrivel.app.api.LeaveAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.LeaveApproval;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.TextUtils;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AccessLeaveActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.contentEt)
    private EditText contentEt;

    private LeaveApproval approval;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.act_access_vacation);
        setText(titleTv, "通过");
        viewGone(titleRightIb, titleRightTv);
        approval = getIntentT("leave_approval", LeaveApproval.class);
        if (approval == null) {
            toast("数据错误，请稍候再试");
        }
    }


    @Event(R.id.completeTv)
    private void clickSubmit(View v) {
        String content = contentEt.getText().toString();
        if (TextUtils.isEmpty(content)) {
            toast("请输入批复备注");
            return;
        }

        if (approval == null) {
            toast("数据错误，请稍候再试");
            return;
        }

        // The request identifies the leave only by its pkLeave and sends the typed remark with it.
        new LeaveAPI().leaveApprovalPass(approval.getPkLeave(), content, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                if (isCodeOk(code)) {
                    toast("提交成功");
                    Intent intent = createNewIntent();
                    // The result puts the approval back under the key it arrived with, as the
                    // string from its toString.
                    intent.putExtra("leave_approval", approval.toString());
                    setResultOk(intent);
                    finish();
                } else {
                    toast(msg);
                }
            }
        });
    }

}
