/*
 * Shows the charge-item name of each ChargeItemsEntity, one charge_item row per entry, with no
 * click handling.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.YingshouListBean;

import java.util.List;

/**
 * Typed on its own ViewHolder, so binding needs no cast; the list is kept by reference and
 * getItemCount reads its size on each call.
 */
public class YingShouChargeAdapter extends RecyclerView.Adapter<YingShouChargeAdapter.ViewHolder> {
    private Context mContext;
    private List<YingshouListBean.ChargeItemsEntity> mlist;


    public YingShouChargeAdapter(Context context, List<YingshouListBean.ChargeItemsEntity> list) {
        mContext = context;
        mlist = list;

    }

    @Override
    public YingShouChargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.charge_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YingShouChargeAdapter.ViewHolder holder, int position) {
        // Only the name is bound; the entry's other fields are not shown.
        holder.tv.setText(mlist.get(position).getChargeItemName());

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;

        public ViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
