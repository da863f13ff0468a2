/*
 * Shows one house's receivable bills in two switchable tabs, each backed by a fragment, with a
 * header built from intent extras. On start it also asks the server whether the house has an
 * unpaid order. If one exists, a blocking dialog offers to pay it (opens the pay screen for
 * request 998) or to cancel it (confirm, then closeOrder). Results from the pay screen either
 * finish this screen with result 1000 or refresh the existing tab fragments. Request-100 results
 * are forwarded to the tab fragment chosen by result code.
 */
package com.dorrivel.app.ui.bill;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.model.HasOrderBean;
import com.dorrivel.app.ui.bill.fragment.AmountFragment;
import com.dorrivel.app.ui.bill.fragment.BillListFragment;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseActivity;

import java.io.Serializable;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class YingshouListActivity extends BaseActivity {

    @ViewInject(R.id.tv_address)
    private TextView tv_address;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_tel)
    private TextView tv_tel;
    @ViewInject(R.id.ll_num)
    private LinearLayout ll_num;
    @ViewInject(R.id.ll_time)
    private LinearLayout ll_time;
    @ViewInject(R.id.tv_time_bill)
    private TextView tv_time_bill;
    @ViewInject(R.id.tv_num_bill)
    private TextView tv_num_bill;
    @ViewInject(R.id.tv_owner)
    private TextView tv_owner;
    @ViewInject(R.id.img_zd)
    private ImageView img_zd;
    @ViewInject(R.id.img_zq)
    private ImageView img_zq;

    /**
     * Assigned on every showFragment call; getAllMoney and onActivityResult read it without a null
     * check and rely on onCreate having called showFragment(0) first.
     */
    private FragmentManager fragmentManager;
    private String CommunityId;
    private String houseCode;
    private String address;
    private String contactTel;
    private String contactName;
    private String targetObjId;
    private String CommunityName;
    private String owner;
    /**
     * Holds only the first "pending order" dialog so onActivityResult can dismiss it after
     * returning from the pay screen.
     */
    private CentreDialog hasBillDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yingshou_list);
        Intent intent = getIntent();
        CommunityId = intent.getStringExtra("CommunityId");
        CommunityName = intent.getStringExtra("CommunityName");
        address = intent.getStringExtra("address");
        houseCode = intent.getStringExtra("houseCode");
        contactTel = intent.getStringExtra("contactTel");
        contactName = intent.getStringExtra("contactName");
        targetObjId = intent.getStringExtra("targetObjId");
        owner = intent.getStringExtra("owner");
        // Missing parts become empty strings, so a null address still shows e.g. "CommunityName-"
        // rather than "null".
        tv_address.setText((CommunityName == null ? "" : CommunityName) + "-" + (address == null ? "" : address));
        tv_name.setText("缴费人：" + (contactName == null ? "--" : contactName));
        // The phone view is hidden for null or empty numbers, but its text is still set below, so
        // a null number writes "--" into a hidden view.
        if (contactTel == null || contactTel.isEmpty())
            tv_tel.setVisibility(View.GONE);
        // Numbers of 11 or more characters are masked: "13812345678" becomes "138" + "****" +
        // substring(7) = "138****5678"; shorter numbers are shown unchanged.
        tv_tel.setText(contactTel == null ? "--" : contactTel.length() >= 11 ? (contactTel.substring(0, 3) + "****" + contactTel.substring(7)) : contactTel);
        // Select and show tab 0 before the network check, so fragmentManager is set and tag_0
        // exists by the time any result or getAllMoney call needs them.
        setChecked(0);
        showFragment(0);
        getOrder();
    }

    /**
     * 获取是否有未支付的账单
     */
    private void getOrder() {
        PropertyAPI api = new PropertyAPI();
        // A null targetObjId is sent as an empty string; houseCode is passed as received.
        api.payOrder(houseCode, targetObjId == null ? "" : targetObjId, new ModelCallBackNew<HasOrderBean>() {
            @Override
            public void callBack(int status, String msg, HasOrderBean data) {
                // Only status 200 with non-null data means an unpaid order exists; status 200 with
                // null data does nothing, and any other status just toasts the server message.
                if (status == 200) {
                    if (data != null) {
                        // Builds the pay-screen intent now but starts it only when the user taps
                        // "去支付" in the dialog.
                        Intent intent = new Intent(YingshouListActivity.this, PropertyPayActivity.class);
                        intent.putExtra("address", address);
                        intent.putExtra("houseCode", houseCode);
                        intent.putExtra("contactTel", contactTel);
                        intent.putExtra("contactName", contactName);
                        intent.putExtra("owner", owner);
                        intent.putExtra("targetObjId", targetObjId);
                        intent.putExtra("CommunityId", CommunityId);
                        intent.putExtra("CommunityName", CommunityName);
                        intent.putExtra("receivableMoney", data.getReceivableMoney());
                        intent.putExtra("favourableMoney", data.getFavourableMoney());
                        intent.putExtra("paymentAmount", data.getPaymentAmount());
                        intent.putExtra("shouldPaymentBill", true);
                        intent.putExtra("qrCodeUrl", data.getUnionQrCode());
                        intent.putExtra("orderNo", data.getOrderNo());
                        intent.putExtra("orderType", 1);
                        // payType is 1 when the order carries a non-empty QR code, otherwise 2.
                        if (data.getUnionQrCode()!=null&&!data.getUnionQrCode().isEmpty()){
                            intent.putExtra("payType", 1);
                        }else {
                            intent.putExtra("payType", 2);
                        }
                        // The cast succeeds only if the list object is Serializable at runtime;
                        // otherwise it throws ClassCastException here.
                        intent.putExtra("BillIdList", (Serializable) data.getOrderDetailList());
                        showDialog(intent,data.getPreTradeId());
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void callBackFinish() {

            }
        });
    }

    /**
     * 跳转到支付界面
     */
    private void showDialog(final Intent intent,String preTradeId) {
        View dialogView = View.inflate(YingshouListActivity.this, R.layout.dialog_bill_result, null);
        // Not cancelable by back or outside touch, so the user must choose pay or cancel.
        hasBillDialog = new CentreDialog(this, dialogView);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        TextView tv_dialog_bill_result = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView tv_dialog_bill_content = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_content);
        TextView tv_dialog_bill_cancel = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_cancel);
        tv_dialog_bill_content.setText("该房间有未支付的账单，需先进行支付。");
        tv_dialog_bill_result.setText("去支付");
        tv_dialog_bill_cancel.setText("取消支付");
        tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 998 is matched in onActivityResult; this dialog stays open while
                // the pay screen runs.
                startActivityForResult(intent, 998);
            }
        });
        tv_dialog_bill_cancel.setVisibility(View.VISIBLE);
        tv_dialog_bill_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
                // The pending order is identified by preTradeId; the fixed app name string is
                // passed through to closeOrder.
                showSureDialog(preTradeId,"亿管家");
            }
        });
    }

    private void showSureDialog(final String preTradeId, final String appName) {
        View dialogView = View.inflate(YingshouListActivity.this, R.layout.dialog_bill_result, null);
        // This local dialog shadows the field, so the field keeps pointing at the first dialog,
        // which is already dismissed here.
        final CentreDialog  hasBillDialog = new CentreDialog(this, dialogView);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        TextView tv_dialog_bill_result = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView tv_dialog_bill_content = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_content);
        TextView tv_dialog_bill_cancel = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_cancel);
        // A null address is concatenated as the text "null".
        tv_dialog_bill_content.setText("确定取消"+address+"房间正在支付中的账单？");
        tv_dialog_bill_result.setText("确定");
        tv_dialog_bill_cancel.setText("返回");
        tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown before the dialog closes and hidden at the start of the
                // callback, whatever the status.
                loadingShow();
                hasBillDialog.dismiss();
                PropertyAPI api = new PropertyAPI();
                api.closeOrder(CommunityId, preTradeId, appName,houseCode, new ModelCallBackNew<String>() {
                    @Override
                    public void callBack(int status, String msg, String data) {
                        loadingHidden();
                        if (status == 200) {
                            // On success the screen stays open and the tabs are not refreshed.
                            toast("账单取消成功");
                        } else {
                            // The status is passed along so the message dialog can decide what
                            // result to return.
                            showMessageDialog(msg,status);
                        }
                    }

                    @Override
                    public void callBackFinish() {

                    }
                });
            }
        });
        tv_dialog_bill_cancel.setVisibility(View.VISIBLE);
        tv_dialog_bill_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
                // "返回" leaves the screen without cancelling the order.
                finish();
            }
        });
    }

    /**
     * Shows a server error with a single confirm button; the cancel view is left as the layout
     * defines it. Confirming always finishes the activity.
     */
    private void showMessageDialog(final String msg, final int status) {
        View dialogView = View.inflate(YingshouListActivity.this, R.layout.dialog_bill_result, null);
        final CentreDialog  hasBillDialog = new CentreDialog(this, dialogView);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        TextView tv_dialog_bill_result = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView tv_dialog_bill_content = (TextView) dialogView.findViewById(R.id.tv_dialog_bill_content);
        tv_dialog_bill_content.setText(msg);
        tv_dialog_bill_result.setText("确定");
        tv_dialog_bill_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
                // Status 600 reports result 1000, the same code used after a pay-screen result of
                // 1000, before finishing.
                if (status == 600) {
                    setResult(1000);
                }
                finish();
            }
        });
    }

    /**
     * Bound by xUtils to clicks on the ll_time tab; selects tab 0.
     */
    @Event(R.id.ll_time)
    private void timeBill(View view) {
        setChecked(0);
        showFragment(0);
    }

    /**
     * Bound by xUtils to clicks on the ll_num tab; selects tab 1.
     */
    @Event(R.id.ll_num)
    private void numBill(View view) {
        setChecked(1);
        showFragment(1);
    }

    /**
     * 查看历史账单
     */
    @Event(R.id.titleRightTv)
    private void onHistoryClick(View view) {
        Intent intent = new Intent(this, PropertyHistoryActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("houseCode", houseCode);
        intent.putExtra("contactName", contactName);
        // CommunityId is sent under the key "projectId", unlike the "CommunityId" key used for the
        // pay screen and fragments.
        intent.putExtra("projectId", CommunityId);
        intent.putExtra("contactTel", contactTel);
        intent.putExtra("owner", owner);
        startActivity(intent);
    }

    /**
     * Restyles both tabs so exactly one looks selected; values other than 0 or 1 change nothing.
     */
    private void setChecked(int i) {
        switch (i) {
            case 0:
                ll_time.setBackgroundResource(R.drawable.bg_checked_radius5);
                tv_time_bill.setTextColor(getResources().getColor(R.color.bill_orange));
                ll_num.setBackgroundResource(R.drawable.bg_white_radius5);
                tv_num_bill.setTextColor(getResources().getColor(R.color.color_000000));
                img_zq.setImageResource(R.drawable.ys_clicon_zq);
                img_zd.setImageResource(R.drawable.ys_icon_zd);
                break;
            case 1:
                ll_num.setBackgroundResource(R.drawable.bg_checked_radius5);
                tv_num_bill.setTextColor(getResources().getColor(R.color.bill_orange));
                ll_time.setBackgroundResource(R.drawable.bg_white_radius5);
                tv_time_bill.setTextColor(getResources().getColor(R.color.color_000000));
                img_zq.setImageResource(R.drawable.ys_icon_zq);
                img_zd.setImageResource(R.drawable.ys_cliicon_zd);
                break;
        }
    }

    /**
     * Reuses fragments found by tag instead of recreating them, so a tab keeps its state when the
     * user switches back and forth.
     */
    private void showFragment(int i) {
        fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment show = null;//找到要显示的
        // Checks tags tag_0 to tag_2 and hides every existing one except the requested index; only
        // tag_0 and tag_1 are created in this method.
        for (int j = 0; j <= 2; j++) {
            Fragment channelById = fragmentManager.findFragmentByTag(getFragmentTag(j));
            if (channelById != null) {
                if (j != i) {
                    ft.hide(channelById);
                } else {
                    show = channelById;//找到要显示的
                }
            }
        }
        if (show != null) {//要显示的已经创建
            ft.show(show);
        } else {//要显示的没有创建
            switch (i) {
                // Both tab fragments receive the same eight string arguments from the intent
                // extras.
                case 0:
                    show = new BillListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("CommunityId", CommunityId);
                    bundle.putString("houseCode", houseCode);
                    bundle.putString("address", address);
                    bundle.putString("contactTel", contactTel);
                    bundle.putString("contactName", contactName);
                    bundle.putString("targetObjId", targetObjId);
                    bundle.putString("CommunityName", CommunityName);
                    bundle.putString("owner", owner);
                    show.setArguments(bundle);
                    break;
                case 1:
                    show = new AmountFragment();
                    bundle = new Bundle();
                    bundle.putString("CommunityId", CommunityId);
                    bundle.putString("houseCode", houseCode);
                    bundle.putString("address", address);
                    bundle.putString("contactTel", contactTel);
                    bundle.putString("contactName", contactName);
                    bundle.putString("targetObjId", targetObjId);
                    bundle.putString("CommunityName", CommunityName);
                    bundle.putString("owner", owner);
                    show.setArguments(bundle);
                    break;
            }
            // An index other than 0 or 1 leaves show null, so nothing is added and the transaction
            // only hides fragments.
            if (show != null) {
                ft.add(R.id.fragment, show, getFragmentTag(i));
            }
        }
        // Commits even after the activity state is saved; such a transaction may be lost if the
        // activity is later restored.
        ft.commitAllowingStateLoss();
    }

    private String getFragmentTag(int i) {
        return "tag_" + i;
    }

    /**
     * Returns the value computed by the tag_0 list fragment; it needs showFragment to have run and
     * tag_0 to exist, else it throws NullPointerException.
     */
    public String getAllMoney() {
        BillListFragment fragment = (BillListFragment) fragmentManager.findFragmentByTag(getFragmentTag(0));
        return fragment.getAllMoney();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 results are routed by result code: 100 goes to the tag_0 fragment, 99 to the
        // tag_1 fragment, and both require non-null data.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(getFragmentTag(0));
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 100 && resultCode == 99 && data != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(getFragmentTag(1));
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 998 && resultCode == 1000) {
            if (hasBillDialog != null) {
                hasBillDialog.dismiss();
            }
            setResult(1000);
            finish();
        }else if (requestCode == 998 && resultCode == 999) {
            if (hasBillDialog != null) {
                hasBillDialog.dismiss();
            }
            BillListFragment fragment = (BillListFragment) fragmentManager.findFragmentByTag(getFragmentTag(0));
            if (fragment != null) {
                fragment.refresh();
            }
            AmountFragment fragment1 = (AmountFragment) fragmentManager.findFragmentByTag(getFragmentTag(1));
            if (fragment1 != null) {
                fragment1.refresh();
            }
        }
    }
}
