/*
 * Lists reminder records in a pull-to-refresh, load-more list, lets the user tick rows, and sends
 * one reminder request per ticked row before showing a single result dialog. A side drawer holds
 * the filters. The project, building and unit pickers open as wheels over rlProblem, next to room
 * and name-or-phone fields and the charge items that getSift loads for the current project. The
 * filter keys (pk_project, pk_crm_build, pk_crm_unit_, chargeCheckedList) are shared fields that
 * every initData call reads, and page tracks the last page requested. After a send, the button is
 * locked for a countdown: a Timer posts ticks to a main-thread Handler. The send time is stored in
 * the reminders_time preferences, so reopening the screen resumes the remaining countdown.
 */
package com.dorrivel.app.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.RemindersAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.FeesBean;
import com.dorrivel.app.model.RemindersBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.model.VisitProjectBean;
import com.dorrivel.app.ui.adapter.RemindersAdapter;
import com.dorrivel.app.ui.bill.adapter.ChargeAdapter;
import com.dorrivel.app.ui.view.wheel.ChargeItemWheel;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.app.utils.FlexboxLayoutManagerCustom;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RemindersActivity extends BaseActivity {

    private ImageView cjReturn;
    private ImageView cjHistory;
    private ImageView cbAll;
    private TextView selectCount;
    private ImageView cjSift;
    private DrawerLayout drawerLayoutCj;
    private TextView reset;
    private Button search;
    private XRecyclerView xRec;
    private Button send;
    private TypesWheel twProject;

    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;
    /**
     * id is the signId read from the logoutInfo preferences. projectIds is the intent's
     * comma-separated list; getFirstProject strips one character from each end of its first entry,
     * and the whole list is passed unchanged to every list request and to the history screen.
     */
    private String id, projectIds;
    private TypesWheel twBuilding;
    @ViewInject(R.id.ll_no_data)
    private LinearLayout ll_no_data;
    private TextView txt_project, txt_building, txt_unit;
    private EditText edRoom;
    private FlowLayoutView flowLayoutView;
    /**
     * page is the 1-based page last requested and size is the page size. onRefresh and search set
     * page back to 1, onLoadMore increments it, and a failed load-more decrements it again.
     */
    private int page = 1, size = 20;
    private RemindersAdapter adapter;
    /**
     * Backing list shared with RemindersAdapter; each row's checked flag lives on its
     * RemindersBean, and the adapter is notified after changes.
     */
    private ArrayList<RemindersBean> list = new ArrayList<>();
    private int totalCount = 0;
    private ArrayList<String> moneyList = new ArrayList<>();
    private ArrayList<String> phoneList = new ArrayList<>();
    /**
     * Set false in initData when any loaded row is unchecked, then copied into cbAll's selected
     * state.
     */
    private boolean isCheck = true;
    /**
     * tws holds the wheel made by the latest createTypeWheel call and wheelView its layout, so the
     * next call can take the old layout out of rlProblem first.
     */
    private List<TypesWheel> tws = new ArrayList<>();
    private View wheelView;
    private TypesWheel twUnit;
    /**
     * Filter keys sent with each list request; an empty string leaves that level unfiltered.
     * pk_crm_build becomes "1" when the 全部 project is picked.
     */
    private String pk_project = "";
    private String pk_crm_build = "";
    private String pk_crm_unit_ = "";
    private String pk_crm_floor = "";
    private String likeNameOrPhone = "";
    private String roomId = "";
    private OptionsPickerView optionsPickerView;
    private String project_name;
    private EditText edPhone;
    @ViewInject(R.id.rv_charge)
    private RecyclerView rv_charge;
    @ViewInject(R.id.rz)
    private RecyclerView rz;
    /**
     * chargeList holds every charge item for the current project, each with its own check flag.
     * chargeCheckedList holds the ids of the checked ones; it is rebuilt from those flags after
     * picker or chip taps and is sent as the codes filter.
     */
    private List<FeesBean> chargeList = new ArrayList<>();
    private List<String> chargeCheckedList = new ArrayList<>();
    private ChargeAdapter chargeAdapter;
    /**
     * time is the value the next timer tick will post, counting down from 60, and nowTime is the
     * last value the handler received. timer is non-null only while a countdown runs, which
     * calculate uses to keep send disabled.
     */
    private int nowTime = -1;
    private int time = 60;
    private Timer timer = null;
    private CentreDialog dialog;
    private OptionsPickerView optionsPickerView1;
    /**
     * Outcome of one send batch in sendReminders: the first failure message is kept and later ones
     * are ignored.
     */
    private boolean sendFailed = false;
    private String sendFailMsg;

    /**
     * Opens the charge-item wheel over rlProblem on chargeList. Any bar button hides the wheel and
     * refreshes the drawer's charge chips. Only the complete button rebuilds chargeCheckedList
     * from the beans' check flags, so the list filter changes only on confirm.
     */
    @Event(R.id.img_charge_more)
    private void Click(View view) {
        RelativeLayout layout = (RelativeLayout) inflate(R.layout.view_wheel_charge);
        rlProblem.addView(layout);
        ChargeItemWheel wheel = new ChargeItemWheel(getActivity(), layout, chargeList);
        wheel.setBarVisibile(true);
        wheel.setBarOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wheel.hiddenWheelView();
                if (chargeAdapter != null) {
                    chargeAdapter.notifyDataSetChanged();
                }
                if (view.getId() == R.id.barCompleteTv) {
                    chargeCheckedList.clear();
                    for (FeesBean bean : chargeList) {
                        if (bean.isCheck()) {
                            chargeCheckedList.add(bean.getChargeItemId());
                        }
                    }
                }
            }
        });
        wheel.showWheelView();
    }

    /**
     * Reads the login and intent values, wires the list, checkbox, send, drawer and filter
     * listeners, and resumes any send cooldown. It then loads the first page and the charge items.
     * pk_project must be set before initData and getSift run, since both read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminders);
        SharedPreferences signId = getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
        id = signId.getString("signId", "");
        Intent intent = getIntent();
        projectIds = intent.getStringExtra("projectIds");
        // A stored signId wins; otherwise the first entry of projectIds is used, e.g. "'P1','P2'"
        // gives P1.
        pk_project = TextUtils.isEmpty(id) ? getFirstProject() : id;
        project_name = intent.getStringExtra("project_name");
        initView();
        setText(txt_project, project_name);
        xRec.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RemindersAdapter(list, getActivity());
        xRec.setAdapter(adapter);
        // Called by the adapter after a row's check changes. It syncs cbAll with isAllCheck, then
        // calls calculate to refresh the count and the send button.
        adapter.setCheckInterface(new RemindersAdapter.CheckInterface() {
            @Override
            public void checkChild(int groupPosition, boolean isChecked) {
                if (isAllCheck()) {
                    cbAll.setSelected(true);
                } else {
                    cbAll.setSelected(false);
                    adapter.notifyDataSetChanged();
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        String totalAmount = list.get(i).getTotalAmount();
                        moneyList.add(totalAmount);
                        phoneList.add(list.get(i).getPhone());
                    } else {
                        moneyList.clear();
                        phoneList.clear();
                    }
                }
                calculate();
            }
        });
        // Resumes the cooldown left from the last send. If the stored time is 15 s old, time
        // becomes 45 and the countdown restarts from there. A stored 0 means no send has been
        // recorded.
        SharedPreferences time1 = getSharedPreferences("reminders_time", Context.MODE_PRIVATE);
        long time_last = time1.getLong("time", 0L);
        long time_current = System.currentTimeMillis();
        long time_temp = (time_current - time_last) / 1000;
        if (!(time_last == 0) && time_temp <= 60) {
            time = 60 - (int) time_temp;
            startTimer();
        }
        // Send starts disabled; calculate enables it once a row is checked and no countdown runs.
        send.setBackgroundResource(R.drawable.bg_button_radius16_gray);
        send.setClickable(false);
        xRec.setLoadingMoreEnabled(true);
        xRec.setPullRefreshEnabled(true);
        xRec.getDefaultFootView().setNoMoreHint("加载完毕");
        xRec.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // Both handlers build the request from the current filter fields. Refresh clears the list
        // and asks for page 1. Load more asks for the next page and appends, passing isRefresh
        // false so a failure can step page back.
        xRec.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                list.clear();
                initData(pk_crm_build, chargeCheckedList, pk_project, likeNameOrPhone, page, size, projectIds, edRoom.getText().toString(), pk_crm_unit_, true);
                adapter.notifyDataSetChanged();
                xRec.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                initData(pk_crm_build, chargeCheckedList, pk_project, likeNameOrPhone, page, size, projectIds, edRoom.getText().toString(), pk_crm_unit_, false);
                adapter.notifyDataSetChanged();
                xRec.loadMoreComplete();
            }
        });
        cjReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cjHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReminderHistoryActivity.class);
                intent.putExtra("id", projectIds);
                startActivity(intent);
            }
        });
        // Toggles the select-all state first, because doCheckAll copies cbAll's new state onto
        // every row.
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter == null) {
                    return;
                }
                boolean selected = cbAll.isSelected();
                cbAll.setSelected(!selected);
                doCheckAll();//全选
            }
        });
        // Stores the send time before checking the selection, so a restart resumes the countdown
        // from this tap. Ticked rows are copied into beans and unticked at once. With none ticked,
        // the handler returns before starting a countdown or a request.
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingShow();
                SharedPreferences date_send = getSharedPreferences("reminders_time", Context.MODE_PRIVATE);
                date_send.edit().putLong("time", System.currentTimeMillis()).apply();
                List<RemindersBean> beans = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        beans.add(list.get(i));
                        list.get(i).setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
                send.setBackgroundResource(R.drawable.bg_button_radius16_gray);
                send.setClickable(false);
                if (!(beans.size() > 0))
                    return;
                // The countdown starts before any reply arrives. The batch flags are cleared so a
                // failure from an earlier batch does not carry into this one.
                startTimer();
                sendFailed = false;
                sendFailMsg = null;
                sendReminders(0, beans);
            }
        });
        cjSift.setOnClickListener(new View.OnClickListener() {//筛选
            @Override
            public void onClick(View view) {
                drawerLayoutCj.openDrawer(Gravity.END);
            }
        });
        // A picker label of 全部 means no filter at that level, so its key is cleared before the
        // request. page goes back to 1 because the filters changed.
        search.setOnClickListener(new View.OnClickListener() {//筛选提交
            @Override
            public void onClick(View view) {
                likeNameOrPhone = edPhone.getText().toString();
                loadingShow();
                if(txt_project.getText().toString().equals("全部")){
                    pk_project="";
                }
                if(txt_building.getText().toString().equals("全部")){
                    pk_crm_build="";
                }
                if(txt_unit.getText().toString().equals("全部")){
                    pk_crm_unit_="";
                }
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initData(pk_crm_build, chargeCheckedList, pk_project, likeNameOrPhone, page, size, projectIds, edRoom.getText().toString(), pk_crm_unit_, true);
                drawerLayoutCj.closeDrawer(Gravity.END);
            }
        });
        // Restores the default project key and label and clears the building, unit, room, phone
        // and charge-item filters, keeping the drawer open. It reloads charge items through
        // getSift but not the list; the cleared filters apply on the next search.
        reset.setOnClickListener(new View.OnClickListener() {//筛选重置
            @Override
            public void onClick(View view) {
                drawerLayoutCj.openDrawer(Gravity.END);
                txt_project.setText(project_name);
                txt_building.setText("");
                txt_unit.setText("");
                edRoom.setText("");
                edPhone.setText("");
                pk_crm_build="";
                pk_crm_unit_="";
                pk_project = TextUtils.isEmpty(id) ? getFirstProject() : id;
                likeNameOrPhone = "";
                roomId = "";
                chargeCheckedList.clear();
                for (FeesBean bean : chargeList) {
                    bean.setCheck(false);
                }
                if (chargeAdapter != null) {
                    chargeAdapter.notifyDataSetChanged();
                }
                getSift();
            }
        });
        // First load: page 1 with empty building, unit, phone and room filters.
        list.clear();
        initData(pk_crm_build, chargeCheckedList, pk_project, likeNameOrPhone, page, size, projectIds, edRoom.getText().toString(), pk_crm_unit_, true);
        getSift();
    }

    /**
     * Loads charge items for pk_project wrapped in single quotes, e.g. P1 is sent as 'P1'. On code
     * 200 it replaces chargeList and clears chargeCheckedList. A non-empty result gets a fresh
     * ChargeAdapter whose taps rebuild chargeCheckedList; an empty one only refreshes an existing
     * adapter, which then shows the cleared list. Other codes leave everything as it was.
     */
    private void getSift() {
        new PropertyAPI().getChargeItem("'" + pk_project + "'", new ModelListCallBack<FeesBean>() {
            @Override
            public void callBack(int code, String msg, List<FeesBean> data) {
                switch (code) {
                    case 200:
                        chargeList.clear();
                        chargeCheckedList.clear();
                        if (data != null && data.size() > 0) {
                            chargeList.addAll(data);
                            rv_charge.setLayoutManager(new FlexboxLayoutManagerCustom(getContext(), 2));
                            chargeAdapter = new ChargeAdapter(getContext(), chargeList);
                            rv_charge.setAdapter(chargeAdapter);
                            chargeAdapter.setClickItem(new ChargeAdapter.OnClick() {
                                @Override
                                public void Click(int position) {
                                    chargeCheckedList.clear();
                                    for (FeesBean bean : chargeList) {
                                        if (bean.isCheck()) {
                                            chargeCheckedList.add(bean.getChargeItemId());
                                        }
                                    }
                                }
                            });
                        } else {
                            if (chargeAdapter != null) {
                                chargeAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends one reminder and shows 发送成功 on code 200, or the server message for any other code.
     * pageNo and pageSize are not passed to remindersSend.
     */
    private void sendReminder(double amount, String roomName, String phone, String roomId, String
            communityId, String communityName, String targetObjName, int pageNo, int pageSize) {
        new RemindersAPI().remindersSend(amount, roomName, phone, roomId, communityId, communityName, targetObjName, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                switch (code) {
                    case 200:
                        showDialog("发送成功");// 提醒支付成功
                        break;
                    default:
                        showDialog(msg);// 提醒支付失败
                        break;
                }
            }
        });
    }

    //点击发送催缴信息
    private void sendReminders(int i, List<RemindersBean> beans) {
        // Sends beans one at a time: the next request starts only from the previous one's
        // callback, so within a batch requests do not overlap and go in list order. For three rows
        // where only the second fails with message X, all three are still sent and the final
        // dialog shows X.
        if (i < beans.size()) {
            RemindersBean bean1 = beans.get(i);
            // totalAmount must parse as a double, or parseDouble throws. A null room name, room id
            // or community value becomes the text "null" through + "", while a null phone or
            // target name is sent as an empty string.
            new RemindersAPI().remindersSend(Double.parseDouble(bean1.getTotalAmount()), bean1.getRoomName() + "", bean1.getPhone() == null ? "" : bean1.getPhone() + "", bean1.getRoomId() + "", bean1.getCommunityId() + "", bean1.getCommunityName() + "", bean1.getTargetObjName() == null ? "" : bean1.getTargetObjName() + "", new ModelCallBack<String>() {
                @Override
                public void callBack(int code, String msg, String data) {
                    int next = i + 1;
                    if (code != 200 && !sendFailed) {
                        sendFailed = true;
                        sendFailMsg = msg;
                    }
                    if (next >= beans.size()) {
                        loadingHidden();
                        if (!sendFailed) {
                            showDialog("发送成功");// 提醒支付成功
                        } else {
                            showDialog(sendFailMsg);// 提醒支付失败
                        }
                    } else {
                        sendReminders(next, beans);
                    }
                }
            });
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in the field. Back and outside touches do not
     * cancel it, and its button dismisses whichever dialog the field holds last.
     */
    private void showDialog(String content) {
        View view = View.inflate(RemindersActivity.this, R.layout.dialog_bill_result, null);
        dialog = new CentreDialog(RemindersActivity.this, view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView dialog_bill_result = (TextView) view.findViewById(R.id.tv_dialog_bill_result);
        TextView dialog_bill_content = (TextView) view.findViewById(R.id.tv_dialog_bill_content);
        dialog_bill_content.setText(content);
        dialog_bill_result.setText("确定");
        dialog_bill_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Schedules a tick every second, starting at once; each tick posts time to the handler and
     * then decrements it. From 60, the handler sees 60, 59 … 0, then -1, which calls resetButton.
     * A new Timer is made only when none exists.
     */
    private void startTimer() {
        send.setClickable(false);
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = time;
                handler.sendMessage(msg);
                time--;
            }
        }, 0, 1000);
    }

    /**
     * Bound to the main looper so ticks from the Timer thread update the button on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                nowTime = (int) msg.obj;
                if (nowTime != -1) {
                    send.setText(nowTime + "s 发送催缴信息");
                } else {
                    resetButton();
                }
            }
        }
    };

    /**
     * Ends the countdown: restores the label, puts time back to 60 and cancels the timer.
     * Clickability is not restored here; calculate re-enables send on the next selection change,
     * once timer is null.
     */
    private void resetButton() {//倒计时完毕重置状态
        send.setText("发送催缴信息");
        time = 60;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Requests one page with the given filters and applies it to list in the callback. sode is the
     * building key, codes the checked charge-item ids, phone the name-or-phone text, room_name the
     * room field and unit_code the unit key.
     */
    private void initData(String sode, List<String> codes, String projectId, String phone, int page, int size, String
            projectIds, String room_name, String unit_code, boolean isRefresh) {
        loadingShow();
        ll_no_data.setVisibility(View.GONE);
        new RemindersAPI().remindersList(sode, codes, projectId, phone, page, size, projectIds, room_name, unit_code, new ModelListCallBack<RemindersBean>() {
            @Override
            public void callBack(int code, String msg, List<RemindersBean> data) {
                loadingHidden();
                switch (code) {
                    case 200:
                        // A refresh replaces the list; a load-more appends to it.
                        if (isRefresh) {
                            list.clear();
                        }
                        if (data != null) {
                            list.addAll(data);
                            for (RemindersBean bean : list) {
                                if (!bean.isChecked()) {
                                    isCheck = false;
                                }
                            }
                            // An empty result shows the no-data view; otherwise cbAll and the
                            // selected count are refreshed.
                            if (list.size() > 0) {
                                cbAll.setSelected(isCheck);
                                calculate();
                            } else {
                                ll_no_data.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_no_data.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        // A failed load-more steps page back: if page 3 fails, page is left at 2
                        // and the next load-more asks for 3 again. The this-qualifier is needed
                        // because the parameter page shadows the field.
                        if (!isRefresh) {
                            RemindersActivity.this.page--;
                        }
                        Toast.makeText(RemindersActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // Any failure empties the list, including rows from pages already loaded.
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        ll_no_data.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });
    }

    /**
     * 全选与反选
     */
    private void doCheckAll() {
        // Copies cbAll's selected state onto every row, then recounts through calculate.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(cbAll.isSelected());
        }
        adapter.notifyDataSetChanged();
        calculate();
    }

    /***
     * 统计操作 1.先清空全局计数器<br>
     * 2.遍历所有子元素，统计选中的数量 3.给底部的textView进行数据填充
     */
    private void calculate() {
        // Send is enabled only when at least one row is checked and no countdown timer exists;
        // three checked rows during a countdown still leave it gray.
        totalCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                totalCount++;
            }
        }
        selectCount.setText("已选" + totalCount+"条");
        if (totalCount == 0 || timer != null) {
            send.setBackgroundResource(R.drawable.bg_button_radius16_gray);
            send.setClickable(false);
        } else {
            send.setBackgroundResource(R.drawable.bg_button_radius16);
            send.setClickable(true);
        }
    }

    /**
     * 判断是否全选
     */
    private boolean isAllCheck() {
        // Returns true for an empty list, so checkChild then selects cbAll.
        for (RemindersBean bean : list) {
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each call removes the wheels from earlier picks, then inflates a new wheel layout into
     * rlProblem and keeps the wheel in tws.
     */
    private TypesWheel createTypeWheel(String[] contents, View.OnClickListener listener) {
        rlProblem.removeView(wheelView);
        tws.clear();
        RelativeLayout layout = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rlProblem.addView(layout);
        wheelView = layout;
        TypesWheel typeWheel = new TypesWheel(layout, contents);
        typeWheel.setBarVisibile(true);
        typeWheel.setBarOnClickListener(listener);
        tws.add(typeWheel);
        return typeWheel;
    }

    @Event(R.id.txt_project)//项目
    private void clickProject(View view) {
        // Fetches the project list and opens the project wheel. An empty or missing list shows a
        // toast, whatever the response code.
        new PropertyAPI().getRoomsByType(1, "", new ModelListCallBack<VisitProjectBean>() {
            @Override
            public void callBack(int code, String msg, List<VisitProjectBean> data) {
                if (data != null && data.size() > 0) {
                    showProjectWv(data);
                } else {
                    toast("没有项目信息");
                }
            }
        });
    }

    @Event(R.id.txt_building)//楼栋
    private void clickbuilding(View view) {
        // Needs a project key. When the project label is 全部, no request is made, because the
        // project picker has already set building and unit to 全部. Otherwise a 全部 entry is inserted
        // at index 0 of the result before the wheel opens.
        if (pk_project.isEmpty()) {
            toast("请先选择项目");
            return;
        }
        if(!txt_project.getText().toString().equals("全部")) {
            new PropertyAPI().getBuildsUnitsRooms("true", pk_project, "2", new ModelListCallBack<BuildingBean>() {
                @Override
                public void callBack(int code, String msg, List<BuildingBean> data) {
                    if (data != null && data.size() > 0) {
                        data.add(0, new BuildingBean("1", "全部"));
                        showBuildingWv(data);
                    } else {
                        toast("该项目没有楼栋信息");
                    }
                }
            });
        }
    }

    @Event(R.id.txt_unit)//单元
    private void clickUnit(View view) {
        // Needs a building key. After the 全部 project pick the key is "1", so this check passes,
        // but the 全部 building label then stops the request.
        if (pk_crm_build.isEmpty()) {
            toast("请先选择楼栋");
            return;
        }
        if(!txt_building.getText().toString().equals("全部")) {
            new PropertyAPI().getBuildsUnitsRooms("true", pk_crm_build, "3", new ModelListCallBack<UnitBean>() {
                @Override
                public void callBack(int code, String msg, List<UnitBean> data) {
                    if (data != null && data.size() > 0) {
                        data.add(0, new UnitBean("1", "全部"));
                        showUnitWv(data);
                    } else {
                        toast("该项目没有单元信息");
                    }
                }
            });
        }
    }

    /**
     * 弹出单元轮播窗
     */
    private void showUnitWv(final List<UnitBean> data) {

        // Hides the soft keyboard before the wheel opens over the drawer.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);

        // One label per unit, in the same order as data, so getCurrentIndex maps straight back to
        // a UnitBean.
        String[] contents = new String[CollectionUtils.size(data)];
        for (int i = 0; i < data.size(); i++) {
            contents[i] = data.get(i).getUnit_name();
        }

        twUnit = createTypeWheel(contents, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twUnit.hiddenWheelView();
                switch (view.getId()) {
                    case R.id.barCompleteTv:
                        // Only the complete button applies the pick; any other bar button just
                        // closes the wheel.
                        UnitBean bean = data.get(twUnit.getCurrentIndex());
                        pk_crm_unit_ = bean.getZsj_unit_code();
                        setText(txt_unit, bean.getUnit_name());//设置单元名称
                        break;
                }
            }
        });
        twUnit.showWheelView();

    }

    /**
     * 弹出楼栋轮播窗
     */
    private void showBuildingWv(final List<BuildingBean> data) {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);

        // Labels follow the order of data, including the 全部 entry at index 0, so the wheel index
        // maps back to a BuildingBean.
        String[] contents = new String[CollectionUtils.size(data)];
        for (int i = 0; i < data.size(); i++) {
            contents[i] = data.get(i).getQq_nameBuild_name();
        }

        twBuilding = createTypeWheel(contents, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twBuilding.hiddenWheelView();
                switch (view.getId()) {
                    case R.id.barCompleteTv:
                        BuildingBean bean = data.get(twBuilding.getCurrentIndex());//设置楼栋程序标识
                        pk_crm_build = bean.getZsj_build_code();
                        Log.i("11111", bean.getZsj_build_code());
                        setText(txt_building, bean.getQq_nameBuild_name());//设置楼栋名称
                        // Any building pick clears the unit key. Picking 全部 also labels the unit
                        // 全部, so clickUnit will not query units and search keeps the unit filter
                        // cleared.
                        if(bean.getQq_nameBuild_name().equals("全部")){
                            txt_unit.setText("全部");
                            pk_crm_unit_="";
                        }else{
                            txt_unit.setText("");
                            pk_crm_unit_="";
                        }
                        break;
                }
            }
        });
        twBuilding.showWheelView();

    }

    /**
     * 弹出项目轮播窗
     */
    private void showProjectWv(final List<VisitProjectBean> data) {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);

        String[] contents = new String[CollectionUtils.size(data)];
        int index = 0;
        // Preselects the project whose name matches the current label; with no match, index stays
        // 0.
        String name = txt_project.getText().toString();
        for (int j = 0; j < data.size(); j++) {
            contents[j] = data.get(j).getProject_name();
            if (!TextUtils.isEmpty(name) && data.get(j).getProject_name().equals(name)) {
                index = j;
            }
        }

        twProject = createTypeWheel(contents, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twProject.hiddenWheelView();
                switch (view.getId()) {
                    case R.id.barCompleteTv:
                        // A new project reloads charge items through getSift, which also clears
                        // chargeCheckedList, and resets the building and unit choices.
                        VisitProjectBean bean = data.get(twProject.getCurrentIndex());
                        pk_project = bean.getPk_project();//项目程序表示
                        setText(txt_project, bean.getProject_name());//设置项目名称
                        getSift();
                        // For 全部, the building key becomes "1" and both labels become 全部. The
                        // building and unit pickers then skip their requests, and search clears
                        // those keys.
                        if(bean.getProject_name().equals("全部")){
                            pk_crm_build = "1";
                            txt_building.setText("全部");
                            txt_unit.setText("全部");
                            pk_crm_unit_="";
                        }else{
                            pk_crm_build ="";
                            txt_building.setText("");
                            txt_unit.setText("");
                            pk_crm_unit_="";
                        }
                        break;
                }
            }
        });
        twProject.showWheelView();
        twProject.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and drops queued ticks so the handler does not touch views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        cjReturn = (ImageView) findViewById(R.id.cj_return);
        cjHistory = (ImageView) findViewById(R.id.cj_history);
        cbAll = (ImageView) findViewById(R.id.cb_all);
        selectCount = (TextView) findViewById(R.id.select_count);
        cjSift = (ImageView) findViewById(R.id.cj_sift);
        drawerLayoutCj = (DrawerLayout) findViewById(R.id.drawer_layout_cj);
        reset = (TextView) findViewById(R.id.reset);
        search = (Button) findViewById(R.id.search);
        xRec = (XRecyclerView) findViewById(R.id.xRec);
        send = (Button) findViewById(R.id.send);
        txt_project = (TextView) findViewById(R.id.txt_project);//项目
        txt_building = (TextView) findViewById(R.id.txt_building);//楼栋
        txt_unit = (TextView) findViewById(R.id.txt_unit);//单元
        edRoom = (EditText) findViewById(R.id.ed_room);//房间号
        flowLayoutView = (FlowLayoutView) findViewById(R.id.flowLayoutView);
        edPhone = (EditText) findViewById(R.id.ed_phone);
    }

    private String getFirstProject() {
        // Takes the first comma-separated entry and drops its first and last character, e.g.
        // "'P1','P2'" gives P1. An empty projectIds gives an empty string.
        String[] split = projectIds.split(",");
        if (!projectIds.isEmpty() && split.length >= 1) {
            return split[0].substring(1, split[0].length() - 1);
        }
        return "";
    }

}
