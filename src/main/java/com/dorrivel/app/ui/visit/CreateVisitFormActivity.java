/*
 * Builds a screen for picking the residents of one building unit and saving visit records for
 * them. When no unit has been chosen from the wheel, it asks PropertyAPI for the project's
 * buildings and then for the units of the first building. It then loads the first unit's rows
 * through getDataList into mList and the adapter. Row taps and the select-all button flip each
 * row's checked flag and keep the submit button's look and clickability in step with whether any
 * row is checked. Submitting turns the checked rows into CreateVisitBean objects, sends them as
 * one JSON string and reports the count in a dialog.
 */
package com.dorrivel.app.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.api.CustomerVisitAPI;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.CreateVisitBean;
import com.dorrivel.app.model.CreateVisitListBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.view.wheel.BuildingUnitWheel;
import com.dorrivel.app.ui.visit.adapter.CreateVisitFormAdapter;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 拜访表创建
 */

public class CreateVisitFormActivity extends BaseActivity {
    @ViewInject(R.id.select_all)
    private ImageView select_all; // 全选按钮
    @ViewInject(R.id.address)
    private TextView address;
    @ViewInject(R.id.ListView)
    private XListView ListView;

    private CreateVisitFormAdapter createVisitFormAdapter;

    @ViewInject(R.id.txt_submit)
    private TextView txtSubmit;

    /**
     * Project key from the launching Intent; passed as the parent code when listing buildings and
     * copied twice into each saved CreateVisitBean.
     */
    private String pk_project;
    /**
     * Rows currently shown. The adapter receives the same element objects from the response, so
     * checked flags flipped here are what the adapter draws after notifyDataSetChanged.
     */
    private List<CreateVisitListBean> mList = new ArrayList<>();
    /**
     * Beans collected for one submit; cleared after the no-network, success and failure outcomes
     * so the next submit starts empty.
     */
    private List<CreateVisitBean> createList = new ArrayList<>();
    /**
     * Building and unit whose rows are shown; set from the first building and unit in getUnitDta
     * or from the wheel, and read for the address label and for every submitted bean.
     */
    private BuildingBean buildData;
    private UnitBean unitData;
    /**
     * Whether the select-all icon shows as selected; recomputed from mList on each row tap and
     * reset when a unit is chosen from the wheel.
     */
    private boolean isSelect_all = false;
    /**
     * Building/unit wheel, created on the first project tap and reused afterwards.
     */
    private BuildingUnitWheel dateWv;
    @ViewInject(R.id.dateWheelViewRl2)
    private RelativeLayout dateWheelViewRl2;
    /**
     * Success dialog, created on the first successful save and reused with new content.
     */
    private DialogView CreateVisitFrom;
    private String project_name;
    /**
     * Empty until a unit is picked from the wheel; once set, resume and pull-to-refresh reload
     * that chosen unit instead of the project's first unit.
     */
    private String unit = "";

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the first data load happens here rather than in
        // onCreate.
        if (!unit.isEmpty()) {
            getDataList(unitData.getZsj_unit_code(), buildData.getQq_code(), project_name + buildData.getQq_nameBuild_name() + "-" + unitData.getUnit_name());
        } else {
            this.getUnitDta();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_visit_form);
        setText(titleTv, "拜访表创建");
        Intent intent = getIntent();
        pk_project = intent.getStringExtra("pk_project");
        project_name = intent.getStringExtra("project_name");
        initAdapter();
        // Only pull-to-refresh is on; load-more is off, which is why onLoadMore is empty.
        ListView.setPullRefreshEnable(true);
        ListView.setPullLoadEnable(false);
        ListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Both mList and the adapter are emptied first, so the list shows nothing until
                // the reload's response arrives.
                if (mList != null) {
                    mList.clear();
                }
                createVisitFormAdapter.setData(new ArrayList<CreateVisitListBean>());
                if (!unit.isEmpty()) {
                    getDataList(unitData.getZsj_unit_code(), buildData.getQq_code(), project_name + buildData.getQq_nameBuild_name() + "-" + unitData.getUnit_name());
                } else {
                    getUnitDta();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 获取第一个楼栋的第一个单元并加载其数据
     */
    private void getUnitDta() {
        // Called with "2" and the project key this returns buildings; called with "3" and a
        // building code it returns units. Only the first building and its first unit are used.
        new PropertyAPI().getBuildsUnitsRooms("true", pk_project, "2", new ModelListCallBack<BuildingBean>() {
            @Override
            public void callBack(int code, String msg, final List<BuildingBean> BuildingList) {
                if (BuildingList != null && BuildingList.size() > 0) {
                    new PropertyAPI().getBuildsUnitsRooms("true", BuildingList.get(0).getZsj_build_code(), "3", new ModelListCallBack<UnitBean>() {
                        @Override
                        public void callBack(int code, String msg, List<UnitBean> UnitList) {
                            if (UnitList != null && UnitList.size() > 0) {
                                // buildData and unitData are replaced only when both lists are
                                // non-empty; with an empty unit list nothing changes and the
                                // refresh header is not stopped here.
                                buildData = BuildingList.get(0);
                                unitData = UnitList.get(0);
                                getDataList(unitData.getZsj_unit_code(), buildData.getQq_code(), project_name + buildData.getQq_nameBuild_name() + "-" + unitData.getUnit_name());

                            }
                        }
                    });
                } else {
                    // No buildings: submit is disabled and any running refresh or load-more
                    // animation is stopped.
                    txtSubmit.setBackgroundResource(R.drawable.bg_base_bt_enable1);
                    txtSubmit.setClickable(false);
                    ListView.stopRefresh();
                    ListView.stopLoadMore();
                }
            }
        });
    }

    private void initAdapter() {
        createVisitFormAdapter = new CreateVisitFormAdapter(ListView);
        ListView.setAdapter(createVisitFormAdapter);
        createVisitFormAdapter.setOnClickListener(new CreateVisitFormAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Flips the tapped row; checked state lives on the bean, not in the adapter.
                mList.get(position).setChecked(!mList.get(position).isChecked());
                // Recomputed rather than toggled, so checking the last unchecked row lights the
                // icon: 3 rows with 2 already checked plus this tap gives true.
                isSelect_all = getIsAllSelect();
                setSelectAllBg();
                if (isHasSelect()) {
                    // Row taps use bg_orange_bt for the enabled button, while loading and
                    // select-all use bg_base_bt.
                    txtSubmit.setBackgroundResource(R.drawable.bg_orange_bt);
                    txtSubmit.setClickable(true);
                } else {
                    txtSubmit.setBackgroundResource(R.drawable.bg_base_bt_enable1);
                    txtSubmit.setClickable(false);
                }
                createVisitFormAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * True when no row is unchecked; an empty mList gives true.
     */
    private boolean getIsAllSelect() {
        for (CreateVisitListBean createVisitListBean : mList) {
            if (!createVisitListBean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one row is checked; false for an empty list.
     */
    private boolean isHasSelect() {
        for (CreateVisitListBean createVisitListBean : mList) {
            if (createVisitListBean.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 创建表时使用 显示更新用户信息 接口
     *
     * @param zsj_unit_code
     * @param qq_code
     * @param address
     */

    private void getDataList(String zsj_unit_code, String qq_code, final String address) {
        // The spinner is hidden inside the callback, but the refresh header is stopped below right
        // after the request is sent.
        loadingShow();
        new CustomerVisitAPI().getCreateVisitList(zsj_unit_code, qq_code, new ModelListCallBack<CreateVisitListBean>() {
            @Override
            public void callBack(int code, String msg, List<CreateVisitListBean> CreateVisitList) {
                loadingHidden();
                // On a null list the label, adapter, button and mList stay as they were.
                if (CreateVisitList != null) {
                    mList.clear();
                    mList.addAll(CreateVisitList);
                    createVisitFormAdapter.setData(CreateVisitList);
                    CreateVisitFormActivity.this.address.setText(address);
                    // Button state follows whatever checked flags the new rows carry instead of
                    // being reset to disabled.
                    if (isHasSelect()) {
                        txtSubmit.setBackgroundResource(R.drawable.bg_base_bt);
                        txtSubmit.setClickable(true);
                    } else {
                        txtSubmit.setBackgroundResource(R.drawable.bg_base_bt_enable1);
                        txtSubmit.setClickable(false);
                    }
                }
            }
        });
        // These run as soon as the request is issued, so the pull-to-refresh header closes before
        // the data arrives.
        ListView.stopRefresh();
        ListView.stopLoadMore();
    }

    @Event({R.id.select_all, R.id.txt_project, R.id.txt_submit})
    private void Click(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                // When select-all is on, a tap clears every row and disables submit.
                if (isSelect_all) {
                    isSelect_all = false;
                    for (CreateVisitListBean createVisitListBean : mList) {
                        createVisitListBean.setChecked(false);
                    }
                    txtSubmit.setBackgroundResource(R.drawable.bg_base_bt_enable1);
                    txtSubmit.setClickable(false);
                    createVisitFormAdapter.notifyDataSetChanged();
                } else {
                    isSelect_all = true;
                    for (CreateVisitListBean createVisitListBean : mList) {
                        // Rows whose state is "不拜访" stay unchecked, yet isSelect_all is still set
                        // true. For example, with 3 rows and one in that state, 2 get checked and
                        // submit is enabled.
                        if (!createVisitListBean.getState().equals("不拜访")) {
                            createVisitListBean.setChecked(true);

                        }
                    }
                    if (isHasSelect()) {
                        txtSubmit.setBackgroundResource(R.drawable.bg_base_bt);
                        txtSubmit.setClickable(true);
                    } else {
                        txtSubmit.setBackgroundResource(R.drawable.bg_base_bt_enable1);
                        txtSubmit.setClickable(false);
                    }
                    createVisitFormAdapter.notifyDataSetChanged();
                }
                setSelectAllBg();
                break;
            case R.id.txt_project://选择切换楼栋单元
                // Fetches the same building and unit lists as getUnitDta, but opens the wheel with
                // them instead of loading rows.
                new PropertyAPI().getBuildsUnitsRooms("true", pk_project, "2", new ModelListCallBack<BuildingBean>() {
                    @Override
                    public void callBack(int code, String msg, final List<BuildingBean> BuildingList) {
                        if (BuildingList != null && BuildingList.size() > 0) {
                            new PropertyAPI().getBuildsUnitsRooms("true", BuildingList.get(0).getZsj_build_code(), "3", new ModelListCallBack<UnitBean>() {
                                @Override
                                public void callBack(int code, String msg, List<UnitBean> UnitList) {
                                    if (UnitList != null && UnitList.size() > 0) {
                                        getDialog(BuildingList, UnitList);
                                    }
                                }
                            });
                        } else {
                            // Only the empty-building case shows a message; an empty unit list
                            // does nothing.
                            toast("该项目没有楼栋信息");
                            txtSubmit.setBackgroundResource(R.drawable.bg_base_bt_enable1);
                            txtSubmit.setClickable(false);
                        }
                    }
                });
                break;
            case R.id.txt_submit:
                //使用 循环条件，生成集合 保存拜访表
                for (CreateVisitListBean createVisitListBean : mList) {
                    // size counts the checked rows for the success message. Each bean combines row
                    // fields with the current buildData, unitData, project key and project name.
                    if (createVisitListBean.isChecked()) {
                        size++;
                        createList.add(new CreateVisitBean(createVisitListBean.getUsername(), createVisitListBean.getPhone1(), unitData.getZsj_unit_code(), createVisitListBean.getZsj_client_code(), pk_project, buildData.getZsj_build_code(), createVisitListBean.getCrm_house(),
                                createVisitListBean.getFk_crm_floor(), project_name, buildData.getBuild_name(), unitData.getUnit_name(), createVisitListBean.getCrm_floor_name(),
                                createVisitListBean.getZsj_house_no(), createVisitListBean.getZsj_qq_code(), createVisitListBean.getZsj_qq_name(), pk_project, createVisitListBean.getZsj_house_code()));
                    }
                }
                if (createList.size() > 0) {
                    Gson gson = new Gson();
                    String list = gson.toJson(createList);
                    // The spinner is shown before the connectivity check; the no-network branch
                    // hides it again.
                    loadingShow();
                    //获取管理器
                    ConnectivityManager connectivityManger = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    //获取 可用的 网络
                    NetworkInfo activeNetInfo = connectivityManger.getActiveNetworkInfo();
                    //判断网络是否为空
                    if (activeNetInfo == null) {
                        //初始化 网络异常 弹出对话框。
                        final DialogView noWork = new DialogView(getActivity());
                        noWork.setTitle("消息");
                        noWork.setContent("网络异常，创建失败。请稍后重新创建");
                        noWork.setBts(new String[]{"关闭"});
                        // The dialog's only button is index 0, so its listener shows the spinner
                        // and hides it again at once, then closes the dialog.
                        noWork.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                            @Override
                            public void onClick(int which, View v) {
                                if (which == 0) {
                                    loadingShow();
                                }
                                noWork.hidden();
                                loadingHidden();
                            }
                        });
                        // Checked flags on the rows are kept, so a later submit rebuilds the list
                        // from the rows still checked.
                        createList.clear();
                        size = 0;
                        loadingHidden();
                        noWork.show();
                    } else {
                        // The whole list goes to the server as one JSON string in a single
                        // request.
                        new CustomerVisitAPI().getSaveVisit(list, new ModelCallBack<String>() {
                            @Override
                            public void callBack(int code, String msg, String Entity) {
                                loadingHidden();
                                if (isCodeOk(code)) {
                                    //初始化 创建成功 弹出对话框。
                                    if (CreateVisitFrom == null) {
                                        // Built only once; later successes change just the message
                                        // text.
                                        CreateVisitFrom = new DialogView(getActivity());
                                        CreateVisitFrom.setTitle("消息");
                                        CreateVisitFrom.setBts(new String[]{"关闭", "去列表查看"});
                                        CreateVisitFrom.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                                            @Override
                                            public void onClick(int which, View v) {
                                                // Button 0 reloads the project's first building and
                                                // unit via getUnitDta. Button 1 returns result code
                                                // 1 with the launching Intent and finishes.
                                                if (which == 0) {
                                                    getUnitDta();
                                                    loadingShow();
                                                } else {
                                                    Intent intent = getIntent();
                                                    setResult(1, intent);
                                                    finish();
                                                }
                                                CreateVisitFrom.hidden();
                                                loadingHidden();
                                            }
                                        });
                                    }
                                    // size is read here before being reset, so two checked rows
                                    // give a message with 2.
                                    CreateVisitFrom.setContent("成功创建" + size + "个房间的拜访表。");
                                    CreateVisitFrom.show();
                                    createList.clear();
                                    size = 0;
                                } else {
                                    // On failure the server's message is shown as a long toast and
                                    // the rows stay checked.
                                    createList.clear();
                                    size = 0;
                                    Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }
        }
    }

    private void getDialog(List<BuildingBean> buList, List<UnitBean> unitList) {
        // Later calls only reshow the wheel built on the first call; the lists passed on those
        // calls are not used.
        if (dateWv == null) {
            dateWv = new BuildingUnitWheel(dateWheelViewRl2, true, buList, unitList);
            dateWv.setOnSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming a unit clears the select-all icon, stores the chosen building and
                    // unit, and sets unit so that resume and refresh keep using it.
                    isSelect_all = false;
                    setSelectAllBg();
                    buildData = dateWv.getbuildingData();
                    unitData = dateWv.getUnitData();
                    unit = unitData.getZsj_unit_code();
                    getDataList(unitData.getZsj_unit_code(), buildData.getQq_code(), project_name + buildData.getQq_nameBuild_name() + "-" + unitData.getUnit_name());
                    dateWv.hiddenWheelView();
                }
            });
        }
        dateWv.showWheelView();
    }

    /**
     * Number of beans in the current submit; reset to 0 whenever createList is cleared.
     */
    private int size;

    /**
     * 全选图片
     */
    private void setSelectAllBg() {
        if (isSelect_all) {
            select_all.setImageResource(R.drawable.but_pitch_on);
        } else {
            select_all.setImageResource(R.drawable.bg_base_round);
        }
    }
}
