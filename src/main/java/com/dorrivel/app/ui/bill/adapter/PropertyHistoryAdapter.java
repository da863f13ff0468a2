/*
 * Lists payment history records with time, order number, amount, a payment-type badge and an order
 * status. Numeric pay type and order status codes are mapped to fixed labels and styles in
 * onBindViewHolder; row taps report the position to a ClickItemCallBack that must be set before
 * any tap. The list passed in is used directly, so the owner notifies the adapter after changing
 * it.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PropertyHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class PropertyHistoryAdapter extends RecyclerView.Adapter<PropertyHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<PropertyHistoryBean> dataList = new ArrayList<>();
    private ClickItemCallBack clickItemCallBack;

    public PropertyHistoryAdapter(Context context, List<PropertyHistoryBean> list) {
        this.mContext = context;
        this.dataList = list;
    }

    public void setItemCalllBack(ClickItemCallBack callBack) {
        this.clickItemCallBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.jiaofei_history_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final int position = i;
        PropertyHistoryBean bean = dataList.get(i);

        // Time and order number are shown exactly as the bean supplies them.
        holder.item_time.setText(bean.getPaymentDatetime());
        holder.item_no.setText(bean.getOrderNo());
        // Amount shown with a "￥" prefix; formatting is left to whatever getPaymentAmount returns.
        holder.item_price.setText("￥"+bean.getPaymentAmount());
        // Pay types 1 to 7 each get their own label; 1, 3 and 4 use the green badge
        // (jiaofei_wx_bg, #55b632) while 2, 5, 6 and 7 use the blue one (jiaofei_zfb_bg, #4D94E6).
        // Any other value changes nothing, so the view keeps its previous text and style.
        if (bean.getPayType()==1){
            holder.item_type.setText("微信支付");
            holder.item_type.setBackgroundResource(R.drawable.jiaofei_wx_bg);
            holder.item_type.setTextColor(Color.parseColor("#55b632"));
        } else if (bean.getPayType()==2){
            holder.item_type.setText("支付宝支付");
            holder.item_type.setBackgroundResource(R.drawable.jiaofei_zfb_bg);
            holder.item_type.setTextColor(Color.parseColor("#4D94E6"));
        } else if (bean.getPayType()==3){
            holder.item_type.setText("现金支付");
            holder.item_type.setBackgroundResource(R.drawable.jiaofei_wx_bg);
            holder.item_type.setTextColor(Color.parseColor("#55b632"));
        } else if (bean.getPayType()==4){
            holder.item_type.setText("刷卡支付");
            holder.item_type.setBackgroundResource(R.drawable.jiaofei_wx_bg);
            holder.item_type.setTextColor(Color.parseColor("#55b632"));
        } else if (bean.getPayType()==5){
            holder.item_type.setText("银联支付");
            holder.item_type.setBackgroundResource(R.drawable.jiaofei_zfb_bg);
            holder.item_type.setTextColor(Color.parseColor("#4D94E6"));
        } else if (bean.getPayType()==6){
            holder.item_type.setText("汇款支付");
            holder.item_type.setBackgroundResource(R.drawable.jiaofei_zfb_bg);
            holder.item_type.setTextColor(Color.parseColor("#4D94E6"));
        } else if (bean.getPayType()==7){
            holder.item_type.setText("支票支付");
            holder.item_type.setBackgroundResource(R.drawable.jiaofei_zfb_bg);
            holder.item_type.setTextColor(Color.parseColor("#4D94E6"));
        }
        // Only status codes 0, 10, 20 and 40 set a label; other codes leave the status text as it
        // was.
        if (bean.getOrderStatus()==0){
            holder.item_status.setText("待支付");
        }else if (bean.getOrderStatus()==10){
            holder.item_status.setText("已支付");
        }else if (bean.getOrderStatus()==20){
            holder.item_status.setText("已取消");
        }else if (bean.getOrderStatus()==40){
            holder.item_status.setText("退款成功");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the callback gets the index this row had
                // when last bound.
                clickItemCallBack.ItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_time;
        private TextView item_type;
        private TextView item_no;
        private TextView item_price;
        private TextView item_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_time = (TextView) itemView.findViewById(R.id.tv_time);
            item_type = (TextView) itemView.findViewById(R.id.tv_type);
            item_no = (TextView) itemView.findViewById(R.id.tv_no);
            item_price = (TextView) itemView.findViewById(R.id.tv_price);
            item_status = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Receives the tapped row's position in the list given to the constructor.
     */
    public interface ClickItemCallBack {
        void ItemClick(int position);
    }
}
