/*
 * Screen for rejecting a leave approval. It reads a LeaveApproval from the launching intent and
 * closes at once if none arrived. On submit it sends the typed reason through LeaveAPI. A
 * successful reply returns an OK result that carries the approval under the same "leave_approval"
 * key used to launch it.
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

public class RefuseVacationActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.contentEt)
    private EditText contentEt;

    private LeaveApproval approval;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_refuse_vacation);
        setText(titleTv, "拒绝");
        viewGone(titleRightIb, titleRightTv);

        approval = getIntentT("leave_approval", LeaveApproval.class);
        if (approval == null) {
            toast("数据错误，请稍候再试");
            finish();
        }
    }

    @Event(R.id.submitBt)
    private void clickSubmit(View view) {
        String message = contentEt.getText().toString();
        // Blank input stops here, so the reject call is never sent without a reason.
        if (TextUtils.isEmpty(message)) {
            toast("请输入拒绝原因");
            return;
        }

        new LeaveAPI().leaveApprovalReject(approval.getPkLeave(), message, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                if (isCodeOk(code)) {
                    toast("提交成功");
                    Intent intent = createNewIntent();
                    // The approval goes back as its toString() form, not as the object, so the
                    // caller has to parse the string to use it.
                    intent.putExtra("leave_approval", approval.toString());
                    setResultOk(intent);
                    finish();
                } else
                    toast(msg);
            }
        });
    }
}
