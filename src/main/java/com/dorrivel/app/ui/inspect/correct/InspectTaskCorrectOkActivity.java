/*
 * Lets the user report a corrective task as passed, with the same draft and submit flow as the
 * completion screen. It differs in three ways: it takes one location fix before submitting, it
 * sends and stores the latitude and longitude, and it has no photo requirement. Drafts use the
 * same CORRECT group and task id, so both screens read and overwrite one draft per task; they
 * differ only in draft type. A successful submit sets the local task state to 30.
 */
package com.dorrivel.app.ui.inspect.correct;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleCompleteData;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 巡查整改合格
 */
public class InspectTaskCorrectOkActivity extends
		TakePicActivity {
	/**
	 * Used by getFeedBack when the field is empty.
	 */
	private static final String DEFAULT_FEEDBACK = "符合要求";

	@ViewInject(R.id.titleRightIb)
	private ImageButton titleRightIb;

	@ViewInject(R.id.projectNameTv)
	private TextView projectNameTv;

	@ViewInject(R.id.locTv)
	private TextView locTv;

	@ViewInject(R.id.codeTv)
	private TextView codeTv;

	@ViewInject(R.id.feedbackEt)
	private EditText feedbackEt;

	@ViewInject(R.id.completeTv)
	private TextView completeTv;

	/**
	 * Stays null when no draft is stored for this task.
	 */
	private InspectTaskCorrectOkData data;

	private InspectTask task;

	private DialogView dv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_inspect_task_complete);
		setText(titleTv, "整改合格");
		viewGone(titleRightIb);
		viewVisible(titleRightTv);
		setText(titleRightTv, "保存草稿");
		setText(completeTv, "提交");

		// Without a task only the toast is shown and the screen closes; draft loading, photos and
		// restored state are all skipped.
		task = getIntentT("inspect_task", InspectTask.class);
		if (task == null) {
			toast("数据错误。请稍候再试");
			finish();
			return;
		}

		setText(projectNameTv, task.getProjectName());
		setText(codeTv, task.getInspstanCode());

		// The same group and task id pair as in createDraft, so this finds a draft saved by either
		// correction screen.
		InspectDraft draft =
				InspectTaskUtils.getInspectDraft(InspectTaskDraftGroup.CORRECT, task.getPkTask());
		if (draft != null) {
			data = getT(draft.getData(), InspectTaskCorrectOkData.class);
		}
		if (data != null) {
			setText(feedbackEt, data.getFeedback());
			this.pics = data.getPics();
		}
		initAddPhotoView();

		// Only a non-empty photo list is taken from the bundle; it replaces the draft's photos and
		// the photo strip is shown.
		if (savedInstanceState != null && savedInstanceState.getParcelable("draft") != null) {
			WaitHandleCompleteData wData =
					savedInstanceState.getParcelable("draft");
			if (wData.getPics() != null && wData.getPics().size() != 0) {
				this.pics = wData.getPics();
				addPhotoView.showPicsLl();
			}
		}
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) {
			outState.putParcelable("draft", createData());
		}
	}

	@Event(type = View.OnClickListener.class, value = { R.id.titleRightTv })
	private void clickDraft(View v) {
		inputHidden(feedbackEt);
		cacheDraft(createDraft());
	}


	@Event(type = View.OnClickListener.class, value = { R.id.completeTv })
	private void clickComplete(View v) {
		// The loading indicator stays up through both the location request and the server call;
		// only the submit callback hides it.
		loadingShow();

		// Read once before the location request, so edits made while waiting are not sent, though
		// the draft built later reads the field again.
		final String feedback = getFeedBack();
		final MLocation mLoc = new MLocation();
		// Kept in the inherited field as well as the local final that the listener uses.
		mLocation = mLoc;
		mLoc.start(new BDLocationListener() {
			@Override
			public void onReceiveLocation(final BDLocation loc) {
				// Location updates are stopped as soon as a fix arrives, and that fix's
				// coordinates are sent with the feedback.
				mLoc.stopLoction();
				new InspectTaskAPI().taskRecConfirm(task.getPkTask(),
						feedback,
						loc.getLatitude(),
						loc.getLongitude(),
						new
						ModelCallBackForInspect<InspectRecord>() {
							@Override
							public void callBack(Integer status, String err, InspectRecord record) {
								InspectDraft draft = createDraft();
								// The coordinates are stored on the draft in every branch,
								// including the network-failure one.
								draft.setLat(loc.getLatitude());
								draft.setLng(loc.getLongitude());
								// A null status means a network failure. The draft stays EDIT, so
								// complete caches it without changing the task state.
								if (status == null) {
									// 网络原因，保存为草稿
									toast("由于网络原因，您提交的内容已保存至草稿箱，请及时处理");
									draft.setStatus(InspectTaskDraftStatus.EDIT);
									complete(draft);
								}
								else if (status == 0) {
									// 提交成功
									if (record != null) {
										toast("提交成功");
										SharedPreferences.Editor sp =
												getSharedPreferences("logoutInfo", MODE_PRIVATE).edit();
										sp.putBoolean("complete", true);
										sp.apply();
										// Without photos the draft becomes COMPLETE, otherwise
										// NOT_UPLOAD; a status of 0 with a null record leaves it
										// EDIT.
										if (CollectionUtils.isEmpty(pics)) {
											draft.setStatus(InspectTaskDraftStatus.COMPLETE);
										} else {
											draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
										}
										draft.setRecordId(record.getPkRecord());
									}
									complete(draft);
								} else {
									// 提交失败
									showDv(err);
								}
								// Runs for every status, including after complete has already
								// called finish.
								loadingHidden();
							}
						});
			}
		});
	}

	/**
	 * The dialog is created only once, but the button listener is attached again on every call,
	 * after show.
	 */
	private void showDv(String content) {
		if (dv == null) {
			dv = new DialogView(getActivity());
			dv.setTitle("提交失败");
			dv.setBts(new String[]{"我知道了"});
		}
		dv.setContent(content);
		dv.show();
		dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
			@Override
			public void onClick(int id, View view) {
				dv.hidden();
			}
		});
	}

	/**
	 * Returns the typed text, or DEFAULT_FEEDBACK when it is empty; for example, a blank field
	 * submits the default string.
	 */
	private String getFeedBack() {
		String feedback = feedbackEt.getText().toString();
		if (TextUtils.isEmpty(feedback)) {
			feedback = DEFAULT_FEEDBACK; //不填反馈默认填写“符合要求”
		}
		return feedback;
	}


	/**
	 * Every status except EDIT sets the task's local state to 30. The draft is cached regardless,
	 * and the caller gets "type" 1.
	 */
	private void complete(InspectDraft draft) {
		if (draft.getStatus() != InspectTaskDraftStatus.EDIT) {
			InspectTaskUtils.updateTaskState(task.getPkTask(),
					30);
		}
		InspectTaskUtils.cacheDraft(draft);
		Intent intent = createNewIntent();
		intent.putExtra("type", 1);
		setResultOk(intent);
		finish();
	}

	/**
	 * The screen closes with "type" 0 only when caching succeeds; otherwise it stays open and
	 * shows a toast.
	 */
	private void cacheDraft(InspectDraft draft) {
		if (InspectTaskUtils.cacheDraft(draft)) {
			toast("保存成功");
			Intent intent = createNewIntent();
			intent.putExtra("type", 0);
			setResultOk(intent);
			finish();
		} else {
			toast("保存草稿失败，请稍候再试");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode,
							 KeyEvent event) {
		// Back is always consumed: an open failure dialog is closed first, otherwise the base back
		// handling runs.
		if (isKeyCodeBack(keyCode)) {
			if (dv != null && dv.isShow()) {
				dv.hidden();
			} else {
				clickBackView(null);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private InspectDraft createDraft() {
		InspectDraft draft = new InspectDraft();
		draft.setData(createData().toString());
		draft.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.CORRECT, task.getPkTask()));
		draft.setType(InspectTaskDraftType.CORRECT_OK);
		draft.setStatus(InspectTaskDraftStatus.EDIT);
		draft.setTaskId(task.getPkTask());
		return draft;
	}

	private WaitHandleCompleteData createData() {
		WaitHandleCompleteData data = new WaitHandleCompleteData();
		data.setFeedback(feedbackEt.getText().toString());
		data.setPics(pics);
		data.setFkProject(task.getFkProject());
		return data;
	}
}
