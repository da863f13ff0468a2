/*
 * Builds a rectification outline from RectificationContent entries, choosing the row kind by
 * getType: 0 shows a topic, 1 a content item, and any other value a title. All three kinds inflate
 * the same layout and hide the parts they do not use. setData copies the list and stores the
 * highlighted position, which getView compares against each row index.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.RectificationContent;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class CompleteRectifiactionRightAdapter extends BaseAdapter {

    private Context mContext;
    private List<RectificationContent> dataList = new ArrayList<>();
    /**
     * Index of the highlighted row. getView's parameter of the same name shadows it, so the
     * comparison there must use this.position.
     */
    private int position;

    public CompleteRectifiactionRightAdapter(XListView mListView) {
        this.mContext = mListView.getContext();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        // The count is the raw list size, so an empty list shows no rows.
        return dataList.size();
    }

    public void setData(List<RectificationContent> data, int position) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            this.position = position;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(CollectionUtils.size(dataList) == 0){
            return inflate(R.layout.row_inspect_no_item);
        }
        // Type 0 keeps only topic_tv visible, prefixed with 题目：, and hides the title and rl parts
        // of the shared layout.
        if (dataList.get(position).getType() == 0) {
            convertView = inflate(R.layout.complete_rectifiaction_right_item);
            ViewHandler vh = new ViewHandler();
            vh.topic_tv = (TextView) convertView.findViewById(R.id.topic_tv);
            vh.rl = (RelativeLayout) convertView.findViewById(R.id.rl);

            vh.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(vh);

            ViewHandler viewHandler = (ViewHandler) convertView.getTag();
            setText(viewHandler.topic_tv, "题目：" + dataList.get(position).getTopic());

            viewGone(viewHandler.title);
            viewGone(viewHandler.rl);

        }else if (dataList.get(position).getType() == 1) {
            convertView = inflate(R.layout.complete_rectifiaction_right_item);
            ViewHandler vh = new ViewHandler();
            vh.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.status_tv = (TextView) convertView.findViewById(R.id.status_tv);
            vh.content_tv = (TextView) convertView.findViewById(R.id.content_tv);
            vh.topic_tv = (TextView) convertView.findViewById(R.id.topic_tv);
            convertView.setTag(vh);
            ViewHandler viewHandler = (ViewHandler) convertView.getTag();

            viewGone(viewHandler.title);
            viewGone(viewHandler.topic_tv);

            // Only the row at the stored position gets the highlight background; the others keep
            // the layout's own background.
            if (position == this.position) {
                viewHandler.rl.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF5EC));
            }
            // status_tv is visible only when getIsfinished() returns 1, and is hidden for any
            // other value.
            if (dataList.get(position).getIsfinished() == 1) {
                viewVisible(viewHandler.status_tv);
            } else {
                viewGone(viewHandler.status_tv);
            }
            setText(viewHandler.content_tv, dataList.get(position).getContent());
        } else {
            // Any type other than 0 or 1, including unexpected values, lands here and shows just
            // the title, with the topic and rl parts hidden.
            convertView = inflate(R.layout.complete_rectifiaction_right_item);
            ViewHandler vh = new ViewHandler();
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.topic_tv = (TextView) convertView.findViewById(R.id.topic_tv);
            vh.rl = (RelativeLayout) convertView.findViewById(R.id.rl);

            convertView.setTag(vh);
            ViewHandler viewHandler = (ViewHandler) convertView.getTag();
            setText(viewHandler.title, dataList.get(position).getTitle());

            viewGone(viewHandler.topic_tv);
            viewGone(viewHandler.rl);
        }
        return convertView;
    }

    private class ViewHandler {
        TextView status_tv;
        TextView title;
        TextView content_tv;
        RelativeLayout rl;
        TextView topic_tv;
    }
}
