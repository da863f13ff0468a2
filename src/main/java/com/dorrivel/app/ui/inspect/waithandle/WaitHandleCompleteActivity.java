/*
 * Collects completion feedback and photos for the inspection task passed in the intent, then
 * either saves them as a local draft or submits them. onCreate fills the header from the task and
 * restores feedback and pics, first from a matching draft and then from saved instance state.
 * Submitting first waits for a location fix, then calls taskFinish; its callback builds a draft,
 * sets the draft's status from the result, and complete caches it and finishes with result type 1.
 * Saving a draft finishes with type 0.
 */
package com.dorrivel.app.ui.inspect.waithandle;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dorrivel.R;
import com.dorrivel.app.MLocation;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBackForInspect;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.names.InspectTaskDraftType;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class WaitHandleCompleteActivity extends TakePicActivity {
	
	/**
	 * Sent by getFeedBack whenever the feedback field is empty.
	 */
	private static final String DEFAULT_FEEDBACK = "符合要求";
	@ViewInject(R.id.projectNameTv)
	private TextView projectNameTv;
	@ViewInject(R.id.codeTv)
	private TextView codeTv;
	@ViewInject(R.id.feedbackEt)
	private EditText feedbackEt;
	@ViewInject(R.id.startTimeTv)
	private TextView startTimeTv;
	@ViewInject(R.id.titleRightIb)
	private ImageButton titleRightIb;
	/**
	 * Every later method dereferences this, which is why onCreate finishes early when it is null.
	 */
	private InspectTask task;

	private WaitHandleCompleteData data;
	private boolean isDraft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_wait_handle_inspect_task_complete);

		setText(titleTv, "完成");
		viewGone(titleRightIb);
		viewVisible(titleRightTv);
		setText(titleRightTv, "保存草稿");

		// The return after finish keeps the rest of onCreate from dereferencing a null task.
		task = getIntentT("inspect_task", InspectTask.class);
		if(task == null){
			toast("数据错误。请稍候再试");
			finish();
			return;
		}

		setText(projectNameTv, task.getProjectName());
		setText(codeTv, task.getInspstanCode());
		setText(startTimeTv,task.getTaskStartTime());

		InspectDraft draft = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.WAIT_HANDLE_COMPLETE, task.getPkTask());

		// A draft of any other type is ignored, which leaves data null and isDraft false.
		if(draft != null && draft.getType() == InspectTaskDraftType.WAIT_HANDLE_COMPLETE){
			//是草稿
			data = getT(draft.getData(), WaitHandleCompleteData.class);
			isDraft = true;
		}
		if(data != null){
			setText(feedbackEt, data.getFeedback());
			pics = data.getPics();
		}
		// Saved-state pics replace the draft's pics only when the list is non-empty; the feedback
		// text is not restored from this bundle here.
		if(savedInstanceState != null && savedInstanceState.getParcelable("draft") != null){//activity重启时恢复附件
			WaitHandleCompleteData parcelable = (WaitHandleCompleteData) savedInstanceState.getParcelable("draft");
			if(parcelable.getPics() != null && parcelable.getPics().size() != 0){
				pics = parcelable.getPics();
			}
		}
		// Runs after pics may have been replaced by the draft's or the saved state's list.
		initAddPhotoView();

		// createData reads feedbackEt, so this runs only after the field has been filled.
		if(data == null){
			data = createData();
		}
	}

	@Event(R.id.titleRightTv)
	private void clickDraft(View v){
		inputHidden(feedbackEt);
		InspectDraft draft = createDraft();
		cacheDraft(draft);
	}

	@Event(R.id.completeTv)
	private void clickComplete(View v){
		// The attachment check applies only when this task flag equals "1".
		if(task != null && task.getInspstanSecretinquiries().equals("1")) {
			if (CollectionUtils.isEmpty(pics)) {
				toast("请先添加附件");
				return;
			}
		}
		//完成

		loadingShow();
		// Read before the asynchronous location and network work, so later edits to the field do
		// not change what is sent.
		final String feedback = getFeedBack();

		final MLocation mLoc = new MLocation();
		mLocation = mLoc;
		// The locator is stopped on the first fix it delivers, and the taskFinish request is sent
		// from there.
		mLoc.start(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				mLoc.stopLoction();

				new InspectTaskAPI().taskFinish(task.getPkTask(), feedback, location.getLatitude(),location.getLongitude(), task.getFkProject(),
						new ModelCallBackForInspect<InspectRecord>() {

							@Override
							public void callBack(Integer status, String message,
												 InspectRecord t) {
								// Each result starts from a fresh EDIT draft that carries the
								// fix's coordinates, and the branches below may change its status.
								InspectDraft draft = createDraft();
								draft.setLat(location.getLatitude());
								draft.setLng(location.getLongitude());
								// A null status is the failure path: the draft stays EDIT, so
								// complete caches it without changing the task state.
								if(status == null){
									//onFailure 保存草稿并完成
									toast("由于网络原因，您提交的内容已保存至草稿箱，请及时处理");
									draft.setStatus(InspectTaskDraftStatus.EDIT);
									complete(draft);
								}else if (status == 0) {
									// A status of 0 with a record sets COMPLETE when there are no
									// pics, otherwise NOT_UPLOAD, and stores the record id; a
									// status of 0 with a null record still reaches complete with
									// an EDIT draft.
									if(t != null){
										toast("提交成功");
										if(CollectionUtils.isEmpty(pics)){
											draft.setStatus(InspectTaskDraftStatus.COMPLETE);
										}else{
											draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
										}
										draft.setRecordId(t.getPkRecord());
									}
									complete(draft);
								}else if(status == 105){
									showDv("保存草稿任务已经过期", message);
								} else {
									//失败
									showDv(message);
								}
								loadingHidden();
							}
						});
			}
		});
	}
	
	private DialogView dv;
	/**
	 * Shares dv with the two-argument overload, so it resets the title on each call in case the
	 * other overload changed it.
	 */
	private void showDv(String content){
		if(dv == null){
			dv = new DialogView(getActivity());
			dv.setTitle("提交失败");
			dv.setBts(new String[] { "我知道了" });
			dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
				@Override
				public void onClick(int position, View v) {
					dv.hidden();
				}
			});
		}
		dv.setTitle("提交失败");
		dv.setContent(content);
		dv.show();
	}

	/**
	 * The dialog is created once and reused, and each call sets its title.
	 */
	private void showDv(String title, String content){
		if(dv == null){
			dv = new DialogView(getActivity());
			dv.setTitle(title);
			dv.setBts(new String[] { "我知道了" });
			dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
				@Override
				public void onClick(int position, View v) {
					dv.hidden();
				}
			});
		}
		dv.setTitle(title);
		dv.setContent(content);
		dv.show();
	}
	
	/**
	 * For example, an empty field returns DEFAULT_FEEDBACK, while "ok" is returned as typed.
	 */
	private String getFeedBack(){
		String content = feedbackEt.getText().toString();
		if(TextUtils.isEmpty(content)){
			content = DEFAULT_FEEDBACK;
		}
		return content;
	}

	/**
	 * Caches the given draft, marks this task's WAIT_HANDLE_CORRECT draft COMPLETE if one exists,
	 * then finishes with result type 1.
	 */
	protected void complete(InspectDraft draft){
		//状态为0代表服务不可用
		logI("==============draft:"+draft);
		// For an EDIT draft the task state is left unchanged; for any other status it is set to
		// 30.
		if(draft.getStatus() != InspectTaskDraftStatus.EDIT){
			//如果不是代表服务不可用则需要更改任务状态
			InspectTaskUtils.updateTaskState(task.getPkTask(), 30);
		}
		InspectTaskUtils.cacheDraft(draft);

		//完成时，将草稿状态设置为已完成
		InspectDraft savedDraft = InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.WAIT_HANDLE_CORRECT, task.getPkTask());
		if(savedDraft != null){
			savedDraft.setStatus(InspectTaskDraftStatus.COMPLETE);
			InspectTaskUtils.cacheDraft(savedDraft);
		}

		Intent intent = createNewIntent();
		intent.putExtra("type", 1);
		setResultOk(intent);
		finish();
	}

	/**
	 * Finishes only when caching succeeds; on failure the screen stays open so the user can try
	 * again.
	 */
	private void cacheDraft(InspectDraft draft) {
		if(InspectTaskUtils.cacheDraft(draft)){
			toast("保存成功");
			Intent intent = createNewIntent();
			intent.putExtra("type", 0);
			setResultOk(intent);
			finish();
		}else{
			toast("保存草稿失败，请稍候再试");
		}		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes a visible dialog first; otherwise it goes to clickBackView, and both paths
		// consume the event.
		if(isKeyCodeBack(keyCode)){
			if(dv != null && dv.isShow()){
				dv.hidden();
				return true;
			}else{
				clickBackView(null);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private InspectDraft createDraft(){
		InspectDraft draft = new InspectDraft();
		// The data is stored as a string, and onCreate parses it back with getT into
		// WaitHandleCompleteData.
		draft.setData(createData().toString());
		// The id is built from the same group and task id that onCreate uses to look the draft up.
		draft.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.WAIT_HANDLE_COMPLETE, task.getPkTask()));
		draft.setType(InspectTaskDraftType.WAIT_HANDLE_COMPLETE);
		draft.setStatus(InspectTaskDraftStatus.EDIT);
		draft.setTaskId(task.getPkTask());
		return draft;
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		//保存数据
		if(outState != null){
			// Read back in onCreate under the same "draft" key.
			outState.putParcelable("draft", createData());
		}
	}

	private WaitHandleCompleteData createData(){
		WaitHandleCompleteData data = new WaitHandleCompleteData();
		data.setFeedback(feedbackEt.getText().toString());
		// The activity's pics list is stored by reference, not copied.
		data.setPics(pics);
		data.setFkProject(task.getFkProject());
		return data;
	}
}
