/*
 * Lists sign-back records. Each row shows the creation time, the description as the reason, and a
 * result label worked out from whether that description is empty. setData copies the given list
 * into the adapter's own list and redraws; a null list is ignored and an empty one clears the
 * rows.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.RectificationDeails;

import java.util.ArrayList;
import java.util.List;

public class ReturnRecordAdapter extends RecyclerView.Adapter<ReturnRecordAdapter.ViewHolder> {
    private List<RectificationDeails.SignBack> dataList = new ArrayList<>();
    private Context context;

    public ReturnRecordAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setData(List<RectificationDeails.SignBack> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public ReturnRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_review_return, whatever the view type.
        return new ReturnRecordAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_review_return, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txt_time.setText(dataList.get(position).getCreate_time());

        holder.txt_reason.setText(dataList.get(position).getDescription());

        // The result comes only from the description: an empty description shows "通过", and any
        // other text, for example "missing photo", shows "不通过".
        if (dataList.get(position).getDescription().isEmpty()){
            holder.txt_result.setText("通过");

        }else{
            holder.txt_result.setText("不通过");

        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_time, txt_reason,txt_result;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            txt_result = (TextView) itemView.findViewById(R.id.txt_result);
            txt_reason = (TextView) itemView.findViewById(R.id.txt_reason);
        }
    }

}
