/*
 * Shows a house's receivable bills grouped by charge item, lets the user choose which items to
 * pay, and keeps a running total. dealView reads house and contact details from the arguments,
 * wires the adapter callbacks and then calls getPaymentList, which fetches the bills, scales every
 * amount and hands off to calculateMoney to update the total, count and pay button. Selection is
 * stored inverted: an item whose check flag is false counts as chosen, so a fresh load marks every
 * item chosen. Tapping an item opens a period picker whose result (request 100) rewrites that
 * item, and the pay button opens the payment screen with the chosen items (request 998).
 */
package com.dorrivel.app.ui.bill.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BillListFragmentBean;
import com.dorrivel.app.ui.bill.PropertyPayActivity;
import com.dorrivel.app.ui.bill.PropertyTimeActivity;
import com.dorrivel.app.ui.bill.YingshouListActivity;
import com.dorrivel.app.ui.bill.adapter.YingShouBillAdapter;
import com.dorrivel.core.act.base.BaseFragment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class BillListFragment extends BaseFragment {
    private Context mContext;

    private String houseCode;
    private String CommunityId;
    private String CommunityName;
    private String address;
    private String contactName;
    private String contactTel;
    /**
     * The adapter is built with this same list object, so it must only be changed in place (clear,
     * addAll, setters) and then followed by notifyDataSetChanged; assigning a new list would leave
     * the adapter showing stale rows.
     */
    private List<BillListFragmentBean> lists = new ArrayList<>();
    private YingShouBillAdapter yingShouBillAdapter;
    @ViewInject(R.id.rb_no)
    TextView rbNo;
    @ViewInject(R.id.bt_pay)
    TextView bt_pay;
    @ViewInject(R.id.tv_count)
    TextView tvCount;
    @ViewInject(R.id.tv_price)
    TextView tv_price;
    @ViewInject(R.id.rv_bill)
    private RecyclerView rvBill;
    private String targetObjId;
    /**
     * True means every item is chosen, which is every check flag false; it mirrors the selected
     * state of rbNo.
     */
    private boolean allchecked = true;
    private BigDecimal priceJMAll = new BigDecimal(0);
    private String owner;
    /**
     * Sum of the chosen amounts right after a successful load, when all items are chosen; only
     * calculateMoney(true) sets it, so it stays null until the first load and ignores later
     * toggles.
     */
    private String allMoney;

    @Override
    protected int getLayoutResId() {
        return R.layout.bill_list_fragment;
    }

    @Override
    protected void dealView(View mView) {
        super.dealView(mView);
        mContext = getActivity();
        Bundle bundle = getArguments();
        houseCode = bundle.getString("houseCode");
        CommunityId = bundle.getString("CommunityId");
        CommunityName = bundle.getString("CommunityName");
        address = bundle.getString("address");
        contactName = bundle.getString("contactName");
        // Defaults to an empty string so the isEmpty test in getPaymentList does not fail when the
        // argument is absent; the other extras may be null.
        targetObjId = bundle.getString("targetObjId", "");
        contactTel = bundle.getString("contactTel");
        owner = bundle.getString("owner");
        yingShouBillAdapter = new YingShouBillAdapter(mContext, lists);
        rvBill.setLayoutManager(new LinearLayoutManager(mContext));
        rvBill.setAdapter(yingShouBillAdapter);
        Drawable drawables = getResources().getDrawable(R.drawable.image_select);
        //设置显示区域的大小,需要放在setCompoundDrawables函数之前，否则没有效果.
        drawables.setBounds(0, 0, 60, 60);
        //设置图标
        rbNo.setCompoundDrawables(drawables, null, null, null);
        // Matches the state after loading, where every item starts chosen.
        rbNo.setSelected(true);
        yingShouBillAdapter.setItemCalllBack(new YingShouBillAdapter.CheckItemCallBack() {
            @Override
            public void ItemData(boolean isCheck, int position) {
                Intent intent = new Intent(mContext, PropertyTimeActivity.class);
                intent.putExtra("houseCode", houseCode);
                intent.putExtra("chargeItemId", lists.get(position).getChargeItemId());
                intent.putExtra("chargeItemName", lists.get(position).getChargeItemName());
                intent.putExtra("billList", (Serializable)lists.get(position).getBillList());
                intent.putExtra("billIds", (Serializable)lists.get(position).getBillIds());
                intent.putExtra("address", address);
                intent.putExtra("targetObjId", targetObjId);
                intent.putExtra("CommunityId", CommunityId);
                intent.putExtra("CommunityName", CommunityName);
                intent.putExtra("checkCount", lists.get(position).getCheckCount());
                getActivity().startActivityForResult(intent, 100);
            }

            @Override
            public void RadioButton(boolean isCheck, int position) {
                lists.get(position).setCheck(!isCheck);
                yingShouBillAdapter.notifyDataSetChanged();
                // Passes false so allMoney keeps the load-time total.
                calculateMoney(false);
                allchecked = true;
                for (BillListFragmentBean bean : lists) {
                    if (bean.isCheck()) {
                        allchecked = false;
                    }
                }
                if (allchecked) {
                    rbNo.setSelected(true);
                } else {
                    rbNo.setSelected(false);
                }
            }
        });
        getPaymentList();
    }

    private void getPaymentList() {
        // The list is cleared again when the response arrives, so if two refreshes overlap only
        // the last response's items remain instead of both being appended.
        lists.clear();
        int[] states = {0, 1};
        String[] ids;
        if (!targetObjId.isEmpty()) {
            // Filters the request to the single target id when one was given; otherwise an empty
            // id array is sent.
            ids = new String[]{targetObjId};
        } else {
            ids = new String[]{};
        }
        showActivityLoading();
        new PropertyAPI().receivableBills(CommunityId, houseCode, states, ids, new ModelListCallBack<BillListFragmentBean>() {
            @Override
            public void callBack(int code, String msg, List<BillListFragmentBean> data) {
                hiddenActivityLoading();
                if (code == 200) {
                    lists.clear();
                    // With no data the list is already empty, so the total shows ¥ 0.00, the count
                    // shows 0 items, the pay button is disabled and allMoney becomes "0.00".
                    if (data == null || data.size() == 0) {
                        yingShouBillAdapter.notifyDataSetChanged();
                        calculateMoney(true);
                        return;
                    }
                    lists.addAll(data);

                    for (BillListFragmentBean bean : lists) {
                        bean.setCheck(false);
                        // Each amount is divided by 100 and rounded half up to two places, e.g.
                        // "12345" becomes "123.45" and "5" becomes "0.05"; the scaled string
                        // replaces the original, so this runs once per fetch on freshly received
                        // data.
                        bean.setActualUnpayAmount(new BigDecimal(bean.getActualUnpayAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString());
                        bean.setDeductibleAmount(new BigDecimal(bean.getDeductibleAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString());
                        bean.setTotalAmount(new BigDecimal(bean.getTotalAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString());
                        // allCount and billIds start out covering every bill of the item, so by
                        // default the whole item is paid.
                        bean.setAllCount(bean.getBillList().size());
                        List<String> ids = new ArrayList<>();
                        for (BillListFragmentBean.BillListEntity entity : bean.getBillList()) {
                            ids.add(entity.getId());
                            entity.setActualUnpayAmount(new BigDecimal(entity.getActualUnpayAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString());
                            entity.setDeductibleAmount(new BigDecimal(entity.getDeductibleAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString());
                            entity.setTotalAmount(new BigDecimal(entity.getTotalAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString());

                        }
                        bean.setBillIds(ids);
                    }
                    yingShouBillAdapter.notifyDataSetChanged();
                    rbNo.setSelected(true);
                    allchecked = true;
                    calculateMoney(true);
                } else {
                    // The server message is shown as is.
                    toast(msg);
                }
            }
        });
    }

    /**
     * Adds actualUnpayAmount of every item whose flag is false; e.g. chosen items of 123.45 and
     * 10.00 give "¥ 133.45" and a count of 2. With nothing chosen the pay button is greyed and
     * made unclickable. isFrist is true only from getPaymentList.
     */
    private void calculateMoney(boolean isFrist) {
        BigDecimal count = new BigDecimal("0.00");
        if (lists == null) return;
        int af = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (!lists.get(i).isCheck()) {
                count = add(count, new BigDecimal(lists.get(i).getActualUnpayAmount()));
                af++;
            }
        }
        tv_price.setText("¥ " + count);
        tvCount.setText("已选" + af + "项");
        if (af == 0) {
            bt_pay.setBackgroundResource(R.drawable.bg_button_radius16_gray);
            bt_pay.setClickable(false);
        } else {
            bt_pay.setBackgroundResource(R.drawable.bg_button_radius16);
            bt_pay.setClickable(true);
        }
        if (isFrist) {
            allMoney = count.toString();
        }
    }

    public String getAllMoney() {
        return allMoney;
    }

    private BigDecimal add(BigDecimal b1, BigDecimal b2) {
        return b1.add(b2);
    }


    /**
     * rb_no flips allchecked and applies it to every item: becoming false sets all flags true
     * (nothing chosen), becoming true clears all flags (everything chosen).
     */
    @Event({R.id.rb_no, R.id.bt_pay})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_no:
                allchecked = !allchecked;
                if (!allchecked) {
                    for (BillListFragmentBean bean : lists) {
                        bean.setCheck(true);
                    }
                    rbNo.setSelected(false);
                } else {
                    for (BillListFragmentBean bean : lists) {
                        bean.setCheck(false);
                    }
                    rbNo.setSelected(true);
                }
                yingShouBillAdapter.notifyDataSetChanged();
                calculateMoney(false);
                break;
            case R.id.bt_pay:
                // Collects the chosen items, those with the flag false; the toast covers the case
                // where none are chosen.
                List<BillListFragmentBean> billListFragmentBeans = new ArrayList<>();
                for (BillListFragmentBean b : lists) {
                    if (!b.isCheck()) {
                        billListFragmentBeans.add(b);
                    }
                }
                if (billListFragmentBeans.size() == 0) {
                    Toast.makeText(mContext, "请选择收费项", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, PropertyPayActivity.class);
                intent.putExtra("address", address);
                intent.putExtra("houseCode", houseCode);
                intent.putExtra("contactTel", contactTel);
                intent.putExtra("contactName", contactName);
                intent.putExtra("targetObjId", targetObjId);
                intent.putExtra("CommunityId", CommunityId);
                intent.putExtra("CommunityName", CommunityName);
                intent.putExtra("orderType", 1);
                intent.putExtra("PropertyBillBean", (Serializable)billListFragmentBeans);
                intent.putExtra("owner",owner);
                // Started from the host activity with request code 998; a 1000 result for it is
                // handled in onActivityResult.
                getActivity().startActivityForResult(intent, 998);
                break;
        }
    }

    private void showActivityLoading() {
        // The cast requires the fragment to be hosted by YingshouListActivity; the null check
        // covers a response that arrives after the fragment is detached.
        YingshouListActivity activity = (YingshouListActivity) getActivity();
        if (activity != null)
            activity.loadingShow();
    }

    private void hiddenActivityLoading() {
        YingshouListActivity activity = (YingshouListActivity) getActivity();
        if (activity != null)
            activity.loadingHidden();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finds items by chargeItemId and replaces their period, bill count, the three amounts and
        // billIds with the picker's values, then marks each match chosen again. The picker's
        // amount strings are stored unchanged and later summed by calculateMoney(false).
        if (requestCode == 100 && resultCode == 100 && data != null) {
            String chargeItemId = data.getStringExtra("chargeItemId");
            String startTime = data.getStringExtra("startTime");
            String endTime = data.getStringExtra("endTime");
            int count = data.getIntExtra("count", 0);
            String price = data.getStringExtra("price");
            String priceJM = data.getStringExtra("priceJM");
            String priceZD = data.getStringExtra("priceZD");
            List<String> billIds = (List<String>) data.getSerializableExtra("checkBillIds");
            for (BillListFragmentBean b : lists) {
                if (b.getChargeItemId().equals(chargeItemId)) {
                    b.setStartTime(startTime);
                    b.setEndTime(endTime);
                    b.setCheckCount(count);
                    b.setActualUnpayAmount(price);
                    b.setDeductibleAmount(priceJM);
                    b.setTotalAmount(priceZD);
                    b.setBillIds(billIds);
                    b.setCheck(false);
                }
            }
            yingShouBillAdapter.notifyDataSetChanged();
            calculateMoney(false);
        }else if (requestCode == 998 && resultCode == 1000){
            // A 1000 result from the payment screen closes this screen.
            finish();
        }
    }


    /**
     * Reloads from the server, which resets every item to chosen and recomputes allMoney.
     */
    public void refresh() {
        getPaymentList();
    }
}
