/*
 * Lets a user pick one of three charge items and a month count from 1 to 24 for a room, asks the
 * server for the pre-receipt amount, and opens a details screen with the result. onCreate reads
 * the room, payer and charge-item extras, fills the header, and wires the item tabs, the month
 * field and the search button. Search calls getBillList, whose callback builds the details intent.
 * A result of 1000 coming back from the details screen is passed on to this screen's caller, and
 * this screen closes as well.
 */
package com.dorrivel.app.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.api.PreReceiptAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.model.PreReceiptBean;
import com.dorrivel.app.model.PreReceiptMonthBean;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.List;

/**
 * 预收查询
 */

public class PreReceiptInquiryActivity extends BaseActivity {
    private Button ysSearch; //查询
    private ImageView ysReturn; //返回
    private TextView ysHistory;//历史预收记录
    private LinearLayout ysNum;
    private TextView num;
    private TextView tvSpace; //房间信息
    private TextView tvName; //姓名
    private ImageView imgPhone;
    private TextView tvPhone; //电话
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private EditText edTime;
    /**
     * Charge items passed in by the caller; entries 0, 1 and 2 back the three tabs, so the list
     * needs at least three entries.
     */
    private List<PreReceiptBean.ChargeItemsEntity> chargeList;
    /**
     * Taken from the launching intent so they can be forwarded to the history and details screens.
     */
    private String name, phone, info, roomId, projectId, projectName, ownerId, owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_receipt_inquiry);
        initView();
        Intent intent = getIntent();
        name = intent.getStringExtra("name");//姓名
        phone = intent.getStringExtra("phone");//电话
        info = intent.getStringExtra("info");//房间信息
        roomId = intent.getStringExtra("roomId");
        projectId = intent.getStringExtra("projectId");
        projectName = intent.getStringExtra("projectName");
        ownerId = intent.getStringExtra("ownerId");
        owner = intent.getStringExtra("owner");
        // The extra must hold a Serializable list; the cast is unchecked, so the element type is
        // only tested when an item is read.
        chargeList = (List<PreReceiptBean.ChargeItemsEntity>) intent.getSerializableExtra("chargeList");
        tvSpace.setText(info);
        // A missing name shows as "--" after the label.
        tvName.setText("缴费人：" + (name == null ? "--" : name));
        // With no phone extra, both the number and its icon are hidden rather than left blank.
        if (phone == null) {
            tvPhone.setVisibility(View.GONE);
            imgPhone.setVisibility(View.GONE);
        } else {
            // Numbers of 11 or more characters have characters 3 to 6 replaced by ****, so
            // 12345678901 shows as 123****8901; shorter numbers are shown as given.
            tvPhone.setText(phone == null ? "" : phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        }
        // The first tab starts selected, and each tab click selects only itself, so exactly one
        // tab is selected at any time; search and the result callback rely on this to pick an item
        // id.
        tv1.setSelected(true);
        tv2.setSelected(false);
        tv3.setSelected(false);
        // Tab n shows the name of chargeList entry n-1.
        tv1.setText(chargeList.get(0).getChargeItemName());
        tv2.setText(chargeList.get(1).getChargeItemName());
        tv3.setText(chargeList.get(2).getChargeItemName());
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setSelected(false);
                tv2.setSelected(true);
                tv3.setSelected(false);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(true);
            }
        });
        ysReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the history list for this room; the room id is sent under the key "room", not
        // "roomId".
        ysHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHistory = new Intent(getActivity(), PreReceiptHistoryActivity.class);
                intentHistory.putExtra("name", name);
                intentHistory.putExtra("phone", phone);
                intentHistory.putExtra("info", info);
                intentHistory.putExtra("room", roomId);
                intentHistory.putExtra("owner", owner);
                intentHistory.putExtra("projectId", projectId);
                startActivity(intentHistory);
            }
        });
        edTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty input is range-checked, and values outside 1-24 are cleared with
                // a toast. For example, 30 fails the check and the field is emptied; because
                // setText re-enters this watcher with empty text, the month summary row ends up
                // hidden.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (Integer.parseInt(editable.toString()) <= 0 || Integer.parseInt(editable.toString()) > 24) {
                        edTime.setText("");
                        Toast.makeText(PreReceiptInquiryActivity.this, "请输入1-24月之间的月份", Toast.LENGTH_SHORT).show();
                    }
                }

                // The summary row mirrors the field: it is visible with, for example, "6个月" when
                // text is present, and hidden when the field is empty.
                num.setText(edTime.getText().toString() + "个月");
                if (!edTime.getText().toString().isEmpty()) {
                    num.setText(edTime.getText().toString() + "个月");
                    ysNum.setVisibility(View.VISIBLE);
                } else {
                    ysNum.setVisibility(View.GONE);
                }
            }
        });
        ysSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = edTime.getText().toString();
                // Search needs a month count and a selected tab; otherwise it only shows a toast.
                if (time.equals("") || (!tv1.isSelected() && !tv2.isSelected() && !tv3.isSelected())) {
                    Toast.makeText(PreReceiptInquiryActivity.this, "请先选择信息", Toast.LENGTH_SHORT).show();
                } else {
                    // The id of the charge item behind the selected tab is sent together with the
                    // month count and the room.
                    String itemId = "";
                    if (tv1.isSelected()) {
                        itemId = chargeList.get(0).getChargeItemId();
                    } else if (tv2.isSelected()) {
                        itemId = chargeList.get(1).getChargeItemId();
                    } else if (tv3.isSelected()) {
                        itemId = chargeList.get(2).getChargeItemId();
                    }
                    getBillList(Integer.parseInt(edTime.getText().toString()), itemId, roomId);
                }
            }
        });
    }

    /**
     * Shows the loading indicator and asks the server for the pre-receipt amount of itemId over
     * monthS months for the room and project. The callback hides the indicator before it handles
     * the result.
     */
    private void getBillList(int monthS, String itemId, final String roomId) {
        loadingShow();
        PreReceiptAPI preReceiptAPI = new PreReceiptAPI();
        preReceiptAPI.preReceiptMonth(monthS, itemId, roomId, projectId, new ModelCallBackNew<String>() {
            @Override
            public void callBack(int code, String message, String data) {
                loadingHidden();
                if (code == 200) {
                    // A 200 response is parsed from JSON, and a null result shows a "no
                    // pre-receipt fee" dialog instead of opening details. Any other code shows the
                    // server message in a dialog.
                    PreReceiptMonthBean preReceiptMonthBean = new Gson().fromJson(data, PreReceiptMonthBean.class);
                    if (preReceiptMonthBean != null) {
                        Intent intent = new Intent(getActivity(), PreReceiptDetailsActivity.class);
                        // The month text is read from the field when the response arrives, not
                        // when search was pressed.
                        intent.putExtra("time", edTime.getText().toString());
                        intent.putExtra("roomid", roomId);
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        intent.putExtra("info", info);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("ownerId", ownerId);
                        intent.putExtra("owner", owner);
                        intent.putExtra("preReceiptMonthBean", preReceiptMonthBean);
                        // The item id is read again from the tab that is selected now, not taken
                        // from the itemId argument.
                        if (tv1.isSelected()) {
                            intent.putExtra("itemId", chargeList.get(0).getChargeItemId());
                        } else if (tv2.isSelected()) {
                            intent.putExtra("itemId", chargeList.get(1).getChargeItemId());
                        } else if (tv3.isSelected()) {
                            intent.putExtra("itemId", chargeList.get(2).getChargeItemId());
                        }
                        // Request code 998 is matched in onActivityResult.
                        startActivityForResult(intent, 998);
                    } else {
                        dialogMessage("没有预收费用");
                    }
                } else {
                    dialogMessage(message);
                }
            }

            @Override
            public void callBackFinish() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the details screen ends with result 1000, this screen reports 1000 to its own
        // caller and closes, so the whole flow unwinds. Any other result leaves this screen open.
        if (requestCode == 998) {
            if (resultCode == 1000) {
                setResult(1000);
                finish();
            }
        }
    }

    /**
     * Binds every view field from the layout; onCreate calls it before any field is used.
     */
    private void initView() {
        ysSearch = (Button) findViewById(R.id.ys_search);
        ysReturn = (ImageView) findViewById(R.id.ys_return);
        ysHistory = (TextView) findViewById(R.id.ys_history);
        ysNum = (LinearLayout) findViewById(R.id.ys_num);
        num = (TextView) findViewById(R.id.num);
        tvSpace = (TextView) findViewById(R.id.tv_space);
        tvName = (TextView) findViewById(R.id.tv_name);
        imgPhone = (ImageView) findViewById(R.id.img_phone);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        edTime = (EditText) findViewById(R.id.ed_time);
    }
}
