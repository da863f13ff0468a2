/*
 * Binds each PreReceiptHistoryBean order to a row showing payment time, order number, payment
 * method, amount and order status. Coded method and status values are turned into fixed Chinese
 * labels. Row taps are passed to the ClickListener given through setClickListener.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.model.PreReceiptHistoryBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 预收账单的缴费订单记录
 */
public class PreReceiptHistoryAdapter extends CommonAdapter<PreReceiptHistoryBean> {
    public PreReceiptHistoryAdapter(Context context, int layoutId, List<PreReceiptHistoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, PreReceiptHistoryBean item, final int position) {
        // A missing payment time shows "--", so a recycled row does not keep the time of the item
        // it showed before.
        if (item.getPaymentDatetime() != null) {
            viewHolder.setText(R.id.time, item.getPaymentDatetime());
        } else {
            viewHolder.setText(R.id.time, "--");
        }
        viewHolder.setText(R.id.numbering, item.getOrderNo());
        String type = item.getPayType();
        //支付方式 1 微信 2 支付宝 3 现金 4 刷卡 5 银联其他支付方式 6 汇款 7 支票
        if (type == null) {
            viewHolder.setText(R.id.manner, "");
        } else if (type.equals("1")) {
            viewHolder.setText(R.id.manner, "微信支付");
        } else if (type.equals("2")) {
            viewHolder.setText(R.id.manner, "支付宝支付");
        } else if (type.equals("3")) {
            viewHolder.setText(R.id.manner, "现金支付");
        } else if (type.equals("4")) {
            viewHolder.setText(R.id.manner, "刷卡支付");
        } else if (type.equals("5")) {
            viewHolder.setText(R.id.manner, "银联其他支付方式");
        } else if (type.equals("6")) {
            viewHolder.setText(R.id.manner, "汇款支付");
        } else if (type.equals("7")) {
            viewHolder.setText(R.id.manner, "支票支付");
        }
        viewHolder.setText(R.id.money, item.getPaymentAmount());
        //0=待支付，10=已支付，20=已取消，40=退款成功
        String status = item.getOrderStatus();
        // Codes other than 0, 10, 20 and 40 likewise leave the state view unchanged.
        if (status.equals("0")) {
            viewHolder.setText(R.id.state, "待支付");
        } else if (status.equals("10")) {
            viewHolder.setText(R.id.state, "已支付");
        } else if (status.equals("20")) {
            viewHolder.setText(R.id.state, "已取消");
        } else if (status.equals("40")) {
            viewHolder.setText(R.id.state, "退款成功");
        }

        // The listener forwards the position captured when the row was bound, so setClickListener
        // must be called before the first tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.Click(position);
            }
        });
    }

    /**
     * Set from outside through setClickListener; it is read only when a row is tapped.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for row taps, given the position the row was bound at.
     */
    public interface ClickListener {
        void Click(int position);
    }
}
