/*
 * Renders each inspection project as a card with a status badge, a title with grade, the inspector
 * name, a score, item counts and a source text. The source text is fixed for the adapter's
 * lifetime: it is passed to the constructor and written unchanged into every row. setData swaps in
 * a copy of the given list and triggers a redraw. getView inflates a new card for each position
 * and fills it from the entry there, or returns a placeholder row when there are no entries.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class InspectionProjectAdapter extends BaseAdapter {
    /**
     * Text given at construction and shown as the source on every card.
     */
    private String zyx;
    private Context mContext;
    private ArrayList<InspectionBean> dataList = new ArrayList<InspectionBean>();

    public InspectionProjectAdapter(XListView dragListView, String zyx) {
        this.mContext = dragListView.getContext();
        this.zyx = zyx;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        // The row count is delegated to the shared SizeUtils helper, which also governs how many
        // rows an empty list produces.
        return SizeUtils.listHasMoreOrNoItemSize(dataList, false);
    }

    /**
     * Null is ignored and keeps the current rows; any other list replaces them in full.
     */
    public void setData(List<InspectionBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (CollectionUtils.size(dataList) == 0) {
            convertView = inflate(R.layout.row_inspect_no_item);
            return convertView;
        }
        convertView = inflate(R.layout.inspection_project_item);
        ViewHandler vh = new ViewHandler();
        vh.project_title = convertView.findViewById(R.id.project_title);
        vh.state_tv = convertView.findViewById(R.id.state_tv);
        vh.name_tv = convertView.findViewById(R.id.name_tv);
        vh.grade_tv = convertView.findViewById(R.id.grade_tv);
        vh.checked_tv = convertView.findViewById(R.id.checked_tv);
        vh.source_tv = convertView.findViewById(R.id.source_tv);
        vh.shoujianren_tv = convertView.findViewById(R.id.shoujianren_tv);
        vh.yijian_tv = convertView.findViewById(R.id.yijian_tv);
        vh.hg_tv = convertView.findViewById(R.id.tv_hg);
        vh.bhg_tv = convertView.findViewById(R.id.tv_bhg);
        vh.bsj_tv = convertView.findViewById(R.id.tv_bsj);


        // Concatenating with an empty string hands setText a String, so a numeric value is
        // displayed as text instead of being taken as a resource id. This checked count is
        // overwritten below for statuses 1 and 2.
        vh.checked_tv.setText(dataList.get(position).getOffcheck() + "");
        vh.hg_tv.setText(dataList.get(position).getHg() + "");
        vh.bhg_tv.setText(dataList.get(position).getBhg() + "");
        vh.bsj_tv.setText(dataList.get(position).getBsj() + "");

        // Switching on a String needs a non-null status, since a null selector throws
        // NullPointerException. Values other than 1 to 5 and 7, including 6, match no case and
        // leave the badge as the layout defines it.
        switch (dataList.get(position).getChecker_status()) {
            // Statuses 1 and 2 share the in-progress badge and switch the counter label. Checked
            // and pending counts are then shown as a pair: for example, 3 checked and 5 pending
            // reads 3/5.
            case "1":
            case "2":
                vh.state_tv.setTextColor(mContext.getResources().getColor(R.color.bill_orange));
                vh.state_tv.setBackgroundResource(R.drawable.bg_fff9f6_radius4);
                vh.state_tv.setText("检查中");
                vh.yijian_tv.setText("已检/待检项目:");
                vh.checked_tv.setText(dataList.get(position).getOffcheck() + "/" + dataList.get(position).getTocheck());
                break;
            case "3":
                vh.state_tv.setTextColor(mContext.getResources().getColor(R.color.bill_orange));
                vh.state_tv.setBackgroundResource(R.drawable.bg_fff9f6_radius4);
                vh.state_tv.setText("待签字");
                break;
            case "4":
                vh.state_tv.setTextColor(mContext.getResources().getColor(R.color.bill_orange));
                vh.state_tv.setBackgroundResource(R.drawable.bg_fff9f6_radius4);
                vh.state_tv.setText("待审核签字");
                break;
            // Only status 5 uses the cyan completed style; every other matched status uses the
            // orange badge.
            case "5":
                vh.state_tv.setTextColor(mContext.getResources().getColor(R.color.color_1CA78A));
                vh.state_tv.setBackgroundResource(R.drawable.bg_tag_cyan);
                vh.state_tv.setText("已完成");
                break;
            case "7":
                vh.state_tv.setTextColor(mContext.getResources().getColor(R.color.bill_orange));
                vh.state_tv.setBackgroundResource(R.drawable.bg_fff9f6_radius4);
                vh.state_tv.setText("过期未答完");
                break;
        }
        // A null or empty user name is shown as "--".
        vh.name_tv.setText(TextUtils.isEmpty(dataList.get(position).getUser_name_()) ? "--" : dataList.get(position).getUser_name_());
        vh.grade_tv.setText(dataList.get(position).getScore() + "分");

        // A null grade becomes an empty string, so for project A the title reads "A 级" rather than
        // "A null级".
        String dj = "";
        if (dataList.get(position).getDj() != null) {
            dj = dataList.get(position).getDj();
        }
        vh.project_title.setText(dataList.get(position).getProject_name_() + " " + dj + "级");
        vh.source_tv.setText(zyx);
        // The holder is stored as the tag, but getView always inflates anew and does not read it
        // back.
        convertView.setTag(vh);
        return convertView;
    }

    private class ViewHandler {
        public TextView state_tv;
        public TextView project_title;
        public TextView name_tv;
        public TextView grade_tv;
        public TextView checked_tv;
        public TextView source_tv;
        public TextView shoujianren_tv;
        public TextView yijian_tv;
        public TextView hg_tv;
        public TextView bhg_tv;
        public TextView bsj_tv;
    }
}
