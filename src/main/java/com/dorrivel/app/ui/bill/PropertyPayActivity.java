/*
 * Shows a set of property bills to be paid, totals them, lets the user pick one of three payment
 * methods, and then creates an order through PropertyAPI before opening either the QR code screen
 * or the payment screen. It has two entry modes, chosen by the shouldPaymentBill extra. In the
 * existing-order mode, amounts, the order number, the QR URL and order details all come from the
 * intent. In the new-bill mode, the bill rows come from the intent and the totals are summed
 * locally. On pay, the new-bill flow first rebuilds billIdList from the rows; temporary bills must
 * also pass a server standard check before the order is created. Result codes 1000 and 999 are
 * handed back to the caller when the screen closes.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.model.BillIdListBean;
import com.dorrivel.app.model.BillListFragmentBean;
import com.dorrivel.app.model.CreateOrderBean;
import com.dorrivel.app.model.HasOrderBean;
import com.dorrivel.app.model.YSPayBean;
import com.dorrivel.app.ui.bill.adapter.PayBillAdapter;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * packageName:com.dorrivel.app.ui.bill
 * description:     物业缴费
 *
 */

public class PropertyPayActivity extends BaseActivity{

    /**
     * These views are filled by xUtils annotation injection; onCreate calls setPayType, which
     * touches rb_sm, right after setContentView, so injection must be done by then.
     */
    @ViewInject(R.id.rv_bill)RecyclerView rvBill;
    @ViewInject(R.id.tv_price) TextView tvPrice;
    @ViewInject(R.id.tv_address) TextView tvAddress;
    @ViewInject(R.id.tv_name) TextView tvname;
    @ViewInject(R.id.tv_yj) TextView tvYJ;
    @ViewInject(R.id.tv_jm) TextView tvJM;
    /**
     * The rl_ rows are the clickable payment-method rows, and each rb_ image next to one shows its
     * selected state through setSelected.
     */
    @ViewInject(R.id.rl_sm) RelativeLayout rl_sm;
    @ViewInject(R.id.rl_xj) RelativeLayout rl_xj;
    @ViewInject(R.id.rl_hk) RelativeLayout rl_hk;
    @ViewInject(R.id.rb_sm) ImageView rb_sm;
    @ViewInject(R.id.rb_xj) ImageView rb_xj;
    @ViewInject(R.id.rb_hk) ImageView rb_hk;

    /**
     * The rows shown by the adapter, and the source for the totals and for billIdList; onCreate
     * either replaces this list from the intent or appends rebuilt rows to it, always before the
     * adapter is created with it.
     */
    private List<BillListFragmentBean> lists = new ArrayList<>();
    private PayBillAdapter payBillAdapter;
    /**
     * Any of these extras may be null; toPayBill swaps several of them for empty strings, but
     * passes CommunityId, houseCode and address through as they are.
     */
    private String CommunityId,CommunityName ,address ,houseCode ,contactTel ,contactName ,targetObjId;
    private String owner;
    /**
     * orderType is 1 for monthly, 2 for prepaid and 3 for temporary bills, per the createOrder
     * argument comment; a userType of 0 changes how the address is shown.
     */
    private int orderType,userType = 1;
    private int advanceMonth = 0;                                   //		预存月份	数字	必填
    private String buildId = "";                                    //		楼栋ID	字符串
    private String unitId = "";                                     //		单元ID	字符串
    private String roomId = "";                                     //		房间ID	字符串	 必填
    /**
     * Set either from intent strings or by calculateMoney, and read with toString when paying, so
     * they must be non-null by the time the pay button is used.
     */
    private BigDecimal priceYJ,priceJM,price;                       //		应缴金额	字符串  优惠金额 缴费金额
    private List<BillIdListBean> billIdList = new ArrayList<>();    //		账单列表	数组    必填
    /**
     * True when the screen is opened for an order that already exists, rather than for a fresh
     * selection of bills.
     */
    private boolean shouldPaymentBill;                              // 待缴账单------ 历史账单           ------ 缴费
    private String qrCodeUrl = "";
    private String orderNo = "";
    private int imgPay = 1;                                         //1 扫码 2 现金 3 好快

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_pay);
        // Selects scan payment by default; the existing-order branch below may hide rows and
        // change this.
        setPayType(1);
        Intent intent = getIntent();
        CommunityId = intent.getStringExtra("CommunityId");
        CommunityName = intent.getStringExtra("CommunityName");
        address = intent.getStringExtra("address");
        houseCode = intent.getStringExtra("houseCode");
        contactTel = intent.getStringExtra("contactTel");               //缴费人电话
        contactName = intent.getStringExtra("contactName");             //缴费人姓名
        targetObjId = intent.getStringExtra("targetObjId");             //缴费约定人id
        orderType = intent.getIntExtra("orderType",1);                 //月度账单 临时账单 预缴
        userType = intent.getIntExtra("userType",1);
        advanceMonth = intent.getIntExtra("advanceMonth",0);
        buildId = intent.getStringExtra("buildId");
        unitId = intent.getStringExtra("unitId");
        roomId = intent.getStringExtra("roomId");
        owner = intent.getStringExtra("owner");
        shouldPaymentBill = intent.getBooleanExtra("shouldPaymentBill",false);
        if (shouldPaymentBill){
            // In the existing-order mode these extras must be present numeric strings, because new
            // BigDecimal rejects null or non-numeric text.
            priceYJ = new BigDecimal(intent.getStringExtra("paymentAmount"));
            priceJM = new BigDecimal(intent.getStringExtra("favourableMoney"));
            price = new BigDecimal(intent.getStringExtra("receivableMoney"));
            qrCodeUrl = intent.getStringExtra("qrCodeUrl");
            orderNo = intent.getStringExtra("orderNo");
            // With the default of 0, neither visibility branch below runs, so all three rows stay
            // shown and imgPay stays 0 until a row is tapped.
            imgPay = intent.getIntExtra("payType",0);
            // Each order detail is converted into a row bean so the same adapter and the same pay
            // extras work for both modes.
            List<HasOrderBean.OrderDetailListEntity> mBillIdList
                    = (List<HasOrderBean.OrderDetailListEntity>) intent.getSerializableExtra("BillIdList");
            for (HasOrderBean.OrderDetailListEntity bill:mBillIdList){
                BillListFragmentBean billListFragmentBean = new BillListFragmentBean();
                billListFragmentBean.setChargeItemName(bill.getItemName());
                billListFragmentBean.setActualUnpayAmount(bill.getMoney());
                // beginEnd must hold a start and an end joined by "至", the same separator
                // setBillIdList writes; "A至B" gives times[0]="A" and times[1]="B", while text
                // without the separator has no times[1].
                String [] times = bill.getBeginEnd().split("至");
                billListFragmentBean.setStartTime(times[0].trim());
                billListFragmentBean.setEndTime(times[1].trim());
                lists.add(billListFragmentBean);
            }
            // A scan order hides the other two rows, so its method can't change; a cash order
            // hides only the scan row and leaves cash and the third method selectable.
            if (imgPay == 1){
                rl_xj.setVisibility(View.GONE);
                rl_hk.setVisibility(View.GONE);
                setPayType(1);
            }else if (imgPay == 2){
                rl_sm.setVisibility(View.GONE);
                setPayType(2);
            }
        }else {
            lists = (List<BillListFragmentBean>) intent.getSerializableExtra("PropertyBillBean");
        }

        // For userType 0 only the community name is shown; any other value appends the address.
        if (userType != 0){
            tvAddress.setText(CommunityName + address);
        }else {
            tvAddress.setText(CommunityName);
        }
        // Masks the middle of phone numbers with at least 11 characters by keeping the first 3
        // characters and everything from index 7, so "12345678901" becomes "123****8901"; shorter
        // numbers are shown whole, and a null value shows as empty.
        tvname.setText("缴费人：" + (null != contactName ? contactName : "") + "  " +
                (null != contactTel ? contactTel.length() >= 11 ?
                        contactTel.substring(0,3) + "****" + contactTel.substring(7) : contactTel : ""));

        // The adapter gets mode 1 for temporary bills and 0 for monthly and prepaid bills.
        if (orderType == 3){                                                   //临时账单
            payBillAdapter = new PayBillAdapter(this,lists,1);
        }else {                                                                 //  月度账单  预缴账单
            payBillAdapter = new PayBillAdapter(this,lists,0);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvBill.setLayoutManager(layoutManager);
        rvBill.setAdapter(payBillAdapter);
        // Only the new-bill flow sums the rows; an existing order shows the amounts it was given.
        if (!shouldPaymentBill){
            calculateMoney();
        }else {
            tvPrice.setText("¥ " + price);
            tvYJ.setText("¥ " + priceYJ);
            tvJM.setText("¥ " + priceJM);
        }


    }

    private BigDecimal add(BigDecimal p1,BigDecimal p2){
        return p1.add(p2);
    }

    /**
     * Sums the unpaid, deductible and total amount strings of every row as BigDecimal, so no
     * floating-point rounding occurs. For example, rows with unpaid "100.50" and "20" give a price
     * of 120.50. If lists is null, it returns before assigning, so the three fields keep whatever
     * they held before.
     */
    private void calculateMoney(){
        BigDecimal price = new BigDecimal(0);
        BigDecimal jm =    new BigDecimal(0);
        BigDecimal yj =    new BigDecimal(0);
        if (lists == null)return;
        for (int i = 0; i < lists.size(); i++) {
            price = add(price,new BigDecimal(lists.get(i).getActualUnpayAmount())); //实际未收金额
            jm = add(jm,new BigDecimal(lists.get(i).getDeductibleAmount()));
            yj = add(yj,new BigDecimal(lists.get(i).getTotalAmount()));
        }
        // The local price shadows the field, hence the explicit this.
        this.price = price;
        priceJM = jm;
        priceYJ = yj;

        tvPrice.setText("¥ " + price);
        tvYJ.setText("¥ " + yj);
        tvJM.setText("¥ " + jm);
    }


    //缴费
    private void toPayBill() {// 账单列表
        // checkStandard has already shown the loader before it calls this, so the check avoids
        // showing it twice.
        if (!isLoadingShow())loadingShow();
        // billIdList must already have been rebuilt by setBillIdList. Null optional strings become
        // empty strings, and CommunityId fills both the community slot and the residential
        // community slot.
        new PropertyAPI().createOrder(
                CommunityId,                                //	社区ID	字符串  必填
                advanceMonth,                               //		预存月份	数字	必填
                buildId == null ? "":buildId,               //		楼栋ID	字符串
                targetObjId == null ? "" : targetObjId,     //		约定人ID	字符串
                roomId == null ? "":roomId,                 //		房间ID	字符串	 必填
                contactName == null ? "":contactName,       //		约定人名称	字符串  约定人姓名
                priceJM.toString(),                         //		优惠金额	字符串
                houseCode,                                  //   定户号
                address,                                    //   房号
                CommunityName + address,

                orderType,                                  //orderType: 1月度账单;3.临时账单;2.预缴账单
                imgPay,                                     //payType: 支付方式
                priceYJ.toString(),                                      //		应缴金额	字符串
                contactTel == null ? "" : contactTel ,      //		缴费人电话	字符串（）
                CommunityId,                                //   小区ID
                price.toString(),

                unitId == null ? "":unitId,


                userType,
                billIdList,                                 //		账单列表	数组    必填
                new ModelCallBackNew<CreateOrderBean>() {
                    @Override
                    public void callBack(int status, String msg, CreateOrderBean createOrderBean) {
                        // The loader is hidden for every status before branching.
                        loadingHidden();
                        // On success the next screen depends on imgPay: 1 opens the QR page with
                        // the QR code from the response, 2 opens PayBillActivity with payType 3,
                        // and any other value uses payType 6.
                        if (status == 200){
                            Intent intent = new Intent();
                            if (imgPay == 1){
                                intent.setClass(PropertyPayActivity.this, ShowQrcodeActivity.class);
                                intent.putExtra("qrCodeUrl",createOrderBean.getRespJson().getBillQRCode());
                            }else if (imgPay == 2){
                                intent.setClass(PropertyPayActivity.this, PayBillActivity.class);
                                intent.putExtra("payType",3);
                            }else {
                                intent.setClass(PropertyPayActivity.this, PayBillActivity.class);
                                intent.putExtra("payType",6);
                            }
                            intent.putExtra("contactName",contactName);
                            intent.putExtra("contactNameId",targetObjId);
                            intent.putExtra("contactTel",contactTel);
                            intent.putExtra("address",CommunityName + address);
                            intent.putExtra("orderNo",createOrderBean.getOrderNo());
                            // The list is sent as a Serializable extra, so its runtime type must
                            // be serializable, as ArrayList is.
                            intent.putExtra("detailList",(Serializable)lists);
                            intent.putExtra("favourableMoney",priceJM.toString());
                            intent.putExtra("paymentAmount",priceYJ.toString());
                            intent.putExtra("receivableMoney",price.toString());
                            intent.putExtra("orderType",orderType);
                            intent.putExtra("houseCode",houseCode);
                            intent.putExtra("userType",userType);
                            intent.putExtra("owner",owner);
                            intent.putExtra("communityId",CommunityId);
                            // Request code 998 is used, but onActivityResult here only calls
                            // super.
                            startActivityForResult(intent,998);
                        }else if (status == 300){
                            showDialog(createOrderBean.getPreTradeId(),createOrderBean.getAppName());
                        }else {
                            // Status 0 makes the message dialog only dismiss itself, leaving the
                            // screen open so the user can retry.
                            showMessageDialog(msg,0);
                        }
                    }

                    @Override
                    public void callBackFinish() {
                    }
                }); // 创建订单
    }

    /**
     * xUtils binds these four view ids to this method; the three rows just switch the payment
     * method.
     */
    @Event(value = {R.id.bt_pay,R.id.rl_sm,R.id.rl_xj,R.id.rl_hk})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.bt_pay: // 缴费
                // An existing order is reopened without creating a new one; orderNo and qrCodeUrl
                // are only filled from the intent in the existing-order branch.
                if (shouldPaymentBill || (!orderNo.isEmpty() && !qrCodeUrl.isEmpty())){
                    Intent intent = new Intent();
                    // A non-empty QR URL always leads to the QR page, whatever imgPay is;
                    // otherwise imgPay 2 maps to payType 3 and any other value to payType 6. No
                    // contactNameId extra is sent on this path.
                    if (qrCodeUrl != null && !qrCodeUrl.isEmpty()){
                        intent.setClass(PropertyPayActivity.this, ShowQrcodeActivity.class);
                        intent.putExtra("qrCodeUrl",qrCodeUrl);
                    }else {
                        if (imgPay == 2){
                            intent.setClass(PropertyPayActivity.this, PayBillActivity.class);
                            intent.putExtra("payType",3);
                        }else {
                            intent.setClass(PropertyPayActivity.this, PayBillActivity.class);
                            intent.putExtra("payType",6);
                        }
                    }
                    intent.putExtra("contactName",contactName);
                    intent.putExtra("contactTel",contactTel);
                    intent.putExtra("address",CommunityName + address);
                    intent.putExtra("orderNo",orderNo);
                    intent.putExtra("detailList",(Serializable)lists);
                    intent.putExtra("favourableMoney",priceJM.toString());
                    intent.putExtra("paymentAmount",priceYJ.toString());
                    intent.putExtra("receivableMoney",price.toString());
                    intent.putExtra("orderType",orderType);
                    intent.putExtra("userType",userType);
                    intent.putExtra("houseCode",houseCode);
                    intent.putExtra("owner",owner);
                    intent.putExtra("communityId",CommunityId);
                    startActivityForResult(intent,998);
                }else {
                    // billIdList is rebuilt from the current rows first. Temporary bills go
                    // through checkStandard, which calls toPayBill only if the server accepts; the
                    // other types create the order directly.
                    setBillIdList();
                    if (orderType == 3){
                         checkStandard();
                    }else {
                        toPayBill();
                    }
                }
                break;
            case R.id.rl_sm: setPayType(1); break;
            case R.id.rl_xj: setPayType(2); break;
            case R.id.rl_hk: setPayType(3); break;
        }
    }

    /**
     * Keeps the three selected images and imgPay in step; a type outside 1 to 3 changes nothing.
     */
    private void setPayType(int type){
        switch (type){
            case 1:
                rb_sm.setSelected(true);
                rb_xj.setSelected(false);
                rb_hk.setSelected(false);
                imgPay = 1;
                break;
            case 2:
                rb_sm.setSelected(false);
                rb_xj.setSelected(true);
                rb_hk.setSelected(false);
                imgPay = 2;
                break;
            case 3:
                rb_sm.setSelected(false);
                rb_xj.setSelected(false);
                rb_hk.setSelected(true);
                imgPay = 3;
                break;
        }
    }

    /**
     * Clears billIdList and rebuilds one request bean per row, with fields that depend on
     * orderType; a type other than 1, 2 or 3 gets only the amount, name and charge item id.
     */
    private void setBillIdList(){
        billIdList.clear();
        for (BillListFragmentBean billListFragmentBean : lists) {
            BillIdListBean billIdListBean = new BillIdListBean();
            billIdListBean.setActualUnpayAmount(billListFragmentBean.getActualUnpayAmount());
            billIdListBean.setChargeItemName(billListFragmentBean.getChargeItemName());
            billIdListBean.setChargeItemId(billListFragmentBean.getChargeItemId());
            if (orderType == 1){
                String billId = "";
                // Joins the bill ids with commas and then drops the last character, so ["a","b"]
                // gives "a,b,", which becomes "a,b". Each monthly row therefore needs at least one
                // id, or the substring end becomes -1.
                for (String string : billListFragmentBean.getBillIds()) {
                    billId = billId + string + ",";
                }
                billIdListBean.setBillIds(billId.substring(0, billId.length() - 1));
                // Start and end times must be at least 10 characters long and begin with a
                // yyyy-MM-dd date, which is reformatted with slashes and joined by "至". On a
                // ParseException, beginEnd is left unset and only the stack trace is printed.
                String startTime = billListFragmentBean.getStartTime().substring(0, 10);
                String endTime = billListFragmentBean.getEndTime().substring(0, 10);
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date data1 = simpleDateFormat.parse(startTime);
                    Date data2 = simpleDateFormat.parse(endTime);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd");
                    billIdListBean.setBeginEnd(simpleDateFormat2.format(data1)+"至"+simpleDateFormat2.format(data2));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else if (orderType == 3){
                // Temporary rows take price, count and payer from their YsPayBean, which must be
                // non-null here.
                billIdListBean.setPrice(billListFragmentBean.getPriceLS());
                billIdListBean.setNum(billListFragmentBean.getCountLS());
                billIdListBean.setPayerId(billListFragmentBean.getYsPayBean().getPayerId());
                billIdListBean.setPayerName(billListFragmentBean.getYsPayBean().getPayerName());

                billIdListBean.setStartTime(billListFragmentBean.getStartTime());
                billIdListBean.setEndTime(billListFragmentBean.getEndTime());
                billIdListBean.setAccountDate(billListFragmentBean.getAccountDate());

                billIdListBean.setUnitPrice(billListFragmentBean.getYsPayBean().getUnitPrice());
                billIdListBean.setEstimated(billListFragmentBean.getEstimated());
            }else if (orderType == 2){
                // Prepaid rows send an empty bill id string and copy the full YsPayBean charge
                // details; tax rate, payer label and pay channel are sent blank.
                billIdListBean.setBillIds("");
                String startTime = billListFragmentBean.getStartTime().substring(0, 10);
                String endTime = billListFragmentBean.getEndTime().substring(0, 10);
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date data1 = simpleDateFormat.parse(startTime);
                    Date data2 = simpleDateFormat.parse(endTime);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd");
                    billIdListBean.setBeginEnd(simpleDateFormat2.format(data1)+"至"+simpleDateFormat2.format(data2));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                YSPayBean ysPayBean = billListFragmentBean.getYsPayBean();
                billIdListBean.setStatutoryBodyId(ysPayBean.getStatutoryBodyId());
                billIdListBean.setCostCenterId(ysPayBean.getCostCenterId());
                billIdListBean.setCostCenterName(ysPayBean.getCostCenterName());
                billIdListBean.setBillMethod(ysPayBean.getBillMethod());
                billIdListBean.setUnitPrice(ysPayBean.getUnitPrice());
                billIdListBean.setTaxRateId("");
                billIdListBean.setTaxRate("");
                billIdListBean.setCommunityId(ysPayBean.getCommunityId());
                billIdListBean.setCommunityName(ysPayBean.getCommunityName());
                billIdListBean.setRoomId(ysPayBean.getRoomId());
                billIdListBean.setRoomName(ysPayBean.getRoomName());
                billIdListBean.setSbAccountId(ysPayBean.getSbAccountId());
                billIdListBean.setPayerType(ysPayBean.getPayerType());
                billIdListBean.setPayerId(ysPayBean.getPayerId());
                billIdListBean.setPayerName(ysPayBean.getPayerName());
                billIdListBean.setApprovedFlag(ysPayBean.getApprovedFlag());
                billIdListBean.setStartTime(billListFragmentBean.getStartTime());
                billIdListBean.setEndTime(billListFragmentBean.getEndTime());
                billIdListBean.setPayerLabel("");
                billIdListBean.setPayeeId(ysPayBean.getPayeeId());
                billIdListBean.setPayeeName(ysPayBean.getPayeeName());
                billIdListBean.setPayChannel("");
                billIdListBean.setChargeStartTime(ysPayBean.getChargeStartTime());
                billIdListBean.setChargeEndTime(ysPayBean.getChargeEndTime());
                billIdListBean.setStatutoryBodyName(ysPayBean.getStatutoryBodyName());
            }
            billIdList.add(billIdListBean);
        }
    }

    /**
     * Joins the charge item ids of billIdList with commas, stripping the trailing comma only when
     * something was added, so ids 7 and 9 give "7,9" and an empty list gives "".
     */
    private void checkStandard(){
        String chargeItemIds = "";
        for (BillIdListBean item: billIdList){
            chargeItemIds = chargeItemIds + item.getChargeItemId() + ",";
        }
        if (chargeItemIds.length() > 0){
            chargeItemIds = chargeItemIds.substring(0, chargeItemIds.length() - 1);
        }
        loadingShow();
        new PropertyAPI().checkStandard(
                chargeItemIds,
                CommunityId,
                roomId == null ? "" : roomId,
                new ModelCallBackNew<String>() {
                    @Override
                    public void callBack(int status, String message, String body) {
                        // Only a body of exactly "true" continues; status is not checked. In that
                        // case the loader stays up for toPayBill, and otherwise it is hidden
                        // before the message is shown.
                        if ("true".equals(body)){
                            toPayBill();
                        }else {
                            loadingHidden();
                            showMessageDialog(message,0);
                        }
                    }

                    @Override
                    public void callBackFinish() {
                    }
                });
    }

    /**
     * Non-cancellable dialog for an order that is already being paid: the first button returns to
     * the list with result 1000, and the second button opens the confirmation in showSureDialog.
     */
    private void showDialog(final String preTradeId, final String appName){
        View dialogView = View.inflate(this,R.layout.dialog_bill_result,null);
        final CentreDialog hasBillDialog = new CentreDialog(this,dialogView);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        final TextView tv_satatus = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_content);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_cancel);

        tv_content.setText("你请求的房间账单已在"+appName+"端进行支付中，请等待支付结果。或立刻发起账单取消，重新生成支付账单。");
        tv_satatus.setText("返回列表页面");
        tv_cancel.setText("取消账单");
        tv_satatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasBillDialog.dismiss();
                setResult(1000);
                finish();
            }
        });
        tv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasBillDialog.dismiss();
                showSureDialog(preTradeId,appName);
            }
        });
    }

    /**
     * Confirms cancellation of the in-progress payment. Confirming calls closeOrder with the
     * preTradeId and appName from the status 300 response; the back button only dismisses the
     * dialog.
     */
    private void showSureDialog(final String preTradeId, final String appName){
        View dialogView = View.inflate(this,R.layout.dialog_bill_result,null);
        final CentreDialog hasBillDialog = new CentreDialog(this,dialogView);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        final TextView tv_satatus = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_content);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_cancel);

        tv_content.setText("确定取消"+address+"房间正在支付中的账单？");
        tv_satatus.setText("确定");
        tv_cancel.setText("返回");
        tv_satatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingShow();
                hasBillDialog.dismiss();
                new PropertyAPI().closeOrder(
                        CommunityId,
                        preTradeId,
                        appName,
                        houseCode,
                        new ModelCallBackNew<String>() {
                    @Override
                    public void callBack(int status, String msg, String body) {
                        loadingHidden();
                        // A successful close returns result 999. A failure passes its real status
                        // to showMessageDialog, so a status of 600 also closes this screen, with
                        // result 1000.
                        if (status == 200){
                            toast("账单取消成功");
                            setResult(999);
                            finish();
                        }else {
                            showMessageDialog(msg,status);
                        }
                    }

                    @Override
                    public void callBackFinish() {
                    }
                });
            }
        });
        tv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasBillDialog.dismiss();
            }
        });
    }

    /**
     * Single-button message dialog that can't be cancelled; only a status of 600 finishes the
     * activity, with result 1000, and every other status just dismisses the dialog.
     */
    private void showMessageDialog(String string,final int status){
        View dialogView = View.inflate(this,R.layout.dialog_bill_result,null);
        final CentreDialog hasBillDialog = new CentreDialog(this,dialogView);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        final TextView tv_satatus = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_content);

        tv_content.setText(string);
        tv_satatus.setText("确定");
        tv_satatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasBillDialog.dismiss();
                if (status == 600){
                    setResult(1000);
                    finish();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * In the existing-order mode, leaving through the back view reports 1000; the new-bill flow
     * leaves the result unset.
     */
    @Override
    protected void clickBackView(View v) {
        if (shouldPaymentBill){
            setResult(1000);
        }
        super.clickBackView(v);
    }

    /**
     * Same result rule as clickBackView, but this finishes directly instead of calling
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        if (shouldPaymentBill){
            setResult(1000);
        }
        finish();
    }

}
