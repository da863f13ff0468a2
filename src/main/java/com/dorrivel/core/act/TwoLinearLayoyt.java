/*
 * A LinearLayout that, when built from XML, inflates the report_child_item layout, keeps
 * references to its progress bar, text views, hidden container and image, and adds that layout as
 * its single full-width child. After inflation, a click listener on the progress bar shows a short
 * toast. Task ids are two-digit strings, and the cases shown group them by their first digit into
 * four families. One helper maps an id to a drawable for its family, and another maps it to an
 * explanatory ratio text. TwoMenuAdapter passes each group's Statistics list in through
 * setContent.
 */
package com.dorrivel.core.act;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivel.R;
import com.dorrivel.app.model.Statistics;

import java.util.List;

/**
 * 自定义布局 组装
 *
 */

public class TwoLinearLayoyt extends LinearLayout{

    /**
     * Holds the inflated child layout; the widget fields below are looked up inside it, so they
     * stay null until initView has run.
     */
    View view;
    ProgressBar item_progreessBar;
    TextView item_tv, item_tv_baifenbi, item_tv_baifenbi2, hideShow;
    LinearLayout hideLL;
    ImageView quan;
    public Context context;
    /**
     * These are final fields set from literals, so they are constant variables and can serve as
     * case labels in the switch statements below.
     */
    private final String VERIFICATION_TASK_1 = "11", VERIFICATION_TASK_2 = "12", VERIFICATION_TASK_3 = "13", VERIFICATION_TASK_4 = "14";
    private final String REPORT_TASK_1 = "21", REPORT_TASK_2 = "22", REPORT_TASK_3 = "23";
    private final String COMPLAINT_TASK_1 = "31", COMPLAINT_TASK_2 = "32";
    private final String REPAIR_TASK_1 = "41", REPAIR_TASK_2 = "42", REPAIR_TASK_3 = "43", REPAIR_TASK_4 = "44";

    /**
     * One explanatory text per task id, each written as a numerator over a denominator with "/".
     */
    private final String VERIFICATION_TASK_1_SHOW = "最近一次签到项目下核查完成的任务数量/总核查任务数";
    private final String VERIFICATION_TASK_2_SHOW = "已操作整改任务数<非拍一张>/总核查任务数";
    private final String VERIFICATION_TASK_3_SHOW = "已经完成的整改任务/已操作整改任务数";
    private final String VERIFICATION_TASK_4_SHOW = "当日同步任务数/当日总同步任务数";
    private final String REPORT_TASK_1_SHOW = "已完成报事任务数/报事类总完成任务数";
    private final String REPORT_TASK_2_SHOW = "已完成咨询类任务数/咨询类总完成任务数";
    private final String REPORT_TASK_3_SHOW = "已完成建议类任务数/建议类总完成任务数";
    private final String COMPLAINT_TASK_1_SHOW = "回访满意+强制/无效归档的投诉任务数/授理投诉总数";
    private final String COMPLAINT_TASK_2_SHOW = "超时投诉工单数/总投诉工单数";
    private final String REPAIR_TASK_1_SHOW = "当日接单情况不包括拒单/总抢单+被派单情况包括拒单";
    private final String REPAIR_TASK_2_SHOW = "抢单方式完成的工单数/个人总完成工单数";
    private final String REPAIR_TASK_3_SHOW = "被派单方式完成的工单数/个人总完成工单数";
    private final String REPAIR_TASK_4_SHOW = "已完成工单总数/项目总工单数";

    public TwoLinearLayoyt(Context context) {
        super(context);
    }


    /**
     * The XML inflation constructor, which TwoMenuAdapter relies on when it finds this view by id.
     * The context is stored before initView because both the inflater and the toast read it.
     */
    public TwoLinearLayoyt(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    private void initView() {
        // With a null root and attachToRoot false, the XML root's own layout params are not
        // applied; the explicit params passed to addView below take their place.
        view = LayoutInflater.from(context).inflate(R.layout.report_child_item, null, false);
        item_progreessBar =  view.findViewById(R.id.item_progreessBar);
        item_tv =  view.findViewById(R.id.item_tv);
        item_tv_baifenbi =  view.findViewById(R.id.item_tv_baifenbi);
        hideLL =  view.findViewById(R.id.hideLL);
        hideShow =  view.findViewById(R.id.hideShow);
        quan = view.findViewById(R.id.quan);
        // MATCH_PARENT width and WRAP_CONTENT height let the child fill the row horizontally and
        // size its height to its content.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        initData();
    }

    /**
     * The adapter calls this on every bind with maps.get(position). Iterating a null list throws
     * NullPointerException, so the map needs an entry for each position.
     */
    public void setContent( List<Statistics> statisticsL){
        for (Statistics statistics :statisticsL){
        }



    }

    /**
     * Runs last in initView because it needs item_progreessBar to be found already.
     */
    private void initData() {

        item_progreessBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "刘德华，我的偶像！", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Picks a drawable per family: 11–14 give task1, 21–23 task3, 31–32 task4 and 41–44 task2. Any
     * other id, for example "51", falls to task6, so the initial -1 is always replaced. A null id
     * throws NullPointerException when the switch runs.
     */
    private int judgeShowQaun(String id) {
        int i = -1;
        switch (id) {
            case VERIFICATION_TASK_1:
            case VERIFICATION_TASK_2:
            case VERIFICATION_TASK_3:
            case VERIFICATION_TASK_4:
                i= R.drawable.task1;
                break;
            case REPORT_TASK_1:
            case REPORT_TASK_2:
            case REPORT_TASK_3:
                i=R.drawable.task3;
                break;
            case COMPLAINT_TASK_1:
            case COMPLAINT_TASK_2:
                i= R.drawable.task4;
                break;
            case REPAIR_TASK_1:
            case REPAIR_TASK_2:
            case REPAIR_TASK_3:
            case REPAIR_TASK_4:
                i= R.drawable.task2;
                break;
            default:
                i= R.drawable.task6;
                break;
        }
        return i;
    }


    /**
     * Returns the text matching the exact id, for example "22" gives REPORT_TASK_2_SHOW. There is
     * no default case, so an unknown id returns the initial empty string.
     */
    private String judgeHideShowTv(String id) {
        String title = "";
        switch (id) {
            case VERIFICATION_TASK_1:
                title = VERIFICATION_TASK_1_SHOW;
                break;
            case VERIFICATION_TASK_2:
                title = VERIFICATION_TASK_2_SHOW;
                break;
            case VERIFICATION_TASK_3:
                title = VERIFICATION_TASK_3_SHOW;
                break;
            case VERIFICATION_TASK_4:
                title = VERIFICATION_TASK_4_SHOW;
                break;

            case REPORT_TASK_1:
                title = REPORT_TASK_1_SHOW;
                break;
            case REPORT_TASK_2:
                title = REPORT_TASK_2_SHOW;
                break;
            case REPORT_TASK_3:
                title = REPORT_TASK_3_SHOW;
                break;

            case COMPLAINT_TASK_1:
                title = COMPLAINT_TASK_1_SHOW;
                break;
            case COMPLAINT_TASK_2:
                title = COMPLAINT_TASK_2_SHOW;
                break;

            case REPAIR_TASK_1:
                title = REPAIR_TASK_1_SHOW;
                break;
            case REPAIR_TASK_2:
                title = REPAIR_TASK_2_SHOW;
                break;
            case REPAIR_TASK_3:
                title = REPAIR_TASK_3_SHOW;
                break;
            case REPAIR_TASK_4:
                title = REPAIR_TASK_4_SHOW;
                break;
        }
        return title;
    }

}
