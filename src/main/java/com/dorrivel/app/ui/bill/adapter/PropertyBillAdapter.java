/*
 * Lists property bills, each with room name, payer and masked phone, community name, total amount
 * and a nested list of charge items. setData copies the given list into the adapter's own list and
 * refreshes, so later changes to the caller's list are not seen until setData is called again.
 * Each bind builds a fresh layout manager and YingShouChargeAdapter for the nested RecyclerView,
 * and row taps go to a ClickItemCallBack that must be set first.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.YingshouListBean;
import com.dorrivel.app.utils.FlexboxLayoutManagerCustom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PropertyBillAdapter extends RecyclerView.Adapter<PropertyBillAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<YingshouListBean> dataList = new ArrayList<>();
    private ClickItemCallBack clickItemCallBack;

    public PropertyBillAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItemCalllBack(ClickItemCallBack callBack) {
        this.clickItemCallBack = callBack;
    }

    public void setData(List<YingshouListBean> list) {
        // A null list is ignored and the current rows stay.
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.property_bill_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
        final int position = i;
        final YingshouListBean bean = dataList.get(i);

        holder.title.setText(bean.getRoomName());
        // Null payer name shows "--"; phones of 11 or more characters are masked as in
        // "123****8901", with "****" replacing indices 3 to 6.
        holder.name.setText("缴费人：" + (bean.getTargetObjName() == null ? "--" : bean.getTargetObjName()) + "   " + (bean.getPhone() == null ? "" : bean.getPhone().length() >=
                11 ? bean.getPhone().substring(0, 3) + "****" + bean.getPhone().substring(7) : bean.getPhone()));
        //除以100，保留两位小数并四舍五入
        BigDecimal bigDecimal = new BigDecimal(bean.getTotalAmount());
        BigDecimal bigDecimal1 = new BigDecimal("100");
        // The total is divided by 100 to two places with half-up rounding, e.g. 12345 becomes
        // "123.45" and 12345.5 becomes "123.46".
        BigDecimal shang = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP);

        holder.project.setText(bean.getCommunityName());
        holder.price.setText(shang.toString());
        //设置布局管理器
        holder.lvType.setLayoutManager(new FlexboxLayoutManagerCustom(mContext, 1));

        // A new inner adapter per bind gives the nested list this bill's charge items even when
        // the holder was used for another bill before.
        YingShouChargeAdapter chargeAdapter = new YingShouChargeAdapter(mContext, bean.getChargeItems());
        holder.lvType.setAdapter(chargeAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemCallBack.ItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, name, owner, project, price;
        public RecyclerView lvType;

        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            name = v.findViewById(R.id.name);
            project = v.findViewById(R.id.project);
            price = v.findViewById(R.id.price);
            lvType = v.findViewById(R.id.lv_bill_type);
            owner = v.findViewById(R.id.owner);
        }
    }

    public interface ClickItemCallBack {
        void ItemClick(int position);
    }
}
