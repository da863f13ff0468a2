/*
 * Lets the user record that a rectification failed inspection. It shows the task passed in the
 * intent and takes feedback text, an optional new deadline and photos. The user can either save a
 * local draft or submit the result to the server. A stored draft for the same task in the CORRECT
 * group prefills the feedback and photos, and photos also survive recreation through the saved
 * instance state. On a successful submit the local task state is updated, a draft carrying the
 * record id is cached, the CORRECT-group draft is removed, and the screen returns OK with type 1;
 * saving a draft returns OK with type 0.
 */
package com.dorrivel.app.ui.inspect.correct;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBackForInspect;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleCompleteData;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.Calendar;
import java.util.Date;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class InspectTaskUnqulliedActivity extends TakePicActivity {

    /**
     * Sent as the feedback when the field is left empty; see getFeedBack.
     */
    private static final String DEFAULT_FEEDBACK = "限期整改";

    @ViewInject(R.id.codeTv)
    private TextView codeTv;
    @ViewInject(R.id.locTv)
    private TextView locTv;
    @ViewInject(R.id.projectNameTv)
    private TextView projectNameTv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;
    @ViewInject(R.id.completeTv)
    private TextView completeTv;
    @ViewInject(R.id.endTimeTv)
    private TextView endTimeTv;
    @ViewInject(R.id.feedbackEt)
    private EditText feedbackEt;

    /**
     * Built on the first tap on the end-time field and reused after that.
     */
    private DateWheel dateWv;
    private InspectTask task;
    /**
     * Prefill data from a stored CORRECT-group draft; stays null when there is none.
     */
    private InspectTaskCorrectOkData data;
    /**
     * Deadline the user picked; while it is null, the submit uses the task's own rectification
     * deadline.
     */
    private Date endDate;
    /**
     * Submit-failure dialog, built once and reused; onKeyDown closes it before leaving the screen.
     */
    private DialogView dv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inspect_task_unqulied);

        setText(titleTv, "整改不合格");

        viewGone(titleRightIb);
        viewGone(titleRightTv);

        setText(completeTv, "提交");

        task = getIntentT("inspect_task", InspectTask.class);

        // Without the task nothing else is filled in, and the screen closes.
        if (task == null) {
            toast("数据错误。请稍候再试");
            finish();
            return;
        }

        setText(projectNameTv, task.getProjectName());
        setText(codeTv, task.getInspstanCode());
        setText(endTimeTv, Dater.format("yyyy年MM月dd日", task.getTaskRectifyDeadlineTime()));

        // The prefill is read from the CORRECT group for this task, while createDraft stores under
        // CORRECT_UNQUALIED.
        InspectDraft dt = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.CORRECT, task.getPkTask());

        if (dt != null) {
            data = getT(dt.getData(), InspectTaskCorrectOkData.class);
        }

        if (data != null) {
            setText(feedbackEt, data.getFeedback());
            // Set before initAddPhotoView so the draft's photos are in place when the photo view
            // is set up.
            pics = data.getPics();
        }

        initAddPhotoView();

        // After recreation only the photos are restored from the bundle, and only when that list
        // is non-empty; they then replace any draft photos.
        if (savedInstanceState != null && savedInstanceState.getParcelable("draft") != null) {
            WaitHandleCompleteData d = savedInstanceState.getParcelable("draft");

            if (d.getPics() != null && d.getPics().size() != 0) {
                pics = d.getPics();
                addPhotoView.showPicsLl();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Stores the current feedback, photos and project key under "draft" so onCreate can
            // restore the photos.
            outState.putParcelable("draft", createData());
        }
    }

    @Event(R.id.endTimeTv)
    private void clickEndTime(View v) {
        if (dateWv == null) {
            dateWv = new DateWheel(dateWheelViewRl, null, true);
            dateWv.setOnSubmitListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Taken from the wheel first, then overwritten below if the choice lies in the
                    // past.
                    endDate = dateWv.getDate();

                    int year = dateWv.getYearCurrentItem();
                    int month = dateWv.getMonthCurrentItem();
                    // The day wheel index is zero-based, so one is added to get the day of month;
                    // the month is passed on as the wheel gives it.
                    int day = dateWv.getDayCurrentItem() + 1;

                    Calendar cal = Calendar.getInstance();
                    int yearNow = DateUtils.getYear(cal);
                    int monthNow = DateUtils.getMonth(cal);
                    int dayNow = DateUtils.getDayOfMonth(cal);

                    // A past date is reset to today
                    if (DateUtils.isPast(year, month, day, yearNow, monthNow, dayNow)) {
                        setText(endTimeTv, DateUtils.formatTime(yearNow, monthNow, dayNow));
                        dateWv.setYear(yearNow);
                        dateWv.setMonth(monthNow);
                        // Converts back to a zero-based index. For example, if today is the 15th
                        // and index 9 (day 10) was picked, the text shows today, the wheel moves
                        // to index 14, and endDate is read again.
                        dateWv.setDay(dayNow - 1);
                        endDate = dateWv.getDate();
                    } else {
                        setText(endTimeTv, DateUtils.formatTime(year, month, day));
                    }
                    dateWv.hiddenWheelView();
                }
            });
        }
        dateWv.showWheelView();
    }

    @Event(R.id.draftTv)
    private void clickDraft(View v) {
        // Hides the keyboard before the draft is saved and the screen may close.
        inputHidden(feedbackEt);
        cacheDraft(createDraft());
    }

    @Event(R.id.completeTv)
    private void clickComplete(View v) {
        // The loading indicator is hidden again at the end of the callback on every branch.
        loadingShow();
        String endTime = null;

        // Falls back to the task's deadline; both cases are sent in yyyy-MM-dd form.
        if (endDate == null) {
            endTime = Dater.format("yyyy-MM-dd", task.getTaskRectifyDeadlineTime());
        } else {
            endTime = Dater.format("yyyy-MM-dd", endDate.getTime());
        }

        String feedbak = getFeedBack();

        InspectTaskAPI api = new InspectTaskAPI();
        api.taskRecConfirmUnqualied(task.getPkTask(), feedbak, endTime, new ModelCallBackForInspect<InspectRecord>() {
            @Override
            public void callBack(Integer code, String msg, InspectRecord rec) {
                // Built from the current inputs whatever the outcome, but only the success branch
                // uses it.
                InspectDraft draft = createDraft();
                // A null code means no answer came back. Code 0 is success, and any other code
                // shows the server message in the failure dialog.
                if (code == null) {
                    toast("操作失败，请稍后重试");
                } else if (code == 0) {
                    if (rec != null) {
                        toast("提交成功");
                        // Sets the "complete" flag in the logoutInfo preferences; apply writes
                        // asynchronously.
                        SharedPreferences sharedPreferences = getSharedPreferences("logoutInfo", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("complete", true);
                        editor.apply();
                        // With no photos the draft is marked COMPLETE; otherwise it gets
                        // NOT_UPLOAD status.
                        if (CollectionUtils.isEmpty(pics)) {
                            draft.setStatus(InspectTaskDraftStatus.COMPLETE);
                        } else {
                            Log.e("taskId", task.getPkTask());
                            draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
                        }
                        draft.setRecordId(rec.getPkRecord());
                    }

                    // Runs even when rec is null, caching the draft with no status or record id
                    // set.
                    complete(draft);

                } else {
                    showDv(msg);
                }
                loadingHidden();
            }
        });
    }

    private void showDv(String content) {
        if (dv == null) {
            dv = new DialogView(getActivity());
            dv.setTitle("提交失败");
            dv.setBts(new String[]{"我知道了"});
            dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int pos, View v) {
                    dv.hidden();
                }
            });
        }
        dv.setContent(content);
        dv.show();
    }

    private String getFeedBack() {
        String feedbackStr = feedbackEt.getText().toString();

        if (TextUtils.isEmpty(feedbackStr)) {
            feedbackStr = DEFAULT_FEEDBACK;
        }

        return feedbackStr;
    }

    private void complete(InspectDraft draft) {
        // Sets the local task state to 30 before the new draft is cached.
        InspectTaskUtils.updateTaskState(task.getPkTask(), 30);
        InspectTaskUtils.cacheDraft(draft);

        // Removes the CORRECT-group draft that prefilled this screen, so it is not loaded again.
        InspectDraft dt = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.CORRECT, task.getPkTask());

        if (dt != null) {
            InspectTaskUtils.deleteDraft(dt);
        }

        // Result type 1 tells the caller the result was submitted; cacheDraft sends 0 instead.
        Intent intent = createNewIntent();
        intent.putExtra("type", 1);
        setResultOk(intent);
        finish();
    }

    private void cacheDraft(InspectDraft dt) {
        // Returns whether the store worked; on failure the screen stays open, so the input is
        // kept.
        if (InspectTaskUtils.cacheDraft(dt)) {
            toast("保存成功");
            Intent intent = createNewIntent();
            intent.putExtra("type", 0);
            setResultOk(intent);
            finish();
        } else {
            toast("保存草稿失败，请稍候再试");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the failure dialog if it is shown and otherwise goes through clickBackView;
        // the back key is always consumed.
        if (isKeyCodeBack(keyCode)) {
            if (dv != null && dv.isShow()) {
                dv.hidden();
            } else {
                clickBackView(null);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private InspectDraft createDraft() {
        InspectDraft dt = new InspectDraft();

        WaitHandleCompleteData data = createData();

        // The payload is stored in its string form.
        dt.setData(data.toString());

        dt.setTaskId(task.getPkTask());

        // The id depends only on the CORRECT_UNQUALIED group and the task key.
        dt.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.CORRECT_UNQUALIED, task.getPkTask()));

        dt.setType(9);

        return dt;
    }

    private WaitHandleCompleteData createData() {
        WaitHandleCompleteData data = new WaitHandleCompleteData();

        // Keeps the raw text, unlike getFeedBack, so an empty field stays empty in drafts and
        // saved state.
        data.setFeedback(feedbackEt.getText().toString());

        data.setPics(pics);

        data.setFkProject(task.getFkProject());

        return data;
    }
}
