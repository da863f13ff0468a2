/*
 * Shows a chosen set of prepaid bills grouped by calendar year in a year list. The intent supplies
 * a label, a month count and the bill list. onCreate builds one PreReceiptMonthBean per year, from
 * the first bill's start year to the last bill's end year, and hands them to PaymentYearAdapter.
 * Choosing again returns result code 800; confirming just closes the screen.
 */
package com.dorrivel.app.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PreReceiptMonthBean;
import com.dorrivel.app.ui.adapter.PaymentYearAdapter;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PaymentInfoActivity extends BaseActivity {
    private ImageView ysReturn;
    private TextView projectName;
    private TextView infoName;
    private TextView infoTime;
    private RecyclerView yearRec;
    private Button anew;
    private Button sure;
    private ArrayList<String> yearList = new ArrayList<>();
    private String startTime;
    private String endTime;
    private ArrayList<PreReceiptMonthBean.BillRvListBean> billRvListBeans2;
    private PreReceiptMonthBean billRvListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_info);
        initView();
        Intent intent = getIntent();
        String info = intent.getStringExtra("info");
        int time = intent.getIntExtra("time", 0);
        // Start and end times are split on '-' and the first part is parsed as the year, so each
        // must begin with a year, as in 2023-11.
        List<PreReceiptMonthBean.BillRvListBean> list = (List<PreReceiptMonthBean.BillRvListBean>) intent.getSerializableExtra("list");
        infoName.setText(info);
        infoTime.setText("预收" + time + "个月账单");
        // The title comes from the first bill, so the list needs at least one entry at this point.
        projectName.setText(list.get(0).getChargeItemName() + "");
        ysReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ArrayList<PreReceiptMonthBean> login = new ArrayList<>();

        //按年份把账单分组，从第一条的开始年份到最后一条的结束年份
        if (list.size()>0)
        {
            String[] split1 = list.get(0).getStartTime().split("-");
            String[] split2 = list.get(list.size()-1).getEndTime().split("-");
            int end = Integer.parseInt(split1[0]);
            int end2 = Integer.parseInt(split2[0]);
            ArrayList<PreReceiptMonthBean.BillRvListBean> billRvListBeans = new ArrayList<>();
            // Every year in the range gets a group, even one with no bills: bills that start in
            // 2022 and end in 2024 give three groups, 2022, 2023 and 2024.
            for (int i = end; i <= end2; i++) {
                // The group starts out pointing at a shared empty list, which setBillRvList
                // replaces below with this year's own list.
                billRvListBean = new PreReceiptMonthBean(i + "",billRvListBeans);
                billRvListBeans2 = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    String[] split11 = list.get(j).getStartTime().split("-");
                    String[] split21 = list.get(j).getEndTime().split("-");
                    // A bill is listed only under its start year. A bill from 2023-11 to 2024-01
                    // lands in 2023, not 2024, while one from 2024-02 to 2024-04 lands in 2024.
                    if (split11[0].equals(String.valueOf(i))&&split21[0].equals(String.valueOf(i)))
                    {
                        billRvListBeans2.add(list.get(j));
                    }else if (!split11[0].equals(split21[0])&&String.valueOf(i).equals(split11[0]))
                    {
                        billRvListBeans2.add(list.get(j));
                    }
                }
                billRvListBean.setBillRvList(billRvListBeans2);
                login.add(billRvListBean);
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        yearRec.setLayoutManager(manager);
        PaymentYearAdapter yearAdapter = new PaymentYearAdapter(login, this);
        yearRec.setAdapter(yearAdapter);

        //重新选择
        anew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 800 tells the caller the user wants to choose again; the confirm
                // button sets no result, so the caller gets the default.
                setResult(800);
                finish();
            }
        });
        //确定
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        ysReturn = (ImageView) findViewById(R.id.ys_return);
        projectName = (TextView) findViewById(R.id.project_name);
        infoName = (TextView) findViewById(R.id.info_name);
        infoTime = (TextView) findViewById(R.id.info_time);
        yearRec = (RecyclerView) findViewById(R.id.year_rec);
        anew = (Button) findViewById(R.id.anew);
        sure = (Button) findViewById(R.id.sure);
    }
}
