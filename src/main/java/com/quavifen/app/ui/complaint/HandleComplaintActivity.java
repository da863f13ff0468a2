/*
 * Collects a complaint's handling record (event account, measures taken, result and a chosen
 * handler) and submits it through ComplaintAPI. onCreate reads the source, project id, task state
 * and complaint id from the launching intent. The source picks the handler label, and it is passed
 * on with the project id when the person picker opens. The picked name comes back in
 * onActivityResult and is written into accessoryTv2. ClickSubmit checks that field before submit
 * sends everything and closes the screen on success.
 */
package com.quavifen.app.ui.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.TextUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.api.callback.ModelCallBackForComplaint;
import com.quavifen.app.model.HandleComplaint;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 处理投诉
 */
public class HandleComplaintActivity extends BaseActivity {
    @ViewInject(R.id.cityoperate)
    private TextView cityoperate;
    @ViewInject(R.id.titleTv)
    private TextView titleTv;//标题
    @ViewInject(R.id.reasonL1)
    private EditText reasonL1;//事件还原
    @ViewInject(R.id.claimL1)
    private EditText claimL1;//处理措施
    @ViewInject(R.id.claimL11)
    private EditText claimL11;//处理结果
    @ViewInject(R.id.submitTv)
    private TextView submitTv;//提交
    @ViewInject(R.id.accessoryLl1)
    private LinearLayout accessoryLl1;
    @ViewInject(R.id.accessoryTv2)
    private TextView accessoryTv2;
    @ViewInject(R.id.accessoryLl)
    private LinearLayout accessoryLl;
    /**
     * Read from the extra complainte_source. It picks the handler label here and is handed to the
     * person picker so that it lists the matching people.
     */
    private int source;//source 1投诉来源城市运营，其他投诉来源项目
    private String fk;//fk_project_id 项目ID
    private String state;
    private HandleComplaint handle;//处理投诉
    private String pk;//根据pk_complain投诉id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.handle_complaint);

        Intent intent = getIntent();
        // getExtras() must be non-null, so the launcher has to put extras on the intent. A missing
        // complainte_source reads as 0 and is then treated as a project complaint, not a
        // city-operation one.
        source = intent.getExtras().getInt("complainte_source");
        fk = intent.getExtras().getString("fk_project_id");
        state = intent.getExtras().getString("task_state");
        pk = intent.getExtras().getString("pk_complain");

        if (source == 1) {
            cityoperate.setText("城市运营负责人");
        } else {
            cityoperate.setText("项目经理");
        }
        setText(titleTv, "处理");
    }


    @Event(value = {R.id.accessoryLl})
    private void SelectPerson(View view) {
        // Opens the picker with the same source and project id, and its pick returns through
        // onActivityResult.
        ActLauncher.selectPersonAct(getActivity(), source, fk);
    }


    @Event(value = {R.id.accessoryLl1})
    private void SelectAccessory(View view) {
        ActLauncher.accessoryAct(getActivity());
    }

    //提交
    @Event(R.id.submitTv)
    private void ClickSubmit(View view) {
        if (TextUtils.isEmpty(reasonL1.getText().toString())) {
            toast("请填写事件还原");
            return;
        }

        if (TextUtils.isEmpty(claimL1.getText().toString())) {
            toast("请填写处理措施");
            return;
        }

        if (TextUtils.isEmpty(claimL11.getText().toString())) {
            toast("请填写处理结果");
            return;
        }

        // accessoryTv2 keeps its placeholder text until onActivityResult writes a picked name, so
        // this is the check that a handler was chosen.
        if (accessoryTv2.getText().toString().equals("请选择")) {
            toast("请选择处理人");
            return;
        }

        submit();
    }

    private void submit() {
        ComplaintAPI api = new ComplaintAPI();
        // The handler is sent as the displayed name, and the tips argument of the reply is not
        // used. A failing code keeps the screen open and shows the server message.
        api.handleComplaint(state, reasonL1.getText().toString(), claimL1.getText().toString(), claimL11.getText().toString(), accessoryTv2.getText().toString(), pk, new ModelCallBackForComplaint<String>() {
            @Override
            public void callBack(Integer code, String msg, String tips) {
                if (isCodeOk(code)) {
                    toast("提交成功");
                    finish();
                } else {
                    toast(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回时未选择则没有数据
        if (data != null) {
            accessoryTv2.setText(data.getStringExtra("select_person"));
        }
    }
}
