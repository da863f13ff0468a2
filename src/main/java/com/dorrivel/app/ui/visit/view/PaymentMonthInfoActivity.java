/*
 * Shows the details of one bill, picked by index from a list passed in the launching Intent.
 * onCreate sets the layout, binds the views in initView, and then reads the serialized list under
 * "list" and the index under "position". The chosen bill fills the text fields. The billing period
 * is built from the date parts of its start and end times. billMethod values 1 to 8 select a
 * formula label and a unit suffix for the unit price. Tapping the back image finishes the
 * activity.
 */
package com.dorrivel.app.ui.visit.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PreReceiptMonthBean;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.List;

public class PaymentMonthInfoActivity extends BaseActivity {
    private ImageView ysReturn;
    private TextView roomName;
    private TextView sfkm;
    private TextView yfje;
    private TextView zdbh;
    private TextView jfzq;
    private TextView sfzq;
    private TextView fydj;
    private TextView zdje;
    private TextView yhje;
    private TextView jsff;
    private RelativeLayout r1;
    private TextView jfmj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_month_info);
        // Must run after setContentView and before any setText below, or the view fields are still
        // null.
        initView();
        Intent intent = getIntent();
        List<PreReceiptMonthBean.BillRvListBean> list =
                (List<PreReceiptMonthBean.BillRvListBean>) intent.getSerializableExtra("list");
        // Without a "position" extra, the first bill is shown.
        int position = intent.getIntExtra("position", 0);
        ysReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The community and room names are joined with no separator.
        roomName.setText(list.get(position).getCommunityName() + list.get(position).getRoomName());
        sfkm.setText(list.get(position).getChargeItemName() + "");
        yfje.setText(list.get(position).getTotalAmount() + "");
        zdbh.setText(list.get(position).getOutBillNo() + "");
        // Each time keeps only the text before its first space, so a "date time" string shows just
        // its date. A time with no space is kept whole.
        String[] time1 = list.get(position).getStartTime().split(" ");
        String[] time2 = list.get(position).getEndTime().split(" ");
        jfzq.setText(time1[0] + "至" + time2[0]);
        // The charge period shows the same range as the payment period.
        sfzq.setText(time1[0] + "至" + time2[0]);
        jfmj.setText(list.get(position).getChargingArea() + "m²");
        zdje.setText(list.get(position).getTotalAmount() + "");
        // The discount amount is always shown as the fixed text "0.00".
        yhje.setText("0.00");
        // For example, billMethod 1 with unit price 2.5 shows "单价*面积*月" and "2.5元/㎡/月". Values
        // outside 1 to 8 leave both fields with the layout's text.
        if (list.get(position).getBillMethod() == 1) {
            jsff.setText("单价*面积*月");
            fydj.setText(list.get(position).getUnitPrice() + "元/㎡/月");
        } else if (list.get(position).getBillMethod() == 2) {
            jsff.setText("单价*月");
            fydj.setText(list.get(position).getUnitPrice() + "元/月");
        } else if (list.get(position).getBillMethod() == 3) {
            jsff.setText("单价*面积*天");
            fydj.setText(list.get(position).getUnitPrice() + "元/㎡/天");
        } else if (list.get(position).getBillMethod() == 4) {
            jsff.setText("单价*天");
            fydj.setText(list.get(position).getUnitPrice() + "元/天");
        } else if (list.get(position).getBillMethod() == 5) {
            jsff.setText("单价*度");
            fydj.setText(list.get(position).getUnitPrice() + "元/度");
        } else if (list.get(position).getBillMethod() == 6) {
            jsff.setText("单价*m³");
            fydj.setText(list.get(position).getUnitPrice() + "元/m³");
        } else if (list.get(position).getBillMethod() == 7) {
            jsff.setText("单价*吨");
            fydj.setText(list.get(position).getUnitPrice() + "元/吨");
        } else if (list.get(position).getBillMethod() == 8) {
            jsff.setText("固定金额");
            fydj.setText(list.get(position).getUnitPrice() + "元");
        }

    }

    private void initView() {
        // Each view is looked up once here and reused by onCreate.
        ysReturn = (ImageView) findViewById(R.id.ys_return);
        roomName = (TextView) findViewById(R.id.room_name);
        sfkm = (TextView) findViewById(R.id.sfkm);
        yfje = (TextView) findViewById(R.id.yfje);
        zdbh = (TextView) findViewById(R.id.zdbh);
        jfzq = (TextView) findViewById(R.id.jfzq);
        sfzq = (TextView) findViewById(R.id.sfzq);
        fydj = (TextView) findViewById(R.id.fydj);
        zdje = (TextView) findViewById(R.id.zdje);
        yhje = (TextView) findViewById(R.id.yhje);
        jsff = (TextView) findViewById(R.id.jsff);
        r1 = (RelativeLayout) findViewById(R.id.r1);
        jfmj = (TextView) findViewById(R.id.jfmj);
    }
}
