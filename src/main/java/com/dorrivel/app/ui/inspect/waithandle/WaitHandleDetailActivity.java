/*
 * Shows the details of one pending inspection task and lets the user open the complete or correct
 * screen for it. Replies from those screens arrive through onActivityResult. A complete or correct
 * reply is passed straight on as this screen's OK result and closes it. A draft reply is held in
 * the data field and handed back only when the screen finishes.
 */
package com.dorrivel.app.ui.inspect.waithandle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class WaitHandleDetailActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    @ViewInject(R.id.scoreLl)
    private LinearLayout scoreLl;

    @ViewInject(R.id.projectNameTv)
    private TextView projectNameTv;
    @ViewInject(R.id.codeTv)
    private TextView codeTv;

    @ViewInject(R.id.contentTv)
    private TextView contentTv;
    @ViewInject(R.id.scoreTv)
    private TextView scoreTv;
    @ViewInject(R.id.statusTv)
    private TextView statusTv;

    @ViewInject(R.id.methodTv)
    private TextView methodTv;

    @ViewInject(R.id.startTimeTv)
    private TextView startTimeTv;

    /**
     * Pending result intent for a draft reply. finish() sets it as the OK result when it is
     * non-null, and the complete and correct paths clear it first so it cannot replace their own
     * result.
     */
    private Intent data = null;

    private InspectTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_wait_handle_detail);
        setText(titleTv, "\u4efb\u52a1\u8be6\u60c5");
        viewGone(titleRightTv, titleRightIb);

        // The task arrives as an intent extra under "inspect_task". Without it, only a toast is
        // shown and the screen closes.
        task = getIntentT("inspect_task", InspectTask.class);
        if (task == null) {
            toast("\u6570\u636e\u9519\u8bef\u3002\u8bf7\u7a0d\u5019\u518d\u8bd5");
            finish();
            return;
        }

        setText(projectNameTv, task.getProjectName());
        setText(codeTv, task.getInspstanCode());
        // The status is fixed text rather than read from the task, and the score row is always
        // hidden here.
        setText(statusTv, "\u5f85\u529e");
        statusTv.setTextColor(getResources().getColor(R.color.base_red));
        viewGone(scoreLl);

        setText(contentTv, task.getInspstanPerformanceNorm());
        setText(methodTv, task.getInspstanInpectmethod());
        setText(startTimeTv, task.getTaskStartTime());
    }

    @Event(value = R.id.completeTv)
    private void clickComplete(View view) {
        ActLauncher.waitHandleCompleteAct(getActivity(), task);
    }


    @Event(R.id.correctTv)
    private void clickCorrect(View view) {
        ActLauncher.inspectTaskCorrectAct(getActivity(), task);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 5 are handled; any other code, and any cancelled
        // result, is ignored.
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case 5:
                    inspectTaskDetailBack(data);
                    break;
            }
        }
    }

    private void inspectTaskDetailBack(Intent data) {
        // A missing "type" extra reads as -1, which, like 2 or any other unlisted value, matches
        // no case and does nothing.
        int type = data.getIntExtra("type", -1);
        switch (type) {
            case 0:// 点击返回
                createDraftBack();
                break;
            case 1:// 点击完成
                completeTaskBack(data);
                break;
            case 3:// 修正
                correctTaskBack(data);
                break;
        }
    }

    private void correctTaskBack(Intent data) {
        // 修正-关闭本页
        this.data = null;
        // Because the pending draft intent was cleared just above, finish() will not call
        // setResultOk again, so the intent from the correct screen stays as the result.
        setResultOk(data);
        finish();
    }

    private void completeTaskBack(Intent data) {
        // 完成-关闭本页
        this.data = null;
        // As in correctTaskBack, clearing the draft intent keeps finish() from overwriting the
        // intent from the complete screen.
        setResultOk(data);
        finish();
    }

    private void createDraftBack() {
        // The screen stays open after a draft reply. Repeated draft replies reuse one intent and
        // just set type 0 again, and that intent is delivered only when the screen finishes.
        if (this.data == null)
            this.data = createNewIntent();
        this.data.putExtra("type", 0);
    }

    @Override
    public void finish() {
        // This also runs on the missing-task path in onCreate, where data is still null, so no
        // result is set there.
        if (this.data != null)
            setResultOk(this.data);
        super.finish();
    }

}
