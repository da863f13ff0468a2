/*
 * Screen for recording a rectification against an inspection standard passed in the launching
 * intent. The user picks a project, a problem type (from another screen, returned with request
 * code 4), a deadline, a score, a follow-up person (returned with request code 6) and photos.
 * These choices live in fields that createData snapshots, for drafts, for saved instance state
 * and, on reopening, for refilling the form. Submitting first waits for a location fix, then calls
 * the rectification API. Every outcome except a server error saves a draft whose status depends on
 * the result, then closes the screen.
 */
package com.dorrivel.app.ui.inspect.standard;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.MLocation;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBackForInspect;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.User;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.names.InspectTaskDraftType;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class InspectStandardCorrectActivity extends TakePicActivity{
	/**
	 * Sent as the feedback by getFeedBack when the feedback box is left empty.
	 */
	private static final String DEFAULT_FEEDBACK = "限期整改";
	@ViewInject(R.id.titleRightIb)
	private ImageButton titleRightIb;
	/**
	 * 数据
	 */
	private DialogView dv;
	private InspectTaskStandard standard;//巡检任务
	private InspectDraft draft;
	/**
	 * Filled from the draft's stored data only when the screen is opened from the draft box;
	 * otherwise it is built fresh by createData.
	 */
	private InspectStandardCorrectData data;//表格数据
	/**
	 * 布局
	 */
	@ViewInject(R.id.codeTv)
	private TextView codeTv;//任务编号
	@ViewInject(R.id.projectNameTv)
	private TextView projectNameTv;//所在项目
	@ViewInject(R.id.problemTv)
	private TextView problemTv;//问题分类
	@ViewInject(R.id.feedbackEt)
	private EditText feedbackEt;
	@ViewInject(R.id.endTimeTv)
	private TextView endTimeTv;//整改完成时间
	@ViewInject(R.id.scoreTv)
	private TextView scoreTv;//扣分
	@ViewInject(R.id.scoreEt)
	private EditText scoreEt;//输入扣分
	@ViewInject(R.id.followManTv)
	private TextView followManTv;//跟进人
	@ViewInject(R.id.rootView)
	private RelativeLayout rootView;
	@ViewInject(R.id.dateWheelViewRl)
	private RelativeLayout dateWheelViewRl;
	@ViewInject(R.id.scoreWheelViewRl)
	private RelativeLayout scoreWheelViewRl;
	private TypesWheel scoreWv;

	private DateWheel dateWv;//整改完成时间
	private TypesWheel projectWv;
	/**
	 * Upper bound of the score wheel. It stays 10 when the standard's score value cannot be parsed
	 * as an integer.
	 */
	private int totalScore = 10;
	/**
	 * 对象
	 */
	private ProType proType;
	private Project project;
	private List<Project> projects;
	private Date endDate;
	/**
	 * Kept as Integer so null can mean no score chosen yet, as distinct from an explicit 0.
	 */
	private Integer score;
	private User followMan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_inspect_standard_correct);
		setText(titleTv, "整改");
		viewGone(titleRightIb);
		viewVisible(titleRightTv);
		setText(titleRightTv, "保存草稿");
		standard = getIntentT("inspect_task_standard", InspectTaskStandard.class);
		draft = getIntentT("inspect_task", InspectDraft.class);//草稿
		boolean draftCome = getIntent().getBooleanExtra("inspect_task_draft", false);//是否从草稿箱打开
		// Without a standard, the screen closes. Nothing below can run because every field
		// depends on it.
		if(standard==null){
			toast("数据错误。请稍候再试");
			finish();
			return;
		}
		try {//总扣分
			// Any parse failure, including a null or non-numeric value, is swallowed, and
			// totalScore keeps its default.
			totalScore = Integer.parseInt(standard.getInspstanScorevalue());
		} catch (Exception e) {}
		setText(codeTv, standard.getInspstanCode());//任务编号
		// A draft passed without the from-draft-box flag is still used later for its id, but its
		// data is not loaded.
		if(draftCome&&draft!=null) {
			data = getT(draft.getData(), InspectStandardCorrectData.class);//草稿
		}
		if(data!=null) {
			project = data.getProject();
			if(project != null) setText(projectNameTv,project.getProjectName());//项目名称
			proType = data.getProType();
			// initProType computes a deadline from the problem type, but the next line replaces
			// endDate with the one stored in the draft.
			initProType();
			endDate = data.getEndDate();
			if(endDate != null)setText(endTimeTv, Dater.format("yyyy年MM月dd日",endDate));
			score = data.getScore();
			if(score != null) setText(scoreTv ,score);//扣分
			followMan = data.getUser();
			if(followMan != null) setText(followManTv, followMan.getUserName());
			setText(feedbackEt, data.getFeedback());//设置反馈
			// Photos are assigned before initAddPhotoView so the photo view is set up with the
			// draft's pictures.
			pics = data.getPics();//设置图片
		}
		initAddPhotoView();
		// Guarantees data is non-null from here on, even when no draft was loaded.
		if(data==null) data = createData();
		// Saved instance state overrides the draft field by field, and only where the saved value
		// is present. Photos are restored only when the saved list is non-empty.
		if(savedInstanceState!= null&&savedInstanceState.getParcelable("draft")!=null) {//恢复
			InspectStandardCorrectData sIntance = savedInstanceState.getParcelable("draft");
			if(sIntance.getPics()!= null&&sIntance.getPics().size() != 0) {//图片
				pics = sIntance.getPics();
				addPhotoView.showPicsLl();
			}
			if(sIntance.getProject()!=null) {//项目
				project = sIntance.getProject();
				setText(projectNameTv, project.getProjectName());
			}
			if(sIntance.getProType()!=null) {//问题
				proType = sIntance.getProType();
				setText(problemTv, proType.getProblemName());
			}
			if(sIntance.getEndDate()!= null) {//结束时间
				endDate=sIntance.getEndDate();
				setText(endTimeTv, Dater.format("yyyy年MM月dd日",sIntance.getEndDate()));
			}
			if(sIntance.getScore()!=null) {//扣分
				score = sIntance.getScore();
				setText(scoreTv, sIntance.getScore());
			}
			if(sIntance.getUser()!=null) {//跟进人
				followMan = sIntance.getUser();
				setText(followManTv, sIntance.getUser().getUserName());
			}
		}
	}
	/**
	 * Sets the deadline to today plus the problem type's rectify days, e.g. 7 days gives a date
	 * one week from now. Choosing a new problem type therefore resets any deadline picked earlier.
	 */
	private void initProType(){
		if(proType != null) {
			setText(problemTv, proType.getProblemName());
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DAY_OF_YEAR, proType.getProblemRectifyDays());
			setText(endTimeTv,Dater.format("yyyy年MM月dd日",c.getTime()));//结束时间
			endDate = c.getTime();
		}
	}
	@Event(R.id.endTimeTv)
	private void clickEndTime(View v){
		// The date wheel is built once and reused on later clicks.
		if(dateWv == null) {//整改完成时间
			dateWv = new DateWheel(dateWheelViewRl,null,true);
			dateWv.setOnSubmitListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					endDate = dateWv.getDate();
					int y = dateWv.getYearCurrentItem();//选择的年
					int m = dateWv.getMonthCurrentItem();//m是从 0开始的
					int d = dateWv.getDayCurrentItem()+1;//d 是从0开始的
					Calendar c = Calendar.getInstance();
					int Y = DateUtils.getYear(c);//当前年
					int M = DateUtils.getMonth(c);//当前月
					int D = DateUtils.getDayOfMonth(c);//当前日
					// A past date is replaced by today. The wheel's day index is 0-based, so
					// today's day D is set back as D-1 before endDate is re-read from the wheel.
					if(DateUtils.isPast(y,m,d,Y, M, D)){//选择的日期已过去时改为今天
						setText(endTimeTv,DateUtils.formatTime(Y, M, D));
						dateWv.setYear(Y);
						dateWv.setMonth(M);
						dateWv.setDay(D-1);
						endDate = dateWv.getDate();
					}else  setText(endTimeTv,DateUtils.formatTime(y, m, d));
					dateWv.hiddenWheelView();
				}
			});
		}
		dateWv.showWheelView();
	}
	@Event(R.id.titleRightTv)
	private void clickDraft(View v){
		// Saves the current form as an editable draft and closes the screen if the save succeeds.
		cacheDraft(createDraft());
	}
	@Event(R.id.scoreTv)
	private void clickScore(View v){
		// Built once. With totalScore 10 the wheel holds 11 items, "0" to "10", so the item index
		// equals the score.
		if(scoreWv == null) {//总扣分
			RelativeLayout wheelView = (RelativeLayout) inflate(R.layout.view_wheel_type);
			rootView.addView(wheelView);
			String [] types = new String[totalScore+1];//0到总分
			for(int i=0;i<types.length;i++) types[i] = i+"";
			scoreWv = new TypesWheel(wheelView, types);
			scoreWv.setBarVisibile(true);
			scoreWv.setBarOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					scoreWv.hiddenWheelView();
					if(v.getId() == R.id.barCompleteTv) {
						int index = scoreWv.getCurrentIndex();
						// Only the label is updated here. The score itself is read from the wheel
						// index in clickComplete and createData.
						setText(scoreTv, types[index]);
					}
				}
			});
		}
		scoreWv.showWheelView();
	}
	@Event(R.id.problemTv)
	private void clickProblems(View v) { //问题类别
		inputHidden(scoreEt);
		// The chosen problem type comes back through onActivityResult and is applied by
		// problemBack.
		ActLauncher.problemsAct(getActivity());
	}
	@Event(R.id.followManTv)
	private void clickFollowMan(View vic) {//跟进人
		inputHidden(scoreEt);
		// Follow-up people are looked up per project, so a project must be chosen first.
		if(project == null) {
			toast("请先选择项目");
			return;
		}
		ActLauncher.followManAct(getActivity(),project.getPkProject());
	}
	@Event(R.id.projectNameTv)
	private void clickProjectName(View v){//项目
		projects = BaseDataUtils.getProjects();
		// Nothing opens when there are no projects to choose from.
		if(CollectionUtils.isNotBlank(projects)){
			showProjectWv();
		}
	}
	private void showProjectWv(){
		if(projectWv == null) {
			RelativeLayout wheelView = (RelativeLayout) inflate(R.layout.view_wheel_type);
			rootView.addView(wheelView);
			// The item names come from the project list as it was on the first open, because the
			// wheel is only built once.
			final String [] types = new String[projects.size()];
			for(int i=0;i<projects.size();i++) {
				types[i] = projects.get(i).getProjectName();
			}
			projectWv = new TypesWheel(wheelView, types);
			projectWv.setBarVisibile(true);
			projectWv.setBarOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					projectWv.hiddenWheelView();
					if(v.getId() == R.id.barCompleteTv) {
						int index = projectWv.getCurrentIndex();
						Project _project = projects.get(index);
						// Picking a different project clears the follow-up person, since that
						// person was chosen for the old project.
						if(!_project.equals(project)) {
							project = _project;
							followMan = null;
							setText(followManTv, "");
							setText(projectNameTv, types[index]);
						}
					}
				}
			});
		}
		projectWv.showWheelView();
	}
	@Event(R.id.completeTv)
	private void clickComplete(View v) {
		inputHidden(scoreEt);
		if(project == null) {toast("请选择所在项目");return;}
		if(proType == null) {toast("请选择问题分类");return;}
		if(endDate==null) {toast("请选择截至日期");return;}
		if(followMan == null) {toast("请选择跟进人");return;}
		// When the standard's secret-inquiries flag is 1, at least one photo is required.
		if(standard!=null&&standard.getInspstanSecretinquiries()==1&&CollectionUtils.isEmpty(pics)) {toast("请先添加附件");return;}
		loadingShow();
		// The wheel items are "0" to totalScore, so the selected index is the score itself. If the
		// wheel was never opened, the loaded score is submitted, or 0 when there is none.
		score = scoreWv == null ? (score == null ? 0 : score) : scoreWv.getCurrentIndex();
		final String feedback = getFeedBack();
		MLocation loction = new MLocation();
		mLocation = loction;
		// The request is sent only after the first location fix. Location updates are stopped at
		// once, so the submit runs a single time.
		loction.start(new BDLocationListener() {
			@Override
			public void onReceiveLocation(final BDLocation loc) {//定位完成后提交
				loction.stopLoction();
				new InspectTaskAPI().standardRectification(standard.getPkInspstan(),project.getPkProject(),feedback,proType.getPkProblem(),
						followMan.getPkUser(),score,endDate.getTime(),loc.getLatitude(),loc.getLongitude(),new ModelCallBackForInspect<InspectRecord>() {
							@Override
							public void callBack(Integer status, String message, InspectRecord data) {
								// Every response builds a draft with the fix's coordinates. A null
								// status means a network failure, and the form is kept as an
								// editable draft. Status 0 with a record marks the draft complete,
								// or not-uploaded when photos still need sending. Status 0 without
								// a record keeps the editable status. Any other status shows the
								// message and leaves the screen open.
								InspectDraft draft = createDraft();
								draft.setLat(loc.getLatitude());
								draft.setLng(loc.getLongitude());
								if(status == null) {
									toast("由于网络原因，您提交的内容已保存至草稿箱，请及时处理");
									draft.setStatus(InspectTaskDraftStatus.EDIT);
									complete(draft);
								}else if(status == 0) {
									if(data != null) {
										toast("提交成功");
										if(CollectionUtils.isEmpty(pics))draft.setStatus(InspectTaskDraftStatus.COMPLETE);
										else draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
										draft.setRecordId(data.getPkRecord());
									}
									complete(draft);
								}else {
									showDv(message);
								}
								// The loading indicator is hidden in all three branches.
								loadingHidden();
							}
						});
			}
		});
	}
	private void showDv(String message){
		// The dialog is created once. Only its message changes between failures.
		if(dv == null) {
			dv = new DialogView(getActivity());
			dv.setTitle("提交失败");
			dv.setBts(new String[]{"我知道了"});
			dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
				@Override
				public void onClick(int which, View v) {
					dv.hidden();
				}
			});
		}
		dv.setContent(message);
		dv.show();
	}
	private void complete(InspectDraft draft) {//存草稿
		InspectTaskUtils.cacheDraft(draft);
		Intent intent = createNewIntent();
		// Result type 7 tells the caller a submission was made; cacheDraft returns 0 instead.
		intent.putExtra("type",7);
		setResultOk(intent);
		finish();
	}
	private String getFeedBack() {//反馈
		String str = feedbackEt.getText().toString();
		return TextUtils.isEmpty(str) ? DEFAULT_FEEDBACK:str;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		// Cancelled or failed child screens leave the form unchanged.
		if(!isResultOk(resultCode)) return;
		switch (requestCode){
		case 4://问题大类
			problemBack(data);
			break;
		case 6: //跟进人
			followManBack(data);
			break;
		}
	}
	private void followManBack(Intent data){
		followMan = getIntentT(data,"user",User.class);
		if(followMan != null) setText(followManTv, followMan.getUserName());
	}
	private void problemBack(Intent data) {
		proType = getIntentT(data,"pro_type",ProType.class);//问题类型
		initProType();
	}

	private void cacheDraft(InspectDraft draft){
		// The screen closes only when the draft was actually stored; on failure the user stays to
		// retry.
		if(InspectTaskUtils.cacheDraft(draft)) {//存草稿
			toast("保存成功");
			Intent intent = createNewIntent();
			intent.putExtra("type",0);//不回传草稿对象
			setResultOk(intent);
			finish();
		}else toast("保存草稿失败，请稍候再试");
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(isKeyCodeBack(keyCode)){
			// Back closes the topmost open overlay first, checking in order the dialog, project
			// wheel, date wheel and score wheel. Only when none is open does it run the normal
			// back action.
			if(dv!=null&&dv.isShow()) dv.hidden();
			else if(projectWv!=null&&projectWv.isShow()) projectWv.hiddenWheelView();
			else if(dateWv!=null&&dateWv.isShow()) dateWv.hiddenWheelView();
			else if(scoreWv!=null&&scoreWv.isShow()) scoreWv.hiddenWheelView();
			else clickBackView(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Snapshot of the form, read back under the "draft" key in onCreate.
		if(outState!=null) outState.putParcelable("draft",createData());
	}
	private InspectDraft createDraft(){
		InspectDraft draft = new InspectDraft();
		draft.setData(createData().toString());
		// A draft opened from the draft box keeps its id, so saving overwrites it. A new id is
		// derived from the standard's key and the current time.
		if(this.draft == null) draft.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.CHECK_CORRECT
				, standard.getPkInspstan()+System.currentTimeMillis()));
		else draft.setId(this.draft.getId());
		draft.setStatus(InspectTaskDraftStatus.EDIT);
		draft.setTaskId(standard.getPkInspstan());
		draft.setType(InspectTaskDraftType.CHECK_CORRECT);
		return draft;
	}
	private InspectStandardCorrectData createData(){
		InspectStandardCorrectData data = new InspectStandardCorrectData();
		data.setProject(project);
		data.setProType(proType);//问题
		// A null score means no score was chosen or loaded. This is kept apart from an explicit 0.
		data.setScore(scoreWv == null ? score : Integer.valueOf(scoreWv.getCurrentIndex()));
		data.setUser(followMan);//跟进人
		// Stored as typed, even when empty. The default feedback is applied only at submission.
		data.setFeedback(feedbackEt.getText().toString());
		data.setPics(pics); //图片
		data.setEndDate(endDate);
		return data;
	}
}
