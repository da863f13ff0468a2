/*
 * Fills rows of tasks waiting for rectification and routes their action buttons. Each row shows
 * title, code, rectify deadline and a truncated deduction. A draft marker appears when a
 * CORRECT-group draft is stored for the task, and an overdue tag appears that also greys the
 * deadline text. The two action buttons get labels by task state, checking correct-ok first and
 * correct-complete second, and the click handlers repeat that order so each click opens the screen
 * matching its label.
 */
package com.dorrivel.app.ui.inspect.adapter;

import android.graphics.Color;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public abstract class CorrectInspectAdapter extends BaseInspectAdapter<InspectTask> {


    @Override
    protected void setVh(ViewHandler vh, final InspectTask model) {
        logI("CorrectInspectAdapter task:" + model);

        Dict s = BaseDataUtils.getDictByCode(model.getSpecialty());
        setText(vh.titleTv, getTitle(s, model));
        setText(vh.codeTv, model.getInspstanCode() + getTaskPcName(model));

        if (model.getTaskRectifyDeadlineTime() != null)
            setText(vh.endTimeTv, "截止:" + getDeadLineStr(model.getTaskRectifyDeadlineTime()));
        else
            setText(vh.endTimeTv, "");

        // Truncated to an int: a deduction of 3.9 shows as 3, and anything below 1 hides the
        // score.
        int taskScoreFloat = (int) model.getTaskScoreFloat();
        if (taskScoreFloat > 0) {
            viewVisible(vh.scoreTv);
            setText(vh.scoreTv, "扣罚 " + taskScoreFloat);
        } else {
            viewInvisible(vh.scoreTv);
        }

        // Looked up by the task's pk on every bind, so the marker reflects drafts saved since the
        // last redraw.
        InspectDraft correctDraft = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.CORRECT, model.getPkTask());
        if (correctDraft != null)
            viewVisible(vh.draftTagTv);
        else
            viewGone(vh.draftTagTv);

        // Both branches set the colour because the row may be a recycled one that showed the other
        // state. A task without a deadline counts as not overdue and keeps the red text.
        if (isExpire(model)) {
            viewVisible(vh.tv_tag);
            vh.endTimeTv.setTextColor(Color.parseColor("#a1a1a1"));
        } else {
            viewGone(vh.tv_tag);
            vh.endTimeTv.setTextColor(Color.parseColor("#f94c33"));
        }
        // If a task passes both checks, the correct-ok labels win, in the same order
        // clickCorrectOk and clickUnqualifiedTv use.
        if (InspectTaskUtils.isCorrectOk(model)) {
            setText(vh.correctOkTv, "合格");
            viewVisible(vh.correctOkTv);
            setText(vh.unqualifiedTv, "不合格");
            viewVisible(vh.unqualifiedTv);
        }else if (InspectTaskUtils.isCorrectComplete(model)) {
            setText(vh.correctOkTv, "整改完成");
            viewVisible(vh.correctOkTv);
            setText(vh.unqualifiedTv, "整改转派");
            viewVisible(vh.unqualifiedTv);
        } else {
            // Both buttons are hidden but still receive their tag and listener below.
            viewGone(vh.correctOkTv);
            viewGone(vh.unqualifiedTv);
        }

        vh.correctOkTv.setTag(model);
        vh.correctOkTv.setOnClickListener(getOnClickListener());

        vh.unqualifiedTv.setTag(model);
        vh.unqualifiedTv.setOnClickListener(getOnClickListener());

    }

    /**
     * Compares calendar dates only, year, then month, then day, so a task is overdue from the day
     * after its deadline and never on the deadline day itself. Example: a deadline on day 10 of a
     * month is not expired at any time on day 10 and is expired on day 11; a deadline in an
     * earlier year is expired whatever the month.
     */
    public boolean isExpire(InspectTask model) {

        Date date = model.getTaskRectifyDeadlineTime();
        if (date == null)
            return false;
        Calendar nowCal = Calendar.getInstance();
        int nowYear = DateUtils.getYear(nowCal);
        int nowMonth = DateUtils.getMonth(nowCal);
        int nowDay = DateUtils.getDayOfMonth(nowCal);

        Calendar dl = Calendar.getInstance();
        dl.setTime(date);
        int dlYear = DateUtils.getYear(dl);
        int dlMonth = DateUtils.getMonth(dl);
        int dlDay = DateUtils.getDayOfMonth(dl);
        boolean isExpire = false;
        if (nowYear > dlYear) {
            isExpire = true;
        } else if (nowYear == dlYear) {
            if (nowMonth > dlMonth) {
                isExpire = true;
            } else if (nowMonth == dlMonth) {
                if (nowDay > dlDay) {
                    isExpire = true;
                }
            }
        }
        return isExpire;
    }


    @Override
    protected int getLayout() {
        return R.layout.row_inspect_task_home_wait_correct;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each handled view must carry its InspectTask as its tag, as setVh does for the two
            // status buttons.
            case R.id.completeTv:
                clickComplete(v);
                break;
            case R.id.correctTv:
                clickCorrect(v);
                break;
            case R.id.correctOkTv:
                clickCorrectOk(v);
                break;
            case R.id.unqualifiedTv:
                clickUnqualifiedTv(v);
                break;
        }

    }

    /**
     * Dispatches on the task's current state, not on the label drawn earlier; if neither check
     * holds, nothing opens.
     */
    private void clickCorrectOk(View v) {
        InspectTask it = (InspectTask) v.getTag();
        if(InspectTaskUtils.isCorrectOk(it))
            ActLauncher.inspectTaskCorrectOkAct(getActivity(), it);
        else if(InspectTaskUtils.isCorrectComplete(it))
            ActLauncher.inspectTaskCorrectCompleteAct(getActivity(), it);
    }


    private void clickComplete(View v) {
        InspectTask it = (InspectTask) v.getTag();
        ActLauncher.inspectTaskCompleteAct(getActivity(), it);
    }

    private void clickCorrect(View v) {
        InspectTask it = (InspectTask) v.getTag();
        ActLauncher.inspectTaskCorrectAct(getActivity(), it);
    }

    /**
     * A correct-ok task opens the unqualified screen and a correct-complete task opens the send
     * screen; otherwise nothing opens.
     */
    private void clickUnqualifiedTv(View v) {
        InspectTask it = (InspectTask) v.getTag();
        if(InspectTaskUtils.isCorrectOk(it))
            ActLauncher.inspectTaskUnqullied(getActivity(), it);
        else if(InspectTaskUtils.isCorrectComplete(it))
            ActLauncher.inspectTaskSendAct(getActivity(), it);
    }

    private InspectTaskHomeActivity getActivity() {
        return (InspectTaskHomeActivity) getContext();
    }
}
