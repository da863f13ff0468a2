/*
 * Shows a paged list of receivable rooms loaded from PropertyAPI.receivableRooms and lets the user
 * narrow it through a right-hand filter drawer. The drawer offers project, building and unit
 * wheels, room and name-or-phone text, paid or unpaid toggles, and charge-item checks. The filter
 * values live in fields that getData reads on every request, so a wheel pick or a reset changes
 * nothing until a search or a refresh runs. The pickers cascade: a new project clears building and
 * unit and reloads the charge items, units need a building, and buildings need a project. Tapping
 * a row opens YingshouListActivity, and a matching result reloads the list from page 1.
 */
package com.dorrivel.app.ui.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.FeesBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.VisitProjectBean;
import com.dorrivel.app.model.YingshouListBean;
import com.dorrivel.app.ui.bill.adapter.ChargeAdapter;
import com.dorrivel.app.ui.bill.adapter.PropertyBillAdapter;
import com.dorrivel.app.ui.view.wheel.ChargeItemWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.utils.FlexboxLayoutManagerCustom;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @describe：物业账单
 */
public class PropertyBillActivity extends BaseActivity {

    /**
     * Pull-to-refresh and load-more on this view drive pageNum and call getData with true or
     * false.
     */
    @ViewInject(R.id.ListView)
    private XRecyclerView listView;

    /**
     * Root layout that hosts whichever wheel layout is currently shown; each new wheel replaces
     * the one before it.
     */
    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;

    private TypesWheel projectTw;
    private TypesWheel unitTw;

    private PropertyBillAdapter billAdapter;
    /**
     * Rows gathered across all loaded pages. Row clicks index into this list, so adapter positions
     * must match its order.
     */
    private List<YingshouListBean> lists = new ArrayList<>();
    
    @ViewInject(R.id.rv_charge)
    private RecyclerView rv_charge;

    @ViewInject(R.id.drawerLayout)
    private DrawerLayout drawerLayout;

    private ChargeAdapter chargeAdapter;

    /**
     * Charge items for the current project. The check flags on these FeesBean objects are what
     * ChargeAdapter and ChargeItemWheel both change.
     */
    private List<FeesBean> chargeList = new ArrayList<>();
    /**
     * Ids of the checked charge items, sent with every list request. It is rebuilt from the check
     * flags in chargeList after each change, never edited one id at a time.
     */
    private List<String> chargeCheckedList = new ArrayList<>();

    /**
     * Page numbers start at 1. A refresh sets the page back to 1, load-more adds one, and a failed
     * load-more takes that one away again.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @ViewInject(R.id.tv_project)
    private TextView tv_project;

    @ViewInject(R.id.tv_build)
    private TextView tv_build;

    @ViewInject(R.id.tv_unit)
    private TextView tv_unit;

    @ViewInject(R.id.et_room)
    private TextView et_room;

    @ViewInject(R.id.et_name)
    private TextView et_name;

    @ViewInject(R.id.tv_no_pay)
    private TextView tv_no_pay;

    @ViewInject(R.id.tv_paid)
    private TextView tv_paid;

    @ViewInject(R.id.ll_no_data)
    private LinearLayout ll_no_data;

    /**
     * Holds at most one wheel, because createTypeWheel clears it before adding the new one.
     */
    private List<TypesWheel>  tws = new ArrayList<>();
    /**
     * The wheel layout attached to rlProblem right now. It is removed before the next wheel layout
     * is added, so only one overlay exists at a time.
     */
    private View wheelLayout;
    /**
     * Project filter. It starts as the stored signId, or else the first id in projectIds, and
     * becomes empty on search when the project label reads "全部".
     */
    private String pk_project = "";
    private String pk_crm_build_ = "";
    /**
     * Unit code filter. Every project or building pick clears it, so a unit chosen under an
     * earlier building is never sent.
     */
    private String pk_crm_unit_ = "";
    private String room = "";
    private String roomId = "";
    private List<String> chargeItemNames = new ArrayList<>();
    private String chargeItemId = "";
    private String likeNameOrPhone = "";
    private String targetObjId = "";
    /**
     * Pay filter: "0" when tv_no_pay is selected, "2" when tv_paid is selected, empty when neither
     * is. It is worked out only when tv_search runs.
     */
    private String payState = "";
    /**
     * Building code sent with the list query. Picking "全部" as the project sets it to "1", and
     * search then blanks it because tv_build reads "全部".
     */
    private String pk_crm_build = "";

    /**
     * id comes from the "signId" preference and, when not empty, is used as the project instead of
     * projectIds.
     */
    private String id,project_name;

    private TypesWheel twProject;
    private TypesWheel twBuilding;
    private TypesWheel twUnit;
    /**
     * Comma-separated project ids from the launching intent. They go into every list query and
     * into the search screen.
     */
    private String projectIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_bill);
        setText(titleTv,"应收查询");

        // When the stored signId is empty, the first entry of projectIds is used as the starting
        // project.
        SharedPreferences mySharePreferences =
                getSharedPreferences("logoutInfo", Activity.MODE_PRIVATE);
        id = mySharePreferences.getString("signId","");
        Intent intent = getIntent();
        projectIds = intent.getStringExtra("projectIds");
        pk_project = TextUtils.isEmpty(id)?getFirstProject():id;
        project_name = intent.getStringExtra("project_name");
        setText(tv_project,project_name);

        // The unpaid toggle starts selected, but payState stays empty until a search runs, so the
        // first load has no pay-state filter.
        tv_no_pay.setSelected(true);
        tv_no_pay.setTextColor(getResources().getColor(R.color.bill_orange));

        listView.setLayoutManager(new LinearLayoutManager(this));
        //设置下拉刷新
        listView.setPullRefreshEnabled(true);
        //设置上拉加载
        listView.setLoadingMoreEnabled(true);

        billAdapter = new PropertyBillAdapter(this);
        listView.setAdapter(billAdapter);

        // Refresh empties the rows and asks for page 1 again; load-more asks for the next page and
        // appends its rows.
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                lists.clear();
                billAdapter.setData(lists);
                getData(true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getData(false);
            }
        });

        //item点击事件
        billAdapter.setItemCalllBack(new PropertyBillAdapter.ClickItemCallBack() {
            @Override
            public void ItemClick(int position) {
                // The position indexes lists, which holds every loaded page. Request code 998 is
                // the one onActivityResult checks before reloading.
                Intent intent = new Intent(PropertyBillActivity.this,YingshouListActivity.class);
                intent.putExtra("CommunityId",lists.get(position).getCommunityId());
                intent.putExtra("CommunityName",lists.get(position).getCommunityName());
                intent.putExtra("address",lists.get(position).getRoomName());
                intent.putExtra("houseCode",lists.get(position).getRoomId());
                intent.putExtra("contactName",lists.get(position).getTargetObjName());
                //客户ID
                intent.putExtra("targetObjId",lists.get(position).getTargetObjId());
                //客户电话
                intent.putExtra("contactTel",lists.get(position).getPhone());
                intent.putExtra("owner",lists.get(position).getPropertyOwner());
                startActivityForResult(intent,998);

            }
        });

        // Wires the pay toggles, starts the charge-item request for the starting project, then
        // loads page 1. Both requests are asynchronous and do not wait on each other.
        setItemClick();
        getChargeItem();
        pageNum=1;
        lists.clear();
        getData(true);
    }

    /**
     * Sends every filter field with the current page. With isRefresh true the reply replaces all
     * rows; with false it is appended. For example, a second page of 20 rows after a first page of
     * 20 leaves 40 rows in lists.
     */
    private void getData(boolean isRefresh){
        loadingShow();
        new PropertyAPI().receivableRooms(pk_project, pk_crm_build, pk_crm_unit_,room,roomId,chargeItemNames,chargeItemId,
                likeNameOrPhone,targetObjId, pageNum, pageSize,payState,chargeCheckedList,projectIds,"",
                new ModelListCallBack<YingshouListBean>() {
                    @Override
                    public void callBack(int statusCode, String message, List<YingshouListBean> list) {
                        // Both indicators are stopped whichever gesture started the request, so
                        // neither spinner stays visible.
                        listView.refreshComplete();
                        listView.loadMoreComplete();
                        loadingHidden();
                        if (statusCode==200){
                            // A refresh empties lists again here, so the page-1 reply replaces
                            // whatever rows the list holds when it arrives.
                            if(isRefresh) lists.clear();
                            if (list!=null)lists.addAll(list);
                            billAdapter.setData(lists);
                            billAdapter.notifyDataSetChanged();

                            // The empty view depends on the total number of rows, not on this
                            // page, so a load-more that returns nothing keeps the earlier rows
                            // showing.
                            if (lists.size()==0){
                                ll_no_data.setVisibility(View.VISIBLE);
                            }else {
                                ll_no_data.setVisibility(View.GONE);
                            }
                        }else {
                            // On a failed refresh the message is shown and the adapter gets a new
                            // empty list; a failed load-more keeps the rows shown and steps back.
                            toast(message);
                            if (!isRefresh) {
                                pageNum--;
                            } else {
                                ll_no_data.setVisibility(View.VISIBLE);
                                billAdapter.setData(new ArrayList<>());
                                billAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * The search title button opens PropertySearchActivity with projectIds and the current project
     * id. The filter button opens the drawer from the right edge.
     */
    @Event(value = {R.id.titleRight,R.id.titleRightIb})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.titleRight://搜索
                Intent intent = new Intent(PropertyBillActivity.this,PropertySearchActivity.class);
                intent.putExtra("projectIds",projectIds);
                intent.putExtra("pk_project",pk_project);
                startActivity(intent);
                break;
            case R.id.titleRightIb://筛选
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * 功能描述： 未缴/已缴筛选点击事件
     **/
    private void setItemClick(){
        // Tapping the unselected toggle selects it and clears the other; tapping the selected one
        // clears it. At most one is selected, and neither may be, which gives an empty payState on
        // the next search.
        tv_no_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_no_pay.isSelected()){
                    tv_no_pay.setSelected(true);
                    tv_no_pay.setTextColor(getResources().getColor(R.color.bill_orange));

                    tv_paid.setSelected(false);
                    tv_paid.setTextColor(Color.parseColor("#000000"));
                }else {
                    tv_no_pay.setSelected(false);
                    tv_no_pay.setTextColor(Color.parseColor("#000000"));
                }
            }
        });

        tv_paid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!tv_paid.isSelected()){
                    tv_paid.setSelected(true);
                    tv_paid.setTextColor(getResources().getColor(R.color.bill_orange));

                    tv_no_pay.setSelected(false);
                    tv_no_pay.setTextColor(Color.parseColor("#000000"));
                }else {
                    tv_paid.setSelected(false);
                    tv_paid.setTextColor(Color.parseColor("#000000"));
                }


            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Event(value = {R.id.tv_search,R.id.tv_reset,R.id.tv_build,R.id.tv_unit,R.id.tv_project})
    private void onSClick(View v){
        switch (v.getId()){
            // Copies the drawer inputs into the filter fields and reloads from scratch. A "全部"
            // label at any level means no filter there, so that level's id is sent empty.
            case R.id.tv_search://搜索
                drawerLayout.closeDrawer(Gravity.RIGHT);
                room = et_room.getText().toString();
                likeNameOrPhone = et_name.getText().toString();

                payState = "";
                if (tv_no_pay.isSelected())payState = "0";
                if (tv_paid.isSelected())payState = "2";
                if (tv_project.getText().toString().equals("全部")) pk_project="";
                if (tv_build.getText().toString().equals("全部")) pk_crm_build="";
                if (tv_unit.getText().toString().equals("全部")) pk_crm_unit_="";
                lists.clear();
                billAdapter.setData(lists);
                getData(true);
                loadingShow();
                break;
            case R.id.tv_reset:
                Reset();
                break;
            // Fetches the project list on every tap. Unlike buildings and units, no "全部" entry is
            // added to this list here.
            case R.id.tv_project:
                new PropertyAPI().getRoomsByType(1,"", new ModelListCallBack<VisitProjectBean>() {
                    @Override
                    public void callBack(int statusCode, String message, List<VisitProjectBean> list) {
                        if (list!=null&&list.size()>0){
                            showProjectWv(list);
                        }else {
                            toast("没有项目信息");
                        }
                    }
                });
                break;
            // Buildings need a selected project; the request is skipped when the project label
            // reads "全部".
            case R.id.tv_build:
                if (pk_project.isEmpty()){
                    toast("请先选择项目");
                    return;
                }

                if (tv_project.getText().toString().equals("全部")) return;

                new PropertyAPI().getBuildsUnitsRooms("true", pk_project, "2", new ModelListCallBack<BuildingBean>() {
                    @Override
                    public void callBack(int statusCode, String message, List<BuildingBean> list) {
                        if (list!=null&&list.size()>0){
                            // Adds a "全部" entry with code "1" at index 0, so the wheel's first
                            // choice means every building.
                            list.add(0,new BuildingBean("1","全部"));
                            showBuildingWv(list);
                        }else {
                            toast("该项目没有楼栋信息");
                        }
                    }
                });

                break;
            case R.id.tv_unit:
                // Units need a building; the request is skipped when the building label reads
                // "全部", which is how it reads after "全部" was picked for the project.
                if (pk_crm_build.isEmpty()){
                    toast("请先选择楼栋");
                    return;
                }
                if (tv_build.getText().toString().equals("全部")) return;

                new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
                    @Override
                    public void callBack(int statusCode, String message, List<UnitBean> list) {
                        if (list!=null&&list.size()>0){
                            // Same idea as for buildings: index 0 becomes a "全部" entry, and
                            // tv_search later blanks the unit id when that label is shown.
                            list.add(0,new UnitBean("1","全部"));
                            showUnitWv(list);
                        }else {
                            toast("该项目没有单元信息");
                        }
                    }
                });
                break;
        }
    }


    /**
     * Loads charge items for pk_project, wrapped in single quotes. Only a 200 reply changes
     * anything: the items and the checked ids are cleared, then a new adapter is built when items
     * came back. Any other status keeps the earlier items.
     */
    private void getChargeItem(){
        new PropertyAPI().getChargeItem("'"+pk_project+"'",new ModelListCallBack<FeesBean>() {
            @Override
            public void callBack(int statusCode, String message, List<FeesBean> listBeans) {
                if (statusCode==200){
                    chargeList.clear();
                    chargeCheckedList.clear();
                    if (listBeans!=null&&listBeans.size()>0){
                        chargeList.addAll(listBeans);
                        rv_charge.setLayoutManager(new FlexboxLayoutManagerCustom(getContext(),2));
                        chargeAdapter = new ChargeAdapter(getContext(),chargeList);
                        rv_charge.setAdapter(chargeAdapter);
                        chargeAdapter.setClickItem(new ChargeAdapter.OnClick() {
                            @Override
                            public void Click(int pos) {
                                // Rebuilt from every item's flag rather than toggling one id, so
                                // the list always matches the flags and holds no duplicates.
                                chargeCheckedList.clear();
                                for (FeesBean b:chargeList){
                                    if (b.isCheck()) chargeCheckedList.add(b.getChargeItemId());
                                }
                            }
                        });

                    }else {
                        // With no items returned, chargeList has just been cleared, and the
                        // existing adapter, if any, is notified of that.
                        if (chargeAdapter!=null)chargeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }






    private void showUnitWv(final List<UnitBean> list) {
        // The soft keyboard is hidden first so it does not cover the wheel while the drawer's text
        // fields have focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        // The list is non-empty here because the caller checks it, so labels line up one-to-one
        // with list indexes.
        String[] strings = new String[CollectionUtils.size(list)];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i).getUnit_name();
        }

        twUnit = createTypeWheel(strings, new OnClickListener() {
            @Override
            public void onClick(View v) {
                twUnit.hiddenWheelView();
                // Only the complete button applies the choice; any other bar button just closes
                // the wheel.
                switch (v.getId()) {
                    case R.id.barCompleteTv:
                        UnitBean un = list.get(twUnit.getCurrentIndex());
                        pk_crm_unit_ = un.getZsj_unit_code();
                        setText(tv_unit, un.getUnit_name());
                        break;
                }
            }
        });
        twUnit.showWheelView();
    }

    /**
     * Picking a building always clears the unit code. The unit label becomes "全部" when all
     * buildings were chosen and is emptied otherwise, so a unit must be picked again.
     */
    private void showBuildingWv(final List<BuildingBean> list) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        String[] strings = new String[CollectionUtils.size(list)];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i).getQq_nameBuild_name();
        }

        twBuilding = createTypeWheel(strings, new OnClickListener() {
            @Override
            public void onClick(View v) {
                twBuilding.hiddenWheelView();
                switch (v.getId()) {
                    case R.id.barCompleteTv:
                        BuildingBean bu = list.get(twBuilding.getCurrentIndex());
                        pk_crm_build = bu.getZsj_build_code();
                        setText(tv_build, bu.getQq_nameBuild_name());
                        if(bu.getQq_nameBuild_name().equals("全部")){
                            tv_unit.setText("全部");
                            pk_crm_unit_ = "";
                        }else{
                            tv_unit.setText("");
                            pk_crm_unit_ = "";
                        }
                        break;
                }
            }
        });
        twBuilding.showWheelView();
    }

    private void showProjectWv(final List<VisitProjectBean> list) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        String[] strings = new String[CollectionUtils.size(list)];
        // The current project label is used to preselect its entry. For example, label "B" with
        // projects [A, B, C] gives index 1; with no match the wheel starts at index 0.
        String str = tv_project.getText().toString();

        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i).getProject_name();
            if(!TextUtils.isEmpty(str) && list.get(i).getProject_name().equals(str))index=i;
        }

        twProject = createTypeWheel(strings, new OnClickListener() {
            @Override
            public void onClick(View v) {
                twProject.hiddenWheelView();
                switch (v.getId()) {
                    case R.id.barCompleteTv:
                        VisitProjectBean pro = list.get(twProject.getCurrentIndex());
                        // A new project reloads its charge items and clears the checked ids. It
                        // also resets building and unit, which the lists of the old project would
                        // no longer match.
                        pk_project = pro.getPk_project();
                        getChargeItem();
                        setText(tv_project, pro.getProject_name());
                        if(pro.getProject_name().equals("全部")){
                            pk_crm_build = "1";
                            tv_build.setText("全部");
                            tv_unit.setText("全部");
                            pk_crm_unit_ = "";
                        }else{
                            pk_crm_build = "";
                            tv_build.setText("");
                            tv_unit.setText("");
                            pk_crm_unit_ = "";
                        }
                        break;
                }
            }
        });
        twProject.showWheelView();
        // The preselection is set after showWheelView, once the wheel has been shown.
        twProject.setCurrentItem(index);
    }

    /**
     * Each call replaces the previous wheel layout in the root view and keeps only the new wheel in tws.
     */
    private TypesWheel createTypeWheel(String[] str, OnClickListener listener) {
        RelativeLayout layout = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rlProblem.removeView(wheelLayout);
        tws.clear();
        wheelLayout = layout;
        rlProblem.addView(layout);

        TypesWheel twAddress = new TypesWheel(layout, str);
        twAddress.setBarVisibile(true);
        twAddress.setBarOnClickListener(listener);
        tws.add(twAddress);

        return twAddress;
    }

    /**
     * Puts the filters back to their starting values. Both pay toggles end up off, unlike at
     * startup, where unpaid is selected. The bill list is not reloaded; the new values apply on
     * the next search. payState itself is left alone until that search works it out again.
     */
    private void Reset(){

        tv_project.setText(project_name);
        pk_project = TextUtils.isEmpty(id)?getFirstProject():id;
        tv_build.setText("");
        tv_unit.setText("");
        pk_crm_unit_ = "";
        et_room.setText("");
        et_name.setText("");
        room = "";
        roomId = "";
        chargeItemNames.clear();
        chargeItemId = "";
        likeNameOrPhone = "";
        targetObjId = "";
        pk_crm_build = "";

        chargeCheckedList.clear();
        tv_paid.setSelected(false);
        tv_paid.setTextColor(Color.parseColor("#000000"));
        tv_no_pay.setSelected(false);
        tv_no_pay.setTextColor(Color.parseColor("#000000"));

        // Clears the check flags, which both the adapter and the charge wheel read, then reloads
        // the charge items for the restored project.
        for (FeesBean b:chargeList){
            b.setCheck(false);
        }
        if (chargeAdapter!=null)chargeAdapter.notifyDataSetChanged();

        getChargeItem();

    }

    //点击选择收费项
   @Event(value = {R.id.ll_type})
   private void Click(View v){
       //收费项
       RelativeLayout layout = (RelativeLayout) inflate(R.layout.view_wheel_charge);
       // The charge wheel works directly on chargeList's check flags and takes the same overlay
       // slot as the type wheels. Closing it refreshes the chips either way, but the checked ids
       // are rebuilt only on the complete button.
       rlProblem.removeView(wheelLayout);
       wheelLayout = layout;
       rlProblem.addView(layout);
       ChargeItemWheel wheel = new ChargeItemWheel(getActivity(),layout,chargeList);
       wheel.setBarVisibile(true);
       wheel.setBarOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View view) {
                   wheel.hiddenWheelView();
                   if (chargeAdapter!=null) chargeAdapter.notifyDataSetChanged();
                   if(view.getId() == R.id.barCompleteTv){
                       chargeCheckedList.clear();
                       for (FeesBean b:chargeList){
                           if (b.isCheck()) chargeCheckedList.add(b.getChargeItemId());
                       }
                   }
               }
           });
       wheel.showWheelView();
   }

    /**
     * 功能描述： 得到传过来的第一个项目
     **/
    private String getFirstProject(){
        // Takes the first comma-separated piece and drops its first and last character, so
        // "'p1','p2'" gives p1. An empty projectIds gives an empty string.
        String[] split = projectIds.split(",");
        if (!projectIds.isEmpty()){
            if (split.length>=1){
                return split[0].substring(1, split[0].length() - 1);
            }
        }
        return "";
    }

    /**
     * The detail screen asks for a reload by returning result 1000 to request 998; the list then
     * restarts from page 1 with the current filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回更新
        if (requestCode==998 && resultCode==1000){
            pageNum=1;
            lists.clear();
            billAdapter.setData(lists);
            getData(true);
        }
    }

}
