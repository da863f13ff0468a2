package com.quavifen.app.ui.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.PayerBean;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.RoomBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.User;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.UnitRoomWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.BottomDialog;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.api.callback.ModelCallBackForComplaint;
import com.quavifen.app.model.BaseCategory;
import com.quavifen.app.model.Bpm;
import com.quavifen.app.model.BpmProjectBean;
import com.quavifen.app.model.CategoryMode;
import com.quavifen.app.model.ModeComplaint;
import com.quavifen.app.model.NewCity;
import com.quavifen.app.model.SourceComplaint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for entering a new complaint. Lookup lists (complaint modes, complaint sources, projects)
 * load when it is created, the user then picks a project, building, unit and room, and the room
 * choice fills the address and contact fields. clickSubmit checks the form. If pictures were
 * taken, they are uploaded through ComplaintTaskSyncCtrl first, and the joined file paths reach
 * submit through syncComplete; otherwise submit runs at once with an empty file string.
 */
public class NewAddActivity extends TakePicActivity implements OnClickListener {
    public static final int SHOW_TYPE = 2;
    public static final int SHOWBPM = 1;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.accept_personTV)
    private TextView accept_personTV;
    @ViewInject(R.id.projectleaderTv)
    private TextView projectleaderTv;
    @ViewInject(R.id.sourceTv1)
    private TextView sourceTv1;
    @ViewInject(R.id.personTv)
    private EditText personTv;
    @ViewInject(R.id.phoneNumberTv)
    private EditText phoneNumberTv;
    @ViewInject(R.id.cityTv1)
    private TextView cityTv1;
    @ViewInject(R.id.projectTv1)
    private TextView projectTv1;
    @ViewInject(R.id.addressTv)
    private EditText addressTv;
    @ViewInject(R.id.wayTv)
    private TextView wayTv;
    @ViewInject(R.id.reasonL1)
    private EditText reasonL1;
    @ViewInject(R.id.claimL1)
    private EditText claimL1;
    @ViewInject(R.id.categoryTv1)
    private TextView categoryTv1;
    @ViewInject(R.id.contact_addressLl)
    private LinearLayout contact_addressLl;
    @ViewInject(R.id.accessoryTv)
    private TextView accessoryTv;
    @ViewInject(R.id.bpmtv)
    private TextView bpmtv;
    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;
    @ViewInject(R.id.rootView) // 与布局绑定
    private RelativeLayout rootView;
    /**
     * Bound to the same view id as rootView, so both fields point at one layout.
     */
    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;
    @ViewInject(R.id.dateWheelViewRl2)
    private RelativeLayout dateWheelViewRl2;
    @ViewInject(R.id.tv_buildings)
    TextView tv_buildings;
    @ViewInject(R.id.tv_room)
    TextView tv_room;
    private NewCity newCity;
    private User me;
    private List<Project> projects = new ArrayList<Project>();
    private BottomDialog bpmDialog;
    /**
     * Index into modes of the chosen complaint mode; -1 means nothing has been chosen, and the
     * mode wheel then opens at its first item.
     */
    private int way = -1;
    /**
     * Display names parallel to the mode list, filled by updataMode's callback; null until that
     * request succeeds, which is how clicleClass knows to request again.
     */
    private String[] modes;
    private List<ModeComplaint> mode;
    private TypesWheel wayWv;
    /**
     * Index into sourcess of the chosen complaint source, with -1 meaning no choice yet, as for
     * way.
     */
    private int source = -1;
    /**
     * Source names parallel to sources, filled by sourceComplaint; null until that request
     * succeeds.
     */
    private String[] sourcess;
    private TypesWheel sourceWv;
    private int city = -1;
    private String[] cityss;
    private TypesWheel cityWv;
    private int project = -1;
    private int bp = -1;
    private String[] bpm;
    private TypesWheel projectWv;
    private ComplaintTaskSyncCtrl syncCtrl;
    private TypesWheel bpmWv;
    private TypesWheel twBuilding;
    private View buildingWheelView;
    private UnitRoomWheel roomWheel;
    private ArrayAdapter<String> adapter;
    private Spinner spinner;
    private List<Bpm> bpmList = new ArrayList<>();
    private List<SourceComplaint> sources;
    /**
     * Comma-terminated list of selected category ids built in onActivityResult; submit drops its
     * last character to remove the trailing comma.
     */
    private String categoryId="";
    private TextView text;
    private String projectId;
    private String bpmName;
    private List<NewCity> list;
    private List<BaseCategory> Categorys;
    private String cityId;
    private List<BpmProjectBean> cityList = new ArrayList<>();
    private List<BpmProjectBean> nameList = new ArrayList<>();
    private BpmProjectBean bpmProjectBean;
    private String category;
    private String cityCompany;
    private String project_id;
    /**
     * Read from the restored bundle; when true, onCreate skips the initial data load and only
     * hides the loading view.
     */
    private boolean isKilled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_complaint_new_add);

        setText(titleTv, "新建投诉");
        viewGone(titleRightTv, titleRightIb);
        // Marks every cached category and subcategory as selected before the form is shown.
        initCategory();
        initAddPhotoView();
        bpmList = new ArrayList<>();
        // The contact address row is hidden; the address is entered through addressTv instead.
        viewGone(contact_addressLl);

        if (savedInstanceState != null && savedInstanceState.containsKey("isKilled")) {
            isKilled = savedInstanceState.getBoolean("isKilled");
        }

        // On a fresh start, the lists are loaded on a worker thread. Loading-view updates and the
        // user lookup are posted back with runOnUiThread.
        if (!isKilled) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The loading view stays up until sourceComplaint's request succeeds,
                            // because that callback is where loadingHidden is called for this
                            // load.
                            loadingShow();
                            setText(loadingContentTv, "加载数据");
                        }
                    });
                    updataMode();
                    sourceComplaint();
                    projects = BaseDataUtils.getProjects();
                    // The signed-in project takes priority; otherwise the first project in the
                    // cached list is preselected. If neither exists, projectId stays null.
                    Project project = UserUtils.getSignProject();
                    if (project != null) {
                        projectId = project.getPkProject();
                        setText(projectTv1, project.getProjectName());
                    } else if (projects != null && projects.size() != 0) {
                        projectId = projects.get(0).getPkProject();
                        setText(projectTv1, projects.get(0).getProjectName());
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            me = UserUtils.getMe();
                            // The accepting person shown here is the current user, and its text is
                            // sent as a field in submit.
                            setText(accept_personTV, me.getUserName());
                        }
                    });
                }
            }).start();
        } else {
            loadingHidden();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen, and the key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the soft keyboard by using the window's decor view token. The wheel handlers call it
     * before opening a wheel, so the keyboard from an EditText does not stay over the wheel.
     */
    private void hintKeyBoard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                0);
    }

    @Event(R.id.projectTv1)
    private void clickSelectProjectClass(View view) {
        // While bpmDialog is showing, taps on the project field are ignored.
        if (bpmDialog != null && bpmDialog.isShowing()) {
            return;
        }

        showTypeDialog();
    }

    /**
     * Loads the buildings of the current project and opens a wheel for them. The guard checks that
     * the project list is non-empty, not that projectId is set.
     */
    @Event(R.id.rl_buildings)
    private void clickbuilding(View view) {
        if (CollectionUtils.isEmpty(projects)) {
            toast("请先选择项目");
            return;
        }
        // getBuildsUnitsRooms is called with a level code. As the callback types in this file
        // show, "2" returns buildings of a project, "3" units of a building, "4" rooms of a unit
        // and "5" payers of a house.
        new PropertyAPI().getBuildsUnitsRooms("true", projectId, "2", new ModelListCallBack<BuildingBean>() {
            @Override
            public void callBack(int code, String message, List<BuildingBean> data) {
                if (data != null && data.size() > 0) {
                    showBuildingWv(data);
                } else {
                    toast("该项目没有楼栋信息");
                }
            }
        });
    }

    /**
     * Loads the units of the chosen building, then the rooms of its first unit, and opens the
     * unit/room wheel with both lists. It needs pk_crm_build, which is set only by picking a
     * building.
     */
    @Event(R.id.rl_room)
    private void clickroom(View view) {
        if (pk_crm_build.isEmpty()) {
            toast("请先选择楼栋");
            return;
        }
        new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
            @Override
            public void callBack(int code, String message, final List<UnitBean> units) {
                if (units != null && units.size() > 0) {
                    // The first flag argument is "false" when the first unit's code equals the
                    // building code, and "true" otherwise. For example, building "B1" whose first
                    // unit code is also "B1" gives "false".
                    String unitFlag = pk_crm_build.equals(units.get(0).getZsj_unit_code()) ? "false" : "true";
                    new PropertyAPI().getBuildsUnitsRooms(unitFlag, units.get(0).getZsj_unit_code(), "4",
                            new ModelListCallBack<RoomBean>() {
                                @Override
                                public void callBack(int roomCode, String roomMessage, List<RoomBean> rooms) {
                                    // A non-null but empty room list still opens the dialog; only
                                    // a null list shows the no-rooms message.
                                    if (rooms != null) {
                                        getDialog(units, rooms);
                                    } else {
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

    /**
     * Shows a wheel of building names and records the chosen building's code.
     */
    private void showBuildingWv(final List<BuildingBean> buildings) {
        hintKeyBoard();
        String[] buildingNames = new String[CollectionUtils.size(buildings)];
        for (int i = 0; i < buildings.size(); i++) {
            buildingNames[i] = buildings.get(i).getQq_nameBuild_name();
        }
        // 楼栋列表未变时保留上次选中的位置
        int index = twBuilding != null && Arrays.equals(twBuilding.getItems(), buildingNames)
                ? twBuilding.getCurrentIndex() : 0;
        // A new wheel replaces the previous one on every call, because the building list depends
        // on the current project.
        rootView.removeView(buildingWheelView);
        twBuilding = createTypeWheel(buildingNames, new OnClickListener() {
            @Override
            public void onClick(View v) {
                twBuilding.hiddenWheelView();
                // Both bar buttons close the wheel; only the complete button applies the choice. A
                // new building clears the room, house code, full name, address and contact fields
                // that belonged to the previous building.
                if (v.getId() == R.id.barCompleteTv) {
                    BuildingBean bean = buildings.get(twBuilding.getCurrentIndex());
                    pk_crm_build = bean.getZsj_build_code();
                    setText(tv_buildings, bean.getQq_nameBuild_name());
                    tv_room.setText("");
                    pk_crm_house = "";
                    houser_full_name = "";
                    setText(addressTv, "");
                    setText(personTv, "");
                    setText(phoneNumberTv, "");
                }
            }
        });
        buildingWheelView = rootView.getChildAt(rootView.getChildCount() - 1);
        twBuilding.showWheelView();
        // The index is set after showing. For example, reopening with the same names after
        // choosing item 3 lands on 3; a different list lands on 0.
        twBuilding.setCurrentItem(index);
    }

    /**
     * Opens the unit/room wheel in dateWheelViewRl2. The wheel is created once and reused. Its
     * data is replaced only when the building differs from the one it was built for, so a repeat
     * call for the same building keeps the wheel's current lists and ignores the newly fetched
     * ones.
     */
    private void getDialog(List<UnitBean> units, List<RoomBean> rooms) {
        hintKeyBoard();
        if (roomWheel == null) {
            roomWheel = new UnitRoomWheel(dateWheelViewRl2, true, units, rooms, pk_crm_build);
        } else if (!pk_crm_build.equals(roomWheel.getPkBuilding())) {
            roomWheel.setData(units, rooms, pk_crm_build);
        }
        roomWheel.setOnSubmitListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UnitBean unitData = roomWheel.getUnitData();
                RoomBean roomData = roomWheel.getRoomData();
                // A choice is applied only when both a unit and a room are selected. Otherwise a
                // toast is shown and the wheel stays open.
                if (unitData != null && roomData != null) {
                    String unitName = unitData.getUnit_name();
                    house_no = roomData.getZsj_house_no();
                    pk_crm_house = roomData.getZsj_house_code();
                    tv_room.setText(unitName + "-" + house_no);
                    getPayer();
                    String buildingName = tv_buildings.getText().toString();
                    String projectName = projectTv1.getText().toString();
                    // Composes the full house name. For example, project "A", building "3栋", unit
                    // "1单元" and room "101" give "A-3栋-1单元-101", which also prefills the address.
                    houser_full_name = projectName + "-" + buildingName + "-" + tv_room.getText().toString();
                    setText(addressTv, houser_full_name);
                    roomWheel.hiddenWheelView();
                    return;
                }
                toast("房屋数据为空");
            }
        });
        roomWheel.showWheelView();
    }

    /**
     * Fetches the payers of the chosen house and fills name and phone from the first one. An empty
     * or null result leaves those fields as they are.
     */
    private void getPayer() {
        new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_house, "5", new ModelListCallBack<PayerBean>() {
            @Override
            public void callBack(int code, String message, List<PayerBean> payers) {
                if (payers != null && payers.size() > 0) {
                    setText(personTv, payers.get(0).getUsername());
                    setText(phoneNumberTv, payers.get(0).getPhone1());
                }
            }
        });
    }

    /**
     * Opens the project wheel. The wheel and its names are built on first use from projects, so
     * later changes to that list are not reflected in it.
     */
    private void showTypeDialog() {
        hintKeyBoard();
        if (projects != null && projects.size() > 0) {
            if (projectWv == null) {
                String[] projectName = new String[CollectionUtils.size(projects)];
                for (int i = 0; i < projects.size(); i++) {
                    projectName[i] = projects.get(i).getProjectName();
                }
                projectWv = createTypeWheel(projectName, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        projectWv.hiddenWheelView();
                        // Confirming a project updates projectId and clears the building, room,
                        // full name, address and contact, because they all belong to the old
                        // project.
                        if (v.getId() == R.id.barCompleteTv) {
                            setText(projectTv1, projects.get(projectWv.getCurrentIndex()).getProjectName());
                            projectId = projects.get(projectWv.getCurrentIndex()).getPkProject();
                            setText(tv_buildings, "");
                            pk_crm_build = "";
                            tv_room.setText("");
                            pk_crm_house = "";
                            houser_full_name = "";
                            setText(addressTv, "");
                            setText(personTv, "");
                            setText(phoneNumberTv, "");
                        }
                    }
                });
            }
            projectWv.showWheelView();
        } else {
            toast("项目无数据！！");

        }

    }

    /**
     * Requests the complaint sources. On success it copies them into sources and the parallel name
     * array sourcess, and hides the loading view. On failure it only shows the server message.
     */
    private void sourceComplaint() {
        new ComplaintAPI().sourceSelect(new ModelListCallBack<SourceComplaint>() {
            @Override
            public void callBack(int code, String message, List<SourceComplaint> data) {
                if(isCodeOk(code)) {
                    sources=new ArrayList<>();
                    sources.addAll(data);
                    sourcess=new String[sources.size()];
                    for(int i=0;i<sources.size();i++){
                        String s=sources.get(i).getComplainte_source();
                        sourcess[i]=s;
                    }
                    loadingHidden();
                } else {
                    toast(message);
                }
            }
        });
    }

    @Event(R.id.sourceTv1)
    private void clickSourceClass(View view) {
        if (bpmDialog != null && bpmDialog.isShowing()) {
            return;
        }
        hintKeyBoard();
        // If the sources never loaded, this tap only requests them again, and the user must tap
        // once more to see the wheel.
        if(sourcess==null){
            sourceComplaint();
        }else {
            if (sourcess.length > 0) {
                if (sourceWv == null) {
                    sourceWv = createTypeWheel(sourcess, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sourceWv.hiddenWheelView();
                            if (v.getId() == R.id.barCompleteTv) {
                                source = sourceWv.getCurrentIndex();
                                setText(sourceTv1, sourcess[source]);
                            }
                        }
                    });
                }
                sourceWv.showWheelView();
                // The wheel reopens at the last confirmed source, or at the first item when none
                // was confirmed.
                if (source == -1) {
                    sourceWv.setCurrentItem(0);
                } else {
                    sourceWv.setCurrentItem(source);
                }
            } else {
                toast("投诉来源无数据！！");

            }
        }
    }

    /**
     * Inflates a new wheel layout and adds it to rootView on every call, so callers keep the
     * returned wheel and reuse it. The building wheel is the exception and removes its previous
     * view itself. The bar listener receives both bar buttons, and callers tell them apart by
     * checking barCompleteTv.
     */
    private TypesWheel createTypeWheel(String[] resId, OnClickListener onClickListener) {
        RelativeLayout view = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rootView.addView(view);
        TypesWheel ww = new TypesWheel(view, resId);
        ww.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int position, String value) {
            }
        });
        ww.setBarVisibile(true);
        ww.setBarOnClickListener(onClickListener);
        return ww;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Requests the complaint modes and builds the parallel name array modes. Unlike
     * sourceComplaint, it does not hide the loading view.
     */
    private void updataMode() {
        new ComplaintAPI().modeSelect(new ModelListCallBack<ModeComplaint>() {
            @Override
            public void callBack(int code, String message, List<ModeComplaint> data) {
                if(isCodeOk(code)) {
                    mode = new ArrayList<>();
                    mode.addAll(data);
                    modes = new String[mode.size()];
                    for (int i = 0; i < mode.size(); i++) {
                        String s = mode.get(i).getComplainte_way();
                        modes[i] = s;
                    }
                } else {
                    toast(message);
                }
            }
        });
    }

    @Event(R.id.wayTv)
    private void clicleClass(View view) {
        if (bpmDialog != null && bpmDialog.isShowing()) {
            return;
        }
        hintKeyBoard();
        // As with sources, a missing list triggers a reload instead of opening the wheel.
        if(modes==null){
            updataMode();
        }else {
            if (modes.length > 0) {
                if (wayWv == null) {
                    wayWv = createTypeWheel(modes, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wayWv.hiddenWheelView();
                            if (v.getId() == R.id.barCompleteTv) {
                                way = wayWv.getCurrentIndex();
                                setText(wayTv, modes[way]);
                            }
                        }
                    });
                }
                wayWv.showWheelView();
                if (way == -1) {
                    wayWv.setCurrentItem(0);
                } else {
                    wayWv.setCurrentItem(way);
                }
            } else {
                toast("投诉方式无数据！！");

            }
        }
    }

    @Event(R.id.categoryLl)
    private void clickCategoryClass(View view) {
        ActLauncher.complaintCategoryAct(this.getActivity());
    }

    /**
     * 将所有父类别及子类别标记为选中并写入缓存
     */
    private void initCategory() {
        // Each parent's children are marked and cached inside the loop, and then the parents
        // themselves are cached after it.
        List<CategoryMode> parentCategory = BaseDataUtils.getParentCategory();

        for (CategoryMode mode : parentCategory) {
            mode.setSure_choice(true);

            List<CategoryMode> sonCategoryALL = BaseDataUtils.getSonCategoryALL(mode
                    .getId());

            for (CategoryMode cell : sonCategoryALL) {
                cell.setSure_choice(true);
            }

            BaseDataUtils.cacheList(sonCategoryALL);
        }

        BaseDataUtils.cacheList(parentCategory);
    }

    @Event(R.id.projectleaderLl)
    private void clickLeaderClass(View view) {
        // Opens the handler picker for the current projectId, which can still be null if no
        // project was preselected or chosen.
        ActLauncher.addProjectPersonAct(
                this.getActivity(), projectId);
    }

    //点击提交按钮
    @Event(R.id.submitBt)
    private void clickSubmit(View view) {
        /**
         * 验证是否填写完整
         */
        String projectTv = projectTv1.getText().toString();
        // Checks run in form order, and the first failure shows a toast and stops. "请选择" is the
        // placeholder text, so it counts the same as an empty selection.
        if (projectTv.equals("请选择") || projectTv.isEmpty()) {
            toast("请选择项目");
            return;
        }
        // Building and room are checked through their stored codes rather than the label text,
        // since only the wheels set these codes.
        if (pk_crm_build.isEmpty()){
            toast("请选择楼栋");
            return;
        }
        if (pk_crm_house.isEmpty()){
            toast("请选择单元/房间");
            return;
        }
        if (TextUtils.isEmpty(addressTv.getText().toString())) {
            toast("请填写地址");
            return;
        }
        if (TextUtils.isEmpty(personTv.getText().toString())) {
            toast("请填写投诉人");
            return;
        }
        String phoneN = phoneNumberTv.getText().toString();
        if (TextUtils.isEmpty(phoneN)) {
            toast("请填写电话");
            return;
        } else {
            // The phone number must be 11 to 15 characters inclusive. For example, 10 digits is
            // rejected, 11 passes and 16 is rejected.
            if (phoneN.length() < 11) {
                toast("电话号码不能小于11位");
                return;
            }
            if (phoneN.length() > 15) {
                toast("电话号码不能大于15位");
                return;
            }
        }
        String sourceTv = sourceTv1.getText().toString();
        if (sourceTv.equals("请选择") || sourceTv.isEmpty()) {
            toast("请选择投诉级别");
            return;
        }
        String wayTv1 = wayTv.getText().toString();
        if (wayTv1.equals("请选择") || wayTv1.isEmpty()) {
            toast("请选择投诉方式");
            return;
        }
        String categoryTv = categoryTv1.getText().toString();
        if (categoryTv.equals("请选择") || categoryTv.isEmpty()) {
            toast("请选择投诉类别");
            return;
        }
        if (TextUtils.isEmpty(reasonL1.getText().toString())) {
            toast("请填写投诉事由");
            return;
        }
        if (TextUtils.isEmpty(claimL1.getText().toString())) {
            toast("请填写索赔要求");
            return;
        }

        // With pictures, ComplaintTaskSyncCtrl uploads them and submission continues from
        // syncComplete. Without pictures, the loading view is shown and submit runs directly with
        // an empty file list.
        if (!(CollectionUtils.isEmpty(pics))) {
            syncCtrl = new ComplaintTaskSyncCtrl(this.getActivity(),
                    1);
            syncCtrl.start(pics);
        } else {
            loadingShow();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setText(loadingContentTv, "提交数据");

                }
            });
            submit("");

        }
    }

    /**
     * Joins the uploaded file paths with commas and drops the final comma. For example, "a.jpg"
     * and "b.jpg" become "a.jpg,b.jpg", which is passed to submit.
     */
    public void syncComplete(ArrayList<FileInfo> completePic) {
        String files = "";
        for (FileInfo info : completePic) {
            files = files + info.getFilePath() + ",";
        }
        submit(files.substring(0, files.length() - 1));
    }

    public void syncError(List<CameraFile> errorPic) {
        // Stops and tells the user the upload failed; submitting again restarts it.
        loadingHidden();
        toast("图片上传失败");
    }
    /**
     * Code of the chosen building; empty means none is chosen. Picking a project clears it, and
     * clickroom and clickSubmit both check it.
     */
    private String pk_crm_build = "";
    /**
     * Code of the chosen house; empty means no room is chosen. Picking a building or a project
     * clears it.
     */
    private String pk_crm_house = "";
    /**
     * Full "project-building-unit-room" name built when a room is confirmed and sent with the
     * complaint.
     */
    private String houser_full_name = "";
    /**
     * Room number of the chosen house, sent as its own field. Only a room choice sets it; building
     * and project changes do not clear it.
     */
    private String house_no = "";



    /**
     * Sends the form fields, the category ids without their trailing comma (for example "12,15,"
     * becomes "12,15") and the joined file paths. The callback result decides whether the screen
     * closes.
     */
    private void submit(String files) {
       new ComplaintAPI().newSubmit("", projectId,house_no,
                addressTv.getText().toString(), personTv.getText().toString(),
                phoneNumberTv.getText().toString(),
                accept_personTV.getText().toString(), sourceTv1.getText().toString(),
                wayTv.getText().toString(),categoryId.substring(0, categoryId.length() - 1),
                "", reasonL1.getText().toString(), claimL1.getText().toString(),files,pk_crm_house,houser_full_name,
                new ModelCallBackForComplaint<String>() {
                    @Override
                    public void callBack(Integer code, String msg, String obj) {
                        if (code != null) {
                            // On success, the selected children of each category are unmarked and
                            // cached before the screen closes, so the category selection does not
                            // carry over to the next complaint.
                            if (isCodeOk(code)) {
                                List<CategoryMode> cm = new ArrayList<>();
                                List<CategoryMode> categoryList = BaseDataUtils.getCategoryList();
                                for (CategoryMode root : categoryList) {
                                    List<CategoryMode> sonCategorys = BaseDataUtils.getSonCategoryBySelect(root.getParent_id());
                                    for (CategoryMode mode : sonCategorys) {
                                        mode.setSure_choice(false);
                                        cm.add(mode);
                                    }
                                }
                                BaseDataUtils.cacheList(cm);
                                loadingHidden();
                                toast("提交成功");
                                finish();
                            } else if (code == 2) {
                                if (msg != null) {
                                    loadingHidden();
                                    toast(msg);
                                    if (syncCtrl != null) {
                                        syncCtrl.uploadDvHidden();
                                    }
                                }
                            } else {
                                loadingHidden();
                                if (syncCtrl != null) {
                                    syncCtrl.uploadDvHidden();
                                }
                            }
                        }else {
                            loadingHidden();
                            toast(msg);
                            if (syncCtrl != null) {
                                syncCtrl.uploadDvHidden();
                            }
                        }
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only in this branch, and requestCode selects which field is filled
        // from the returned data.
        if (!isResultOk(resultCode)) {

            switch (requestCode) {
                case 34:
                    // Leaving the handler screen without a choice brings back no data.
                    if (data != null) {
                        projectleaderTv.setText(data
                                .getStringExtra("select_person"));
                    }
                    break;
                case 35:
                    // An empty project name in the result is ignored, and the current project
                    // stays.
                    if (data!=null&&!data.getStringExtra("new_add_protect").equals("")) {
                        projectTv1.setText(data.getStringExtra("new_add_protect"));
                        projectId = data.getStringExtra("pk_project");
                    }
                    break;
                // Rebuilds the category selection from the selected children of every parent. The
                // label shows the first child's text with "...", and categoryId collects every
                // child id with a trailing comma, for example "12,15,". When no child is selected,
                // only the label is cleared.
                case 37:
                    List<CategoryMode> categoryList = new ArrayList<>();
                    List<CategoryMode> parentCategory = BaseDataUtils.getParentCategory();
                    for (CategoryMode mode : parentCategory) {
                        List<CategoryMode> sonCategory = BaseDataUtils.getSonCategory(mode.getId());
                        categoryList.addAll(sonCategory);
                    }
                    if(categoryList.size()>0){
                        categoryTv1.setText(categoryList.get(0).getText() + "...");
                        categoryId = "";
                        for (CategoryMode mode : categoryList) {
                            categoryId+=(mode.getId()+",");
                        }
                    }else{
                        categoryTv1.setText("");
                    }
                    break;
                default:
                    break;
            }
        }

    }

    private OnClickListener getOnClickListener() {
        return this;
    }

}
