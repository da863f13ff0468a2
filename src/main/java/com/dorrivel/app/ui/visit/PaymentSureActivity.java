/*
 * Shows a payment confirmation for temporary bills: the address text, the total price and a list
 * of the bills passed in the intent. onCreate binds the views, fills the two texts from string
 * extras and feeds the TemporaryBean list to PaymentSureAdapter, which draws one row per bill. The
 * name extra is only written to the log.
 */
package com.dorrivel.app.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.TemporaryBean;
import com.dorrivel.app.ui.adapter.PaymentSureAdapter;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;

public class PaymentSureActivity extends BaseActivity {

    private RelativeLayout rl;
    private TextView tvAddress;
    private TextView tvName;
    private TextView tvPrice;
    private RecyclerView rvBill;
    private TextView tvYj;
    private TextView tvJm;
    private RelativeLayout rlSm;
    private ImageView imgSm;
    private ImageView rbSm;
    private RelativeLayout rlXj;
    private ImageView imgXj;
    private ImageView rbXj;
    private RelativeLayout rlHk;
    private ImageView imgHk;
    private ImageView rbHk;
    private RelativeLayout rlPj;
    private RelativeLayout rlPay;
    private Button btPay;
    /**
     * Replaced in onCreate by the list from the intent extra, so this empty list only holds until
     * then.
     */
    private ArrayList<TemporaryBean> arrayList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sure);
        initView();
        Intent intent = getIntent();
        String project = intent.getStringExtra("project");
        String totalPrice = intent.getStringExtra("totalPrice");
        String name = intent.getStringExtra("name");
        // The extra must be a serialized ArrayList of TemporaryBean; if the extra is missing, this
        // field becomes null before it reaches the adapter.
        arrayList = (ArrayList<TemporaryBean>) intent.getSerializableExtra("list");
        tvAddress.setText(project);
        tvPrice.setText(totalPrice);
        Log.i("1111",name+"");
        // Each bill is drawn with the item_payment_sure row layout.
        PaymentSureAdapter adapter = new PaymentSureAdapter(this, R.layout.item_payment_sure, arrayList);
        // A default LinearLayoutManager stacks the rows vertically.
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        rvBill.setAdapter(adapter);

    }

    /**
     * Looks up the views of activity_payment_sure, so it must run after setContentView, as
     * onCreate does.
     */
    private void initView() {
        rl = (RelativeLayout) findViewById(R.id.rl);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        rvBill = (RecyclerView) findViewById(R.id.rv_bill);
        tvYj = (TextView) findViewById(R.id.tv_yj);
        tvJm = (TextView) findViewById(R.id.tv_jm);
        rlSm = (RelativeLayout) findViewById(R.id.rl_sm);
        imgSm = (ImageView) findViewById(R.id.img_sm);
        rbSm = (ImageView) findViewById(R.id.rb_sm);
        rlXj = (RelativeLayout) findViewById(R.id.rl_xj);
        imgXj = (ImageView) findViewById(R.id.img_xj);
        rbXj = (ImageView) findViewById(R.id.rb_xj);
        rlHk = (RelativeLayout) findViewById(R.id.rl_hk);
        imgHk = (ImageView) findViewById(R.id.img_hk);
        rbHk = (ImageView) findViewById(R.id.rb_hk);
        rlPj = (RelativeLayout) findViewById(R.id.rl_pj);
        rlPay = (RelativeLayout) findViewById(R.id.rl_pay);
        btPay = (Button) findViewById(R.id.bt_pay);
    }
}
