/*
 * Shows a list of ProblemTypeSelectBean class names, each coloured by its select flag, and leaves
 * the selection choice to an ItemClickCallBack. The adapter owns its list: setData copies the
 * given items into it. A tap hands that same list to the callback, which may change select flags,
 * and the adapter then redraws every row so the new colours appear.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.ProblemTypeSelectBean;

import java.util.ArrayList;
import java.util.List;

public class ProblemTypeAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<ProblemTypeSelectBean> typeBeans = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    public ProblemTypeAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_wheel_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ProblemTypeAdapter.ViewHolder viewHolder = (ProblemTypeAdapter.ViewHolder) holder;
        viewHolder.tvItem.setText(typeBeans.get(position).getClass_name());
        // The colour is chosen from the bean's flag on every bind, so a recycled row always
        // matches its data.
        if (typeBeans.get(position).isSelect()) {
            viewHolder.tvItem.setTextColor(mContext.getResources().getColor(R.color.bpm_select));
        } else {
            viewHolder.tvItem.setTextColor(mContext.getResources().getColor(R.color.bpm_unselect));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged runs after the callback, so any flags it changed in
                // typeBeans are redrawn. Without a callback a tap does nothing.
                if (itemClickCallBack != null) {
                    itemClickCallBack.onItemClick(position, typeBeans);
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return typeBeans.size();
    }


    /**
     * Clearing and then adding keeps the adapter's own list, so later changes to the caller's list
     * are not seen until setData runs again.
     */
    public void setData(List<ProblemTypeSelectBean> list) {
        this.typeBeans.clear();
        this.typeBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Static holder for the item_wheel_view row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.itemTv);
            llItem = itemView.findViewById(R.id.itemLl);
        }
    }

    private ItemClickCallBack itemClickCallBack;

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * Receives the tapped position and the adapter's own list, so changes made to its beans show
     * after the adapter refreshes.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position, List<ProblemTypeSelectBean> typeBeans);
    }
}
