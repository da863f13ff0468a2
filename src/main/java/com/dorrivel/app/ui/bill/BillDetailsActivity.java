/*
 * Shows one bill read from the launching intent: an address and a charge-item name as strings,
 * plus a serialized PropertyTimeNewBean under "newBean". Amounts get a ￥ prefix, dates are trimmed
 * to their first ten characters and the area is shown to two decimals. The unit price is divided
 * by 100 and labelled according to the bill method code.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PropertyTimeNewBean;
import com.dorrivel.core.act.base.BaseActivity;

import java.math.BigDecimal;

import org.xutils.view.annotation.ViewInject;

public class BillDetailsActivity extends BaseActivity {
    private String address;
    private String chargeItemName;
    @ViewInject(R.id.tv_ff)
    TextView tv_ff;

    @ViewInject(R.id.tv_address)
    TextView tv_address;

    @ViewInject(R.id.tv_name)
    TextView tv_name;

    @ViewInject(R.id.tv_yf)
    TextView tv_yf;

    @ViewInject(R.id.tv_id)
    TextView tv_id;

    @ViewInject(R.id.tv_jtime)
    TextView tv_jtime;

    @ViewInject(R.id.tv_mj)
    TextView tv_mj;

    @ViewInject(R.id.tv_zd)
    TextView tv_zd;
    @ViewInject(R.id.tv_yh)
    TextView tv_yh;
    @ViewInject(R.id.tv_dj)
    TextView tv_dj;

    private PropertyTimeNewBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);
        Intent intent=getIntent();
        address=intent.getStringExtra("address");
        // The bean must be present, because every later field read dereferences it.
        bean=(PropertyTimeNewBean)intent.getSerializableExtra("newBean");
        chargeItemName=intent.getStringExtra("chargeItemName");
        tv_address.setText(address);
        tv_name.setText(chargeItemName);
        tv_yf.setText("￥"+bean.getActualUnpayAmount());
        tv_id.setText(bean.getBillNo());
        // Both times need at least ten characters or substring throws; only that leading part is
        // shown.
        String time1=bean.getStartTime().substring(0,10);
        String time2=bean.getEndTime().substring(0,10);
        tv_jtime.setText(time1+" 至 "+time2);
        // The area string must parse as a number; for example, "85.5" shows as 85.50㎡.
        double d=Double.parseDouble(bean.getChargingArea());
        tv_mj.setText(String.format("%.2f", d)+"㎡");
        tv_zd.setText("￥"+bean.getTotalAmount());
        tv_yh.setText("￥"+bean.getDeductibleAmount());



        // Building the BigDecimal from the string avoids binary floating-point error before
        // rounding.
        BigDecimal b= new BigDecimal(bean.getUnitPrice());
        BigDecimal num1=new BigDecimal("100");
        // A unit price of "1234.5" gives 12.345, which rounds half up to 12.35.
        BigDecimal b1=b.divide(num1,2,BigDecimal.ROUND_HALF_UP);
        // Codes 1–8 each pick a formula label and a matching unit suffix for the price. Any other
        // code leaves both views with their layout text.
        if(bean.getBillMethod()==1){
            tv_ff.setText("单价*面积*月");
            tv_dj.setText(b1.toString()+"元/㎡/月");
        }else if(bean.getBillMethod()==2){
            tv_ff.setText("单价*月");
            tv_dj.setText(b1.toString()+"元/月");
        }else if(bean.getBillMethod()==3){
            tv_ff.setText("单价*面积*天");
            tv_dj.setText(b1.toString()+"元/㎡/天");
        }else if(bean.getBillMethod()==4){
            tv_ff.setText("单价*天");
            tv_dj.setText(b1.toString()+"元/天");
        }else if(bean.getBillMethod()==5){
            tv_ff.setText("单价*度");
            tv_dj.setText(b1.toString()+"元/度");
        }else if(bean.getBillMethod()==6){
            tv_ff.setText("单价*m³");
            tv_dj.setText(b1.toString()+"元/m³");
        }else if(bean.getBillMethod()==7){
            tv_ff.setText("单价*吨");
            tv_dj.setText(b1.toString()+"元/吨");
        }
        else if(bean.getBillMethod()==8){
            tv_ff.setText("固定金额");
            tv_dj.setText(b1.toString()+"元");
        }

    }
}
