/*
 * Displays one advance-payment entry passed in through the intent, lets the user tick it, shows
 * the ticked count and total, and sends the ticked entries to PropertyPayActivity as a bill list.
 * onCreate reads the extras, wraps the entry in a list, pre-checks it and wires the adapter
 * callbacks. After every change to a checked flag, calculate and totalPrice are run again so that
 * the count, the pay button and the total amount stay in step with the list. getPayList turns the
 * ticked entries into BillListFragmentBean objects. onActivityResult closes this screen when a
 * launched screen reports the expected result code.
 */
package com.dorrivel.app.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivel.R;
import com.dorrivel.app.model.BillListFragmentBean;
import com.dorrivel.app.model.PreReceiptMonthBean;
import com.dorrivel.app.model.YSPayBean;
import com.dorrivel.app.ui.adapter.PreReceiptMonthAdapter;
import com.dorrivel.app.ui.bill.PropertyPayActivity;
import com.dorrivel.core.act.base.BaseActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreReceiptDetailsActivity extends BaseActivity {
    private RecyclerView ysRec;
    private List<PreReceiptMonthBean> list;
    private PreReceiptMonthAdapter adapter;
    private CheckBox cbAll;
    private TextView zMoney;
    private TextView selectCount;
    private Button pay;
    /**
     * Number of checked entries. calculate resets it to 0 and recounts it each time it runs.
     */
    private int totalCount = 0;
    private ImageView ysReturn;
    private TextView ysHistory;
    private TextView ysProject;
    private TextView ysName;
    private TextView ysPhone;
    private TextView ysTime;
    private TextView repeat;
    /**
     * Billing records of the most recently clicked row. They are sent to PaymentInfoActivity.
     */
    private List<PreReceiptMonthBean.BillRvListBean> billRvList;
    private double advanceMoney;
    private TextView xMoney;
    private String owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pre_receipt_details);
        initView();

        Intent intent = getIntent();
        String time = intent.getStringExtra("time");//预收时长
        String roomid = intent.getStringExtra("roomid");
        String yzname = intent.getStringExtra("name");
        String yzphone = intent.getStringExtra("phone");
        String info = intent.getStringExtra("info");
        intent.getStringExtra("itemId");
        String projectId = intent.getStringExtra("projectId");
        String projectName = intent.getStringExtra("projectName");
        String ownerId = intent.getStringExtra("ownerId");
        owner = intent.getStringExtra("owner");
        PreReceiptMonthBean preReceiptMonthBean = (PreReceiptMonthBean) intent.getSerializableExtra("preReceiptMonthBean");
        // The "time" extra must be a decimal integer string, or parseInt throws
        // NumberFormatException and onCreate stops. The parsed month count is passed on to later
        // screens and shown in the title.
        int times = Integer.parseInt(time);


        // Arrays.asList gives a fixed-size list holding exactly one element, the deserialized
        // bean, so rows cannot be added or removed later.
        list = Arrays.asList(preReceiptMonthBean);
        if (list != null && list.size() > 0) {
            // The single entry starts out checked. The screen therefore opens with its amount in
            // the total, a count of 1 and the pay button enabled.
            list.get(0).setChecked(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            adapter = new PreReceiptMonthAdapter(list, getActivity());
            ysRec.setLayoutManager(layoutManager);
            ysRec.setAdapter(adapter);

            // Both helpers only read the checked flags, so their order does not matter. Each must
            // run whenever a flag changes.
            totalPrice();
            calculate();

            // Brings the select-all box in line with the rows. With the one entry pre-checked, the
            // box starts checked.
            boolean allCheck = isAllCheck();
            if (allCheck) {
                cbAll.setChecked(true);
            } else {
                cbAll.setChecked(false);
            }

            // A row tap opens PaymentInfoActivity with that row's billing records under request
            // code 800. A result of 800 from that screen also finishes this one.
            adapter.setClick(new PreReceiptMonthAdapter.onItemClick() {
                @Override
                public void click(int i) {

                    Intent intent1 = new Intent(PreReceiptDetailsActivity.this, PaymentInfoActivity.class);
                    intent1.putExtra("info", info);

                    intent1.putExtra("time", times);
                    billRvList = list.get(i).getBillRvList();
                    // The cast succeeds only if the list object returned at runtime implements
                    // Serializable. Otherwise a ClassCastException is thrown.
                    intent1.putExtra("list", (Serializable) billRvList);
                    startActivityForResult(intent1, 800);
                }
            });
            // The adapter calls this after it changes a row's checked flag. The select-all box,
            // the row views, the total and the count are then recomputed from the list.
            adapter.setCheckInterface(new PreReceiptMonthAdapter.CheckInterface() {
                @Override
                public void checkChild(int position, boolean isChecked) {
                    boolean allCheck = isAllCheck();
                    if (allCheck) {
                        cbAll.setChecked(true);
                    } else {
                        cbAll.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    totalPrice();
                    calculate();
                }
            });
        }

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ticked entries. If none are ticked, a toast is shown and no payment
                // screen is opened.
                List<PreReceiptMonthBean> payList = new ArrayList<>();

                for (PreReceiptMonthBean preReceiptMonthBean : list) {
                    if (preReceiptMonthBean.isChecked()) {
                        payList.add(preReceiptMonthBean);
                    }
                }
                if (payList.size() == 0) {
                    Toast.makeText(PreReceiptDetailsActivity.this, "请选择收费项", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), PropertyPayActivity.class);
                intent.putExtra("address", info);
                intent.putExtra("houseCode", roomid);
                intent.putExtra("contactTel", yzphone);
                intent.putExtra("contactName", yzname);
                intent.putExtra("targetObjId", ownerId);
                intent.putExtra("CommunityId", projectId);
                intent.putExtra("CommunityName", projectName);
                // Order type 2 is the same value PreReceiptHistoryActivity uses to query past
                // advance payments.
                intent.putExtra("orderType", 2);
                intent.putExtra("advanceMonth", times);


                // getPayList returns an ArrayList, which is Serializable, so this cast holds.
                intent.putExtra("PropertyBillBean", (Serializable) getPayList(payList));
                intent.putExtra("owner", owner);
                // Request code 998. A result of 1000 makes this screen finish and pass 1000 back
                // to its own caller.
                startActivityForResult(intent, 998);
            }
        });

        ysReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ysHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(getActivity(), PreReceiptHistoryActivity.class);
                intent1.putExtra("name", yzname);
                intent1.putExtra("phone", yzphone);
                intent1.putExtra("info", info);
                intent1.putExtra("room", roomid);
                intent1.putExtra("projectId", projectId);
                intent1.putExtra("owner", owner);
                startActivity(intent1);
            }
        });
        //全选和反选
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    doCheckAll();
                }
            }
        });

        ysProject.setText(info);
        ysName.setText("缴费人：" + (yzname == null ? "" : yzname));
        // Numbers with at least 11 characters keep the first 3 characters and everything from
        // index 7. For example, 13812345678 becomes 138****5678. Shorter numbers are shown
        // unchanged and null is shown as an empty string.
        ysPhone.setText(yzphone == null ? "" : yzphone.length() >= 11 ? yzphone.substring(0, 3) + "****" + yzphone.substring(7) : yzphone);
        ysTime.setText("预收" + times + "个月账单信息");
    }

    /**
     * Builds one BillListFragmentBean per ticked entry. The advance amount is used as both the
     * unpaid amount and the total, and the deductible amount is fixed at "0.00". Only the first
     * billing record supplies the charge item and the YSPayBean fields. If an entry has no
     * records, those fields stay unset.
     */
    private List<BillListFragmentBean> getPayList(List<PreReceiptMonthBean> payList) {
        List<BillListFragmentBean> lists = new ArrayList<>();
        for (PreReceiptMonthBean preReceiptMonthBean : payList) {
            BillListFragmentBean billListFragmentBean = new BillListFragmentBean();
            // The advance cycle must contain "~". For example, "A~B" gives start "A" and end "B".
            // Without "~", split[1] throws ArrayIndexOutOfBoundsException.
            String[] split = preReceiptMonthBean.getAdvanceCycle().split("~");
            billListFragmentBean.setStartTime(split[0]);
            billListFragmentBean.setEndTime(split[1]);
            billListFragmentBean.setActualUnpayAmount(String.valueOf(preReceiptMonthBean.getAdvanceMoney()));
            billListFragmentBean.setDeductibleAmount("0.00");
            billListFragmentBean.setTotalAmount(String.valueOf(preReceiptMonthBean.getAdvanceMoney()));
            // When there are no billing records, no charge item and no YSPayBean are attached to
            // the bill.
            if (preReceiptMonthBean.getBillRvList() == null || preReceiptMonthBean.getBillRvList().size() == 0) {

            } else {
                billListFragmentBean.setChargeItemName(preReceiptMonthBean.getBillRvList().get(0).getChargeItemName());
                billListFragmentBean.setChargeItemId(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getChargeItemId()));

                // Copies the accounting, payer and payee fields of the first billing record. The
                // tax rate, tax rate id, payer label and pay channel are set to empty strings.
                YSPayBean ysPayBean = new YSPayBean();


                ysPayBean.setStatutoryBodyId(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getStatutoryBodyId()));
                ysPayBean.setCostCenterId(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getCostCenterId()));
                ysPayBean.setCostCenterName(preReceiptMonthBean.getBillRvList().get(0).getCostCenterName());
                ysPayBean.setBillMethod(preReceiptMonthBean.getBillRvList().get(0).getBillMethod());
                ysPayBean.setUnitPrice(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getUnitPrice()));
                ysPayBean.setUnitPrice(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getUnitPrice()));
                ysPayBean.setTaxRateId("");
                ysPayBean.setTaxRate("");
                ysPayBean.setCommunityId(preReceiptMonthBean.getBillRvList().get(0).getCommunityId());
                ysPayBean.setCommunityName(preReceiptMonthBean.getBillRvList().get(0).getCommunityName());
                ysPayBean.setRoomId(preReceiptMonthBean.getBillRvList().get(0).getRoomId());
                ysPayBean.setRoomName(preReceiptMonthBean.getBillRvList().get(0).getRoomName());

                ysPayBean.setSbAccountId(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getSbAccountId()));
                ysPayBean.setPayerType(preReceiptMonthBean.getBillRvList().get(0).getPayerType());
                ysPayBean.setPayerId(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getPayerId()));
                ysPayBean.setPayerName(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getPayerName()));
                ysPayBean.setApprovedFlag(preReceiptMonthBean.getBillRvList().get(0).getApprovedFlag());
                ysPayBean.setStartTime(preReceiptMonthBean.getBillRvList().get(0).getStartTime());
                ysPayBean.setEndTime(preReceiptMonthBean.getBillRvList().get(0).getEndTime());
                ysPayBean.setPayerLabel("");
                ysPayBean.setPayeeId(preReceiptMonthBean.getBillRvList().get(0).getPayeeId());

                ysPayBean.setPayeeName(preReceiptMonthBean.getBillRvList().get(0).getPayeeName());
                ysPayBean.setPayChannel("");
                ysPayBean.setChargeStartTime(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getChargeStartTime()));
                ysPayBean.setChargeEndTime(String.valueOf(preReceiptMonthBean.getBillRvList().get(0).getChargeEndTime()));
                ysPayBean.setStatutoryBodyName(preReceiptMonthBean.getBillRvList().get(0).getStatutoryBodyName());

                billListFragmentBean.setYsPayBean(ysPayBean);
            }

            lists.add(billListFragmentBean);
        }
        return lists;
    }

    //全选和反选
    private void doCheckAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(cbAll.isChecked());
        }
        adapter.notifyDataSetChanged();
        calculate();
        totalPrice();
    }

    //计算选中的订单项
    private void calculate() {
        // The count is reset first so that repeated calls do not add onto the previous count.
        totalCount = 0;
        for (int i = 0; i < list.size(); i++) {
            PreReceiptMonthBean group = list.get(i);
            if (group.isChecked()) {
                totalCount++;
            }
        }
        selectCount.setText("已选" + totalCount + "条");
        // With nothing selected, the button turns gray and stops taking clicks. Any selection
        // makes it clickable again.
        if (totalCount == 0) {
            pay.setBackgroundResource(R.drawable.bg_button_radius16_gray);
            pay.setClickable(false);
        } else {
            pay.setBackgroundResource(R.drawable.bg_button_radius16);
            pay.setClickable(true);
        }
    }

    /**
     * 统计总金额
     */
    private void totalPrice() {
        // The sum starts from "0.00", which has a scale of 2. With nothing checked, the total
        // therefore shows "0.00" rather than "0".
        BigDecimal bigDecimal = new BigDecimal("0.00");

        for (int i = 0; i < list.size(); i++) {
            PreReceiptMonthBean preReceiptMonthBean = list.get(i);

            if (preReceiptMonthBean.isChecked()) {//判断订单是否被选中
                BigDecimal bigDecimal1 = new BigDecimal(preReceiptMonthBean.getAdvanceMoney());
                bigDecimal = bigDecimal.add(bigDecimal1);
            }
        }
        zMoney.setText(bigDecimal + "");
    }

    //是否全选
    private boolean isAllCheck() {
        // Returns false at the first unchecked row. An empty list counts as all checked.
        for (PreReceiptMonthBean group : list) {
            if (!group.isChecked()) {
                return false;
            }
        }
        return true;
    }

    private void initView() {
        ysReturn = findViewById(R.id.ys_return);
        ysHistory = findViewById(R.id.ys_history);
        ysProject = findViewById(R.id.ys_project);
        ysName = findViewById(R.id.ys_name);
        ysPhone = findViewById(R.id.ys_phone);
        ysTime = findViewById(R.id.ys_time);
        repeat = findViewById(R.id.repeat);

        cbAll = (CheckBox) findViewById(R.id.cb_all);
        zMoney = (TextView) findViewById(R.id.z_money);
        selectCount = (TextView) findViewById(R.id.select_count);
        pay = (Button) findViewById(R.id.pay);
        ysRec = (RecyclerView) findViewById(R.id.ys_rec);
    }

    @Override
    protected void clickBackView(View view) {
        // Sets result 1000 before leaving, which is the same code this screen passes back after a
        // completed payment.
        setResult(1000);
        super.clickBackView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only two results close this screen: 1000 from the payment screen, which is passed on to
        // the caller, and 800 from PaymentInfoActivity. Any other result leaves the screen open.
        if (requestCode == 998) {
            if (resultCode == 1000) {
                setResult(1000);
                finish();
            }
        } else if (requestCode == 800) {
            if (resultCode == 800) {
                finish();
            }
        }
    }
}
