/*
 * Lists PayerBean entries, each with a checkbox and a text showing the name and a masked phone
 * number separated by a tab. A tap anywhere on a row is passed as a position to the
 * ClickItemCallBack set through setItemCalllBack. The adapter never changes the check flags
 * itself. To move a tick, the caller updates the beans and refreshes the list.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PayerBean;

import java.util.List;

/**
 * 临时居客 列表
 */

public class TemporaryUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PayerBean> list;
    /**
     * Set through setItemCalllBack, and needed before any row is tapped.
     */
    private ClickItemCallBack clickItemCallBack;

    public TemporaryUserAdapter(List<PayerBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemCalllBack(ClickItemCallBack clickItemCallBack){
        this.clickItemCallBack = clickItemCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_temporary_user, parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            PayerBean payerBean = list.get(position);
            // A null entry still gets a row, but its text, checkbox and listener are left as the
            // reused holder last had them.
            if (payerBean != null){
                String username = list.get(position).getUsername();
                // A missing name or phone shows as "-". A phone shorter than 11 characters is
                // shown whole. Otherwise characters 3 to 6 are replaced by four asterisks, so
                // 12345678901 shows as 123****8901.
                String phone1 = list.get(position).getPhone1();

                // 手机号中间四位用 * 隐藏
                viewHolder.name.setText(  (username == null ? "-" : username)+"\t"+ (phone1 == null ? "-" : phone1.length()<11?phone1:phone1.substring(0,3)
                        +"****"+phone1.substring(7)) );
                // The checkbox mirrors the bean's flag on every bind, so a recycled row never
                // carries another entry's tick.
                viewHolder.cb.setChecked(payerBean.isCheck());

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback gets the position captured at bind time, not the bean, and
                        // looks the entry up in its own list.
                        clickItemCallBack.ItemClick(position);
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

        TextView name;
        CheckBox cb;

        public ViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            name = itemView.findViewById(R.id.item_name);
        }
    }

    public interface ClickItemCallBack{
        void ItemClick(int position);
    }
}
