/*
 * Lists payment records that can be invoiced. Each row shows the amount converted from hundredths,
 * the community and room name, a payment channel label, the pay time, the bill number and an
 * action that depends on the invoice state. setData copies the caller's list into an adapter-owned
 * list and redraws. Taps on a row and on its action button go to a ClickItemCallBack, which has to
 * be set through setItemCalllBack before the user can tap a row.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.InvoiceListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PropertyInvoiceAdapter extends RecyclerView.Adapter<PropertyInvoiceAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter. It is never replaced, only cleared and refilled by setData.
     */
    private List<InvoiceListBean> dataList = new ArrayList<>();
    private ClickItemCallBack clickItemCallBack;
    private LayoutInflater inflater;

    public PropertyInvoiceAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Copies the elements, so later edits to the caller's list don't show until setData runs
     * again. notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(List<InvoiceListBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public PropertyInvoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_invoice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyInvoiceAdapter.ViewHolder holder, final int position) {
        // Returns early so nothing is read from an empty list.
        if (dataList.size() == 0) return;
        InvoiceListBean bean = dataList.get(position);
        // The total arrives in hundredths and is divided by 100, rounded half-up to two places.
        // For example, "12345" shows as 123.45 and "5" as 0.05.
        BigDecimal bigIF = new BigDecimal(bean.getTotalAmount());
        String val = "100";
        BigDecimal bigVal = new BigDecimal(val);
        BigDecimal amount = bigIF.divide(bigVal, 2, BigDecimal.ROUND_HALF_UP);
        holder.tv_price.setText("\uffe5" + amount);
        // Joins the community and room names, and treats either one as empty when it is null.
        String name = (bean.getCommunityName() != null ? bean.getCommunityName() : "") + (bean.getRoomName() != null ? bean.getRoomName() : "");
        holder.tv_name.setText(name);
        // Maps the channel code to its label. A null or unlisted code leaves the label empty.
        holder.tv_type.setText("");
        if ("WECHATPAY".equals(bean.getPayChannel())) {
            holder.tv_type.setText("微信支付");
        } else if ("ALIPAY".equals(bean.getPayChannel())) {
            holder.tv_type.setText("支付宝支付");
        } else if ("CASH".equals(bean.getPayChannel())) {
            holder.tv_type.setText("现金支付");
        } else if ("SWIPE".equals(bean.getPayChannel())) {
            holder.tv_type.setText("刷卡支付");
        } else if ("UNIONPAY".equals(bean.getPayChannel())) {
            holder.tv_type.setText("银联其他支付");
        } else if ("BANK".equals(bean.getPayChannel())) {
            holder.tv_type.setText("汇款支付");
        } else if ("CHEQUE".equals(bean.getPayChannel())) {
            holder.tv_type.setText("支票支付");
        } else if ("POS".equals(bean.getPayChannel())) {
            holder.tv_type.setText("POS机支付");
        } else if ("CARRYOVER".equals(bean.getPayChannel())) {
            holder.tv_type.setText("结转支付");
        } else if ("OTHER".equals(bean.getPayChannel())) {
            holder.tv_type.setText("其他支付");
        }
        holder.tv_time.setText(bean.getPayTime());
        // States 0 and 2 show only the "开票" button. State 1 shows only the status text. State 3
        // shows both, with the button reading "补发". Any other state changes neither view, so a
        // recycled row keeps whatever it showed before.
        if (bean.getInvoiceState() == 0 || bean.getInvoiceState() == 2) {
            holder.tv_complete.setText("开票");
            holder.tv_complete.setVisibility(View.VISIBLE);
            holder.tv_state.setVisibility(View.GONE);
        } else if (bean.getInvoiceState() == 1) {
            holder.tv_state.setText("开票中");
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_complete.setVisibility(View.GONE);
        } else if (bean.getInvoiceState() == 3) {
            holder.tv_complete.setText("补发");
            holder.tv_complete.setVisibility(View.VISIBLE);
            holder.tv_state.setText("已开票据");
            holder.tv_state.setVisibility(View.VISIBLE);
        }

        // Repeats the hundredths-to-two-decimals conversion for the second amount field, this time
        // without the currency sign.
        BigDecimal b2 = new BigDecimal(bean.getTotalAmount());
        BigDecimal b3 = new BigDecimal(val);
        BigDecimal bb = b2.divide(b3, 2, BigDecimal.ROUND_HALF_UP);
        holder.tv_sj.setText(bb.toString());
        holder.tv_order.setText(bean.getBillNo());

        // Listeners are created again on every bind. Each passes the position captured when the
        // row was bound, not the position at the time of the tap.
        holder.tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickItemCallBack.ItemComplete(position);

            }
        });

        // A tap on the whole row reports ItemClick. The button above reports ItemComplete instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickItemCallBack.ItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_price;
        public TextView tv_name;
        public TextView tv_sj;
        public TextView tv_type;
        public TextView tv_time;
        public TextView tv_state;
        public TextView tv_order;
        public TextView tv_complete;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_sj = (TextView) view.findViewById(R.id.tv_sj);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_complete = (TextView) view.findViewById(R.id.tv_complete);
        }
    }

    /**
     * Receives the row position for a row tap (ItemClick) or an action-button tap (ItemComplete).
     */
    public interface ClickItemCallBack {

        void ItemClick(int pos);

        void ItemComplete(int pos);
    }

    /**
     * Must be called before the user can tap a row, because both listeners call the callback
     * directly.
     */
    public void setItemCalllBack(ClickItemCallBack clickItemCallBack) {
        this.clickItemCallBack = clickItemCallBack;
    }
}
