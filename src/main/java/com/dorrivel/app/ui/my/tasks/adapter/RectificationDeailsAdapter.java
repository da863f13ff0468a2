/*
 * Shows rectification module records in a RecyclerView. A record whose pk_dict_ is null or empty
 * is shown as a section title. Any other record is shown as a check item with its content,
 * subject, a done flag and a review result. setData replaces the records and setResultData
 * replaces a map of results keyed by pk_abarbeitung_detail; each copies into the adapter's own
 * collection and redraws every row. onBindViewHolder first takes the review label from the
 * record's own result, and overrides it from that map whenever the map is non-empty. Clicks on
 * item rows go to the listener set through setOnClickListener, along with the bound position.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.RectificationDeails;
import com.dorrivel.app.model.RectificationResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RectificationDeailsAdapter extends RecyclerView.Adapter<RectificationDeailsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The adapter's own copy of the rows; setData clears and refills it, so the caller's list
     * object is never kept here.
     */
    private List<RectificationDeails.ModuleRecordBean> list = new ArrayList<>();
    private onItemClickListener listener;
    /**
     * Keyed by pk_abarbeitung_detail. While it holds any entry, it decides the review label of
     * every item row, including rows that have no entry of their own.
     */
    private Map<String, RectificationResult> resultList=new HashMap<>();

    public RectificationDeailsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears all rows.
     */
    public void setData(List<RectificationDeails.ModuleRecordBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }
    }
    /**
     * A null map is ignored; an empty map clears the overrides, so each row falls back to its own
     * result on the next bind.
     */
    public void setResultData(Map<String, RectificationResult> map){
        if (map!=null){
            resultList.clear();
            resultList.putAll(map);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a title row and type 1 an item row, using the same null-or-empty pk_dict_ test
        // that onBindViewHolder repeats.
        if (list.get(position).getPk_dict_() == null || list.get(position).getPk_dict_().isEmpty()) {
            return 0;
        }
        return 1;
    }

    @Override
    public RectificationDeailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate rectification_content_item; a title row and an item row differ only
        // in which child views onBindViewHolder hides.
        return viewType == 0 ? new RectificationDeailsAdapter.ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.rectification_content_item, parent, false))
                : new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rectification_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RectificationDeailsAdapter.ViewHolder holder, final int position) {

        // A title row shows modular_name and hides the rl block; an item row instead hides titleTv
        // and fills in rl's fields.
        if (list.get(position).getPk_dict_() == null || list.get(position).getPk_dict_().isEmpty()) {//title
            holder.titleTv.setText(list.get(position).getModular_name());
            holder.rl.setVisibility(View.GONE);

        } else {
            holder.titleTv.setVisibility(View.GONE);
            holder.contentTv.setText(list.get(position).getContent());
            holder.topicTv.setText(list.get(position).getSubject_name());
            // A state of "1" shows "是" in color_09A661; a null state or any other value shows "否"
            // in color_E20101.
            if (list.get(position).getState() != null && list.get(position).getState().equals("1")) {
                holder.isChecked.setText("是");
                holder.isChecked.setTextColor(mContext.getResources().getColor(R.color.color_09A661));
            } else {
                holder.isChecked.setText("否");
                holder.isChecked.setTextColor(mContext.getResources().getColor(R.color.color_E20101));
            }

            // The literal is compared first, so a null result is safe: "0" gives "通过", "1" gives
            // "不通过", and anything else gives "---" in color_333333.
            if ("0".equals(list.get(position).getResult())){
                holder.txt_review_result.setText("通过");
                holder.txt_review_result.setTextColor(mContext.getResources().getColor(R.color.color_09A661));
            }else if ("1".equals(list.get(position).getResult())){
                holder.txt_review_result.setText("不通过");
                holder.txt_review_result.setTextColor(mContext.getResources().getColor(R.color.color_E20101));
            }else{
                holder.txt_review_result.setText("---");
                holder.txt_review_result.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            // Example: the map holds {"A": result "1"}. A record with key "A" and its own result
            // "0" shows "不通过". A record with key "B" shows "---", whatever its own result is.
            if (resultList.size()!=0) {
                RectificationResult rectificationResult = resultList.get(list.get(position).getPk_abarbeitung_detail());
                if (rectificationResult != null && "0".equals(rectificationResult.getResult())) {
                    holder.txt_review_result.setText("通过");
                    holder.txt_review_result.setTextColor(mContext.getResources().getColor(R.color.color_09A661));
                } else if (rectificationResult != null && "1".equals(rectificationResult.getResult())) {
                    holder.txt_review_result.setText("不通过");
                    holder.txt_review_result.setTextColor(mContext.getResources().getColor(R.color.color_E20101));
                } else {
                    holder.txt_review_result.setText("---");
                    holder.txt_review_result.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            }

            // The listener is read at bind time, so rows bound before setOnClickListener is called
            // get no click handler until they are bound again. The position reported is the one
            // captured when the row was bound.
            if (listener != null) {
                holder.rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });

            }

        }

    }

    @Override
    public int getItemCount() {
        // Counts title rows and item rows together.
        return list.size();
    }


    /**
     * Both view types use this one holder, since both inflate the same layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv, contentTv, topicTv, isChecked,txt_review_result;
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            topicTv = (TextView) itemView.findViewById(R.id.topic_tv);
            isChecked = (TextView) itemView.findViewById(R.id.is_finished_tv);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            txt_review_result=(TextView) itemView.findViewById(R.id.txt_review_result);

        }
    }

    public interface onItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnClickListener(onItemClickListener listener) {
        this.listener = listener;

    }


}
