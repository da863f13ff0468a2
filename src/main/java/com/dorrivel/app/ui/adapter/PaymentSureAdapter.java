/*
 * Binds TemporaryBean items through the zhy CommonAdapter base, which inflates the given layout id
 * and calls convert once for each row.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;

import com.dorrivel.R;
import com.dorrivel.app.model.TemporaryBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 询问是否马上缴费
 */
public class PaymentSureAdapter extends CommonAdapter<TemporaryBean> {
    public PaymentSureAdapter(Context context, int layoutId, List<TemporaryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, TemporaryBean item, int position) {
        viewHolder.setText(R.id.sure_name, item.getItemName());
        // The time shown is the moment of binding, not a value from the item, so a row rebound
        // after scrolling shows a later time.
        Date date = new Date(System.currentTimeMillis());
        viewHolder.setText(R.id.sure_time, new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(date));
        // The shown price is count times price to two decimals; a count of 3 and a price of 1.5
        // show 4.50.
        DecimalFormat df = new DecimalFormat("0.00");
        viewHolder.setText(R.id.sure_price, df.format(item.getCount() * item.getPrice()));
    }
}
