/*
 * Shows a paged list of pre-payment records and lets the user filter it from a side drawer by
 * project, building, unit, room text, owner or phone text, and checked charge-item chips. The
 * filter choices live in shared fields (pk_project, pk_crm_build, pk_crm_unit_, room, ownerInfo,
 * chargeItemNames), which the pickers and buttons write and every initData request reads. Project,
 * building and unit come from wheel pickers that fill in order: a building needs a project and a
 * unit needs a building. Tapping a row opens PreReceiptInquiryActivity with request 998, and a
 * result of 1000 reloads the list from page 1.
 */
package com.dorrivel.app.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;
import com.dorrivel.app.api.PreReceiptAPI;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.FeesBean;
import com.dorrivel.app.model.PreReceiptBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.VisitProjectBean;
import com.dorrivel.app.ui.adapter.PreReceiptAdapter;
import com.dorrivel.app.ui.bill.adapter.ChargeAdapter;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//提前预缴费用
public class PreReceiptActivity extends BaseActivity {
    private ImageView ysReturn;//返回
    private ImageView ysSift;//筛选
    private DrawerLayout drawerLayoutYs;//筛选界面
    private Button search;//查询
    private TextView reset;//重置
    /**
     * The room and owner/phone fields are read into room and ownerInfo only when the search button
     * is pressed.
     */
    private EditText edRoom,edPhone;
    /**
     * The signId saved in the "logoutInfo" preferences; when it is non-empty it is used as the
     * default project instead of the first entry of projectIds.
     */
    private String id;
    /**
     * Page numbers start at 1. Load-more increments the page; refresh, search and a returning
     * inquiry reset it to 1.
     */
    private int page = 1;
    private int size = 20;
    private XRecyclerView xRec;
    private TextView txt_project,txt_building,txt_unit;//项目，楼栋，单元
    private TypesWheel twProject,twBuilding,twUnit;//项目，楼栋，单元

    /**
     * Backing list shared with the adapter. The click handler reads position - 1, treating adapter
     * positions as shifted by one from list indexes.
     */
    private ArrayList<PreReceiptBean> list = new ArrayList<>();
    private PreReceiptAdapter adapter;
    /**
     * projectIds is sent with every list request, and its first entry is the fallback default
     * project.
     */
    private String projectIds,project_name;//所有项目ID,已选项目名称
    /**
     * Holds at most one wheel, because createTypeWheel clears it before adding.
     */
    private List<TypesWheel> tws = new ArrayList<>();
    /**
     * The wheel layout currently attached to rlProblem, so the next picker can remove it first.
     */
    private View wheelView;

    /**
     * An empty string means no filter. pk_crm_build is set to "1" when the project named 全部 is
     * picked.
     */
    private String pk_project = "",pk_crm_build = "", pk_crm_unit_ = "",ownerInfo = "",room="";

    @ViewInject(R.id.rv_charge)
    private RecyclerView rv_charge;

    @ViewInject(R.id.ll_no_data)
    private LinearLayout ll_no_data;

    /**
     * Holds the chargeItemId of each checked FeesBean, in chargeList order, and is sent as-is with
     * each list request.
     */
    private List<String> chargeItemNames = new ArrayList<>();//筛选选中的费用类型ID

    /**
     * Filled once by getItem and shown as chips in rv_charge.
     */
    private List<FeesBean> chargeList = new ArrayList<>();
    private ChargeAdapter chargeAdapter;

    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;//类型的布局


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prereceipt);
        // Views must be bound before the code below touches txt_project, xRec and the buttons.
        initView();
        SharedPreferences preferences = getSharedPreferences("logoutInfo",MODE_PRIVATE);
        id = preferences.getString("signId", "");
        Intent in = getIntent();
        projectIds = in.getStringExtra("projectIds");
        // With no signId, the default project is taken from the projectIds extra, so that extra
        // must be present here.
        pk_project = TextUtils.isEmpty(id) ? getFirstProject() : id;
        project_name = in.getStringExtra("project_name");
        // The launch project name is shown as the initial label and is restored by reset.
        setText(txt_project, project_name);

        xRec.setLoadingMoreEnabled(true);
        xRec.setPullRefreshEnabled(true);
        xRec.getDefaultFootView().setNoMoreHint("加载完毕");//加载完成
        xRec.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示刷新时间

        adapter = new PreReceiptAdapter(getActivity(), R.layout.prereceipt_item, list);
        xRec.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        xRec.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), PreReceiptInquiryActivity.class);
                intent.putExtra("name", list.get(position - 1).getTargetObjName());
                intent.putExtra("phone", list.get(position - 1).getPhone());
                intent.putExtra("info", list.get(position - 1).getRoomName());
                intent.putExtra("roomId", list.get(position - 1).getRoomId());
                intent.putExtra("projectId", list.get(position - 1).getCommunityId());
                intent.putExtra("projectName", list.get(position - 1).getCommunityName());
                intent.putExtra("ownerId", list.get(position - 1).getTargetObjId());
                intent.putExtra("chargeList", (Serializable)list.get(position - 1).getChargeItems());
                intent.putExtra("owner", list.get(position -1).getPropertyOwner());

                // 998 is the request code that onActivityResult matches.
                PreReceiptActivity.this.startActivityForResult(intent, 998);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        xRec.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;//刷新回page=1
                list.clear();//刷新list清除
                // isRefresh is true, so the callback clears the list again before adding the new
                // first page.
                initData(pk_crm_build, pk_project, ownerInfo, page, size, pk_crm_unit_,room, true);//重新加载
                adapter.notifyDataSetChanged();
                // Both the notify and refreshComplete run as soon as initData returns, not from
                // the request callback.
                xRec.refreshComplete();//完成刷新
            }

            @Override
            public void onLoadMore() {
                // The page is bumped before the request; a failed load-more decrements it again in
                // the callback.
                page++;
                initData(pk_crm_build, pk_project, ownerInfo, page, size, pk_crm_unit_,room, false);
                adapter.notifyDataSetChanged();
                xRec.loadMoreComplete();//完成加载
            }
        });

        // The flexbox manager lets the charge chips wrap across lines.
        rv_charge.setLayoutManager(new FlexboxLayoutManager(getActivity()));
        chargeAdapter = new ChargeAdapter(getActivity(), chargeList);
        rv_charge.setAdapter(chargeAdapter);

        chargeAdapter.setClickItem(new ChargeAdapter.OnClick() {
            @Override
            public void Click(int pos) {
                // The list is rebuilt from scratch on every chip click, so unchecking a chip drops
                // its ID.
                chargeItemNames.clear();
                for (FeesBean feesBean : chargeList) {
                    if (feesBean.isCheck()) {
                        chargeItemNames.add(feesBean.getChargeItemId());
                    }
                }
            }
        });

        // Charge items load independently; the first list request below goes out with
        // chargeItemNames still empty, because only chip clicks fill it.
        getItem();
        initData(pk_crm_build, pk_project, ownerInfo, page, size, pk_crm_unit_, room,true);

        ysReturn.setOnClickListener(new View.OnClickListener() {//提前预约缴费返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ysSift.setOnClickListener(new View.OnClickListener() {//提前预约缴费筛选
            @Override
            public void onClick(View v) {
                drawerLayoutYs.openDrawer(Gravity.END);
            }
        });

        search.setOnClickListener(new View.OnClickListener() {//筛选查询
            @Override
            public void onClick(View v) {
                page = 1;//刷新回page=1
                list.clear();//刷新list清除
                room = edRoom.getText().toString();
                ownerInfo = edPhone.getText().toString();

                // A level labeled 全部 clears its ID. For example, picking the project named 全部 sets
                // pk_crm_build to "1" and the building label to 全部, and this step then turns
                // pk_crm_build back into "".
                if(txt_project.getText().toString().equals("全部")){
                    pk_project = "";
                }
                if(txt_building.getText().toString().equals("全部")){
                    pk_crm_build = "";
                }
                if(txt_unit.getText().toString().equals("全部")){
                    pk_crm_unit_ = "";
                }

                adapter.notifyDataSetChanged();
                // The filters are not sent until here; the picker selections alone do not reload
                // the list.
                initData(pk_crm_build, pk_project, ownerInfo, page, size, pk_crm_unit_, room,true);
                drawerLayoutYs.closeDrawer(Gravity.END);

            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset keeps the drawer open and does not reload the list.
                drawerLayoutYs.openDrawer(Gravity.END);
                txt_project.setText(project_name);
                txt_building.setText("");
                txt_unit.setText("");
                // room and ownerInfo keep their last searched values until the next search reads
                // these emptied fields.
                edRoom.setText("");
                edPhone.setText("");

                pk_project = TextUtils.isEmpty(id) ? getFirstProject() : id;
                pk_crm_build = "";
                pk_crm_unit_ = "";

                // Unchecks every chip and empties chargeItemNames, so the next request has no
                // charge-item filter.
                for (FeesBean bean : chargeList) {
                    bean.setCheck(false);
                }
                chargeAdapter.notifyDataSetChanged();
                chargeItemNames.clear();
            }
        });




    }

    private void getItem() {
        PreReceiptAPI api = new PreReceiptAPI();
        // Loads the charge-item chips with empty arguments. Results are appended, so calling this
        // again would duplicate the chips.
        api.preReceiptItemList("", "", new ModelListCallBack<FeesBean>() {
            @Override
            public void callBack(int code, String message, List<FeesBean> data) {
                if (code == 200) {
                    // A 200 response with no items leaves the chips empty. Any other code only
                    // shows the message.
                    if (data.size() > 0) {
                        chargeList.addAll(data);
                        chargeAdapter.notifyDataSetChanged();
                    }
                } else {
                    toast(message);
                }
            }
        });
    }

    /**
     * The parameters shadow the fields of the same name. The callback changes only the page field,
     * through PreReceiptActivity.this.
     */
    private void initData(String pk_crm_build, String pk_project, String ownerInfo, int page, int size, String pk_crm_unit_, String room, boolean isRefresh) {
        // The loading indicator is hidden in the callback on both success and failure.
        loadingShow();
        PreReceiptAPI api = new PreReceiptAPI();
        api.preReceiptList(pk_crm_build, pk_project, ownerInfo, page, size, room,pk_crm_unit_,   projectIds,chargeItemNames,new ModelListCallBack<PreReceiptBean>() {
            @Override
            public void callBack(int code, String message, List<PreReceiptBean> data) {
                loadingHidden();
                if (code == 200) {
                    // On a refresh, clearing again here drops rows that any earlier response may
                    // have appended.
                    if(isRefresh){
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // A null or empty page adds nothing; the footer then stays as it is.
                    if(data != null && data.size() > 0){
                        list.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                    // The empty view reflects the whole list, not just this page, so a load-more
                    // that brings nothing keeps earlier rows visible.
                    if(list.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    } else {
                        ll_no_data.setVisibility(View.GONE);
                    }

                } else {
                    // Undoes the load-more increment. For example, if page 3 fails, page returns
                    // to 2, so the next load-more asks for page 3 again.
                    if (!isRefresh) {
                        PreReceiptActivity.this.page--;
                    }
                    // On any failure the no-data view is shown, even if rows from earlier pages
                    // are still listed.
                    ll_no_data.setVisibility(View.VISIBLE);
                    toast(message);
                }

            }
        });
    }

    /**
     * Each call removes the wheels from earlier picks, then inflates another wheel into the root
     * layout and adds it to tws.
     */
    private TypesWheel createTypeWheel(String[] datas, View.OnClickListener onClickListener) {
        // Removing the previous wheel layout keeps only one picker attached to the root at a time.
        rlProblem.removeView(wheelView);
        tws.clear();
        RelativeLayout rl_visitType_wheel = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rlProblem.addView(rl_visitType_wheel);
        wheelView = rl_visitType_wheel;
        TypesWheel wheel = new TypesWheel(rl_visitType_wheel,datas);
        // The bar's listener gets every bar click; callers act only when the clicked view is
        // barCompleteTv.
        wheel.setBarVisibile(true);
        wheel.setBarOnClickListener(onClickListener);
        tws.add(wheel);
        return wheel;
    }

    //项目选择
    @Event(R.id.txt_project)
    private void clickProject(View view) {
        PropertyAPI api = new PropertyAPI();
        // The response code is not checked; only whether any projects came back decides between
        // the picker and the toast.
        api.getRoomsByType(1, "", new ModelListCallBack<VisitProjectBean>() {
            @Override
            public void callBack(int code, String message, List<VisitProjectBean> data) {
                if (data != null && data.size() > 0) {
                    showProjectWv(data);
                } else {
                    toast("没有项目信息");
                }
            }
        });
    }

    //楼栋选择
    @Event(R.id.txt_building)
    private void clickbuilding(View view) {
        // Buildings are looked up by pk_project, so a project must be chosen first.
        if (pk_project.isEmpty()) {
            toast("请先选择项目");
            return;
        }

        // When the project is 全部, the building is already fixed to 全部, so no list is fetched.
        if (txt_project.getText().toString().equals("全部")) {
            return;
        }
        PropertyAPI api = new PropertyAPI();
        api.getBuildsUnitsRooms("true", pk_project, "2", new ModelListCallBack<BuildingBean>() {
            @Override
            public void callBack(int code, String message, List<BuildingBean> data) {
                if (data != null && data.size() > 0) {
                    // Index 0 of the wheel is the 全部 entry, and the server's buildings follow it.
                    data.add(0, new BuildingBean("1","全部"));
                    showBuildingWv(data);
                } else {
                    toast("该项目没有楼栋信息");
                }
            }
        });
    }

    //单元选择
    @Event(R.id.txt_unit)
    private void clickUnit(View view) {
        // Units are looked up by pk_crm_build, so a building must be picked first.
        if (pk_crm_build.isEmpty()) {
            toast("请先选择楼栋");
            return;
        }

        // When the building is 全部, the unit is already 全部, so no list is fetched.
        if (txt_building.getText().toString().equals("全部")) {
            return;
        }

        PropertyAPI api = new PropertyAPI();
        api.getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
            @Override
            public void callBack(int code, String message, List<UnitBean> data) {
                if (data != null && data.size() > 0) {
                    // Prepends 全部 so that index 0 of the unit wheel means all units.
                    data.add(0, new UnitBean("1", "全部"));
                    showUnitWv(data);
                } else {
                    toast("该项目没有单元信息");
                }
            }
        });

    }

    //单元
    private void showUnitWv(final List<UnitBean> beans) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard left by the room or phone fields before the wheel appears.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // Wheel labels line up index for index with beans, so getCurrentIndex maps straight back
        // to a bean.
        String[] projects = new String[CollectionUtils.size(beans)];
        for (int i = 0; i < beans.size(); i++) {
            projects[i] = beans.get(i).getUnit_name();
        }
        twUnit = createTypeWheel(projects, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel closes on any bar click; only the complete button applies the choice,
                // so cancelling leaves the filters unchanged.
                twUnit.hiddenWheelView();
                if (view.getId() == R.id.barCompleteTv) {
                    int pos = twUnit.getCurrentIndex();
                    UnitBean bean = beans.get(pos);
                    // The unit filter sent to the server is the bean's zsj unit code, not its
                    // name.
                    pk_crm_unit_ = bean.getZsj_unit_code();
                    setText(txt_unit, bean.getUnit_name());
                }
            }
        });
        twUnit.showWheelView();
    }

    //楼栋
    private void showBuildingWv(final List<BuildingBean> beans) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        String[] projects = new String[CollectionUtils.size(beans)];
        for (int i = 0; i < beans.size(); i++) {
            projects[i] = beans.get(i).getQq_nameBuild_name();
        }
        twBuilding = createTypeWheel(projects, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twBuilding.hiddenWheelView();
                if (view.getId() == R.id.barCompleteTv) {
                    int pos = twBuilding.getCurrentIndex();
                    BuildingBean bean = beans.get(pos);
                    // Picking a building always resets pk_crm_unit_ below, so a unit chosen under
                    // another building is never kept.
                    pk_crm_build = bean.getZsj_build_code();
                    setText(txt_building, bean.getQq_nameBuild_name());

                    // The building named 全部 sets the unit label to 全部; any other building blanks
                    // the unit label so a unit has to be picked again.
                    if(bean.getQq_nameBuild_name().equals("全部")){
                        txt_unit.setText("全部");
                        pk_crm_unit_ = "";
                    }else{
                        txt_unit.setText("");
                        pk_crm_unit_= "";
                    }
                }
            }
        });
        twBuilding.showWheelView();
    }

    //项目
    private void showProjectWv(final List<VisitProjectBean> beans) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        String[] projects = new String[CollectionUtils.size(beans)];
        // Preselects the wheel at the currently shown project name. If there is no match it stays
        // at 0, and with duplicate names the last match wins.
        int index = 0;
        String type = txt_project.getText().toString();
        for (int i = 0; i < beans.size(); i++) {
            projects[i] = beans.get(i).getProject_name();
            if (!TextUtils.isEmpty(type)) {
                if (beans.get(i).getProject_name().equals(type)) {
                    index = i;
                }
            }
        }
        twProject = createTypeWheel(projects, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twProject.hiddenWheelView();
                if (view.getId() == R.id.barCompleteTv) {
                    int pos = twProject.getCurrentIndex();
                    VisitProjectBean bean = beans.get(pos);
                    pk_project = bean.getPk_project();
                    setText(txt_project, bean.getProject_name());

                    // A new project resets building and unit, and the 全部 project sets both labels
                    // to 全部 as well.
                    if (bean.getProject_name().equals("全部")) {
                        //选择全部 楼栋 单元都为全部 pk_crm_build 为"1" pk_crm_unit_ 为空
                        pk_crm_build = "1";
                        txt_building.setText("全部");
                        txt_unit.setText("全部");
                        pk_crm_unit_ = "";
                    } else {
                        pk_crm_build = "";
                        txt_building.setText("");
                        txt_unit.setText("");
                        pk_crm_unit_ = "";
                    }
                }
            }
        });
        twProject.showWheelView();
        // The preselected index is applied after the wheel is shown.
        twProject.setCurrentItem(index);
    }


    //初始化控件
    private void initView() {
        ysReturn = (ImageView) findViewById(R.id.ys_return);
        ysSift = (ImageView) findViewById(R.id.ys_sift);//筛选
        drawerLayoutYs = (DrawerLayout) findViewById(R.id.drawer_layout_ys);
        search = (Button) findViewById(R.id.search);//查询
        reset = (TextView) findViewById(R.id.reset);
        edRoom = (EditText) findViewById(R.id.ed_room);//房号
        edPhone = (EditText) findViewById(R.id.ed_phone);//手机
        xRec = (XRecyclerView) findViewById(R.id.xRec);

        txt_project = (TextView) findViewById(R.id.txt_project);
        txt_building = (TextView) findViewById(R.id.txt_building);
        txt_unit = (TextView) findViewById(R.id.txt_unit);
    }

    private String getFirstProject () {
        // Takes the first comma-separated entry and drops its first and last characters. For
        // example, "'p1','p2'" gives the piece "'p1'", which becomes "p1".
        String[] split = projectIds.split(",");
        // An empty projectIds still splits into one empty piece, so the isEmpty check is what
        // makes it return "".
        if(!projectIds.isEmpty() && split.length >= 1) {
            return split[0].substring(1,split[0].length() - 1);
        }

        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1000 from the inquiry screen opened with request 998 reloads the list; the
        // current filters are reused and paging restarts at the first page.
        if (requestCode == 998 && resultCode == 1000) {
            page = 1;
            initData(pk_crm_build, pk_project, ownerInfo, page, size, pk_crm_unit_, room,true);

        }
    }
}
