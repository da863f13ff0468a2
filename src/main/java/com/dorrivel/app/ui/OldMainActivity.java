/*
 * Main home screen shown after login. onCreate saves the user code and reads the user's permission
 * string to choose which summary rows appear. It then starts a chain of server checks: version,
 * then an optional signed-APK download and install, then a stored-password strength check. Two
 * data-sync paths fill local caches before the list is redrawn. One runs blocking calls on a
 * worker thread and reports progress to the UI thread through handler messages. The other chains
 * asynchronous callbacks. MainAdapter draws a weather and module-grid header followed by one row
 * per module type, and the camera button leads from a module menu through photo capture and
 * drawing back to a choice of module.
 */
package com.dorrivel.app.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.BaseDataAPI;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.PatrolAPI;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.WeatherAPI;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BaseData;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.LeaveApproval;
import com.dorrivel.app.model.MainModule;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolCount;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProjectUser;
import com.dorrivel.app.model.ShowMsg;
import com.dorrivel.app.model.TopMsg;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.UserBaseData;
import com.dorrivel.app.model.VersionBean;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WtaUserNexu;
import com.dorrivel.app.names.MainModuleType;
import com.dorrivel.app.names.PictureDrawBackType;
import com.dorrivel.app.ui.my.EditPasswordActivity;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.view.MenuView;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.LeaveUtils;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.app.utils.SystemUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.app.utils.WeatherUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.app.weather.WeatherQuery;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.manager.ActivityManager;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.FileUtils;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.TakePic;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.VersionUtils;
import com.dorrivel.core.utils.ViewUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.utils.ComplaintUtils;

import core.model.Dater;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The activity is its own click listener for module tiles and, through tellObserver, its own
 * observer for the "logout" push topic it registers in onCreate.
 */
@SuppressLint("NewApi")
public class OldMainActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Set in onCreate only when the permission string contains the matching key. These flags gate
	 * which sync steps run and whether push shortcuts in onNewIntent open a screen or show a
	 * no-permission toast.
	 */
	private boolean isInspect;
	private boolean isWorkTask;
	private boolean isProblem;
	private boolean isPatrol;
	private boolean isComplaint;
	private boolean isReturn;
	private DialogView noticeDv;
	/**
	 * Restored from the saved bundle in onCreate. onSaveInstanceState always writes true, so only
	 * a recreated instance sees true here.
	 */
	private boolean isKilled;
	/**
	 * Row types stored in mainTypes and switched on in MainAdapter.getView. MyAdapter also
	 * compares each MainModule's type against these same values to choose a badge count.
	 */
	public static final int MODUEL_WAIT_CORRECT=0;//待整改
	public static final int MODUEL_WAIT_REPAIR=1;//待维修
	public static final int MODUEL_CHECK=2;//巡检保养
	public static final int MODUEL_PROBLEM=3;//报事处理
	public static final int MODUEL_VACATION=4;//休假审批
	public static final int MODUEL_COMPLAINT=5;//投诉管理
	
	/**
	 * Rows are drawn in the order types are added in onCreate. For example, a permission string
	 * containing "worktask" and "problem" but not "qualityInspect" gives [1, 3], so the list shows
	 * the header, then the 待维修 row, then the 报事处理 row.
	 */
	private List<Integer> mainTypes = new ArrayList<Integer>();
	/**
	 * Set to 1 while the APK download thread runs and reset to 0 before it posts its result. The
	 * handler's what==0 branch leaves the loading view up while this is 1. The field is written on
	 * the worker thread and read on the main thread.
	 */
	private int downloading=0;
	@ViewInject(R.id.lv)
	private ListView lv;
	@ViewInject(R.id.loadingContentTv)
	private TextView loadingContentTv;
	@ViewInject(R.id.signIconTv)
	private TextView signIconTv;
	/**
	 * Created without an explicit Looper, so it handles messages on the thread that builds the
	 * activity, the main thread. Worker threads use it for all UI work. what=1 updates the
	 * progress text, 0 reports sync success, 2 reports sync failure, and 3 reports that the APK
	 * download finished.
	 */
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				// While the APK download label is showing, sync progress messages are dropped so
				// they cannot overwrite it.
				if(!loadingContentTv.getText().equals("下载亿管家...")){
					setText(loadingContentTv, msg.obj);
				}
			}else if (msg.what==0) {
				// A finished sync hides the loading view only if no APK download is running.
				// Otherwise the download's own what=3 message hides it later.
				if(downloading==0){
					loadingHidden();
				}
				adapter.notifyDataSetChanged();
			}else if (msg.what==2) {
				loadingHidden();
				adapter.notifyDataSetChanged();
				hideDialog();
			}else if(msg.what==3){
				loadingHidden();
				newFile=(File)msg.obj;
				adapter.notifyDataSetChanged();
				showUpload();
			}
		};
	};


	/**
	 * Built at the end of onCreate. It stays null when onCreate returns early for a missing user,
	 * which is why onResume and loadWeather check it before use.
	 */
	private MainAdapter adapter;
	/**
	 * Width of one of four equal columns after a 5dp margin on each side. MainAdapter.showTv uses
	 * it to place badges.
	 */
	private int perW;
	/**
	 * Created on first use in clickCamera and reused for every later photo.
	 */
	private TakePic takePic;
	/**
	 * Photos gathered across several takes before a module is chosen. picDrawBack appends to it,
	 * and it is cleared on cancel or when a new photo session starts.
	 */
	private List<CameraFile> pics;
	/**
	 * mvf is the first camera menu; mvs is the module choice after photos are taken.
	 */
	private MenuView mvf , mvs;
	/**
	 * isUpdate, content and path come from the version response in checkVersion and are read by
	 * showUpload and getFile.
	 */
	private String isUpdate;
	private String content;
	private String path;
	/**
	 * Filled by loadPatrolCount. It is copied into each new MyAdapter when the header row is
	 * rebuilt, so it only shows after a redraw.
	 */
	private int patrolCount;
	/**
	 * Last APK that passed hasSameSigner. install sets it back to null when a later check fails.
	 */
	private File newFile;
	private WindowManager.LayoutParams params;
	private WindowManager wm;

	@Override
	protected void onRestart() {
		super.onRestart();
		// Clears the photo flag and path in the "take-pic" preferences. commit writes them
		// synchronously.
		SharedPreferences sp=getSharedPreferences("take-pic",Context.MODE_PRIVATE);
		if(sp!=null){
			sp.edit().putBoolean("take-pic",false).putString("path",null).commit();
		}
	}
	
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key's presence, not its value, is what onCreate tests before reading it.
		outState.putBoolean("isKilled", true);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main);
		User me=UserUtils.getMe();
		getIntent();
		// Without a logged-in user, nothing else is set up. A launch that carries a push payload
		// just closes itself; any other launch goes through logout with code 1111.
		if(me == null){
			if(getIntent() !=null && !TextUtils.isEmpty(getIntent().getStringExtra("msg_data"))){
				finish();//未登录的情况下不处理推送信息，直接结束自身
				return;
			}
			UserUtils.logout(1111);
			return;
		}
		//登录成功后保存用户名
		SharedPreferences sp=getSharedPreferences("logoutInfo",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		editor.putString("userName",UserUtils.getMe().getUserCode());
		editor.apply();

		// Built up front because showNewDialog uses mvf without a null check.
		mvf=new MenuView(getActivity());
		if(savedInstanceState != null  && savedInstanceState.containsKey("isKilled")){
			isKilled = savedInstanceState.getBoolean("isKilled");
		}
		loadingHidden();
		// Paired with removeObserver in onDestroy. Messages on this topic arrive in tellObserver.
		PushSubject.getInstance().addObserver(this, "logout");
		// Worked example: a 1080px-wide screen at 3x density gives 5dp = 15px, so perW = (1080 -
		// 30) / 4 = 262.
		perW=(MobileUtils.getScreenWidth()-dpToPx(5)*2)/4;
		// Must be set before the adapter exists, because MainAdapter.getView and MyAdapter read
		// its size for the header row.
		mainModules = UserUtils.getMainModule2();
		// Matching is by substring, so each key is found anywhere in the string. The order of the
		// if-blocks fixes the order of the list rows.
		String permission=UserUtils.getMe().getAppPermission();
		if(permission.contains("qualityInspect")){
			mainTypes.add(MODUEL_WAIT_CORRECT);
			isInspect=true;
		}
		if(permission.contains("worktask")){
			mainTypes.add(MODUEL_WAIT_REPAIR);
			isWorkTask=true;
		}
		if(permission.contains("problem")){
			mainTypes.add(MODUEL_PROBLEM);
			isProblem=true;
		}
		// The "device" key only sets a flag; it adds no row to mainTypes.
		if(permission.contains("device")){
			isPatrol=true;
		}
		adapter=new MainAdapter();
		lv.setAdapter(adapter);
		// Starts the version check, which ends in either the update dialog or the password check.
		checkVersion();
	}
	/**
	 * Shows the loading view and then starts the blocking sync on a worker thread.
	 */
	private void update(){
		loadingShow();
		loadData();
	}
	private void loadData(){
		// Created once outside the thread. Each run sends it exactly once, with what set to 0 on
		// success or 2 after any exception.
		final Message message = new Message();
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Any exception from a step skips the remaining steps, and the failure branch
					// sends what=2.
					loadSynData();
					message.what=0;
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					message.what=2;
					handler.sendMessage(message);
				}
				
			}
		}).start();
		
	}
	
	/**
	 * Runs on a worker thread in a fixed order: data dictionary, user base data, base database
	 * file, then the lists the user has permission for. Each step throws on failure except
	 * loadForUserData1, which catches its own errors.
	 */
	private void loadSynData()throws Exception{
		loadDownData1();
		loadForUserData1();
		loadDb1();
		if(isInspect){
			loadInspect1();
		}
		if(isWorkTask){
			loadWorkTask1();
		}
		if(isProblem){
			loadProblem1();
		}
	}
	/*
	 * 加载天气
	 */
	private void loadWeather() {
		WeatherAPI weatherAPI= new WeatherAPI();
		weatherAPI.getWeather(new ModelCallBack<WeatherQuery>() {
			@Override
			public void callBack(int code,String msg,WeatherQuery weather){
				if(isCodeOk(code)){
					WeatherUtils.cacheWeather(weather);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}
	/**
	 * Blocking call. It posts a progress label, reads "st" from the response into ApiTimeUtils
	 * under this list's key, and replaces the cached problems with the "data" array. Any parse
	 * error propagates to loadData.
	 */
	protected void loadProblem1()throws Exception {
		Message message = new Message();
		message.what=1;
		message.obj="同步报事处理...";
		handler.sendMessage(message);

		ProblemAPI problemAPI=new ProblemAPI();
		String result = problemAPI.problemListSync();
		JSONObject obj=JSON.parseObject(result);
		ApiTimeUtils.setTime("4", obj.getLongValue("st"));
		List<Problem> problems = JSON.parseArray(obj.getString("data"), Problem.class);
		ProblemUtils.cacheProblems(problems);
	}
	/**
	 * Same pattern as loadProblem1 with its own ApiTimeUtils key. The raw response is logged
	 * before parsing.
	 */
	protected void loadComplaint1()throws Exception {
		Message message = new Message();
		message.what=1;
		message.obj="同步投诉管理...";
		handler.sendMessage(message);
		ComplaintAPI myComplaintAPI=new ComplaintAPI();
		String result = myComplaintAPI.getListSync();
		logI(result);
		JSONObject obj=JSON.parseObject(result);
		ApiTimeUtils.setTime("14", obj.getLongValue("st"));
		List<Complaint> complaints = JSON.parseArray(obj.getString("data"), Complaint.class);
		ComplaintUtils.cacheComplaints(complaints);
	}
	/**
	 * Same pattern for inspect tasks. Its ApiTimeUtils key differs from the other lists, and the
	 * raw response is logged.
	 */
	protected void loadInspect1()throws Exception {
		Message message = new Message();
		message.what=1;
		message.obj="同步核查管理...";
		this.handler.sendMessage(message);
		
		InspectTaskAPI inspectTaskAPI=new InspectTaskAPI();
		String result = inspectTaskAPI.getListSync();
		logI(result);
		JSONObject obj=JSON.parseObject(result);
		ApiTimeUtils.setTime("0", obj.getLongValue("st"));
		List<InspectTask> inspects = JSON.parseArray(obj.getString("data"), InspectTask.class);
		InspectTaskUtils.cacheInspectTasks(inspects);
	}
	
	/**
	 * Same pattern for the user's work task pool, stored through WorkTaskUtils.cacheMyWorkPools.
	 */
	protected void loadWorkTask1()throws Exception {
		Message message = new Message();
		message.what=1;
		message.obj="同步报修管理...";
		handler.sendMessage(message);
		
		WorkTaskAPI myWorkTaskAPI = new WorkTaskAPI();
		String result = myWorkTaskAPI.myWorkTaskPoolSync();
		JSONObject obj=JSON.parseObject(result);
		ApiTimeUtils.setTime("9", obj.getLongValue("st"));
		List<WorkTask> inspects = JSON.parseArray(obj.getString("data"), WorkTask.class);
		WorkTaskUtils.cacheMyWorkPools(inspects);
	}
	
	/**
	 * Downloads the base database only when its file is missing from the app's database directory,
	 * so after a successful install later syncs skip this step.
	 */
	protected void loadDb1()throws Exception {
		Message message = new Message();
		message.what=1;
		message.obj="下载基础库...";
		handler.sendMessage(message);
		// The name passed in is irrelevant: only the parent folder of the returned path, the
		// databases directory, is used.
		File dir = getDatabasePath("x");
		File dir1 = dir.getParentFile();
		final File db1 = new File(dir1,Db.getBaseDataDb01Name());
		
		if(!db1.exists()){
			BaseDataAPI baseDataAPI = new BaseDataAPI();
			String result = baseDataAPI.getDbSync();
			// Any Throwable, including a null URL from getDownloadUrl or a failed download, is
			// replaced by a plain Exception, so loadData reports a sync failure.
			try {
				JSONObject obj=JSON.parseObject(result);
				String url = obj.getString("data");
				url = getDownloadUrl(url);
				final File dir2 = getFilesDir();
				RequestParams params = new RequestParams(url);
				params.setAutoRename(true);
				// The zip goes into the private files directory; decodeZip extracts it there
				// before moving the database.
				params.setSaveFilePath(new File(dir2,"db.zip").getAbsolutePath());
				File result1 = x.http().getSync(params, File.class);
				decodeZip(dir1,db1,dir2,result1);
			} catch (Throwable e) {
				throw new Exception("基础库存储异常");
			}
			
		}
		
	}
	
	/**
	 * Unzips into dir2 and makes sure the database directory exists. It then looks only at the
	 * first extracted file and moves it into place if its name ends in ".db".
	 */
	private void decodeZip(File dir1, File db1, File dir2, File result1) {
		List<File> zips = FileUtils.upZipFile(dir2.getAbsolutePath(), result1);
		if(!dir1.exists()){
			dir1.mkdirs();
		} 
		if(CollectionUtils.isNotBlank(zips)){
			File first = zips.get(0);
			if(first.getName().endsWith(".db")){
				logI("=====================renameTo:"+first.getAbsolutePath());
				logI("=====================renameTo:"+db1.getAbsolutePath());
				// A failed rename is only logged. db1 then still does not exist, so the next sync
				// downloads the zip again.
				boolean b = first.renameTo(db1);
				logI("=====================renameTo:"+b);
			}
		}
	}
	
	/**
	 * Project users and WtaUserNexu rows are cleared after a successful fetch. Errors are swallowed
	 * so the sync continues, and a failed fetch keeps the existing rows.
	 */
	protected void loadForUserData1()throws Exception {
		Message message = new Message();
		message.what=1;
		message.obj="同步基础数据...";
		handler.sendMessage(message);
		
		try {
			BaseDataAPI baseDataAPI=new BaseDataAPI();
			String result = baseDataAPI.forUserSync();
			JSONObject obj=JSON.parseObject(result);
			UserBaseData userBaseData = JSON.parseObject(obj.getString("data"), UserBaseData.class);
			// The timestamp is saved before the old rows are cleared.
			ApiTimeUtils.setTime("13", obj.getLongValue("st"));
			//先清空项目工程师
			UserUtils.clear(Db.getDb(), ProjectUser.class);
			UserUtils.clear(Db.getDb(), WtaUserNexu.class);
			if(userBaseData != null){
				BaseDataUtils.cacheUserBaseData(userBaseData);
			}
		} catch (Exception e) {
		}
		
	}
	/**
	 * Blocking fetch of the data dictionary. A null "data" object skips caching but still records
	 * the timestamp.
	 */
	protected void loadDownData1()throws Exception {
		Message message = new Message();
		message.what=1;
		message.obj="同步数据字典...";
		handler.sendMessage(message);
		BaseDataAPI baseDataAPI=new BaseDataAPI();
		String result = baseDataAPI.downSync();
		JSONObject obj=JSON.parseObject(result);
		ApiTimeUtils.setTime("12", obj.getLongValue("st"));
		BaseData baseData = JSON.parseObject(obj.getString("data"), BaseData.class);
		if(baseData != null){
			BaseDataUtils.cacheBaseData(baseData);
			CollectionUtils.log(baseData.getRepairClassList());
		}
	}

	/**
	 * Push payload codes map to screens: "101" opens inspect tasks on page 1, "201" opens work
	 * tasks on tab 0, "202" opens tab 1 for repairmen or dispatchers and tab 0 otherwise, "203"
	 * opens tab 2 for work task managers and tab 0 otherwise, and "301" opens problems. Any other
	 * code, or a blank one, does nothing.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String data = intent.getStringExtra("msg_data");
		if(TextUtils.isNotBlank(data)){
			if("101".equals(data)){
				if(isInspect){
					ActLauncher.inspectTaskHomeActNew(getActivity(), 1);
				}else{
					toast("您没有这个权限");
				}
			}else if("201".equals(data)){
				if(isWorkTask){
					ActLauncher.workTaskHomeAct(getActivity(),0);
				}else{
					toast("您没有这个权限");
				}
			}else if("202".equals(data)){
				if (isWorkTask) {
					boolean dispter = UserUtils.isDispter();
					if (UserUtils.isRepairman() || dispter) {
						ActLauncher.workTaskHomeAct(getActivity(),1);
					}else {
						ActLauncher.workTaskHomeAct(getActivity(),0);
					}
				}else {
					toast("您没有这个权限");
				}
			}else if("203".equals(data)){
				if(isWorkTask){
					if(UserUtils.isWorkTaskManager()){
						ActLauncher.workTaskHomeAct(getActivity(),2);
					}else{
						ActLauncher.workTaskHomeAct(getActivity(),0);
					}
				}else{
					toast("您没有这个权限");
				}
			}else if("301".equals(data)){
				if(isProblem){
					ActLauncher.problemHomeAct(getActivity());
				}else{
					toast("您没有这个权限");
				}
			}else{
				return;
			}
		}
	}

	/**
	 * Asynchronous sync chain, run on the main thread. Each step moves on even when its request
	 * fails; only the caching depends on isCodeOk. For example, with only isWorkTask set, the
	 * chain runs loadDownData, loadForUser, loadWorkTask, then download.
	 */
	private void loadDownData(){
		setText(loadingContentTv, "正在同步数据字典...");
		BaseDataAPI baseDataAPI=new BaseDataAPI();
		baseDataAPI.down(new ModelCallBack<BaseData>() {
			@Override
			public void callBack(int code,String msg,BaseData baseData){
				if(isCodeOk(code)){
					BaseDataUtils.cacheBaseData(baseData);
				}
				loadForUser();
			}
		});
	}
	protected void loadForUser() {
		setText(loadingContentTv, "正在同步基础数据...");
		BaseDataAPI baseDataAPI=new BaseDataAPI();
		baseDataAPI.forUser(new ModelCallBack<UserBaseData>() {
			@Override
			public void callBack(int code,String msg,UserBaseData userBaseData){
				if(isCodeOk(code)){
					BaseDataUtils.cacheUserBaseData(userBaseData);
				}
				// Only the first permitted list loads here; each list loader then calls the next
				// permitted one, and the chain always ends in download.
				if(isInspect){
					loadInspect();
				}else if(isWorkTask){
					loadWorkTask();
				}else if(isProblem){
					loadProblem();
				}else{
					download();
				}
			}
		});
	}
	protected void loadInspect() {
		setText(loadingContentTv, "正在同步核查管理...");
		InspectTaskAPI inspectTaskAPI=new InspectTaskAPI();
		inspectTaskAPI.getList(new ModelListCallBack<InspectTask>() {
			@Override
			public void callBack(int code,String msg,List<InspectTask> inspects){
				if(isCodeOk(code)){
					InspectTaskUtils.cacheInspectTasks(inspects);
				}
				adapter.notifyDataSetChanged();
				
				// Inspect is first in the chain, so it hands off to work tasks, then problems,
				// then the database download.
				if(isWorkTask){
					loadWorkTask();
				}else if(isProblem){
					loadProblem();
				}else{
					download();
				}
			}
		});
	}
	
	protected void loadWorkTask() {
		setText(loadingContentTv, "正在同步报修管理...");
		WorkTaskAPI myWorkTaskAPI = new WorkTaskAPI();
		myWorkTaskAPI.myWorkTaskPool(new ModelListCallBack<WorkTask>(){
			@Override
			public void callBack(int code,String msg,List<WorkTask> workTasks){
				if(isCodeOk(code)){
					WorkTaskUtils.cacheMyWorkPools(workTasks);
				}
				adapter.notifyDataSetChanged();
				if(isProblem){
					loadProblem();
				}else{
					download();
				}
			}
		});
	}
	
	protected void loadProblem() {
		setText(loadingContentTv, "正在同步报事处理...");
		ProblemAPI problemAPI=new ProblemAPI();
		problemAPI.problemList(new ModelListCallBack<Problem>(){
			@Override
			public void callBack(int code,String msg,List<Problem> problems){
				if(isCodeOk(code)){
					ProblemUtils.cacheProblems(problems);
				}
				adapter.notifyDataSetChanged();
				// Problems are always last before the database step.
				download();
			}
		});
	}
	
	/**
	 * Callback version of loadDb1. Every branch ends in loadingHidden, whether the file already
	 * exists, the URL is blank, the request fails or the download is cancelled.
	 */
	private void download(){
		final File dir = getDatabasePath("x");
		final File dir1 = dir.getParentFile();
		final File db1 = new File(dir1,Db.getBaseDataDb01Name());
		if(!db1.exists()){
			setText(loadingContentTv, "下载基础库...");
			BaseDataAPI baseDataAPI=new BaseDataAPI();
			baseDataAPI.getDb(new ModelCallBack<String>(){
				@Override
				public void callBack(int code,String msg,String json){
					if(isCodeOk(code)){
						String url = getDownloadUrl(json);
						if(TextUtils.isNotBlank(url)){
							final File dir2 = getFilesDir();
							RequestParams params = new RequestParams(url);
							params.setAutoRename(true);
							params.setSaveFilePath(new File(dir2,"db.zip").getAbsolutePath());
							x.http().get(params, new CommonCallback<File>() {
								@Override
								public void onSuccess(final File result) {
									// Unzipping blocks, so it runs on a new thread, and only
									// loadingHidden returns to the UI thread.
									new Thread(new Runnable() {
										@Override
										public void run() {
											decodeZip(dir1,db1,dir2,result);
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													loadingHidden();
												}
											});
										}

										// Same steps as the activity's decodeZip; run() calls this
										// copy declared inside the Runnable.
										private void decodeZip(File dir1, File db1, File dir2, File result) {
											List<File> zips = FileUtils.upZipFile(dir2.getAbsolutePath(), result);
											if(!dir1.exists()){
												dir1.mkdirs();
											} 
											if(CollectionUtils.isNotBlank(zips)){
												File first = zips.get(0);
												if(first.getName().endsWith(".db")){
													logI("=====================renameTo:"+first.getAbsolutePath());
													logI("=====================renameTo:"+db1.getAbsolutePath());
													boolean b = first.renameTo(db1);
													logI("=====================renameTo:"+b);
												}
											}
										}
									}).start();
								}

								@Override
								public void onError(Throwable ex, boolean isOnCallback) {
									loadingHidden();
								}

								@Override
								public void onCancelled(CancelledException cex) {
									loadingHidden();
								}

								// Left empty because the success, error and cancel callbacks each
								// end the loading state themselves.
								@Override
								public void onFinished() {
									
								}
							});
						}else{
							loadingHidden();
						}
					}else{
						loadingHidden();
					}
				}
			});
		}else{
			loadingHidden();
		}
		
	}
	
	/**
	 * Reads "path" from the JSON and prefixes a fixed base address, so a path of "/db/base.zip"
	 * becomes that address followed by "/db/base.zip". A blank path or unparsable JSON returns
	 * null.
	 */
	protected String getDownloadUrl(String json) {
		try {
			JSONObject obj = JSON.parseObject(json);
			String path = obj.getString("path");
			if(TextUtils.isNotBlank(path)){
				return "https://basedata.example" + path;
			}
		} catch (Exception e) {
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the addObserver call in onCreate.
		PushSubject.getInstance().removeObserver(this, "logout");
	}
	@Override
	public void onClick(View v) {
		// Only views with the moduleLl id are routed to clickModule.
		if(v.getId() == R.id.moduleLl){
			clickModule(v);
		}
		
	}
	/**
	 * The view tag holds the module type set by MyAdapter. Types 4 and 5 open different screens
	 * than the list rows with the same numbers.
	 */
	private void clickModule(View v) {
		// The tag is the Integer set by MyAdapter. Unboxing a null tag in the switch throws, and a
		// type with no case does nothing.
		Integer type = (Integer) v.getTag();
		switch (type) {
		case MainModuleType.PROBLEM:
			ActLauncher.problemHomeAct(getActivity());
			break;
		case MainModuleType.INSPECT:
			ActLauncher.inspectTaskHomeActNew(getActivity(),null);
			break;
		case MainModuleType.REPAIR_MANAGE:
			ActLauncher.workTaskHomeAct(getActivity(),0);
			break;
		case MainModuleType.PATROL:
			ActLauncher.patrolsHomeAct(getActivity(),null);
			break;
		case MainModuleType.MY_VACATION_MANAGE:
			ActLauncher.myVacationHomeAct(getActivity());
			break;
		case MainModuleType.VACATION_ACCESS_MANAGE:
			ActLauncher.leaveApprovalHomeAct(getActivity());
			break;
		case MainModuleType.FORM_MANAGE:
			ActLauncher.reportHomeAct(getActivity());
			break;
		case MainModuleType.COMPLAINT:
			ActLauncher.complaintHomeAct(getActivity());
			break;
		case MainModuleType.CUSTOMERRVISIT:
			ActLauncher.customerrVisitAct(getActivity());
			break;
		case MainModuleType.PROPERTY:
			ActLauncher.PropertyAct(getActivity());
			break;
		}
	}
	
	@Event(R.id.myIconTv)
	private void clickMyIcon(View v) {
		ActLauncher.myAct(getActivity());
	}
	
	@Event(R.id.signIconTv)
	private void clickSignIcon(View v) {
		try {
			// On platforms without checkSelfPermission, the Throwable is caught and the sign
			// screen opens directly.
			if(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED){
				//权限没有授权的时候
				requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},27);
				return;
			}
		} catch (Throwable e) {
		}
		ActLauncher.signAct(getActivity());
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 27 is the location request from clickSignIcon. 31 is the storage request for the APK
		// download, and denying it shows the update dialog again.
		if(requestCode == 27){
			//未授予权限
			if(grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED){
				toast("您禁用了获取位置的权限，请重新开启才能正常使用相关功能。");
			}else{
				ActLauncher.signAct(getActivity());
			}
		} else if(requestCode==31){
			if(grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED){
				toast("存储权限已被禁用，请在手机应用设置中开启！");
				showUpload();
			}else{
				getFile();
			}
		}
	}



	@Event(R.id.cameraIconRl)
	private void clickCameraIcon(View v) {
		PatrolAPI patrolAPI = new PatrolAPI();
		// A code of -1 shows the server's message. Any other code is passed on, and only 0 adds
		// the new-complaint option.
		patrolAPI.addComplainAuthority(new ModelCallBack<String>() {//查询新建投诉的权限，返回0时可新建投诉
			@Override
			public void callBack(int code, String msg, String result) {
				if (code == -1){
					toast(msg);
				} else {
					showNewDialog(code);
				}
			}
		});
	}

	private void showNewDialog(int code) {
		mvf.setTitle("请选择模块");
		// Menu positions are 0 for a photo, 1 for a new problem and 2 for a new complaint;
		// position 2 exists only when code is 0.
		if(code == 0) {
			mvf.setItems(new String[]{"拍一张", "新建报事", "新建投诉"});
		}else {
			mvf.setItems(new String[]{"拍一张", "新建报事"});
		}
		mvf.setItemClickListener(new MenuView.MenuItemClickListener() {
			@Override
			public void onClick(int position, View view) {
				if(position == 0){
					// true starts a fresh photo set, discarding any earlier photos.
					clickCamera(true);
				} else if (position == 1) {
					//新建报事
					ActLauncher.addProblemAct(getActivity());
				} else if (position == 2) {
					//新建投诉
					ActLauncher.newAddAct(getActivity());
				}
				// The menu closes after any choice, including positions that launch nothing.
				mvf.hidden();
			}
		});
		mvf.show();
	}

	private void clickCamera(boolean clear) {
		User me=UserUtils.getMe();
		// Photos need either the inspect or the work-task permission, because the photos end up in
		// one of those two modules.
		if(me != null && (me.getAppPermission().contains("qualityInspect") || me.getAppPermission().contains("worktask"))){
			String systemVersion = SystemUtil.getSystemVersion();
			String[] version=systemVersion.split("\\.");
			// The camera is probed only when the major system version is below 6. For example,
			// "5.1.1" gives 5, so cameraIsCanUse runs, while "8.0" skips the probe.
			if(Integer.parseInt(version[0])>=6 ||cameraIsCanUse()){
				// false keeps the earlier photos so the next shot adds to the same set.
				if(clear){
					if(pics!=null){
						pics.clear();
					}
				}
				if(takePic==null){
					takePic = new TakePic(getActivity());
				}
				takePic.clickTakePic();
			}else{
				toast("相机访问权限已被禁用，请在手机应用设置中开启！");
			}
		}else{
			toast("您没有这个权限");
		}
	}

	/**
	 * Probes the camera by opening the default camera and rewriting its parameters. Any exception
	 * means unusable. The camera is released afterwards so other screens can open it, and a failed
	 * release still returns the result found so far.
	 */
	public boolean cameraIsCanUse() {
		boolean isCanUse = true;
		Camera mCamera = null;
		try {
			mCamera = Camera.open();
			Camera.Parameters mParameters;
			mParameters = mCamera.getParameters();
			mCamera.setParameters(mParameters);
		}catch (Exception e) {
			isCanUse = false;
		}
		if(mCamera != null){
			try {
				mCamera.release();
			}catch (Exception e) {
				e.printStackTrace();
				return isCanUse;
			}
		}
		return isCanUse;
	}

	@Event(R.id.scanIconTv)
	private void clickScan(View v) {
		User me=UserUtils.getMe();
		// Scanning needs the "device" permission. Request code 23 is handled as a QR result in
		// onActivityResult.
		if(me != null && me.getAppPermission().contains("device")){
			ActLauncher.captureAct(getActivity());
		}else{
			toast("您没有这个权限");
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Null before onCreate finishes setup, and also when onCreate returned early.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		//拍照返回时处理照片
		SharedPreferences sp=getSharedPreferences("take-pic",Context.MODE_PRIVATE);
		// If the flag is set and a path was saved, the photo is handed to the app and the drawing
		// page opens. The flag is cleared in either case so the same photo is not processed twice.
		if (!sp.getBoolean("take-pic",false)){
		}else {
			String path = sp.getString("path",null);
			if(!TextUtils.isEmpty(path)){
				CoreApp.getApp().setTakePic(new File(path));
				picFromCameraBack(null);
			}
			sp.edit().putBoolean("take-pic",false).commit();
		}
		// Weather and the patrol count reload on every resume; both redraw the list when their
		// results arrive.
		loadWeather();
		loadPatrolCount();
	}
	/**
	 * Parses the server count with Integer.valueOf and redraws, so the header row's new MyAdapter
	 * shows it as a badge.
	 */
	private void loadPatrolCount() {
		PatrolAPI patrolAPI = new PatrolAPI();
		patrolAPI.patrolCount(new ModelCallBack<PatrolCount>() {
			@Override
			public void callBack(int code,String msg,PatrolCount count){
				if (code == -1) {
				} else {
					patrolCount = Integer.valueOf(count.getCount());
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored for every request code.
		if(isResultOk(resultCode)){
			switch (requestCode) {
			case 23://二维码返回结果
				qrCodeBack(data);
				break;
			case 1:
				picFromCameraBack(data);
				break;
			case 2:
				picDrawBack(data);
				break;
			case 3:
				cameraBack(data);
				break;
			// Returning from the password editor checks the stored password again, and the dialog
			// reappears if it still fails the rule.
			case 39:
				SharedPreferences sp=getSharedPreferences("logoutInfo",Context.MODE_PRIVATE);
				String password=sp.getString("password","");
				passwordDialog(password);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * A missing type counts as CANCEL. ADD keeps the photo and shoots again, RETAKE shoots again
	 * without keeping it, OK keeps it and opens the module menu, and CANCEL discards the whole
	 * set.
	 */
	private void picDrawBack(Intent intent) {
		int type=intent.getIntExtra("type", PictureDrawBackType.CANCEL);
		switch (type) {
		case PictureDrawBackType.ADD:
			CameraFile cf = getIntentT(intent, "camera_file", CameraFile.class);
			if(pics==null){
				pics = new ArrayList<CameraFile>();
			}
			pics.add(cf);
			takePic();
			break;
		case PictureDrawBackType.RETAKE:
			takePic();
			break;
		case PictureDrawBackType.OK:
			CameraFile cf1 = getIntentT(intent, "camera_file", CameraFile.class);
			if(pics==null){
				pics = new ArrayList<CameraFile>();
			}
			pics.add(cf1);
			clickPicOk();
			break;
		case PictureDrawBackType.CANCEL:
			if(pics!=null){
				pics.clear();
			}
			break;
		}
	}
	/**
	 * 确定选择图片和创建工单或核查任务
	 */
	private void clickPicOk() {
		// An empty or null set opens no menu.
		if(CollectionUtils.isNotBlank(pics)){
			clickPicOk(pics);
		}
	}
	private void takePic() {
		clickCamera(false);
	}
	private void picFromCameraBack(Intent intent) {
		// The intent is ignored; the current photo set, which can still be null, goes to the
		// drawing page.
		ImageUtils.toDrawPage(getActivity(), pics, false);
	}
	private void cameraBack(Intent intent) {
		// This local list shadows the field, so photos returned from the camera screen never join
		// the pics field.
		List<CameraFile> pics=ModelUtils.getIntentTs(intent,"pics",CameraFile.class);
		if(CollectionUtils.isNotBlank(pics)){
			clickPicOk(pics);
		}
	}
	
	private void clickPicOk(final List<CameraFile> pics) {
		// The module menu is built once and reused on later calls; its listener is set on each
		// call so it uses the current photos.
		if(mvs==null){
			mvs = new MenuView(getActivity());
			mvs.setTitle("请选择模块");
			mvs.setItems(new String[]{"核查管理","报修管理"});
		}
			mvs.setItemClickListener(new MenuView.MenuItemClickListener() {
				@Override
				public void onClick(int position, View view) {
					// Creating a work task checks no permission here, while an inspect task needs
					// "qualityInspect".
					if(position == 1){
						UserUtils.getMe();
						ActLauncher.createWorkTaskAct(getActivity(),pics, null, null,null);
					}else if(position == 0){
						User me=UserUtils.getMe();
						if(me == null || !me.getAppPermission().contains("qualityInspect")){
							toast("您没有这个权限");
							// Returning here skips mvs.hidden, so the menu stays open after the
							// toast.
							return;
						}
						ActLauncher.createInspectTaskAct(getActivity(),pics);
					}
					mvs.hidden();
				}
			});
		mvs.show();	
	}
	
	private void qrCodeBack(Intent data) {
		// The scanned text is passed unchanged as the equipment key for the detail screen.
		String qrcode = data.getStringExtra("qrcode");
		ActLauncher.eqDetailAct(getActivity(), qrcode);
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes whichever menu is open, mvs first and then mvf, and is swallowed while
		// loading shows; otherwise the default handling runs.
		if(isKeyCodeBack(keyCode)){
			if(mvs != null && mvs.isShow()){
				mvs.hidden();
				return true;
			}else if(mvf != null && mvf.isShow()){
				mvf.hidden();
				return true;
			}else if(isLoadingShow()){
				return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}

    /**
     * Swaps the tile icon, then hands the tile view, whose tag holds the module type, to
     * clickModule.
     */
    class OnClick implements View.OnClickListener{
		MainModule mMainModule;
		ImageView mIv;
		public OnClick(MainModule mainModule, ImageView iv) {
		    mMainModule = mainModule;
		    mIv = iv;
        }

        @Override
        public void onClick(View v) {
            mIv.setImageResource(judgeIv2(mMainModule.getType()));
            clickModule(v);
        }
    } 
    
    /**
     * Returns false, so the long press is not consumed and the normal click still fires when the
     * finger lifts.
     */
    class OnLongClick implements View.OnLongClickListener{
        MainModule mMainModule;
        ImageView mIv;
        public OnLongClick(MainModule mainModule, ImageView iv) {
            mMainModule = mainModule;
            mIv = iv;
        }

        @Override
        public boolean onLongClick(View v) {
            mIv.setImageResource(judgeIv(mMainModule.getType()));
            return false;
        }
    }

	/**
	 * Hands out the activity itself, whose onClick routes only moduleLl views.
	 */
	private View.OnClickListener getOnClickListener(){
		return this;
	}

	/**
	 * 返回按下时显示的iv
	 */
	private int judgeIv(int type) {
		return 1;
	}
	/**
	 * 返回手指抬起时显示的iv
	 */
	private int judgeIv2(int type) {
		return R.id.nullView;
	}

	//接收到消息的回调
	@Override
	public boolean tellObserver(Object msg, int MsgType) {
		// TopMsg and ShowMsg go up to the base class unchanged. Anything else is treated as a
		// forced logout.
		if(msg != null && msg instanceof TopMsg){
			//顶部信息，需要向上传递
			logI("============main act tellOb");
			return super.tellObserver(msg, MsgType);
		}
		if(msg != null && msg instanceof ShowMsg){
			logI("============main act tellOb");
			return super.tellObserver(msg, MsgType);
		}
		try {
			// A DbException here is only printed; the login screen still opens.
			UserUtils.clearMe();
		} catch (DbException e) {
			e.printStackTrace();
		}
		// Login is launched before the other activities are closed, so finishOtherActivity keeps
		// the new LoginActivity alive.
		ActLauncher.loginAct(getActivity(), true, MsgType);
		ActivityManager.getInstance().finishOtherActivity(LoginActivity.class);
		return false;
	}
	private void  createDialog(){
		// A new dialog is built on each call and its only button just closes it.
		noticeDv = new DialogView(getActivity());
		noticeDv.setTitle("提示");
		noticeDv.setContent("检测到网络环境不稳定，数据加载失败，请检查网络设置后重新登陆。");
		noticeDv.setBts(new String[]{"确定"});
		noticeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
			@Override
			public void onClick(int position, View view) {
				noticeDv.hidden();
			}
		});
		noticeDv.show();
	}
	/**
	 * Called on every sync failure: a visible notice is closed; otherwise a new one is shown.
	 */
	private void hideDialog(){
		if(noticeDv!=null && noticeDv.isShow()){
			noticeDv.hidden();
		}else{
			createDialog();
		}
	}
	private void passwordDialog(String password){
		// The prompt appears only when the password fails checkPassword, and it cannot be
		// dismissed by back or by touching outside.
		if (!checkPassword(password)){
			View inflater = View.inflate(this, R.layout.dialog_bill_result, null);
			final CentreDialog bdlog = new CentreDialog(this, inflater);
			bdlog.setCancelable(false);
			bdlog.setCanceledOnTouchOutside(false);
			bdlog.show();
			TextView tv_title= (TextView) inflater.findViewById(R.id.tv_title);
			TextView tv_dialog_bill_result= (TextView) inflater.findViewById(R.id.tv_dialog_bill_result);
			TextView tv_dialog_bill_content= (TextView) inflater.findViewById(R.id.tv_dialog_bill_content);
			tv_title.setText("重要提醒");
			tv_dialog_bill_content.setText("你当前的登陆密码安全等级较低，不符合信息化安全要求。请根据系统提示重新设置你的密码。");
			tv_dialog_bill_result.setText("立刻修改密码");
			tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(OldMainActivity.this,EditPasswordActivity.class);
					intent.putExtra("type",1);
					// The editor's result comes back as request 39 in onActivityResult, which runs
					// the check again.
					OldMainActivity.this.startActivityForResult(intent,39);
					bdlog.dismiss();
				}
			});
		}
	}
	private boolean checkPassword(String password){
		// The whole password must be 7 to 12 letters or digits and must not be all digits or all
		// letters. "abc1234" passes; "1234567", "abcdefg", "ab12" and "abc_123" fail.
		String reg="^(?![0-9]+$)(?![a-zA-Z]+$)[a-zA-Z0-9]{7,12}$";
		return Pattern.matches(reg, password);
	}
	private void logout(){
		// If clearMe throws, the activities are not closed and login is not opened, because both
		// calls sit in the same try block.
		try {
			UserUtils.clearMe();
			ActivityManager.getInstance().finishAllActivity();
			ActLauncher.loginAct(getActivity(), false, 0);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Sends the current version name. When status is "0" and the server version is newer, the
	 * update fields are stored and the dialog shown. A non-"0" status, an up-to-date app or a
	 * request error all go to checkPwd instead.
	 */
	private void checkVersion(){
		String versionName = VersionUtils.getVersionName();
		LoginAPI loginAPI = new LoginAPI();
		loginAPI.getVersion(versionName, new CoreCallBack<String>() {
			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				Gson gson=new Gson();
				VersionBean bean=gson.fromJson(s, VersionBean.class);
				if("0".equals(bean.getStatus())){
					if(VersionUtils.isLessThanGivingVersion(VersionUtils.getVersionName(),bean.getResponse().getAppVersion())){
						path=bean.getResponse().getUpdateFilePath();
						content=bean.getResponse().getDescription();
						isUpdate=bean.getResponse().getIsUpdate();
						showUpload();
					}else {
						checkPwd();
					}
				}else {
					checkPwd();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				super.onError(ex, isOnCallback);
				checkPwd();
			}
		});
	}
	private void checkPwd(){
		SharedPreferences sp=getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
		String password=sp.getString("password","");
		// With no stored password, the user is logged out. A stored one goes through the strength
		// check.
		if (password==null || password.isEmpty()){
			logout();
		}else {
			passwordDialog(password);
		}
	}
	private void showUpload(){
		View inflater = View.inflate(this, R.layout.dialog_bill_result, null);
		final CentreDialog bdlog = new CentreDialog(this, inflater);
		// Not cancelable, so the user must pick a button; with isUpdate other than "0" the only
		// button is the update one.
		bdlog.setCancelable(false);
		bdlog.setCanceledOnTouchOutside(false);
		bdlog.show();
		TextView tv_title= (TextView) inflater.findViewById(R.id.tv_title);
		TextView tv_dialog_bill_result= (TextView) inflater.findViewById(R.id.tv_dialog_bill_result);
		TextView tv_dialog_bill_content= (TextView) inflater.findViewById(R.id.tv_dialog_bill_content);
		tv_title.setText("发现新版本");
		tv_dialog_bill_content.setText(content);
		tv_dialog_bill_result.setText("立刻更新");
		// Only when isUpdate is "0" does a cancel button appear, and it goes on to the password
		// check.
		if ("0".equals(isUpdate)){
			TextView tv_dialog_bill_cancel=(TextView) inflater.findViewById(R.id.tv_dialog_bill_cancel);
			tv_dialog_bill_cancel.setText("取消");
			tv_dialog_bill_cancel.setVisibility(View.VISIBLE);
			tv_dialog_bill_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checkPwd();
					bdlog.dismiss();
				}
			});
		}
		tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no verified APK yet, the download starts. Otherwise the dialog is shown
				// again before the installer launches, so it is still up on return.
				if (newFile==null){
					getFile();
				}else {
					showUpload();
					install(newFile);
				}
				bdlog.dismiss();
			}
		});
	}
	private void getFile(){
		// Runs only when showPermission returns true for code 31. Code 31 is also handled in
		// onRequestPermissionsResult, which calls getFile again once access is granted.
		if(showPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,31)){
			loadingShow();
			downloading=1;
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Message message = new Message();
						message.what=1;
						// This exact label is what the handler's what==1 check protects from being
						// overwritten by sync progress.
						message.obj="下载亿管家...";
						handler.sendMessage(message);
						File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
						RequestParams params = new RequestParams(path);
						params.setAutoRename(true);
						// Saved as "ygj.apk" in the public Downloads folder with auto-rename, and
						// installed straight from this worker thread only when the signer matches.
						params.setSaveFilePath(new File(downloadsDir,"ygj.apk").getAbsolutePath());
						File result = x.http().getSync(params, File.class);
						if(hasSameSigner(result)){
							install(result);
						}else{
							if(result!=null){
								result.delete();
							}
							result=null;
						}
						// Reset before the what=3 message so a sync finishing afterwards can hide
						// the loading view.
						downloading=0;
						Message doneMessage = new Message();
						doneMessage.what=3;
						doneMessage.obj=result;
						handler.sendMessage(doneMessage);
					}catch (Throwable throwable){
						throwable.printStackTrace();
						downloading=0;
						Message doneMessage = new Message();
						doneMessage.what=3;
						doneMessage.obj=null;
						handler.sendMessage(doneMessage);
					}
				}
			}).start();
		}
	}

	/**
	 * Returns false for a null or missing file, an unreadable archive, an archive without
	 * signatures, or one whose package name differs from this app. Otherwise it compares the two
	 * signature arrays as sets, so order does not matter. For example, installed {A} against
	 * archive {A} passes, while installed {A} against archive {A, B} fails.
	 */
	private boolean hasSameSigner(File apk) {
		if(apk == null || !apk.exists()){
			return false;
		}
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if(archive == null || archive.signatures == null || archive.signatures.length == 0 || !getPackageName().equals(archive.packageName)){
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return installed.signatures != null
					&& new HashSet<Signature>(Arrays.asList(installed.signatures)).equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private void install(File result) {
		// The signer is checked again at install time; a file that no longer matches is deleted
		// and forgotten.
		if(!hasSameSigner(result)){
			if(result!=null){
				result.delete();
			}
			newFile=null;
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// From API 24 a content URI from the "com.dorrivel.fileProvider" authority is used. That
		// authority must match the provider declared for the app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri fileUri = FileProvider.getUriForFile(this, "com.dorrivel.fileProvider", result);
			// setFlags replaces any existing flags, and the read grant is added after it so the
			// installer can open the content URI.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
		}else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(result), "application/vnd.android.package-archive");
		}
		startActivity(intent);
	}

	/**
	 * Row 0 is the weather and module header; each later row summarizes one entry of mainTypes.
	 */
	private  class MainAdapter extends BaseAdapter {
		/**
		 * Reassigned every time the header row is built, so they always point at the most recent
		 * header views.
		 */
		public TextView home_page_weather_now_temp;
		public ImageView home_page_weather_now_pic2;
		public TextView home_page_weather_now_temp_bottom;
		public ImageView home_page_weather_now_pic1;
		public TextView home_page_weather_now_year;
		public TextView home_page_weather_now_week2;
		public TextView home_page_weather_now_week1;


		public MainAdapter() {

		}
		
		@Override
		public int getCount() {
			// One extra row for the header.
			return CollectionUtils.size(mainTypes)+1;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			final ViewHandler holder;
			// The header is inflated fresh on every call and never recycled, so each redraw builds
			// a new pager and a new MyAdapter with the current patrolCount.
			if(position == 0){
				//天气和模块入口
				view=inflate(R.layout.row_main_bts);
				MainViewPager vp=(MainViewPager) view.findViewById(R.id.vp);
				LinearLayout llPoint=(LinearLayout) view.findViewById(R.id.ll_point);
				LinearLayout home_page_weather_now_date=(LinearLayout) view.findViewById(R.id.home_page_weather_now_date);
				TextView weather_city=(TextView) view.findViewById(R.id.weather_city);
				home_page_weather_now_temp=(TextView) view.findViewById(R.id.home_page_weather_now_temp);
				home_page_weather_now_week1=(TextView) view.findViewById(R.id.home_page_weather_now_week1);
				home_page_weather_now_year=(TextView) view.findViewById(R.id.home_page_weather_now_year);
				home_page_weather_now_week2=(TextView) view.findViewById(R.id.home_page_weather_now_week2);
				// Alpha 22 out of 255 makes this background about 9% opaque.
				home_page_weather_now_week2.getBackground().setAlpha(22);
				home_page_weather_now_temp_bottom=(TextView) view.findViewById(R.id.home_page_weather_now_temp_bottom);
				home_page_weather_now_pic1=(ImageView) view.findViewById(R.id.home_page_weather_now_pic1);
				home_page_weather_now_pic2=(ImageView) view.findViewById(R.id.home_page_weather_now_pic2);

				WeatherQuery weather = WeatherUtils.getWeather();
				if (weather!=null){
					home_page_weather_now_temp.setText(weather.getTemperature_now());
					home_page_weather_now_week1.setText(weather.getWeek_now());
					home_page_weather_now_year.setText(weather.getDate());
					home_page_weather_now_week2.setText(weather.getWeek_two());
					home_page_weather_now_temp_bottom.setText(weather.getTemperature_two());
					weather_city.setText(weather.getCity_name());
					home_page_weather_now_date.getBackground().setAlpha(22);
					Glide.with(getActivity()).load(weather.getWeather_pic_now()).into(home_page_weather_now_pic1);
					Glide.with(getActivity()).load(weather.getWeather_pic_two()).into(home_page_weather_now_pic2);
				}
				// More than 8 modules means two pages and two dot indicators, with the first dot
				// enabled. For example, 10 modules put 8 on page 0 and 2 on page 1.
				if(mainModules.size() > 8){
					viewVisible(llPoint);
					View point1=new View(OldMainActivity.this);
					point1.setBackgroundResource(R.drawable.pager_check);
					point1.setEnabled(false);
					View point2=new View(OldMainActivity.this);
					point2.setBackgroundResource(R.drawable.pager_check);
					point2.setEnabled(false);
					LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(15,15);
					llPoint.addView(point1,p);
					p.leftMargin=10;
					llPoint.addView(point2,p);
					llPoint.getChildAt(0).setEnabled(true);
				}else{
					viewGone(llPoint);
				}
				MyAdapter myAdapter=new MyAdapter(OldMainActivity.this,mainModules, patrolCount);
				vp.setAdapter(myAdapter);

				vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int i) {
						// With two pages, the dot to turn off is always the other index, 1 - i.
						int old = (i==0?1:0);
						llPoint.getChildAt(old).setEnabled(false);
						llPoint.getChildAt(i).setEnabled(true);
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
			}else{
				// Views without a holder tag, such as a recycled header, are never reused as a
				// summary row.
				if(convertView == null || convertView.getTag() == null){
					view=inflate(R.layout.row_main);
					holder = new ViewHandler();
					holder.titleLl=(LinearLayout) view.findViewById(R.id.titleLl);
					holder.itemLl=(LinearLayout) view.findViewById(R.id.itemLl);
					holder.titleTv=(TextView) view.findViewById(R.id.titleTv);
					holder.titleNumTv=(TextView) view.findViewById(R.id.titleNumTv);
					holder.contentTv=(TextView) view.findViewById(R.id.contentTv);
					holder.timeTv=(TextView) view.findViewById(R.id.timeTv);
					view.setTag(holder);
				}else{
					view = convertView;
					holder =(ViewHandler)convertView.getTag();
				}
				// Row positions are shifted by one for the header, so position 1 shows
				// mainTypes.get(0).
				Integer type = mainTypes.get(position-1);
				if(type == MODUEL_WAIT_CORRECT){
					// The header number is the full count, while at most maxCount items are
					// listed. For example, 7 waiting tasks show "7" and three item rows.
					int count=InspectTaskUtils.getWaitCorrectTaskSize();
					List<InspectTask> inspects = InspectTaskUtils.getWaitCorrectInspectTasks(null, null);
					int size=CollectionUtils.size(inspects);
					if(size > maxCount){
						size = maxCount;
					}
					setText(holder. titleTv, "待整改");
					setText(holder.titleNumTv,count);
					holder.titleNumTv.setTextColor(getResources().getColor(R.color.main_item_numb_color1));
					// A recycled holder may still hold items from another row type, so old items
					// are removed before new ones are added.
					holder.itemLl.removeAllViews();
					holder.titleLl.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							ActLauncher.inspectTaskHomeActNew(getActivity(),1);
						}
					});
					if(size != 0){
						for(int i=0 ; i < size;i++){
							final InspectTask inspect=inspects.get(i);
							// Turns the specialty code into a display name through the cached data
							// dictionary.
							Dict root = BaseDataUtils.getDictByCode(inspect.getSpecialty());
							LinearLayout itemLl=(LinearLayout) inflate(R.layout.row_main_item);
							TextView contentTv=(TextView) itemLl.findViewById(R.id.contentTv);
							ImageView colorIv=(ImageView) itemLl.findViewById(R.id.main_item_color);
							colorIv.setBackgroundResource(R.drawable.orange);
							setText(contentTv, getDictName(root)+" - "+inspect.getInspstanCategoryDescription());
							setText((TextView)itemLl.findViewById(R.id.timeTv), getDeadLineStr(inspect));
							holder.itemLl.addView(itemLl);
							itemLl.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ActLauncher.inspectTaskCompleteDetailAct(getActivity(), inspect.getPkTask(), 0);
								}
							});
						}
					}
				}else if(type == MODUEL_WAIT_REPAIR){
					int count=WorkTaskUtils.getWaitWorkTaskSize();
					List<WorkTask> inspects = WorkTaskUtils.getMyWorkPools(null, null);
					int size=CollectionUtils.size(inspects);
					if(size > maxCount){
						size = maxCount;
					}
					setText(holder. titleTv, "待维修");
					setText(holder.titleNumTv,count);
					holder.titleNumTv.setTextColor(getResources().getColor(R.color.main_item_numb_color2));
					holder.itemLl.removeAllViews();
					holder.titleLl.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							boolean dispter = UserUtils.isDispter();
							if (UserUtils.isRepairman() || dispter) {
								ActLauncher.workTaskHomeAct(getActivity(),1);
							}else {
								ActLauncher.workTaskHomeAct(getActivity(),0);
							}
						}
					});
					if(size != 0){
						for(int i=0 ; i < size;i++){
							final WorkTask inspect=inspects.get(i);
							Dict serviceType = BaseDataUtils.getDictByCode(inspect.getServiceType());
							BaseDataUtils.getRepairClass(inspect.getRepairClassId());
							LinearLayout itemLl=(LinearLayout) inflate(R.layout.row_main_item);
							TextView contentTv=(TextView) itemLl.findViewById(R.id.contentTv);
							ImageView colorIv=(ImageView) itemLl.findViewById(R.id.main_item_color);
							colorIv.setBackgroundResource(R.drawable.green);
							// A null or empty class name is shown as "无" before the service type
							// name.
							if("".equals(inspect.getClassName()) || inspect.getClassName() == null){
								setText(contentTv, "无-"+getDictName(serviceType));
							}else {
								setText(contentTv, inspect.getClassName()+"-"+getDictName(serviceType));
							}
							setText((TextView)itemLl.findViewById(R.id.timeTv),Dater.format("MM/dd", inspect.getUpdateTime()));
							holder.itemLl.addView(itemLl);
							itemLl.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ActLauncher.myWorkDetailAct(getActivity(), inspect);
								}
							});
						}
					}
				}else if(type==MODUEL_CHECK){
					// Patrol rows read the cached patrol list and leave the count color at its
					// layout default.
					int count=PatrolUtils.getMyPatrolsSize();
					List<MyPatrol> inspects = PatrolUtils.getMyPatrols(null);
					int size=CollectionUtils.size(inspects);
					if(size > maxCount){
						size = maxCount;
					}
					setText(holder. titleTv, "巡检保养");
					setText(holder.titleNumTv,count);
					holder.itemLl.removeAllViews();
					holder.titleLl.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							ActLauncher.patrolsHomeAct(getActivity(),1);
						}
					});
					if(size != 0){
						for(int i=0 ; i < size;i++){
							final MyPatrol inspect=inspects.get(i);
							LinearLayout itemLl=(LinearLayout) inflate(R.layout.row_main_item);
							setText((TextView)itemLl.findViewById(R.id.contentTv), inspect.getPlanName()+" - "+inspect.getFrequency());
							setText((TextView)itemLl.findViewById(R.id.timeTv), Dater.format("MM/dd", inspect.getEndTime()));
							holder.itemLl.addView(itemLl);
							itemLl.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ActLauncher.maintainAct(getActivity(),inspect);
								}
							});
						}
					}
				}else if(type==MODUEL_PROBLEM){
					// The same argument, 2, goes to both the count and the list query, so the
					// number and the items come from the same filter.
					int count=ProblemUtils.getProblemSize(2);
					List<Problem> inspects = ProblemUtils.getProblems(null, 2, null);
					int size=CollectionUtils.size(inspects);
					if(size > maxCount){
						size = maxCount;
					}
					setText(holder. titleTv, "报事处理");
					setText(holder.titleNumTv,count);
					holder.titleNumTv.setTextColor(getResources().getColor(R.color.main_item_numb_color3));
					holder.itemLl.removeAllViews();
					holder.titleLl.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							ActLauncher.problemHomeAct(getActivity());
						}
					});
					if(size != 0){
						for(int i=0 ; i < size;i++){
							final Problem inspect=inspects.get(i);
							LinearLayout itemLl=(LinearLayout) inflate(R.layout.row_main_item);
							setText((TextView)itemLl.findViewById(R.id.contentTv), inspect.getClassName());
							setText((TextView)itemLl.findViewById(R.id.timeTv), Dater.format("MM/dd", inspect.getUpdateTime()));
							ImageView colorIv=(ImageView) itemLl.findViewById(R.id.main_item_color);
							colorIv.setBackgroundResource(R.drawable.yellow);
							holder.itemLl.addView(itemLl);
							itemLl.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ActLauncher.problemDetailAct(getActivity(), inspect);
								}
							});
						}
					}
				}else if(type==MODUEL_VACATION){
					int count=LeaveUtils.getLeaveApprovalsSize();
					List<LeaveApproval> inspects=LeaveUtils.getLeaveApprovals(null);
					int size=CollectionUtils.size(inspects);

					if(size > maxCount){
						size = maxCount;
					}
					setText(holder. titleTv, "休假审批");
					setText(holder.titleNumTv,count);
					holder.itemLl.removeAllViews();
					holder.titleLl.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							ActLauncher.leaveApprovalHomeAct(getActivity());
						}
					});
					if(size != 0){
						for(int i=0 ; i < size;i++){
							final LeaveApproval inspect=inspects.get(i);
							LinearLayout itemLl=(LinearLayout) inflate(R.layout.row_main_item);
							setText((TextView)itemLl.findViewById(R.id.contentTv), inspect.getLvSubmitterName());
							// This row uses Dater's default format instead of "MM/dd".
							setText((TextView)itemLl.findViewById(R.id.timeTv), Dater.format(inspect.getCreateTime()));
							holder.itemLl.addView(itemLl);
							itemLl.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ActLauncher.leaveApprovalHomeAct(getActivity());
								}
							});
						}
					}
				}else if(type == MODUEL_COMPLAINT) {
						// Complaints follow the same layout as the problem row, and each item
						// opens the complaint home screen instead of a detail screen.
						int count = ComplaintUtils.getWaitHandleSize();
						List<Complaint> inspects = ComplaintUtils.getComplaints(null, 2, null);
						int size = CollectionUtils.size(inspects);
					if (size > maxCount) {
						size = maxCount;
					}
						setText(holder.titleTv, "投诉处理");
						setText(holder.titleNumTv, count);
						holder.titleNumTv.setTextColor(getResources().getColor(R.color.main_item_numb_color4));
						holder.itemLl.removeAllViews();
						holder.titleLl.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								ActLauncher.complaintHomeAct(getActivity());
							}
						});
					if(size != 0){
						for(int i=0 ; i < size;i++){
							final Complaint inspect=inspects.get(i);
							LinearLayout itemLl=(LinearLayout) inflate(R.layout.row_main_item);
							setText((TextView)itemLl.findViewById(R.id.contentTv), inspect.getComplainte_class_name());
							setText((TextView)itemLl.findViewById(R.id.timeTv), Dater.format("MM/dd", inspect.getComplaint_create_time()));
							ImageView colorIv=(ImageView) itemLl.findViewById(R.id.main_item_color);
							holder.itemLl.addView(itemLl);
							itemLl.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ActLauncher.complaintHomeAct(getActivity());
								}
							});
						}
					}
				}
			}

			return view;
		}


		/**
		 * Counts above 99 show as "99+". The badge is placed at perW * index - 30dp; with perW 262
		 * and 3x density, index 2 gives 524 - 90 = 434px.
		 */
		private void showTv(int count, TextView tv, int index) {
			if(count > 0){
				setText(tv, count > 99 ? "99+":count);
				viewVisible(tv);
				ViewUtils.setLeftTop(tv, perW*index - dpToPx(30),Gravity.CENTER_VERTICAL);
			}else{
				viewGone(tv);
			}
		}

		/**
		 * Today's times show as HH:mm; other days as yyyy-MM-dd.
		 */
		private String getTimeStr(Date updateTime) {
			if(Dater.isToday(updateTime)){
				return Dater.format("HH:mm", updateTime);
			}
			return Dater.format("yyyy-MM-dd", updateTime);
		}
		
		/**
		 * Tasks without a deadline show today's date.
		 */
		protected String getDeadLineStr(InspectTask inspect) {
			if(inspect.getTaskDeadlineDate() != null){
				return Dater.format("MM/dd", inspect.getTaskDeadlineDate());
			}
			return Dater.formatNowTime("MM/dd");
		}
		@Override
		public Context getContext() {
			return OldMainActivity.this.getActivity();
		}
		
		/**
		 * Holder stored as the row tag, so a recycled row skips the findViewById lookups.
		 */
		private class ViewHandler {
			public LinearLayout titleLl;
			public TextView titleTv;
			public TextView titleNumTv;
			public LinearLayout itemLl;
			public TextView contentTv;
			public TextView timeTv;
		}
		
	}
	/**
	 * Pager for the module grid. Page 0 fills its slots from module index 0 and page 1 from index
	 * 8. Each tile gets an OnClick listener and a tag holding its module type.
	 */
	public class MyAdapter extends PagerAdapter {

		private List<MainModule> mainModules;
		private Context mContext;
		private int patrolCount;

		public MyAdapter(Context context, List<MainModule> mainModules, int patrolCount) {
			this.mContext = context;
			this.mainModules = mainModules;
			this.patrolCount = patrolCount;
		}

		@Override
		public int getCount() {
			// More than 8 modules need the second page.
			if(mainModules != null && mainModules.size() > 8){
				return 2;
			}else{
				return 1;
			}
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
			// instantiateItem returns the page view itself as the key, so identity comparison is
			// enough.
			return view == o;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			View view=LayoutInflater.from(mContext).inflate(R.layout.pagers_fragment1, container, false);
			List<LinearLayout> lls=new ArrayList<>();

			LinearLayout ll1=(LinearLayout) view.findViewById(R.id.moduleRowOneLl);
			LinearLayout ll2=(LinearLayout) view.findViewById(R.id.moduleRowTwoLl);
			LinearLayout ll3=(LinearLayout) view.findViewById(R.id.moduleRowThreeLl);
			TextView tvCheckNum=(TextView) view.findViewById(R.id.checkNumTv);
			TextView tvRepairNum=(TextView) view.findViewById(R.id.repairNumTv);
			TextView tvPatrolNum=(TextView) view.findViewById(R.id.patrolNumTv);
			TextView tvReportNum=(TextView) view.findViewById(R.id.reportNumTv);
			if(position == 0){
				for(int x=0;x<ll1.getChildCount();x++){
				    lls.add((LinearLayout) ll1.getChildAt(x));
                }
				// The second row of page 0 is used only when there are more than 4 modules;
				// otherwise it is removed from the layout.
				if(mainModules.size() > 4){
                    for(int x=0;x<ll2.getChildCount();x++){
                        lls.add((LinearLayout) ll2.getChildAt(x));
                    }
                }else{
                    ll2.setVisibility(View.GONE);
                }
				// The third row is never used.
				ll3.setVisibility(View.GONE);
				for(int x=0;x<lls.size();x++){
					LinearLayout ll = lls.get(x);
					// Spare slots become INVISIBLE rather than GONE, so the visible tiles keep
					// their column positions.
					if(x < mainModules.size()){
						ll.setVisibility(View.VISIBLE);
						MainModule mainModule = mainModules.get(x);
						TextView tv=(TextView) ll.findViewById(R.id.moduleNameTv);
						ImageView iv=(ImageView) ll.findViewById(R.id.moduleIconIv);
						tv.setText(mainModule.getName());
						iv.setBackgroundResource(0);
						iv.setImageResource(mainModule.getIcon());
						// clickModule reads this tag to choose the screen.
						ll.setTag(mainModule.getType());
						ll.setOnClickListener(new OnClick(mainModule, iv));
						//根据模块设置红点
						if(x == 0){
							//判断第一个模块类型
							if(mainModule.getType() == MODUEL_WAIT_CORRECT){
								//待整改
								int count=InspectTaskUtils.getDraftSize()+InspectTaskUtils.getUploadSize();
								showTv(count, tvCheckNum, 1);
							}else if(mainModule.getType() == MODUEL_WAIT_REPAIR){
								//待维修
								int count=WorkTaskUtils.getWaitWorkTaskSize();
								showTv(count, tvCheckNum, 1);
							}else if(mainModule.getType() == MODUEL_PROBLEM){
								//报事
								int count=ProblemUtils.getProblemSize(2);
								showTv(count, tvCheckNum, 1);
							}else if(mainModule.getType() == MODUEL_CHECK){
								//巡检保养
								showTv(patrolCount, tvCheckNum, 1);
							}else {
								tvCheckNum.setVisibility(View.GONE);
							}
						}else if(x == 1){
							//判断第二个模块类型
							if(mainModule.getType() == MODUEL_WAIT_CORRECT){
								//待整改
								int count=InspectTaskUtils.getDraftSize()+InspectTaskUtils.getUploadSize();
								showTv(count, tvRepairNum, 2);
							}else if(mainModule.getType() == MODUEL_WAIT_REPAIR){
								//待维修
								int count=WorkTaskUtils.getWaitWorkTaskSize();
								showTv(count, tvRepairNum, 2);
							}else if(mainModule.getType() == MODUEL_PROBLEM){
								//报事
								int count=ProblemUtils.getProblemSize(2);
								showTv(count, tvRepairNum, 2);
							}else if(mainModule.getType() == MODUEL_CHECK){
								//巡检保养
								showTv(patrolCount, tvRepairNum, 2);
							}else {
								tvRepairNum.setVisibility(View.GONE);
							}
						}else if(x == 2){
							//判断第三个模块类型
							if(mainModule.getType() == MODUEL_WAIT_CORRECT){
								//待整改
								int count=InspectTaskUtils.getDraftSize()+InspectTaskUtils.getUploadSize();
								showTv(count, tvPatrolNum, 3);
							}else if(mainModule.getType() == MODUEL_WAIT_REPAIR){
								//待维修
								int count=WorkTaskUtils.getWaitWorkTaskSize();
								showTv(count, tvPatrolNum, 3);
							}else if(mainModule.getType() == MODUEL_PROBLEM){
								//报事
								int count=ProblemUtils.getProblemSize(2);
								showTv(count, tvPatrolNum, 3);
							}else if(mainModule.getType() == MODUEL_CHECK){
								//巡检保养
								showTv(patrolCount, tvPatrolNum, 3);
							}else {
								tvPatrolNum.setVisibility(View.GONE);
							}
						}else if(x == 3){
							//判断第四个模块类型
							if(mainModule.getType() == MODUEL_WAIT_CORRECT){
								//待整改
								int count=InspectTaskUtils.getDraftSize()+InspectTaskUtils.getUploadSize();
								showTv(count, tvReportNum, 4);
							}else if(mainModule.getType() == MODUEL_WAIT_REPAIR){
								//待维修
								int count=WorkTaskUtils.getWaitWorkTaskSize();
								showTv(count, tvReportNum, 4);
							}else if(mainModule.getType() == MODUEL_PROBLEM){
								//报事
								int count=ProblemUtils.getProblemSize(2);
								showTv(count, tvReportNum, 4);
							}else if(mainModule.getType() == MODUEL_CHECK){
								//巡检保养
								showTv(patrolCount, tvReportNum, 4);
							}else {
								tvReportNum.setVisibility(View.GONE);
							}
						}
					}else{
						ll.setVisibility(View.INVISIBLE);
						// With no modules, or a complaint module first, three of the badge views
						// are hidden.
						if(mainModules.size()==0 || (mainModules.size()>0 && mainModules.get(0).getType()==MainModuleType.COMPLAINT)){
							tvRepairNum.setVisibility(View.GONE);
							tvCheckNum.setVisibility(View.GONE);
							tvPatrolNum.setVisibility(View.GONE);
						}
					}
				}
			}else{
                for(int x=0;x<ll1.getChildCount();x++){
                    lls.add((LinearLayout) ll1.getChildAt(x));
                }
                // Page 1 uses its second row only when more than 12 modules exist.
                if(mainModules.size() - 8 > 4){
                    for(int x=0;x<ll2.getChildCount();x++){
                        lls.add((LinearLayout) ll2.getChildAt(x));
                    }
                }else{
                    ll2.setVisibility(View.GONE);
                }
                ll3.setVisibility(View.GONE);
				// x is the module index and x - 8 is the slot. With 10 modules and four slots in
				// the first row, slots for x = 8 and 9 are filled and those for 10 and 11 stay
				// invisible.
				for(int x=8;x < lls.size() + 8;x++){
					LinearLayout ll = lls.get(x - 8);
					if(x < mainModules.size()){
						ll.setVisibility(View.VISIBLE);
						MainModule mainModule = mainModules.get(x);
						TextView tv=(TextView) ll.findViewById(R.id.moduleNameTv);
						ImageView iv=(ImageView) ll.findViewById(R.id.moduleIconIv);
						tv.setText(mainModule.getName());
						iv.setBackgroundResource(0);
						iv.setImageResource(mainModule.getIcon());
						ll.setTag(mainModule.getType());
						ll.setOnClickListener(new OnClick(mainModule, iv));
					}else{
						ll.setVisibility(View.INVISIBLE);
						// An empty slot on page 1 hides that page's three badge views; tiles on
						// page 1 get no badges at all.
						tvRepairNum.setVisibility(View.GONE);
						tvCheckNum.setVisibility(View.GONE);
						tvPatrolNum.setVisibility(View.GONE);
					}
				}
			}
			// A PagerAdapter must add the page to the container itself before returning it.
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			super.destroyItem(container, position, object);
		}

		/**
		 * Same badge rule as MainAdapter.showTv, but it works out the column width itself from the
		 * screen width.
		 */
		private void showTv(int count, TextView tv, int index) {
			int perW=(MobileUtils.getScreenWidth()-MobileUtils.dpToPx(5)*2)/4;
			if(count > 0){
				tv.setText(String.valueOf(count > 99 ? "99+":count));
				tv.setVisibility(View.VISIBLE);
				ViewUtils.setLeftTop(tv,perW*index - MobileUtils.dpToPx(30),Gravity.CENTER_VERTICAL);
			}else{
				tv.setVisibility(View.GONE);
			}
		}
	}
	//每个列表最多显示的条数
	private int maxCount=3;
	/**
	 * Loaded in onCreate from UserUtils.getMainModule2; both the header row and MyAdapter read it.
	 */
	private List<MainModule> mainModules;
}
