/*
 * Builds the screen for reporting a new repair work task and submits it. The user picks a project,
 * service category, building and room, repair class and receiver, and enters address, phone,
 * equipment code, self-check flag and remark. Wheel pickers are added into rootView, and results
 * from launched pickers come back through onActivityResult. Choosing a project clears the building
 * and room, and a room can only be picked after a building. The address is rebuilt from the
 * project, building and room names. On submit the task is created with WorkTaskAPI; any photos are
 * then uploaded on a worker thread and their file info is saved before the screen closes.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.Equipment;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.RoomBean;
import com.dorrivel.app.model.SendUser;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.User;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.UnitRoomWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 新建报修任务
 * 
 */
public class CreateWorkTaskActivity extends TakePicActivity {
	/**
	 * Current user, read in onCreate; its name is shown as reporter and sent as the reporter name
	 * on submit.
	 */
	private User me;
	@ViewInject(R.id.rootView)
	private RelativeLayout rootView;
	@ViewInject(R.id.projectNameTv)
	private TextView projectNameTv;
	@ViewInject(R.id.detailEt)
	private EditText detailEt;
	@ViewInject(R.id.phoneEt)
	private EditText phoneEt;
	@ViewInject(R.id.reportManTv)
	private TextView reportManTv;
	@ViewInject(R.id.serviceTypeTv)
	private TextView serviceTypeTv;
	@ViewInject(R.id.eqCodeEt)
	private EditText eqCodeEt;
	@ViewInject(R.id.eqNameTv)
	private TextView eqNameTv;
	@ViewInject(R.id.eqCodeTv)
	private TextView eqCodeTv;
	@ViewInject(R.id.eqDescTv)
	private TextView eqDescTv;
	@ViewInject(R.id.remarkEt)
	private EditText remarkEt;
	/**
	 * Injected from the same id as detailEt, so both fields point to one EditText; writing the
	 * built address here fills the detail field that submit validates.
	 */
	@ViewInject(R.id.detailEt)
	private EditText addressTv;
	@ViewInject(R.id.repairClassTv)
	private TextView repairClassTv;
	@ViewInject(R.id.sendUserTv)
	private TextView sendUserTv;
	@ViewInject(R.id.tv_buildings)
	TextView tv_buildings;

	@ViewInject(R.id.titleRightIb)
	private ImageButton titleRightIb;

	@ViewInject(R.id.rg_create_work_task)
	private RadioGroup rgCreateWork;

	/**
	 *项目Id
	 */
	private String projectId;

	/**
	 * Selected project, which the repair-class, receiver and building pickers and submit all
	 * require; it stays null if there is no signed-in project and no cached projects.
	 */
	private Project project;

	/**
	 * Loaded once, when the service wheel is first built; wheel indexes map straight into this
	 * list.
	 */
	private List<Dict> serviceDicts;
	protected Dict serviceDict;
	/**
	 * Each of these wheels is built on first use and reused afterwards.
	 */
	private TypesWheel serviceWv;
	private TypesWheel projectWv;
	private TypesWheel selfWv;

	private RepairClass repairClass;
	/**
	 * Receiver returned by the receiver picker; its id is sent on submit.
	 */
	private SendUser u;

	/**
	 * Reloaded on every project click; ts is read only in onCreate to pick a default project.
	 */
	private List<Project> projects;
	private List<Project> ts;
	/**
	 * Only wheels built by the item-change overload of createTypeWheel are added here.
	 */
	private List<TypesWheel> tws = new ArrayList<>();

	/**
	 * Matched equipment; submit sends its eqId and rmId, or empty strings when it is null.
	 */
	private Equipment eq;

	/**
	 * twBuilding is rebuilt on each building load, and buildingWheelRl keeps its view so the next
	 * load can remove it; roomWheel is built once and refilled when the building changes.
	 */
	private TypesWheel twBuilding;
	private View buildingWheelRl;
	private UnitRoomWheel roomWheel;

	//自检工单 0:是 1:否
	private String checkSelf = "";

	//房屋id
	private String pk_crm_house = "";

	//房屋all_name
	private String houser_full_name = "";

	/**
	 * Room number of the chosen room, used as the room part of the tv_room text.
	 */
	private String house_no = "";
	//楼栋ID
	private String pk_crm_build = "";
	@ViewInject(R.id.dateWheelViewRl2)
	private RelativeLayout dateWheelViewRl2;
	@ViewInject(R.id.selfTv)
	private TextView selfTv;
	@ViewInject(R.id.tv_fh)
	private TextView tv_fh;
	@ViewInject(R.id.tv_fh1)
	private TextView tv_fh1;
	@ViewInject(R.id.tv_room)
	TextView tv_room;

	/**
	 * Task id from the "work_task_id" extra, passed unchanged to addWorkTask.
	 */
	private String taskId;

	@ViewInject(R.id.txt_remark_num)
	private TextView txt_remark_num;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_create_work_task);
		setText(titleTv, "新建报修任务");
		viewGone(titleRightTv, titleRightIb);
		// Photos passed in by the caller are read before initAddPhotoView so the photo area starts
		// with them.
		pics = getIntentTs("camera_files", CameraFile.class);
		ts = BaseDataUtils.getProjects();
		// The signed-in project wins over the first cached project; with neither, project and
		// projectId stay unset.
		Project project = UserUtils.getSignProject();
		if (project != null) {
			this.project = project;
			projectId = project.getPkProject();
			setText(projectNameTv, this.project.getProjectName());
		} else if (ts != null && ts.size() != 0) {
			this.project = ts.get(0);
			projectId = ts.get(0).getPkProject();
			setText(projectNameTv, this.project.getProjectName());
		}
		initAddPhotoView(true);
		me = UserUtils.getMe();
		setText(reportManTv, me.getUserName());
		// Every text change runs an equipment lookup, so codes set by the "eq_code" extra or a QR
		// scan are looked up too.
		eqCodeEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				String code = s.toString();
				searchEq(code);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});


		remarkEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Shows the typed length against 500, e.g. 12 characters gives "12/500"; it only
				// displays the count.
				setText(txt_remark_num, s.length() + "/" + "500");


			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Setting the code here fires the watcher registered above, which is why that watcher is
		// added first.
		String eqCode = getIntent().getStringExtra("eq_code");
		if (TextUtils.isNotBlank(eqCode)) {
			setText(eqCodeEt, eqCode);
		}

		taskId = getIntent().getStringExtra("work_task_id");

		// Restored values override the defaults chosen above. Building, room and self-check
		// choices are not saved, so they start empty after recreation.
		if (savedInstanceState != null) {
			project = (Project) savedInstanceState.getSerializable("project");
			if (project != null) {
				this.project = project;
				projectId = project.getPkProject();
				setText(projectNameTv, project.getProjectName());
			}
			serviceDict = (Dict) savedInstanceState
					.getSerializable("serviceDict");
			if (serviceDict != null) {
				setText(serviceTypeTv, serviceDict.getDictName());
			}
			repairClass = (RepairClass) savedInstanceState
					.getSerializable("repairClass");
			if (repairClass != null) {
				setText(repairClassTv, getRepairClassName(repairClass));
			}
			u = (SendUser) savedInstanceState.getSerializable("sendUser");
			if (u != null) {
				setText(sendUserTv, u.getName());
			}
			eq = (Equipment) savedInstanceState.getSerializable("equipment");
			if (eq != null) {
				setText(eqNameTv, eq.getName());
				setText(eqCodeTv, eq.getFmCode());
				setText(eqDescTv, eq.getLongDescription());
			}
			pics = (List<CameraFile>) savedInstanceState
					.getSerializable("save_pics");
		}


		setListener();
	}

	/**
	 * 是否自检
	 */
	private void setListener(){
		// Checking the "yes" button sets "0", and any other checked id sets "1"; the self-check
		// wheel writes the same field, so whichever is used last counts.
		rgCreateWork.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				if (i == R.id.rb_create_work_task_yes) {//是
					checkSelf = "0";
				} else {//否
					checkSelf = "1";
				}
			}
		});

	}

	/**
	 * An empty code returns early and leaves the current eq as it is. Otherwise getEq is tried
	 * first and getEquiment second; if both miss, eq ends up null.
	 */
	protected void searchEq(String code) {
		if (TextUtils.isEmpty(code)) {
			return;
		}
		eq = BaseDataUtils.getEq(code);
		logI("====eq:"+eq);
		if (eq != null) {
			setText(eqNameTv, eq.getName());
			setText(eqCodeTv, eq.getFmCode());
			setText(eqDescTv, eq.getLongDescription());
		} else {
			eq = BaseDataUtils.getEquiment(code);
			if (eq != null) {
				setText(eqNameTv, eq.getName());
				setText(eqCodeTv, eq.getFmCode());
				setText(eqDescTv, eq.getLongDescription());

			}
		}
	}

	/**
	 * 维修种类
	 */
	@Event({ R.id.repairClassTv })
	private void clickRepairClass(View v) {
		// Repair classes depend on the project, so none can be listed until one is set.
		if (project == null) {
			toast("请先选择项目");
			return;
		}
		List<RepairClass> classes = BaseDataUtils.getRepairClassList(project.getPkProject(), null);
		if (CollectionUtils.isEmpty(classes)) {
			toast("该项目下没有维修种类，请先进行关联");
			return;
		}
		// The chosen class returns through onActivityResult and is handled by classBack.
		ActLauncher.addRepairClassAct(getActivity(),project.getPkProject(), "", classes, 1);
	}

	/**
	 * 接单人
	 */
	@Event({ R.id.followManLl })
	private void clickFollowMan(View v) {
		if (project == null) {
			toast("请先选择项目");
			return;
		}
		ActLauncher.sendUserAct(getActivity(), project.getPkProject());
	}

	/**
	 * 服务类别
	 */
	@Event({ R.id.serviceTypeLl })
	private void clickServiceType(View v) {
		// The dict list and wheel are built only on the first click; later clicks reuse both.
		if (serviceWv == null) {
			serviceDicts = BaseDataUtils.getDictByParent("maintainServiceCate");
			if (CollectionUtils.isEmpty(serviceDicts)) {
				toast("没有相应的数据");
				return;
			}
			int size = CollectionUtils.size(serviceDicts);
			String[] items = new String[size];
			for (int i = 0; i < size; i++) {
				items[i] = getDictName(serviceDicts.get(i));
			}
			serviceWv = createTypeWheel(items, new WheelView.OnItemChangeListener() {
				@Override
				public void onItemChange(int position, String item) {

				}
			});
		}
		serviceWv.setBarVisibile(true);
		// The bar listener is set again on every opening; any bar button hides the wheel, and only
		// the complete button applies the choice.
		serviceWv.setBarOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				serviceWv.hiddenWheelView();
				if (v.getId() == R.id.barCompleteTv) {
					int index = serviceWv.getCurrentIndex();
					Dict td = serviceDicts.get(index);
					// Picking the same category again changes nothing. Picking "serviceCateOne"
					// shows the tv_fh markers, because submit then requires a building and a room.
					if (!td.equals(serviceDict)) {
						serviceDict = td;
						setText(serviceTypeTv, serviceDict.getDictName());
						if (!serviceDict.getDictCode().equals("serviceCateOne")) {
							viewInvisible(tv_fh);
							viewInvisible(tv_fh1);
						} else {
							viewVisible(tv_fh);
							viewVisible(tv_fh1);
						}
					}
				}
			}
		});
		serviceWv.showWheelView();
	}

	/**
	 * 选择项目
	 */
	@Event({ R.id.projectNameLl })
	private void clickProjectName(View v) {
		// The list is reloaded each time, but showProjectWv builds its wheel only on the first
		// call.
		projects = BaseDataUtils.getProjects();
		if (CollectionUtils.isEmpty(projects)) {
			toast("没有项目信息");
			return;
		}
		showProjectWv();
	}

	/**
	 * 选择楼栋
	 */
	@Event({R.id.tv_buildings})
	private void clickbuilding(View v){
		if (project == null) {
			toast("请先选择项目");
			return;
		}
		PropertyAPI api = new PropertyAPI();
		// Level "2" with the project id returns the project's buildings; an empty or null list
		// only shows a toast.
		api.getBuildsUnitsRooms("true", projectId, "2", new ModelListCallBack<BuildingBean>() {
			@Override
			public void callBack(int code, String err_msg, List<BuildingBean> list) {
				if (list != null && list.size() > 0) {
					//设置数据
					showBuildingWv(list);
				} else {
					toast("该项目没有楼栋信息");
				}
			}
		});
	}

	/**
	 * 选择单元房间
	 */
	@Event({R.id.tv_room})
	private void clickroom(View v){
		if (pk_crm_build.isEmpty()) {
			toast("请先选择楼栋");
			return;
		}
		PropertyAPI api = new PropertyAPI();
		// Two chained requests: level "3" lists the units of the chosen building, then level "4"
		// lists the rooms for the first unit's code.
		api.getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
			@Override
			public void callBack(int code, String err_msg, final List<UnitBean> unitList) {
				if (unitList != null && unitList.size() > 0) {
					// The flag is "false" when the first unit's code equals the building code, and
					// "true" otherwise.
					String bool = pk_crm_build.equals(unitList.get(0).getZsj_unit_code()) ? "false" : "true";
					PropertyAPI api = new PropertyAPI();
					api.getBuildsUnitsRooms(bool, unitList.get(0).getZsj_unit_code(), "4", new ModelListCallBack<RoomBean>() {
						@Override
						public void callBack(int code, String err_msg, List<RoomBean> roomList) {

							// Only a null room list is refused; an empty list still opens the
							// picker.
							if (roomList != null) {
								getDialog(unitList, roomList);
							}
							else {
								toast("该楼层没有房间信息");
							}
						}
					});
				} else {
					toast("该项目没有单元信息");
				}
			}
		});
	}

	private void showBuildingWv(final List<BuildingBean> list) {
		hintKeyBoard();
		int length = CollectionUtils.size(list);
		String[] types = new String[length];
		for (int i = 0; i < list.size(); i++) {
			types[i] = list.get(i).getQq_nameBuild_name();
		}
		// The previous position is kept only when the new names match the old wheel item for item;
		// e.g. reloading the same 5 buildings keeps index 3, and a different list starts at 0.
		int currentIndex=0;
		if(twBuilding !=null ){
			if(Arrays.equals(twBuilding.getItems(),types)){
				currentIndex = twBuilding.getCurrentIndex();
			}
		}
		// A fresh wheel replaces the previous one in rootView each time buildings are loaded.
		rootView.removeView(buildingWheelRl);
		twBuilding = createTypeWheel(types, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				twBuilding.hiddenWheelView();
				// A new building resets the room and house code, then rebuilds the address as
				// "project-building", e.g. "P-B1".
				if (v.getId() == R.id.barCompleteTv) {
					BuildingBean buildingBean = list.get(twBuilding.getCurrentIndex());
					pk_crm_build = buildingBean.getZsj_build_code();
					setText(tv_buildings,buildingBean.getQq_nameBuild_name());
					tv_room.setText("");
					pk_crm_house="";
					houser_full_name="";
					setText(addressTv, "");

					setText(reportManTv, me.getUserName());
					String bb = tv_buildings.getText().toString();
					String pp = projectNameTv.getText().toString();
					houser_full_name=pp+"-"+bb;
					setText(addressTv, houser_full_name);
				}
			}
		});
		// createTypeWheel has just appended the new wheel as rootView's last child, so this
		// captures its view for removal on the next load.
		buildingWheelRl = rootView.getChildAt(rootView.getChildCount() - 1);
		twBuilding.showWheelView();
		twBuilding.setCurrentItem(currentIndex);
	}

	private void getDialog(List<UnitBean> unitList, List<RoomBean> roomList) {
		hintKeyBoard();
		// The room wheel lives in dateWheelViewRl2. Its data is replaced only when the building
		// differs from the one it was last filled for.
		if (roomWheel == null) {
			roomWheel=new UnitRoomWheel(dateWheelViewRl2,true,unitList,roomList,pk_crm_build);
		} else {
			if(!pk_crm_build.equals(roomWheel.getPkBuilding())){
				roomWheel.setData(unitList,roomList,pk_crm_build);
			}
		}
		roomWheel.setOnSubmitListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UnitBean unitBean=roomWheel.getUnitData();
				RoomBean roomBean=roomWheel.getRoomData();
				// The wheel stays open until both a unit and a room are selected.
				if(unitBean!=null && roomBean!=null){
					String un = unitBean.getUnit_name();
					house_no = roomBean.getZsj_house_no();
					pk_crm_house=roomBean.getZsj_house_code();
					tv_room.setText(un+"-"+house_no);

					String bb = tv_buildings.getText().toString();
					String pp = projectNameTv.getText().toString();
					String rr = tv_room.getText().toString();
					// The address becomes "project-building-unit-room", e.g. "P-B1-U2-301", and is
					// written into the detail field.
					houser_full_name=pp+"-"+bb+"-"+rr;
					setText(addressTv,houser_full_name);

					roomWheel.hiddenWheelView();

				}else{
					toast("房屋数据为空");
				}


			}
		});
		roomWheel.showWheelView();
	}

	private void showProjectWv() {
		if (projectWv == null) {
			String[] types = new String[CollectionUtils.size(projects)];
			for (int i = 0; i < projects.size(); i++) {
				types[i] = projects.get(i).getProjectName();
			}
			projectWv = createTypeWheel(types, new WheelView.OnItemChangeListener() {
				@Override
				public void onItemChange(int position, String item) {
					Project td = projects.get(position);
					if (!td.equals(project)) {
						project = td;
						setText(projectNameTv, item);
						repairClass = null;
						projectId = projects.get(projectWv.getCurrentIndex()).getPkProject();
						setText(repairClassTv, "");

					}
				}
			});
			// This assignment replaces the wheel built just above, so projectWv is this bar-click
			// wheel; both layouts remain in rootView.
			projectWv = createTypeWheel(types, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					projectWv.hiddenWheelView();
					// Confirming a project clears the repair class text, building, room, house
					// code and address, since they belong to the old project.
					if (v.getId() == R.id.barCompleteTv) {
						setText(projectNameTv, projects.get(projectWv.getCurrentIndex()).getProjectName());
						projectId = projects.get(projectWv.getCurrentIndex()).getPkProject();
						project = projects.get(projectWv.getCurrentIndex());
						setText(repairClassTv, "");
						setText(tv_buildings,"");
						pk_crm_build="";
						tv_room.setText("");
						pk_crm_house="";
						houser_full_name="";
						setText(addressTv, "");
						setText(reportManTv, me.getUserName());


					}
				}
			});
		}
		projectWv.showWheelView();
	}

	private void hintKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// 隐藏软键盘
		imm.hideSoftInputFromWindow(getWindow().getDecorView()
				.getWindowToken(), 0);
	}

	private TypesWheel createTypeWheel(String[] types,
									   WheelView.OnItemChangeListener listener) {
		// Each call inflates a new wheel layout and appends it to rootView, making it the last
		// child.
		RelativeLayout rl = (RelativeLayout) inflate(R.layout.view_wheel_type);
		rootView.addView(rl);
		TypesWheel dw = new TypesWheel(rl, types);
		dw.setOnItemChangeListener(listener);
		tws.add(dw);
		return dw;
	}

	/**
	 * Same as above but with the bar shown, the click listener on the bar, an empty item-change
	 * listener, and no entry in tws.
	 */
	private TypesWheel createTypeWheel(String[] types, View.OnClickListener listener) {
		RelativeLayout rl = (RelativeLayout) inflate(R.layout.view_wheel_type);
		rootView.addView(rl);
		TypesWheel dw = new TypesWheel(rl, types);
		dw.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
			@Override
			public void onItemChange(int position, String item) {

			}
		});
		dw.setBarVisibile(true);
		dw.setBarOnClickListener(listener);
		return dw;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so earlier selections stay.
		if (!isResultOk(resultCode)) {
			return;
		}
		// 23 is a QR scan, 17 a receiver and 19 a repair class; other codes are ignored.
		switch (requestCode) {
			case 23:
				qrCodeBack(data);
				break;
			case 17:
				sendUserBack(data);
				break;
			case 19:
				classBack(data);
				break;
		}
	}

	private void sendUserBack(Intent data) {
		u = getIntentT(data, "user", SendUser.class);
		// A missing "user" extra keeps the previous receiver.
		if (u != null) {
			setText(sendUserTv, u.getName());
		}
	}

	private void qrCodeBack(Intent data) {
		// Setting the code fires the eqCodeEt watcher, which runs searchEq.
		String qrCode = data.getStringExtra("qrcode");
		setText(eqCodeEt, qrCode);
	}

	private void classBack(Intent data) {
		// A missing "repair_class" extra replaces the previous class with null, and the label
		// keeps its old text.
		repairClass = getIntentT(data, "repair_class", RepairClass.class);
		if (repairClass != null) {
			setText(repairClassTv, getRepairClassName(repairClass));
		}
	}

	/**
	 * 扫描设备二维码
	 */
	@Event(R.id.scanIv)
	private void clickScan(View v) {
		ActLauncher.captureAct(getActivity());
	}

	@Event(R.id.selfRl)
	private void clickSelfRl(View v) {
		if (selfWv == null) {
			selfWv = createTypeWheel(new String[]{"是", "否"}, new WheelView.OnItemChangeListener() {
				@Override
				public void onItemChange(int position, String item) {

				}
			});
		}
		selfWv.setBarVisibile(true);
		selfWv.setBarOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selfWv.hiddenWheelView();
				if (v.getId() == R.id.barCompleteTv) {
					switch (selfWv.getCurrentIndex()) {
						case 0://是
							checkSelf = "0";
							setText(selfTv, "是");
							break;
						case 1://否
							checkSelf = "1";
							setText(selfTv, "否");
							break;
						default:
							break;
					}
				}
			}
		});
		selfWv.showWheelView();
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only non-null values are stored, and onCreate restores each key only if it is present.
		if (project != null) {
			outState.putSerializable("project", project);
		}
		if (serviceDict != null) {
			outState.putSerializable("serviceDict", serviceDict);
		}
		if (repairClass != null) {
			outState.putSerializable("repairClass", repairClass);
		}
		if (u != null) {
			outState.putSerializable("sendUser", u);
		}
		if (eq != null) {
			outState.putSerializable("equipment", eq);
		}
		if (pics != null && pics.size() != 0) {
			// The photos are copied into an ArrayList so they can be stored as a Serializable.
			outState.putSerializable("save_pics", new ArrayList<CameraFile>(pics));
		}
	}

	@Event(R.id.submitTv)
	private void clickSubmit(View v) {
		// Checks run in order, and the first failure shows its toast and stops the submit.
		if (serviceDict == null) {
			toast("请选择服务类别");
			return;
		}
		if (project == null) {
			toast("请选择所在项目");
			return;
		}
		// A building and a room are required only for the "serviceCateOne" category.
		if(serviceDict !=null && serviceDict.getDictCode().equals("serviceCateOne")){
			if (pk_crm_build.isEmpty()) {
				toast("请选择楼栋");
				return;
			}
			if (pk_crm_house.isEmpty()) {
				toast("请选择单元/房间");
				return;
			}
		}
		// This is the same field the building and room pickers write into, so picking them fills
		// it.
		String detail = detailEt.getText().toString();
		if (TextUtils.isEmpty(detail)) {
			toast("请填写详细地址");
			return;
		}
		if (repairClass == null) {
			toast("请选择维修种类");
			return;
		}
		if (u == null) {
			toast("请选择接单人");
			return;
		}
		String phone = phoneEt.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			toast("请填写联系电话");
			return;
		}
		if (!TextUtils.isPhone(phone)) {
			toast("请输入正确的手机号");
			return;
		}
		// Stays empty until the radio group or the self-check wheel sets "0" or "1".
		if (TextUtils.isEmpty(checkSelf)) {
			toast("请选择是否自检工单");
			return;
		}
		String remark = remarkEt.getText().toString();

		// Every callback path below hides this loading indicator again.
		loadingShow();

		WorkTaskAPI api = new WorkTaskAPI();
		// Missing equipment sends empty ids, and the empty string is passed for the argument after
		// the repair class id.
		api.addWorkTask(project.getPkProject(), detail,
			 serviceDict.getDictCode(),
				repairClass.getPkClassId(), "", u.getId(),
				me.getUserName(), phone, eq == null ? "" : eq.getEqId(),
				eq == null ? "" : eq.getRmId(), remark, taskId,checkSelf,pk_crm_house,houser_full_name,new ModelCallBack<WorkTaskRecord>() {

					@Override
					public void callBack(int code, String err_msg, final WorkTaskRecord r) {
						if (isCodeOk(code)) {


							// Photos are uploaded synchronously on a new thread to an OSS folder
							// keyed by the new record id. The returned file info, tagged with
							// "worktaskRecordId", is then saved; the screen closes only if that
							// save succeeds, otherwise the error is shown.
							if (CollectionUtils.isNotBlank(pics)) {
								new Thread((new Runnable() {
									@Override
									public void run() {
										String fileInfo = ModelUtils.getFileInfoJsonArray(
												OSSUtils.uploadFilesSync("yjwy/files/worktask/yjwy_worktask_details_record/"+r.getPkRecordId()+"/",pics),
												"worktaskRecordId", r.getPkRecordId());
										WorkTaskAPI api = new WorkTaskAPI();
										api.saveUploadInfo(fileInfo, new ModelCallBack<String>() {
											@Override
											public void callBack(int code, String err_msg, String t) {
												loadingHidden();
												if (isCodeOk(code)) {
													complete();
												} else {
													toast(err_msg);
												}
											}
										});

									}
								})).start();
							}else {
								// With no photos, the task is complete once it is created.
								loadingHidden();
								complete();
							}
						} else {
							toast(err_msg);
							loadingHidden();
						}

					}
				});
	}
	/**
	 * Shows the success toast and closes the screen; it is called only after the task, and any
	 * photo info, has been saved.
	 */
	protected void complete() {
		toast("添加工单成功");
		finish();
	}
}
