/*
 * Shows payer entries with a name, a masked phone number and a checked or unchecked style, and
 * reports row taps to a CheckItemCallBack. The adapter never changes a bean's check flag itself: a
 * tap passes the flag as it stood at bind time plus the position. The caller is expected to update
 * the list and notify the adapter so onBindViewHolder restyles the rows.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PayerListBean;

import java.util.ArrayList;
import java.util.List;

public class ChangePersonAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<PayerListBean> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private CheckItemCallBack itemCallBack;

    public ChangePersonAdapter(Context context, List<PayerListBean> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    public void setItemCalllBack(CheckItemCallBack callBack) {
        this.itemCallBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.jiaofei_person_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, int i) {
        final int position = i;
        final PayerListBean beans = mList.get(i);
        ViewHolder holder1 = (ViewHolder) holder;
        // A null client name shows "——" instead.
        holder1.item_name.setText(beans.getClientName() == null ? "——" : beans.getClientName());
        // Phones of 11 or more characters keep the first three and everything from index 7, with
        // "****" between, e.g. "12345678901" becomes "123****8901"; shorter numbers show in full
        // and null shows as empty.
        holder1.item_ph.setText(beans.getPhone() == null ? "" : beans.getPhone().length() >=
                11 ? beans.getPhone().substring(0, 3) + "****" + beans.getPhone().substring(7)
                : beans.getPhone());
        // Both branches set background, icon and both text colours, so a recycled row never keeps
        // the other state's look.
        if (beans.isCheck()) {
            holder1.rl.setBackgroundResource(R.drawable.jiaofei_person_checked_bg);
            holder1.imgCheck.setImageResource(R.drawable.lakala_choosed);
            holder1.item_name.setTextColor(Color.parseColor("#ff5400"));
            holder1.item_ph.setTextColor(Color.parseColor("#ff5400"));
        } else {
            holder1.rl.setBackgroundResource(R.drawable.jiaofei_person_bg);
            holder1.imgCheck.setImageResource(R.drawable.lakala_choose);
            holder1.item_name.setTextColor(Color.parseColor("#000000"));
            holder1.item_ph.setTextColor(Color.parseColor("#000000"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCallBack != null) {
                    // isCheck and position are captured when the row is bound, so they reflect the
                    // state at that bind, not any later change.
                    itemCallBack.ItemData(beans.isCheck(), position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_name;
        private TextView item_ph;
        private ImageView imgCheck;
        private RelativeLayout rl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_name = (TextView) itemView.findViewById(R.id.tv_name);
            item_ph = (TextView) itemView.findViewById(R.id.tv_ph);
            imgCheck = (ImageView) itemView.findViewById(R.id.img_jiaofei_info);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);

        }
    }

    /**
     * Receives the tapped row's check flag and position; the implementer decides whether to
     * toggle.
     */
    public interface CheckItemCallBack {
        void ItemData(boolean isCheck, int position);
    }
}
