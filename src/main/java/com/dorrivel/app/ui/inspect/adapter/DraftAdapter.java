/*
 * Fills rows of saved inspection drafts, choosing the row content by the draft's numeric type.
 * Types 4, 5, 8, 9 and 10 describe an inspection task with a deadline, while 6 and 7 describe an
 * inspection standard without one. Each branch sets a label on the tag view with its own
 * background and text colour, and the task or standard is looked up by the draft's task id on
 * every bind. The continue and delete buttons carry the draft as their tag and this adapter as
 * their listener, so the subclass's onClick can act on the draft.
 */
package com.dorrivel.app.ui.inspect.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public abstract class DraftAdapter extends BaseInspectAdapter<InspectDraft> {

    private InspectTaskHomeActivity getActivity() {
        return (InspectTaskHomeActivity) getContext();
    }

    @Override
    protected void setVh(ViewHandler vh, InspectDraft model) {
        // Types outside 4 to 10 set no row content, so a recycled row keeps what it showed before;
        // only the button tags below are updated.
        switch (model.getType()) {
            case 4:
                setWaitHandleVh(vh, model, R.drawable.bg_tag_cyan, "完成");
                vh.completeTagTv.setTextColor(getContext().getResources().getColor(R.color.color_1CA78A));

                break;
            case 5:
                setWaitHandleVh(vh, model, R.drawable.bg_ffe2e2_radius3, "整改");
                vh.completeTagTv.setTextColor(getContext().getResources().getColor(R.color.base_red));

                break;
            case 6:
                setStandardVh(vh, model, R.drawable.bg_tag_cyan, "抽查合格");
                vh.completeTagTv.setTextColor(getContext().getResources().getColor(R.color.color_1CA78A));

                break;
            case 7:
                setStandardVh(vh, model, R.drawable.bg_ffe2e2_radius3, "抽查整改");
                vh.completeTagTv.setTextColor(getContext().getResources().getColor(R.color.base_red));

                break;
            case 8:
                setWaitHandleVh(vh, model, R.drawable.bg_tag_cyan, "整改完成");
                vh.completeTagTv.setTextColor(getContext().getResources().getColor(R.color.color_1CA78A));
                break;
            case 9:
                setWaitHandleVh(vh, model, R.drawable.bg_tag_cyan, "整改合格");
                vh.completeTagTv.setTextColor(getContext().getResources().getColor(R.color.color_1CA78A));
                break;
            case 10:
                setWaitHandleVh(vh, model, R.drawable.bg_ffe2e2_radius3, "整改不合格");
                vh.completeTagTv.setTextColor(getContext().getResources().getColor(R.color.base_red));
                break;
        }

        // The buttons receive the draft itself, not the task or standard it refers to.
        vh.continueTv.setTag(model);
        vh.continueTv.setOnClickListener(getOnClickListener());


        vh.deleteTv.setTag(model);
        vh.deleteTv.setOnClickListener(getOnClickListener());


    }


    /**
     * Looks up the task by the draft's task id and dereferences it at once, so the task must still
     * exist locally.
     */
    private void setWaitHandleVh(ViewHandler vh, InspectDraft model, int id, String text) {
        InspectTask it = getInspectTask(model);
        Dict s = BaseDataUtils.getDictByCode(it.getSpecialty());
        setText(vh.titleTv, getTitle(s, it));
        setText(vh.codeTv, it.getInspstanCode()+getTaskPcName(it));
        // Shown again explicitly because a recycled row may have come from a standard draft, which
        // hides the end time.
        viewVisible(vh.endTimeTv);
        // Without a task deadline, fall back to the rectify deadline
        if (it.getTaskDeadlineDate() == null || it.getTaskDeadlineDate().toString().length() <= 0) {
                // If the rectify deadline is also null, getDeadLineStr prints today's date and
                // isExpire returns false, so the row shows today in red without the overdue tag.
                setText(vh.endTimeTv, "截止:" + getDeadLineStr(it.getTaskRectifyDeadlineTime()));
            if (isExpire(it.getTaskRectifyDeadlineTime())) {
                viewVisible(vh.tv_tag);
                vh.endTimeTv.setTextColor(Color.parseColor("#a1a1a1"));
            }else {
                viewGone(vh.tv_tag);
                vh.endTimeTv.setTextColor(Color.parseColor("#f94c33"));
            }
        } else {
            setText(vh.endTimeTv, "截止:" + getDeadLineStr(it.getTaskDeadlineDate()));
            if (isExpire(it.getTaskDeadlineDate())) {
                viewVisible(vh.tv_tag);
                vh.endTimeTv.setTextColor(Color.parseColor("#a1a1a1"));
            }else {
                viewGone(vh.tv_tag);
                vh.endTimeTv.setTextColor(Color.parseColor("#f94c33"));
            }
        }
        setTag(vh.completeTagTv, id, text);
    }

    /**
     * Standards have no deadline, so the end time is hidden and the overdue tag is removed; this
     * keeps a recycled task row from leaving either showing. The title uses the standard's
     * category, not a category description.
     */
    private void setStandardVh(ViewHandler vh, InspectDraft model, int id, String text) {
        InspectTaskStandard its = getInspectTaskStandard(model);
        Dict s = BaseDataUtils.getDictByCode(its.getSpecialty());
        setText(vh.titleTv, getDictName(s) + " - " + its.getInspstanCategory());
        setText(vh.codeTv, its.getInspstanCode());
        viewInvisible(vh.endTimeTv);
        viewGone(vh.tv_tag);
        setTag(vh.completeTagTv, id, text);
    }

    /**
     * Uses the same day-level comparison as the correction list: a deadline counts as expired only
     * from the following calendar day, and null never expires. Example: a deadline in month 5 of
     * this year is expired throughout month 6.
     */
    public boolean isExpire(Date date) {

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

    /**
     * Shows the label with the given background drawable and text; setVh sets the text colour
     * afterwards for each type.
     */
    private void setTag(TextView tv, int bgId, String text) {
        viewVisible(tv);
        setBg(tv, bgId);
        setText(tv, text);
    }

    private void setBg(View t, int bgId) {
        t.setBackgroundResource(bgId);
    }

    @Override
    protected int getLayout() {
        return R.layout.row_inspect_task_home_draft;
    }

    /**
     * For task-based draft types, the draft's task id names an inspection task.
     */
    private InspectTask getInspectTask(InspectDraft d) {
        return InspectTaskUtils.getInspectTask(d.getTaskId());
    }

    /**
     * For standard draft types, the same task id field is used to find the standard.
     */
    private InspectTaskStandard getInspectTaskStandard(InspectDraft d) {
        return InspectTaskUtils.getInspectStandard(d.getTaskId());
    }
}
