/*
 * Binds each pending inspection task into a list row and turns the row's complete and correct
 * buttons into launches of the matching screens. Every row shares one click listener. The task
 * reaches that listener as the button's tag, set during binding, and onClick picks the action by
 * view id. The list data, paging flag and context come from a subclass, such as the anonymous one
 * in the fragment.
 */
package com.dorrivel.app.ui.inspect.waithandle;

import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.adapter.BaseInspectAdapter;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;

/**
 * 待办巡检任务
 *
 */
public abstract class WaitHandleInspectAdapter extends BaseInspectAdapter<InspectTask> {

	public boolean filterTag = false;


	@Override
	protected int getLayout() {
		return R.layout.row_inspect_task_home_wait_handle;
	}

	@Override
	protected void setVh(ViewHandler vh, InspectTask task) {
		this.logI("task:"+task);
		// The title is built from the dictionary entry for the task's specialty, and the code line
		// appends getTaskPcName(task) with no separator.
		Dict specialtyDict = BaseDataUtils.getDictByCode(task.getSpecialty());
		setText(vh.titleTv, getTitle(specialtyDict, task));
		setText(vh.codeTv, task.getInspstanCode() + this.getTaskPcName(task));
		setText(vh.endTimeTv, "\u622a\u6b62:" + getDeadLineStr(task.getTaskDeadlineDate()));
		//判断是否是草稿
		InspectDraft correctDraft = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.WAIT_HANDLE_CORRECT, task.getPkTask());
		InspectDraft completeDraft = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.WAIT_HANDLE_COMPLETE, task.getPkTask());
		// The draft tag shows when a saved draft exists for this task in either the correct or the
		// complete group; it is hidden only when both are absent.
		if (correctDraft == null && completeDraft == null) {
			viewGone(vh.draftTagTv);
		} else {
			viewVisible(vh.draftTagTv);
		}

		// The task is stored on each button because the shared listener has no other way to know
		// which row was tapped.
		vh.completeTv.setTag(task);
		vh.completeTv.setOnClickListener(getOnClickListener());

		vh.correctTv.setTag(task);
		vh.correctTv.setOnClickListener(getOnClickListener());
	}

	@Override
	public void onClick(View view) {
		getActivity().getFragmentManager().findFragmentById(R.id.fragmentContainer);
		switch (view.getId()) {
			case R.id.completeTv:// 完成
				clickComplete(view);
				break;
			case R.id.correctTv:// 修正
				clickCorrect(view);
				break;
		}
	}

	private void clickComplete(View v) {
		InspectTask task = (InspectTask) v.getTag();
		ActLauncher.waitHandleCompleteAct(getActivity(), task);
	}

	private void clickCorrect(View v) {
		InspectTask task = (InspectTask) v.getTag();
		ActLauncher.inspectTaskCorrectAct(getActivity(), task);
	}

	private InspectTaskHomeActivity getActivity() {
		// The context must be an InspectTaskHomeActivity; otherwise the cast throws
		// ClassCastException when a button is clicked.
		return (InspectTaskHomeActivity) getContext();
	}

	private void clickSend(View v) {
		InspectTask task = (InspectTask) v.getTag();
		ActLauncher.inspectTaskSendAct(getActivity(), task);
	}

}
