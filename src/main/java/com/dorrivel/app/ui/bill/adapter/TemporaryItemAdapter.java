/*
 * Shows a selectable list of charge entries, each with a name and a price, and toggles each
 * entry's check flag on tap. Binding rounds nonzero prices to two places and writes the rounded
 * value back into the bean. A tap flips the bean's flag, reports the new state through
 * CheckInterface and rebinds the whole list, so the check image follows the bean.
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
import com.dorrivel.app.model.TemporaryBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TemporaryItemAdapter extends RecyclerView.Adapter {
    private List<TemporaryBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private CheckInterface checkInterface;//单选接口
    private CheckItemCallBack itemCallBack;


    public TemporaryItemAdapter(Context context, List<TemporaryBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);

    }


    /**
     * Returns the listener stored by setCheckInterface, or null if none was set.
     */
    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * 单选接口
     */
    public interface CheckInterface {
        void checkChild(int groupPosition, boolean isChecked);
    }


    public void setItemCalllBack(CheckItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }

    public  interface CheckItemCallBack{
        void ItemData(boolean isCheck,int position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.temporary_choose_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TemporaryBean beans = mList.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.item_name.setText(beans.getItemName());
        // A price of exactly zero shows the fixed label text instead of a number and hides the
        // icon.
        if (beans.getPrice() == 0) {
            viewHolder.item_money.setText("未规定");
            viewHolder.icon.setVisibility(View.GONE);
        } else {
            BigDecimal price = BigDecimal.valueOf(beans.getPrice()).setScale(2, RoundingMode.HALF_UP);
            // Stores the rounded value back in the bean, so 9.999 shows as 10.00 and later reads
            // of the bean get 10.0.
            beans.setPrice(price.doubleValue());
            viewHolder.item_money.setText(price + "");
            viewHolder.icon.setVisibility(View.VISIBLE);

        }
        if (beans!=null){
            viewHolder.cb.setSelected(beans.isCheck());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new state is the inverse of what the image shows now. The bean is
                    // updated first, then CheckInterface gets the same value, and
                    // notifyDataSetChanged redraws every row from the beans.
                    beans.setCheck(!viewHolder.cb.isSelected());
                    checkInterface.checkChild(position, !viewHolder.cb.isSelected());
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_name;
        private TextView item_money;
        private ImageView cb;
        private TextView icon;

        public ViewHolder(View view) {
            super(view);
            item_name = (TextView) view.findViewById(R.id.tv_name);
            item_money = (TextView) view.findViewById(R.id.tv_price);
            cb = (ImageView) view.findViewById(R.id.cb);
            icon = (TextView) view.findViewById(R.id.icon);
        }
    }
}
