/*
 * Screen for filing a rectification against an inspect task: the user picks a problem type,
 * deadline, follow-up user and score, adds feedback and photos, then submits with the current
 * location. The form lives in fields (proType, endDate, followMan, score, pics). onCreate fills
 * them first from a stored draft and then from saved instance state. The wheels and the results of
 * launched screens change them, and createData packs them into WaitHandleCorrectData for drafts
 * and instance state. clickComplete validates the fields, takes one location fix and calls
 * taskRectification. correct() then stores the resulting draft and finishes with result type 1,
 * while saving a draft finishes with type 0.
 */
package com.dorrivel.app.ui.inspect.waithandle;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.MLocation;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBackForInspect;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.User;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.names.InspectTaskDraftType;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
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

public class WaitHandleCorrectActivity extends TakePicActivity {

    /**
     * Sent by getFeedBack when the feedback field is empty; createData stores the raw text
     * instead, so a draft keeps an empty field empty.
     */
    private static final String DEFAULT_FEEDBACK = "限期整改";
    @ViewInject(R.id.problemTv)
    private TextView problemTv;
    @ViewInject(R.id.endTimeTv)
    private TextView endTimeTv;
    @ViewInject(R.id.followManTv)
    private TextView followManTv;
    @ViewInject(R.id.scoreTv)
    private TextView scoreTv;
    @ViewInject(R.id.feedbackEt)
    private EditText feedbackEt;
    @ViewInject(R.id.locTv)
    private TextView locTv;
    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;
    @ViewInject(R.id.projectNameTv)
    private TextView projectNameTv;
    @ViewInject(R.id.codeTv)
    private TextView codeTv;

    @ViewInject(R.id.scoreWheelViewRl)
    private RelativeLayout scoreWheelViewRl;
    private DateWheel dateWv;
    private TypesWheel scoreWv;
    private DialogView dv;
    private InspectTask task;

    private WaitHandleCorrectData data;
    private boolean isDraft;
    private Date endDate;
    private User followMan;
    private ProType proType;
    private Integer score;
    /**
     * Highest selectable score; it stays 10 when the task's score string fails to parse, and the
     * score wheel gets totalScore + 1 entries.
     */
    private int totalScore = 10;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_wait_correct_inspect_task);
        setText(titleTv, "整改");
        viewGone(titleRightIb);
        viewVisible(titleRightTv);
        setText(titleRightTv, "保存草稿");
        task = getIntentT("inspect_task", InspectTask.class);

        // Every later step reads task keys, so without a task the screen closes at once.
        if (task == null) {
            toast("数据错误。请稍候再试");
            finish();
            return;
        }

        // Any parse failure, including a null score string, is swallowed and keeps the default of
        // 10.
        try {
            totalScore = Integer.parseInt(task.getTaskScore());
        } catch (Exception ex) {
        }

        setText(projectNameTv, task.getProjectName());
        setText(codeTv, task.getInspstanCode());

        // 获取草稿
        InspectDraft draft = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.WAIT_HANDLE_CORRECT, task.getPkTask());

        // A stored draft is only used when its type matches this screen; getT parses the string
        // that createDraft stored from createData().toString().
        if (draft != null && draft.getType() == InspectTaskDraftType.WAIT_HANDLE_CORRECT) {
            data = getT(draft.getData(), WaitHandleCorrectData.class);
            isDraft = true;
        }

        // Draft values fill the fields and views first; the saved instance state handled below
        // overrides them.
        if (data != null) {
            setText(feedbackEt, data.getFeedback());
            pics = data.getPics();
            proType = data.getProType();
            score = data.getScore();

            if (score != null) {
                setText(scoreTv, score);
            }

            followMan = data.getUser();

            if (followMan != null) {

                setText(followManTv, followMan.getUserName());
            }

            endDate = data.getEndDate();
            if (endDate != null) {
                setText(endTimeTv, Dater.format("yyyy年MM月dd日", endDate));
            }
        }
        initProType();
        initAddPhotoView();
        // With no draft, data is built from the current, still empty, field values.
        if (data == null) {
            data = createData();
        }

        // After recreation, the snapshot from onSaveInstanceState takes precedence over the stored
        // draft; each value replaces the draft's only when present, except endDate, which is
        // copied even when null.
        if (savedInstanceState != null && savedInstanceState.getParcelable("draft") != null) {
            WaitHandleCorrectData saved = (WaitHandleCorrectData) savedInstanceState.getParcelable("draft");
            // 问题描述
            if (saved.getProType() != null && !TextUtils.isEmpty(saved.getProType().getProblemName())) {
                proType = saved.getProType();
                setText(problemTv, saved.getProType().getProblemName());
            }

            // 截止日期
            endDate = saved.getEndDate();
            if (endDate != null) {
                setText(endTimeTv, Dater.format("yyyy年MM月dd日", saved.getEndDate()));
            }

            // 分数
            if (saved.getScore() != null) {
                score = saved.getScore();
                setText(scoreTv, saved.getScore());
            }
            // 跟进人
            if (saved.getUser() != null) {
                followMan = saved.getUser();

                setText(followManTv, saved.getUser().getUserName());

            }

            // Photos are replaced only by a non-empty saved list, and the photo list is then
            // shown.
            if (saved.getPics() != null && saved.getPics().size() != 0) {
                pics = saved.getPics();
                addPhotoView.showPicsLl();
            }

        }
    }

    private void initProType() {

        if (proType != null) {

            setText(problemTv, proType.getProblemName());
        }
    }

    @Event(R.id.titleRightTv)
    private void clickDraft(View view) {
        cacheDraft(createDraft());
    }

    @Event(R.id.scoreLl)
    private void clickScore(View v) {
        // The wheel is built on first open, added to rootView and reused afterwards.
        if (scoreWv == null) {
            RelativeLayout rl = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(rl);
            // There is one entry per score from 0 to totalScore, so index equals value: with
            // totalScore 10 the entries are "0" to "10", and index 7 shows "7".
            int count = totalScore + 1;
            final String[] types = new String[count];
            for (int i = 0; i < count; i++) {
                types[i] = "" + i;
            }
            scoreWv = new TypesWheel(rl, types);
            scoreWv.setBarVisibile(true);
            scoreWv.setBarOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scoreWv.hiddenWheelView();
                    // Both bar buttons hide the wheel, and only the complete button copies the
                    // selection to scoreTv; the score field is not set here, because clickComplete
                    // and createData read the wheel index directly.
                    if (v.getId() == R.id.barCompleteTv) {
                        int index = scoreWv.getCurrentIndex();
                        setText(scoreTv, types[index]);
                    }
                }
            });
        }
        scoreWv.showWheelView();
    }

    @Event(R.id.endTimeLl)
    private void clickEndTime(View v) {
        // Like the score wheel, the date wheel is created on first use and kept.
        if (dateWv == null) {
            dateWv = new DateWheel(dateWheelViewRl, null, true);
            dateWv.setOnSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endDate = dateWv.getDate();

                    int year = dateWv.getYearCurrentItem();
                    int month = dateWv.getMonthCurrentItem();
                    // The day wheel's item index is treated as zero-based, hence +1 here and -1
                    // when today's day is written back below.
                    int day = dateWv.getDayCurrentItem() + 1;

                    Calendar calendar = Calendar.getInstance();
                    int vY = DateUtils.getYear(calendar);
                    int vM = DateUtils.getMonth(calendar);
                    int vD = DateUtils.getDayOfMonth(calendar);

                    // When DateUtils.isPast returns true for the chosen date against today's, the
                    // wheel is moved to today and endDate is re-read from it, so the stored
                    // deadline matches the label.
                    boolean isPast = DateUtils.isPast(year, month, day, vY, vM, vD);

                    if (isPast) {
                        setText(endTimeTv, DateUtils.formatTime(vY, vM, vD));
                        dateWv.setYear(vY);
                        dateWv.setMonth(vM);
                        dateWv.setDay(vD - 1);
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The snapshot is read back in onCreate under the same "draft" key.
        if (outState != null) {
            outState.putParcelable("draft", createData());
        }
    }

    @Event(R.id.problemsLl)
    private void clickProblems(View v) {
        // The chosen problem type comes back through onActivityResult under request code 4.
        ActLauncher.problemsAct(getActivity());
    }

    @Event(R.id.followManLl)
    private void clickFollowMan(View v) {
        // The chosen user comes back through onActivityResult under request code 6, limited to the
        // task's project.
        ActLauncher.followManAct(getActivity(), task.getFkProject());
    }

    @Event(R.id.completeTv)
    private void clickComplete(View view) {
        // The checks run in order and stop at the first failure: problem type, deadline and
        // follow-up user, then photos when the task's secret-inquiry flag is "1".
        if (proType == null) {
            toast("请选择问题分类");
            return;
        }

        if (endDate == null) {
            toast("请选择截至日期");
            return;
        }

        if (followMan == null) {
            toast("请选择跟进人");
            return;
        }

        if (task != null && task.getInspstanSecretinquiries().equals("1") && CollectionUtils.isEmpty(this.pics)) {
            toast("请先添加附件");
            return;
        }

        loadingShow();
        // Feedback and score are captured before the location request, so edits made while waiting
        // for a fix are not sent.
        final String feedback = getFeedBack();

        // The score comes from the wheel when it was opened, else from a restored draft value. It
        // is 0 when neither exists, and the index equals the score as built in clickScore.
        score = scoreWv == null ? (score == null ? 0 : score) : scoreWv.getCurrentIndex();
        // The locator is kept in mLocation while it runs; its first fix stops it and sends one
        // request carrying that fix's coordinates.
        final MLocation mLoc = new MLocation();
        mLocation = mLoc;
        mLoc.start(new BDLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation loc) {
                mLoc.stopLoction();
                new InspectTaskAPI().taskRectification(task.getPkTask(), feedback, proType.getPkProblem(), followMan.getPkUser(), score, endDate.getTime(), loc.getLatitude(),
                        loc.getLongitude(), task.getFkProject(), new ModelCallBackForInspect<InspectRecord>() {
                            @Override
                            public void callBack(Integer code, String msg, InspectRecord record) {
                                // Every result builds a fresh draft from the current fields and
                                // stamps it with the fix's coordinates.
                                InspectDraft draft = createDraft();
                                draft.setLat(loc.getLatitude());
                                draft.setLng(loc.getLongitude());

                                // A null code is handled as a network failure: the draft is stored
                                // in EDIT status, so correct() leaves the task state alone.
                                if (code == null) {
                                    toast("由于网络原因，您提交的内容已保存至草稿箱，请及时处理");
                                    draft.setStatus(InspectTaskDraftStatus.EDIT);

                                    correct(draft);
                                } else if (code == 0) {
                                    if (record != null) {
                                        toast("提交成功");
                                        // 检查是否提交附件
                                        if (CollectionUtils.isEmpty(pics)) {
                                            draft.setStatus(InspectTaskDraftStatus.COMPLETE);
                                        } else {
                                            draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
                                        }
                                        draft.setRecordId(record.getPkRecord());
                                    }
                                    correct(draft);
                                } else if (code == 105) {
                                    showDv("保存草稿任务已经过期", msg);
                                } else {
                                    showDv(msg);
                                }
                                // On the two correct() paths this runs after finish() has already
                                // been called.
                                loadingHidden();
                            }
                        });
            }
        });
    }

    /**
     * Both overloads share one dialog built on first use; this one always uses the fixed failure
     * title.
     */
    private void showDv(String msg) {
        if (dv == null) {
            dv = new DialogView(getActivity());
            dv.setBts(new String[]{"我知道了"});
            dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int i, View v) {
                    dv.hidden();
                }
            });
        }
        dv.setTitle("提交失败");
        dv.setContent(msg);
        dv.show();
    }

    private void showDv(String title, String msg) {
        if (dv == null) {
            dv = new DialogView(getActivity());
            dv.setBts(new String[]{"我知道了"});
            dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int i, View v) {
                    dv.hidden();
                }
            });
        }
        dv.setTitle(title);
        dv.setContent(msg);
        dv.show();
    }

    private String getFeedBack() {
        String str = feedbackEt.getText().toString();
        return TextUtils.isEmpty(str) ? DEFAULT_FEEDBACK : str;
    }

    /**
     * A draft in any status other than EDIT sets the task to state 20 before the draft is cached.
     */
    private void correct(InspectDraft draft) {
        if (draft.getStatus() != InspectTaskDraftStatus.EDIT) {
            // 已发起整改
            InspectTaskUtils.updateTaskState(task.getPkTask(), 20);
        }
        InspectTaskUtils.cacheDraft(draft);

        // 更新待整改草稿状态
        InspectDraft wcDraft = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.WAIT_HANDLE_COMPLETE, task.getPkTask());
        if (wcDraft != null) {
            wcDraft.setStatus(InspectTaskDraftStatus.COMPLETE);
            InspectTaskUtils.cacheDraft(wcDraft);
        }
        Intent it = createNewIntent();
        // Result type 1 tells the caller the form was submitted or queued; cacheDraft returns type
        // 0 instead.
        it.putExtra("type", 1);
        setResultOk(it);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled: request code 4 carries a problem type and 6 a user.
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case 4:
                    problemBack(data);
                    break;
                case 6:
                    followManBack(data);
                    break;
            }
        }
    }

    private void followManBack(Intent data) {
        // followMan is overwritten even when no user is returned, while the label is only updated
        // for a non-null user.
        followMan = getIntentT(data, "user", User.class);
        if (followMan != null) {
            setText(followManTv, followMan.getUserName());
        }
    }

    private void problemBack(Intent data) {
        proType = getIntentT(data, "pro_type", ProType.class);

        initProType();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the topmost overlay, checked in the order dialog, date wheel, score
        // wheel; otherwise it goes through clickBackView, and the key is consumed in every case.
        if (isKeyCodeBack(keyCode)) {
            if (dv != null && dv.isShow()) {
                dv.hidden();
                return true;
            }
            if (dateWv != null && dateWv.isShow()) {
                dateWv.hiddenWheelView();
                return true;
            }
            if (scoreWv != null && scoreWv.isShow()) {
                scoreWv.hiddenWheelView();
                return true;
            }
            clickBackView(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void cacheDraft(InspectDraft draft) {
        // Only a successful store finishes the screen, with result type 0; on failure the user
        // stays on the screen and can retry.
        boolean result = InspectTaskUtils.cacheDraft(draft);

        if (result) {
            toast("保存成功");

            Intent it = createNewIntent();
            it.putExtra("type", 0);
            setResultOk(it);
            finish();
        } else {
            toast("保存草稿失败，请稍候再试");
        }
    }

    private InspectDraft createDraft() {
        InspectDraft draft = new InspectDraft();
        draft.setData(createData().toString());
        // The id is built from the group and task key, the same pair onCreate uses to look the
        // draft up.
        draft.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.WAIT_HANDLE_CORRECT, task.getPkTask()));
        // A manual save is always EDIT; the submit callback sets its own status afterwards.
        draft.setStatus(InspectTaskDraftStatus.EDIT);
        draft.setTaskId(task.getPkTask());
        draft.setType(InspectTaskDraftType.WAIT_HANDLE_CORRECT);
        return draft;
    }

    /**
     * score is null here when the wheel was never opened and no score was restored, unlike the 0
     * used on submit.
     */
    private WaitHandleCorrectData createData() {
        WaitHandleCorrectData data = new WaitHandleCorrectData();
        data.setProType(proType);
        // An opened wheel's index takes precedence over a restored score.
        data.setScore(scoreWv == null ? score : Integer.valueOf(scoreWv.getCurrentIndex()));
        data.setUser(followMan);
        data.setFeedback(feedbackEt.getText().toString());
        data.setPics(pics);
        data.setEndDate(endDate);
        data.setFkProject(task.getFkProject());
        return data;
    }

    @Event(R.id.repairTv)
    private void clickRepair(View v) {
        // A Project built from the task's name and project key is passed, so the work task screen
        // starts for that project.
        Project p = new Project();
        p.setProjectName(task.getProjectName());
        p.setPkProject(task.getFkProject());
        ActLauncher.createWorkTaskAct(getActivity(), null, p, null, null);
    }

}
