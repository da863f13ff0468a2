/*
 * Shows one row per bill of a PreReceiptMonthBean, giving the bill's start and end as month-day
 * text plus its total amount, and opens PaymentMonthInfoActivity when a row is tapped.
 * onCreateViewHolder inflates item_moth. onBindViewHolder turns the two timestamps into text and
 * wires the click. getItemCount follows the size of the list handed to the constructor, which the
 * adapter keeps by reference.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PreReceiptMonthBean;
import com.dorrivel.app.ui.visit.view.PaymentMonthInfoActivity;

import java.io.Serializable;
import java.util.List;

public class PaymentMothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PreReceiptMonthBean.BillRvListBean> listBeans;
    private Context context;

    public PaymentMothAdapter(List<PreReceiptMonthBean.BillRvListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_moth, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Each timestamp is cut at its first space to drop the time part, then split on '-',
            // and fields 1 and 2 are kept. A value shaped yyyy-MM-dd HH:mm:ss therefore yields
            // MM-dd, so every value needs at least two dashes before its first space.
            String[] ss = listBeans.get(position).getStartTime().split(" ");
            String[] split = ss[0].split("-");
            String[] s = listBeans.get(position).getEndTime().split(" ");
            String[] end = s[0].split("-");
            viewHolder.moth.setText(split[1] + "-" + split[2] + "至" + end[1] + "-" + end[2]);
            // Appending an empty string makes the amount a String, so the CharSequence overload of
            // setText is used rather than one taking a resource id.
            viewHolder.money.setText(listBeans.get(position).getTotalAmount() + "");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped position and the whole list travel to PaymentMonthInfoActivity.
                    // The cast needs the list given to the constructor to be a Serializable
                    // implementation.
                    Intent intent = new Intent(context, PaymentMonthInfoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("list", ((Serializable) listBeans));
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Caches the item_moth views once per inflated row so that binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView moth, money;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            moth = itemView.findViewById(R.id.moth);
            money = itemView.findViewById(R.id.money);
            img = itemView.findViewById(R.id.img);
        }
    }
}
