/*
 * Shows charge items as toggleable labels whose selected state mirrors each FeesBean's check flag,
 * orange when checked and black otherwise. A tap flips the flag on the bean itself, redraws the
 * whole list, then tells an optional OnClick listener the position, so the listener already sees
 * the new flag.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.FeesBean;

import java.util.List;

public class ChargeAdapter extends RecyclerView.Adapter<ChargeAdapter.ViewHolder> {

    private Context mContext;
    private List<FeesBean> mlist;
    private OnClick clickItem;

    public ChargeAdapter(Context context, List<FeesBean> list) {
        this.mContext = context;
        this.mlist = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( final @NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.charge_item_check, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int i) {
        final int position = i;
        final FeesBean bean = mlist.get(i);

        holder.tv.setText(bean.getChargeItemName());
        // The view's selected state is set from the bean first, so the colour below and the tap
        // handler both read it from the view.
        holder.tv.setSelected(bean.isCheck());
        if (holder.tv.isSelected()){
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.bill_orange));
        }else {
            holder.tv.setTextColor(Color.parseColor("#000000"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts from the view's selected state, which matches the bean after binding;
                // e.g. a checked item becomes unchecked.
                bean.setCheck(!holder.tv.isSelected());
                // Redraws every row, so the colour change shows without the caller notifying.
                notifyDataSetChanged();
                if (clickItem != null) {
                    clickItem.Click(position);
                }

            }
        });
    }

    public void setClickItem(OnClick clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnClick {
        void Click(int i);
    }
}
