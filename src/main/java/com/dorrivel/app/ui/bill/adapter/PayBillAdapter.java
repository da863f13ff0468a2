/*
 * Shows bill lines in one of two layouts chosen once by the type passed to the constructor. Type 0
 * shows the unpaid amount and a start-to-end date range; any other value turns the row into a
 * detail view with unit price, quantity, billing period, account month and total. There are no
 * click handlers or data setters, so the caller owns the list and its refresh.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.BillListFragmentBean;

import java.util.ArrayList;
import java.util.List;

public class PayBillAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BillListFragmentBean> mList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Fixed at construction, so every row of one adapter takes the same branch and the extra views
     * made visible in the other branch never need hiding again.
     */
    private int type = 0;

    public PayBillAdapter(Context context, List<BillListFragmentBean> list, int t) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
        this.type = t;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.jiaofei_pay_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        BillListFragmentBean bean = mList.get(i);
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.item_name.setText(bean.getChargeItemName());
        if (type == 0) {
            holder1.item_money.setText("¥" + bean.getActualUnpayAmount());
            // Keeps the first ten characters of each time, so both times must be at least ten
            // characters long or substring throws.
            String stetDate = bean.getStartTime().substring(0, 10);
            String endDate = bean.getEndTime().substring(0, 10);
            holder1.item_month.setText(stetDate + " 至 " + endDate);
        } else {
            holder1.item_money.setText("");
            // The month view is reused as a unit-price label, and the money view is cleared
            // because the total goes to item_all_price.
            holder1.item_month.setText("单价:");
            holder1.item_unitPrice.setVisibility(View.VISIBLE);
            holder1.item_unitPrice.setText("￥" + bean.getPriceLS());
            holder1.ll_lx.setVisibility(View.VISIBLE);
            holder1.item_count.setText("" + bean.getCountLS());
            holder1.item_zq.setText(bean.getStartTime().substring(0, 10) + " 至 " +
                    bean.getEndTime().substring(0, 10));
            // Keeps the first seven characters of the account date as the month shown.
            holder1.item_gsy.setText(""+bean.getAccountDate().substring(0,7));
            holder1.item_all_price.setText("¥"+bean.getActualUnpayAmount());
        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_name;
        private TextView item_money;
        private TextView item_month;
        private TextView item_unitPrice;
        private RelativeLayout ll_lx;
        private TextView item_count;
        private TextView item_zq;
        private TextView item_gsy;
        private TextView item_all_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_name = (TextView) itemView.findViewById(R.id.tv_name);
            item_money = (TextView) itemView.findViewById(R.id.tv_price);
            item_month = (TextView) itemView.findViewById(R.id.tv_time);
            item_unitPrice = itemView.findViewById(R.id.tv_unitPrice);
            ll_lx = itemView.findViewById(R.id.ll_lx);
            item_count = itemView.findViewById(R.id.tv_num);
            item_zq = itemView.findViewById(R.id.tv_zq);
            item_gsy = itemView.findViewById(R.id.tv_month);
            item_all_price = itemView.findViewById(R.id.tv_all_price);
        }
    }
}
