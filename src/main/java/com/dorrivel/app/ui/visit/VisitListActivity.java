/*
 * Shows the visit task list for one project, loads it page by page from
 * CustomerVisitAPI.GetFilterList, and lets the user filter by status, keyword, create and update
 * date ranges, building and room. The filter state lives in fields (type, the date strings, the
 * pk_ codes, qq_code, page) that both request paths read. The pickers and the drawer only change
 * those fields, and a reload or a search then applies them. Each response goes through
 * setAdapterData, which fills one of five lists chosen by type and hands it to the adapter, and
 * item clicks read the same list by the same type. An optional year-month extra fixes the create
 * range to that month and decides whether the create button shows.
 */
package com.dorrivel.app.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.CustomerVisitAPI;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.RoomBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.VisitListBean;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.UnitRoomWheel;
import com.dorrivel.app.ui.visit.adapter.VisitListAdapter;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.VersionUtils;
import com.dorrivel.core.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 回访列表
 */
public class VisitListActivity extends BaseActivity {

    /**
     * Pull-to-refresh list; its onRefresh and onLoadMore callbacks set page and the start-over
     * flag passed to getRequestList.
     */
    @ViewInject(R.id.ListView)
    private XListView ListView;
    private VisitListAdapter visitListAdapter;
    /**
     * Root layout that createTypeWheel adds type wheel views to and removes them from.
     */
    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;

    /**
     * Rows shown for type -1; like the four lists below, it grows page by page and is cleared only
     * when a request starts again from the first page.
     */
    private List<VisitListBean.TaskListBean> all = new ArrayList<>();

    /**
     * Rows for type 1 (未开始); the next list holds type 2 (已提交).
     */
    private List<VisitListBean.TaskListBean> NoVisit = new ArrayList<>();
    private List<VisitListBean.TaskListBean> HaveBeenToVisit = new ArrayList<>();

    /**
     * Rows for type 0 (暂存); the next list holds type 3 (失联).
     */
    private List<VisitListBean.TaskListBean> hold = new ArrayList<>();
    private List<VisitListBean.TaskListBean> lost_contact = new ArrayList<>();

    // ------筛选条件
    @ViewInject(R.id.allNumTv)
    private TextView allNumTv;
    @ViewInject(R.id.noStartedNumTv)
    private TextView noStartedNumTv;
    @ViewInject(R.id.submittedNumTv)
    private TextView submittedNumTv;
    @ViewInject(R.id.lostContactNumTv)
    private TextView lostContactNumTv;
    @ViewInject(R.id.updateNumTv)
    private TextView updateNumTv;
    /**筛选的状态*/
    private int type = -1;


    /**
     * Right-hand drawer holding the filter form; the title's right text opens it and search closes
     * it.
     */
    @ViewInject(R.id.drawerLayout)
    private DrawerLayout drawerLayout;
    @ViewInject(R.id.drawerTitleTv)
    private TextView drawerTitleTv;

    /**
     * Container that both the create-time and the update-time date wheels are shown in.
     */
    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;

    /**
     * Container for the unit and room wheel.
     */
    @ViewInject(R.id.dateWheelViewRl2)
    private RelativeLayout dateWheelViewRl2;

    // -------筛选条件
    private UnitRoomWheel roomWheel;
    /**
     * The building and status wheels; createTypeWheel rebuilds each one whenever it is shown.
     */
    private TypesWheel twBuilding, twStatue;
    /**
     * Holds at most the wheel from the last createTypeWheel call, because that method clears the
     * list before adding.
     */
    private List<TypesWheel> tws = new ArrayList<>();
    /**
     * Last inflated type wheel layout, removed from rlProblem before the next one is added.
     */
    private View typeWheelView;
    @ViewInject(R.id.txt_building)
    private TextView txt_building;
    @ViewInject(R.id.txt_room)
    private TextView txt_room;
    @ViewInject(R.id.txt_statue)
    private TextView txt_statue;
    @ViewInject(R.id.txt_project)
    private TextView txt_project;
    /**
     * Project code from the launching intent; the building lookup refuses to run while it is
     * empty.
     */
    private String pk_project = "";
    /**
     * Building, unit and house codes chosen in the pickers; an empty string means none is chosen,
     * and choosing a new building empties the unit, house and qq_code values.
     */
    private String pk_crm_build = "";
    private String pk_crm_unit_ = "";
    private String pk_crm_house = "";
    private String qq_code = "";//组室code
    /**
     * Create-time range sent to the API; "0" marks an unset bound, and the date pickers compare
     * against these strings with the dashes removed.
     */
    private String search_create_time_start = "0";
    private String search_create_time_end = "0";
    /**
     * Like the create-time range, these hold "0" while unset.
     */
    private String search_update_time_start = "0";//更新时间开始时间
    private String search_update_time_end = "0";//更新时间结束时间
    @ViewInject(R.id.search_ed)
    private EditText search_ed;
    /**
     * Zero-based page index sent with each request; load-more adds one, and any first-page reload
     * sets it back to 0.
     */
    private int page = 0;
    /**
     * Split on '-' into year and month parts; null or empty means no fixed month.
     */
    private String year;//传入的年月
    @ViewInject(R.id.create_time_start)
    private TextView create_time_start;//创建时间开始时间
    @ViewInject(R.id.create_time_end)
    private TextView create_time_end;//创建时间结束时间
    @ViewInject(R.id.update_time_start)
    private TextView update_time_start;//更新时间开始时间
    @ViewInject(R.id.update_time_end)
    private TextView update_time_end;//更新时间结束时间
    private String project_name;
    /**
     * Button that opens the create form; Reset, search and the role check decide whether it
     * becomes visible.
     */
    @ViewInject(R.id.create_visit_form)
    private TextView create_visit_form;
    /**
     * Status panel under the title bar; the title toggles it, and it is hidden before any status
     * reload or item click.
     */
    @ViewInject(R.id.typeOpreateLl)
    private LinearLayout typeOpreateLl;
    /**
     * Status labels in wheel order; showStatueWv maps their indexes to type values.
     */
    private ArrayList<String> statueList;
    /**
     * Reloads the current status from the first page each time the activity returns to the
     * foreground, so changes made in other screens show up. Because onResume follows onCreate,
     * this is also the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadingShow();
        getRequestList(type, true);
    }

    /**
     * Sets up the titles, reads the intent extras, sets the create range and the adapter, and
     * wires pull-to-refresh; loading is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_list);
        // The title shows the current status label; setAdapterData rewrites it after each load.
        setText(titleTv, "全部");
        setText(titleRightTv, "筛选条件");
        viewVisible(titleRightTv);
        setText(drawerTitleTv, "筛选条件");
        addStatusBar(R.id.statusView);
        addStatusBar(R.id.filterStatusView);
        initStatusBars();
        // The three extras set the month, the project filter and the project name; year may be
        // absent.
        Intent intent = getIntent();
        year = intent.getStringExtra("year");
        pk_project = intent.getStringExtra("pk_project");
        project_name = intent.getStringExtra("project_name");
        setText(txt_project, project_name);
        // Must run after year is read, because it derives the create-time range and the button
        // visibility from it.
        Reset();
        if (VersionUtils.isLargerThanKikKat()) {
            int statuBarHeight = MobileUtils.getStatusBarHeight();
            // Pushes the status panel down by the status bar height plus the title bar height so
            // it opens just below the title, on versions where VersionUtils.isLargerThanKikKat is
            // true.
            ViewUtils.marginTop(typeOpreateLl, statuBarHeight + (int) getResources().getDimension(R.dimen.title_bar_box_hight));

        }
        // The adapter must exist before the listener can trigger loads that call setData.
        initAdapter();
        ListView.setPullRefreshEnable(true);
        ListView.setPullLoadEnable(true);
        ListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Pull-down starts over from page 0 and turns load-more back on in case a short
                // page turned it off.
                page = 0;
                ListView.setPullLoadEnable(true);
                getRequestList(type, true);
            }

            @Override
            public void onLoadMore() {
                // Pull-up asks for the next page and appends it to the current status list, since
                // the flag is false.
                page = page + 1;
                getRequestList(type, false);

            }
        });
    }

    /**
     * Sets the create-time range and the create button from year. With no year the range is left
     * as it is, and the button shows only when ShareUtil.getIsRole returns nonzero. With a
     * year-month the range runs from that month's "-01" to the day DateUtils.getDayEnd gives for
     * that year and month, and the button shows only if that month is the current one.
     */
    private void Reset() {
        String[] split = year == null ? null : year.split("-");
        if (year == null || year.isEmpty()) {
            if (ShareUtil.getIsRole(getActivity()) != 0) {
                viewVisible(create_visit_form);
            }
        } else {
            String first_create_time = year + "-01";//创建时间开始时间
            // split[0] is the year and split[1] is the month; both are parsed as integers, so the
            // extra must contain both parts.
            String end_create_time = year + "-" + DateUtils.getDayEnd(Integer.valueOf(split[0]), Integer.valueOf(split[1]));//创建时间结束时间
            //获取系统的日期
            //年
            int intStartYear = Calendar.getInstance().get(Calendar.YEAR);
            //月
            int intStartMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            setText(create_time_start, first_create_time);
            setText(create_time_end, end_create_time);
            search_create_time_start = first_create_time;
            search_create_time_end = end_create_time;
            // Calendar.MONTH is zero-based, so one was added before comparing it with the month
            // from the extra.
            if (intStartYear == Integer.valueOf(split[0]) && Integer.valueOf(split[1]) == intStartMonth) {//传入的月份为当月才显示
                viewVisible(create_visit_form);
            }
        }
    }

    /**
     * Loads one page for the given status. When b is true, page goes to 0, load-more is turned
     * back on and setAdapterData clears the status list before adding; when b is false, the page
     * at the current index is appended. The type field is set before the call so that item clicks
     * and later reloads use this status.
     */
    private void getRequestList(final int type, final boolean b) {
        loadingShow();
        if (b) {
            page = 0;
            ListView.setPullLoadEnable(true);
        }
        this.type = type;
        new CustomerVisitAPI().GetFilterList(page, type, search_ed.getText().toString(), search_create_time_start, search_create_time_end, search_update_time_start, search_update_time_end, pk_project, pk_crm_build, pk_crm_unit_, pk_crm_house,qq_code, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                // The callback reads the final parameter type, not the field, so this response
                // lands in the list for the status it was requested for even if the field has
                // changed since.
                VisitListBean taskListBean = new Gson().fromJson(data, VisitListBean.class);
                if (taskListBean != null) {
                    // Status counts are refreshed only on full-list loads; filtered loads leave
                    // the header numbers as they were.
                    if (type == -1) {
                        setNumTvs(taskListBean.getCount());
                    }
                    setAdapterData(taskListBean.getTaskList(), type, b);
                    // A page of fewer than 10 rows is taken as the last page, so load-more stays
                    // off until a reload from the first page turns it back on.
                    if (taskListBean.getTaskList().size() < 10) {
                        ListView.setPullLoadEnable(false);
                    }
                }
                // The spinner and both pull indicators are also stopped when parsing gives null.
                loadingHidden();
                ListView.stopRefresh();
                ListView.stopLoadMore();
            }
        });
    }

    /**
     * 设置上方状态数量
     *
     * @param count
     */
    public void setNumTvs(List<VisitListBean.CountBean> count) {
        // Only the first CountBean is read, so a non-null list must hold at least one element. The
        // total is the sum of the four counts; for example 3 + 5 + 2 + 1 gives "全部 (11)". getWbf
        // feeds 未开始, getYbf feeds 已提交, getZc feeds 暂存 and getSl feeds 失联.
        if (count != null) {
            int all = count.get(0).getZc() + count.get(0).getWbf() + count.get(0).getYbf() + count.get(0).getSl();//总数
            setText(allNumTv, "全部 (" + all + ")");
            setText(noStartedNumTv, "未开始 (" + count.get(0).getWbf() + ")");
            setText(submittedNumTv, "已提交 (" + count.get(0).getYbf() + ")");
            setText(updateNumTv, "暂存 (" + count.get(0).getZc() + ")");
            setText(lostContactNumTv, "失联 (" + count.get(0).getSl() + ")");
        }
    }

    /**
     * 设置适配器数据
     *
     * @param list
     * @param type
     * @param b
     */
    private void setAdapterData(List<VisitListBean.TaskListBean> list, int type, boolean b) {
        // Type picks one of five lists: -1 all, 0 hold, 1 NoVisit, 2 HaveBeenToVisit and 3
        // lost_contact, the same mapping the item click uses. The chosen list is cleared only when
        // b is true, the new rows are appended, that list object goes to the adapter and titleTv
        // gets the status label. Any other type value changes nothing.
        switch (type) {
            case -1:
                if (all != null && b) {
                    all.clear();
                }
                all.addAll(list);
                loadingHidden();
                visitListAdapter.setData(all);
                setText(titleTv, "全部");
                break;
            case 0:
                if (hold != null && b) {
                    hold.clear();
                }
                hold.addAll(list);
                visitListAdapter.setData(hold);
                loadingHidden();
                setText(titleTv, "暂存");
                break;
            case 1:
                if (NoVisit != null && b) {
                    NoVisit.clear();
                }
                NoVisit.addAll(list);
                visitListAdapter.setData(NoVisit);
                loadingHidden();
                setText(titleTv, "未开始");
                break;
            case 2:
                if (HaveBeenToVisit != null && b) {
                    HaveBeenToVisit.clear();
                }
                HaveBeenToVisit.addAll(list);
                visitListAdapter.setData(HaveBeenToVisit);
                loadingHidden();
                setText(titleTv, "已提交");
                break;
            case 3:
                if (lost_contact != null && b) {
                    lost_contact.clear();
                }
                lost_contact.addAll(list);
                visitListAdapter.setData(lost_contact);
                loadingHidden();
                setText(titleTv, "失联");
                break;
        }
    }

    /**
     * The adapter is bound to the list once; later loads only swap its data with setData.
     */
    private void initAdapter() {
        visitListAdapter = new VisitListAdapter(ListView);
        ListView.setAdapter(visitListAdapter);
        ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionTask, long id) {
                hiddenOpreate();
                switch (type) {
                    case -1:
                        ActLauncher.VisitDetailsAct(getActivity(), all.get(positionTask - 1).getPk_visit_task());
                        break;
                    case 0:
                        ActLauncher.VisitDetailsAct(getActivity(), hold.get(positionTask - 1).getPk_visit_task());
                        break;
                    case 1:
                        ActLauncher.VisitDetailsAct(getActivity(), NoVisit.get(positionTask - 1).getPk_visit_task());
                        break;
                    case 2:
                        ActLauncher.VisitDetailsAct(getActivity(), HaveBeenToVisit.get(positionTask - 1).getPk_visit_task());
                        break;
                    case 3:
                        ActLauncher.VisitDetailsAct(getActivity(), lost_contact.get(positionTask - 1).getPk_visit_task());
                        break;
                }
            }
        });
    }

    /**
     * A tap on the title toggles the status panel.
     */
    @Event(R.id.titleTv)
    private void clickTitle(View view) {
        if (typeOpreateLl.getVisibility() == View.VISIBLE) {
            hiddenOpreate();
        } else {
            viewVisible(typeOpreateLl);
        }
    }

    @Event(R.id.create_visit_form)
    private void clickCreate_visit_form(View view) {
        // Passes the project code and name from the launching intent to the create form.
        ActLauncher.CreateVisitFormAct(getActivity(), pk_project, project_name);
    }

    @Event({R.id.updateLl, R.id.noStartedNumLl, R.id.submittedNumLl, R.id.allNumLl, R.id.lostContactLl, R.id.titleRightTv, R.id.reset, R.id.search})
    private void clickFilterShow(View view) {
        // The five count rows reload their status at once from page 0 and copy the label into the
        // drawer's status field; the remaining ids act on the drawer.
        switch (view.getId()) {
            case R.id.updateLl:
                hiddenOpreate();
                getRequestList(0, true);
                txt_statue.setText("暂存");
                break;
            case R.id.noStartedNumLl:
                hiddenOpreate();
                getRequestList(1, true);
                txt_statue.setText("未开始");
                break;
            case R.id.submittedNumLl:
                hiddenOpreate();
                getRequestList(2, true);
                txt_statue.setText("已提交");
                break;
            case R.id.allNumLl:
                hiddenOpreate();
                getRequestList(-1, true);
                txt_statue.setText("全部");
                break;
            case R.id.lostContactLl:
                hiddenOpreate();
                getRequestList(3, true);
                txt_statue.setText("失联");
                break;
            case R.id.titleRightTv:
                hiddenOpreate();
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            // Puts the filter fields back to their defaults but sends no request; the list keeps
            // its rows until the next search or reload.
            case R.id.reset:
                type = -1;
                search_ed.setText("");
                txt_statue.setText("全部");
                // Reset() restores the create-time range from year, and setText() clears it only
                // when there is no year, so a fixed month survives a reset.
                Reset();
                setText();
                search_update_time_start = "0";
                search_update_time_end = "0";
                pk_crm_build = "";
                pk_crm_unit_ = "";
                pk_crm_house = "";
                qq_code = "";
                break;
            // Applies the drawer's filters to the current type, which the status wheel may have
            // changed without a reload.
            case R.id.search:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                // With a fixed month, the create button shows when either end of the create range
                // falls in the current year and month; split1 and split2 must each hold a year and
                // a month.
                if (year != null && !year.isEmpty()) {
                    //获取系统的日期
                    //年
                    int intStartYear = Calendar.getInstance().get(Calendar.YEAR);
                    //月
                    int intStartMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    //开始时间
                    String[] split1 = search_create_time_start.split("-");
                    //结束时间
                    String[] split2 = search_create_time_end.split("-");
                    if (intStartYear == Integer.valueOf(split1[0]) && Integer.valueOf(split1[1]) == intStartMonth) {
                        viewVisible(create_visit_form);
                    } else if (intStartYear == Integer.valueOf(split2[0]) && Integer.valueOf(split2[1]) == intStartMonth) {
                        viewVisible(create_visit_form);
                    } else {
                        viewGone(create_visit_form);
                    }
                }
                // Always asks for page 0; on success it resets page, turns load-more back on and
                // replaces the status list, just like a first-page reload.
                new CustomerVisitAPI().GetFilterList(0, type, search_ed.getText().toString(), search_create_time_start, search_create_time_end, search_update_time_start, search_update_time_end, pk_project, pk_crm_build, pk_crm_unit_, pk_crm_house,qq_code, new ModelCallBack<String>() {
                    @Override
                    public void callBack(int code, String msg, String data) {
                        VisitListBean taskListBean = new Gson().fromJson(data, VisitListBean.class);
                        if (taskListBean != null) {
                            page = 0;
                            ListView.setPullLoadEnable(true);
                            // This reads the type field at the moment the response arrives, not a
                            // value captured when the request was sent.
                            if (type == -1) {
                                setNumTvs(taskListBean.getCount());
                            }
                            setAdapterData(taskListBean.getTaskList(), type, true);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 清空筛选条件
     */
    private void setText() {
        // Create dates are cleared only when no month is fixed, which returns them to "0". The
        // update-date and building and room labels are always cleared on screen, while the caller
        // resets their codes.
        if (year == null || year.isEmpty()) {
            create_time_start.setText("");
            create_time_end.setText("");
            search_create_time_start = "0";
            search_create_time_end = "0";
        }
        update_time_start.setText("");
        update_time_end.setText("");

        txt_building.setText("");
        txt_room.setText("");
    }

    /**
     * 创建时间(开始时间)
     */
    @Event(R.id.create_time_start)
    private void clickStartTime(View view) {
        // Each tap builds a new DateWheel in dateWheelViewRl.
        final DateWheel dateWheel = new DateWheel(dateWheelViewRl, null, true);
        dateWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int yearCurrentItem = dateWheel.getYearCurrentItem();
                int monthCurrentItem = dateWheel.getMonthCurrentItem();
                // Adds one to the day wheel index, so index 0 gives day 1.
                int dayCurrentItem = dateWheel.getDayCurrentItem() + 1;
                if (create_time_end != null) {
                    // Dates are compared by removing the dashes and parsing the rest as an
                    // integer, which orders the same way as the date when every part has a fixed
                    // width.
                    String search_start_end_replace = search_create_time_end.replaceAll("-", "");
                    String s_data = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                    String replace_s_data = s_data.replaceAll("-", "");
                    // An unset end is "0", which the equals check lets through; otherwise a start
                    // later than the end is refused and nothing changes.
                    if (Integer.parseInt(search_start_end_replace) < Integer.parseInt(replace_s_data) && (!search_start_end_replace.equals("0"))) {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(getActivity(), "结束时间不能小于开始时间", 0).show();
                    } else {
                        setText(create_time_start, DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem));
                        search_create_time_start = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                    }
                } else {
                    setText(create_time_start, DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem));
                    search_create_time_start = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                }
                // The wheel closes after submit in both cases, including after a refused date.
                dateWheel.hiddenWheelView();
            }
        });
        dateWheel.showWheelView();
    }

    /**
     * 创建时间(结束时间)
     */
    @Event(R.id.create_time_end)
    private void clickEndTime(View view) {
        // Works like the start picker but writes the end of the create range.
        final DateWheel dateWheel = new DateWheel(dateWheelViewRl, null, true);
        dateWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int yearCurrentItem = dateWheel.getYearCurrentItem();
                int monthCurrentItem = dateWheel.getMonthCurrentItem();
                int dayCurrentItem = dateWheel.getDayCurrentItem() + 1;
                if (create_time_start != null) {
                    String search_start_end_replace = search_create_time_start.replaceAll("-", "");
                    String replace_s_data = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem).replaceAll("-", "");
                    // An unset start parses to 0, so every picked date is larger and is accepted.
                    // An end equal to the start is allowed.
                    if (Integer.parseInt(replace_s_data) < Integer.parseInt(search_start_end_replace)) {
                        Toast.makeText(getActivity(), "结束时间不能小于开始时间", 0).show();
                    } else {
                        setText(create_time_end, DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem));
                        search_create_time_end = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                    }
                } else {

                    setText(create_time_end, DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem));
                    search_create_time_end = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                }
                dateWheel.hiddenWheelView();
            }
        });
        dateWheel.showWheelView();
    }

    /**
     * 更新时间(开始时间)
     */
    @Event(R.id.update_time_start)
    private void clickupdateTime(View view) {
        // Same flow as the create-time start and the same dateWheelViewRl container, but it writes
        // the update-time range.
        final DateWheel dateWheel = new DateWheel(dateWheelViewRl, null, true);
        dateWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int yearCurrentItem = dateWheel.getYearCurrentItem();
                int monthCurrentItem = dateWheel.getMonthCurrentItem();
                int dayCurrentItem = dateWheel.getDayCurrentItem() + 1;
                if (search_update_time_end != null) {
                    String search_start_end_replace = search_update_time_end.replaceAll("-", "");
                    String s_data = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                    String replace_s_data = s_data.replaceAll("-", "");
                    // As with the create range, an unset end ("0") skips the check and an equal
                    // date passes.
                    if (Integer.parseInt(search_start_end_replace) < Integer.parseInt(replace_s_data) && (!search_start_end_replace.equals("0"))) {
                        Toast.makeText(getActivity(), "结束时间不能小于开始时间", 0).show();
                    } else {
                        setText(update_time_start, DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem));
                        search_update_time_start = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                    }
                } else {
                    setText(update_time_start, DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem));
                    search_update_time_start = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                }
                dateWheel.hiddenWheelView();
            }
        });
        dateWheel.showWheelView();
    }

    /**
     * 更新时间(结束时间)
     */
    @Event(R.id.update_time_end)
    private void clickupdateTimeEnd(View view) {
        final DateWheel dateWheel = new DateWheel(dateWheelViewRl, null, true);
        dateWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int yearCurrentItem = dateWheel.getYearCurrentItem();
                int monthCurrentItem = dateWheel.getMonthCurrentItem();
                int dayCurrentItem = dateWheel.getDayCurrentItem() + 1;
                if (search_update_time_start != null) {
                    String search_start_end_replace = search_update_time_start.replaceAll("-", "");
                    String replace_s_data = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem).replaceAll("-", "");
                    // Accepts the end when it is on or after the start; an unset start ("0")
                    // parses to 0, so any date passes.
                    if (Integer.valueOf(replace_s_data) >= Integer.valueOf(search_start_end_replace)) {
                        setText(update_time_end, DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem));
                        search_update_time_end = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                    } else {
                        Toast.makeText(getActivity(), "结束时间不能小于开始时间", 0).show();
                    }
                } else {
                    setText(update_time_end, DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem));
                    search_update_time_end = DateUtils.YearsFormatTime3(yearCurrentItem, monthCurrentItem, dayCurrentItem);
                }
                dateWheel.hiddenWheelView();
            }
        });
        dateWheel.showWheelView();
    }

    /**
     * 点击状态
     */
    @Event(R.id.txt_statue)
    private void clickStatue(View view) {
        // The list is rebuilt on each tap, and its order fixes the index-to-type mapping in
        // showStatueWv.
        statueList = new ArrayList<>();
        statueList.add("全部");
        statueList.add("未开始");
        statueList.add("已提交");
        statueList.add("失联");
        statueList.add("暂存");
        showStatueWv();
    }

    /**
     * 点击楼栋
     */
    @Event(R.id.txt_building)
    private void clickbuilding(View view) {
        // Buildings are looked up by project code, so without one the user is asked to choose a
        // project first.
        if (pk_project.isEmpty()) {
            toast("请先选择项目");
        } else {
            // An empty or null result shows a toast instead of the wheel.
            new PropertyAPI().getBuildsUnitsRooms("true", pk_project, "2", new ModelListCallBack<BuildingBean>() {
                @Override
                public void callBack(int code, String msg, final List<BuildingBean> result) {
                    if (result != null && result.size() > 0) {
                        showBuildingWv(result);
                    } else {
                        toast("该项目没有楼栋信息");
                    }
                }
            });
        }
    }

    /**
     * 点击房屋
     */
    @Event(R.id.txt_room)
    private void clickRoom(View view) {
        // Rooms depend on a chosen building, and only the building picker fills pk_crm_build.
        if (pk_crm_build.isEmpty()) {
            toast("请先选择楼栋");
        } else {
            new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
                @Override
                public void callBack(int code, String msg, final List<UnitBean> unitList) {
                    if (unitList != null && unitList.size() > 0) {
                        //获取房间信息
                        String canBack = "true";
                        // canBack is "false" only when the first unit's code equals the building
                        // code, and it is sent with the room request for that unit.
                        if (pk_crm_build.equals(unitList.get(0).getZsj_unit_code())) {
                            canBack = "false";
                        } else {
                            canBack = "true";
                        }
                        // Only the first unit's rooms are fetched before the wheel opens; the full
                        // unit list goes to the wheel as well.
                        new PropertyAPI().getBuildsUnitsRooms(canBack, unitList.get(0).getZsj_unit_code(), "4", new ModelListCallBack<RoomBean>() {
                            @Override
                            public void callBack(int code, String msg, List<RoomBean> roomList) {
                                // An empty but non-null room list still opens the wheel; only null
                                // gives the toast.
                                if (roomList != null) {
                                    showRoomWv(unitList, roomList);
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
    }

    /**
     * 房屋筛选的弹窗
     *
     * @param unitData
     * @param roomData
     */
    private void showRoomWv(List<UnitBean> unitData, List<RoomBean> roomData) {
        // Hides the keyboard so the wheel is not covered.
        hintKeyBoard();
        // The room wheel is created once and then reused; its data is swapped only when the
        // building differs from the one the wheel was last given.
        if (roomWheel == null) {
            roomWheel = new UnitRoomWheel(dateWheelViewRl2, true, unitData, roomData, pk_crm_build);
        } else {
            if (!pk_crm_build.equals(roomWheel.getPkBuilding())) {
                roomWheel.setData(unitData, roomData, pk_crm_build);
            }
        }
        roomWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnitBean unitBean = roomWheel.getUnitData();
                RoomBean roomBean = roomWheel.getRoomData();
                if (unitBean != null && roomBean != null) {
                    String s = unitBean.getUnit_name();
                    String s1 = roomBean.getZsj_house_no();
                    // The unit code comes from the room, not from unitBean; a null qq code is
                    // stored as an empty string.
                    pk_crm_unit_ = roomBean.getZsj_unit_code();
                    qq_code = roomBean.getZsj_qq_code() == null ? "" : roomBean.getZsj_qq_code();
                    pk_crm_house = roomBean.getZsj_house_code();
                    // The label joins the unit name and the house number with '-'; the wheel
                    // closes only when both selections exist.
                    txt_room.setText(s + "-" + s1);
                    roomWheel.hiddenWheelView();
                } else {
                    toast("房屋数据为空");
                }
            }
        });
        roomWheel.showWheelView();
    }

    /**
     * 楼栋筛选的弹窗
     *
     * @param buildingData
     */
    private void showBuildingWv(final List<BuildingBean> buildingData) {
        hintKeyBoard();
        // The names go into an array so they can be compared with the items of the previous
        // building wheel.
        String[] buildings = new String[CollectionUtils.size(buildingData)];
        for (int i = 0; i < buildingData.size(); i++) {
            buildings[i] = buildingData.get(i).getQq_nameBuild_name();
        }
        int index = 0;
        // If the names match the last building wheel, its index is kept so that reopening starts
        // on the previous choice; otherwise the wheel starts at 0.
        if (twBuilding != null && Arrays.equals(twBuilding.getItems(), buildings)) {
            index = twBuilding.getCurrentIndex();
        }
        // createTypeWheel also removes the status wheel view, because only one type wheel view
        // exists at a time.
        twBuilding = createTypeWheel(buildings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twBuilding.hiddenWheelView();
                switch (v.getId()) {
                    case R.id.barCompleteTv:
                        // A new building makes the room choice stale, so the room label, qq_code
                        // and the unit and house codes are cleared.
                        BuildingBean buildingBean = buildingData.get(twBuilding.getCurrentIndex());
                        pk_crm_build = buildingBean.getZsj_build_code();
                        setText(txt_building, buildingBean.getQq_nameBuild_name());
                        txt_room.setText("");
                        qq_code = "";
                        pk_crm_unit_ = "";
                        pk_crm_house = "";
                        break;
                }
            }
        });
        twBuilding.showWheelView();
        // The index saved before the rebuild is applied to the new wheel.
        twBuilding.setCurrentItem(index);
    }

    /**
     * 状态筛选
     */
    private void showStatueWv() {
        // Builds the status wheel from statueList; choosing a status only sets type and the label.
        hintKeyBoard();
        String[] statues = new String[CollectionUtils.size(statueList)];
        for (int i = 0; i < statueList.size(); i++) {
            statues[i] = statueList.get(i);
        }
        twStatue = createTypeWheel(statues, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twStatue.hiddenWheelView();
                switch (v.getId()) {
                    case R.id.barCompleteTv:
                        String addtotypes = statueList.get(twStatue.getCurrentIndex());
                        setText(txt_statue, addtotypes);
                        // Indexes map to type as 0 to -1, 1 to 1, 2 to 2, 3 to 3 and 4 to 0,
                        // following the order of statueList. The list is not reloaded until
                        // search.
                        if (twStatue.getCurrentIndex() == 0) { //"全部"
                            type = -1;
                        } else if (twStatue.getCurrentIndex() == 1) { //"未开始"
                            type = 1;
                        } else if (twStatue.getCurrentIndex() == 2) { //"已提交"
                            type = 2;
                        } else if (twStatue.getCurrentIndex() == 3) { //"失联"
                            type = 3;
                        } else { //"暂存"
                            type = 0;
                        }
                        break;
                }
            }
        });
        twStatue.showWheelView();
    }

    /**
     * Each call removes the wheel views added before, then inflates a new wheel view into the
     * root layout and keeps it in tws.
     */
    private TypesWheel createTypeWheel(String[] types, View.OnClickListener listener) {
        rlProblem.removeView(typeWheelView);
        tws.clear();
        RelativeLayout relativeLayouttypes = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rlProblem.addView(relativeLayouttypes);
        typeWheelView = relativeLayouttypes;
        TypesWheel wheel = new TypesWheel(relativeLayouttypes, types);
        // The bar's buttons get the caller's listener, which tells them apart by view id; only
        // barCompleteTv applies a selection.
        wheel.setBarVisibile(true);
        wheel.setBarOnClickListener(listener);
        tws.add(wheel);
        return wheel;
    }

    /**
     * 隐藏操作相关
     */
    private void hiddenOpreate() {
        viewGone(typeOpreateLl);
    }

    private void hintKeyBoard() {
        // Passes the decor view's window token to close the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 1 for request code 0, and only when a month was passed in, moves the
        // create range to the current month and resets the status to all. Android calls this
        // before onResume, so the reload there already uses the new range.
        if (requestCode == 0 && resultCode == 1 && year != null && !year.isEmpty()) {
            //获取系统的日期
            //年
            int intStartYear = Calendar.getInstance().get(Calendar.YEAR);
            //月
            int intStartMonth = Calendar.getInstance().get(Calendar.MONTH);
            // intStartMonth is still zero-based here, so one is added wherever it is used, both in
            // the text and in the DateUtils.getDayEnd call; each part goes through
            // TextUtils.getTwoNumStr.
            String first_create_time1 = TextUtils.getTwoNumStr(intStartYear) + "-" + TextUtils.getTwoNumStr((intStartMonth + 1)) + "-01";
            String end_create_time1 = TextUtils.getTwoNumStr(intStartYear) + "-" + TextUtils.getTwoNumStr((intStartMonth + 1)) + "-" + TextUtils.getTwoNumStr(DateUtils.getDayEnd(intStartYear, intStartMonth + 1));//创建时间结束时间
            setText(create_time_start, first_create_time1);
            setText(create_time_end, end_create_time1);
            search_create_time_start = first_create_time1;
            search_create_time_end = end_create_time1;
            type = -1;
            txt_statue.setText("全部");
        }
    }
}
