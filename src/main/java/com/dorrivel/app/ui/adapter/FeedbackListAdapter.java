/*
 * List adapter that shows feedback entries, one row per FeedbackBean.DataBean, or a placeholder
 * row when the list is empty. setDataList swaps in the caller's list, and getCount takes its value
 * from SizeUtils. getView reuses tagged rows, fills in owner, phone, type and project, reformats
 * the time, and picks an icon from the feedback type code.
 */
package com.dorrivel.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.FeedbackBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty and is replaced with the caller's list object by setDataList.
     */
    private List<FeedbackBean.DataBean> dataList = new ArrayList<>();


    public FeedbackListAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<FeedbackBean.DataBean> list) {
        dataList = list;
    }

    @Override
    public Context getContext() {
        return mContext;
    }


    @Override
    public int getCount() {
        return SizeUtils.listHasMoreOrNoItemSize(dataList, false);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View getView(int arg0, View convertView, ViewGroup arg2) {
        // The placeholder has no tag, so it is never picked up as a reusable data row.
        if (CollectionUtils.size(dataList) == 0) {
            return inflate(R.layout.row_inspect_no_item);
        }
        ViewHolder holder;
        // Only views carrying a ViewHolder tag are reused; anything else is replaced by a newly
        // inflated row.
        if(convertView != null && convertView.getTag() != null){
            holder = (ViewHolder)convertView.getTag();
        }else{
            convertView = inflate(R.layout.item_feedback);
            holder = new ViewHolder();
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tvProject = (TextView) convertView.findViewById(R.id.tv_project);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            holder.imgType = (ImageView) convertView.findViewById(R.id.img_type);
            convertView.setTag(holder);
        }

        // An empty owner or phone is shown as "--".
        setText(holder.tvName, TextUtils.isEmpty(dataList.get(arg0).getOwner()) ? "--" : dataList.get(arg0).getOwner());
        setText(holder.tvPhone, !TextUtils.isEmpty(dataList.get(arg0).getPhone()) ? dataList.get(arg0).getPhone() : "--");
        // The type name is wrapped in 【】 brackets, for example "【name】".
        setText(holder.tvType, "【" + dataList.get(arg0).getFeedBackTypeName() + "】");
        setText(holder.tvProject, dataList.get(arg0).getProjectName());

        String time = dataList.get(arg0).getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String timer = "";
        try {
            // Reformats "yyyy-MM-dd HH:mm:ss" as "yyyy/MM/dd HH:mm". On a ParseException the error
            // is logged and the time shows as empty.
            timer = Dater.format("yyyy/MM/dd HH:mm", sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setText(holder.tvTime, timer);

        String type = dataList.get(arg0).getFeedBackType();

        // Codes 1, 2, 5 and 6 each get their own icon. Codes 3, 4 and 7, and any unlisted code,
        // all fall back to the qita icon.
        switch (type) {
            case "1":
                holder.imgType.setImageResource(R.drawable.shequ);
                break;
            case "2":
                holder.imgType.setImageResource(R.drawable.guangchang);
                break;
            case "3":
               holder.imgType.setImageResource(R.drawable.qita);
                break;
            case "4":
                holder.imgType.setImageResource(R.drawable.qita);
                break;
            case "5":
                holder.imgType.setImageResource(R.drawable.jujia);
                break;
            case "6":
                holder.imgType.setImageResource(R.drawable.kaimen);
                break;
            case "7":
                holder.imgType.setImageResource(R.drawable.qita);
                break;
            default:
                holder.imgType.setImageResource(R.drawable.qita);
                break;
        }
        return convertView;
    }

    /**
     * Holds the row's views so they are looked up once per inflated row.
     */
    private class ViewHolder {
        private TextView tvTime;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvProject;
        private TextView tvType;
        private ImageView imgType;
    }
}
