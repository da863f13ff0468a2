/*
 * Shows a paged list of return-visit records that can be narrowed by status tabs and by a filter
 * drawer holding creation and update date ranges, project, building, room and a search text. Both
 * list queries go through CustomerVisitAPI.getReturnVisit with the current filter fields. Each
 * reply is parsed with Gson into ReturnVisitListBean: its counts fill the tab labels for the
 * all-status query, and its rows replace or extend one of four per-status lists. The adapter is
 * pointed at the list for the status last loaded, and shownType records that status so a row click
 * can open the matching record's detail screen. The drawer widgets only write fields such as type,
 * the search_* dates and the pk_* codes; the list is reloaded only by a tab, a pull gesture,
 * onResume or the search button.
 */
package com.dorrivel.app.ui.visit;

import android.content.Context;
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
import com.dorrivel.app.model.ReturnVisitListBean;
import com.dorrivel.app.model.RoomBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.VisitProjectBean;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.UnitRoomWheel;
import com.dorrivel.app.ui.visit.adapter.ReturnVisitListAdapter;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.DateUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.VersionUtils;
import com.dorrivel.core.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ReturnVisitListActivity extends BaseActivity{

    /**
     * Pull-down refresh and pull-up load-more on this list call getRequestList with isRefresh true
     * or false, and page moves with them.
     */
    @ViewInject(R.id.ListView)
    private XListView ListView;
    /**
     * Tab labels for the four statuses; setNumTvs writes each one with its count from the server.
     */
    @ViewInject(R.id.allNumTv)
    private TextView allNumTv;
    @ViewInject(R.id.noStartedNumTv)
    private TextView noStartedNumTv;

    @ViewInject(R.id.submittedNumTv)
    private TextView submittedNumTv;

    @ViewInject(R.id.updateNumTv)
    private TextView updateNumTv;

    /**
     * Status tab panel. clickTitle toggles it, and hiddenOpreate hides it before most other
     * actions. onCreate moves it down by the status bar height plus the title bar height.
     */
    @ViewInject(R.id.typeOpreateLl)
    private LinearLayout typeOpreateLl;

    @ViewInject(R.id.drawerTitleTv)
    private TextView drawerTitleTv;

    /**
     * Filter drawer, opened from the right by titleRightTv and closed by the search button.
     */
    @ViewInject(R.id.drawerLayout)
    private DrawerLayout drawerLayout;
    /**
     * Labels of the creation date range. The request does not read them; it sends
     * search_create_time_start and search_create_time_end, which are written together with these
     * labels.
     */
    @ViewInject(R.id.create_time_start)
    private TextView create_time_start;
    @ViewInject(R.id.create_time_end)
    private TextView create_time_end;
    @ViewInject(R.id.txt_project)
    private TextView txt_project;
    @ViewInject(R.id.txt_building)
    private TextView txt_building;
    @ViewInject(R.id.txt_room)
    private TextView txt_room;
    /**
     * Status chosen in the drawer. Tab clicks also rewrite it so the drawer matches the tab being
     * shown.
     */
    @ViewInject(R.id.txt_statue)
    private TextView txt_statue;

    /**
     * Labels of the update date range, mirrored in search_update_time_start and
     * search_update_time_end.
     */
    @ViewInject(R.id.update_time_start)
    private TextView update_time_start;
    @ViewInject(R.id.update_time_end)
    private TextView update_time_end;
    @ViewInject(R.id.lostContactLl)
    private LinearLayout lostContactLl;
    @ViewInject(R.id.search_ed)
    private EditText search_ed;

    /**
     * Container for every date wheel. dateWheelViewRl2 holds only the unit-room wheel.
     */
    @ViewInject(R.id.dateWheelViewRl)
    private RelativeLayout dateWheelViewRl;
    @ViewInject(R.id.dateWheelViewRl2)
    private RelativeLayout dateWheelViewRl2;

    /**
     * Wheels returned by createTypeWheel. Each submit listener reads its own field back to get the
     * chosen index, and twBuilding also keeps its items so the next show can restore that index.
     */
    private TypesWheel twBuilding;
    private TypesWheel twProject;
    private TypesWheel twStatue;

    private ReturnVisitListAdapter returnVisitListAdapter;

    /**
     * Holds at most the one wheel made by the latest createTypeWheel call.
     */
    private List<TypesWheel> tws = new ArrayList<>();
    /**
     * Inflated layout of the current type wheel; it is removed from rlProblem before the next one
     * is added.
     */
    private RelativeLayout wheelLayout;
    /**
     * Root view that the type-wheel layouts are added to and removed from.
     */
    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;
    /**
     * -1 = all
     * 0 = temporary deposit
     * 1 = no return visit
     * 2 = have been back
     */
    private int type = -1;
    /**
     * Status of the list the adapter shows. It is set only when a reply with rows arrives, while
     * type changes as soon as a request starts or the status wheel is confirmed.
     */
    private int shownType = -1;

    /**
     * One list per status, so loading one tab leaves the other tabs' rows alone. A refresh clears
     * the list and a load-more appends the next page to it.
     */
    private List<ReturnVisitListBean.ReturnListBean> all = new ArrayList<>();
    private List<ReturnVisitListBean.ReturnListBean> noReturnVisit = new ArrayList<>();
    private List<ReturnVisitListBean.ReturnListBean> haveBeenBack = new ArrayList<>();
    private List<ReturnVisitListBean.ReturnListBean> hold = new ArrayList<>();


    /**
     * Zero-based page index, sent as a string. A refresh resets it to 0, and load-more raises it
     * before requesting.
     */
    private int page = 0;
    /**
     * Value of the "year" intent extra. When it is present, Reset sets the creation date range to
     * that month.
     */
    private String year;

    /**
     * Created on first use and reused; its data is replaced only when the building changes.
     */
    private UnitRoomWheel roomWheel;
    /**
     * Date filters sent as they are, with "0" meaning no bound. Because "0" parses to 0, an unset
     * start never blocks an end date, and the start pickers skip their check while the end is "0".
     */
    private String search_create_time_start ="0";
    private String search_create_time_end ="0";
    private String search_update_time_start ="0";
    private String search_update_time_end ="0";
    /**
     * An empty string means no filter at that level. clickbuilding and clickRoom refuse to run
     * until the level above has been chosen.
     */
    private String pk_project ="";
    private String project_name;
    private String pk_crm_build ="";
    private String pk_crm_unit_ ="";
    private String pk_crm_house ="";
    /**
     * Set from the chosen room, or "" when the room has none. It is sent with every list request.
     */
    private String qq_code = "";
    /**
     * Labels in wheel order. Indexes 0 to 3 map to types -1, 1, 2 and 0 in showStatueWv.
     */
    private ArrayList<String> statueList;


    /**
     * Runs after onCreate and again each time the activity comes back to the front, for instance
     * from a detail screen. Each run reloads page 0 with the current status and filters, so the
     * first load of the list happens here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRequestList(type,true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_list);
        setText(titleTv, "全部");
        setText(titleRightTv, "筛选条件");
        viewVisible(titleRightTv);
        setText(drawerTitleTv, "筛选条件");
        viewGone(lostContactLl);

        addStatusBar(R.id.statusView);
        addStatusBar(R.id.filterStatusView);
        initStatusBars();
        // Extras from the launching screen. year presets the creation month, and pk_project and
        // project_name preset the project filter.
        year = getIntent().getStringExtra("year");
        pk_project = getIntent().getStringExtra("pk_project");
        project_name = getIntent().getStringExtra("project_name");
        setText(txt_project,project_name);
        // Must run before onResume sends the first request, so a year-based creation range is
        // already in the search fields.
        Reset();
        //  设置选项卡距离顶部的距离
        if (VersionUtils.isLargerThanKikKat()) {
            // The margin is the status bar height plus the title bar height, so the tab panel
            // opens below both bars.
            int top = MobileUtils.getStatusBarHeight();
            top += (int) getResources().getDimension(R.dimen.title_bar_box_hight);
            ViewUtils.marginTop(typeOpreateLl, top);
        }

//      适配器
        initAdapter();
        //设置 可上拉 下拉刷新
        ListView.setPullRefreshEnable(true);
        ListView.setPullLoadEnable(true);
        //  设置监听事件
        ListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page=0;
                getRequestList(type,true);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request, so the first load-more after page 0 asks for
                // page 1.
                page++;
                getRequestList(type,false);
            }
        });
    }

    /**
     * Restores the creation date range derived from the year extra. When the extra is null or
     * empty, the range is left untouched and setText clears it. Example: year "2023-05" gives
     * start "2023-05-01" and an end of "2023-05-" followed by the value of
     * DateUtils.getDayEnd(2023, 5).
     */
    private void Reset() {
        year = getIntent().getStringExtra("year");
        // A non-empty "year" extra holds a year and a month joined by "-", such as "2023-05";
        // both parts are parsed as integers.
        String[] yearsplit = year == null ? null : year.split("-");
        if (year != null && !year.isEmpty()){
            String start = year+"-01";
            String end =  year + "-"  + DateUtils.getDayEnd(Integer.valueOf(yearsplit[0]),Integer.valueOf(yearsplit[1]));
            setText(create_time_start, start);
            setText(create_time_end, end);
            search_create_time_start = start;
            search_create_time_end = end;
        }
    }

    /**
     * Sends the list query for the given status with every current filter. The status is stored in
     * the type field first, so later load-more, resume and search requests reuse it. The reply's
     * rows go to setAdapterData with the same isRefresh flag. stopRefresh and stopLoadMore are
     * called right after the request is issued, not from the callback.
     */
    private void getRequestList(final int type, final boolean isRefresh) {
        loadingShow();
        // A refresh always starts from page 0, whichever caller asks for it.
        if (isRefresh){
            page=0;
        }
        this.type = type;
        new CustomerVisitAPI().getReturnVisit(type + "", search_ed.getText().toString(), search_create_time_start, search_create_time_end,
                search_update_time_start, search_update_time_end,pk_project,pk_crm_build,pk_crm_unit_,pk_crm_house,page+"",qq_code,new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String desc, String data) {
                ReturnVisitListBean returnVisitListBean = new Gson().fromJson(data, ReturnVisitListBean.class);
                // This is the captured type parameter, not the field, so a reply is filed under
                // the status it was requested for. Tab counts are updated only for the all-status
                // query.
                if (type == -1){
                    setNumTvs(returnVisitListBean.getCount());
                }
                setAdapterData(returnVisitListBean.getReturnList(), isRefresh, type);
                // Fewer than 10 rows means the last page has been reached, so pull-up loading is
                // switched off; a full page switches it back on.
                if (returnVisitListBean.getReturnList() != null){
                    ListView.setPullLoadEnable(returnVisitListBean.getReturnList().size() >= 10);
                }
            }
        });
        ListView.stopRefresh();
        ListView.stopLoadMore();
    }

    /**
     * Fills the four tab labels from the first CountBean, so a non-null list must have at least
     * one element. The all count is the sum of the three status counts: zc 2, whf 5 and yhf 3 give
     * a label of "全部 (10)".
     */
    public void setNumTvs(List<ReturnVisitListBean.CountBean> count) {
        if (count != null){
            int all = count.get(0).getZc() + count.get(0).getWhf() + count.get(0).getYhf();
            setText(allNumTv, "全部 ("+all+")");
            setText(noStartedNumTv, "未回访 ("+count.get(0).getWhf()+")");
            setText(submittedNumTv, "已回访 ("+count.get(0).getYhf()+")");
            setText(updateNumTv, "暂存 ("+count.get(0).getZc()+")");
        }

    }

    /**
     * Stores a page of rows in the list for its status and points the adapter at that list. On
     * refresh the list is cleared first, so the page replaces the earlier rows; on load-more the
     * page is appended. A null list leaves shownType, the title, the adapter and the loading
     * indicator as they were.
     */
    private void setAdapterData(List<ReturnVisitListBean.ReturnListBean> list, boolean isRefresh, int type) {
        if (list != null){
            // Set before the switch so the click handler reads the same list the adapter now
            // shows.
            shownType = type;
            switch (type){
                case -1:
                    if (all != null && isRefresh){
                        all.clear();
                    }
                    all.addAll(list);
                    loadingHidden();
                    returnVisitListAdapter.setData(all);
                    setText(titleTv, "全部");
                    break;
                case 0:
                    if (hold != null && isRefresh){
                        hold.clear();
                    }
                    hold.addAll(list);
                    returnVisitListAdapter.setData(hold);
                    loadingHidden();
                    setText(titleTv, "暂存");
                    break;
                case 1:
                    if (noReturnVisit != null && isRefresh){
                        noReturnVisit.clear();
                    }
                    noReturnVisit.addAll(list);
                    loadingHidden();
                    returnVisitListAdapter.setData(noReturnVisit);
                    setText(titleTv, "未回访");
                    break;
                case 2:
                    if (haveBeenBack != null && isRefresh){
                        haveBeenBack.clear();
                    }
                    haveBeenBack.addAll(list);
                    returnVisitListAdapter.setData(haveBeenBack);
                    loadingHidden();
                    setText(titleTv, "已回访");
                    break;
            }
        }

    }

    /**
     * Creates the adapter for the XListView. A tapped row opens the detail screen with the
     * pk_visit_return of that row, taken from the list that matches shownType.
     */
    private void initAdapter() {
        returnVisitListAdapter = new ReturnVisitListAdapter(ListView);
        ListView.setAdapter(returnVisitListAdapter);
        ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hiddenOpreate();
                // -1 is handled before the switch. Any other value outside 0 to 2 opens nothing.
                if (shownType == -1){
                    // XListView puts its pull-to-refresh header at position 0, so row n of the
                    // list is item n-1 of the list that matches the type last shown.
                    ActLauncher.ReturnVisitDetailsAct(getActivity(),all.get(position -1).getPk_visit_return());
                }else{
                    switch (shownType){
                        case 0:
                            ActLauncher.ReturnVisitDetailsAct(getActivity(),hold.get(position -1).getPk_visit_return());
                            break;
                        case 1:
                            ActLauncher.ReturnVisitDetailsAct(getActivity(),noReturnVisit.get(position -1).getPk_visit_return());
                            break;
                        case 2:
                            ActLauncher.ReturnVisitDetailsAct(getActivity(),haveBeenBack.get(position -1).getPk_visit_return());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Toggles the status tab panel when the title bar is tapped.
     */
    @Event(R.id.titleRl)
    private void clickTitle(View view){
        if (typeOpreateLl.getVisibility() == View.VISIBLE){
            hiddenOpreate();
        }else{
            viewVisible(typeOpreateLl);
        }
    }


    /**
     * Handles the drawer opener, the four status tabs and the drawer's reset and search buttons.
     */
    @Event({R.id.titleRightTv,R.id.noStartedNumLl, R.id.allNumLl, R.id.submittedNumLl, R.id.updateLl, R.id.reset,R.id.search})
    private void clickFilterShow(View view){
        switch (view.getId()){
            case R.id.titleRightTv:
                hiddenOpreate();
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.noStartedNumLl:
                hiddenOpreate();
                // Each tab requests page 0 of its status and writes the same status into
                // txt_statue. getRequestList stores the type, so a later drawer search uses it
                // too.
                getRequestList(1,true);
                txt_statue.setText("未回访");
                break;
            case R.id.allNumLl:
                hiddenOpreate();
                getRequestList(-1,true);
                txt_statue.setText("全部");
                break;
            case R.id.submittedNumLl:
                hiddenOpreate();
                getRequestList(2,true);
                txt_statue.setText("已回访");
                break;
            case R.id.updateLl:
                hiddenOpreate();
                getRequestList(0,true);
                txt_statue.setText("暂存");
                break;
            case R.id.reset:
                // Reset clears the status, search text, update dates and the building, unit and
                // house codes, and restores the creation range. pk_project and qq_code keep their
                // values, and no request is sent until search is pressed.
                type = -1;
                search_ed.setText("");
                txt_statue.setText("全部");
                // Reset runs before setText so a year-based range is rewritten first; setText then
                // clears the creation range only when there is no year.
                Reset();
                search_update_time_start = "0";
                search_update_time_end = "0";
                pk_crm_build = "";
                pk_crm_unit_ = "";
                pk_crm_house = "";
                setText();
                break;
            // Repeats the getRequestList query with the drawer's filters, always from page 0 and
            // as a refresh, without calling loadingShow. Inside the callback, type is the activity
            // field as it stands when the reply arrives.
            case R.id.search:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                page = 0;
                new CustomerVisitAPI().getReturnVisit(type + "", search_ed.getText().toString(), search_create_time_start, search_create_time_end,
                        search_update_time_start, search_update_time_end,pk_project,pk_crm_build,pk_crm_unit_,pk_crm_house,page+"",qq_code,new ModelCallBack<String>() {
                    @Override
                    public void callBack(int code, String desc, String data) {
                        ReturnVisitListBean returnVisitListBean = new Gson().fromJson(data, ReturnVisitListBean.class);
                        if (type == -1){
                            setNumTvs(returnVisitListBean.getCount());
                        }
                        setAdapterData(returnVisitListBean.getReturnList(), true, type);
                        if (returnVisitListBean.getReturnList() != null){
                            ListView.setPullLoadEnable(returnVisitListBean.getReturnList().size() >= 10);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Clears the drawer labels that Reset does not restore. The creation range is cleared, and its
     * search fields set back to "0", only when there is no year extra. The caller resets the
     * update-time search fields and the building, unit and house codes.
     */
    private void setText() {
        if (year == null || year.isEmpty()){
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
     * Shows a date wheel for the creation start date. On submit it stores the date unless the date
     * falls after a set end date, in which case a toast is shown and the old value is kept.
     */
    @Event(R.id.create_time_start)
    private void clickStartTime(View view){
        final DateWheel startDateWheel = new DateWheel(dateWheelViewRl, null, true);
        startDateWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int year = startDateWheel.getYearCurrentItem();
                final int month = startDateWheel.getMonthCurrentItem();
                // 1 is added to the day wheel's current index to get the day passed to
                // YearsFormatTime3.
                final int day = startDateWheel.getDayCurrentItem() + 1;

                if (create_time_end != null){
                    // Dates are compared as integers after the dashes are removed. For example,
                    // "2023-05-31" becomes 20230531, which is less than 20230601, so such an end
                    // rejects a start of "2023-06-01". An end of "0" means no end is set, so any
                    // start is accepted.
                    String timeEnd = search_create_time_end.replaceAll("-", "");
                    String timeStart = DateUtils.YearsFormatTime3(year, month, day).replaceAll("-", "");
                    if (Integer.parseInt(timeEnd) < Integer.parseInt(timeStart) && !timeEnd.equals("0")){
                        Toast.makeText(ReturnVisitListActivity.this.getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    }else{
                        setText(create_time_start, DateUtils.YearsFormatTime3(year, month, day));
                        search_create_time_start = DateUtils.YearsFormatTime3(year, month, day);
                    }
                }else{
                    setText(create_time_start, DateUtils.YearsFormatTime3(year, month, day));
                    search_create_time_start = DateUtils.YearsFormatTime3(year, month, day);
                }
                startDateWheel.hiddenWheelView();
            }
        });
        startDateWheel.showWheelView();

    }

    /**
     * Works like clickStartTime for the end date. There is no "0" test here because an unset start
     * of "0" parses to 0, so any end date passes.
     */
    @Event(R.id.create_time_end)
    private void clickEndTime(View view){
        final DateWheel endDateWheel = new DateWheel(dateWheelViewRl, null, true);
        endDateWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int year = endDateWheel.getYearCurrentItem();
                final int month = endDateWheel.getMonthCurrentItem();
                final int day = endDateWheel.getDayCurrentItem() + 1;
                if (create_time_start != null){
                    String timeStart = search_create_time_start.replaceAll("-", "");
                    String timeEnd = DateUtils.YearsFormatTime3(year, month, day).replaceAll("-", "");
                    if (Integer.parseInt(timeEnd) < Integer.parseInt(timeStart)){
                        Toast.makeText(ReturnVisitListActivity.this.getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    }else{
                        setText(create_time_end, DateUtils.YearsFormatTime3(year, month, day));
                        search_create_time_end = DateUtils.YearsFormatTime3(year, month, day);
                    }
                }else{
                    setText(create_time_end, DateUtils.YearsFormatTime3(year, month, day));
                    search_create_time_end = DateUtils.YearsFormatTime3(year, month, day);
                }
                endDateWheel.hiddenWheelView();
            }
        });
        endDateWheel.showWheelView();
    }


    /**
     * Builds the status labels in the order the submit handler maps to types.
     */
    @Event(R.id.txt_statue)
    private void clickStatue(View view){
        statueList = new ArrayList<>();
        statueList.add("全部");
        statueList.add("未回访");
        statueList.add("已回访");
        statueList.add("暂存");
        showStatueWv();
    }

    /**
     * Hides the keyboard, then shows the status wheel. Confirming sets only the type and the
     * label, and the list reloads when search is pressed.
     */
    private void showStatueWv(){
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        String[] items = new String[CollectionUtils.size(statueList)];
        for (int i = 0; i < statueList.size(); i++) {
            items[i] = statueList.get(i);
        }
        twStatue = createTypeWheel(items, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                twStatue.hiddenWheelView();

                // Only the bar's complete button applies the choice; any other bar click just
                // closes the wheel.
                if (v.getId() == R.id.barCompleteTv) {
                    String state = statueList.get(twStatue.getCurrentIndex());
                    setText(txt_statue,state);
                    // Wheel index to type: 0 to -1 (all), 1 to 1, 2 to 2 and 3 to 0, matching the
                    // label order in clickStatue.
                    if (twStatue.getCurrentIndex() == 0){
                        ReturnVisitListActivity.this.type =-1;
                    }else if (twStatue.getCurrentIndex() == 1){
                        ReturnVisitListActivity.this.type =1;
                    }else if (twStatue.getCurrentIndex() == 2){
                        ReturnVisitListActivity.this.type =2;
                    }else if (twStatue.getCurrentIndex() == 3){
                        ReturnVisitListActivity.this.type =0;
                    }else{
                        ReturnVisitListActivity.this.type =0;
                    }

                }
            }
        });
        twStatue.showWheelView();
    }

    /**
     * Returns a wheel with its bar shown and addListener attached to the bar. Callers store it in
     * their own field before the listener can run, because the listener reads that field.
     */
    private TypesWheel createTypeWheel(String[] items, View.OnClickListener addListener) {
        // Each call inflates a new wheel layout and adds it to the root view, after removing the
        // layout of the previous wheel. tws keeps the wheel created this way.
        rlProblem.removeView(wheelLayout);
        this.tws.clear();
        RelativeLayout relativeLayout = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rlProblem.addView(relativeLayout);
        wheelLayout = relativeLayout;
        TypesWheel tw = new TypesWheel(relativeLayout, items);
        tw.setBarVisibile(true);
        tw.setBarOnClickListener(addListener);
        this.tws.add(tw);
        return tw;
    }



    /**
     * Fetches the project list each time the project label is tapped and shows it in a wheel. A
     * null list shows nothing.
     */
    @Event(R.id.txt_project)
    private void clickProject(View view){
        new CustomerVisitAPI().getRoomsByType(1, "", new ModelListCallBack<VisitProjectBean>() {
            @Override
            public void callBack(int code, String desc, List<VisitProjectBean> list) {
                if (list != null) {
                    showProjectWv(list);
                }
            }
        });
    }

    /**
     * Needs a project code. It fetches the project's buildings through getBuildsUnitsRooms with
     * "2", then shows them in a wheel, or shows a toast when the list is null or empty.
     */
    @Event(R.id.txt_building)
    private void clickbuilding(View view){
        if (pk_project.isEmpty()){
            toast("请先选择项目");
            return;
        }
        new PropertyAPI().getBuildsUnitsRooms("true", pk_project, "2", new ModelListCallBack<BuildingBean>() {
            @Override
            public void callBack(int code, String desc, List<BuildingBean> list) {
                if (list != null && list.size() > 0){
                    showBuildingWv(list);
                }else{
                    toast("该项目没有楼栋信息");
                }

            }
        });

    }

    /**
     * Needs a building code. It first loads the building's units with "3", then loads the rooms of
     * the first unit only with "4", and shows both lists in the unit-room wheel. The room query's
     * first argument becomes "false" only when that unit's code equals the building code.
     */
    @Event(R.id.txt_room)
    private void clickRoom(View view){
        if (pk_crm_build.isEmpty()){
            toast("请先选择楼栋");
            return;
        }
        new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
            @Override
            public void callBack(int code, String desc, final List<UnitBean> unitList) {
                if (unitList != null && unitList.size() > 0) {
                    String temp = "true";
                    if (pk_crm_build.equals(unitList.get(0).getZsj_unit_code())) {
                        temp = "false";
                    }
                    new PropertyAPI().getBuildsUnitsRooms(temp, unitList.get(0).getZsj_unit_code(), "4", new ModelListCallBack<RoomBean>() {
                        @Override
                        public void callBack(int code, String desc, List<RoomBean> roomList) {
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


    /**
     * The wheel is created on first use. After that it is reloaded only when pk_crm_build differs
     * from the building it holds, so reopening it for the same building keeps its data.
     */
    private void showRoomWv(List<UnitBean> unitList, List<RoomBean> roomList){
        hintKeyBoard();
        if (roomWheel == null) {
            roomWheel = new UnitRoomWheel(dateWheelViewRl2, true, unitList, roomList, pk_crm_build);
        } else {
            if (!pk_crm_build.equals(roomWheel.getPkBuilding())) {
                roomWheel.setData(unitList, roomList, pk_crm_build);
            }
        }
        roomWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UnitBean unit = roomWheel.getUnitData();
                RoomBean room = roomWheel.getRoomData();
                // With no unit or room selected, submit shows a toast and leaves the previous room
                // filter and the wheel as they were.
                if (unit == null || room == null) {
                    toast("房屋数据为空");
                    return;
                }
                // The label joins the unit name and house number, such as "2-1203". The unit code,
                // house code and qq_code go to the request filters.
                String unitCode = unit.getUnit_name();
                String roomNo = room.getZsj_house_no();
                pk_crm_unit_ = room.getZsj_unit_code();
                qq_code = room.getZsj_qq_code() == null ? "" : room.getZsj_qq_code();
                pk_crm_house = room.getZsj_house_code();
                txt_room.setText(unitCode + "-" + roomNo);
                roomWheel.hiddenWheelView();
            }
        });
        roomWheel.showWheelView();
    }


    /**
     * Shows building names in a wheel. When the new names equal those of the previous building
     * wheel, its index is carried over so the last choice stays selected.
     */
    private void showBuildingWv(final List<BuildingBean> list){
        hintKeyBoard();
        String[] items = new String[CollectionUtils.size(list)];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getQq_nameBuild_name();
        }
        int index = 0;
        if (twBuilding != null && Arrays.equals(twBuilding.getItems(), items)) {
            index = twBuilding.getCurrentIndex();
        }
        twBuilding = createTypeWheel(items, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twBuilding.hiddenWheelView();

                if (view.getId() == R.id.barCompleteTv) {
                    BuildingBean buil = list.get(twBuilding.getCurrentIndex());
                    // A new building clears the room label and the unit, house and qq_code
                    // filters, because those belong to the old building.
                    pk_crm_build = buil.getZsj_build_code();
                    setText(txt_building, buil.getQq_nameBuild_name());
                    txt_room.setText("");

                    qq_code = "";
                    pk_crm_unit_ = "";
                    pk_crm_house = "";
                }
            }
        });
        twBuilding.showWheelView();
        twBuilding.setCurrentItem(index);
    }


    /**
     * Hides the keyboard and shows project names. Confirming stores the project code and clears
     * the building, unit, house and qq_code filters along with their labels.
     */
    private void showProjectWv(final List<VisitProjectBean> list){
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        String[] items = new String[CollectionUtils.size(list)];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getProject_name();
        }
        twProject = createTypeWheel(items, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twProject.hiddenWheelView();

                if (view.getId() == R.id.barCompleteTv) {
                    VisitProjectBean buil = list.get(twProject.getCurrentIndex());
                    pk_project = buil.getPk_project();
                    setText(txt_project, buil.getProject_name());

                    pk_crm_build = "";
                    txt_building.setText("");

                    pk_crm_unit_ = "";
                    txt_room.setText("");

                    pk_crm_house = "";
                    qq_code = "";
                }


            }
        });
        twProject.showWheelView();
    }

    /**
     * Hides the soft keyboard for the window's decor view. showStatueWv and showProjectWv do the
     * same inline.
     */
    private void hintKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void hiddenOpreate(){
        viewGone(typeOpreateLl);
    }

    /**
     * Picks the update-time start, with the same dash-free integer check against the update end as
     * clickStartTime; an end of "0" accepts any start.
     */
    @Event(R.id.update_time_start)
    private void clickupdateTime(View view){
        final DateWheel updateStartDateWheel = new DateWheel(dateWheelViewRl, null, true);
        updateStartDateWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int year = updateStartDateWheel.getYearCurrentItem();
                final int month = updateStartDateWheel.getMonthCurrentItem();
                final int day = updateStartDateWheel.getDayCurrentItem() + 1;

                if (search_update_time_end != null){
                    String endTime = search_update_time_end.replaceAll("-", "");
                    String startTime = DateUtils.YearsFormatTime3(year, month, day).replaceAll("-", "");
                    if (Integer.parseInt(endTime) < Integer.parseInt(startTime) && !endTime.equals("0")){
                        Toast.makeText(ReturnVisitListActivity.this.getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    }else{
                        setText(update_time_start, DateUtils.YearsFormatTime3(year, month, day));
                        search_update_time_start = DateUtils.YearsFormatTime3(year, month, day);
                    }
                }else{
                    setText(update_time_start, DateUtils.YearsFormatTime3(year, month, day));
                    search_update_time_start = DateUtils.YearsFormatTime3(year, month, day);
                }
                updateStartDateWheel.hiddenWheelView();
            }
        });
        updateStartDateWheel.showWheelView();

    }

    /**
     * Picks the update-time end. An unset start of "0" parses to 0, so only a start that has been
     * set can reject the date.
     */
    @Event(R.id.update_time_end)
    private void clickupdateTimeEnd(View view){
        final DateWheel updateEndDateWheel = new DateWheel(dateWheelViewRl, null, true);
        updateEndDateWheel.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int year = updateEndDateWheel.getYearCurrentItem();
                final int month = updateEndDateWheel.getMonthCurrentItem();
                final int day = updateEndDateWheel.getDayCurrentItem() + 1;
                if (search_update_time_start != null){
                    String startTime = search_update_time_start.replaceAll("-", "");
                    String endTime = DateUtils.YearsFormatTime3(year, month, day).replaceAll("-", "");
                    if (Integer.parseInt(endTime) < Integer.parseInt(startTime)){
                        Toast.makeText(ReturnVisitListActivity.this.getActivity(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    }else{
                        setText(update_time_end, DateUtils.YearsFormatTime3(year, month, day));
                        search_update_time_end = DateUtils.YearsFormatTime3(year, month, day);
                    }
                }else{
                    setText(update_time_end, DateUtils.YearsFormatTime3(year, month, day));
                    search_update_time_end = DateUtils.YearsFormatTime3(year, month, day);
                }
                updateEndDateWheel.hiddenWheelView();
            }
        });
        updateEndDateWheel.showWheelView();
    }
}
