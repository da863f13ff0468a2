/*
 * Binds each PreReceiptBean to a card showing community and room, the payer's name with a masked
 * phone number, the community again, and one tag view per charge item laid into a FlowLayoutView.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.PreReceiptBean;
import com.dorrivel.app.ui.visit.FlowLayoutView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 预收账单
 */
public class PreReceiptAdapter extends CommonAdapter<PreReceiptBean> {

    public PreReceiptAdapter(Context context, int layoutId, List<PreReceiptBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, PreReceiptBean item, int position) {
        String projectName = item.getRoomName();
        viewHolder.setText(R.id.tv_dy, item.getCommunityName()+"-"+item.getRoomName());
        // Phone values of 11 or more characters keep the first three and everything from index 7
        // on, so abcdefghijk shows abc****hijk. Shorter values show in full, and a null name or
        // phone becomes empty text.
        viewHolder.setText(R.id.tv_name, "缴费人：" + (item.getTargetObjName() == null ? "" : item.getTargetObjName()) + " " + (item.getPhone() == null ? "" : item.getPhone().length() >= 11 ?item.getPhone().substring(0,3) + "****" + item.getPhone().substring(7) : item.getPhone()));
        viewHolder.setText(R.id.tv_xm, item.getCommunityName());
        FlowLayoutView flowLayoutView=viewHolder.getView(R.id.flowLayoutView);
        // Clearing the flow layout first stops a recycled card from keeping the previous item's
        // tags. A null charge item list leaves the layout empty.
        flowLayoutView.removeAllViews();
        if (item.getChargeItems() != null) {
            for (int i = 0; i < item.getChargeItems().size(); i++) {
                String name = item.getChargeItems().get(i).getChargeItemName();
                // Each tag is inflated against the flow layout with attachToRoot false so that it
                // takes that parent's layout params, then added explicitly.
                TextView tv_item=(TextView)LayoutInflater.from(mContext).inflate(R.layout.tv_item, flowLayoutView, false);
                tv_item.setText(name);
                flowLayoutView.addView(tv_item);
            }

        }

    }
}
