/*
 * Lets the user finish a problem. On start it reads the Problem from the intent, restores or
 * creates a local draft keyed by the problem's details id to refill the remark and photos, and
 * asks the server whether the owner-approval choice applies, which shows or hides that radio
 * group. Submitting checks the choice (only when it is shown) and the remark, then sends both to
 * problemFinish. On success it caches the draft and the problem with state 3, sets a "complete"
 * flag in the "logoutInfo" preferences and returns the problem as this screen's result. The
 * loading indicator also acts as a guard against double submission.
 */
package com.dorrivel.app.ui.problem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProblemClassIdBean;
import com.dorrivel.app.model.ProblemDraft;
import com.dorrivel.app.model.ProblemRecord;
import com.dorrivel.app.names.ProblemDraftStatus;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 问题完成
 */
public class ProblemCompleteActivity extends TakePicActivity {

    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;

    @ViewInject(R.id.rg_report_complete)
    private RadioGroup rgComplete;

    @ViewInject(R.id.rl_report_complete)
    private RelativeLayout rlComplete;

    /**
     * Draft keyed by the problem's details id; it is written to the cache only after a successful
     * finish.
     */
    private ProblemDraft draft;

    private Problem problem;

    /**
     * Empty until a radio button is checked: "1" for rb_complete_two and "0" for any other button.
     * It is passed to problemFinish as it stands, so it stays empty when the group is hidden.
     */
    private String isApproveSuccess = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_report_complete);
        setText(titleTv, "完成");
        viewGone(titleRightIb, titleRightTv);

        problem = getIntentT("problem", Problem.class);
        // Everything after this reads problem, so the screen closes before the draft or views are
        // touched.
        if (problem == null) {
            toast("数据错误，请稍候再试");
            finish();
            return;
        }
        draft = ProblemUtils.getDraft(problem.getPkDetailsId());
        // A fresh draft gets the details id so that cacheDraft later stores it under the same key
        // that getDraft looks up.
        if (draft == null) {
            draft = new ProblemDraft();
            draft.setId(problem.getPkDetailsId());
        }
        setText(remarkEt, draft.getFeedBack());
        // Photos are restored from the JSON string kept in the draft, before initAddPhotoView, so
        // the photo view starts with them.
        pics = getTs(draft.getPics(), CameraFile.class);
        initAddPhotoView();
        checkHavaOwner(problem.getPkDetailsId());
        setListener();
    }
    private void setListener() {
        rgComplete.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_complete_two) {
                    isApproveSuccess = "1";
                } else {
                    isApproveSuccess = "0";
                }
            }
        });

    }
    private void checkHavaOwner(String pkDetailsId) {
        loadingShow();
        new ProblemAPI().isMemberApprove(pkDetailsId, new ModelCallBack<ProblemClassIdBean>() {
            @Override
            public void callBack(int code, String message, ProblemClassIdBean bean) {
                if (isLoadingShow()) {
                    loadingHidden();
                }
                // A null bean or a non-OK code only toasts the message and leaves rlComplete as it
                // was.
                if (bean != null) {
                    Log.d("LCH-->>", bean.toString());
                    if (isCodeOk(code)) {
                        if (bean.isApprove()) {
                            rlComplete.setVisibility(View.VISIBLE);
                        } else {
                            rlComplete.setVisibility(View.GONE);
                        }
                    } else {
                        toast(message);
                    }
                } else {
                    toast(message);
                }
            }
        });
    }

    @Event(R.id.completeTv)
    private void clickComplete(View view) {
        // While loading is shown, further taps are ignored. Every early exit below hides the
        // loading again so the button works next time.
        if (isLoadingShow()) {
            return;
        }
        loadingShow();

        final String remark = remarkEt.getText().toString();
        // The owner choice is required only when the server enabled the approval group.
        if (rlComplete.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(isApproveSuccess)) {
                if (isLoadingShow()) {
                    loadingHidden();
                }
                toast("请选择业主是否存在");
                return;
            }
        }
        if (TextUtils.isEmpty(remark) ) {
            if (isLoadingShow()) {
                loadingHidden();
            }
            toast("请填写备注");
            return;
        }
        // The draft is updated in memory before the request but is cached only in the success
        // branch.
        draft.setFeedBack(remark);
        draft.setPics(JSON.toJSONString(pics));
        new ProblemAPI().problemFinish(problem.getPkDetailsId(), remark, isApproveSuccess, new ModelCallBack<ProblemRecord>() {
            @Override
            public void callBack(int code, String message, ProblemRecord bean) {
                if (isLoadingShow()) {
                    loadingHidden();
                }
                if (isCodeOk(code)) {
                    // An empty photo list gives status UPLOAD, otherwise COMPLETE.
                    draft.setStatus(CollectionUtils.isEmpty(pics) ? ProblemDraftStatus.UPLOAD : ProblemDraftStatus.COMPLETE);
                    draft.setRecord(bean.toString());
                    ProblemUtils.cacheDraft(draft);

                    // State 3 is the value the detail screen treats as completed: it hides its
                    // complete button and forwards the result.
                    problem.setState(3);
                    ProblemUtils.cacheProblem(problem);
                    SharedPreferences logoutInfo  = getSharedPreferences("logoutInfo", MODE_PRIVATE);
                    SharedPreferences.Editor edit = logoutInfo.edit();
                    edit.putBoolean("complete", true);
                    edit.apply();

                    // The result carries problem.toString() under "problem", which the detail
                    // screen reads back with getIntentT.
                    Intent i = createNewIntent();
                    i.putExtra("problem", problem.toString());
                    setResultOk(i);
                    finish();
                } else {
                    toast(message);
                }
            }
        });
    }

}
