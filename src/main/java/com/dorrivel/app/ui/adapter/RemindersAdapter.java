/*
 * Lists RemindersBean rows showing room, payer with a masked phone, community, amount and charge
 * item tags, each row with a check image whose state is stored on the bean. The amount is held in
 * hundredths and shown in units with two decimals. Check taps update the bean and then notify the
 * CheckInterface the caller set. The list is kept by reference and sized by getItemCount.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.RemindersBean;
import com.dorrivel.app.ui.visit.FlowLayoutView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RemindersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RemindersBean> list;
    public RemindersAdapter(List<RemindersBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    /**
     * Receives check changes and must be set before the first check tap.
     */
    private CheckInterface checkInterface;

    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.reminders_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder)viewHolder;
            holder.tv_dy.setText(list.get(i).getRoomName());
            // A null name shows "--". Phones of 11 or more characters keep the first three and the
            // tail from index 7, so abcdefghijk shows abc****hijk. Shorter ones show in full, and
            // a null phone shows nothing.
            holder.tv_name.setText( (list.get(i).getTargetObjName() == null ? "--" : list.get(i).getTargetObjName())+"   "+
                    (list.get(i).getPhone() == null ? "" : list.get(i).getPhone().length() >= 11 ? list.get(i).getPhone().substring(0,3) + "****" + list.get(i).getPhone().substring(7) : list.get(i).getPhone()));
            holder.tv_xm.setText(list.get(i).getCommunityName());
            // The total is divided by 100 at scale 2, rounding half up, so 12345 shows 123.45 and
            // 5 shows 0.05. getTotalAmount must give a value BigDecimal can parse.
            BigDecimal totalAmount = new BigDecimal(list.get(i).getTotalAmount());
            BigDecimal yuan = totalAmount.divide(new BigDecimal("100"),2, RoundingMode.HALF_UP);
            holder.tv_money.setText(yuan.toString());
            // Removing the old tags first keeps a recycled row from showing the previous item's
            // charge items. getChargeItems must not be null here.
            holder.flowLayoutView.removeAllViews();
            List<RemindersBean.ChargeItemsBean> chargeItems = list.get(i).getChargeItems();
            for (int j = 0; j < chargeItems.size(); j++) {
                TextView tv_item=(TextView) LayoutInflater.from(context).inflate(R.layout.tv_item, holder.flowLayoutView, false);
                tv_item.setText(chargeItems.get(j).getChargeItemName());
                holder.flowLayoutView.addView(tv_item);
            }
            final RemindersBean remindersBean = list.get(i);
            if (remindersBean != null) {
                // The check state is restored from the bean on every bind so that recycled rows do
                // not carry another item's selection.
                holder.cb.setSelected(remindersBean.isChecked());
                holder.cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean and the image both take the inverse of the state read before
                        // the change. After setSelected, the image's new state is what checkChild
                        // receives, so tapping a selected row reports false.
                        remindersBean.setChecked(!((ImageView) v).isSelected());
                        holder.cb.setSelected(!((ImageView) v).isSelected());
                        checkInterface.checkChild(i, ((ImageView) v).isSelected());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dy;
        TextView tv_name;
        TextView tv_xm;
        TextView tv_money;
        FlowLayoutView flowLayoutView;
        ImageView cb;
        public ViewHolder(View itemView) {
            super(itemView);
            cb=itemView.findViewById(R.id.cb);
            tv_dy=(TextView) itemView.findViewById(R.id.tv_dy);
            tv_name=(TextView) itemView.findViewById(R.id.tv_name);
            tv_xm=(TextView) itemView.findViewById(R.id.tv_xm);
            tv_money=(TextView)itemView.findViewById(R.id.tv_money);
            flowLayoutView=(FlowLayoutView)itemView.findViewById(R.id.flowLayoutView);
        }
    }
    /**
     * Called with the row position and its new checked state after each check tap.
     */
    public interface CheckInterface{
        void checkChild(int position,boolean isChecked);
    }
}
