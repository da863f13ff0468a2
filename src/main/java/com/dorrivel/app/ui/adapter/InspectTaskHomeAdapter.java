/*
 * Shows a list of named items as pill-shaped labels, with checked items highlighted. setData swaps
 * in the caller's list and redraws. onBindViewHolder reads each item's checked state and name to
 * style and fill its label. A tap on a label reports that row's position through the optional
 * ItemClickCallBack. The adapter only reads isChecked() and never changes it, so the caller has to
 * update the checked state and call setData or a notify method itself.
 */
package com.dorrivel.app.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.InspectTaskHomeBean;

import java.util.ArrayList;

public class InspectTaskHomeAdapter extends RecyclerView.Adapter {

    private Activity mContext;

    private final LayoutInflater inflater;

    private ArrayList<InspectTaskHomeBean> dataList = new ArrayList<>();

    /**
     * Keeps the caller's list object itself instead of copying it, so later edits to that list
     * appear after the next notify. A null list is ignored and the current data stays.
     */
    public void setData(ArrayList<InspectTaskHomeBean> list) {
        if (list != null) {
            dataList = list;
            notifyDataSetChanged();
        }
    }
    private ItemClickCallBack itemClickCallBack;

    public InspectTaskHomeAdapter(Activity context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inspect_task_home_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder innerHolder = (ViewHolder) holder;


        // Both branches set the background and the text color, so a reused holder never keeps the
        // other state's style.
        if(dataList.get(position).isChecked()){
            innerHolder.name.setBackground(mContext.getDrawable(R.drawable.bg_ff5300_radius15));
            innerHolder.name.setTextColor(mContext.getColor(R.color.color_ffffff));
        } else {
            innerHolder.name.setBackground(mContext.getDrawable(R.drawable.bg_fffff_radius15));
            innerHolder.name.setTextColor(mContext.getColor(R.color.color_1e1e1e));
        }

        // The last_view spacer shows only on the final row; with 5 items, only position 4 gets it.
        // The else branch hides it again on reused holders.
        if(innerHolder.getAdapterPosition() ==  dataList.size()-1 ){
            innerHolder.last_view.setVisibility(View.VISIBLE);
        }else {
            innerHolder.last_view.setVisibility(View.GONE);
        }


        innerHolder.name.setText(dataList.get(position).getName());


        // The listener captures the position from bind time, and that index is what the callback
        // receives.
        innerHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickCallBack!=null) {
                    itemClickCallBack.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {


        public TextView name;

        public View last_view;

        ViewHolder(final View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.name);
            last_view = v.findViewById(R.id.last_view);
        }


    }

    /**
     * Passing null turns click reporting off, because the listener checks for null before calling.
     */
    public void setItemClickCallBack(ItemClickCallBack Callback) {
        this.itemClickCallBack = Callback;
    }

    public interface ItemClickCallBack {
        void onItemClick(int position);
    }


}
