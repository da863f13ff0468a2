/*
 * Shows the detail of one paid property bill, filled from one of two server calls chosen by the
 * extras it is started with: an order lookup by orderNo when billId is absent or empty, otherwise
 * a payment-detail lookup by billId and communityId. Both paths copy the response into header text
 * views and into the shared lists behind the bill and refund RecyclerViews. Those lists are
 * cleared and refilled in place, and only then are the adapters notified. The payment-detail path
 * also drives the invoice section, whose button either opens a reissue-by-email dialog or starts
 * the invoice application screen. A 990 result from that screen reruns the same lookup, and
 * leaving by either back path reports result 100 to the caller.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.model.PaymentDetailBean;
import com.dorrivel.app.model.PropertyHistoryDetailBean;
import com.dorrivel.app.ui.bill.adapter.PropertyHistoryDetailAdapter;
import com.dorrivel.app.ui.bill.adapter.PropertyHistoryRefundAdapter;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.xutils.view.annotation.ViewInject;

public class HistoryDetailActivity extends BaseActivity {
    @ViewInject(R.id.tv_wancheng)
    TextView tv_wancheng;
    @ViewInject(R.id.tv_address)
    TextView tv_address;
    @ViewInject(R.id.tv_name)
    TextView tv_name;
    @ViewInject(R.id.tv_yj)
    TextView tv_yj;
    @ViewInject(R.id.tv_type)
    TextView tv_type;
    @ViewInject(R.id.tv_no)
    TextView tv_no;
    @ViewInject(R.id.rv_bill)
    RecyclerView rv_bill;
    @ViewInject(R.id.rl_invoice)
    RelativeLayout rl_invoice;
    @ViewInject(R.id.tv_status)
    TextView tv_status;
    @ViewInject(R.id.bt_invoice)
    Button bt_invoice;
    @ViewInject(R.id.tv_invoice)
    TextView tv_invoice;
    @ViewInject(R.id.tv_message)
    TextView tv_message;
    @ViewInject(R.id.tv_time)
    TextView tv_time;
    @ViewInject(R.id.tv_sj)
    TextView tv_sj;
    @ViewInject(R.id.rv_refund)
    RecyclerView rv_refund;
    @ViewInject(R.id.rl_refund)
    RelativeLayout rl_refund;
    private PropertyHistoryDetailAdapter historyDetailAdapter;
    private PropertyHistoryRefundAdapter refundAdapter;
    /**
     * Holds whichever dialog was last created, by the error path of getInvoiceData or by
     * showDialog. Each of their listeners dismisses through this field, so a newer dialog replaces
     * the reference to an older one; invoiceSend uses its own local dialog instead.
     */
    private CentreDialog hasBillDialog;
    private String orderNo;
    private String roomId;
    private String billId;
    private String contactName;
    private String contactTel;
    private String address;

    /**
     * Defaults to 1 when the intent has no orderType extra. It is passed to the bill adapter, to
     * the invoice application screen and to the reissue request, and a value of 3 makes
     * getBillIdList copy the extra per-item fields.
     */
    private int orderType = 1;
    /**
     * Backs historyDetailAdapter; both lookups clear and refill this same instance, so assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<PropertyHistoryDetailBean.BillIdListEntity> lists = new ArrayList<>();
    /**
     * Backs refundAdapter and is only filled by getInvoiceData, and only when refundState is
     * non-zero.
     */
    private List<PaymentDetailBean.RefundListEntity> refundList = new ArrayList<>();  //退款信息列表
    private String owner;
    private String communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        roomId = intent.getStringExtra("roomId");
        billId = intent.getStringExtra("billId");
        contactName = intent.getStringExtra("contactName");
        contactTel = intent.getStringExtra("contactTel");
        address = intent.getStringExtra("address");
        // The default of 1 applies when the extra is missing, matching the field's initial value.
        orderType = getIntent().getIntExtra("orderType", 1);
        owner = intent.getStringExtra("owner");
        communityId = intent.getStringExtra("communityId");
        // Adapters are built before any data arrives and hold the lists by reference, so the later
        // notifyDataSetChanged calls are what make fetched rows appear.
        historyDetailAdapter = new PropertyHistoryDetailAdapter(this, lists, orderType);
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setAdapter(historyDetailAdapter);
        rv_bill.setHasFixedSize(true);
        rv_bill.setNestedScrollingEnabled(false);
        refundAdapter = new PropertyHistoryRefundAdapter(this, refundList);
        rv_refund.setLayoutManager(new LinearLayoutManager(this));
        rv_refund.setAdapter(refundAdapter);
        rv_refund.setHasFixedSize(true);
        rv_refund.setNestedScrollingEnabled(false);
        //获取账单信息
        if (billId == null || billId.isEmpty()) {
            // With no billId the screen can only look up by orderNo; this path never shows the
            // refund or invoice sections.
            getData();
        } else {
            // A billId selects the payment-detail lookup, which also needs the communityId taken
            // from the extras.
            getInvoiceData();
        }
    }

    /**
     * Fetches the order by orderNo and fills the header, preferring response fields and falling
     * back to the intent's address, contactName and contactTel when those are null. Amounts are
     * shown exactly as returned, without the divide-by-100 scaling that getInvoiceData applies.
     */
    private void getData() {
        loadingShow();
        new PropertyAPI().orderDetailed(orderNo, new ModelCallBackNew<PropertyHistoryDetailBean>() {
            @Override
            public void callBack(int stateCode, String message, PropertyHistoryDetailBean response) {
                // The loading indicator is hidden before the state check, so it also goes away on
                // failure.
                loadingHidden();
                if (stateCode == 200) {
                    tv_wancheng.setText("已完成");
                    lists.clear();
                    // The response already holds items in the adapter's own type, so no conversion
                    // through getBillIdList is needed here.
                    lists.addAll(response.getBillIdList());
                    historyDetailAdapter.notifyDataSetChanged();
                    tv_address.setText(null == response.getOrderAddress() ? address : response.getOrderAddress());
                    // Phones of 11 or more characters keep the first three characters and
                    // everything from index 7, so 13812345678 shows as 138****5678; shorter
                    // numbers are shown whole.
                    tv_name.setText("缴费人：" + (null == response.getClientName() ? contactName : response.getClientName()) + " " + (null == response.getPhone() ? contactTel :
                            response.getPhone().length() >= 11 ? response.getPhone().substring(0, 3) + "****" + response.getPhone().substring(7) : response.getPhone()));
                    tv_yj.setText("￥" + response.getReceivableMoney());
                    tv_sj.setText("￥" + response.getPaymentAmount());
                    // payType codes 1 to 7 map to WeChat, Alipay, cash, card, UnionPay other,
                    // remittance and cheque; any other code leaves tv_type unchanged.
                    if (response.getPayType() == 1) {
                        tv_type.setText("微信支付");
                    } else if (response.getPayType() == 2) {
                        tv_type.setText("支付宝支付");
                    } else if (response.getPayType() == 3) {
                        tv_type.setText("现金支付");
                    } else if (response.getPayType() == 4) {
                        tv_type.setText("刷卡支付");
                    } else if (response.getPayType() == 5) {
                        tv_type.setText("银联其他支付");
                    } else if (response.getPayType() == 6) {
                        tv_type.setText("汇款支付");
                    } else if (response.getPayType() == 7) {
                        tv_type.setText("支票支付");
                    }

                    tv_time.setText(response.getPaymentDatetime());
                    tv_no.setText(response.getOrderCode() == null || response.getOrderCode().isEmpty() ? "--" : response.getOrderCode());

                    // The order lookup carries no invoice data, so the invoice section is hidden.
                    rl_invoice.setVisibility(View.GONE);
                } else {
                    // Failure only shows the server message as a toast; the screen stays open with
                    // empty fields.
                    Toast.makeText(HistoryDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void callBackFinish() {

            }
        });
    }

    /**
     * Fetches the payment detail by billId and communityId. Besides the header, it fills the
     * refund list, the invoice status and the invoice button's action. On failure it shows a
     * dialog that closes the activity when confirmed.
     */
    private void getInvoiceData() {
        loadingShow();
        new PropertyAPI().getInvoiceDetail(billId, communityId, new ModelCallBackNew<PaymentDetailBean>() {
            @Override
            public void callBack(int stateCode, String message, PaymentDetailBean response) {
                loadingHidden();
                if (stateCode == 200) {
                    // getBillIdList converts the payment rows into the adapter's item type and
                    // refills lists, which must happen before the notify on the next line.
                    getBillIdList(response.getPayDetailsNew());
                    historyDetailAdapter.notifyDataSetChanged();
                    // Community and room names are joined with no separator between them.
                    tv_address.setText(response.getCommunityName() + response.getRoomName());
                    // Unlike getData there is no intent fallback: a null payer name shows as --
                    // and a null phone as empty, and masking follows the same first-three, ****,
                    // from-index-7 rule.
                    tv_name.setText("缴费人：" + (null == response.getPayerName() ? "--" : response.getPayerName()) + " " + (null == response.getPayerPhone() ? "" : response.getPayerPhone().length() >= 11
                            ? response.getPayerPhone().substring(0, 3) + "****" + response.getPayerPhone().substring(7) : response.getPayerPhone()));
                    //退款信息填写
                    if (response.getRefundState() != 0) {
                        // Any non-zero refundState counts as refunded: the refund section is shown
                        // with the server's list and the status text becomes the refund-success
                        // label.
                        rl_refund.setVisibility(View.VISIBLE);
                        refundList.clear();
                        refundList.addAll(response.getRefundList());
                        refundAdapter.notifyDataSetChanged();
                        tv_wancheng.setText("退款成功");
                    } else {
                        tv_wancheng.setText("已完成");
                        rl_refund.setVisibility(View.GONE);
                    }

                    // Amounts come back scaled by 100 and are divided to two decimals with half-up
                    // rounding, so 12345 shows as ￥123.45 and 5 as ￥0.05.
                    BigDecimal bigDecimal1 = new BigDecimal(response.getReceivableAmount());
                    BigDecimal bigDecimal2 = new BigDecimal("100");
                    BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, RoundingMode.HALF_UP);
                    tv_yj.setText("￥" + bigDecimal.toString());
                    // Applies the same scaling to the total amount shown in tv_sj.
                    BigDecimal bigDecimal3 = new BigDecimal(response.getTotalAmount());
                    BigDecimal bigDecimal4 = new BigDecimal("100");
                    BigDecimal bigDecimal5 = bigDecimal3.divide(bigDecimal4, 2, RoundingMode.HALF_UP);
                    tv_sj.setText("￥" + bigDecimal5.toString());
                    // Each comparison puts the constant first, so a null channel matches nothing
                    // and, like any unlisted channel, leaves tv_type unchanged.
                    if ("WECHATPAY".equals( response.getPayChannel())) {
                        tv_type.setText("微信支付");
                    } else if ("ALIPAY".equals( response.getPayChannel())) {
                        tv_type.setText("支付宝支付");
                    } else if ("CASH".equals( response.getPayChannel())) {
                        tv_type.setText("现金支付");
                    } else if ("SWIPE".equals( response.getPayChannel())) {
                        tv_type.setText("刷卡支付");
                    } else if ("UNIONPAY".equals( response.getPayChannel())) {
                        tv_type.setText("银联其他支付");
                    } else if ("BANK".equals( response.getPayChannel())) {
                        tv_type.setText("汇款支付");
                    } else if ("CHEQUE".equals( response.getPayChannel())) {
                        tv_type.setText("支票支付");
                    } else if ("POS".equals( response.getPayChannel())) {
                        tv_type.setText("POS机支付");
                    } else if ("CARRYOVER".equals( response.getPayChannel())) {
                        tv_type.setText("结转支付");
                    } else if ("OTHER".equals( response.getPayChannel())) {
                        tv_type.setText("其他支付");
                    }

                    tv_time.setText(response.getPayTime());
                    tv_no.setText(response.getTradeNo() == null || response.getTradeNo().isEmpty() ? "--" : response.getTradeNo());
                    // Only the first invoice in the list is used for status, type and recipient.
                    if (null != response.getInvoices() && response.getInvoices().size() > 0) {
                        // States 2 and 3 show the button, with 2 relabelled for reissue; states 1,
                        // 4, 5 and 6 hide it; any other state leaves both the status text and the
                        // button as they were.
                        if (response.getInvoices().get(0).getState() == 1) {
                            tv_status.setText("开票中");
                            bt_invoice.setVisibility(View.GONE);
                        } else if (response.getInvoices().get(0).getState() == 2) {
                            tv_status.setText("开票成功");
                            bt_invoice.setText("补发");
                            bt_invoice.setVisibility(View.VISIBLE);
                        } else if (response.getInvoices().get(0).getState() == 3) {
                            tv_status.setText("开票失败");
                            bt_invoice.setVisibility(View.VISIBLE);
                        } else if (response.getInvoices().get(0).getState() == 4) {
                            tv_status.setText("红冲中");
                            bt_invoice.setVisibility(View.GONE);
                        } else if (response.getInvoices().get(0).getState() == 5) {
                            tv_status.setText("已红冲");
                            bt_invoice.setVisibility(View.GONE);
                        } else if (response.getInvoices().get(0).getState() == 6) {
                            tv_status.setText("已作废");
                            bt_invoice.setVisibility(View.GONE);
                        }

                        // Type 3 splits by invoiceTitleType, where 1 gives the personal electronic
                        // label and anything else the enterprise one; types 5 and 6 share the
                        // electronic receipt label; unknown types blank the text.
                        switch (response.getInvoices().get(0).getType()) {
                            case 1:
                                tv_invoice.setText("增值税普通发票");
                                break;
                            case 2:
                                tv_invoice.setText("增值税专用发票");
                                break;
                            case 3:
                                if (response.getInvoices().get(0).getInvoiceTitleType() == 1) {
                                    tv_invoice.setText("电子个票");
                                } else {
                                    tv_invoice.setText("电子企票");
                                }
                                break;
                            case 4:
                                tv_invoice.setText("增值税电子专票");
                                break;
                            case 5:
                            case 6:
                                tv_invoice.setText("电子收据");
                                break;
                            case 7:
                                tv_invoice.setText("纸质收据");
                                break;
                            default:
                                tv_invoice.setText("");
                                break;
                        }

                        tv_invoice.setVisibility(View.VISIBLE);
                        tv_message.setVisibility(View.VISIBLE);
                        // By the ternary's grouping, a null customerName shows targetObjName
                        // alone; otherwise the name is followed by a space and the masked phone,
                        // or by nothing if the phone is null.
                        tv_message.setText(response.getInvoices().get(0).getCustomerName() == null ? response.getTargetObjName() : response.getInvoices().get(0).getCustomerName() + " " + (null != response.getInvoices().get(0).getCustomerPhone() ? (response.getInvoices().get(0)
                                .getCustomerPhone().length() >= 11 ? response.getInvoices().get(0).getCustomerPhone().substring(0, 3) + "****" + response.getInvoices().get(0).getCustomerPhone()
                                .substring(7) : response.getInvoices().get(0).getCustomerPhone()) : ""));
                    } else {
                        // With no invoices the section is made visible and marked not issued; the
                        // apply button is only made visible when nothing was refunded, otherwise
                        // its visibility is left untouched.
                        rl_invoice.setVisibility(View.VISIBLE);
                        tv_status.setText("未开票");
                        if (response.getRefundState() == 0) {
                            bt_invoice.setVisibility(View.VISIBLE);
                        }
                        tv_invoice.setVisibility(View.GONE);
                        tv_message.setVisibility(View.GONE);
                    }
                    // The listener reads this response object, and each successful reload sets a
                    // new listener that replaces the old one.
                    bt_invoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A first invoice in state 2 means one was already issued, so the
                            // button asks for an email to resend it instead of starting a new
                            // application.
                            if (null != response.getInvoices() && !response.getInvoices().isEmpty() && response.getInvoices().get(0).getState() == 2) {
                                showDialog(billId, orderType);
                            } else {
                                Intent intent = new Intent(getActivity(), InvoiceApplyActivity.class);
                                // A room name without a room id blocks the application with a
                                // toast asking the user to go back and refresh; when the room name
                                // is also missing, it still proceeds.
                                if ((response.getRoomId() == null || response.getRoomId().isEmpty()) && response.getRoomName() != null && !response.getRoomName().isEmpty()) {
                                    toast("未获取到房间号，请返回刷新重试");
                                } else {
                                    intent.putExtra("roomId", response.getRoomId());
                                    intent.putExtra("roomName", response.getRoomName());
                                    intent.putExtra("CommunityName", response.getCommunityName());
                                    intent.putExtra("id", billId);
                                    intent.putExtra("targetObjName", response.getPayerName());
                                    intent.putExtra("orderType", orderType);
                                    intent.putExtra("communityId", communityId);
                                    // Request code 990 is matched in onActivityResult, which
                                    // reloads the screen when the application screen returns 990.
                                    startActivityForResult(intent, 990);
                                }
                            }
                        }
                    });
                } else {
                    // The error dialog ignores back presses and outside touches, so its confirm
                    // button is the only way out, and it finishes the activity.
                    View view = View.inflate(HistoryDetailActivity.this, R.layout.dialog_bill_result, null);
                    hasBillDialog = new CentreDialog(HistoryDetailActivity.this, view);
                    hasBillDialog.setCancelable(false);
                    hasBillDialog.setCanceledOnTouchOutside(false);
                    hasBillDialog.show();
                    TextView tv_dialog_bill_result = (TextView) view.findViewById(R.id.tv_dialog_bill_result);
                    TextView tv_dialog_bill_content = (TextView) view.findViewById(R.id.tv_dialog_bill_content);
                    tv_dialog_bill_content.setText(message);
                    tv_dialog_bill_result.setText("确定");
                    tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hasBillDialog.dismiss();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void callBackFinish() {

            }
        });
    }

    /**
     * 重新开票提示弹窗
     */
    private void showDialog(String billId,int type) {
        // Builds a reissue dialog that ignores back presses and outside touches, stored in the
        // shared hasBillDialog field; its cancel button only dismisses it.
        View view = View.inflate(getActivity(), R.layout.dialog_invoice_reapply, null);
        hasBillDialog = new CentreDialog(getActivity(), view);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        TextView tv_dialog_cancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_bill_content = (TextView) view.findViewById(R.id.tv_dialog_bill_content);
        TextView tv_dialog_invoice_send = (TextView) view.findViewById(R.id.tv_dialog_invoice_send);
        EditText et_email = (EditText) view.findViewById(R.id.et_email);
        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
            }
        });
        tv_dialog_bill_content.setText("请输入补开发票接收的邮箱");
        tv_dialog_invoice_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input and an address failing isEmail each show a toast and keep the dialog
                // open; a valid address dismisses it before the request is sent.
                if (!et_email.getText().toString().isEmpty()) {
                    if (isEmail(et_email.getText().toString())) {
                        hasBillDialog.dismiss();
                        invoiceSend(billId, type, et_email.getText().toString());
                    } else {
                        toast("邮箱格式不正确");
                    }
                } else {
                    toast("请输入补开发票接收的邮箱");
                }
            }
        });
    }

    public static final String REGEX_EMAIL = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

    /**
     * Pattern.matches compiles REGEX_EMAIL on each call and is true only when the entire string
     * matches.
     */
    public static boolean isEmail(String string) {
        if (Pattern.matches(REGEX_EMAIL, string)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 补发发票
     */
    private void invoiceSend(String invoiceId, int orderType, String email) {
        // The first argument is the billId from this screen, sent as the invoice id together with
        // the activity's communityId. Whatever the state code, the server message is shown in a
        // centred result dialog closed by its confirm button, and the screen data is not reloaded.
        loadingShow();
        new PropertyAPI().invoiceSend(communityId, invoiceId, orderType, email, new ModelCallBackNew<String>() {
            @Override
            public void callBack(int stateCode, String message, String response) {
                loadingHidden();
                View view = View.inflate(getActivity(), R.layout.dialog_bill_result, null);
                // This local dialog shadows the field, so hasBillDialog keeps referring to the
                // earlier reissue dialog.
                CentreDialog hasBillDialog = new CentreDialog(getActivity(), view);
                hasBillDialog.setCancelable(false);
                hasBillDialog.setCanceledOnTouchOutside(false);
                hasBillDialog.show();
                TextView tv_dialog_bill_result = (TextView) view.findViewById(R.id.tv_dialog_bill_result);
                TextView tv_dialog_bill_content = (TextView) view.findViewById(R.id.tv_dialog_bill_content);
                tv_dialog_bill_content.setText(message);
                tv_dialog_bill_content.setGravity(Gravity.CENTER);
                tv_dialog_bill_result.setText("确定");
                tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hasBillDialog.dismiss();
                    }
                });
            }

            @Override
            public void callBackFinish() {

            }
        });
    }

    /**
     * Rebuilds lists from the payment rows, one item per row in the same order. Start and end
     * times are cut to their first 10 characters, so both must be at least that long when present;
     * the range is set only when both are non-null.
     */
    private void getBillIdList(List<PaymentDetailBean.PayDetailsNewEntity> billIdList) {
        lists.clear();
        for (PaymentDetailBean.PayDetailsNewEntity entity : billIdList) {
            PropertyHistoryDetailBean.BillIdListEntity entity1 = new PropertyHistoryDetailBean.BillIdListEntity();
            entity1.setItemId(entity.getChargeItemId());
            entity1.setItemName(entity.getChargeItemName());
            if (entity.getStartTime() != null && entity.getEndTime() != null) {
                entity1.setBeginEnd(entity.getStartTime().substring(0, 10) + " 至 " + entity.getEndTime().substring(0, 10));
            }

            // Divides by 100 with no fixed scale, so for raw values without decimals 12345 becomes
            // 123.45, 150 becomes 1.5 and 100 becomes 1, whereas the header amounts always keep
            // two decimals.
            BigDecimal bigDecimal = new BigDecimal(entity.getRecPayAmount());
            entity1.setMoney(bigDecimal.divide(new BigDecimal("100")).toString());
            // Only orderType 3 items get the accounting date, unit price and charging count.
            if (orderType == 3) {
                entity1.setAccountDate(entity.getAccountDate());
                entity1.setUnitPrice(entity.getUnitPrice());
                entity1.setNum(entity.getChargingCount());
            }
            lists.add(entity1);
        }
    }

    @Override
    protected void clickBackView(View view) {
        // Both back paths set result 100 before the screen closes.
        setResult(100);
        super.clickBackView(view);
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly rather than the superclass back handling, after setting the same
        // result.
        setResult(100);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 990 result for request 990 reloads, choosing the lookup by the same billId rule
        // as onCreate; other results are ignored.
        if (requestCode == 990 && resultCode == 990) {
            if (billId == null || billId.isEmpty()) {
                getData();
            } else {
                getInvoiceData();
            }
        }
    }
}
