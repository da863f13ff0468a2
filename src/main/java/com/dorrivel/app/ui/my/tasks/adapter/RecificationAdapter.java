/*
 * Shows rectification tasks as cards with the check name, project and grade, responsible user,
 * start time, an item count and, depending on the list's mode, a finish time. The mode is set once
 * per setData call and applies to every card, so all rows of one list share the same layout
 * choices. getView reuses a recycled row's holder when that row carries a tag and otherwise
 * inflates a new row. It returns a placeholder row when there are no entries.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.RecificationTasks;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class RecificationAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecificationTasks> dataList = new ArrayList<RecificationTasks>();
    /**
     * List-wide mode: 1 hides the finish block and relabels the status caption, 2 shows the finish
     * time or "--", and 3 shows the finish time as given. Other values leave those views
     * untouched.
     */
    private int status ;

    public RecificationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The mode is updated only when the list is non-null, so a null call changes nothing.
     */
    public void setData(List<RecificationTasks> data, int index){
        if (data != null){
            dataList.clear();
            dataList.addAll(data);
            this.status = index;
            notifyDataSetChanged();
        }
    }
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return SizeUtils.listHasMoreOrNoItemSize(dataList, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (CollectionUtils.size(dataList) == 0) {
            convertView = inflate(R.layout.row_inspect_no_item);
            return convertView;
        }
        // A recycled row is used only if it has a tag to cast to the holder; rows without one are
        // rebuilt from the layout.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflate(R.layout.rectification_list_item);
            holder = new ViewHolder();
            holder.titleTv = (TextView) convertView.findViewById(R.id.title_tv);
            holder.finishLl = (LinearLayout) convertView.findViewById(R.id.finish_ll);
            holder.statusTitleTv = (TextView) convertView.findViewById(R.id.status_title_tv);
            holder.projectTv = (TextView) convertView.findViewById(R.id.project_tv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            holder.finishedTv = (TextView) convertView.findViewById(R.id.finished_tv);
            holder.statusTv = (TextView) convertView.findViewById(R.id.status_tv);
            holder.acceptLl = (LinearLayout) convertView.findViewById(R.id.ll_accept);
        }
        if (status ==1){
            holder.finishLl.setVisibility(View.GONE);
            holder.statusTitleTv.setText("待整改：");
        }else if (status ==2){
            // Null and empty finish times both fall back to "--"; mode 3 applies no such fallback.
            if (dataList.get(position).getFinish_time() != null && !dataList.get(position).getFinish_time().isEmpty()){
                holder.finishedTv.setText(dataList.get(position).getFinish_time());
            }else {
                holder.finishedTv.setText("--");
            }

        }else if (status ==3){
            holder.finishedTv.setText(dataList.get(position).getFinish_time());
        }
        holder.titleTv.setText(dataList.get(position).getQuality_check_name());
        // Shows the project name, a space, the grade and the grade suffix: for example, project A
        // with grade 2 gives "A 2级".
        holder.projectTv.setText(dataList.get(position).getProject_name_()+" "+dataList.get(position).getGrade()+"级");
        holder.nameTv.setText(dataList.get(position).getUser_name_());
        holder.timeTv.setText(dataList.get(position).getStart_time());
        // The rectification count is followed by the item-count suffix.
        holder.statusTv.setText(dataList.get(position).getRectification()+"项");


        return convertView;
    }


    private class ViewHolder{
        TextView titleTv;
        TextView statusTitleTv;
        LinearLayout finishLl;
        TextView projectTv;
        TextView nameTv;
        TextView timeTv;
        TextView finishedTv;
        TextView statusTv;
        LinearLayout acceptLl;
    }
}
