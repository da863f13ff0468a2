/*
 * Lets the user pick which unpaid bills of one charge item for one house to pay, shows their
 * totals and returns the choice to the calling activity. Bills arrive as a serialized list in the
 * intent, or from a search by amount through PropertyAPI.receivableListByMoney. getNewList turns
 * them into rows in lists and inserts a year header row whenever the start year changes. Row taps,
 * the select-all button and getNewList all edit the check flags in lists and then call
 * calculateMoney. calculateMoney recomputes the sums, the count and checkBillIds, which
 * getIntentData packs into the result. A check flag of false marks a bill as selected.
 */
package com.dorrivel.app.ui.bill;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.model.BillListFragmentBean;
import com.dorrivel.app.model.PropertyTimeNewBean;
import com.dorrivel.app.model.receivableListByMoneyBean;
import com.dorrivel.app.ui.bill.adapter.PropertyTimeAdapter;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PropertyTimeActivity extends BaseActivity {

    @ViewInject(R.id.titleTv)
    TextView titleTv;
    @ViewInject(R.id.tv_address)
    TextView tvAddress;
    @ViewInject(R.id.tv_count)
    TextView tv_count;
    @ViewInject(R.id.tv_price)
    TextView tv_price;
    @ViewInject(R.id.rb_no)
    TextView rbNo;
    @ViewInject(R.id.tv_je)
    TextView tv_je;
    @ViewInject(R.id.tv_assign_price)
    TextView tv_assign_price;
    @ViewInject(R.id.bt_pay)
    TextView bt_pay;
    @ViewInject(R.id.ll_pay)
    RelativeLayout ll_pay;
    @ViewInject(R.id.ll_search)
    LinearLayout ll_search;
    @ViewInject(R.id.text)
    TextView text;

    private Context mContext;

    //筛选框判断是否已全选
    private boolean allchecked = true;

    /**
     * Number of selected bills. It starts from the checkCount extra but is overwritten by every
     * calculateMoney run, and the pay and submit buttons refuse to go on while it is 0.
     */
    private int mCount;
    private String chargeItemId, chargeItemName, houseCode, address, targetObjId, money;
    /**
     * Sums of the unpaid, deductible and total amounts of the selected bills. They are set only by
     * calculateMoney and read by getIntentData.
     */
    private BigDecimal price, priceJM, priceZD;
    @ViewInject(R.id.rv_bill)
    RecyclerView rvBill;
    /**
     * The adapter is built over lists itself, so editing lists and calling notifyDataSetChanged is
     * how the rows are redrawn. lists mixes year header rows (year set) and bill rows (year null).
     */
    private PropertyTimeAdapter propertyTimeAdapter;

    //适配器中的数据
    private List<PropertyTimeNewBean> lists = new ArrayList<>();

    //传递选中的缴纳账单的id
    private List<String> checkBillIds = new ArrayList<>();

    private CentreDialog hasBillDialog;
    //搜索类型
    private int type;

    //    根据缴费金额查账单返回的数据
    private BillListFragmentBean listFragmentBean = new BillListFragmentBean();

    private List<BillListFragmentBean.BillListEntity> billLists;
    /**
     * Ids of bills chosen earlier. When present, getNewList marks a bill selected exactly when its
     * id is in this list, overriding the bill's own check flag.
     */
    private List<String> billIds;

    private String CommunityId, CommunityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_time_activity);
        Intent intent = getIntent();
        houseCode = intent.getStringExtra("houseCode");
        chargeItemId = intent.getStringExtra("chargeItemId");
        chargeItemName = intent.getStringExtra("chargeItemName");
        address = intent.getStringExtra("address");
        targetObjId = intent.getStringExtra("targetObjId");
        mCount = intent.getIntExtra("checkCount", 0);
        type = intent.getIntExtra("type", 0);
        money = intent.getStringExtra("money");
        CommunityId = intent.getStringExtra("CommunityId");
        CommunityName = intent.getStringExtra("CommunityName");

        // Unchecked casts of the serializable extras. Either may be null; getNewList returns early
        // on a null list and skips the id test when billIds is null.
        billLists = (List<BillListFragmentBean.BillListEntity>) intent.getSerializableExtra("billList");
        billIds = (List<String>) intent.getSerializableExtra("billIds");
        listFragmentBean.setBillList(billLists);
        titleTv.setText(chargeItemName);
        tvAddress.setText(CommunityName + "-" + address);
        mContext = this;
        // Type 0 shows the pay bar and hides the amount search. Any other value shows the search
        // bar and the assigned amount from the money extra.
        if (type == 0) {
            ll_pay.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);

            tv_je.setVisibility(View.GONE);
            tv_assign_price.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
        } else {
            ll_search.setVisibility(View.VISIBLE);
            ll_pay.setVisibility(View.GONE);

            text.setVisibility(View.GONE);
            tv_assign_price.setText(money);
        }
        //初始时设置按钮为全选
        Drawable drawable = getResources().getDrawable(
                R.drawable.image_select);
        // setCompoundDrawables does not size the drawable, so its bounds are set here to 60 by 60
        // pixels.
        drawable.setBounds(0, 0, 60, 60);
        rbNo.setCompoundDrawables(drawable, null, null, null);
        rbNo.setSelected(true);
        propertyTimeAdapter = new PropertyTimeAdapter(mContext, lists, type);
        rvBill.setLayoutManager(new LinearLayoutManager(mContext));
        rvBill.setAdapter(propertyTimeAdapter);

        propertyTimeAdapter.setItemCalllBack(new PropertyTimeAdapter.CheckItemCallBack() {
            @Override
            public void ItemData(boolean isCheck, int position) {
                // Tapping a row body opens the detail screen for that row without changing any
                // selection.
                PropertyTimeNewBean newBean = lists.get(position);
                Intent intent2 = new Intent(mContext, BillDetailsActivity.class);
                intent2.putExtra("newBean", newBean);
                intent2.putExtra("address", address);
                intent2.putExtra("chargeItemName", chargeItemName);
                startActivity(intent2);
            }

            @Override
            public void RadioButton(boolean isCheck, int position) {
                // che ends as the highest index after position whose bill is currently selected,
                // or 0 when there is none. The loop runs from the end, so later rows are handled
                // before position and position before earlier rows.
                int che = 0;
                for (int i = lists.size() - 1; i >= 0; i--) {
                    if (i > position) {
                        if (!lists.get(i).isCheck()) {
                            if (i > che) {
                                che = i;
                            }
                        }
                        // When the tapped row's jump state is 2 or -1, the later rows are left as
                        // they are. Otherwise every later row is deselected.
                        if (lists.get(position).getJumpState() == 2 || lists.get(position).getJumpState() == -1) {

                        } else {
                            lists.get(i).setCheck(true);
                        }

                    } else if (i == position) {
                        // The tapped row toggles only if no later row was selected or its jump
                        // state is 2 or -1. A jump state of 2 or -1 also flips between those two
                        // values: tapping a row with state 2 sets -1, and tapping again sets 2.
                        if (che == position || che < position || lists.get(position).getJumpState() == 2 || lists.get(position).getJumpState() == -1) {
                            lists.get(position).setCheck(!isCheck);
                            if (lists.get(position).getJumpState() == 2 || lists.get(position).getJumpState() == -1) {
                                lists.get(position).setJumpState(lists.get(position).getJumpState() == 2 ? -1 : 2);
                            }
                        }
                    } else {
                        // Rows before the tapped one are set selected only when the tapped row has
                        // ended up deselected, and either no later row was selected or its jump
                        // state is neither 2 nor -1.
                        if ((!lists.get(position).isCheck() && che == 0) || (!lists.get(position).isCheck() && lists.get(position).getJumpState() != -1 && lists.get(position).getJumpState() != 2)) {
                            lists.get(i).setCheck(false);
                        }
                    }
                }
                // The loop may also change flags on header rows, which has no effect on the totals
                // because calculateMoney and isCheckAll skip them.
                propertyTimeAdapter.notifyDataSetChanged();
                calculateMoney();
                isCheckAll();
            }
        });
        getNewList(billLists, false);
    }

    private void getNewList(List<BillListFragmentBean.BillListEntity> billList, boolean isSearch) {
        // With no bill list the rows stay as they are, but the totals and the pay button are still
        // refreshed.
        if (billList == null) {
            calculateMoney();
            return;
        }
        lists.clear();
        String year = "";
        for (int i = 0; i < billList.size(); i++) {
            String startYear;
            // The first four characters of the start time are taken as the year. A header row is
            // added whenever this differs from the previous bill's, so a list not ordered by start
            // year gets repeated headers.
            if (!year.equals((startYear = billList.get(i).getStartTime().substring(0, 4)))) {
                year = startYear;
                PropertyTimeNewBean newBean = new PropertyTimeNewBean();
                newBean.setYear(year);
                lists.add(newBean);
            }
            PropertyTimeNewBean oneBean = new PropertyTimeNewBean();
            oneBean.setStatutoryBodyId(billList.get(i).getStatutoryBodyId());
            oneBean.setActualUnpayAmount(billList.get(i).getActualUnpayAmount());
            oneBean.setTotalAmount(billList.get(i).getTotalAmount());
            oneBean.setDeductibleAmount(billList.get(i).getDeductibleAmount());
            oneBean.setStatutoryBodyName(billList.get(i).getStatutoryBodyName());
            oneBean.setBillId(billList.get(i).getId());
            oneBean.setChargeItemId(billList.get(i).getChargeItemId());
            oneBean.setStartTime(billList.get(i).getStartTime());
            // Characters 5 to 9 of each timestamp are joined, so for "yyyy-MM-dd..." strings this
            // gives "MM-dd/MM-dd". Both times must be at least 10 characters long.
            oneBean.setTime(billList.get(i).getStartTime().substring(5, 10) + "/" +
                    billList.get(i).getEndTime().substring(5, 10));
            oneBean.setEndTime(billList.get(i).getEndTime());
            oneBean.setBillNo(billList.get(i).getBillNo());
            oneBean.setChargingArea(billList.get(i).getChargingArea());
            oneBean.setCheck(billList.get(i).isCheck());
            oneBean.setBillMethod(billList.get(i).getBillMethod());
            oneBean.setUnitPrice(billList.get(i).getUnitPrice());
            oneBean.setJumpState(billList.get(i).getJumpState());

            if (billIds != null) {
                //判断是否含有已选的账单id
                boolean isHas = billIds.contains(billList.get(i).getId());
                // A bill whose id is in billIds gets check false, which means selected. A bill not
                // in billIds whose jump state is 2 is moved to -1.
                oneBean.setCheck(!isHas);
                if (!isHas && billList.get(i).getJumpState() == 2) {
                    oneBean.setJumpState(-1);
                }
            }
            lists.add(oneBean);
        }
        propertyTimeAdapter.notifyDataSetChanged();
        calculateMoney();
        isCheckAll();
    }
    //计算出选中的账单总价格
    private void calculateMoney() {
        // Amounts are parsed with new BigDecimal(String), so each amount must be a decimal string;
        // a null or non-numeric value throws.
        BigDecimal sum = new BigDecimal(0.0);
        BigDecimal sumJM = new BigDecimal(0.0);
        BigDecimal sumZD = new BigDecimal(0.0);
        // checkBillIds is rebuilt from scratch on every call, in list order, from the ids of the
        // selected bills.
        checkBillIds.clear();

        if (lists == null) {
            return;
        }
        int num = 0;
        for (int ii = 0; ii < lists.size(); ii++) {
            // Only bill rows whose check flag is false are counted. For example, two selected
            // bills with unpaid amounts "10.50" and "3.20" give a sum of 13.70, shown as "¥ 13.70"
            // and "已选2项".
            if (lists.get(ii).getYear() == null && !lists.get(ii).isCheck()) {
                sum = add(sum, new BigDecimal(lists.get(ii).getActualUnpayAmount()));
                sumJM = add(sumJM, new BigDecimal(lists.get(ii).getDeductibleAmount()));
                sumZD = add(sumZD, new BigDecimal(lists.get(ii).getTotalAmount()));

                checkBillIds.add(lists.get(ii).getBillId());
                num += 1;
            }
        }
        mCount = num;
        price = sum;
        priceJM = sumJM;
        priceZD = sumZD;
        tv_price.setText("¥ " + sum);
        tv_count.setText("已选" + num + "项");
        // With nothing selected, the pay button turns gray and stops taking clicks.
        if (num == 0) {
            bt_pay.setBackgroundResource(R.drawable.bg_button_radius16_gray);
            bt_pay.setClickable(false);
        } else {
            bt_pay.setBackgroundResource(R.drawable.bg_button_radius16);
            bt_pay.setClickable(true);
        }
    }

    //金额相加
    private BigDecimal add(BigDecimal one, BigDecimal two) {
        return one.add(two);
    }

    //判断是否重新设置checkBox的按钮样式
    private void isCheckAll() {
        // allchecked starts true and drops to false at any bill row whose check flag is true, that
        // is, any unselected bill. The select-all button flips it.
        allchecked = true;
        for (PropertyTimeNewBean bean : lists) {
            if (bean.getYear() != null) {
                continue;
            }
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

    @Event({R.id.bt_pay, R.id.tv_submit, R.id.rb_no, R.id.tv_re_search})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                if (mCount == 0) {
                    Toast.makeText(this, "请选择缴费周期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Result code 100 carries only the selection. tv_submit below returns 99 and also
                // adds the bill list.
                setResult(100, getIntentData());
                finish();
                break;
            //全选/取消全选
            case R.id.rb_no:
                //status取反
                allchecked = !allchecked;
                // allchecked has already been flipped, so this branch applies the new state: false
                // deselects every row and true selects every row.
                if (!allchecked) { //取消全选
                    for (PropertyTimeNewBean bean : lists) {
                        bean.setCheck(true);
                    }
                    rbNo.setSelected(false);
                } else { //全选
                    for (PropertyTimeNewBean bean : lists) {
                        bean.setCheck(false);
                        // Select-all turns jump state -1 back to 2, undoing the change getNewList
                        // makes for bills outside billIds.
                        if (bean.getJumpState() == -1) {
                            bean.setJumpState(2);
                        }
                    }
                    rbNo.setSelected(true);
                }
                // isCheckAll is not needed here because rbNo was set directly to match allchecked.
                propertyTimeAdapter.notifyDataSetChanged();
                //改变状态后计算金额等
                calculateMoney();
                break;
            case R.id.tv_submit: // 提交筛选
                if (mCount == 0) {
                    Toast.makeText(this, "请选择缴费周期", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = getIntentData();
                // listFragmentBean holds the list from the latest successful amount search, or
                // else the list received in the intent.
                intent.putExtra("billList", (Serializable) listFragmentBean.getBillList());
                setResult(99, intent);
                finish();
                break;
            case R.id.tv_re_search:
                showDialog();
                break;
        }
    }

    //组装返回的选中账单数据
    private Intent getIntentData() {
        String startTime = "";
        String endTime = "";
        // The start time comes from the first selected bill row and the end time from the last one
        // in list order, each cut to its first ten characters.
        for (int ii = 0; ii < lists.size(); ii++) {
            if (lists.get(ii).getYear() == null && !lists.get(ii).isCheck()) {
                if (startTime.isEmpty()) {
                    startTime = lists.get(ii).getStartTime().substring(0, 10);
                }
                endTime = lists.get(ii).getEndTime().substring(0, 10);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("count", mCount);
        intent.putExtra("chargeItemId", chargeItemId);
        // price, priceJM and priceZD are set before any click, because onCreate calls getNewList,
        // which runs calculateMoney on every path.
        intent.putExtra("price", price.toString());
        intent.putExtra("priceJM", priceJM.toString());
        intent.putExtra("priceZD", priceZD.toString());
        intent.putExtra("checkBillIds", (Serializable) checkBillIds);
        return intent;
    }

    //根据金额查询账单对话框
    private void showDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_bill_amount, null);
        hasBillDialog = new CentreDialog(this, dialogView);
        // The dialog can be closed only through its search or cancel buttons.
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();

        EditText et_money = (EditText) dialogView.findViewById(R.id.et_money);
        TextView tv_search = (TextView) dialogView.findViewById(R.id.tv_search);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        //限制输入金额最多保留两位小数
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                int index = string.indexOf(".");
                // index > 0 skips text that starts with the dot.
                if (index > 0) {
                    // 有小数点
                    if (string.length() - index - 1 > 2) {
                        // Only one character is removed per change. For example, "12.345" has the
                        // dot at index 2 and three decimals, so the "5" at index 5 is deleted,
                        // leaving "12.34".
                        editable.delete(index + 3, index + 4);//保留两位小数
                    }
                }
            }
        });

        //根据金额查询账单
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_money.getText().toString();
                // The entered text is sent as it is, even when empty, and the dialog closes before
                // the reply arrives.
                getBillList(s);
                hasBillDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
            }
        });
    }

    //根据金额查询账单请求
    private void getBillList(String money) {
        String[] houseCodes;
        // targetObjId comes from the intent and must be non-null here. When it is empty, an empty
        // array is sent.
        if (!targetObjId.isEmpty()) {
            houseCodes = new String[]{targetObjId};
        } else {
            houseCodes = new String[]{};
        }
        loadingShow();
        new PropertyAPI().receivableListByMoney(money, chargeItemId, houseCode, houseCodes, CommunityId, new ModelCallBackNew<receivableListByMoneyBean>() {
            @Override
            public void callBack(int code, String msg, receivableListByMoneyBean model) {
                loadingHidden();
                if (code == 200) {
                    tv_assign_price.setText(money);
                    // 金额由分转换为元
                    for (receivableListByMoneyBean.BillListEntity b : model.getBillList()) {
                        // Each amount is divided by 100 to two places, rounding half up. For
                        // example, "12345" becomes "123.45" and "5" becomes "0.05".
                        b.setActualUnpayAmount(new BigDecimal(b.getActualUnpayAmount()).divide(new BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP).toString());
                        b.setDeductibleAmount(new BigDecimal(b.getDeductibleAmount()).divide(new BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP).toString());
                        b.setTotalAmount(new BigDecimal(b.getTotalAmount()).divide(new BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP).toString());
                    }
                    // Serializing to JSON and parsing back converts the search beans into
                    // BillListEntity, with fastjson matching fields by name.
                    List<BillListFragmentBean.BillListEntity> newList = JSONObject.parseArray(
                            JSONObject.toJSONString(model.getBillList()), BillListFragmentBean.BillListEntity.class);
                    listFragmentBean.setBillList(newList);
                    // getNewList still applies billIds, so when that earlier list exists, it
                    // decides which of the found bills start selected.
                    getNewList(listFragmentBean.getBillList(), true);
                    calculateMoney();
                } else {
                    toast(msg);
                }
            }

            @Override
            public void callBackFinish() {

            }
        });
    }

}
