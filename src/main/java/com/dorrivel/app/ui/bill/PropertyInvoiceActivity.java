/*
 * Hosts three tabbed list fragments and a right-side filter drawer. Each tab is a
 * PropertyInvoiceFragment that showFragment creates once under tag "tag_0", "tag_1" or "tag_2" and
 * afterwards only hides or shows, so a tab keeps its state while the user switches. The drawer
 * collects a project, building and unit through cascading wheel pickers fed by PropertyAPI, a date
 * range through DateWheel, and multi-select chips folded into comma strings. getFilterData turns
 * this shared state into a parameter map. A search, or a matching activity result, asks every tab
 * that already exists to refresh.
 */
package com.dorrivel.app.ui.bill;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.VisitProjectBean;
import com.dorrivel.app.ui.bill.fragment.PropertyInvoiceFragment;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PropertyInvoiceActivity extends BaseActivity {

    /**
     * Tab headers and their underline bars; setTitleCheck colours the chosen header black and
     * shows only its bar.
     */
    @ViewInject(R.id.tv_all)
    TextView tv_all;
    @ViewInject(R.id.tv_invoiced)
    TextView tv_invoiced;
    @ViewInject(R.id.tv_invoice)
    TextView tv_invoice;
    @ViewInject(R.id.line_all)
    View line_all;
    @ViewInject(R.id.line_invoice)
    View line_invoice;
    @ViewInject(R.id.line_invoiced)
    View line_invoiced;
    //楼栋
    @ViewInject(R.id.tv_build)
    private TextView tv_build;
    //单元
    @ViewInject(R.id.tv_unit)
    private TextView tv_unit;
    //房号
    @ViewInject(R.id.et_room)
    private TextView et_room;
    //业主姓名
    @ViewInject(R.id.et_name)
    private TextView et_name;
    //账单付款日期
    @ViewInject(R.id.tv_start_time)
    private TextView tv_start_time;
    @ViewInject(R.id.tv_end_time)
    private TextView tv_end_time;


    /**
     * Payment-method chips; each click toggles the chip's selected state and adds or removes one
     * comma-terminated token in payType.
     */
    @ViewInject(R.id.tv_wx)
    TextView tv_wx;
    @ViewInject(R.id.tv_zfb)
    TextView tv_zfb;
    @ViewInject(R.id.tv_xj)
    TextView tv_xj;
    @ViewInject(R.id.tv_sk)
    TextView tv_sk;
    @ViewInject(R.id.tv_yl)
    TextView tv_yl;
    @ViewInject(R.id.tv_hk)
    TextView tv_hk;

    /**
     * Invoice-type chips, toggling the tokens "1,", "2," and "3," in invoiceType.
     */
    @ViewInject(R.id.tv_sj)
    TextView tv_sj;
    @ViewInject(R.id.tv_gp)
    TextView tv_gp;
    @ViewInject(R.id.tv_qp)
    TextView tv_qp;


    /**
     * Order-type chips, toggling "1,", "2," and "3," in orderType: the same digits as invoiceType,
     * but kept in a separate string.
     */
    @ViewInject(R.id.tv_yd)
    TextView tv_yd;
    @ViewInject(R.id.tv_ys)
    TextView tv_ys;
    @ViewInject(R.id.tv_ls)
    TextView tv_ls;
    /**
     * Project label from the launching intent; shown at start and restored by Reset.
     */
    private String project_name;

    /**
     * Assigned on every showFragment call; onCreate calls showFragment before any click can
     * arrive, so the search handler and onActivityResult find it set.
     */
    private FragmentManager fragmentManager;
    private int fragmentIndex = 0;



    //选择器
    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;

    //项目
    @ViewInject(R.id.tv_project)
    private TextView tv_project;

    private TypesWheel twProject;   //项目选择框

    @ViewInject(R.id.drawerLayout)
    private DrawerLayout drawerLayout;
    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;

    private TypesWheel twBuilding; //楼栋下拉框

    private TypesWheel twUnit; //单元下拉框

    /**
     * Holds only the most recent wheel, because createTypeWheel empties it before adding a new
     * one.
     */
    private List<TypesWheel> tws = new ArrayList<>();

    /**
     * Layout of the wheel currently attached to rlProblem; it is removed before the next wheel is
     * added.
     */
    private View wheelView;



    //储存选择的项目pk
    private String pk_project = "";
    //储存选中的单元pk
    private String pk_crm_unit_ = "";


    /**
     * Chosen dates in YearsFormatTime3 text, "" while unset; getFilterData appends a time of day
     * to each.
     */
    private String search_time_start = "";
    private String search_time_end = "";
    private Fragment fragmentByTag0;
    private Fragment fragmentByTag1;
    private Fragment fragmentByTag2;
    /**
     * Raw project id list from the intent; it is passed to every tab's arguments and parsed by
     * getFirstProject.
     */
    private String projectIds;
    /**
     * Selected chip codes, each followed by a comma, in click order. For example, tapping tv_wx
     * and then tv_xj gives "WECHATPAY,CASH,"; getFilterData cuts off the trailing comma.
     */
    private String payType = "";
    private String invoiceType = "";
    private String orderType = "";

    /**
     * Building id; "" means none picked. showProjectWv sets it to "1" for the "全部" project so the
     * unit check in onSClick passes while the building label reads "全部".
     */
    private String pk_crm_build = "";
    /**
     * signId from the "logoutInfo" preferences; when non-empty it replaces the first id in
     * projectIds as the starting project.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);

        SharedPreferences preferences = getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
        id = preferences.getString("signId", "");
        Intent intent = getIntent();
         // Must be read before the next line, because getFirstProject splits this field and would
         // throw on null.
         projectIds = intent.getStringExtra("projectIds");
        pk_project = TextUtils.isEmpty(id) ? getFirstProject() : id;
        project_name = intent.getStringExtra("project_name");
        setText(tv_project, project_name);
        // Start on tab index 0, whose fragment gets invoice argument "0"; the header and the shown
        // fragment must use the same index.
        setTitleCheck(0);
        showFragment(0);
        // Wires the chip listeners once; they change payType, invoiceType and orderType directly.
        setItemClick();
        getData();
    }

    private void getData() {
    }

    @Event({R.id.rl_all, R.id.rl_invoice, R.id.rl_invoiced, R.id.titleRightIb})
    private void onClick(View v) {
        // Header ids map to fragment indexes out of visual order: rl_invoice is 0, rl_invoiced is
        // 1, rl_all is 2. titleRightIb opens the filter drawer from the right edge.
        switch (v.getId()) {
            case R.id.rl_all:
                setTitleCheck(2);
                showFragment(2);
                fragmentIndex = 2;
                break;
            case R.id.rl_invoice:
                setTitleCheck(0);
                showFragment(0);
                fragmentIndex = 0;
                break;
            case R.id.rl_invoiced:
                setTitleCheck(1);
                showFragment(1);
                fragmentIndex = 1;
                break;
            case R.id.titleRightIb:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;

            default:
                break;
        }

    }

    private void setTitleCheck(int index) {
        // Unselected bars use INVISIBLE rather than GONE, so they keep their space and the header
        // row does not shift; an index outside 0-2 changes nothing.
        switch (index) {
            case 0:
                tv_invoice.setTextColor(Color.parseColor("#000000"));
                tv_invoiced.setTextColor(getResources().getColor(R.color.base_gray));
                tv_all.setTextColor(getResources().getColor(R.color.base_gray));

                line_invoice.setVisibility(View.VISIBLE);
                line_invoiced.setVisibility(View.INVISIBLE);
                line_all.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tv_invoiced.setTextColor(Color.parseColor("#000000"));
                tv_invoice.setTextColor(getResources().getColor(R.color.base_gray));
                tv_all.setTextColor(getResources().getColor(R.color.base_gray));

                line_invoiced.setVisibility(View.VISIBLE);
                line_invoice.setVisibility(View.INVISIBLE);
                line_all.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv_all.setTextColor(Color.parseColor("#000000"));
                tv_invoiced.setTextColor(getResources().getColor(R.color.base_gray));
                tv_invoice.setTextColor(getResources().getColor(R.color.base_gray));

                line_all.setVisibility(View.VISIBLE);
                line_invoiced.setVisibility(View.INVISIBLE);
                line_invoice.setVisibility(View.INVISIBLE);
                break;

        }
    }

    private void setItemClick() {
        // Each chip first flips its own selection through setSearchCheck and then reads that new
        // state. Its token is therefore appended exactly when the chip turns on and removed when
        // it turns off.
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_wx, !tv_wx.isSelected());
                if (tv_wx.isSelected() ) {
                    payType += "WECHATPAY,";
                } else {
                    // Deselecting removes the token wherever it sits, e.g. "WECHATPAY,CASH,"
                    // becomes "CASH,"; the other tokens keep their click order.
                    payType = payType.replace("WECHATPAY,", "");
                }
            }
        });
        tv_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_zfb, !tv_zfb.isSelected());
                if (tv_zfb.isSelected()) {
                    payType += "ALIPAY,";
                } else {
                    payType = payType.replace("ALIPAY,", "");
                }
            }
        });
        tv_xj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_xj, !tv_xj.isSelected());
                if (tv_xj.isSelected()) {
                    payType += "CASH,";
                } else {
                    payType = payType.replace("CASH,", "");
                }
            }
        });

        tv_sk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_sk, !tv_sk.isSelected());
                if (tv_sk.isSelected()) {
                    payType += "SWIPE,";
                } else {
                    payType = payType.replace("SWIPE,", "");
                }
            }
        });
        tv_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_yl, !tv_yl.isSelected());
                if (tv_yl.isSelected()) {
                    payType += "BANK,";
                } else {
                    payType = payType.replace("BANK,", "");
                }
            }
        });
        tv_hk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_hk, !tv_hk.isSelected());
                if (tv_hk.isSelected() ) {
                    payType += "OTHER,";
                } else {
                    payType = payType.replace("OTHER,", "");
                }
            }
        });


        tv_sj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_sj, !tv_sj.isSelected());
                if (tv_sj.isSelected() ) {
                    // The codes are single digits, so removing "1," cannot cut into "2," or "3,".
                    invoiceType += "1,";
                } else {
                    invoiceType = invoiceType.replace("1,", "");
                }
            }
        });
        tv_gp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_gp, !tv_gp.isSelected());
                if (tv_gp.isSelected() ) {
                    invoiceType += "2,";
                } else {
                    invoiceType = invoiceType.replace("2,", "");
                }
            }
        });
        tv_qp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_qp, !tv_qp.isSelected());
                if (tv_qp.isSelected() ) {
                    invoiceType += "3,";
                } else {
                    invoiceType = invoiceType.replace("3,", "");
                }
            }
        });


        tv_yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_yd, !tv_yd.isSelected());
                if (tv_yd.isSelected() ) {
                    orderType += "1,";
                } else {
                    orderType = orderType.replace("1,", "");
                }
            }
        });

        tv_ys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_ys, !tv_ys.isSelected());
                if (tv_ys.isSelected() ) {
                    orderType += "2,";
                } else {
                    orderType = orderType.replace("2,", "");
                }
            }
        });

        tv_ls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCheck(tv_ls, !tv_ls.isSelected());
                if (tv_ls.isSelected()) {
                    orderType += "3,";
                } else {
                    orderType = orderType.replace("3,", "");
                }
            }
        });




    }

    /**
     * The selected flag is the chip's only state. The listeners read it back with isSelected, so
     * colour and filter strings stay paired as long as every toggle goes through here.
     */
    private void setSearchCheck(TextView view, boolean check) {
        if (check) {
            view.setSelected(true);
            view.setTextColor(getResources().getColor(R.color.bill_orange));
        } else {
            view.setSelected(false);
            view.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void showFragment(int index) {
        fragmentManager = getFragmentManager();
        // Fill cached references only when null, so the hide calls below can reach tabs created
        // earlier, including ones the FragmentManager re-created after the activity was rebuilt.
        if (fragmentByTag0 == null) fragmentByTag0 = fragmentManager.findFragmentByTag(getFragmentTag(0));
        if (fragmentByTag1 == null) fragmentByTag1 = fragmentManager.findFragmentByTag(getFragmentTag(1));
        if (fragmentByTag2 == null) fragmentByTag2 = fragmentManager.findFragmentByTag(getFragmentTag(2));
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case 0:
                // Index 0 gets invoice argument "0", index 1 gets "3" and index 2 gets none; every
                // tab receives projectIds.
                fragmentByTag0 = fragmentManager.findFragmentByTag(getFragmentTag(index));
                if (fragmentByTag0 == null) {
                    fragmentByTag0 = new PropertyInvoiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("invoice", "0");
                    bundle.putString("projectIds", projectIds);
                    fragmentByTag0.setArguments(bundle);
                    transaction.add(R.id.fragment, fragmentByTag0, getFragmentTag(index));
                }

                // Only visible siblings are hidden, and the target is shown even if it is already
                // visible, which leaves exactly the chosen tab on screen.
                if (fragmentByTag1 != null && !fragmentByTag1.isHidden()) {
                    transaction.hide(fragmentByTag1);
                }
                if (fragmentByTag2 != null && !fragmentByTag2.isHidden()) {
                    transaction.hide(fragmentByTag2);
                }
                transaction.show(fragmentByTag0);
                break;
            case 1:
                fragmentByTag1 = fragmentManager.findFragmentByTag(getFragmentTag(index));
                if (fragmentByTag1 == null) {
                    fragmentByTag1 = new PropertyInvoiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("invoice", "3");
                    bundle.putString("projectIds", projectIds);
                    fragmentByTag1.setArguments(bundle);
                    transaction.add(R.id.fragment, fragmentByTag1, getFragmentTag(index));
                }

                if (fragmentByTag0 != null && !fragmentByTag0.isHidden()) {
                    transaction.hide(fragmentByTag0);
                }
                if (fragmentByTag2 != null && !fragmentByTag2.isHidden()) {
                    transaction.hide(fragmentByTag2);
                }
                transaction.show(fragmentByTag1);
                break;
            case 2:
                fragmentByTag2 = fragmentManager.findFragmentByTag(getFragmentTag(index));
                if (fragmentByTag2 == null) {
                    fragmentByTag2 = new PropertyInvoiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("projectIds", projectIds);
                    fragmentByTag2.setArguments(bundle);
                    transaction.add(R.id.fragment, fragmentByTag2, getFragmentTag(index));
                }
                if (fragmentByTag0 != null && !fragmentByTag0.isHidden()) {
                    transaction.hide(fragmentByTag0);
                }
                if (fragmentByTag1 != null && !fragmentByTag1.isHidden()) {
                    transaction.hide(fragmentByTag1);
                }
                transaction.show(fragmentByTag2);
                break;
        }
        // commitAllowingStateLoss lets a switch run after onSaveInstanceState without throwing, at
        // the cost that the change may be dropped if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Produces "tag_0", "tag_1" and "tag_2"; the search handler and onActivityResult find tabs by
     * these same names.
     */
    private String getFragmentTag(int index) {
        return "tag_" + index;
    }

    /**
     * 点击选择器监听
     */
    @Event({R.id.tv_build, R.id.tv_project, R.id.tv_unit, R.id.tv_reset, R.id.tv_search})
    private void onSClick(final View v) {
        // Drawer picks cascade. A building list needs pk_project and a unit list needs
        // pk_crm_build. A parent labelled "全部" skips the request entirely, so the child picker
        // does not open.
        switch (v.getId()) {
            case R.id.tv_build:// 选择楼栋
                if(pk_project.isEmpty()){
                    toast("请先选择项目");
                    return;
                }
                if (!tv_project.getText().toString().equals("全部")) {
                    // Fetches BuildingBean items for pk_project. An extra "全部" item is put first,
                    // so it becomes wheel index 0 and wheel indexes still match list positions in
                    // showBuildingWv.
                    new PropertyAPI().getBuildsUnitsRooms( "true",pk_project, "2", new ModelListCallBack<BuildingBean>() {
                        @Override
                        public void callBack(int code, String message, List<BuildingBean> list) {
                            if (null != list && list.size() > 0) {
                                    list.add(0,new BuildingBean("1","全部"));
                                showBuildingWv(list);
                            } else {
                                toast("该项目没有楼栋信息");
                            }
                        }
                    });
                }
                break;
            case R.id.tv_project:// 选择项目
                // The project list is fetched on every tap with no local copy; a null or empty
                // answer only shows a toast.
                new PropertyAPI().getRoomsByType( 1,"",new ModelListCallBack<VisitProjectBean>() {
                    @Override
                    public void callBack(int code, String message, final List<VisitProjectBean> list) {
                        if (list != null && list.size() > 0) {

                            showProjectWv(list);
                        } else {
                            toast("没有项目信息");
                        }
                    }
                });

                break;

            case R.id.tv_unit:// 选择单元
                if(pk_crm_build.isEmpty()){
                    toast("请先选择楼栋");
                    return;
                }
                if (!tv_build.getText().toString().equals("全部")) {
                    // Fetches UnitBean items for pk_crm_build, again with a "全部" item placed at
                    // index 0.
                    new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
                        @Override
                        public void callBack(int code, String message, List<UnitBean> list) {
                            if (null != list && list.size() > 0) {
                                list.add(0,new UnitBean("1","全部"));
                                showUnitWv(list);
                            } else {
                                toast("该项目没有单元信息");
                            }
                        }
                    });
                }
                break;


            case R.id.tv_reset:// 重置
                Reset();
                break;

            case R.id.tv_search:// 搜索
                drawerLayout.closeDrawer(Gravity.RIGHT);
                // Any level whose label reads "全部" has its id cleared, so getFilterData sends ""
                // for that level instead of a marker such as the "1" set by showProjectWv.
                if (tv_project.getText().toString().equals("全部")) {
                    pk_project = "";
                }
                if (tv_build.getText().toString().equals("全部")) {
                    pk_crm_build = "";
                }
                if (tv_unit.getText().toString().equals("全部")) {
                    pk_crm_unit_ = "";
                }
                drawerLayout.closeDrawer(Gravity.RIGHT);
                // Only tabs already created are refreshed; a tab opened for the first time later
                // is built afresh by showFragment.
                PropertyInvoiceFragment fragment0 = (PropertyInvoiceFragment) fragmentManager.findFragmentByTag(getFragmentTag(0));
                if (fragment0 != null) {
                    fragment0.getRefresh();
                }
                PropertyInvoiceFragment fragment1 = (PropertyInvoiceFragment) fragmentManager.findFragmentByTag(getFragmentTag(1));
                if (fragment1 != null) {
                    fragment1.getRefresh();
                }
                PropertyInvoiceFragment fragment2 = (PropertyInvoiceFragment) fragmentManager.findFragmentByTag(getFragmentTag(2));
                if (fragment2 != null) {
                    fragment2.getRefresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择时间 监听
     */
    @Event(R.id.tv_start_time)
    private void clickStartTime(View v) {

            // A new DateWheel is built on each tap inside dateWheelViewRl. The day index is
            // 0-based, hence the +1; the month index goes to YearsFormatTime3 unchanged.
            final DateWheel dateWv = new DateWheel(dateWheelViewRl, null, true);
            dateWv.setOnSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int year = dateWv.getYearCurrentItem();
                    int month = dateWv.getMonthCurrentItem();
                    int date = dateWv.getDayCurrentItem() + 1;
                        if (null != tv_end_time) {
                            String time_end = search_time_end.replaceAll("-","");
                            // Both dates are compared as integers after every "-" is removed. This
                            // orders them correctly only while the formatted text is digits in a
                            // fixed-width year-month-day layout.
                            String time_start = DateUtils.YearsFormatTime3(year, month, date).replaceAll("-","");
                            // With no end date set, any start is accepted. Otherwise a start after
                            // the end is refused with a toast, and both the label and
                            // search_time_start stay as they were; equal dates pass.
                            if (!search_time_end.isEmpty() && Integer.valueOf(time_end) < Integer.valueOf(time_start)) {
                                Toast.makeText(getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                            } else {

                                setText(tv_start_time, DateUtils.YearsFormatTime3(year, month, date));
                                search_time_start = DateUtils.YearsFormatTime3(year, month, date);

                            }
                        } else {

                            setText(tv_start_time, DateUtils.YearsFormatTime3(year, month, date));
                            search_time_start = DateUtils.YearsFormatTime3(year, month, date);

                        }
                    // The wheel closes whether the date was accepted or refused.
                    dateWv.hiddenWheelView();
                }
            });
            dateWv.showWheelView();

    }



    /**
     * 选择时间 监听
     */
    @Event(R.id.tv_end_time)
    private void clickEndTime(View v) {

            final DateWheel dateWv = new DateWheel(dateWheelViewRl, null, true);
            dateWv.setOnSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int year = dateWv.getYearCurrentItem();
                    int month = dateWv.getMonthCurrentItem();
                    int date = dateWv.getDayCurrentItem() + 1;
                        if (null != tv_start_time) {
                            String time_satrt = search_time_start.replaceAll("-","");
                            String time_end = DateUtils.YearsFormatTime3(year, month, date).replaceAll("-","");
                            // Mirror of the start check: an end before the chosen start is
                            // refused, and an unset start accepts any end.
                            if (!search_time_start.isEmpty() && Integer.valueOf(time_end) < Integer.valueOf(time_satrt)) {
                                Toast.makeText(getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                            } else {
                                setText(tv_end_time, DateUtils.YearsFormatTime3(year, month, date));
                                search_time_end = DateUtils.YearsFormatTime3(year, month, date);
                            }
                        } else {
                            setText(tv_end_time, DateUtils.YearsFormatTime3(year, month, date));
                            search_time_end = DateUtils.YearsFormatTime3(year, month, date);
                        }
                    dateWv.hiddenWheelView();
                }
            });
            dateWv.showWheelView();

    }


    // 弹出项目选项框
    private void showProjectWv(final List<VisitProjectBean> list) {

        // Hide the keyboard so it does not cover the wheel opened from the drawer's text fields.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//获取输入法管理器
        im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//隐藏软键盘

        String[] types = new String[CollectionUtils.size(list)];
        String title = tv_project.getText().toString();
        // Preselect the entry whose name matches the current label. When several names match, the
        // last one wins; with no match the wheel starts at 0.
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            types[i] = list.get(i).getProject_name();
            if (!TextUtils.isEmpty(title)) {
                if (list.get(i).getProject_name().equals(title)) {
                    pos = i;
                }
            }
        }

        twProject = createTypeWheel(types, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twProject.hiddenWheelView();
                // Only the bar's complete button applies the choice; any other bar button just
                // closes the wheel.
                if (v.getId() == R.id.barCompleteTv) {
                    final VisitProjectBean caseType = list.get(twProject.getCurrentIndex());
                    pk_project = caseType.getPk_project();
                    setText(tv_project, caseType.getProject_name());
                    // Picking "全部" marks building and unit as all, with pk_crm_build set to "1" so
                    // the unit check in onSClick passes. Any other project clears both levels, so
                    // children of the previous project are not sent.
                    if(caseType.getProject_name().equals("全部")){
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
                }
            }
        });
        twProject.showWheelView();
        twProject.setCurrentItem(pos);
    }

    // 弹出楼栋选项框
    private void showBuildingWv(final List<BuildingBean> list) {

        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//获取输入法管理器
        im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//隐藏软键盘

        String[] types = new String[CollectionUtils.size(list)];

        for (int i = 0; i < list.size(); i++) {
            types[i] = list.get(i).getQq_nameBuild_name();
        }

        twBuilding = createTypeWheel(types, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twBuilding.hiddenWheelView();
                if (v.getId() == R.id.barCompleteTv) {
                    final BuildingBean building = list.get(twBuilding.getCurrentIndex());
                    // Whatever building is chosen, the unit id is cleared, since the old unit
                    // belonged to the previous building; choosing "全部" also sets the unit label to
                    // "全部".
                    pk_crm_build = building.getZsj_build_code();
                    setText(tv_build, building.getQq_nameBuild_name());
                    if (building.getQq_nameBuild_name().equals("全部")) {
                        tv_unit.setText("全部");
                        pk_crm_unit_ = "";
                    } else {
                        tv_unit.setText("");
                        pk_crm_unit_ = "";
                    }
                }
            }
        });
        twBuilding.showWheelView();
    }

    // 弹出单元选项框
    private void showUnitWv(final List<UnitBean> list) {

        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//获取输入法管理器
        im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//隐藏软键盘

        String[] types = new String[CollectionUtils.size(list)];

        for (int i = 0; i < list.size(); i++) {
            types[i] = list.get(i).getUnit_name();
        }

        twUnit = createTypeWheel(types, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twUnit.hiddenWheelView();
                if (v.getId() == R.id.barCompleteTv) {
                    final UnitBean unit = list.get(twUnit.getCurrentIndex());
                    // For the "全部" item this stores its bean code; the search handler later clears
                    // the id because of the label.
                    pk_crm_unit_ = unit.getZsj_unit_code();
                    setText(tv_unit, unit.getUnit_name());
                }
            }
        });
        twUnit.showWheelView();
    }

    /**
     * 创建下拉框
     */
    private TypesWheel createTypeWheel(String[] list, View.OnClickListener listener) {
        // Each call replaces the previous picker. The old layout is detached from rlProblem and
        // tws is emptied before the new wheel is added, so only the latest wheel stays attached.
        RelativeLayout rlView = (RelativeLayout) (inflate(R.layout.view_wheel_type));
        rlProblem.removeView(wheelView);
        tws.clear();
        wheelView = rlView;
        rlProblem.addView(rlView);
        TypesWheel wheel = new TypesWheel(rlView, list);
        wheel.setBarVisibile(true);
        wheel.setBarOnClickListener(listener);
        tws.add(wheel);
        return wheel;
    }

    /**
     * 重置
     */

    private void Reset() {
        // Restores the starting project the same way onCreate chose it and empties every other
        // filter. The chips go through setSearchCheck, so their selected state and the cleared
        // code strings stay in step.
        tv_project.setText(project_name);
        pk_project = TextUtils.isEmpty(id) ? getFirstProject() : id;
        tv_build.setText("");
        pk_crm_build = "";
        tv_unit.setText("");
        pk_crm_unit_ = "";
        et_room.setText("");
        et_name.setText("");
        tv_start_time.setText("");
        tv_end_time.setText("");
        search_time_start = "";
        search_time_end = "";
        setSearchCheck(tv_wx, false);
        setSearchCheck(tv_zfb, false);
        setSearchCheck(tv_xj, false);
        setSearchCheck(tv_sk, false);
        setSearchCheck(tv_yl, false);
        setSearchCheck(tv_hk, false);



        setSearchCheck(tv_sj, false);
        setSearchCheck(tv_gp, false);
        setSearchCheck(tv_qp, false);


        setSearchCheck(tv_yd, false);
        setSearchCheck(tv_ys, false);
        setSearchCheck(tv_ls, false);
        payType = "";
        invoiceType = "";
        orderType = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 990 with result 990 or 100 refreshes every tab already created, the same way a
        // search does; any other result changes nothing.
        if (requestCode == 990 && (resultCode == 990||resultCode ==100)) {
            PropertyInvoiceFragment fragment0 = (PropertyInvoiceFragment) fragmentManager.findFragmentByTag(getFragmentTag(0));
            if (fragment0 != null) {
                fragment0.getRefresh();
            }
            PropertyInvoiceFragment fragment1 = (PropertyInvoiceFragment) fragmentManager.findFragmentByTag(getFragmentTag(1));
            if (fragment1 != null) {
                fragment1.getRefresh();
            }
            PropertyInvoiceFragment fragment2 = (PropertyInvoiceFragment) fragmentManager.findFragmentByTag(getFragmentTag(2));
            if (fragment2 != null) {
                fragment2.getRefresh();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public Map<String, String> getFilterData() {
        // Every key is always present, with "" for an unset value. Dates gain a time so the range
        // covers whole days: a start date D becomes "D 00:00:00" and an end date D becomes "D
        // 23:59:59".
        Map<String, String> param = new HashMap<String, String>();
        param.put("projectId", pk_project);
        param.put("buildId", pk_crm_build);
        param.put("unitId", pk_crm_unit_);
        // Room number and owner name are sent as typed, without trimming.
        param.put("houseNo", et_room.getText().toString());
        param.put("client", et_name.getText().toString());
        param.put("startTime", search_time_start.isEmpty()?"":search_time_start+" 00:00:00");
        param.put("endTime", search_time_end.isEmpty()?"":search_time_end+" 23:59:59");
        String payTypeParam ="";
        // Drop the trailing comma: "WECHATPAY,CASH," becomes "WECHATPAY,CASH", and an empty string
        // stays empty.
        if (payType.length() > 0) {
            payTypeParam = payType.substring(0, payType.length() - 1);
        }
        param.put("payType", payTypeParam);
        String invoiceTypeParam = "";
        if (invoiceType.length() > 0) {
            invoiceTypeParam = invoiceType.substring(0, invoiceType.length() - 1);
        }
        param.put("invoiceType",invoiceTypeParam);
        String orderTypeParam = "";
        if (orderType.length() > 0) {
            orderTypeParam = orderType.substring(0, orderType.length() - 1);
        }
        param.put("orderType",orderTypeParam);
        return param;
    }

    private String getFirstProject() {
        // Takes the first comma-separated piece and strips one character from each end; for
        // projectIds "aP1b,aP2b" the result is "P1". projectIds must be non-null, and the first
        // piece needs at least two characters.
        String[] split = projectIds.split(",");
        // An empty projectIds still splits into one empty piece, so the isEmpty test is what
        // returns "" for it.
        if (projectIds.isEmpty() || split.length < 1) {
            return "";
        }
        return split[0].substring(1,split[0].length()-1);
    }


}
