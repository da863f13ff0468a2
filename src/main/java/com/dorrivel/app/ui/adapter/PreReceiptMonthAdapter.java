/*
 * Lists prepaid charge groups, one PreReceiptMonthBean per row, each with a check image. Binding
 * shows the first bill's charge item name, the advance count in months, the billing cycle, the
 * advance money and the bill count. A tap on the row goes to the onItemClick callback. A tap on
 * the check image flips the bean's checked flag and reports it through CheckInterface. The checked
 * state lives in the beans, not the views, so it survives recycling.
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
import com.dorrivel.app.model.PreReceiptMonthBean;

import java.util.List;

public class PreReceiptMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PreReceiptMonthBean> list;

    public PreReceiptMonthAdapter(List<PreReceiptMonthBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Receives every check change and must be set before any check image is tapped.
     */
    private CheckInterface checkInterface;

    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prereceipt_moth, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder h = (ViewHolder) holder;
            // The name comes from the first bill, so each bean needs at least one entry in
            // getBillRvList.
            h.name.setText(list.get(position).getBillRvList().get(0).getChargeItemName());
            h.num.setText("预收数量：" + list.get(position).getAdvanceCount() + "个月");
            // getAdvanceCycle must read start~end, each side a date and a time separated by a
            // space. Only the date parts are shown, so yyyy-MM-dd HH:mm:ss~yyyy-MM-dd HH:mm:ss
            // becomes yyyy-MM-dd至yyyy-MM-dd.
            String[] cycles = list.get(position).getAdvanceCycle().split("~");
            String[] start = cycles[0].split(" ");
            String[] end = cycles[1].split(" ");
            h.time.setText("计费周期：" + start[0] + "至" + end[0]);
            h.money.setText(list.get(position).getAdvanceMoney() + "");
            // Both sides of the count are the same list size, so a group with 3 bills shows 3/3项.
            h.count.setText(list.get(position).getBillRvList().size() + "/" + list.get(position).getBillRvList().size() + "项");
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps are ignored while no onItemClick is set.
                    if (click != null) {
                        click.click(position);
                    }
                }
            });
            final PreReceiptMonthBean preReceiptMonthBean = list.get(position);
            // The image's selected state is restored from the bean on every bind, which keeps a
            // recycled row from showing another item's check.
            h.cb.setSelected(preReceiptMonthBean.isChecked());
            h.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view is flipped first and the bean then copies the view's new state, so
                    // the bean, the image and the callback all receive the same value.
                    h.cb.setSelected(!h.cb.isSelected());
                    preReceiptMonthBean.setChecked(h.cb.isSelected());
                    checkInterface.checkChild(position, h.cb.isSelected());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView num;
        TextView time;
        TextView money, count;
        ImageView cb;

        public ViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            name = itemView.findViewById(R.id.item_name);
            num = itemView.findViewById(R.id.item_num);
            time = itemView.findViewById(R.id.item_time);
            money = itemView.findViewById(R.id.item_money);
            count = itemView.findViewById(R.id.item_count);
        }
    }

    /**
     * Optional row-tap callback set through setClick.
     */
    private onItemClick click;

    public void setClick(onItemClick click) {
        this.click = click;
    }

    public interface onItemClick {
        void click(int position);
    }
    /**
     * Called with the row position and its new checked state after the bean has been updated.
     */
    public interface CheckInterface{
        void checkChild(int position,boolean isChecked);
    }

}
