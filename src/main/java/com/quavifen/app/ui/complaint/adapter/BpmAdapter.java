/*
 * Shows BpmProjectBean entries as text rows in a RecyclerView and colors each row by its select
 * flag. setData fills the adapter's own list and redraws. A tap hands the row's position and that
 * same list to the registered ItemClickCallBack, then redraws all rows so any flag changes are
 * shown.
 */
package com.quavifen.app.ui.complaint.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.quavifen.app.model.BpmProjectBean;

import java.util.ArrayList;
import java.util.List;

public class BpmAdapter extends RecyclerView.Adapter{

    private Context mContext;

    /**
     * Owned by the adapter: setData copies entries into it, while the entry objects themselves
     * stay shared with the caller.
     */
    private List<BpmProjectBean> bpmList = new ArrayList<>();

    private LayoutInflater inflater;

    private ItemClickCallBack itemClickCallBack;

    public BpmAdapter(Context context){
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_wheel_view, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.tvItem.setText(bpmList.get(position).getProject_name());
        // Both colors are set explicitly because holders are recycled; setting only the selected
        // color would leave it on a holder later rebound to an unselected entry.
        if (bpmList.get(position).getSelect()) {
            viewHolder.tvItem.setTextColor(mContext.getResources().getColor(R.color.bpm_select));
        }else {
            viewHolder.tvItem.setTextColor(mContext.getResources().getColor(R.color.bpm_unselect));
        }
       viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (itemClickCallBack!= null) {
                   // The callback gets the adapter's own list rather than a copy, so it may change
                   // select flags directly; the full redraw right after makes them visible.
                   // Without a callback a tap does nothing.
                   itemClickCallBack.onItemClick(position, bpmList);
                   notifyDataSetChanged();
               }
           }
       });
    }



    @Override
    public int getItemCount() {
        return bpmList.size();
    }

    /**
     * Clears before adding, so the adapter ends up holding exactly the entries of datas; datas
     * must not be null.
     */
    public void setData(List<BpmProjectBean> datas) {
        bpmList.clear();
        bpmList.addAll(datas);
        notifyDataSetChanged();
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvItem;
        LinearLayout llItem;
        ViewHolder(View view){
            super(view);
            tvItem = view.findViewById(R.id.itemTv);
            llItem = view.findViewById(R.id.itemLl);
        }
    }

    public  interface ItemClickCallBack{
          void onItemClick(int position, List<BpmProjectBean> bpmList);
    }
}
