/*
 * Shows the visit statistics home screen, choosing one of two list layouts by the user's role.
 * Each resume asks the server for the role: role 0 loads housekeeper statistics for the year-month
 * in tv_years, and any other value loads manager statistics. Each list gets a fresh adapter, a
 * total row when it has two or more entries, and click handlers that open the visit-list or
 * return-visit screens. tv_years starts at the current year and month and can be changed with a
 * wheel, which reloads the housekeeper statistics.
 */
package com.dorrivel.app.ui.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.CustomerVisitAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.HouseKeeperBean;
import com.dorrivel.app.model.ManagerStatistcsBean;
import com.dorrivel.app.model.RolePermissionsBean;
import com.dorrivel.app.ui.view.wheel.YearsDateWheel;
import com.dorrivel.app.ui.visit.adapter.CustomerVisitHouseKeeperAdapter;
import com.dorrivel.app.ui.visit.adapter.CustomerVisitManagerAdapter;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 客户拜访首页
 */
public class CustomerVisitActivity extends BaseActivity{

    private static final String TAG = "CustomerVisitActivity";
    @ViewInject(R.id.title)
    private TextView title;//标题
    @ViewInject(R.id.tv_years)
    private TextView tv_years;
    @ViewInject(R.id.yearsDateWheelViewRl)
    private RelativeLayout yearsDateWheelViewRl;
    private YearsDateWheel dateWv;
    @ViewInject(R.id.listView)
    private XListView listView;
    @Override
    protected void onResume() {
        super.onResume();
        // The role is queried on every resume, so the list is rebuilt each time the screen comes
        // back to the front.
        GetCustomerLevel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_visit_activity);
        setText(this.titleTv, "客户拜访");
        // Fills tv_years before the first resume, because the housekeeper request reads its text.
        setYears();
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
    }

    /**
     * 设置年份
     */
    private void setYears(){
        Calendar calendar=Calendar.getInstance();
        int years=DateUtils.getYear(calendar);
        int month=DateUtils.getMonth(calendar);
        this.setText(tv_years,DateUtils.YearsFormatTime(years,month));
    }

    /**
     * 查找身份
     */
    private void GetCustomerLevel() {
        new CustomerVisitAPI().GetCustomerLevel(new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String Entity) {

                // Entity is the raw JSON body; nothing is shown unless it parses to a bean with
                // code 200.
                if(Entity!=null){
                    Gson gson=new Gson();
                    RolePermissionsBean bean=gson.fromJson(Entity,RolePermissionsBean.class);
                    if(bean.getCode()==200){
                        role_Layout(bean.getIsRole());
                        // The role is also stored with ShareUtil.
                        ShareUtil.setIsRole(getActivity(),bean.getIsRole());
                    }
                }
            }
        });
    }

    /**
     * 身份不同条件
     * @param code
     */
    private void role_Layout(int code){
         // Role 0 gets the housekeeper view for the shown year-month; any other value gets the
         // manager view, which takes no date.
         if(code==0){
             GetGeostatistics(tv_years.getText().toString());
         }else{
             GetManagerStatistics();
         }
    }


    //***************************************************管家身份********************************************************

    /**
     * 管家数据
     * @param years 查询时间
     */
    private void GetGeostatistics(final String years) {
        // The title and the year label are made visible only for the housekeeper view.
        viewVisible(title);
        viewVisible(tv_years);
        new CustomerVisitAPI().GetHousekeeper(years, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String Entity) {
                // Gson returns null for a null body, and the checks below then leave the list
                // hidden.
                Gson gson=new Gson();
                HouseKeeperBean bean=gson.fromJson(Entity,HouseKeeperBean.class);
               if(bean!=null&&bean.getProList()!=null&&bean.getProList().size()>0){
                   viewVisible(listView);
                   setHouseKeeperList(bean);
               }
            }
        });
    }

    /**
     * 设置 管家身份list——listview
     * @param bean
     */
    private void setHouseKeeperList(HouseKeeperBean bean){

        // mlist is the bean's own list, so the total row is appended to it; each response creates
        // a new bean, so the row is added once per load.
        List<HouseKeeperBean.ProListBean> mlist=bean.getProList();
        final CustomerVisitHouseKeeperAdapter adapter = new CustomerVisitHouseKeeperAdapter(listView);
        listView.setAdapter(adapter);
        // 加入统计的 总计
        if(mlist.size()>=2){
            List<HouseKeeperBean.CountBean> blist=bean.getCount();
            // The total row is built from the first Count entry, and only when there are at least
            // two project rows; a single project shows no total.
            mlist.add( new HouseKeeperBean.ProListBean(blist.get(0).getZg(),blist.get(0).getBbf(),blist.get(0).getYearVisitCount(),
                    blist.get(0).getYearReturnCount(),blist.get(0).getNoReturn(),blist.get(0).getMonthVisitCount(),
                    blist.get(0).getVisitPlanYear(),blist.get(0).getVisitPlanMonth(),blist.get(0).getNoVisitPlanYear(),
                    blist.get(0).getNoVisitPlanMonth()));
        }
        adapter.setData(mlist);
        adapter.setOnClickListener(new CustomerVisitHouseKeeperAdapter.OnClickListener() {
            @Override
            public void onVisitItemClick(String code,String name) {
                // Housekeeper clicks pass the year-month text from tv_years, while manager clicks
                // pass an empty string.
                ActLauncher.VisitListAct(getActivity(),tv_years.getText().toString(),code,name); // 拜访列表
             }
            @Override
            public void onReturnItemClick(String code,String name) {
                ActLauncher.ReturnVisitAct(getActivity() ,tv_years.getText().toString(),code,name);
             }
        });
    }

    //***************************************************管家经理身份********************************************************
    /**
     * 管家经理
     */
    private void GetManagerStatistics() {

        new CustomerVisitAPI().GetManagerStatistics(new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String Entity) {

                 Gson gson=new Gson();
                ManagerStatistcsBean bean=gson.fromJson(Entity,ManagerStatistcsBean.class);

                // Same parsing and guard as the housekeeper request: a null, empty or unparsed
                // list leaves the list hidden.
                if(bean!=null&&bean.getProList()!=null&&bean.getProList().size()>0){
                    viewVisible(listView);
                    setManagerList(bean);
                }

            }
        });
    }

    /**
     * 设置 管家经理list
     * @param bean
     */
    private void setManagerList(ManagerStatistcsBean bean){

        List<ManagerStatistcsBean.ProListBean> mlist=bean.getProList();
        final CustomerVisitManagerAdapter adapter = new CustomerVisitManagerAdapter(listView);
        listView.setAdapter(adapter);
        // 加入总计
        if(mlist.size()>=2){
            List<ManagerStatistcsBean.CountBean> blist=bean.getCount();
            // The manager total row holds only the two counts and the label "总计".
            mlist.add( new ManagerStatistcsBean.ProListBean(
                    blist.get(0).getToReturnNum(),
                    blist.get(0).getToVisitNum(),
                    "总计"));
        }
        adapter.setData(mlist);
        adapter.setOnClickListener(new CustomerVisitManagerAdapter.OnClickListener() {
            @Override
            public void onVisitItemClick(String code,String name) {
                ActLauncher.VisitListAct(getActivity(), "",code,name);
            }

            @Override
            public void onReturnItemClick(String code,String name) {
                ActLauncher.ReturnVisitAct(getActivity(), "",code,name);
            }
        });
    }

    @Event({R.id.tv_years})
    private void returnVisit(View v) {
        switch (v.getId()) {
            case R.id.tv_years://日期
                YearsDateChange();
                break;
        }
    }

    /**
     * 用于 年份 选择
     */
    private void YearsDateChange(){
        // The wheel is created on the first tap and reshown on later taps.
        if (dateWv == null) {
            dateWv = new YearsDateWheel(yearsDateWheelViewRl, null, true);
            dateWv.setOnSubmitListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Confirming sets tv_years and reloads housekeeper data for the chosen
                    // year-month, whatever the stored role.
                    int years=dateWv.getYearCurrentItem();
                    int month=dateWv.getMonthCurrentItem();
                    // 年 月
                    setText(tv_years, DateUtils.YearsFormatTime(years,month));
                    // 用于获取 管家的数据
                    GetGeostatistics(DateUtils.YearsFormatTime(years,month));
                    dateWv.hiddenWheelView();
                }
            });
        }
        dateWv.showWheelView();
    }
}
