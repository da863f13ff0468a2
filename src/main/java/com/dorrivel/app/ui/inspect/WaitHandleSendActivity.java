/*
 * Reassigns a rectification inspection task to a chosen follow-up person, with feedback text and
 * photos, and records the outcome as a local draft. onCreate takes the task from the intent and
 * closes the screen if none is given. Choosing a person opens a chooser whose result arrives
 * through onActivityResult. The complete button sends the task, feedback and person to the API. On
 * result 0, complete caches a draft, updates the task's local state, deletes the task's auto-saved
 * draft and returns an OK result. A non-zero result shows a dialog, and a null result shows a
 * toast.
 */
package com.dorrivel.app.ui.inspect;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBackForInspect;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.User;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleCompleteData;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class WaitHandleSendActivity extends TakePicActivity {

    /**
     * Sent instead of the feedback field when it is empty.
     */
    private static final String DEFAULT_FEEDBACK = "限期整改";

    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    @ViewInject(R.id.projectNameTv)
    private TextView projectNameTv;
    @ViewInject(R.id.codeTv)
    private TextView codeTv;
    @ViewInject(R.id.followManTv)
    private TextView followManTv;

    @ViewInject(R.id.feedbackEt)
    private EditText feedbackEt;

    private DialogView dv;

    private InspectTask task;

    private User followMan;

    private boolean isDraft;
    private WaitHandleCompleteData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_wait_handle_inspect_task_send);

        setText(titleTv, "整改任务转派");
        viewGone(titleRightTv, titleRightIb);

        InspectTask task = getIntentT("inspect_task", InspectTask.class);
        this.task = task;
        // With no task passed in, the rest of the setup is skipped and the screen closes.
        if (task == null) {
            toast("数据错误。请稍候再试");
            finish();
            return;
        }

        setText(projectNameTv, task.getProjectName());
        setText(codeTv, task.getInspstanCode());

        initAddPhotoView();
    }

    @Event(R.id.followManTv)
    private void clickFollowMan(View v) {
        // The chooser is scoped to the task's project; the chosen user comes back through
        // onActivityResult.
        ActLauncher.sendManAct(getActivity(), task.getFkProject());
    }

    private void followManBack(Intent dataIntent) {
        // A null user still clears followMan, so clickComplete blocks until someone is chosen
        // again, while the label keeps the earlier name.
        User followMan = getIntentT(dataIntent, "user", User.class);
        this.followMan = followMan;

        if (followMan != null) {
            setText(followManTv, followMan.getUserName());
        }
    }

    /**
     * Only results with an OK resultCode and this request code reach followManBack.
     */
    private static final int REQ_FOLLOW_MAN = 6;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case REQ_FOLLOW_MAN: {
                    followManBack(data);
                    break;
                }
            }
        }
    }

    @Event(R.id.completeTv)
    private void clickComplete(View v) {
        // A follow-up person is required before anything is sent.
        if (followMan == null) {
            toast("请选择跟进人");
            return;
        }

        loadingShow();
        String feedback = getFeedBack();
        new InspectTaskAPI().taskSend(task.getPkTask(), feedback, followMan.getPkUser(), new ModelCallBackForInspect<InspectRecord>() {
            @Override
            public void callBack(Integer result, String desc, InspectRecord data) {
                // The draft is built from the current feedback and photos before the result is
                // checked.
                InspectDraft draft = createDraft();

                // A null result stores no draft and keeps the screen open for a retry.
                if (result == null) {
                    toast("转派失败，请重试");
                } else if (result.intValue() == 0) {
                    if (data != null) {
                        toast("提交成功");

                        // Sets the "complete" flag in the "logoutInfo" preferences; apply writes
                        // it in the background.
                        SharedPreferences preferences = getSharedPreferences("logoutInfo", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("complete", true);
                        editor.apply();

                        // The draft status depends only on whether any photos were attached.
                        if (CollectionUtils.isEmpty(pics)) {
                            draft.setStatus(InspectTaskDraftStatus.COMPLETE);
                        } else {
                            Log.e("taskID", task.getPkTask());
                            draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
                        }

                        draft.setRecordId(data.getPkRecord());

                    }

                    // Runs for every result 0; when data is null, the draft's status and record id
                    // are left unset.
                    complete(draft);
                } else {
                    showDv(desc);
                }

                loadingHidden();
            }
        });
    }

    /**
     * The dialog is built once with a fixed title, and later calls only replace its content.
     */
    private void showDv(String content) {
        if (dv == null) {
            dv = new DialogView(getActivity());
            dv.setTitle("转派失败");
            dv.setBts(new String[]{"我知道了"});
        }

        dv.setContent(content);
        dv.show();
    }

    /**
     * The title is applied only when the dialog is first created, so a later call with another
     * title keeps the first one.
     */
    private void showDv(String title, String content) {
        if (dv == null) {
            dv = new DialogView(getActivity());
            dv.setTitle(title);
            dv.setBts(new String[]{"我知道了"});
        }

        dv.setContent(content);
        dv.show();
    }

    private String getFeedBack() {
        Editable editable = feedbackEt.getText();
        String content = editable.toString();

        if (TextUtils.isEmpty(content)) {
            content = DEFAULT_FEEDBACK;
        }

        return content;
    }

    protected void complete(InspectDraft draft) {
        // Marks the task with state -4 locally before caching the send draft.
        InspectTaskUtils.updateTaskState(task.getPkTask(), -4);
        InspectTaskUtils.cacheDraft(draft);

        // drop the auto-saved draft of this task
        InspectDraft has = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.CORRECT, task.getPkTask());
        if (has != null) {
            InspectTaskUtils.deleteDraft(has);
        }

        Intent dataIntent = createNewIntent();
        // The caller receives type 1 with the OK result.
        dataIntent.putExtra("type", 1);
        setResultOk(dataIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isKeyCodeBack(keyCode)) {
            // Back closes an open dialog first and otherwise goes through clickBackView; the key
            // event is consumed in both cases.
            if (dv != null && dv.isShow()) {
                dv.hidden();
            } else {
                clickBackView(null);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private InspectDraft createDraft() {
        InspectDraft draft = new InspectDraft();
        WaitHandleCompleteData data = createData();

        draft.setData(data.toString());
        // The id is derived from the CORRECT_SEND group and the task key, so each task maps to one
        // send draft id.
        draft.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.CORRECT_SEND, task.getPkTask()));
        draft.setType(8);
        draft.setTaskId(task.getPkTask());

        return draft;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            WaitHandleCompleteData data = createData();
            // Stores the current form state under "draft".
            outState.putParcelable("draft", data);
        }
    }

    private WaitHandleCompleteData createData() {
        WaitHandleCompleteData data = new WaitHandleCompleteData();

        String feedback = feedbackEt.getText().toString();
        data.setFeedback(feedback);

        data.setPics(pics);

        // The project key is kept with the feedback and photo list.
        data.setFkProject(task.getFkProject());

        return data;
    }
}
