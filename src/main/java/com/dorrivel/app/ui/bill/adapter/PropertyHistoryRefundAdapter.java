/*
 * Shows refund records, one row per entry, with the refund pay time and amount. The adapter reads
 * the list passed to its constructor directly, so the row count follows that list.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PaymentDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PropertyHistoryRefundAdapter extends RecyclerView.Adapter<PropertyHistoryRefundAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty default is replaced by the constructor's list, which the adapter keeps and reads
     * without copying.
     */
    private List<PaymentDetailBean.RefundListEntity> mList = new ArrayList<>();

    public PropertyHistoryRefundAdapter(Context context, List<PaymentDetailBean.RefundListEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored context on every call. attachToRoot is false because
        // RecyclerView adds the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.jiaofei_history_refund_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentDetailBean.RefundListEntity bean = mList.get(position);
        holder.item_time.setText(bean.getRefundPayTime());
        // The amount is shown exactly as received after the fullwidth yen sign, with no rounding
        // or scaling.
        holder.item_amount.setText("\uffe5" +  bean.getRefundAmount());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the two text views found once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_time;
        private TextView item_amount;

        public ViewHolder(View itemView) {
            super(itemView);
            item_time = (TextView) itemView.findViewById(R.id.tv_time);
            item_amount = (TextView) itemView.findViewById(R.id.tv_amount);
        }
    }
}
