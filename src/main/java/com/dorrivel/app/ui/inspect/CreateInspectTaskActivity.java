/*
 * Builds an inspection-task record for a chosen standard, either as a correction (status 0, which
 * needs problem type, due date, follow-up person and score) or as a pass (status 1). Pickers
 * launched from click handlers return through onActivityResult, and wheel pickers are created
 * lazily and registered in tws so the back key can close them. Submitting gets one location fix,
 * sends it with the form to InspectTaskAPI, then caches the result as a draft whose status records
 * success, pending upload or failure. Saving a draft and instance-state save and restore all
 * rebuild their data from the same fields.
 */
package com.dorrivel.app.ui.inspect;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.MLocation;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.User;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.names.InspectTaskDraftType;
import com.dorrivel.app.ui.inspect.standard.InspectStandardCorrectData;
import com.dorrivel.app.ui.inspect.standard.InspectStandardOkData;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.DateUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**新建检查任务(整改和合格)
 * 
 */
public class CreateInspectTaskActivity extends TakePicActivity {

	@Event(R.id.codeTv)
	private void clickCode(View v) {
		ActLauncher.selectStandardAct(getActivity());
	}

	@Event(R.id.statusTv)
	private void clickStatus(View v) {
		if (statusWv == null) {
			// The wheel is built on first click only and reused afterwards; position 0 selects
			// correction and shows correctLl, the block holding the correction-only fields, while
			// position 1 hides it.
			statusWv = createTypeWheel(statuses, new WheelView.OnItemChangeListener() {
				@Override
				public void onItemChange(int position, String text) {
					taskStatus = position;

					setText(taskStatusTv, statuses[taskStatus]);
					setText(statusTv, statuses[taskStatus]);

					if (taskStatus == 0) {
						viewVisible(correctLl);
					} else {
						viewGone(correctLl);
					}
				}
			});
		}
		statusWv.showWheelView();
	}

	@Event(R.id.problemTv)
	private void clickProblem(View v) {
		ActLauncher.problemsAct(getActivity());
	}

	@Event(R.id.projectNameTv)
	private void clickProjectName(View v) {
		// The project list is reloaded on each click, but showProjectWv builds its wheel labels
		// only the first time it runs.
		projects = BaseDataUtils.getProjects();
		showProjectWv();
	}

	@Event(R.id.endTimeTv)
	private void clickEndTime(View v) {
		if (dateWv == null) {
			// Built once and reused; the submit listener checks the chosen date against today.
			dateWv = new DateWheel(dateWheelViewRl, null, true);
			dateWv.setOnSubmitListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					endDate = dateWv.getDate();
					int year = dateWv.getYearCurrentItem();
					int month = dateWv.getMonthCurrentItem();
					// The day wheel index is zero-based, so index 4 gives day 5; the past-date
					// branch below undoes this with cd - 1.
					int day = 1 + dateWv.getDayCurrentItem();

					Calendar c = Calendar.getInstance();

					int cy = DateUtils.getYear(c);
					int cm = DateUtils.getMonth(c);
					int cd = DateUtils.getDayOfMonth(c);

					// A date before today is replaced by today: the label shows today and the
					// wheel is moved back to it, so endDate, read again from the wheel, matches
					// the label.
					if (DateUtils.isPast(year, month, day, cy, cm, cd)) {
						setText(endTimeTv, DateUtils.formatTime(cy, cm, cd));
						dateWv.setYear(cy);
						dateWv.setMonth(cm);
						dateWv.setDay(cd - 1);
						endDate = dateWv.getDate();
					} else {
						setText(endTimeTv, DateUtils.formatTime(year, month, day));
					}
					dateWv.hiddenWheelView();
				}
			});
		}
		dateWv.showWheelView();
	}

	@Event(R.id.scoreTv)
	private void clickScore(View v) {
		// initSocre needs a selected standard; it only toasts when none is set and leaves scoreWv
		// null, so the wheel is only shown once one exists.
		initSocre();
		if (scoreWv != null) {
			scoreWv.showWheelView();
		}
	}

	@Event(R.id.followManTv)
	private void clickFollowMan(View v) {
		// The follow-up person is picked per project, so the project key must exist before the
		// picker opens.
		if (project == null) {
			toast("请先选择项目");
			return;
		}
		ActLauncher.followManAct(getActivity(), project.getPkProject());
	}

	@Event(R.id.completeTv)
	private void clickComplete(View v) {
		if (project == null) {
			toast("请选择所在项目");
			return;
		}
		if (standard == null) {
			toast("请选择标准代码");
			return;
		}
		String feedback = feedbackEt.getText().toString();
		// Only the correction path needs proType, endDate and followMan, because correct()
		// dereferences all three; score is optional and falls back to 0.
		if (taskStatus == 0) {
			if (proType == null) {
				toast("请选择问题分类");
				return;
			}
			if (endDate == null) {
				toast("请选择截至日期");
				return;
			}
			if (followMan == null) {
				toast("请选择跟进人");
				return;
			}
			correct(feedback);
		} else {
			ok(feedback);
		}
	}

	@Event(R.id.titleRightTv)
	private void clickSaveDraft(View v) {

		if (project == null) {
			toast("请先选择项目");
			return;
		}

		if (standard == null) {
			toast("请先选择标准代码");
			return;
		}

		// The draft type follows the current status; both kinds need a standard because the draft
		// id and task id come from its primary key.
		if (taskStatus == 0) {
			cacheDraft(createCorrectDraft());
		} else {
			cacheDraft(createOkDraft());
		}
	}

	@ViewInject(R.id.titleRightIb)
	private ImageButton titleRightIb;

	@ViewInject(R.id.rootView)
	private RelativeLayout rootView;

	@ViewInject(R.id.dateWheelViewRl)
	private RelativeLayout dateWheelViewRl;

	@ViewInject(R.id.correctLl)
	private LinearLayout correctLl;

	@ViewInject(R.id.endTimeTv)
	private TextView endTimeTv;
	@ViewInject(R.id.scoreTv)
	private TextView scoreTv;
	@ViewInject(R.id.taskStatusTv)
	private TextView taskStatusTv;
	@ViewInject(R.id.statusTv)
	private TextView statusTv;
	@ViewInject(R.id.problemTv)
	private TextView problemTv;
	@ViewInject(R.id.projectNameTv)
	private TextView projectNameTv;
	@ViewInject(R.id.followManTv)
	private TextView followManTv;
	@ViewInject(R.id.codeTv)
	private TextView codeTv;
	@ViewInject(R.id.feedbackEt)
	private EditText feedbackEt;
	@ViewInject(R.id.completeTv)
	private TextView completeTv;

	private DateWheel dateWv;
	/**
	 * Every wheel made by createTypeWheel is added here so onKeyDown can hide any that is open.
	 */
	private ArrayList<TypesWheel> tws = new ArrayList<TypesWheel>();
	private TypesWheel scoreWv;
	private TypesWheel projectWv;
	private TypesWheel statusWv;

	/** 分值 **/
	int totalScore;

	private InspectTaskStandard standard;
	private Project project;
	private List<Project> projects;
	/**
	 * Project list read once in onCreate only to pick a default project; the wheel uses the
	 * separate projects list.
	 */
	private List<Project> ts;
	private User followMan;
	protected Date endDate;
	private ProType proType;

	/** 0整改 1合格 **/
	private int taskStatus = 0;
	/**
	 * Indexed by taskStatus, so the order must match 0 for correction and 1 for pass.
	 */
	private String[] statuses = { "整改", "合格" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_create_inspect_task);

		setText(titleTv, "新建任务");

		viewGone(titleRightIb);
		viewVisible(titleRightTv);
		setText(titleRightTv, "保存草稿");

		// Photos passed in by the caller become the starting picture list before the add-photo
		// view is set up.
		List<CameraFile> ps = getIntentTs("camera_files", CameraFile.class);
		pics = ps;

		ts = BaseDataUtils.getProjects();
		// The signed-in project wins; otherwise the first known project is used, and with neither
		// the project stays null until the user picks one.
		Project signProject = UserUtils.getSignProject();
		if (signProject != null) {
			project = signProject;
			setText(projectNameTv, signProject.getProjectName());
		} else if (ts != null && ts.size() != 0) {
			project = ts.get(0);
			setText(projectNameTv, project.getProjectName());
		}

		initAddPhotoView();

		if (savedInstanceState != null) {

			// State saved by onSaveInstanceState always holds "index"; without it nothing is
			// restored.
			if (!savedInstanceState.containsKey("index")) {
				return;
			}

			taskStatus = savedInstanceState.getInt("index");

			if (taskStatus == 0) {

				viewVisible(correctLl);

				setText(taskStatusTv, statuses[taskStatus]);
				setText(statusTv, statuses[taskStatus]);

				standard = (InspectTaskStandard) savedInstanceState.getSerializable("standard");
				if (standard != null) {
					setText(codeTv, standard.getInspstanCode());

					if (savedInstanceState.containsKey("score_index")) {
						setText(scoreTv, savedInstanceState.getSerializable("score_index"));
						// The score wheel has to be rebuilt for the restored standard and
						// initialised before its saved index can be selected.
						initSocre();
						if (scoreWv != null) {
							if (!scoreWv.isInit) {
								scoreWv.isInit = true;
								scoreWv.init();
							}
							scoreWv.setCurrentItem(savedInstanceState.getInt("score_index"));
						}
					}
				}

				// In the correction branch "save_draft" is always written on save, so the bundle
				// holds it here.
				InspectStandardCorrectData d = savedInstanceState.getParcelable("save_draft");
				if (d.getPics() != null && d.getPics().size() != 0) {
					pics = d.getPics();
					addPhotoView.showPicsLl();
				}

				if (d.getProject() != null) {
					project = d.getProject();
					setText(projectNameTv, project.getProjectName());
				}

				if (d.getEndDate() != null) {
					endDate = d.getEndDate();
					setText(endTimeTv, Dater.format("yyyy年MM月dd日", d.getEndDate()));
				}

				if (d.getUser() != null) {
					followMan = d.getUser();
					setText(followManTv, d.getUser().getUserName());
				}

				proType = d.getProType();
				if (proType != null) {
					setText(problemTv, proType.getProblemName());
				}
			} else {

				viewGone(correctLl);

				setText(taskStatusTv, statuses[taskStatus]);
				setText(statusTv, statuses[taskStatus]);

				standard = (InspectTaskStandard) savedInstanceState.getSerializable("standard");
				if (standard != null) {
					setText(codeTv, standard.getInspstanCode());
				}

				project = (Project) savedInstanceState.getSerializable("project");
				if (project != null) {
					setText(projectNameTv, project.getProjectName());
				}

				// The pass state stores its photos in an InspectStandardCorrectData too, and only
				// when there were photos, so this may be null.
				InspectStandardCorrectData d = savedInstanceState.getParcelable("save_draft");
				if (d != null) {
					if (d.getPics() != null && d.getPics().size() != 0) {
						pics = d.getPics();
						Log.e("pics", pics.size() + "--");
						addPhotoView.showPicsLl();
					}
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pass state keeps standard, project and photos; correction state keeps standard, score
		// index and the full correction data, which includes project, follow-up person, due date
		// and problem type.
		if (taskStatus == 1) {
			// 保存ok数据
			outState.putSerializable("index", taskStatus);

			if (standard != null) {
				outState.putSerializable("standard", standard);
			}

			if (project != null) {
				outState.putSerializable("project", project);
			}

			if (!(pics == null || pics.size() == 0)) {
				outState.putParcelable("save_draft", createCorrectData());
			}
		} else {
			// 保存纠正数据

			outState.putSerializable("index", taskStatus);
			if (standard != null) {
				outState.putSerializable("standard", standard);
			}
			if (scoreWv != null) {
				outState.putInt("score_index", scoreWv.getCurrentIndex());
			}
			outState.putParcelable("save_draft", createCorrectData());
		}
	}

	private void showProjectWv() {
		if (projectWv == null) {
			// Labels follow the order of projects, so a wheel position indexes straight into that
			// list.
			String[] ss = new String[CollectionUtils.size(projects)];
			if (projects != null) {
				for (int i = 0; i < projects.size(); i++) {
					ss[i] = projects.get(i).getProjectName();
				}
			}
			projectWv = createTypeWheel(ss, new WheelView.OnItemChangeListener() {
				@Override
				public void onItemChange(int position, String text) {
					Project p = projects.get(position);
					// Choosing a different project clears the follow-up person, since that person
					// was picked for the old project.
					if (!p.equals(project)) {
						project = p;
						followMan = null;
						setText(followManTv, "");
						setText(projectNameTv, text);
					}
				}
			});
		}
		projectWv.showWheelView();
	}

	private TypesWheel createTypeWheel(String[] ss, WheelView.OnItemChangeListener l) {
		// Each wheel gets its own inflated layout added to rootView and is tracked in tws.
		RelativeLayout r = (RelativeLayout) inflate(R.layout.view_wheel_type);
		rootView.addView(r);
		TypesWheel w = new TypesWheel(r, ss);
		w.setOnItemChangeListener(l);
		tws.add(w);
		return w;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (isKeyCodeBack(keyCode)) {
			// Back closes every open type wheel and is consumed; only if none was open does it try
			// the date wheel, and otherwise falls through to the default handling.
			if (CollectionUtils.isNotBlank(tws)) {
				boolean ok = false;
				for (int i = 0; i < tws.size(); i++) {
					TypesWheel tw = tws.get(i);
					if (tw != null && tw.isShow()) {
						tw.hiddenWheelView();
						ok = true;
					}
				}
				if (ok) {
					return true;
				}
			}
			if (dateWv != null && dateWv.isShow()) {
				dateWv.hiddenWheelView();
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, keeping the previous selections.
		if (isResultOk(resultCode)) {
			switch (requestCode) {
			case 6:
				followManBack(data);
				break;
			case 4:
				problemBack(data);
				break;
			case 25:
				selectStandardBack(data);
				break;

			}
		}
	}

	private void followManBack(Intent data) {
		followMan = getIntentT(data, "user", User.class);
		// A missing "user" extra leaves followMan null but does not clear the label.
		if (followMan != null) {
			setText(followManTv, followMan.getUserName());
		}
	}

	private void problemBack(Intent data) {
		proType = getIntentT(data, "pro_type", ProType.class);
		initProType();
	}

	/** 初始化问题分类 **/
	private void initProType() {
		if (proType != null) {
			setText(problemTv, proType.getProblemName());
		}
	}

	private void selectStandardBack(Intent data) {
		standard = getIntentT(data, "inspect_task_standard", InspectTaskStandard.class);
		if (standard != null) {
			setText(codeTv, standard.getInspstanCode());
			// The score wheel's items depend on the standard's score value, so an existing wheel
			// is refreshed; if none exists it is built the next time the score field is clicked.
			if (scoreWv != null) {
				initSocre();
			}
		}
	}

	private void ok(String feedback) {
		// The button stays disabled and loading is shown until the server callback runs, which
		// blocks double submission.
		completeTv.setClickable(false);
		loadingShow();
		final MLocation mLoc = new MLocation();
		mLocation = mLoc;
		mLoc.start(new BDLocationListener() {

			@Override
			public void onReceiveLocation(final BDLocation loc) {
				// Only the first fix is used; updates stop before the request so the callback runs
				// once.
				mLoc.stopLoction();
				new InspectTaskAPI().standardFinish(standard.getPkInspstan(), project.getPkProject(), feedback,
						loc.getLatitude(), loc.getLongitude(), new ModelCallBack<InspectRecord>() {

							@Override
							public void callBack(int code, String msg, InspectRecord t) {
								loadingHidden();
								// The draft is cached whatever the outcome, with the location
								// attached, so a failed submission can be resent later.
								InspectDraft draft = createOkDraft();
								draft.setLat(loc.getLatitude());
								draft.setLng(loc.getLongitude());
								if (isCodeOk(code)) {// 提交成功
									toast("提交成功");
									SharedPreferences sp = getSharedPreferences("logoutInfo",
											MODE_PRIVATE);
									SharedPreferences.Editor editor = sp.edit();
									editor.putBoolean("complete", true);
									editor.apply();
									// With no photos the record is complete; otherwise the draft
									// waits for its photos to be uploaded.
									if (CollectionUtils.isEmpty(pics)) {
										draft.setStatus(InspectTaskDraftStatus.COMPLETE);
									} else {
										draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
									}
									draft.setRecordId(t.getPkRecord());
								} else {// 提交失败，改为保存到草稿箱
									toast("由于网络原因，您提交的内容已保存至草稿箱，请及时处理");
									draft.setStatus(InspectTaskDraftStatus.NOT_SUBMIT);
								}
								completeTv.setClickable(true);
								InspectTaskUtils.cacheDraft(draft);
								Intent intent = createNewIntent();
								// The result type tells the caller which action finished: 6 for
								// pass, 7 for correction, 0 for draft save.
								intent.putExtra("type", 6);
								setResultOk(intent);
								finish();
							}
						});
			}
		});
	}

	private InspectDraft createOkDraft() {
		InspectDraft d = new InspectDraft();
		// The form is stored as the string form of the data object.
		d.setData(createOkData().toString());
		// The id combines the CHECK_OK group with the standard key, so it depends only on group
		// and standard.
		d.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.CHECK_OK, standard.getPkInspstan()));
		d.setStatus(InspectTaskDraftStatus.EDIT);
		d.setTaskId(standard.getPkInspstan());
		d.setType(InspectTaskDraftType.CHECK_OK);
		return d;
	}

	private InspectStandardOkData createOkData() {
		InspectStandardOkData d = new InspectStandardOkData();
		d.setFeedback(feedbackEt.getText().toString());
		d.setProject(project);
		d.setPics(pics);
		return d;
	}

	private void correct(final String feedback) {

		completeTv.setClickable(false);
		loadingShow();

		final MLocation mLoc = new MLocation();
		mLocation = mLoc;
		mLoc.start(new BDLocationListener() {
			@Override
			public void onReceiveLocation(final BDLocation loc) {
				mLoc.stopLoction();

				// Score is sent as the wheel index, which equals the score because the items are
				// "0" to totalScore in order.
				new InspectTaskAPI().standardRectification(standard.getPkInspstan(), project.getPkProject(), feedback,
						proType.getPkProblem(), followMan.getPkUser(), scoreWv == null ? 0 : scoreWv.getCurrentIndex(),
						endDate.getTime(), loc.getLatitude(), loc.getLongitude(),
						new ModelCallBack<InspectRecord>() {
							@Override
							public void callBack(int code, String msg, InspectRecord t) {
								loadingHidden();
								// Same flow as ok(): the correction draft gets the fix
								// coordinates, then a success, upload-pending or not-submitted
								// status, and is cached.
								InspectDraft draft = createCorrectDraft();
								draft.setLat(loc.getLatitude());
								draft.setLng(loc.getLongitude());
								if (isCodeOk(code)) {// 提交成功
									toast("提交成功");
									SharedPreferences sp = getSharedPreferences("logoutInfo",
											MODE_PRIVATE);
									SharedPreferences.Editor editor = sp.edit();
									editor.putBoolean("complete", true);
									editor.apply();
									if (CollectionUtils.isEmpty(pics)) {
										draft.setStatus(InspectTaskDraftStatus.COMPLETE);
									} else {
										draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
									}
									draft.setRecordId(t.getPkRecord());
								} else {// 提交失败，改为保存到草稿箱
									toast("提交失败，请在在同步中同步");
									draft.setStatus(InspectTaskDraftStatus.NOT_SUBMIT);
								}
								InspectTaskUtils.cacheDraft(draft);

								completeTv.setClickable(true);
								Intent intent = createNewIntent();
								intent.putExtra("type", 7);
								setResultOk(intent);
								finish();
							}
						});

			}
		});
	}

	private void cacheDraft(InspectDraft d) {
		// Only a successful cache closes the screen; on failure the user stays on the form and can
		// retry.
		boolean isOk = InspectTaskUtils.cacheDraft(d);
		if (isOk) {
			toast("保存成功");
			Intent intent = createNewIntent();
			intent.putExtra("type", 0);
			setResultOk(intent);
			finish();
		} else {
			toast("保存草稿失败，请稍候再试");
		}
	}

	private InspectDraft createCorrectDraft() {
		InspectDraft d = new InspectDraft();
		d.setData(createCorrectData().toString());
		// Uses the CHECK_CORRECT group, so a correction draft and a pass draft for the same
		// standard get different ids.
		d.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.CHECK_CORRECT, standard.getPkInspstan()));
		d.setStatus(InspectTaskDraftStatus.EDIT);
		d.setTaskId(standard.getPkInspstan());
		d.setType(InspectTaskDraftType.CHECK_CORRECT);
		return d;
	}

	private InspectStandardCorrectData createCorrectData() {
		InspectStandardCorrectData d = new InspectStandardCorrectData();

		d.setProject(project);
		d.setProType(proType);
		// With no score wheel built the score is 0.
		d.setScore(scoreWv == null ? 0 : scoreWv.getCurrentIndex());
		d.setUser(followMan);
		d.setFeedback(feedbackEt.getText().toString());
		d.setPics(pics);
		d.setEndDate(endDate);
		return d;
	}

	/** 计算分值 **/
	public void initSocre() {

		if (standard == null) {
			toast("请先选择标准代码");
			return;
		}

		// Falls back to 10 when the standard's score value is not an integer, leaving 11 items
		// from 0 to 10.
		totalScore = 10;

		try {
			totalScore = Integer.parseInt(standard.getInspstanScorevalue());
		} catch (Exception e) {
		}

		// A score value of "5" gives six items, "0" to "5", so the wheel index equals the score.
		String[] scores = new String[totalScore + 1];
		for (int i = 0; i < totalScore + 1; i++) {
			scores[i] = "" + i;
		}

		if (scoreWv == null) {
			scoreWv = createTypeWheel(scores, new WheelView.OnItemChangeListener() {
				@Override
				public void onItemChange(final int position, String text) {
					setText(scoreTv, "" + position);
				}
			});
		} else {
			// An existing wheel only gets new items and keeps its listener, so no extra wheel is
			// added to tws.
			scoreWv.setItems(scores);
		}
	}

}
