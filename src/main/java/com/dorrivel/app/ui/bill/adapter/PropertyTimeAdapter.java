/*
 * Shows a mixed list of year headers and billing-period rows from one layout. An entry with a year
 * shows only its header text. Any other entry shows the period panel with the unpaid amount, the
 * period, a check icon and an optional jump label. A tap reports the entry's current check flag
 * and position to CheckItemCallBack; the adapter never changes the flag itself, so the caller
 * updates the list and refreshes. Mode 1 hides the check icon.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PropertyTimeNewBean;

import java.util.ArrayList;
import java.util.List;

public class PropertyTimeAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private List<PropertyTimeNewBean> mList =new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * When this is 1, the check icon is hidden. Other values leave the icon as the layout set it.
     */
    private int type;
    private CheckItemCallBack itemCallBack;
    /**
     * Optional. Taps are ignored while no callback is set.
     */
    public void setItemCalllBack(CheckItemCallBack itemCallBack){
        this.itemCallBack=itemCallBack;
    }
    public PropertyTimeAdapter(Context context,List<PropertyTimeNewBean> list,int type){
        this.mContext=context;
        this.mList=list;
        this.type=type;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.jiaofei_time_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PropertyTimeNewBean beans = mList.get(position);
        ViewHolder holder1 = (ViewHolder) holder;
        if(beans.getYear()!=null){
            holder1.item_name.setText(""+beans.getYear()+"年");
            // Header rows drop the click listener so that one left by a recycled period row stops
            // firing.
            holder.itemView.setOnClickListener(null);
            holder1.rl.setVisibility(View.GONE);
            holder1.item_name.setVisibility(View.VISIBLE);
        }else {
            holder1.rl.setVisibility(View.VISIBLE);
            holder1.item_name.setVisibility(View.GONE);
            // This only ever hides the icon and never shows it again. That works because the mode
            // stays fixed for the adapter's lifetime.
            if(type==1){
                holder1.imgCheck.setVisibility(View.GONE);
            }
            // The amount is shown as received, with no rounding, after the yen sign U+00A5 and a
            // space, followed by two trailing spaces.
            holder1.item_money.setText("\u00a5 "+beans.getActualUnpayAmount()+"  ");
            // Turns a period written "A/B" into "A 至 B", replacing every slash. getTime must not
            // be null here.
            String text = beans.getTime().replace("/"," 至 ");
            holder1.item_month.setText(text);
            // The icon's selected state is the inverse of isCheck: an unchecked entry draws the
            // selected icon.
            if(!beans.isCheck()){
                holder1.imgCheck.setSelected(true);
            }else {
                holder1.imgCheck.setSelected(false);
            }
            // The check flag is read when the tap happens, while the position is the one captured
            // when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemCallBack!=null){
                        itemCallBack.ItemData(beans.isCheck(),position);
                    }
                }
            });
            holder1.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemCallBack!=null){
                        itemCallBack.RadioButton(beans.isCheck(),position);
                    }
                }
            });
            // The jump label shows only when jumpState is 2 or -1.
            if(beans.getJumpState()==2||beans.getJumpState()==-1){
                holder1.item_jump.setVisibility(View.VISIBLE);
            }else {
                holder1.item_jump.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView item_month;
        private TextView item_money;
        private TextView item_name;
        private RelativeLayout rl;
        private TextView item_jump;
        private ImageView imgCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            item_name = (TextView) itemView.findViewById(R.id.tv_year);
            item_money = (TextView) itemView.findViewById(R.id.tv_price);
            item_month = (TextView) itemView.findViewById(R.id.tv_time);
            item_jump = (TextView) itemView.findViewById(R.id.tv_jump);
            imgCheck = (ImageView) itemView.findViewById(R.id.img_jiaofei_info);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
        }
    }
    /**
     * ItemData reports a row tap and RadioButton reports a tap on the check icon. Both pass the
     * entry's current flag and its bound position.
     */
    public interface CheckItemCallBack{
        void ItemData(boolean ischeck, int pos);
        void RadioButton(boolean ischeck,int pos);//点击选择图标
    }
}
