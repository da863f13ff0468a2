/*
 * Lets the user choose temporary charge items for a community and room, starting from a selection
 * the caller passes in. getData loads the items from TemporaryAPI into mList and pre-checks those
 * whose itemId matches the "id" extra. It sets the select-all box from the result and creates the
 * adapter. Row toggles, select-all clicks and calculate keep the box and the selected count in
 * step with the check flags in mList. The pay button returns the checked items under "forback"
 * with result code 1.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.TemporaryAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.TemporaryBean;
import com.dorrivel.app.ui.bill.adapter.TemporaryItemAdapter;
import com.dorrivel.core.act.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class TemporaryChooseActivity extends BaseActivity {
    @ViewInject(R.id.rv_bill)
    RecyclerView rv_bill;
    @ViewInject(R.id.tv_count)
    TextView tv_count;
    @ViewInject(R.id.cb_all)
    ImageView cbAll;
    @ViewInject(R.id.bt_pay)
    TextView bt_pay;
    @ViewInject(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @ViewInject(R.id.rb_no)
    TextView rb_no;
    /**
     * Starts true and is cleared when any loaded item is unchecked, which sets the initial
     * select-all state.
     */
    private boolean isCheck = true;
    private TemporaryItemAdapter itemAdapter;

    /**
     * mList holds every loaded item and its check flag; list is filled only when pay is clicked,
     * with the checked items.
     */
    private List<TemporaryBean> mList = new ArrayList<>();
    private List<TemporaryBean> list = new ArrayList<>();
    /**
     * Items the caller had already chosen; getData iterates this for every loaded item, so the
     * extra must be present whenever data arrives.
     */
    private List<TemporaryBean> id;

    /**
     * Always rebuilt from zero by calculate, never adjusted by increments elsewhere.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_choose);
        Intent intent = getIntent();
        id = (List<TemporaryBean>) intent.getSerializableExtra("id");//已选中的数据
        // The "pk_qq" extra is passed to getData as the room id.
        getData(intent.getStringExtra("communityId"), intent.getStringExtra("pk_qq"));
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        cbAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clicks are ignored until the adapter exists, which is only after a successful,
                // non-empty load.
                if (itemAdapter != null) {
                    cbAll.setSelected(!cbAll.isSelected());
                    doCheckAll();
                }
            }
        });

        bt_pay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Collects the checked items at click time, in mList order, into the list that is
                // returned.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        list.add(mList.get(i));
                    }
                }
                intent.putExtra("forback", (Serializable) list);//选中的数据
                setResult(1, intent);
                finish();
            }
        });
    }

    private void getData(String communityId, String roomId) {

        loadingShow();
        TemporaryAPI temporaryAPI = new TemporaryAPI();
        // A missing room id is sent as an empty string, not null.
        temporaryAPI.TemporaryList(communityId, roomId == null ? "" : roomId, new ModelListCallBack<TemporaryBean>() {
            @Override
            public void callBack(int stateCode, String msg, List<TemporaryBean> data) {
                loadingHidden();
                if (stateCode == 200) {
                    if (data != null && data.size() > 0) {
                        mList.addAll(data);
                        //做一个标记
                        for (TemporaryBean temporaryBean : mList) {
                            // Matching compares itemId with equals, so each loaded item must have
                            // a non-null itemId. calculate recounts on every match, so the count
                            // shown is correct after the loop.
                            for (TemporaryBean temporaryBean1 : id) {
                                if (temporaryBean.getItemId().equals(temporaryBean1.getItemId())) {
                                    temporaryBean.setCheck(true);
                                    calculate();
                                }
                            }
                        }
                        // The select-all box starts selected only if every loaded item was
                        // pre-checked.
                        for (TemporaryBean temporaryBean : mList) {
                            if (!temporaryBean.isCheck()) {
                                isCheck = false;
                            }
                        }
                        cbAll.setSelected(isCheck);

                        // The adapter is created only once. Its row callback mirrors the
                        // all-checked state onto the select-all box and then recounts.
                        if (itemAdapter == null) {
                            itemAdapter = new TemporaryItemAdapter(getContext(), mList);
                            rv_bill.setAdapter(itemAdapter);
                            itemAdapter.setCheckInterface(new TemporaryItemAdapter.CheckInterface() {
                                @Override
                                public void checkChild(int position, boolean isChecked) {
                                    if (isAllCheck()) {
                                        cbAll.setSelected(true);
                                    } else {
                                        cbAll.setSelected(false);
                                        itemAdapter.notifyDataSetChanged();
                                    }
                                    calculate();//重新计算选中数量
                                }
                            });
                        }
                        ll_no_data.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    toast(msg);
                }
            }
        });
    }

    /**
     * 遍历list集合
     *
     * @return 是否全选
     */
    private boolean isAllCheck() {
        // Returns true for an empty list, since no item can fail the check.
        for (TemporaryBean temporaryBean : mList) {
            if (!temporaryBean.isCheck())
                return false;
        }
        return true;
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        // Sets every item to the box's new state, refreshes all rows, then recounts.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(cbAll.isSelected());
        }
        itemAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * Counts the checked items in mList and shows the count, e.g. 3 of 5 checked shows 3.
     */
    private void calculate() {
        totalCount = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                this.totalCount++;
            }
        }
        //设置条数显示
        tv_count.setText("已选" + totalCount + "条");
    }

}
