/*
 * Shows a paged list of payment records for one house, using identifiers and contact details read
 * from the launching intent. onCreate fills the header, connects the XRecyclerView to an adapter
 * built over the lists field, and loads page 1. Pull-to-refresh clears the list and goes back to
 * page 1, load-more moves to the next page, and both then call getData. getData adds each page's
 * results to lists and notifies the adapter. Tapping a row opens HistoryDetailActivity with that
 * record's ids and the header details.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.PropertyHistoryBean;
import com.dorrivel.app.ui.bill.adapter.PropertyHistoryAdapter;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 描述 缴费历史
 */
public class PropertyHistoryActivity extends BaseActivity {

    @ViewInject(R.id.xlv)
    XRecyclerView xlv;

    private PropertyHistoryAdapter propertyHistoryAdapter;
    /**
     * The page counter starts at 1, and getData steps it back after a failed load-more so that the
     * same page is requested again.
     */
    private int pageNum=1;
    private int pageSize=20;
    @ViewInject(R.id.tv_address)
    TextView tvAddress;
    private String houseCode,address,contactName,contactTel;
    @ViewInject(R.id.tv_name)
    TextView tvname;

    @ViewInject(R.id.ll_no_data)
    LinearLayout ll_no_data;
    private String projectId="";
    private String owner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_history);
        Intent intent=getIntent();
        houseCode=intent.getStringExtra("houseCode");
        address=intent.getStringExtra("address");
        contactName=intent.getStringExtra("contactName");
        contactTel=intent.getStringExtra("contactTel");
        projectId=intent.getStringExtra("projectId");
        owner=intent.getStringExtra("owner");
        tvAddress.setText(address);
        // Mask the middle digits of the phone number when it is long enough
        tvname.setText("缴费人："+(contactName==null?"--":contactName)+" "+(contactTel==null?"":(contactTel.length()>=11?(contactTel.substring(0,3)+"****"+contactTel.substring(7)):contactTel)));
        propertyHistoryAdapter = new PropertyHistoryAdapter(this, lists);
        xlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        xlv.setAdapter(propertyHistoryAdapter);
        xlv.setPullRefreshEnabled(true);
        xlv.setLoadingMoreEnabled(true);
        // pos is used as an index into lists, so it must match a row position in the data the
        // adapter was given.
        propertyHistoryAdapter.setItemCalllBack(new PropertyHistoryAdapter.ClickItemCallBack() {
            @Override
            public void ItemClick(int pos) {
                Intent intent=new Intent(PropertyHistoryActivity.this,HistoryDetailActivity.class);
                intent.putExtra("orderNo", lists.get(pos).getOrderNo());
                intent.putExtra("billId", lists.get(pos).getBillId());
                intent.putExtra("contactName",contactName);
                intent.putExtra("contactTel",contactTel);
                intent.putExtra("address",address);
                intent.putExtra("orderType",1);
                intent.putExtra("owner",owner);
                intent.putExtra("communityId",projectId);
                startActivity(intent);
            }
        });
        xlv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The rows are cleared and the adapter is notified before the request, so the list
                // shows empty while page 1 reloads and the next append starts from nothing.
                lists.clear();
                propertyHistoryAdapter.notifyDataSetChanged();
                pageNum=1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request; if the call fails, the error branch in
                // getData lowers it again.
                pageNum++;
                getData();
            }
        });
        getData();
    }

    private void getData(){
        new PropertyAPI().receivableHistory(houseCode, pageNum, pageSize,projectId,1, new ModelListCallBack<PropertyHistoryBean>() {
            @Override
            public void callBack(int code, String message, List<PropertyHistoryBean> list) {
                // Both completion calls run on every response, so whichever indicator is showing,
                // refresh or load-more, stops on success and on failure.
                xlv.loadMoreComplete();
                xlv.refreshComplete();
                if (code == 200) {
                    // New results are appended rather than replacing the list; a refresh starts
                    // clean only because onRefresh cleared lists first.
                    lists.addAll(list);
                    propertyHistoryAdapter.notifyDataSetChanged();
                    // The empty view depends on the total gathered across all pages, so an empty
                    // later page keeps the existing rows on screen.
                    if (lists.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    } else {
                        ll_no_data.setVisibility(View.GONE);
                    }
                } else {
                    // If loading page 3 fails, pageNum goes back to 2 and the next scroll asks for
                    // page 3 again; a failed page 1 keeps pageNum at 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ll_no_data.setVisibility(View.GONE);
                    toast(message);
                }
            }
        });
    }

    /**
     * Field initializers run before onCreate, so this list exists when the adapter and callbacks
     * above use it, even though it is declared later.
     */
    private List<PropertyHistoryBean> lists=new ArrayList<PropertyHistoryBean>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
