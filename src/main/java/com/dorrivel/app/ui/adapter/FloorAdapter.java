/*
 * RecyclerView adapter for a single-choice list of floors, showing each VisitHouseBean's floor
 * name. The check flag stored in each bean drives the row's selected state. A tap clears every
 * flag, sets the tapped one, reports the position to the listener set with setOnClick, and rebinds
 * all rows so only one appears selected.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.VisitHouseBean;

import java.util.List;

public class FloorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list object; taps write the check flags back into its beans.
     */
    private List<VisitHouseBean> list;
    private Context context;

    public FloorAdapter(List<VisitHouseBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder1 = (ViewHolder) holder;

            viewHolder1.name.setText(list.get(position).getCrm_floor_name());
            // Selected state is set in both branches, so a recycled view never keeps a previous
            // row's selection.
            if (list.get(position).isCheck()) {
                ((ViewHolder) holder).name.setSelected(true);
            } else {
                ((ViewHolder) holder).name.setSelected(false);
            }

            viewHolder1.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting one keeps at most one floor checked.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    // setOnClick must have been called before any row is tapped, because the
                    // listener is invoked without a null check.
                    FloorAdapter.this.onClick.onClick(position);
                    // Rebinds every row so the previously selected floor loses its selected look.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * 创建ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_Name);
        }
    }

    private onClick onClick;

    public interface onClick {
        void onClick(int position);
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

}
