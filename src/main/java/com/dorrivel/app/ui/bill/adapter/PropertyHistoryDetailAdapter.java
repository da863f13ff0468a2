/*
 * Shows bill line entries, one row per entry, using one layout with two panels. The mode given at
 * construction picks the panel. Modes 1 and 2 fill the first panel with the period and a
 * two-decimal total. Mode 3 hides that panel and fills the second with the period, unit price,
 * total, quantity and month. Any other mode sets only the name and leaves both panels as the
 * layout or a recycled row left them. The adapter holds the caller's list and reads it directly,
 * so its current size drives getItemCount.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PropertyHistoryDetailBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PropertyHistoryDetailAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * The empty default is replaced by the constructor's list. Changes to that list reach the
     * screen only once the adapter is told of them.
     */
    private List<PropertyHistoryDetailBean.BillIdListEntity> mList =new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Picks the branch in onBindViewHolder. Values 1 and 2 run identical code, 3 uses the second
     * panel, and other values set nothing beyond the name.
     */
    private int type;
    public PropertyHistoryDetailAdapter(Context context, List<PropertyHistoryDetailBean.BillIdListEntity> list,int type){
        this.mContext=context;
        this.mList=list;
        // Built once here and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
        this.type=type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, but the row is not attached;
        // RecyclerView attaches it itself.
        View v = inflater.inflate(R.layout.jiaofei_history_deatil_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PropertyHistoryDetailBean.BillIdListEntity bean = mList.get(position);
        // This cast holds because onCreateViewHolder only ever creates this inner ViewHolder.
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.item_name.setText(bean.getItemName());
        if(type==1){
            // Both panels' visibility is set on every bind rather than relying on the layout's
            // defaults.
            holder1.rl.setVisibility(View.VISIBLE);
            holder1.rl_lx.setVisibility(View.GONE);
            holder1.item_time.setText(bean.getBeginEnd());
            // Parses the money string and rounds half-up to two places, so "12.345" shows as 12.35
            // and "8" as 8.00. The fullwidth yen sign U+FFE5 goes in front.
            BigDecimal big = new BigDecimal(bean.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
            holder1.item_price.setText("\uffe5" + big);
        }else if(type==2){
            holder1.rl.setVisibility(View.VISIBLE);
            holder1.rl_lx.setVisibility(View.GONE);
            holder1.item_time.setText(bean.getBeginEnd());
            BigDecimal big = new BigDecimal(bean.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
            holder1.item_price.setText("\uffe5" + big);
        }else if(type==3){
            holder1.rl.setVisibility(View.GONE);
            holder1.rl_lx.setVisibility(View.VISIBLE);
            // Uses the preformatted period when present. Otherwise it joins the first ten
            // characters of the start and end times with " 至 ", which needs both to be non-null
            // and at least ten characters long.
            if(bean.getBeginEnd()!=null&&!bean.getBeginEnd().isEmpty()){
                holder1.item_zq.setText(bean.getBeginEnd());
            }else {
                holder1.item_zq.setText(bean.getStartTime().substring(0,10)+" 至 "+bean.getEndTime().substring(0,10));
            }
            // Unit price arrives in hundredths, so "1250" shows as 12.50 and "12.5" rounds to
            // 0.13. When there is no value, the field is cleared.
            if(bean.getUnitPrice()!=null&&!bean.getUnitPrice().isEmpty()){
                BigDecimal b1 = new BigDecimal(bean.getUnitPrice());
                BigDecimal b2 = new BigDecimal("100");
                BigDecimal bb = b1.divide(b2,2,BigDecimal.ROUND_HALF_UP);
                holder1.item_unitPrice.setText("\uffe5" + bb);
            }else {
                holder1.item_unitPrice.setText("");
            }
            BigDecimal big = new BigDecimal(bean.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
            holder1.item_all.setText("\uffe5" + big);
            // The empty-string prefix makes the argument a String, so setText shows the value
            // itself.
            holder1.item_num.setText(""+bean.getNum());
            // Keeps the first seven characters of the account date, and shows an empty string when
            // it is null.
            holder1.item_month.setText(bean.getAccountDate()!=null?bean.getAccountDate().substring(0,7) :"");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each child view once per inflated row so that binding doesn't search the tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView item_time;
        private TextView item_price;
        private TextView item_name;
        private RelativeLayout rl;
        private RelativeLayout rl_lx;

        private TextView item_all;
        private TextView item_num;//实际数量
        private TextView item_unitPrice;//单价
        private TextView item_zq; //周期
        private TextView item_month;//所属月份
        private TextView item_ys_num_title;
        private TextView item_ys_num;

        public ViewHolder(View itemView) {
            super(itemView);
            item_time = (TextView) itemView.findViewById(R.id.tv_time);
            item_price = (TextView) itemView.findViewById(R.id.tv_price);
            item_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            rl_lx = (RelativeLayout) itemView.findViewById(R.id.rl_lx);

            item_unitPrice = (TextView) itemView.findViewById(R.id.tv_unitPrice);
            item_num = (TextView) itemView.findViewById(R.id.tv_num);//实际数量
            item_zq = (TextView) itemView.findViewById(R.id.tv_zq);
            item_month = (TextView) itemView.findViewById(R.id.tv_month);
            item_all = (TextView) itemView.findViewById(R.id.tv_all);

            item_ys_num_title = (TextView) itemView.findViewById(R.id.tv_ys_num_title);
            item_ys_num = (TextView) itemView.findViewById(R.id.tv_ys_num);
        }
    }
}
