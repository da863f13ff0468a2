/*
 * Collects and submits a problem report: project, building, unit and room, a two-level category,
 * customer name, phone and address, details, an optional follow-up user and optional photos. The
 * project defaults to the sign-in project or else the first known project. Building, unit, room
 * and payer come from chained PropertyAPI lookups, each keyed by the id picked in the step before,
 * and picking a higher level clears the fields that depended on the old choice. Categories load
 * through a worker thread and reach the picker dialog through a Handler message. On completion the
 * form is validated, then either saved at once through ProblemAPI or, when photos exist, handed to
 * ComplaintTaskSyncCtrl, with syncComplete and syncError as the public entry points that finish or
 * abandon that path.
 */
package com.dorrivel.app.ui.problem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.PayerBean;
import com.dorrivel.app.model.ProblemTypeBean;
import com.dorrivel.app.model.ProblemTypeSelectBean;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.RoomBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.User;
import com.dorrivel.app.ui.adapter.ProblemTypeAdapter;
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
import com.quavifen.app.api.callback.ModelCallBackForComplaint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Builds on TakePicActivity, whose photo list pics decides on completion whether an upload runs
 * before the report is saved.
 */
public class AddProblemActivity extends TakePicActivity {
    /**
     * Root layout that createTypeWheel adds every wheel layout to; showBuildingWv also removes the
     * old building wheel from it.
     */
    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;
    @ViewInject(R.id.tv_add_problem_type)
    private TextView tvType;
    @ViewInject(R.id.tv_add_problem_project)
    private TextView tvProject;
    @ViewInject(R.id.tv_add_problem_commit)
    private TextView tvCommit;
    @ViewInject(R.id.tv_add_problem_follow)
    private TextView tvFollowUser;
    @ViewInject(R.id.et_add_problem_name)
    private EditText etName;
    @ViewInject(R.id.et_add_problem_phone)
    private EditText etPhone;
    @ViewInject(R.id.et_add_problem_address)
    private EditText etAddress;
    @ViewInject(R.id.et_add_problem_detail)
    private EditText etContent;
    /**
     * Shows the chosen building name; that text is read back when houser_full_name is built.
     */
    @ViewInject(R.id.tv_buildings)
    TextView tv_buildings;
    /**
     * Container handed to UnitRoomWheel when the unit/room picker is first created.
     */
    @ViewInject(R.id.dateWheelViewRl2)
    private RelativeLayout dateWheelViewRl2;
    @ViewInject(R.id.tv_room)
    TextView tv_room;
    /**
     * Text of the form "project-building-unit-room", built after a room is chosen, sent with the
     * report and copied into the address field; cleared whenever project or building changes.
     */
    private String houser_full_name;

    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    /**
     * Created anew on each completion that has photos.
     */
    private ComplaintTaskSyncCtrl syncCtrl;
    /**
     * Every wheel made by createTypeWheel; a replaced building wheel is taken out so only the
     * current one stays listed.
     */
    private List<TypesWheel> tws = new ArrayList<>();
    /**
     * Set only by the follow-user screen result; submitted as it stands, so the report carries an
     * empty id if none was picked.
     */
    private String followUserId = "";
    /**
     * Request code passed to FollowUserActivity and matched in onActivityResult.
     */
    public static final int FOLLOW_USER = 88;//添加跟进人
    /**
     * Raw category tree from the last query; leftTypes and typeBeans are filled in the same order,
     * so a row position in one indexes the other.
     */
    private List<ProblemTypeBean> typeBeans = new ArrayList<>();
    /**
     * Second-level rows of the highlighted first-level entry; this same list instance is given to
     * the right adapter and refilled in place on each left click.
     */
    private List<ProblemTypeSelectBean> leftTypes = new ArrayList<>();
    private List<ProblemTypeSelectBean> rightTypes = new ArrayList<>();
    /**
     * Built lazily once and reused; the project and building clicks check it so those pickers
     * don't open while it is showing.
     */
    private BottomDialog typeDialog;
    private View typeDialogView;
    private User me;

    private List<Project> projectList;
    private Project project;

    //分类的第一级名称
    private String leftType;
    //分类的第二级名称
    private String rightType;
    /**
     * Id of the confirmed second-level category, set only by the dialog's complete button and
     * cleared when the project changes.
     */
    private String rightTypeId;
    /**
     * Pending choice inside the category dialog; it becomes rightTypeId only when the user
     * confirms.
     */
    private ProblemTypeSelectBean typeSelectBean;
    /**
     * Keyed into the category query, the follow-user screen, the building lookup and the final
     * save.
     */
    private String projectId;
    public static final int SHOW_TYPE = 99;
    /**
     * Created as a field during activity construction on the main thread, so handleMessage runs
     * there; updataType is started from a worker thread and posts SHOW_TYPE here so showTypeDialog
     * touches views on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_TYPE) {
                showTypeDialog();
            }
        }
    };

    /**
     * Both ids stay empty strings, not null, while unchosen, because checkIsEmpty and clickroom
     * call isEmpty on them.
     */
    private String pk_crm_build = "";   //楼栋id
    private String pk_crm_house = "";  //单元房间id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initAddPhotoView and initView so the views they fill exist.
        setContentView(R.layout.activity_add_problem);
        initAddPhotoView();
        initView();
    }

    private void initView() {
        setText(titleTv, "新建报事");
        viewGone(titleRightTv, titleRightIb);
        me = UserUtils.getMe();
        setText(tvCommit, me.getUserName());

        projectList = BaseDataUtils.getProjects();
        // The sign-in project wins over the list; if neither exists, project stays null and
        // checkIsEmpty blocks submission.
        Project signProject = UserUtils.getSignProject();
        if (signProject != null) {
            project = signProject;
            projectId = project.getPkProject();
            setText(tvProject, project.getProjectName());
        } else if (projectList != null && projectList.size() != 0) {
            project = projectList.get(0);
            projectId = project.getPkProject();
            setText(tvProject, project.getProjectName());
        }
    }

    @Event({R.id.ll_add_problem_follow, R.id.ll_add_problem_project, R.id.ll_add_problem_type, R.id
            .tv_add_problem_complete})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_problem_type:  //分类
                // The category query needs a project, tested here by the project label's text; the
                // result arrives later through the handler.
                if (!TextUtils.isEmpty(tvProject.getText().toString().trim())) {
                    new Thread() {
                        @Override
                        public void run() {
                            updataType();
                        }
                    }.start();

                } else {
                    toast("请选择报事分类");
                }
                break;

            case R.id.ll_add_problem_project:  //项目信息
                if (CollectionUtils.isEmpty(projectList)) {
                    toast("没有项目信息");
                    break;
                }
                // Ignored while the category dialog is open so two pickers don't stack.
                if (typeDialog != null && typeDialog.isShowing()) break;
                showProjectWv();
                break;
            case R.id.ll_add_problem_follow: //跟进人
                // The picked user comes back in onActivityResult under FOLLOW_USER.
                FollowUserActivity.launch(this, projectId, FOLLOW_USER);
                break;
            case R.id.tv_add_problem_complete:  //完成
                if (checkIsEmpty()) {
                    // Without photos the report is saved at once with an empty url string; with
                    // photos the sync controller takes over and the save waits for syncComplete.
                    if (CollectionUtils.isEmpty(pics)) {
                       loadingShow();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setText(loadingContentTv, "提交数据");
                            }
                        });
                        submit("");
                    } else {
                        syncCtrl = new ComplaintTaskSyncCtrl(getActivity(),0);
                        syncCtrl.start(pics);
                    }
                }
                break;
        }
    }

    /**
     * 选择楼栋对话框
     */
    @Event(R.id.rl_buildings)
    private void clickbuilding(View v) {
        // Only the project list is tested here; the lookup itself uses projectId.
        if (CollectionUtils.isEmpty(projectList)) {
            toast("请先选择项目");
            return;
        }
        if (typeDialog != null && typeDialog.isShowing()) {
            return;
        }

        // Each successful lookup rebuilds the building wheel from the returned list, so names
        // always match the server's current data.
        new PropertyAPI().getBuildsUnitsRooms("true", projectId, "2", new ModelListCallBack<BuildingBean>() {
            @Override
            public void callBack(int code, String msg, List<BuildingBean> list) {
                if (list != null && list.size() > 0) {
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
    @Event(R.id.tv_room)
    private void clickroom(View v) {
        // Units and rooms depend on a chosen building, so this returns early until one is set.
        if (pk_crm_build.isEmpty()) {
            toast("请先选择楼栋");
            return;
        }
        // Two calls in a row: units of the building, then rooms of only the first unit in that
        // list.
        new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
            @Override
            public void callBack(int code, String msg, List<UnitBean> unitList) {
                if (unitList != null && unitList.size() > 0) {
                    String judgeLevel = "true";
                    // Following the inline note, when the first unit's code equals the building
                    // code the building has no units; e.g. building "B1" whose first unit code is
                    // also "B1" sends the room query as ("false", "B1").
                    if (pk_crm_build.equals(unitList.get(0).getZsj_unit_code())) {
                        judgeLevel = "false";   //传入false，表示该楼下没有单元
                    }
                    new PropertyAPI().getBuildsUnitsRooms(judgeLevel, unitList.get(0).getZsj_unit_code(), "4", new
                            ModelListCallBack<RoomBean>() {
                                @Override
                                public void callBack(int code, String msg, List<RoomBean> list) {
                                    // An empty room list still opens the picker; only a null list
                                    // shows the toast.
                                    if (list != null) {
                                        getDialog(unitList, list);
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
     * 提交
     *
     */
    private void submit(String urls) {
        // Sends trimmed form text together with the ids chosen earlier; urls is a comma-joined
        // list of uploaded file paths, or empty when there were no photos.
        new ProblemAPI().saveDetail(projectId, rightTypeId, etContent.getText().toString().trim(),
                followUserId, etAddress.getText().toString().trim(), etName.getText().toString().trim(),
                etPhone.getText().toString().trim(), urls, pk_crm_house, houser_full_name, new
                        ModelCallBackForComplaint<String>() {
                            @Override
                            public void callBack(Integer code, String msg, String result) {
                                // Loading is hidden for every outcome; a null code shows the
                                // message as given, an ok code closes the screen, code 2 shows the
                                // server message and anything else a generic failure.
                                loadingHidden();
                                if (code != null) {
                                    if (isCodeOk(code)) {  //报事成功
                                        toast("提交成功");
                                        finish();
                                    } else if (code == 2) {
                                        toast(msg);
                                    } else {
                                        toast("提交失败");
                                    }
                                } else {
                                    toast(msg);
                                }
                            }
                        });
    }

    /**
     * 获取报事分类
     */
    private void updataType() {
        // These lists are shared with the dialog's adapters, so they are emptied before the query
        // refills them.
        typeBeans.clear();
        leftTypes.clear();
        rightTypes.clear();
        new ProblemAPI().queryProblemClass(projectId, new ModelListCallBack<ProblemTypeBean>() {
            @Override
            public void callBack(int code, String msg, List<ProblemTypeBean> data) {
                if (isCodeOk(code)) {
                    if (data != null) {
                        typeBeans.addAll(data);
                        // Marks the first top-level entry selected and preloads its children on
                        // the right, with the first child as the pending choice; e.g. [A{a1,a2},
                        // B{b1}] gives left A(selected), B, right a1(selected), a2, leftType "A",
                        // rightType "a1".
                        if (typeBeans.size() > 0) {
                            for (int i = 0; i < typeBeans.size(); i++) {
                                boolean isLeft = false;
                                if (i == 0) {
                                    leftType = typeBeans.get(i).getClass_name();
                                    isLeft = true;
                                }
                                leftTypes.add(new ProblemTypeSelectBean(typeBeans.get(i).getClass_name(),
                                        typeBeans.get(i).getPk_class_id(), isLeft));
                            }
                            if (typeBeans.get(0).getNodes().size() > 0) {
                                for (int i = 0; i < typeBeans.get(0).getNodes().size(); i++) {
                                    boolean isTmp = false;
                                    if (i == 0) {
                                        rightType = typeBeans.get(0).getNodes().get(0).getClass_name();
                                        typeSelectBean = new ProblemTypeSelectBean(typeBeans.get(0).getNodes().get(0)
                                                .getPk_class_id());
                                        isTmp = true;
                                    }
                                    rightTypes.add(new ProblemTypeSelectBean(typeBeans.get(0).getNodes().get(i)
                                            .getClass_name(), typeBeans.get(0).getNodes().get(i).getPk_class_id(),
                                            isTmp));
                                }

                            }
                        }
                        // Sent whenever data is non-null, even if empty, so showTypeDialog can
                        // report an empty category list.
                        Message message = new Message();
                        message.what = SHOW_TYPE;
                        handler.sendMessage(message);
                    }

                } else {
                    toast(msg);
                }
            }
        });

    }

    public void syncComplete(ArrayList<FileInfo> cameraFiles) {
        String url = "";
        String name = "";
        // Joins the file paths with commas and drops the trailing comma; e.g. files "p1" and "p2"
        // give "p1,p2", which submit sends.
        for (FileInfo p : cameraFiles) {
            url += p.getFilePath() + ",";
            name += p.getFileName() + ",";
        }
        url = url.substring(0, url.length() - 1);
        name = name.substring(0, name.length() - 1);
        submit(url);
    }

    /**
     * Stops and tells the user the upload failed; completing the form again restarts it.
     */
    public void syncError(List<CameraFile> cameraFiles) {
        loadingHidden();
        toast("图片上传失败");
    }

    /**
     * 判断所以项是否为空
     */
    private boolean checkIsEmpty() {
        if (project == null) {
            toast("请选择所在项目");
            return false;
        } else if (pk_crm_build.isEmpty()) {
            toast("请选择楼栋");
            return false;
        } else if (pk_crm_house.isEmpty()) {
            toast("请选择单元/房间");
            return false;
        } else if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
            toast("请选择报事分类");
            return false;
        } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            toast("请填写客户名称");
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            toast("请填写客户电话");
            return false;
        } else if (!TextUtils.isPhone(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            return false;
        } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            toast("请输入地址信息");
            return false;
        } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            toast("请输入报事详情");
            return false;
        }
        return true;
    }

    /**
     * Hides the soft keyboard using the decor view's window token so it doesn't cover a wheel
     * about to be shown.
     */
    private void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * twProject and roomWheel are built once and reused; twBuilding is rebuilt per lookup, with
     * buildingWheelView holding the layout it was added with.
     */
    private TypesWheel twProject;
    private TypesWheel twBuilding;
    private View buildingWheelView;
    private UnitRoomWheel roomWheel;

    /**
     * 选择报事项目
     */
    private void showProjectWv() {
        hintKeyBoard();
        // Built once, since projectList is read only in initView and the wheel's names never
        // change afterwards.
        if (twProject == null) {
            String[] projectNames = new String[CollectionUtils.size(projectList)];
            for (int i = 0; i < projectList.size(); i++) {
                projectNames[i] = projectList.get(i).getProjectName();
            }
            twProject = createTypeWheel(projectNames, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    twProject.hiddenWheelView();
                    switch (v.getId()) {
                        case R.id.barCompleteTv:
                            Project p = projectList.get(twProject.getCurrentIndex());
                            // Picking the current project again keeps everything; a new project
                            // clears category, building, room, address and customer fields, since
                            // all of them belonged to the old project.
                            if (p.equals(project)) break;
                            project = p;
                            projectId = project.getPkProject();
                            setText(tvProject, p.getProjectName());
                            rightTypeId = "";
                            setText(tvType, "");

                            pk_crm_build="";
                            tv_room.setText("");
                            setText(etAddress, "");
                            setText(etName, "");
                            setText(etPhone, "");
                            setText(tv_buildings, "");
                            houser_full_name = "";
                            pk_crm_house = "";
                            break;
                    }
                }
            });
        }
       twProject.showWheelView();
    }

    /**
     * 选择楼栋
     */
    private void showBuildingWv(final List<BuildingBean> list) {
        hintKeyBoard();
        String[] buildingNames = new String[CollectionUtils.size(list)];
        for (int i = 0; i < list.size(); i++) {
            buildingNames[i] = list.get(i).getQq_nameBuild_name();
        }
        int defaultIndex;
        // Keeps the earlier position when the new names match the old wheel exactly; e.g. names
        // [A, B] again with B picked before reopens on index 1, while any change starts at 0.
        if (twBuilding == null || !Arrays.equals(twBuilding.getItems(), buildingNames))
            defaultIndex = 0;
        else defaultIndex = twBuilding.getCurrentIndex();
        if (twBuilding != null) {
            // The old wheel's layout is removed and unlisted before a new one is added, so only
            // one building wheel stays in the root.
            rlProblem.removeView(buildingWheelView);
            tws.remove(twBuilding);
        }
        twBuilding = createTypeWheel(buildingNames, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                twBuilding.hiddenWheelView();
                switch (v.getId()) {
                    case R.id.barCompleteTv:
                        BuildingBean building = list.get(twBuilding.getCurrentIndex());
                        pk_crm_build = building.getZsj_build_code();
                        setText(tv_buildings, building.getQq_nameBuild_name());

                        //把房间置空
                        tv_room.setText("");
                        pk_crm_house = "";
                        houser_full_name = "";
                        setText(etAddress, "");
                        setText(etName, "");
                        setText(etPhone, "");
                        break;
                }
            }
        });
        // createTypeWheel has just added its layout as the last child of rlProblem, which is why
        // the last child is the new wheel's view.
        buildingWheelView = rlProblem.getChildAt(rlProblem.getChildCount() - 1);
        twBuilding.showWheelView();
        // The remembered position is applied after the wheel is shown.
        twBuilding.setCurrentItem(defaultIndex);
    }

    /**
     * 选择单元房间
     */
    private void getDialog(final List<UnitBean> unitList, List<RoomBean> roomList) {
        hintKeyBoard();
        // Once made, the picker's data is replaced only when the building differs from the one it
        // was built for; for the same building the earlier unit and room data stays in place.
        if (roomWheel == null) {
            roomWheel = new UnitRoomWheel(dateWheelViewRl2, true, unitList, roomList, pk_crm_build);
        } else {
            if (!pk_crm_build.equals(roomWheel.getPkBuilding())) {
                roomWheel.setData(unitList, roomList, pk_crm_build);
            }
        }
        // The listener is set again on every open so it reads the current roomWheel selection.
        roomWheel.setOnSubmitListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UnitBean unitBean = roomWheel.getUnitData();
                RoomBean roomBean = roomWheel.getRoomData();
                // Without both a unit and a room nothing is stored and the picker stays open.
                if (unitBean == null || roomBean == null) {
                    toast("房屋数据为空");
                } else {
                    String units = unitBean.getUnit_name();
                    String rooms = roomBean.getZsj_house_no();
                    pk_crm_house = roomBean.getZsj_house_code();
                    tv_room.setText(units + "-" + rooms);

                    //根据选中的pk_crm_house获取住户信息
                    getPayer();

                    String buildingName = tv_buildings.getText().toString();
                    String projectName = tvProject.getText().toString();
                    // E.g. project "P", building "B" and room text "U-101" give "P-B-U-101".
                    houser_full_name = projectName+"-"+buildingName + "-" + tv_room.getText().toString();
                    setText(etAddress, houser_full_name);

                    roomWheel.hiddenWheelView();
                }
            }
        });
        roomWheel.showWheelView();
    }

    /**
     * 根据选中的pk_crm_house获取住户信息
     */
    private void getPayer() {
        // Only the first payer is used; an empty or null list leaves name and phone as they were,
        // which the room and building changes have already cleared.
        new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_house, "5", new ModelListCallBack<PayerBean>() {

            @Override
            public void callBack(int code, String msg, List<PayerBean> data) {
                if (data != null && data.size() > 0) {
                    setText(etName, data.get(0).getUsername());
                    setText(etPhone, data.get(0).getPhone1());
                }
            }
        });
    }

    private void showTypeDialog() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // The message can arrive after the screen started closing, so the dialog is not shown
        // then.
        if (isFinishing()) return;
        if (leftTypes.size() <= 0) {
            toast("该项目报事分类为空");
            return;
        }
        // The dialog and its view are reused, but adapters are created on every show and bound to
        // the current leftTypes and rightTypes lists.
        if (typeDialog == null) {
            typeDialogView = inflate(R.layout.dialog_bpm);
            typeDialog = new BottomDialog(this, typeDialogView);
        }
        View dialogView = typeDialogView;
        typeDialog.show();
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_dialog_bpm_cancel);
        TextView tvComplete = (TextView) dialogView.findViewById(R.id.tv_dialog_bpm_complete);
        RecyclerView rvRight = (RecyclerView) dialogView.findViewById(R.id.rv_dialog_bpm_right);
        RecyclerView rvLeft = (RecyclerView) dialogView.findViewById(R.id.rv_dialog_bpm_left);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        final ProblemTypeAdapter rightAdapter = new ProblemTypeAdapter(this);
        final ProblemTypeAdapter leftAdapter = new ProblemTypeAdapter(this);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
        leftAdapter.setData(leftTypes);
        rightAdapter.setData(rightTypes);
        leftAdapter.setItemClickCallBack(new ProblemTypeAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position, List<ProblemTypeSelectBean> datas) {
                // Relies on typeBeans and the left rows sharing the same order, so position picks
                // the matching entry.
                leftType = typeBeans.get(position).getClass_name();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        datas.get(i).setSelect(true);
                    } else {
                        datas.get(i).setSelect(false);
                    }
                }
                rightTypes.clear();
                List<ProblemTypeBean.NodesBean> nodes = typeBeans.get(position).getNodes();
                // An entry with no children leaves the right list empty while rightType and
                // typeSelectBean keep their earlier values.
                if (nodes.size() > 0) {
                    for (int i = 0; i < typeBeans.get(position).getNodes().size(); i++) {
                        boolean isTemp = false;
                        if (i == 0) {
                            //默认选中第二级的第一项
                            isTemp = true;
                        }
                        rightTypes.add(new ProblemTypeSelectBean(nodes.get(i).getClass_name(),
                                nodes.get(i).getPk_class_id(), isTemp));
                    }
                    rightType = rightTypes.get(0).getClass_name();
                    typeSelectBean = new ProblemTypeSelectBean(rightTypes.get(0).getPk_class_id());
                }
                rightAdapter.setData(rightTypes);
            }
        });
        rightAdapter.setItemClickCallBack(new ProblemTypeAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position, List<ProblemTypeSelectBean> datas) {
                // Selecting a child only updates the pending choice; the category label is
                // unchanged until the complete button.
                typeSelectBean = new ProblemTypeSelectBean(datas.get(position).getPk_class_id());
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        datas.get(i).setSelect(true);
                    } else {
                        datas.get(i).setSelect(false);
                    }
                }
                rightType = datas.get(position).getClass_name();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialog.dismiss();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a pending choice, the label becomes "first,second", e.g. "A,a1", and
                // rightTypeId takes that child's id; otherwise the dialog just closes.
                if (typeSelectBean != null) {
                    setText(tvType, leftType + "," + rightType);
                    rightTypeId = typeSelectBean.getPk_class_id();
                }
                typeDialog.dismiss();
            }
        });
    }

    /**
     * Starts this screen without extras; all defaults come from UserUtils and BaseDataUtils in
     * initView.
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, AddProblemActivity.class);
        activity.startActivity(i);
    }

    /**
     * Inflates a wheel layout, adds it as the last child of the root, gives the wheel a no-op item
     * listener and routes bar clicks, including the complete button, to the listener given.
     */
    private TypesWheel createTypeWheel(String[] keys, View.OnClickListener listener) {
        RelativeLayout v = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rlProblem.addView(v);
        TypesWheel tw = new TypesWheel(v, keys);
        tw.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int i, String s) {

            }
        });
        tw.setBarVisibile(true);
        tw.setBarOnClickListener(listener);
        tws.add(tw);
        return tw;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results change nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case FOLLOW_USER:
                // The follow-up user's name is shown and its id is kept for submit.
                String followUserName = data.getStringExtra("name");
                followUserId = data.getStringExtra("userId");
                setText(tvFollowUser, followUserName);
                break;
        }
    }


}
