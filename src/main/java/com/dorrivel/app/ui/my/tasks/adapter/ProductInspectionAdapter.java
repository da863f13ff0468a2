/*
 * Lists product inspection tasks as cards with a numbered title, area, source, start text,
 * formatted deadline and a checked-items counter. setData stores a mode flag along with a copy of
 * the list. getView reads that flag for every card to choose between a single checked count and a
 * checked/pending pair. Deadlines pass through getTime, which reformats dates and falls back to
 * the raw text when they cannot be parsed.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

public class ProductInspectionAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProductInspectionListBean> dataList = new ArrayList<ProductInspectionListBean>();
    /**
     * Mode flag from setData: 1 shows only the checked count, and any other value shows checked
     * and pending counts.
     */
    private int index;
    public ProductInspectionAdapter(XListView dragListView) {
        this.mContext = dragListView.getContext();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return SizeUtils.listHasMoreOrNoItemSize(dataList, false);
    }

    /**
     * The mode is stored before the null check. A null list therefore keeps the old rows but still
     * switches the mode they are drawn with once the list next redraws.
     */
    public void setData(List<ProductInspectionListBean> data,int tag) {
        this.index = tag;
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
        convertView = inflate(R.layout.product_inspection_tasks_item);
        ViewHandler vh = new ViewHandler();
        vh.project_title = convertView.findViewById(R.id.project_title);
        vh.dict_tv = convertView.findViewById(R.id.dict_tv);
        vh.source_tv = convertView.findViewById(R.id.source_tv);
        vh.startTime_tv = convertView.findViewById(R.id.startTime_tv);
        vh.endTime_tv = convertView.findViewById(R.id.endTime_tv);
        vh.district_tv = convertView.findViewById(R.id.district_tv);
        vh.checked_tv = (TextView) convertView.findViewById(R.id.checked_tv);
        vh.yijian_tv = (TextView) convertView.findViewById(R.id.yijian_tv);
        // For example, 4 checked and 6 pending shows 4 in mode 1 and 4/6 otherwise.
        if (index == 1){
            vh.yijian_tv.setText("已检项目：");
            vh.checked_tv.setText(""+ dataList.get(position).getOffcheck());
        }else {
            vh.yijian_tv.setText("已检/待检项目：");
            vh.checked_tv.setText(dataList.get(position).getOffcheck() + "/" + dataList.get(position).getTocheck());
        }


        vh.endTime_tv.setText("截止:" + getTime(dataList.get(position).getCheck_finishtime()));
        vh.district_tv.setText(dataList.get(position).getArea());
        vh.dict_tv.setText(dataList.get(position).getZyx());
        // The title is the check number in parentheses followed by the check name.
        vh.project_title.setText("(" + dataList.get(position).getQuality_check_no() + ")" + dataList.get(position).getQuality_check_name());
        vh.startTime_tv.setText(dataList.get(position).getCheck_end_time());
        // The source reads as the creator's area name, a slash, then the user name, and is
        // right-aligned.
        vh.source_tv.setText(dataList.get(position).getCreatUserAreaName()+"/"+dataList.get(position).getUser_name_());
        vh.source_tv.setGravity(Gravity.RIGHT);
        convertView.setTag(vh);
        return convertView;
    }

    /**
     * Turns a hyphen-separated year-month-day string into the same date with slashes, and turns
     * null into an empty string. parse reads only the leading part of the text, so trailing
     * content such as a time of day is dropped. Text that does not start with a date is returned
     * unchanged after its stack trace is printed.
     */
    private String getTime(String check_finishtime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        String time = null;
        if (check_finishtime == null) {
            return "";
        }
        try {
            date = simpleDateFormat.parse(check_finishtime);
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            time = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return check_finishtime;
        }
        return time;
    }

    private class ViewHandler {
        public TextView state_tv;
        public TextView project_title;
        public TextView dict_tv;
        public TextView source_tv;
        public TextView startTime_tv;
        public TextView endTime_tv;
        public TextView district_tv;
        public TextView checked_tv;
        public TextView yijian_tv;
    }
}
