/*
 * Binds ListBean tasks into cards for the nested lists in MainListAdapter. The type string drives
 * each card. Type "1" gets a deadline, an expiry highlight, a list icon, a red badge, and content
 * that joins address and task_pc_name. Type "2" gets a location icon and an orange badge, "3"
 * hides the content and gets a blue badge, and "4" gets a green badge with no icon. Two callbacks,
 * one for the right button and one for the whole card, each receive the position and the bean.
 * isExpire decides expiry by comparing whole calendar days.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.ListBean;
import com.dorrivel.core.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainTaskListAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private final LayoutInflater inflater;

    private List<ListBean> dataList = new ArrayList<>();

    /**
     * Copies the elements into the adapter's own list and redraws. A null list is ignored.
     */
    public void setData(List<ListBean> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }
    private ItemrightClickCallBack itemrightClickCallBack;

    private relativeLayoutItemClick relativeLayoutItemClick;

    public MainTaskListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_task_list_item, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder innerHolder = (ViewHolder) holder;
        // Holders are kept out of reuse. The expired styling below has no branch that undoes it,
        // and this keeps it from carrying over to other tasks.
        innerHolder.setIsRecyclable(false);
        innerHolder.title.setText(dataList.get(position).getTitle());

        // Only type "1" tasks with an end time fill endTime. Other types leave that view as it was
        // inflated.
        if(dataList.get(position).getType().equals("1") && dataList.get(position).getEnd_time()!=null) {
            innerHolder.endTime.setText("截止日期：" + dataList.get(position).getEnd_time());
            try {
                // A malformed end_time throws ParseException, which is logged, and the card stays
                // unhighlighted.
                if (isExpire(dataList.get(position))) {
                    innerHolder.relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_fff9f6_radius4));
                    innerHolder.content.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffefeb));
                    innerHolder.expired_icon.setVisibility(View.VISIBLE);
                    innerHolder.expired_bg.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        innerHolder.status_name.setText(dataList.get(position).getStatus_name());

        // Type "3" cards hide the content line. Every other type shows it again, because the view
        // may have been hidden before.
        if(dataList.get(position).getType().equals("3")) {
            innerHolder.content.setVisibility(View.GONE);
        }else if(dataList.get(position).getType().equals("1")) {
            innerHolder.content.setVisibility(View.VISIBLE);
            // With address "A" and task_pc_name "B" this shows "A-B"; a null or empty name shows
            // just "A".
            if (dataList.get(position).getTask_pc_name() != null && dataList.get(position).getTask_pc_name().length() > 0) {
                innerHolder.content.setText(dataList.get(position).getRepair_address() + "-" + dataList.get(position).getTask_pc_name());
            } else {
                innerHolder.content.setText(dataList.get(position).getRepair_address());
            }
        }else {
            innerHolder.content.setVisibility(View.VISIBLE);
            innerHolder.content.setText(dataList.get(position).getRepair_address());
        }


        // Badge background and content icon by type. Type "3" leaves the compound drawables
        // untouched because its content is hidden. Types outside "1" to "4" get no badge
        // background.
        switch (dataList.get(position).getType()) {
            case "1":
                innerHolder.status_name.setBackground(mContext.getDrawable(R.drawable.bg_red));
                // The drawable needs bounds before setCompoundDrawables will draw it; its minimum
                // size is used.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.list_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                innerHolder.content.setCompoundDrawables(drawable, null, null, null);

                break;
            case "2":
                Drawable location_icon = mContext.getResources().getDrawable(R.drawable.location_icon);
                location_icon.setBounds(0, 0, location_icon.getMinimumWidth(), location_icon.getMinimumHeight());
                innerHolder.content.setCompoundDrawables(location_icon, null, null, null);
                innerHolder.status_name.setBackground(mContext.getDrawable(R.drawable.bg_orange));
                break;
            case "3":
                innerHolder.status_name.setBackground(mContext.getDrawable(R.drawable.bg_blue));

                break;
            case "4":
                innerHolder.status_name.setBackground(mContext.getDrawable(R.drawable.bg_green));
                // Clears any left icon, so a type "4" card shows plain text.
                innerHolder.content.setCompoundDrawables(null, null, null, null);
                break;
        }

        // Both listeners capture the bind-time position and pass the matching bean from dataList.
        // A null callback means taps do nothing.
        innerHolder.right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemrightClickCallBack!=null) {
                    itemrightClickCallBack.onrightItemClick(position,dataList.get(position));
                }
            }
        });
        innerHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(relativeLayoutItemClick!=null) {
                    relativeLayoutItemClick.onrelativeLayoutItemClick(position,dataList.get(position));
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
    }
    /**
     * Parses end_time as yyyy-MM-dd. DateFormat.parse(String) reads from the start of the text and
     * ignores anything after the date, so a value with a time part parses too. It then compares
     * year, then month, then day against today. The result is true only when today is strictly
     * after the end date, so the end day itself still counts as not expired. Both dates go through
     * the same DateUtils getters, so the numbering base of the month does not change the
     * comparison.
     */
    public boolean isExpire(ListBean listBean)
            throws ParseException {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date endTimeNode = sf.parse(listBean.getEnd_time());

        if(endTimeNode==null){
            return false;
        }

        // Today is read from the device clock in the default time zone.
        Calendar nowDate = Calendar.getInstance();
        int nowYear = DateUtils.getYear(nowDate);
        int nowMonth = DateUtils.getMonth(nowDate);
        int nowDay = DateUtils.getDayOfMonth(nowDate);


        Calendar compareDate = Calendar.getInstance();
        compareDate.setTime(endTimeNode);
        int compareYear = DateUtils.getYear(compareDate);
        int compareMonth = DateUtils.getMonth(compareDate);
        int compareDay = DateUtils.getDayOfMonth(compareDate);



        // Example: an end date in an earlier year returns true at once. The same year and month
        // with an end day of today returns false.
        if(nowYear>compareYear) {
            return true;
        } else if(nowYear==compareYear){
            if (nowMonth > compareMonth) {
                return true;
            }else if (nowMonth == compareMonth) {
                if (nowDay > compareDay) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {


        public TextView title;
        public TextView content;
        public TextView endTime;
        public TextView right_button;
        public TextView status_name;
        private RelativeLayout relativeLayout;

        public TextView expired_icon;
        private View expired_bg;


        ViewHolder(final View v) {
            super(v);
            content = (TextView) v.findViewById(R.id.content);
            title = (TextView) v.findViewById(R.id.title);
            endTime = (TextView) v.findViewById(R.id.endTime);
            right_button = (TextView) v.findViewById(R.id.right_button);
            status_name = (TextView) v.findViewById(R.id.status_name);
            relativeLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout);
            expired_icon = (TextView) v.findViewById(R.id.expired_icon);
            expired_bg = v.findViewById(R.id.expired_bg);
        }


    }

    /**
     * Stores the right-button callback; null turns it off.
     */
    public void setrightItemClickCallBack(ItemrightClickCallBack Callback) {
        this.itemrightClickCallBack = Callback;
    }

    /**
     * Stores the whole-card callback; null turns it off.
     */
    public void setRelativeLayoutItemClick(MainTaskListAdapter.relativeLayoutItemClick Callback) {
        this.relativeLayoutItemClick = Callback;
    }

    public interface ItemrightClickCallBack {
        void onrightItemClick(int position,ListBean listBean);
    }

    public interface relativeLayoutItemClick {
        void onrelativeLayoutItemClick(int position,ListBean listBean);
    }



}
