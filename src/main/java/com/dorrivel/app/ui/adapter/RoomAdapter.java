/*
 * Shows room numbers from a list of RoomBean as a single-choice list. Each row shows one house
 * number and is drawn selected when that bean's check flag is set. Tapping a row clears every
 * flag, sets the tapped one, reports its position through the onClick listener and redraws all
 * rows. The selection lives in the beans, so the caller's list and the adapter share it.
 * setOnClick has to be called before the first tap.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.RoomBean;

import java.util.List;

/**
 * 房号列表适配器（单选）
 */

public class RoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Receives the tapped position after the flags have been updated.
     */
    private onClick onClick;

    private List<RoomBean> list;
    private Context context;


    public RoomAdapter(List<RoomBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop, parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.name.setText(list.get(position).getZsj_house_no());
            // Both branches are set because row views are reused, so a recycled view could
            // otherwise keep another room's highlight.
            if (list.get(position).isCheck()){
                viewHolder.name.setSelected(true);
            }else {
                viewHolder.name.setSelected(false);
            }
            viewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking every room first leaves exactly one checked item after the tap.
                    for (int i = 0; i <list.size() ; i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    onClick.onClick(position);
                    // A full refresh is used because the previously selected row can be anywhere
                    // in the list.
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_Name);

        }
    }

    public interface onClick{
        void onClick(int i);
    }

    public void setOnClick(RoomAdapter.onClick onClick) {
        this.onClick = onClick;
    }
}
