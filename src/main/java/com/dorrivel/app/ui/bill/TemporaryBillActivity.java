/*
 * Runs a temporary-charge payment screen: the user picks a project, a building, and then either a
 * unit and room with an owner lookup (userType 1) or a typed card holder name (userType 0). Charge
 * items come back from TemporaryChooseActivity through onActivityResult and are edited in place
 * for count, price, dates, accounting month and estimated flag. The pay button converts the
 * checked items with getPayList and sends them, with the selection keys, to PropertyPayActivity.
 * The selection fields, the item list and the running totals are shared by the wheel listeners,
 * network callbacks and adapter callbacks. The choices run from project to building to room to
 * payer, and picking a new project or building clears what depends on it.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BillListFragmentBean;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.PayerBean;
import com.dorrivel.app.model.RoomBean;
import com.dorrivel.app.model.TemporaryBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.VisitProjectBean;
import com.dorrivel.app.model.YSPayBean;
import com.dorrivel.app.ui.adapter.TemporaryUserAdapter;
import com.dorrivel.app.ui.bill.adapter.TemporaryAdapter;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.UnitRoomWheel;
import com.dorrivel.app.ui.view.wheel.YearMonthWheel;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen state lives in plain fields that the click listeners, wheel submit listeners and API
 * callbacks read and overwrite, so later steps always see the last choice made rather than a
 * snapshot.
 */
public class TemporaryBillActivity extends BaseActivity {
    @ViewInject(R.id.rv_bill)
    RecyclerView rv_bill;
    @ViewInject(R.id.tv_price)
    TextView tv_price;
    @ViewInject(R.id.tv_count)
    TextView tv_count;
    @ViewInject(R.id.bt_pay)
    Button bt_pay;
    @ViewInject(R.id.tv_project)
    TextView tv_project;
    @ViewInject(R.id.tv_buildings)
    TextView tv_buildings;
    @ViewInject(R.id.tv_room)
    TextView tv_room;
    /**
     * Stays null until the chooser returns a non-empty list, which is why the project and building
     * handlers check it before notifying.
     */
    private TemporaryAdapter temporaryAdapter;
    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;
    private TypesWheel twProject;
    private TypesWheel twBuilding;

    private TypesWheel twRoomWv;
    private TypesWheel twUnit;
    private TypesWheel twFloorWv;                        // 楼层
    /**
     * Defaults to 1 to match tv_yz being selected in onCreate; the pay handler and getPayList both
     * branch on it to decide which fields are required and who the payer is.
     */
    private int userType = 1; // 0 铝卡缴费  1 房屋缴费
    private TextView txt_unit; // 单元
    /**
     * The field is reassigned to the chooser's returned list in onActivityResult, so the adapter
     * callbacks read list.get(position) from whichever list is current.
     */
    private List<TemporaryBean> list = new ArrayList<>();
    private DecimalFormat df = new DecimalFormat("0.00");
    private String pk_project = "";                        // 项目pk
    private String pk_crm_build = "";            // 楼栋id
    /**
     * Sent to the chooser as "pk_qq", and compared in the building wheel to decide whether the
     * chosen items must be dropped.
     */
    private String pk_qq = ""; // 楼栋id
    private String pk_crm_unit_ = "";                    // 单元ID
    private String pk_crm_floor = "";                    // 楼层ID
    private String pk_crm_house = "";                    // 房屋ID
    private String crm_house_code = "";            // 房屋编号
    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;
    @ViewInject(R.id.dateWheelViewRl2)
    private RelativeLayout dateWheelViewRl2;
    /**
     * createTypeWheel clears this before adding, so it holds at most the one wheel created last.
     */
    private List<TypesWheel> tws = new ArrayList<>();    // 类型wv集合
    /**
     * Kept so the previous wheel layout can be removed from the root view before a new one is
     * inflated, preventing wheels from stacking.
     */
    private View typeWheelContainer;    // 当前类型滚轮容器
    /**
     * Incremented by each getPayer call; a callback whose captured id no longer matches is
     * discarded.
     */
    private int payerRequestId = 0;    // 最近一次业主查询
    // 各级名称
    private String util = "";    // 单元
    private String floor = "";    // 楼层
    private String room = "";    // 房屋号


    /**
     * Kept in step incrementally by the add, subtract and delete callbacks, and recomputed from
     * the whole list on a chooser result or a price edit.
     */
    private double totalPrice = 0; // 总价格
    private int totalCount = 0; // 总数量

    private UnitRoomWheel roomWheel;

    @ViewInject(R.id.rl_buildings) RelativeLayout rl_buildings;
    @ViewInject(R.id.rl_lk) RelativeLayout rl_lk;
    @ViewInject(R.id.rl_room) RelativeLayout rl_room;
    @ViewInject(R.id.rl_man) RelativeLayout rl_man;
    @ViewInject(R.id.tv_lk) TextView tv_lk;
    @ViewInject(R.id.tv_yz) TextView tv_yz;
    @ViewInject(R.id.ll_yz) LinearLayout ll_yz;
    @ViewInject(R.id.et_lk) EditText et_lk; // 铝卡
    @ViewInject(R.id.img_lk_del) ImageView img_lk_del; // 删除
    @ViewInject(R.id.rv_man) RecyclerView rv_man;
    @ViewInject(R.id.tv_sl) TextView tv_sl; // 临时费项
    /**
     * These three are filled from the selected payer, either automatically by getPayer or by
     * tapping a row, and are read when the pay intent and YSPayBean are built.
     */
    private String contactTel="";
    private String contactName="";
    private String master_client_code ="";
    private TemporaryUserAdapter temporaryUserAdapter;
    /**
     * Recomputed by every getPayList call; it becomes false if any checked item has a bad price or
     * lacks a start time, end time or accounting month.
     */
    private boolean allMessage=true; //必填信息是否填写完整
    private List<PayerBean> personList = new ArrayList<PayerBean>();
    //有无Price
    private String noPriceName="";
    /**
     * False when a checked item's price is 0 or above 99999.99; it picks which toast the pay
     * button shows when navigation is blocked.
     */
    private boolean isHasPrice=true;
    @ViewInject(R.id.lx_return) ImageView lx_return;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_bill);
        Intent intent = getIntent();
        String projectName = intent.getStringExtra("project_name");
        setText(tv_project, projectName);
        // The project key starts from the stored "signId" preference, defaulting to an empty
        // string, which makes clickbuilding refuse until a project is known.
        SharedPreferences sharedPreferences = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        pk_project = sharedPreferences.getString("signId", "");

        temporaryUserAdapter = new TemporaryUserAdapter(personList, getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_man.setLayoutManager(layoutManager);
        rv_man.setAdapter(temporaryUserAdapter);

        // Tapping a payer row marks only that index as checked, clears every other row, and copies
        // its name, phone and client code into the contact fields used at payment time.
        temporaryUserAdapter.setItemCalllBack(new TemporaryUserAdapter.ClickItemCallBack() {
            @Override
            public void ItemClick(int position) {
                for(int i=0;i<personList.size();i++){
                    if(position==i){
                        personList.get(i).setCheck(true);
                        contactName=personList.get(i).getUsername();
                        contactTel=personList.get(i).getPhone1();
                        master_client_code=personList.get(i).getZsj_client_code();
                    }else {
                        personList.get(i).setCheck(false);
                    }
                }
                temporaryUserAdapter.notifyDataSetChanged();
            }
        });
        lx_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Owner mode is shown as selected at start, consistent with userType's initial value of 1.
        tv_yz.setSelected(true);

        // Card mode hides the room and payer rows and shows the card input; the room and payer
        // fields are left untouched, and the pay handler blanks its local copies instead.
        tv_lk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_yz.setSelected(false);
                tv_lk.setSelected(true);
                rl_room.setVisibility(View.GONE);
                rl_man.setVisibility(View.GONE);
                rl_buildings.setVisibility(View.VISIBLE);
                rl_lk.setVisibility(View.VISIBLE);
                userType=0;
            }
        });

        tv_yz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_lk.setSelected(false);
                tv_yz.setSelected(true);
                rl_room.setVisibility(View.VISIBLE);
                rl_man.setVisibility(View.VISIBLE);
                rl_buildings.setVisibility(View.VISIBLE);
                rl_lk.setVisibility(View.GONE);
                userType=1;
            }
        });

        // The room row opens the unit/room wheel, which needs a building key first.
        rl_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUnitAndRoom();
            }
        });

        img_lk_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_lk.setText(null);
            }
        });

        // 立即缴费
        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The price label is read as text; the check below only tests it for an empty
                // string, while the item list must be non-empty.
                String price = tv_price.getText().toString();
                String contactTel_ = "";
                String contactName_ = "";
                String master_client_code_ = "";
                if (price.equals("") || list.size() <= 0) {
                    Toast.makeText(TemporaryBillActivity.this, "请先选择信息", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), PropertyPayActivity.class);
                    String comName = tv_project.getText().toString();
                    String building = tv_buildings.getText().toString();
                    contactTel_ = contactTel;
                    contactName_ = contactName;


                    // Local copies let card mode blank the ids for this one payment without
                    // erasing the stored room selection, so switching back to owner mode keeps it.
                    String buildName = pk_crm_build;      // 楼栋
                    String unitId = pk_crm_unit_;        // 单元
                    String floorId = pk_crm_house;        // 房屋id
                    String roomId = crm_house_code;        // 房屋号
                    master_client_code_=master_client_code;

                    // Owner mode sends the building label followed by the unit-room label as the
                    // address, and requires the building key plus unit, house and house code to be
                    // non-empty.
                    if (userType == 1) {
                        building = tv_buildings.getText().toString()+tv_room.getText().toString();

                        if (buildName == null || buildName.isEmpty()) {
                            toast("请先选择楼栋信息");
                            return;
                        }

                        if (unitId == null || unitId.isEmpty() ||
                                floorId == null || floorId.isEmpty() ||
                                roomId == null || roomId.isEmpty()) {
                            toast("请先选择单元房间信息");
                            return;
                        }
                    }else {
                        // 铝卡
                        contactName_ = et_lk.getText().toString();
                        building = tv_buildings.getText().toString();

                        if (contactName_.isEmpty() || building.isEmpty()) {
                            toast("请先选择信息");
                            return;
                        }

                        buildName = "";
                        unitId = "";
                        floorId = "";
                        roomId = "";
                        contactTel_ = "";
                        master_client_code_ ="";
                        building = "";
                    }

                    intent.putExtra("CommunityName", comName);        // 小区名称
                    intent.putExtra("CommunityId", pk_project);    // pk小区
                    intent.putExtra("address", building);// 小区地址
                    intent.putExtra("userType", userType);      // 用户类型
                    intent.putExtra("buildId", buildName);        // 楼栋
                    intent.putExtra("unitId", unitId);        // 单元
                    intent.putExtra("houseCode", floorId);        // 房屋id
                    intent.putExtra("roomId", roomId);        // 房屋号
                    intent.putExtra("orderType", 3);//临时缴费

                    intent.putExtra("contactName", contactName_);            // 联系人姓名
                    intent.putExtra("contactTel", contactTel_ != null ? contactTel_ : "");                // 联系电话
                    intent.putExtra("targetObjId", master_client_code_);                // 联系人id
                    // getPayList must run before allMessage is tested, because it is what
                    // recomputes allMessage and isHasPrice for the current items.
                    intent.putExtra("PropertyBillBean", (Serializable) getPayList(list));
                    // The intent is built either way but only launched when every checked item
                    // passed getPayList's checks; otherwise the toast depends on whether the
                    // failure was a price.
                    if(allMessage){
                        startActivityForResult(intent, 998);
                    }else{
                        if(isHasPrice) {
                            Toast.makeText(TemporaryBillActivity.this, "请先选择信息", Toast.LENGTH_SHORT).show();
                        }else{
                            toast("请输入正确的金额");
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one BillListFragmentBean per checked item and skips unchecked ones; an item that
     * fails a check is still added, and the failure is only recorded in the flags. Example: price
     * 12.345 and count 3 give a unit price of 12.35 and a total of 37.035, which rounds half-up to
     * 37.04.
     */
    private List<BillListFragmentBean> getPayList(List<TemporaryBean> list_add) {
        allMessage=true;
        //有无Price
        isHasPrice=true;
        noPriceName="";
        List<BillListFragmentBean> list = new ArrayList<>();
        for (TemporaryBean bean : list_add) {
            if (bean.isCheck()) {
                BillListFragmentBean billBean = new BillListFragmentBean();
                billBean.setCountLS(bean.getCount());
                // The price check flags both allMessage and isHasPrice, whereas a missing date
                // below flags only allMessage, so the pay button shows the generic toast for
                // dates.
                if(bean.getPrice()==0||bean.getPrice()>99999.99){
                    allMessage=false;
                    isHasPrice=false;
                    noPriceName=bean.getItemName();
                }
                // Building the BigDecimal from the double's string form keeps the short decimal
                // text, such as 0.1, instead of the long binary expansion that new
                // BigDecimal(double) would give.
                BigDecimal bigDecimal = new BigDecimal(""+bean.getPrice());
                BigDecimal bigDecimal_bs = new BigDecimal(""+bean.getCount());
                // The total is rounded only after multiplying the unrounded price by the count, so
                // it can differ from the rounded unit price times the count.
                BigDecimal bigDecimal_1 = bigDecimal.multiply(bigDecimal_bs).setScale(2, BigDecimal.ROUND_HALF_UP);
                BigDecimal roundNum = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                billBean.setPriceLS(roundNum.toString()); //金额
                billBean.setActualUnpayAmount(bigDecimal_1.toString());//总金额 单价*数量
                billBean.setTotalAmount(bigDecimal_1.toString());
                billBean.setDeductibleAmount("0.00");
                billBean.setChargeItemId(bean.getItemId());
                billBean.setChargeItemName(bean.getItemName());
                YSPayBean ysPayBean = new YSPayBean();
                // Owner mode pays as the selected payer; card mode uses the typed card text as the
                // name with an empty payer id.
                if (userType == 1) {
                    ysPayBean.setPayerId(master_client_code);
                    ysPayBean.setPayerName(contactName);
                } else {
                    ysPayBean.setPayerId("");
                    ysPayBean.setPayerName(et_lk.getText().toString());
                }
                // The start time gets the beginning of its day and the end time the end of its
                // day, so the range covers both end days completely.
                if(bean.getStartTime()!=null && !bean.getStartTime().isEmpty()) {
                    billBean.setStartTime(bean.getStartTime() + " 00:00:00");
                } else {
                    allMessage=false;
                }
                if(bean.getEndTime()!=null && !bean.getEndTime().isEmpty()) {
                    billBean.setEndTime(bean.getEndTime() + " 23:59:59");
                } else {
                    allMessage=false;
                }
                // "-01" is appended to the stored accounting month value to form a day-level date.
                if(bean.getAccountDate()!=null && !bean.getAccountDate().isEmpty()) {
                    billBean.setAccountDate(bean.getAccountDate() + "-01");
                } else {
                    allMessage=false;
                }
                ysPayBean.setUnitPrice(roundNum.toString());//金额
                billBean.setYsPayBean(ysPayBean);
                billBean.setEstimated(bean.getEstimated());
                list.add(billBean);
            }
        }
        return list;
    }

    /**
     * Sets the window alpha to the given value and adds the dim-behind flag; for example 0.5f
     * makes the window half transparent.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 创建类型滚轮
     */
    private TypesWheel createTypeWheel(String[] arr, View.OnClickListener listener) {
        // Each call removes the previous wheel container, inflates a new one into the root layout
        // and records only the new wheel in tws.
        if (typeWheelContainer != null) {
            rlProblem.removeView(typeWheelContainer);
        }
        tws.clear();
        RelativeLayout wheelContainer = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rlProblem.addView(wheelContainer);
        typeWheelContainer = wheelContainer;
        // The bar listener receives both bar buttons; callers hide the wheel on either one and act
        // only when the view id is barCompleteTv.
        TypesWheel typesWheel = new TypesWheel(wheelContainer, arr);
        typesWheel.setBarVisibile(true);
        typesWheel.setBarOnClickListener(listener);
        tws.add(typesWheel);
        return typesWheel;
    }

    /**
     * 项目
     */
    @Event(R.id.tv_project)
    private void clickProject(View view) {
        // The loading indicator is hidden in the callback before checking the result, so it goes
        // away whether the list is null, empty or filled.
        loadingShow();
        PropertyAPI api = new PropertyAPI();
        api.getRoomsByType(1, "", new ModelListCallBack<VisitProjectBean>() {
            @Override
            public void callBack(int code, String msg, List<VisitProjectBean> listP) {
                loadingHidden();
                if (listP != null && listP.size() > 0) {
                    showProjectWv(listP);
                } else {
                    toast("没有项目信息");
                }
            }
        });
    }

    /**
     * 楼栋
     */
    @Event(R.id.tv_buildings)
    private void clickbuilding(View view) {
        // Needs a project key, from preferences or the project wheel, before buildings can be
        // requested for it.
        if (pk_project.isEmpty()) {
            toast("请先选择项目");
            return;
        }

        PropertyAPI api = new PropertyAPI();
        api.getBuildsUnitsRooms("true", pk_project, "2", new ModelListCallBack<BuildingBean>() {
            @Override
            public void callBack(int code, String msg, List<BuildingBean> listBuild) {
                // A null or empty building list only shows a toast and leaves the current building
                // selection as it was.
                if (listBuild != null && listBuild.size() > 0) {
                    showBuildingWv(listBuild);
                } else {
                    toast("该项目没有楼栋信息");
                }
            }
        });
    }

    /**
     * 楼栋滚轮
     */
    private void showBuildingWv(final List<BuildingBean> listBuild) {
        // The soft keyboard is dismissed first, for example if the card number field had focus, so
        // it does not sit over the wheel.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        String[] arr = new String[CollectionUtils.size(listBuild)];
        for (int i = 0; i < listBuild.size(); i++) {
            arr[i] = listBuild.get(i).getQq_nameBuild_name();
        }

        int selectIndex = 0;
        // The previous wheel index is reused only if the new names match the old ones exactly and
        // in the same order; otherwise the wheel opens at index 0.
        if (twBuilding != null && Arrays.equals(twBuilding.getItems(), arr)) {
            selectIndex = twBuilding.getCurrentIndex();
        }

        twBuilding = createTypeWheel(arr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twBuilding.hiddenWheelView();
                if (view.getId() == R.id.barCompleteTv) {
                    BuildingBean buildingBean = listBuild.get(twBuilding.getCurrentIndex());
                    // Items and totals are dropped only when the building's qq code differs from
                    // the stored one; choosing the same building again keeps the chosen items.
                    if(!pk_qq.equals(buildingBean.getQq_code())){
                        list.clear();
                        tv_price.setText("0");
                        totalCount = 0;
                        totalPrice = 0;
                        tv_sl.setText("临时费项"+totalCount+"项");
                        if (temporaryAdapter != null) {
                            temporaryAdapter.notifyDataSetChanged();
                        }
                        pk_qq = buildingBean.getQq_code(); // 楼栋辅助
                    }
                    pk_crm_build = buildingBean.getZsj_build_code(); // 楼栋
                    setText(tv_buildings, buildingBean.getQq_nameBuild_name());
                    // Unit, house and payer data are reset on every confirmed building pick, even
                    // the same one, so a room must be chosen again.
                    tv_room.setText("");
                    //全部清空
                    pk_crm_unit_ = ""; // 单元
                    pk_crm_house = ""; // 房屋
                    crm_house_code = ""; // 房屋号

                    personList.clear();
                    temporaryUserAdapter.notifyDataSetChanged();

                }
            }
        });

        twBuilding.showWheelView();
        twBuilding.setCurrentItem(selectIndex);
    }

    /**
     * 项目滚轮
     */
    private void showProjectWv(final List<VisitProjectBean> listP) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        String[] arr = new String[CollectionUtils.size(listP)];
        int selectIndex = 0;
        // The wheel starts on the entry whose name equals the current project label; if several
        // match, the loop leaves the last one selected, and with no match it stays at 0.
        String oldPay = tv_project.getText().toString();
        for (int i = 0; i < listP.size(); i++) {
            arr[i] = listP.get(i).getProject_name();
            if (!TextUtils.isEmpty(oldPay)
                    && listP.get(i).getProject_name().equals(oldPay)) {
                selectIndex = i;
            }
        }

        twProject = createTypeWheel(arr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twProject.hiddenWheelView();
                // A new project clears the items, the building key and label, the room label, the
                // totals and the payer list, because all of them belong to the old project.
                if (view.getId() == R.id.barCompleteTv) {
                    VisitProjectBean visitProjectBean = listP.get(twProject.getCurrentIndex());

                    pk_project = visitProjectBean.getPk_project();

                    setText(tv_project, visitProjectBean.getProject_name());

                    // 全部清空
                    list.clear();
                    if (temporaryAdapter != null) {
                        temporaryAdapter.notifyDataSetChanged();
                    }

                    pk_crm_build = ""; // 楼栋
                    pk_qq = ""; // 楼栋
                    tv_buildings.setText("");
                    tv_room.setText("");
                    tv_price.setText("0");
                    totalCount = 0;
                    totalPrice = 0;
                    tv_sl.setText("临时费项"+totalCount+"项");

                    personList.clear();
                    temporaryUserAdapter.notifyDataSetChanged();

                }
            }
        });

        twProject.showWheelView();
        twProject.setCurrentItem(selectIndex);
    }

    @Event(value = {R.id.tv_bill_add})
    private void onClick(View view) {
        // Adding items requires non-empty project and building labels; the current list goes along
        // as "id" so the chooser can show what was already picked, and the answer comes back as
        // request 100.
        if (view.getId() == R.id.tv_bill_add) {
            Intent intent = new Intent(TemporaryBillActivity.this, TemporaryChooseActivity.class);
            if (tv_project.getText().toString().equals("")){
                Toast.makeText(TemporaryBillActivity.this, "请先选择项目", Toast.LENGTH_SHORT).show();
            }else if(tv_buildings.getText().toString().equals("")){
                Toast.makeText(TemporaryBillActivity.this, "请先选择楼栋", Toast.LENGTH_SHORT).show();
            }else{
                intent.putExtra("id", (Serializable) list);            // 已选项
                intent.putExtra("communityId", pk_project);    // 小区id
                intent.putExtra("pk_qq", pk_qq);    // 楼栋
                startActivityForResult(intent, 100);

            }
        }
    }

    /**
     * 获取单元信息
     */
    private void getUnitAndRoom() {
        // The unit request is keyed by the building's code, so it cannot be made before a building
        // is confirmed.
        if (pk_crm_build.isEmpty()) {
            toast("请先选择楼栋");
            return;
        }

        PropertyAPI api = new PropertyAPI();
        api.getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
            @Override
            public void callBack(int code, String msg, List<UnitBean> listUnit) {
                // Both branches pass an empty room list to getDialog; the unit wheel receives the
                // building key alongside the units.
                if (listUnit != null && listUnit.size() > 0) {
                    if (pk_crm_build.equals(listUnit.get(0).getZsj_unit_code())) {
                        List<RoomBean> list = new ArrayList<>();
                        getDialog(listUnit, list);
                    } else {
                        List<RoomBean> list = new ArrayList<RoomBean>();
                        getDialog(listUnit, list);
                    }

                } else {
                    toast("该项目没有单元信息");
                }
            }
        });

    }

    /**
     * 单元、楼层、房屋
     */
    private void getDialog(final List<UnitBean> listUnit, final List<RoomBean> listRoom) {
        // The wheel is built once and later only given new data, while the submit listener is set
        // again on every call.
        if (roomWheel == null) {
            roomWheel = new UnitRoomWheel(dateWheelViewRl2,
                    true, listUnit, listRoom, pk_crm_build);
        } else {
            roomWheel.setData(listUnit, listRoom, pk_crm_build);
        }

        roomWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UnitBean unitBean = roomWheel.getUnitData();
                RoomBean roomBean = roomWheel.getRoomData();

                // If the unit or room is null, the method returns before hiddenWheelView, so the
                // wheel stays open for another choice.
                if (unitBean == null || roomBean == null) {
                    toast("房屋数据为空");
                    return;
                }

                pk_crm_unit_ = unitBean.getZsj_unit_code(); // 单元
                util = unitBean.getUnit_name();

                pk_crm_house = roomBean.getZsj_house_code(); // 房屋
                room = roomBean.getZsj_house_no();    // 房屋号
                crm_house_code = roomBean.getZsj_house_code();    // 房屋号

                // The room label is shown as unit name, a hyphen, then house number, and is
                // appended to the building label for the owner-mode address.
                tv_room.setText(util + "-" + room);
                // 进行业主查询
                getPayer();

                roomWheel.hiddenWheelView();
            }
        });

        roomWheel.showWheelView();
    }
    /**
     * Clears the payer list right away so the old room's owners vanish while the request for
     * pk_crm_house is in flight.
     */
    private void getPayer() {
        personList.clear();
        temporaryUserAdapter.notifyDataSetChanged();
        PropertyAPI api = new PropertyAPI();
        final int requestId = ++payerRequestId;
        api.getBuildsUnitsRooms("true", pk_crm_house, "5", new ModelListCallBack<PayerBean>() {
            @Override
            public void callBack(int code, String msg, List<PayerBean> payerBeans) {
                // Drops responses that have been overtaken: if room A sends request 1 and room B
                // sends request 2, a late reply to 1 sees payerRequestId equal to 2 and returns.
                if (requestId != payerRequestId) {
                    return;
                }
                personList.clear();
                // Contacts are cleared before the result is checked, so a room with no payers
                // leaves empty contact values rather than the previous room's.
                contactName="";
                contactTel="";
                master_client_code="";
                if (payerBeans != null && payerBeans.size() > 0) {
                    personList.addAll(payerBeans);
                    // 默认选中第一个
                    if(personList.size()>0&&personList.get(0)!=null){
                        personList.get(0).setCheck(true);
                        contactName=personList.get(0).getUsername();
                        contactTel=personList.get(0).getPhone1();
                        master_client_code=personList.get(0).getZsj_client_code();
                    }
                }
                temporaryUserAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 for request 100 is handled here; a result for the pay request (998)
        // changes nothing in this method.
        if (resultCode == 1) {
            if (requestCode == 100) {
                totalCount = 0;
                totalPrice = 0;
                List<TemporaryBean> list_back = (List<TemporaryBean>) data.getSerializableExtra("forback");
                // For each returned item, an existing item with the same itemId replaces it,
                // keeping its edited count, price and dates. For example, if an existing item with
                // count 3 comes back with count 1, the kept count is 3.
                for (int i = 0; i < list_back.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list_back.get(i).getItemId().equals(list.get(j).getItemId())) {
                            list_back.set(i, list.get(j));
                        }
                    }
                }
                list = list_back;
                // Totals are rebuilt from scratch: items with counts 2 and 1 and prices 10 and 5.5
                // give a count of 3 and a total of 25.50.
                for (int i = 0; i < list.size(); i++) {
                    totalCount = totalCount + list.get(i).getCount();
                }
                for (int i = 0; i < list.size(); i++) {
                    totalPrice = totalPrice + (list.get(i).getCount() * list.get(i).getPrice());
                }
                tv_sl.setText("临时费项"+totalCount+"项");
                tv_price.setText(df.format(totalPrice));
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Items that came back with a price of 0 are flagged with setEd(true)
                        // before the adapter is built.
                        if (list.get(i).getPrice() == 0) {
                            list.get(i).setEd(true);
                        }
                    }
                    rv_bill.setVisibility(View.VISIBLE);
                    // A new adapter is created and every callback is bound again on each chooser
                    // result, always around the newly assigned list.
                    temporaryAdapter = new TemporaryAdapter(TemporaryBillActivity.this, list);
                    rv_bill.setLayoutManager(new LinearLayoutManager(TemporaryBillActivity.this));
                    rv_bill.setAdapter(temporaryAdapter);
                    temporaryAdapter.setAdd(new TemporaryAdapter.Add() {
                        @Override
                        public void onClick(int position) {
                            // Adds one unit and one unit price to the totals; for example, a total
                            // of 25.00 with a price of 12.5 becomes 37.50.
                            list.get(position).setCount(list.get(position).getCount() + 1);
                            totalCount = totalCount + 1;
                            tv_sl.setText("临时费项"+totalCount+"项");
                            totalPrice = totalPrice + list.get(position).getPrice();
                            tv_price.setText(df.format(totalPrice));
                            temporaryAdapter.notifyDataSetChanged();
                        }
                    });
                    temporaryAdapter.setSub(new TemporaryAdapter.Sub() {
                        @Override
                        public void onClick(int position) {
                            // The count stops at 1; taking an item out completely goes through the
                            // delete callback.
                            if (list.get(position).getCount() > 1) {
                                list.get(position).setCount(list.get(position).getCount() - 1);
                                totalCount = totalCount - 1;
                                tv_sl.setText("临时费项"+totalCount+"项");
                                totalPrice = totalPrice - list.get(position).getPrice();
                                tv_price.setText(df.format(totalPrice));
                                temporaryAdapter.notifyDataSetChanged();
                            }

                        }
                    });
                    temporaryAdapter.setDel(new TemporaryAdapter.Del() {
                        @Override
                        public void onClick(int position, int count) {
                            // The adapter supplies the row's count; the price is read before
                            // list.remove, because the position no longer points at that item
                            // afterwards.
                            totalCount = totalCount - count;
                            tv_sl.setText("临时费项"+totalCount+"项");
                            totalPrice = totalPrice - (count * list.get(position).getPrice());
                            tv_price.setText(df.format(totalPrice));
                            list.remove(position);
                            temporaryAdapter.notifyDataSetChanged();
                        }
                    });
                    temporaryAdapter.setEdPrice(new TemporaryAdapter.EdPrice() {
                        @Override
                        public void onClick(int position, double ed) {

                            // Changing one price changes every unit of that item, so the total is
                            // summed again over all items; the item count stays the same.
                            list.get(position).setPrice(ed);
                            totalPrice = 0;
                            for (int i = 0; i < list.size(); i++) {
                                totalPrice = totalPrice + (list.get(i).getCount() * list.get(i).getPrice());
                            }
                            tv_price.setText(df.format(totalPrice));
                        }
                    });
                    temporaryAdapter.setStartTime(new TemporaryAdapter.StartTime() {
                        @Override
                        public void onClick(final int position) { // 开始时间
                            // Each tap creates a new DateWheel in dateWheelViewRl; the day index
                            // is increased by one before formatting, while year and month are
                            // passed as the wheel returns them.
                            final DateWheel dateWv = new DateWheel(dateWheelViewRl, null, true);
                            dateWv.setOnSubmitListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int year = dateWv.getYearCurrentItem();
                                    int month = dateWv.getMonthCurrentItem();
                                    int day = dateWv.getDayCurrentItem() + 1;
                                    if (list.get(position).getEndTime() != null) { // 结束时间
                                        // Hyphens are removed from both dates and the results
                                        // compared as integers, which orders them correctly when
                                        // both share the same fixed-width year-month-day layout.
                                        String n_et = list.get(position).getEndTime().replaceAll("-", "");
                                        String n_st = DateUtils.YearsFormatTime3(year, month, day).replaceAll("-", "");
                                        // An empty end time skips the check; a start later than
                                        // the end is refused with a toast, but the wheel still
                                        // closes and the list still refreshes.
                                        if (!list.get(position).getEndTime().isEmpty() && Integer.valueOf(n_et) < Integer.valueOf(n_st)) {
                                            Toast.makeText(getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                                        } else {
                                            list.get(position).setStartTime(DateUtils.YearsFormatTime3(year, month, day));
                                        }
                                    } else {
                                        list.get(position).setStartTime(DateUtils.YearsFormatTime3(year, month, day));
                                    }

                                    dateWv.hiddenWheelView();
                                    temporaryAdapter.notifyDataSetChanged();
                                }
                            });
                            dateWv.showWheelView();
                        }
                    });
                    temporaryAdapter.setEndTime(new TemporaryAdapter.EndTime() {
                        @Override
                        public void onClick(final int position) {
                            final DateWheel dateWv = new DateWheel(dateWheelViewRl, null, true);
                            dateWv.setOnSubmitListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int year = dateWv.getYearCurrentItem();
                                    int month = dateWv.getMonthCurrentItem();
                                    int day = dateWv.getDayCurrentItem() + 1;
                                    // Same check as the start time but in the other direction: a
                                    // new end before an existing non-empty start is refused.
                                    if (list.get(position).getStartTime() != null) {
                                        String n_st = list.get(position).getStartTime().replaceAll("-", "");
                                        String n_et = DateUtils.YearsFormatTime3(year, month, day).replaceAll("-", "");
                                        if (!list.get(position).getStartTime().isEmpty() && Integer.valueOf(n_et) < Integer.valueOf(n_st)) {
                                            Toast.makeText(getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                                        } else {
                                            list.get(position).setEndTime(DateUtils.YearsFormatTime3(year, month, day));
                                        }
                                    } else {
                                        list.get(position).setEndTime(DateUtils.YearsFormatTime3(year, month, day));
                                    }

                                    dateWv.hiddenWheelView();
                                    temporaryAdapter.notifyDataSetChanged();
                                }
                            });
                            dateWv.showWheelView();
                        }
                    });
                    temporaryAdapter.setMonth(new TemporaryAdapter.Month() {
                        @Override
                        public void onClick(final int position) {
                            // The accounting month picker runs no range checks; the formatted year
                            // and month are stored directly and later given a "-01" suffix by
                            // getPayList.
                            final YearMonthWheel dateWv = new YearMonthWheel(dateWheelViewRl2, null, true);
                            dateWv.setOnSubmitListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int year = dateWv.getYearCurrentItem();
                                    int month = dateWv.getMonthCurrentItem();
                                    list.get(position).setAccountDate(DateUtils.YearsFormatTime3(year, month));
                                    dateWv.hiddenWheelView();
                                    temporaryAdapter.notifyDataSetChanged();
                                }
                            });
                            dateWv.showWheelView();
                        }
                    });
                    temporaryAdapter.setEstimated(new TemporaryAdapter.Estimated() {
                        @Override
                        public void onClick(int position) {
                            // Toggles the estimated flag: 1 becomes 0, and any other value,
                            // including 0, becomes 1.
                            list.get(position).setEstimated((list.get(position).getEstimated() == 1) ? 0 : 1);
                            temporaryAdapter.notifyDataSetChanged();
                        }
                    });


                } else {
                    // An empty chooser result hides the item list but leaves the old adapter
                    // attached.
                    rv_bill.setVisibility(View.GONE);
                }
            }
        }
    }

    private void showPopupWindow() {
    }

}
