/*
 * Searches the receivable rooms of a project by a typed name and lists them. Tapping a row opens
 * YingshouListActivity for that room. Every fetch goes through getData, which empties the shared
 * list, shows the loading view and refills the list from PropertyAPI.receivableRooms.
 * Pull-to-refresh, load-more and the keyboard Enter key all call getData with the current search
 * text. The projectIds and pk_project extras read in onCreate are passed unchanged to every
 * request.
 */
package com.dorrivel.app.ui.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.YingshouListBean;
import com.dorrivel.app.ui.bill.adapter.PropertyBillAdapter;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PropertySearchActivity extends BaseActivity {

    @ViewInject(R.id.tv_cancle)
    TextView tv_cancle;

    @ViewInject(R.id.et_search)
    EditText et_search;
    @ViewInject(R.id.ll_no_data)
    private LinearLayout ll_no_data;
    @ViewInject(R.id.rv_bill)
    XRecyclerView rv_bill;
    private PropertyBillAdapter billAdapter;
    /**
     * Backing list shared with the adapter through setData. It is cleared at the start of each
     * request and refilled in the callback.
     */
    private List<YingshouListBean> lists = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Grows by 20 on each load-more, so it counts how many rows to fetch starting from the first
     * page, not the size of one page.
     */
    private int pageSize = 20;
    private String pk_project;
    private String projectIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_search);
        Intent intent = getIntent();
        projectIds = intent.getStringExtra("projectIds");
        pk_project = intent.getStringExtra("pk_project");

        billAdapter = new PropertyBillAdapter(this);
        rv_bill.setAdapter(billAdapter);
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setLoadingMoreEnabled(true);
        rv_bill.setPullRefreshEnabled(true);
        rv_bill.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to one page of 20 rows. For example, after three load-mores
                // (80 rows) it fetches 20 again.
                pageNum = 1;
                pageSize = 20;
                getData(et_search.getText().toString());
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for page 1 again with 20 more rows, not for the next page, so the
                // whole list is replaced: 20 rows become one request for 40.
                pageNum = 1;
                pageSize += 20;
                getData(et_search.getText().toString());
            }
        });
        billAdapter.setItemCalllBack(new PropertyBillAdapter.ClickItemCallBack() {
            @Override
            public void ItemClick(int position) {
                Intent intent = new Intent(PropertySearchActivity.this, YingshouListActivity.class);
                // The position indexes lists, which is the same list the adapter shows, so each
                // extra comes from the tapped row's bean.
                intent.putExtra("CommunityId", lists.get(position).getCommunityId());
                intent.putExtra("CommunityName", lists.get(position).getCommunityName());
                intent.putExtra("address", lists.get(position).getRoomName());
                intent.putExtra("houseCode", lists.get(position).getRoomId());
                intent.putExtra("contactName", lists.get(position).getTargetObjName());
                intent.putExtra("targetObjId", lists.get(position).getTargetObjId());
                intent.putExtra("contactTel", lists.get(position).getPhone());
                intent.putExtra("owner", lists.get(position).getPropertyOwner());
                // Request code 998 is matched in onActivityResult, which closes this screen when
                // the child returns result 1000.
                startActivityForResult(intent, 998);
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key release, so one Enter press searches once instead of on
                // both the down and up events.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String s = et_search.getText().toString();
                    // Blank or whitespace-only text is not searched on Enter. Refresh and
                    // load-more still send whatever text is present, including empty text.
                    if (!StringUtils.isBlank(s)) {
                        getData(s);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as usual.
                return false;
            }
        });

    }

    @Event({R.id.tv_cancle})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    private void getData(String name) {
        // Clearing and redrawing before the request empties the screen while loading, so old
        // results never mix with new ones.
        lists.clear();
        billAdapter.setData(lists);
        billAdapter.notifyDataSetChanged();
        loadingShow();
        // The same empty list is passed for both list parameters, and the remaining blank strings
        // are fixed empty filters.
        ArrayList<String> projectList = new ArrayList<>();
        PropertyAPI propertyAPI = new PropertyAPI();
        propertyAPI.receivableRooms(pk_project,"","","","",projectList,"","","",pageNum,pageSize,"",projectList,projectIds,name, new ModelListCallBack<YingshouListBean>() {
            @Override
            public void callBack(int code, String msg, List<YingshouListBean> models) {
                // Both the refresh and load-more indicators are stopped whichever one started the
                // request, since either may be spinning.
                rv_bill.refreshComplete();
                rv_bill.loadMoreComplete();
                loadingHidden();
                if (code == 200) {
                    if (models != null) {
                        lists.addAll(models);
                    }
                    billAdapter.setData(lists);
                    billAdapter.notifyDataSetChanged();
                    // The empty-state view is updated only on success. On a non-200 code its
                    // previous visibility stays and the message is toasted.
                    if (lists.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    } else {
                        ll_no_data.setVisibility(View.GONE);
                    }
                } else {
                    toast(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 998 && resultCode == 1000) {
            finish();
        }
    }
}
