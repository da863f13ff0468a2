/*
 * List adapter that shows one row per AuthBean authentication record, or a single placeholder row
 * when there are none. setData swaps in the caller's list, and setProjectName sets one project
 * label that every row displays. getCount takes its value from SizeUtils. getView reuses rows
 * through a tagged ViewHolder, reformats the operate date, and maps the house_state and auth_type
 * codes to label text, text color and background.
 */
package com.dorrivel.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.AuthBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import core.model.Dater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AuthListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty and is replaced wholesale by setData.
     */
    private List<AuthBean> lists = new ArrayList<>();
    private String projectName = "";

    public AuthListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AuthBean> list) {
        // Keeps the caller's list object itself, so later changes to that list show up on the next
        // redraw.
        lists = list;
    }

    /**
     * The same project name is shown on every row, not a per-record value.
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return SizeUtils.listHasMoreOrNoItemSize(lists, false);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View getView(int arg0, View convertView, ViewGroup arg2) {
        // The placeholder row is returned without a tag. Because of that, the tag check below
        // never reuses it as a data row.
        if (CollectionUtils.size(lists) == 0) {
            return inflate(R.layout.row_inspect_no_item);
        }

        ViewHolder holder;
        // A view is reused only if it carries a ViewHolder tag; otherwise a new item row is
        // inflated and tagged.
        if(convertView != null && convertView.getTag() != null){
            holder = (ViewHolder)convertView.getTag();
        }else{
            convertView = inflate(R.layout.item_auth);
            holder = new ViewHolder();
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tvProject = (TextView) convertView.findViewById(R.id.tv_project);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tvPoint = (TextView)convertView.findViewById(R.id.tv_point);
            holder.tvAddress = (TextView)convertView.findViewById(R.id.tv_address);
            holder.tvStatus = (TextView)convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        }

        setText(holder.tvName, lists.get(arg0).getReg_name());
        setText(holder.tvPhone, lists.get(arg0).getReg_number());
        setText(holder.tvProject, projectName);
        setText(holder.tvAddress, lists.get(arg0).getAddress());

        String time = lists.get(arg0).getOperate_date();
        // Parses the "yyyy-MM-dd HH:mm:ss" string from the record and reformats it as "yyyy/MM/dd
        // HH:mm", dropping the seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timer = "";
        try {
            // A null time skips parsing, and a ParseException is only logged. Either way the time
            // field shows an empty string.
            if (time != null) timer = Dater.format("yyyy/MM/dd HH:mm", sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setText(holder.tvTime, timer);

        int house_state = lists.get(arg0).getHouse_state();
        // house_state 1 is tenant and 3 is resident, both in dark text on gray. 2 is owner, in
        // white text on orange. Values outside 1 to 3 set nothing here.
        switch (house_state) {
            case 1://租户
                setText(holder.tvType, "租户");
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_1e1e1e));
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_radius9));
                break;
            case 2://业主
                setText(holder.tvType, "业主");
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff5300_radius9));
                break;
            case 3://住户
                setText(holder.tvType, "住户");
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_1e1e1e));
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_radius9));
                break;
        }

        int auth_state = lists.get(arg0).getAuth_type();
        // auth_type picks the status text and color and the colored dot background of tvPoint: 1
        // completed (green), 2 pending (orange), 3 rejected (red), 4 cancelled (gray). Other
        // values set nothing.
        switch (auth_state) {
            case 1: //完成
                setText(holder.tvStatus, "已完成");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00AE92));
                holder.tvPoint.setBackground(mContext.getResources().getDrawable(R.drawable.bg_00ae92_radius3));
                break;
            case 2: //待认证
                setText(holder.tvStatus, "待认证");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.bill_orange));
                holder.tvPoint.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff5300_radius3));
                break;
            case 3://驳回
                setText(holder.tvStatus, "驳回");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
                holder.tvPoint.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff0000_radius3));
                break;
            case 4://取消
                setText(holder.tvStatus, "已取消");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_919191));
                holder.tvPoint.setBackground(mContext.getResources().getDrawable(R.drawable.bg_919191_radius3));
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        private TextView tvTime;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvProject;
        private TextView tvType;
        private TextView tvPoint;
        private TextView tvAddress;
        private TextView tvStatus;
    }
}
