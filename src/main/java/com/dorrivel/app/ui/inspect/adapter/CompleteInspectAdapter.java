/*
 * Fills rows of completed inspection tasks with title, code and the rectify deadline when one
 * exists. A deduction appears only for tasks that have a rectify user. Clicks on the complete and
 * correct buttons open the matching screen for the task stored in the clicked view's tag.
 */
package com.dorrivel.app.ui.inspect.adapter;

import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.utils.TextUtils;

public abstract class CompleteInspectAdapter extends BaseInspectAdapter<InspectTask> {



    @Override
    protected void setVh(ViewHandler vh, InspectTask model) {
        Dict s = BaseDataUtils.getDictByCode(model.getSpecialty());
        setText(vh.titleTv, getTitle(s, model));
        setText(vh.codeTv, model.getInspstanCode()+getTaskPcName(model));
        logI("CompleteTask:"+model);
        if (model.getTaskRectifyDeadlineTime() != null)
            setText(vh.endTimeTv, "截止:" + getDeadLineStr(model.getTaskRectifyDeadlineTime()));
        else
            setText(vh.endTimeTv, "");

        // Without a rectify user pk, the score stays hidden even when a deduction is recorded.
        if(TextUtils.isEmpty(model.getTaskRectifyuserPk())){
            viewInvisible(vh.scoreTv);
        }else {
            // The score is truncated to an int, so 2.7 shows as 2 and 0.5 is hidden as zero.
            int taskScoreFloat= (int) model.getTaskScoreFloat();
            if (taskScoreFloat> 0) {
                viewVisible(vh.scoreTv);
                setText(vh.scoreTv, "扣罚 " + taskScoreFloat);
            } else {
                viewInvisible(vh.scoreTv);
            }
        }


    }

    @Override
    protected int getLayout() {
        return R.layout.row_inspect_task_home_complete;
    }

    @Override
    public void onClick(View v) {
            switch (v.getId()) {
                case R.id.completeTv:
                    clickComplete(v);
                    break;
                case R.id.correctTv:
                    clickCorrect(v);
                    break;
        }

    }

    private void clickComplete(View v) {
        // The task must have been stored as the clicked view's tag; the cast fails for a tag of
        // any other type.
        InspectTask it = (InspectTask) v.getTag();
        ActLauncher.inspectTaskCompleteAct(getActivity(), it);
    }
    private void clickCorrect(View v) {
        InspectTask it = (InspectTask) v.getTag();
        ActLauncher.inspectTaskCorrectAct(getActivity(), it);
    }

    /**
     * Assumes the adapter was created with InspectTaskHomeActivity as its context.
     */
    private InspectTaskHomeActivity getActivity() {
        return (InspectTaskHomeActivity) getContext();
    }
}
