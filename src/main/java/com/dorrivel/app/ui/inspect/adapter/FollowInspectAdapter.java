/*
 * Fills rows of inspection tasks under follow-up. Each row shows title, code with an optional
 * pcName, the rectify deadline in red, a deduction truncated to an int and hidden below 1, and the
 * name of the current follow-up user. No button is wired to the adapter's listener here.
 */
package com.dorrivel.app.ui.inspect.adapter;

import android.graphics.Color;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;

public abstract class FollowInspectAdapter extends BaseInspectAdapter<InspectTask> {

    @Override
    protected void setVh(ViewHandler vh, InspectTask model) {

        Dict s = BaseDataUtils.getDictByCode(model.getSpecialty());
        setText(vh.titleTv, getTitle(s, model));

        setText(vh.codeTv, model.getInspstanCode()+getTaskPcName(model));

        if (model.getTaskRectifyDeadlineTime() != null)
            setText(vh.endTimeTv, "截止:" + getDeadLineStr(model.getTaskRectifyDeadlineTime()));
        else
            setText(vh.endTimeTv, "");
        // Always red here: unlike the correction list, no overdue check changes the colour.
        vh.endTimeTv.setTextColor(Color.parseColor("#f94c33"));
        // Example: 1.8 becomes 1 and is shown; 0.9 becomes 0 and the score is hidden.
        int taskScoreFloat = (int) model.getTaskScoreFloat();

        if (taskScoreFloat > 0) {
            viewVisible(vh.scoreTv);
            setText(vh.scoreTv, "扣罚 " + taskScoreFloat);
        } else {
            viewInvisible(vh.scoreTv);
        }


        boolean isRead = InspectTaskUtils.isRead(model);
        if (!isRead) {
            viewVisible(vh.iconTagIv);
        } else {
            viewGone(vh.iconTagIv);
        }
        viewGone(vh.iconTagIv);
        logI("======task:" + model);
        // A null current-user name shows as "null" after the label, since Java string
        // concatenation prints null that way.
        setText(vh.followManTv, "跟进人:" + model.getTaskCurrentuserName());


    }

    @Override
    protected int getLayout() {
        return R.layout.row_inspect_task_home_follow;
    }

    @Override
    public void onClick(View v) {

    }

    private InspectTaskHomeActivity getActivity() {
        return (InspectTaskHomeActivity) getContext();
    }
}
