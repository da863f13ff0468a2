/*
 * Lists bills with the charge-item name, unpaid amount, date range, a selected/total item count
 * and a check image. The adapter changes no state itself. A tap on the row reports the bean's
 * current isCheck and position through ItemData, and a tap on the image reports them through
 * RadioButton, leaving the host to update the beans and refresh.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.BillListFragmentBean;

import java.util.ArrayList;
import java.util.List;

public class YingShouBillAdapter extends RecyclerView.Adapter {
    private List<BillListFragmentBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private CheckItemCallBack itemCallBack;

    public YingShouBillAdapter(Context context, List<BillListFragmentBean> list) {

        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void setItemCalllBack(CheckItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }

    public interface CheckItemCallBack {
        /**
         * Called for taps on the whole row, with the bean's check flag as read at tap time.
         */
        void ItemData(boolean isCheck, int position);

        /**
         * Called for taps on the check image only, with the same flag and position.
         */
        void RadioButton(boolean isCheck, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.jiaofei_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BillListFragmentBean beans = mList.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.item_name.setText(beans.getChargeItemName());
        // Prepends the yuan sign to the amount exactly as the bean returns it, with no rounding
        // here.
        viewHolder.item_money.setText("¥" + beans.getActualUnpayAmount());
        // Keeps the first ten characters of each time string; a string shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        String startTime = beans.getStartTime().substring(0, 10);
        String endTime = beans.getEndTime().substring(0, 10);
        viewHolder.item_month.setText(startTime + " 至 " + endTime);
        // A check count of zero is shown as all items, e.g. 0 checked of 5 reads "5/5项" while 3 of
        // 5 reads "3/5项".
        if (beans.getCheckCount() == 0) {
            viewHolder.tv_count.setText((beans.getAllCount() + "/" + beans.getAllCount() + "项"));
        } else {
            viewHolder.tv_count.setText(beans.getCheckCount() + "/" + beans.getAllCount() + "项");

        }

        // The image's selected state is the inverse of isCheck(): selected when the bean is
        // unchecked, cleared when it is checked.
        if (!beans.isCheck()) {
            viewHolder.imgCheck.setSelected(true);

        } else {
            viewHolder.imgCheck.setSelected(false);
        }
        viewHolder.imgCheck.setVisibility(View.VISIBLE);

        // Both listeners capture the bean itself, so they pass the flag as it is at tap time, not
        // at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemCallBack != null) {
                    itemCallBack.ItemData(beans.isCheck(), position);
                }

            }
        });
        viewHolder.imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemCallBack != null) {
                    itemCallBack.RadioButton(beans.isCheck(), position);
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
        private TextView item_money;
        private TextView item_month;
        private ImageView imgCheck;
        private TextView tv_count;
        private TextView item_yuqi;


        public ViewHolder(View view) {
            super(view);
            item_name = (TextView) view.findViewById(R.id.tv_name);
            item_money = (TextView) view.findViewById(R.id.tv_price);
            item_month = (TextView) view.findViewById(R.id.tv_time);
            imgCheck = (ImageView) view.findViewById(R.id.img_jiaofei_info);
            item_yuqi = (TextView) view.findViewById(R.id.tv_yuqi);
            tv_count = (TextView) view.findViewById(R.id.tv_count);


        }
    }
}
