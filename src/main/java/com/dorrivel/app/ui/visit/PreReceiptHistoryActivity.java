/*
 * Lists a room's past advance payments page by page, loading them through PreReceiptAPI with order
 * type "2" and the project id. initData appends each returned page to the shared list. It creates
 * the adapter the first time a page contains items and switches the no-data view on or off.
 * Pull-to-refresh clears the list and reloads page 1, while load-more requests the next page.
 * Tapping a row opens HistoryDetailActivity for that order.
 */
package com.dorrivel.app.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;
import com.dorrivel.app.api.PreReceiptAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.PreReceiptHistoryBean;
import com.dorrivel.app.ui.adapter.PreReceiptHistoryAdapter;
import com.dorrivel.app.ui.bill.HistoryDetailActivity;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class PreReceiptHistoryActivity extends BaseActivity {
    private PreReceiptHistoryAdapter adapter;
    private ImageView ysHistoryReturn;
    private XRecyclerView rec;
    private TextView project;
    private TextView name;
    private TextView phone;
    private String projectId;
    /**
     * One-based page index. It is reset to 1 on refresh and increased by one on each load-more.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * The same list object backs the adapter, so appending pages here and notifying the adapter
     * shows the new rows.
     */
    private ArrayList<PreReceiptHistoryBean> list = new ArrayList<>();
    private String info;

    private String yzname;
    private String yzphone;
    @ViewInject(R.id.ll_no_data)
    LinearLayout ll_no_data;//无数据
    private String owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pre_receipt_history);
        initView();

        Intent intent = getIntent();
        String room = intent.getStringExtra("room");
        info = intent.getStringExtra("info");
        yzname = intent.getStringExtra("name");
        yzphone = intent.getStringExtra("phone");
        owner = intent.getStringExtra("owner");
        projectId = intent.getStringExtra("projectId");


        project.setText(info);
        name.setText("缴费人："+yzname);
        // The phone number is masked the same way as on the details screen. For example,
        // 13812345678 is shown as 138****5678.
        phone.setText(yzphone == null ? "" : yzphone.length() >= 11 ? yzphone.substring(0, 3) + "****" + yzphone.substring(7) : yzphone);

        initData(room, "2", pageNum, pageSize,projectId);

        rec.setLoadingMoreEnabled(true);//上拉加载
        rec.setPullRefreshEnabled(true);//下拉刷新
        rec.getDefaultFootView().setNoMoreHint("加载完毕");
        rec.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示上一次刷新时间

        rec.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before page 1 is requested so that the callback's addAll
                // starts from an empty list. refreshComplete is called right after the request is
                // issued, and the rows are redrawn again when the callback appends the new data.
                pageNum = 1;
                list.clear();
                initData(room, "2", pageNum, pageSize,projectId);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                rec.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request, so each load-more asks for the next page
                // of pageSize (20) items.
                pageNum++;
                initData(room, "2", pageNum, pageSize,projectId);
                adapter.notifyDataSetChanged();
                rec.loadMoreComplete();
            }
        });
        ysHistoryReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * On status 200 with items, the page is appended, the adapter is created if this is the first
     * non-empty page, and the no-data view is hidden. On any other status, the server message is
     * shown in a toast and the no-data view appears only if nothing has been loaded yet.
     */
    private void initData(String roomId, String orderType, int pageNum, int pageSize,String projectId) {
        new PreReceiptAPI().preReceiptHistory(roomId, orderType, pageNum, pageSize,projectId, new ModelListCallBack<PreReceiptHistoryBean>() {
            @Override
            public void callBack(int statusCode, String msg, List<PreReceiptHistoryBean> ts) {
                if (statusCode == 200) {
                    if (ts != null && ts.size() > 0) {
                        list.addAll(ts);
                        // The adapter is built once, on the first page that contains data. Later
                        // pages only need addAll followed by notifyDataSetChanged.
                        if (adapter == null) {
                            adapter = new PreReceiptHistoryAdapter(getContext(), R.layout.prereceipt_history_item, list);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                            rec.setLayoutManager(layoutManager);
                            rec.setAdapter(adapter);
                            adapter.setClickListener(new PreReceiptHistoryAdapter.ClickListener() {
                                @Override
                                public void Click(int i) {
                                    Intent intent = new Intent(getActivity(), HistoryDetailActivity.class);
                                    // The click position is treated as one higher than the list
                                    // index, so position 1 maps to list element 0.
                                    intent.putExtra("orderNo", list.get(i-1).getOrderNo());

                                    intent.putExtra("billId", list.get(i-1).getBillId());
                                    intent.putExtra("contactName", yzname);
                                    intent.putExtra("contactTel", yzphone);
                                    intent.putExtra("address", info);
                                    intent.putExtra("orderType", 2);
                                    intent.putExtra("communityId",projectId);
                                    startActivity(intent);
                                }
                            });
                        }
                        adapter.notifyDataSetChanged();

                        ll_no_data.setVisibility(View.GONE);
                    }
                    // An empty page shows the no-data view only when the list is still empty. An
                    // empty later page leaves the rows already loaded on screen.
                    if (list.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (list.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(PreReceiptHistoryActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void initView() {
        ysHistoryReturn = findViewById(R.id.ys_history_return);
        rec = (XRecyclerView) findViewById(R.id.rec);
        project = findViewById(R.id.project);
        name = findViewById(R.id.name);
        phone = findViewById(R.id.phone);

    }
}
