/*
 * Shows a bill confirmation screen built from intent extras: the payer, the address, three amounts
 * and the bill lines, which getList converts for the adapter. On open it loads the other payers
 * for the house. If any exist, tapping the payer row opens a chooser, and the chosen payer
 * replaces the payer fields. Confirming sends updateOrder with the order number, pay type and
 * current payer; only on success does it fetch the order detail and open HistoryDetailActivity.
 * Each finish call here is preceded by setResult(1000), so the caller sees one result code however
 * the screen closes.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.TemporaryAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BillListFragmentBean;
import com.dorrivel.app.model.CreateOrderBean;
import com.dorrivel.app.model.PayerListBean;
import com.dorrivel.app.model.PropertyHistoryDetailBean;
import com.dorrivel.app.ui.bill.adapter.PropertyHistoryDetailAdapter;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PayBillActivity extends BaseActivity {

    @ViewInject(R.id.tv_address)
    TextView tv_address;
    @ViewInject(R.id.tv_name)
    TextView tv_name;
    @ViewInject(R.id.tv_yj)
    TextView tv_yj;
    @ViewInject(R.id.tv_sj)
    TextView tv_sj;
    @ViewInject(R.id.tv_jm)
    TextView tv_jm;
    @ViewInject(R.id.rv_bill)
    RecyclerView rv_bill;
    private PropertyHistoryDetailAdapter historyDetailAdapter;
    private String contactName;
    private String contactTel;
    private String address;
    private String orderNo = "";
    private List<BillListFragmentBean> lists = new ArrayList<>();
    private String receivableMoney;
    private String favourableMoney;
    /**
     * Read again in onCreate with a default of 1, so this 0 is replaced before use. A value of 3
     * makes getList also fill unit price, count and account date.
     */
    private int orderType = 0;
    private String paymentAmount;
    private int payType;
    private int userType = 1;
    @ViewInject(R.id.r1)
    RelativeLayout r1;
    /**
     * Sent as the payer id in updateOrder. It starts as the contactNameId extra and is replaced
     * when a payer is chosen in ChangePersonActivity.
     */
    private String clientId = "";
    private String houseCode;
    private String owner;
    private String communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bill);
        contactName = getIntent().getStringExtra("contactName");
        clientId = getIntent().getStringExtra("contactNameId");
        contactTel = getIntent().getStringExtra("contactTel");
        address = getIntent().getStringExtra("address");
        orderNo = getIntent().getStringExtra("orderNo");
        // The detailList extra must be present, because getList iterates it directly.
        lists = (List<BillListFragmentBean>) getIntent().getSerializableExtra("detailList");
        payType = getIntent().getIntExtra("payType", 0);
        userType = getIntent().getIntExtra("userType", 1);
        orderType = getIntent().getIntExtra("orderType", 1);
        favourableMoney = getIntent().getStringExtra("favourableMoney");
        paymentAmount = getIntent().getStringExtra("paymentAmount");
        receivableMoney = getIntent().getStringExtra("receivableMoney");
        houseCode = getIntent().getStringExtra("houseCode");
        owner = getIntent().getStringExtra("owner");
        communityId = getIntent().getStringExtra("communityId");
        tv_address.setText(address);
        // Numbers of 11 or more characters keep the first three characters, hide characters 3 to 6
        // and keep the rest from index 7, so "12345678901" shows as "123****8901". Shorter numbers
        // are shown unchanged, and a null name or number shows as empty.
        tv_name.setText("缴费人：" + (contactName == null ? "" : contactName) + "  " + (contactTel == null ? "" : (contactTel.length() >= 11 ? contactTel.substring(0, 3) + "****" + contactTel.substring(7, contactTel.length()) : contactTel)));
        tv_yj.setText("¥ " + paymentAmount);
        tv_sj.setText("¥ " + receivableMoney);
        tv_jm.setText("¥ " + favourableMoney);
        historyDetailAdapter = new PropertyHistoryDetailAdapter(this, getList(lists), orderType);
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setAdapter(historyDetailAdapter);
        rv_bill.setHasFixedSize(true);
        rv_bill.setNestedScrollingEnabled(false);
        historyDetailAdapter.notifyDataSetChanged();
        // The payer row stays inert until this request returns at least one payer.
        getPersons(houseCode);
    }

    /**
     * tv_result starts the update-then-detail chain; tv_cancel leaves with the same result code
     * 1000 as the back paths.
     */
    @Event({R.id.tv_result, R.id.tv_cancel})
    private void onClick(View v) {
        if (v.getId() == R.id.tv_result) {
            updateOrder();
        } else if (v.getId() == R.id.tv_cancel) {
            setResult(1000);
            finish();
        }
    }

    /**
     * 数据转换
     */
    private List<PropertyHistoryDetailBean.BillIdListEntity> getList(List<BillListFragmentBean> propertyHistorylists) {
        List<PropertyHistoryDetailBean.BillIdListEntity> lists = new ArrayList<>();
        for (BillListFragmentBean bean : propertyHistorylists) {
            PropertyHistoryDetailBean.BillIdListEntity item = new PropertyHistoryDetailBean.BillIdListEntity();
            // Only the first ten characters of each time are kept, so both times must be at least
            // ten characters long or substring throws.
            item.setBeginEnd(bean.getStartTime().substring(0, 10) + " 至 " + bean.getEndTime().substring(0, 10));
            item.setStartTime(bean.getStartTime().substring(0, 10));
            item.setEndTime(bean.getEndTime().substring(0, 10));
            item.setMoney(bean.getActualUnpayAmount());
            item.setItemName(bean.getChargeItemName());
            if (orderType == 3) {
                // BigDecimal keeps the scale, so a priceLS of "0.35" becomes "35.00" with no
                // binary rounding. A non-numeric priceLS throws NumberFormatException.
                String unitPriceStr = new BigDecimal(bean.getPriceLS()).multiply(new BigDecimal("100")).toString();
                item.setUnitPrice(unitPriceStr);
                item.setNum(bean.getCountLS());
                item.setAccountDate(bean.getAccountDate());
            }
            lists.add(item);
        }
        return lists;
    }

    /**
     * 获取可替换人列表
     */
    private void getPersons(String code) {
        loadingShow();
        TemporaryAPI temporaryAPI = new TemporaryAPI();
        temporaryAPI.temporaryUser(code, new ModelListCallBack<PayerListBean>() {
            @Override
            public void callBack(int suc, String info, final List<PayerListBean> datas) {
                loadingHidden();
                if (suc == 200) {
                    // With an empty list no listener is set, so tapping r1 does nothing.
                    if (datas.size() >= 1) {
                        r1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PayBillActivity.this, ChangePersonActivity.class);
                                // The cast only succeeds if the list the API hands back is
                                // Serializable. ChangePersonActivity reads it under the key
                                // "list".
                                intent.putExtra("list", (Serializable) datas);
                                // Request code 10 is matched in onActivityResult together with
                                // result code 200.
                                startActivityForResult(intent, 10);
                            }
                        });
                    }
                } else {
                    Toast.makeText(PayBillActivity.this, info, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 修改订单
     */

    private void updateOrder() {
        loadingShow();
        PropertyAPI api = new PropertyAPI();
        // Null payer fields are sent as empty strings. clientId and contactName may have been
        // replaced by the chooser since onCreate.
        api.updateOrder(orderNo, payType, clientId == null ? "" : clientId, contactName == null ? "" : contactName, contactTel == null ? "" : contactTel, new ModelCallBackNew<CreateOrderBean>() {
            //修改订单
            @Override
            public void callBack(int suc, String info, CreateOrderBean data) {
                loadingHidden();
                if (suc == 200) {
                    // The order detail is requested only after the update succeeds, so the detail
                    // screen reflects the updated payer.
                    getOrderStatus();
                } else {
                    // Failures are shown in a blocking dialog, and the status code decides whether
                    // the screen closes.
                    showMessageDialog(info, suc);
                }
            }

            @Override
            public void callBackFinish() {
            }
        });
    }

    /**
     * 查询订单的支付结果
     */
    private void getOrderStatus() {
        loadingShow();
        PropertyAPI api = new PropertyAPI();
        api.orderDetailed(orderNo, new ModelCallBackNew<PropertyHistoryDetailBean>() {
            @Override
            public void callBack(int suc, String info, PropertyHistoryDetailBean data) {
                loadingHidden();
                if (suc == 200) {
                    Intent intent = new Intent(PayBillActivity.this, HistoryDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    // roomId and billId are taken from the server's detail, not from this screen's
                    // extras.
                    intent.putExtra("roomId", data.getRoomId());
                    intent.putExtra("billId", data.getBillId());
                    intent.putExtra("contactName", contactName);
                    intent.putExtra("contactTel", contactTel);
                    intent.putExtra("address", address);
                    intent.putExtra("orderType", orderType);
                    intent.putExtra("communityId", communityId);
                    // If the detail screen returns result code 100 for request 99, this screen
                    // closes too.
                    startActivityForResult(intent, 99);
                } else {
                    toast(info);
                }
            }

            @Override
            public void callBackFinish() {
            }
        });
    }

    /**
     * 更新订单提示框
     */
    private void showMessageDialog(String info, final int suc) {
        View viewbill = View.inflate(this, R.layout.dialog_bill_result, null);
        final CentreDialog hasBillDialog = new CentreDialog(this, viewbill);
        // The dialog cannot be dismissed with back or an outside tap, so the user must press the
        // button and the code-600 check always runs.
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        TextView tv_dialog_bill_result = (TextView) viewbill.findViewById(R.id.tv_dialog_bill_result);
        TextView tv_dialog_bill_content = (TextView) viewbill.findViewById(R.id.tv_dialog_bill_content);
        tv_dialog_bill_content.setText(info);
        tv_dialog_bill_result.setText("确定");
        tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
                // Only code 600 closes the screen with result 1000. Any other failure leaves the
                // user here to retry.
                if (suc == 600) {
                    setResult(1000);
                    finish();
                }
            }
        });
    }

    @Override
    protected void clickBackView(View view) {
        // The result is set before the base class handles the back view, so it is in place when
        // the activity finishes.
        setResult(1000);
        super.clickBackView(view);
    }

    @Override
    public void onBackPressed() {
        // super is not called; finish is called directly after the result is set, the same as on
        // cancel.
        setResult(1000);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 is the detail screen; only its result code 100 closes this one.
        if (requestCode == 99) {
            if (resultCode == 100) {
                setResult(1000);
                finish();
            }
        } else if (requestCode == 10 && resultCode == 200 && data != null) {
            // 付款人变更: the payer chosen in ChangePersonActivity is the one sent with updateOrder.
            contactName = data.getStringExtra("contactName");
            contactTel = data.getStringExtra("contactTel");
            // A null clientId from the chooser is sent as an empty string by updateOrder.
            clientId = data.getStringExtra("clientId");
            // Uses the same masking as onCreate; substring(7) is equivalent to substring(7,
            // length).
            tv_name.setText("缴费人：" + (contactName == null ? "" : contactName) + "  " + (contactTel == null ? "" : (contactTel.length() >= 11 ? contactTel.substring(0, 3) + "****" + contactTel.substring(7) : contactTel)));
        }
    }
}
