/*
 * Shows one inspection standard read from the intent, with its frequency fields resolved through
 * dictionary lookups. Its buttons open the same pass and correction screens as the list rows.
 * onActivityResult reacts to results by their "type": type 0 records that a draft was saved, and
 * types 6 and 7 forward the child's intent and close. Overriding finish lets a pending draft
 * result reach the caller even when the user leaves with back.
 */
package com.dorrivel.app.ui.inspect.standard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/*
 * 类名: StandardDetailActivity
 * 包名: com.dorrivel.app.ui.inspect.standard
 * 描述: 标准详情界面
 */
public class StandardDetailActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.projectNameLl)
    private LinearLayout projectNameLl;
    @ViewInject(R.id.isViewTv)
    private TextView isViewTv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.projectFrequencyTv)
    private TextView projectFrequencyTv;
    @ViewInject(R.id.departmentFrequencyTv)
    private TextView departmentFrequencyTv;
    @ViewInject(R.id.chargeFrequencyTv)
    private TextView chargeFrequencyTv;
    @ViewInject(R.id.attributeTv)
    private TextView attributeTv;
    @ViewInject(R.id.methodTv)
    private TextView methodTv;
    @ViewInject(R.id.contentTv)
    private TextView contentTv;
    @ViewInject(R.id.codeTv)
    private TextView codeTv;
    @ViewInject(R.id.scoreTv)
    private TextView scoreTv;
    @ViewInject(R.id.projectNameTv)
    private TextView projectNameTv;
    @ViewInject(R.id.statusTv)
    private TextView statusTv;
    @ViewInject(R.id.rangeTv)
    private TextView rangeTv;

    private InspectTaskStandard standard;
    private Dict dict;

    /**
     * The pending result: null until a child screen reports a saved draft, then delivered by
     * finish.
     */
    private Intent data = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_standard_detail);
        setText(titleTv, "标准详情");

        viewGone(titleRightIb, titleRightTv);

        standard = getIntentT("inspect_task_standard", InspectTaskStandard.class);

        // Returns early and closes the screen.
        if (standard == null) {
            toast("数据错误，请稍候再试");
            finish();
            return;
        }

        // 初始化界面
        viewGone(projectNameLl);
        setText(codeTv, standard.getInspstanCode());
        setText(scoreTv, standard.getInspstanScorevalue());
        setText(contentTv, standard.getInspstanPerformanceNorm());
        setText(methodTv, standard.getInspstanInpectmethod());
        // All four frequency fields are filled only when the project category resolves to a
        // dictionary entry; otherwise they keep their layout defaults.
        dict = BaseDataUtils.getDictByCode(standard.getProjectCategory());
        if (dict != null) {
            setFrequency();
        }

        // A flag of 1 shows as yes; every other value shows as no.
        setText(isViewTv, standard.getInspstanSecretinquiries() == 1 ? "是" : "否");
    }

    /**
     * Each frequency is looked up separately, so a missing entry leaves only that field untouched.
     */
    private void setFrequency() {
        setText(attributeTv, getDictName(dict));
        Dict chargeDict = BaseDataUtils.getDictByCode(standard.getInspstanDkzgPc());
        if (chargeDict != null) {
            setText(chargeFrequencyTv, getDictName(chargeDict));
        }
        Dict departmentDict = BaseDataUtils.getDictByCode(standard.getInspstanBmjlPc());
        if (departmentDict != null) {
            setText(departmentFrequencyTv, getDictName(departmentDict));
        }
        Dict projectDict = BaseDataUtils.getDictByCode(standard.getInspstanXmjlPc());
        if (projectDict != null) {
            setText(projectFrequencyTv, getDictName(projectDict));
        }
    }

    /**
     * 事件：点击了检查合格
     */
    @Event(value = {R.id.checkTv}, type = View.OnClickListener.class)
    private void clickCheck(View v) {
        // The pass screen's outcome comes back through onActivityResult.
        ActLauncher.inspectStandardOkAct(getActivity(), standard, "", false);
    }

    /**
     * 事件：点击了检查不合格
     */
    @Event(value = {R.id.correctTv}, type = View.OnClickListener.class)
    private void clickCorrect(View v) {
        ActLauncher.inspectStandardCorrectAct(getActivity(), standard, "", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 5 are handled; everything else is ignored.
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case 5:
                    inspectTaskDetailBack(data);
                    break;
            }
        }
    }

    /**
     * 方法：任务详情界面返回
     */
    private void inspectTaskDetailBack(Intent data) {
        // A missing type reads as -1 and matches no case.
        int type = data.getIntExtra("type", -1);
        switch (type) {
            case 0:
                createDraftBack();
                break;
            case 6:
                completeTaskBack(data);
                break;
            case 7:
                correctTaskBack(data);
                break;
        }
    }

    /**
     * 方法：整改任务提交后返回
     */
    private void correctTaskBack(Intent data) {
        // Clearing the pending intent keeps finish from replacing the forwarded result with it.
        this.data = null;
        setResultOk(data);
        finish();
    }

    /**
     * 方法：完成任务提交后返回
     */
    private void completeTaskBack(Intent data) {
        this.data = null;
        setResultOk(data);
        finish();
    }

    /**
     * 方法：创建草稿后返回
     */
    private void createDraftBack() {
        // The existing intent is reused, so several draft saves still give one result, sent only
        // when this screen finishes.
        if (data == null) {
            data = createNewIntent();
        }
        data.putExtra("type", 0);
    }

    @Override
    public void finish() {
        // The result must be set before super.finish for the caller to receive it.
        if (data != null) {
            setResultOk(data);
        }
        super.finish();
    }
}
