/*
 * Launch screen that decides where the app starts: the main page, the login page, or a server
 * logout first. When a splash image URL is stored under openPage in shared preferences, Glide
 * shows it and a main-thread Handler runs the routing 2.5 seconds later; with no URL, the same
 * routing runs at once in onCreate. noReLogin forces a logout only when the last login is over 48
 * hours old and no draft or unsent maintenance data is waiting. The activity also listens for
 * logout pushes and turns any push other than TopMsg or ShowMsg into a return to login.
 */
package com.dorrivel.app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.ProblemDraft;
import com.dorrivel.app.model.ShowMsg;
import com.dorrivel.app.model.TopMsg;
import com.dorrivel.app.model.WorkTaskDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.ResultDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.PatrolsUtils;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.manager.ActivityManager;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.List;

import org.xutils.ex.DbException;

public class OpenPageActivity extends BaseActivity {

	/**距离上次登录48个小时内不退出登录*/
	private long  outTime= 24*60*60*1000*2;

	private ImageView img;
	/**
	 * Runs the same routing as onCreate's no-image branch once the delayed message arrives; the
	 * message content is not read.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(UserUtils.getMe()!=null){//已登录
				if(noReLogin()){
					toMainPage();//进入主页
				}else{//需要退出登录
					logout();
				}
			}else{
				toLoginPage();
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.transparencyBar(getActivity());
		setContentView(R.layout.activity_open_page);
		img = (ImageView)findViewById(R.id.img);
		PushSubject.getInstance().addObserver(this, "logout");
		SharedPreferences sharedPreferences = getSharedPreferences("openPage", MODE_PRIVATE);
		String url = sharedPreferences.getString("openPage","");
		// A missing key returns the empty default, so both missing and blank values skip the image
		// and route at once.
		if(url!=null&&!"".equals(url)){
			Glide.with(OpenPageActivity.this)
					.load(url)
					.into(img);
			handler.sendEmptyMessageDelayed(0,2500);


		}else{
			if(UserUtils.getMe()!=null){//已登录
				if(noReLogin()){
					toMainPage();//进入主页
				}else{//需要退出登录
					logout();
				}
			}else{
				toLoginPage();
			}
		}
		
	}

	private boolean  noReLogin(){
		SharedPreferences sharedPreferences = getSharedPreferences("logoutInfo", MODE_PRIVATE);
		// A missing login_time reads as 0, so the elapsed time is always past outTime and only
		// pending local work can prevent the logout.
		long loginTime = sharedPreferences.getLong("login_time",0l);
		long nowTime=System.currentTimeMillis();
		try {
			List<ResultDraft> resultDrafts = TaskUtils.getALLDraft();
			List<WorkTaskDraft> workTaskDrafts = Db.getDb().findAll(WorkTaskDraft.class);
			List<InspectDraft> inspectDrafts = InspectTaskUtils.getInspectDraftsUnsync();
			List<ProblemDraft> problemDrafts = ProblemUtils.getDrafts();
			// Logout happens only when all five conditions hold. Any task result, work task draft,
			// unsynced inspection draft, problem draft or unuploaded maintenance record keeps the
			// session, so local work is not lost.
			if(nowTime-loginTime>outTime&&CollectionUtils.isEmpty(resultDrafts)
					&&CollectionUtils.isEmpty(workTaskDrafts)
					&&CollectionUtils.isEmpty(inspectDrafts)
					&&CollectionUtils.isEmpty(problemDrafts)
					&&!PatrolsUtils.isHaveUnLoadMaintain()){
				return false;
			}else{
				return true;
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

		return true;
	}

	protected void toLoginPage() {
		// Clearing errors are swallowed so that the login screen opens in any case.
		try {
			UserUtils.clearAllData(false);
			UserUtils.clearMe();
		}catch (Exception ex){}
		ActLauncher.loginAct(this,false,0);
		isFinishWithoutAnim = true;
		finish();
	}

	protected void toMainPage() {
		ActLauncher.mainAct(this);
		isFinishWithoutAnim = true;
		finish();
	}
	private void logout() {
		new LoginAPI().logout(new ModelCallBack<String>() {
			@Override
			public void callBack(int responseCode, String errorString, String returnObject) {
				// Codes 100, 101 and 102 are accepted alongside 200 and lead to the same local
				// cleanup. Any other code shows the error and leaves the user on this screen.
				if(responseCode ==200||responseCode ==100||responseCode ==101||responseCode ==102) {
					try {
						UserUtils.clearProjects();
						UserUtils.clearMe();
						// Activities are finished before login is launched, so the new login
						// screen is not among those closed; clearing logoutInfo also removes
						// login_time.
						ActivityManager.getInstance().finishAllActivity();
						UserUtils.clearAllData(false);
						CoreApp.getApp().setUpdate(false);
						ActLauncher.loginAct(getActivity(), false, 0);
						SharedPreferences sharedPreferences = getSharedPreferences("logoutInfo", MODE_PRIVATE);
						SharedPreferences.Editor edit = sharedPreferences.edit();
						edit.clear();
						edit.apply();
					} catch (DbException e) {
						e.printStackTrace();
					}
				} else {
					toast(errorString);
				}
			}
		});
	}
	@Override
	public boolean tellObserver(Object object, int tag) {
		// TopMsg and ShowMsg pushes go to the base class; any other object, including null, is
		// treated as a logout.
		if(object != null && object instanceof TopMsg) {
			logI("============main act tellOb");
			return super.tellObserver(object, tag);
		} else if(object != null && object instanceof ShowMsg) {
			logI("============main act tellOb");
			return super.tellObserver(object, tag);
		}
		try {
			UserUtils.clearMe();
		} catch (DbException e) {
			e.printStackTrace();
		}
		ActLauncher.loginAct(getActivity(), true, tag);

		ActivityManager.getInstance().finishOtherActivity(LoginActivity.class);
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping pending messages stops the delayed routing from firing after the activity is
		// gone.
		handler.removeCallbacksAndMessages(null);
		PushSubject.getInstance().removeObserver(this, "logout");
	}
}
