/*
 * Lets the user type a payment amount, checks it against the total receivable reported by the
 * hosting YingshouListActivity, and asks the server for the bills that cover that amount. The
 * single fee item in amountList holds the typed text. getBillList collapses the response into one
 * summary row in lists, converting cent values to two-decimal amounts. A row counts as selected
 * when its isCheck() is false, and calculateMoney sums those rows into the price and count labels
 * and toggles the pay button. Tapping a row opens a period picker whose result rewrites that row,
 * and the pay button starts the payment screen with the selected rows. getActivity() is cast to
 * YingshouListActivity for the loading dialog and the total, so any other host fails with a
 * ClassCastException.
 */
package com.dorrivel.app.ui.bill.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.model.AmountBean;
import com.dorrivel.app.model.BillListFragmentBean;
import com.dorrivel.app.model.receivableListByMoneyBean;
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

public class AmountFragment extends BaseFragment {

    private Context mContext;
    /**
     * Copied from the fragment arguments in dealView; only targetObjId gets a default of "", so
     * getBillList can call isEmpty on it even when the key is absent.
     */
    private String houseCode, CommunityId, CommunityName, address, contactName, contactTel, owner, paymentUserName, targetObjId;
    @ViewInject(R.id.rl)
    private RelativeLayout rl;
    @ViewInject(R.id.text)
    private TextView text;
    @ViewInject(R.id.rv_bill)
    private RecyclerView rvBill;
    @ViewInject(R.id.rl_bill_list)
    RelativeLayout rl_bill_list;
    @ViewInject(R.id.rl_search)
    RelativeLayout rl_search;
    @ViewInject(R.id.et_money)
    private EditText et_money;
    @ViewInject(R.id.tv_search)
    private Button tv_search;
    @ViewInject(R.id.tv_count)
    TextView tvCount;
    @ViewInject(R.id.tv_price)
    TextView tv_price;
    @ViewInject(R.id.bt_pay)
    TextView bt_pay;
    @ViewInject(R.id.rb_no)
    TextView rbNo;
    @ViewInject(R.id.tv_re_search)
    TextView tv_re_search;

    /**
     * The same list instance is handed to YingShouBillAdapter, so it is cleared and refilled in
     * place and never reassigned.
     */
    private List<BillListFragmentBean> lists = new ArrayList<>();
    private YingShouBillAdapter yingShouBillAdapter;
    /**
     * True when every row is selected, meaning no row has isCheck() true; rbNo's selected state is
     * kept equal to it.
     */
    private boolean allchecked = true;
    /**
     * Sent to the payment screen as the reduction total; starts at zero.
     */
    private BigDecimal priceJMAll = new BigDecimal(0);
    /**
     * Index 0 is the only entry and is the fee item whose money mirrors et_money; the search check
     * and getBillList both read it.
     */
    private List<AmountBean> amountList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.amount_fragment;
    }

    @Override
    protected void dealView(View view) {
        super.dealView(view);
        mContext = getActivity();
        // Arguments are required here, since getArguments() returning null would throw on the
        // first getString.
        Bundle bundle = getArguments();
        houseCode = bundle.getString("houseCode");
        CommunityId = bundle.getString("CommunityId");
        CommunityName = bundle.getString("CommunityName");
        address = bundle.getString("address");
        contactName = bundle.getString("contactName");
        targetObjId = bundle.getString("targetObjId", "");
        contactTel = bundle.getString("contactTel");
        owner = bundle.getString("owner");
        AmountBean bean = new AmountBean();
        bean.setCheck(true);
        bean.setItemId("101001");
        bean.setItemName("物业管理费");
        // Money starts empty, so tapping search before typing shows the enter-amount toast.
        bean.setMoney("");
        amountList.add(bean);

        Drawable drawable = getResources().getDrawable(R.drawable.image_select);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, 60, 60);
        rbNo.setCompoundDrawables(drawable, null, null, null);
        // Starts in the all-selected state to match allchecked being true.
        rbNo.setSelected(true);

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // 保证小数点后两位
                int posDot = temp.indexOf(".");
                if (posDot > 0) {

                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);

                    }

                }
                // The raw text, possibly empty or ".5", is stored unchecked; validation waits for
                // the search tap.
                amountList.get(0).setMoney(editable.toString());
            }
        });

        yingShouBillAdapter = new YingShouBillAdapter(mContext, lists);
        rvBill.setLayoutManager(new LinearLayoutManager(mContext));
        rvBill.setAdapter(yingShouBillAdapter);
        yingShouBillAdapter.setItemCalllBack(new YingShouBillAdapter.CheckItemCallBack() {
            @Override
            public void ItemData(boolean check, int position) {
                Intent intent = new Intent(mContext, PropertyTimeActivity.class);
                intent.putExtra("houseCode", houseCode);
                intent.putExtra("chargeItemId", lists.get(position).getChargeItemId());
                intent.putExtra("chargeItemName", lists.get(position).getChargeItemName());
                intent.putExtra("billList", (Serializable) lists.get(position).getBillList());
                intent.putExtra("address", address);
                intent.putExtra("targetObjId", targetObjId);
                intent.putExtra("type", 1);//根据金额
                intent.putExtra("money", amountList.get(0).getMoney());//当前金额
                intent.putExtra("checkCount", lists.get(position).getCheckCount());//当前日历选择的数量
                intent.putExtra("CommunityId", CommunityId);
                intent.putExtra("CommunityName", CommunityName);
                getActivity().startActivityForResult(intent, 100);
            }

            @Override
            public void RadioButton(boolean check, int position) {
                lists.get(position).setCheck(!check);
                yingShouBillAdapter.notifyDataSetChanged();
                calculateMoney();
                // Recomputed from scratch: any row with isCheck() true clears the flag, and an
                // empty list leaves it true.
                allchecked = true;
                for (BillListFragmentBean bean : lists
                        ) {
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

    }

    /**
     * Sums actualUnpayAmount of rows whose isCheck() is false and counts them. Example: rows
     * "10.00" and "5.50" with only the first selected give "¥ 10.00" and a count of 1. With
     * nothing selected the sum stays the double-built zero of scale 0, shown as "¥ 0". Each amount
     * string must parse as a BigDecimal.
     */
    private void calculateMoney() {

        BigDecimal price = new BigDecimal(0.00);
        // A null list is shown like an empty selection: zero total and a disabled, gray pay
        // button.
        if (lists == null) {
            tv_price.setText("¥ " + price.toString());
            tvCount.setText("已选" + 0 + "项");
            bt_pay.setBackgroundResource(R.drawable.bg_button_radius16_gray);
            bt_pay.setClickable(false);
            return;
        }
        int count = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (!lists.get(i).isCheck()) {
                price = add(price, new BigDecimal(lists.get(i).getActualUnpayAmount()));
                count++;
            }
        }

        tv_price.setText("¥ " + price.toString());
        tvCount.setText("已选" + count + "项");
        // The pay button is enabled only while at least one row is selected.
        if (count == 0) {
            bt_pay.setBackgroundResource(R.drawable.bg_button_radius16_gray);
            bt_pay.setClickable(false);
        } else {
            bt_pay.setBackgroundResource(R.drawable.bg_button_radius16);
            bt_pay.setClickable(true);
        }

    }

    private BigDecimal add(BigDecimal price, BigDecimal bigDecimal) {

        return price.add(bigDecimal);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-runs onResume whenever the fragment is shown again.
        if (!hidden) {
            onResume();

        }
    }


    /**
     * Requests the bills covering the typed amount for the fixed fee item and turns them into a
     * single summary row.
     */
    private void getBillList() {
        String price = amountList.get(0).getMoney();
        String feeType = amountList.get(0).getItemId();

        String itemName = amountList.get(0).getItemName();
        // Empty array when there is no target object, otherwise a one-element array holding it.
        String[] ss = {};
        if (!targetObjId.isEmpty()) {
            ss = new String[]{targetObjId};
        }
        // The loading dialog is hidden at the start of the callback whatever the status.
        showActivityLoading();
        new PropertyAPI().receivableListByMoney(price, feeType, houseCode, ss, CommunityId, new ModelCallBackNew<receivableListByMoneyBean>() {
            @Override
            public void callBack(int status, String msg, receivableListByMoneyBean model) {
                hiddenActivityLoading();
                // Cleared before the status check, so a failed request leaves no rows and
                // calculateMoney shows zero.
                lists.clear();
                if (status == 200) {

                    // A 200 response must carry at least one bill, since the start time is read
                    // from the first bill and the end time from the last.
                    BillListFragmentBean bean = new BillListFragmentBean();
                    bean.setChargeItemName(itemName);
                    bean.setChargeItemId(feeType);
                    bean.setStartTime(model.getBillList().get(0).getStartTime());
                    bean.setEndTime(model.getBillList().get(model.getBillList().size() - 1).getEndTime());
                    bean.setAllCount(model.getBillList().size());
                    bean.setCheck(false);
                    List<String> billIds = new ArrayList<>();
                    BigDecimal amont1 = new BigDecimal("0");
                    BigDecimal amont2 = new BigDecimal("0");
                    BigDecimal amont3 = new BigDecimal("0");
                    for (receivableListByMoneyBean.BillListEntity entity : model.getBillList()) {
                        billIds.add(entity.getId());

                        // Server values are in cents: "12345" becomes 123.45, rounded half-up at
                        // two places. The entity is overwritten with the converted string before
                        // it is copied below.
                        BigDecimal actualUnpayAmount = new BigDecimal(entity.getActualUnpayAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                        entity.setActualUnpayAmount(actualUnpayAmount.toString());

                        BigDecimal deductibleAmount = new BigDecimal(entity.getDeductibleAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                        entity.setDeductibleAmount(deductibleAmount.toString());

                        BigDecimal TotalAmount = new BigDecimal(entity.getTotalAmount()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                        entity.setTotalAmount(TotalAmount.toString());

                        // Running totals of unpaid, deductible and total amounts across every
                        // returned bill.
                        amont1 = amont1.add(actualUnpayAmount);
                        amont2 = amont2.add(deductibleAmount);
                        amont3 = amont3.add(TotalAmount);

                    }
                    // A fastjson round trip copies the entities into
                    // BillListFragmentBean.BillListEntity by field name; it runs after conversion,
                    // so the copies already carry the two-decimal amounts.
                    List<BillListFragmentBean.BillListEntity> billList = JSONObject.parseArray(JSONObject.toJSONString(model.getBillList()), BillListFragmentBean.BillListEntity.class);
                    bean.setActualUnpayAmount(amont1.toString());
                    bean.setDeductibleAmount(amont2.toString());
                    bean.setTotalAmount(amont3.toString());
                    bean.setBillIds(billIds);
                    bean.setBillList(billList);
                    lists.add(bean);
                    // The new row starts selected (check false), so the select-all state is reset
                    // to match.
                    allchecked = true;
                    rbNo.setSelected(true);
                    yingShouBillAdapter.notifyDataSetChanged();
                    calculateMoney();
                    setMessage(1);
                    // Switches from the search panel to the result list.
                    rl_bill_list.setVisibility(View.VISIBLE);
                    rl_search.setVisibility(View.GONE);
                } else {
                    calculateMoney();
                    toast(msg);
                }
            }

            @Override
            public void callBackFinish() {

            }
        });


    }

    /**
     * 0 shows the search prompt and hides re-search; 1 shows the result header and the re-search
     * link; any other value changes nothing.
     */
    private void setMessage(int type) {
        switch (type) {
            case 0:
                text.setText("请选择缴费项");
                tv_re_search.setVisibility(View.GONE);
                break;
            case 1:
                text.setText("指定金额账单查询结果");
                tv_re_search.setVisibility(View.VISIBLE);
                break;

        }

    }

    @Event({R.id.tv_search, R.id.tv_re_search, R.id.rb_no, R.id.bt_pay})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                String money = amountList.get(0).getMoney();
                // Checks run in order: empty, not a number, not positive, then above the
                // receivable total.
                if (money == null || money.isEmpty()) {
                    toast("请输入金额");
                    return;
                }
                double parseDouble;
                try {
                    parseDouble = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    toast("请输入金额");
                    return;
                }
                if (parseDouble <= 0) {
                    toast("金额不能为0");
                    return;
                }

                BigDecimal bigDecimal = new BigDecimal(money);
                // Example: with a total of "300.00", "300.01" is rejected and "300" passes, since
                // compareTo ignores scale. A missing total becomes "0", so every positive amount
                // is rejected.
                BigDecimal bigDecimal1 = new BigDecimal(getAllMoney());
                boolean b = bigDecimal.compareTo(bigDecimal1) > 0;
                if (b) {
                    toast("金额不能大于应收金额");
                    return;
                }
                getBillList();
                break;
            case R.id.tv_re_search:
                // Returns to the search panel, the same reset that refresh performs.
                lists.clear();
                setMessage(0);
                rl_bill_list.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_no:

                // Toggles select-all: turning it off marks every row isCheck true (unselected),
                // turning it on marks every row false (selected).
                allchecked = !allchecked;
                if (!allchecked) {

                    for (BillListFragmentBean bean : lists
                            ) {
                        bean.setCheck(true);
                    }
                    rbNo.setSelected(false);
                } else {

                    for (BillListFragmentBean bean : lists
                            ) {
                        bean.setCheck(false);
                    }
                    rbNo.setSelected(true);
                }
                yingShouBillAdapter.notifyDataSetChanged();
                calculateMoney();

                break;
            case R.id.bt_pay:

                //缴费
                List<BillListFragmentBean> payLists = new ArrayList<BillListFragmentBean>();
                // Only rows with isCheck() false are paid.
                for (BillListFragmentBean bean : lists
                        ) {
                    if (!bean.isCheck()) {
                        payLists.add(bean);
                    }

                }
                if (payLists.size() == 0) {
                    Toast.makeText(mContext, "请选择收费项", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, PropertyPayActivity.class);
                intent.putExtra("PropertyBillBean", (Serializable) payLists);
                // BigDecimal is Serializable, so it travels as a Serializable extra.
                intent.putExtra("priceJMAll", priceJMAll);
                intent.putExtra("address", address);
                intent.putExtra("houseCode", houseCode);
                intent.putExtra("CommunityName", CommunityName);
                intent.putExtra("CommunityId", CommunityId);
                intent.putExtra("targetObjId", targetObjId);
                intent.putExtra("contactName", contactName);
                intent.putExtra("contactTel", contactTel);
                intent.putExtra("orderType", 1);
                intent.putExtra("owner", owner);
                // Request code 998; a 1000 result in onActivityResult finishes the screen.
                getActivity().startActivityForResult(intent, 998);
                break;
        }

    }

    /**
     * Reads the receivable total from the host activity; null or empty becomes "0".
     */
    private String getAllMoney() {

        String allMoney = ((YingshouListActivity) getActivity()).getAllMoney();
        if (allMoney != null && !allMoney.isEmpty()) {
            return allMoney;
        }
        return "0";
    }

    private void showActivityLoading() {
        ((YingshouListActivity) getActivity()).loadingShow();

    }

    private void hiddenActivityLoading() {
        ((YingshouListActivity) getActivity()).loadingHidden();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are applied to the row whose chargeItemId matches, replacing its period,
        // count, amounts and bills and marking it selected; billList must be present because its
        // size is read.
        if (requestCode == 100 && resultCode == 99) {

            if (data != null) {
                String startTime = data.getStringExtra("startTime");//开始时间
                String endTime = data.getStringExtra("endTime");//结束时间
                int count = data.getIntExtra("count", 0);//缴纳月份
                String chargeItemId = data.getStringExtra("chargeItemId");//账单类型
                String AcctualPrice = data.getStringExtra("price");//金额
                String JMPrice = data.getStringExtra("priceJM");//减免
                String TotlePriceO = data.getStringExtra("priceZD");//总计
                List<String> billId = (List<String>) data.getSerializableExtra("checkBillIds");
                List<BillListFragmentBean.BillListEntity> billList = (List<BillListFragmentBean.BillListEntity>) data.getSerializableExtra("billList");
                for (BillListFragmentBean bean : lists
                        ) {
                    if (bean.getChargeItemId().equals(chargeItemId)) {
                        bean.setStartTime(startTime);
                        bean.setEndTime(endTime);
                        bean.setCheckCount(count);
                        bean.setAllCount(billList.size());
                        bean.setActualUnpayAmount(AcctualPrice);
                        bean.setDeductibleAmount(JMPrice);
                        bean.setTotalAmount(TotlePriceO);
                        bean.setBillIds(billId);
                        bean.setBillList(billList);
                        bean.setCheck(false);
                    }
                }

                yingShouBillAdapter.notifyDataSetChanged();
                calculateMoney();
            }
        } else if (requestCode == 998 && resultCode == 1000) {
            finish();
        }

    }

    /**
     * Public reset the host can call to drop the current rows and show the search panel again
     * without a request.
     */
    public void refresh() {
        lists.clear();
        setMessage(0);
        rl_bill_list.setVisibility(View.GONE);
        rl_search.setVisibility(View.VISIBLE);

    }
}
