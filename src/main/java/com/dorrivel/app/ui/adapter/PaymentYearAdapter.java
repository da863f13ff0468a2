/*
 * Shows one row per PreReceiptMonthBean, with its year as a title above a nested RecyclerView that
 * lists that year's bills through PaymentMothAdapter. The outer adapter only supplies the year and
 * the bill list. Each inner row formats its own dates and handles its own taps.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PreReceiptMonthBean;

import java.util.ArrayList;

public class PaymentYearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PreReceiptMonthBean> list;
    private Context context;

    public PaymentYearAdapter(ArrayList<PreReceiptMonthBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_year, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.year.setText(list.get(position).getYear());
            // A new layout manager and a new PaymentMothAdapter are built on every bind, so a
            // recycled row keeps nothing of the year it showed before. The inner list's scroll
            // position is not kept across binds.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            viewHolder.rec.setLayoutManager(linearLayoutManager);
            // The inner adapter receives the bean's own bill list, not a copy, so it reads
            // whatever getBillRvList holds at bind time.
            PaymentMothAdapter adapter = new PaymentMothAdapter(list.get(position).getBillRvList(), context);
            viewHolder.rec.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the year title and the inner list view found in item_year.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView year;
        RecyclerView rec;

        public ViewHolder(View itemView) {
            super(itemView);
            year = itemView.findViewById(R.id.year);
            rec = itemView.findViewById(R.id.rec);
        }
    }
}
