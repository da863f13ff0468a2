/*
 * Shows the same flat CheckContent sequence as a read-only outline. Entries with only a subject
 * bean become subject rows, entries with a contents bean become result rows, and the rest become
 * module title rows. setData replaces the copied list and records index, the position of the row
 * to highlight. getView rebuilds each row from scratch, so the highlight follows whatever index
 * was last passed.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.CheckContent;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class CheckContentRightAdapter extends BaseAdapter {

    private Context mContext;
    private List<CheckContent> dataList = new ArrayList<>();
    /**
     * Position of the highlighted row, changed only by setData; a value that matches no row
     * highlights nothing.
     */
    private int index;

    public CheckContentRightAdapter(XListView xListView) {
        this.mContext = xListView.getContext();
    }

    @Override
    public int getCount() {
        // The count is the raw list size, so an empty list shows no rows.
        return dataList.size();
    }

    public void setData(List<CheckContent> list, int index) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            this.index = index;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(CollectionUtils.size(dataList) == 0){
            return inflate(R.layout.row_inspect_no_item);
        }
        // The order of the checks matters: any entry with a contents bean becomes a result row,
        // even if it also carries a subject bean.
        if (dataList.get(position).getSubjectBean() != null && dataList.get(position).getContentsBean() == null) {
            convertView = inflate(R.layout.complete_rectifiaction_right_item2);
            ViewHandler vh = new ViewHandler();
            vh.topic_tv = (TextView) convertView.findViewById(R.id.topic_tv);
            convertView.setTag(vh);
            setText(((ViewHandler) convertView.getTag()).topic_tv, "题目：" + dataList.get(position).getSubjectBean().getSubjectName());
        }else if (dataList.get(position).getContentsBean() != null) {
            convertView = inflate(R.layout.complete_rectifiaction_right_item3);
            ViewHandler vh = new ViewHandler();
            vh.status_tv = (TextView) convertView.findViewById(R.id.status_tv);
            vh.content_tv = (TextView) convertView.findViewById(R.id.content_tv);
            vh.rl = (RelativeLayout) convertView.findViewById(R.id.rl);

            convertView.setTag(vh);
            ViewHandler viewHandler = (ViewHandler) convertView.getTag();
            // The state picks the prefix: 0 shows plain text, 1 shows 【合格】, 2 shows 【不合格】 and 3
            // shows 【不涉及】, each of the last three with its own color resource. Any other value
            // leaves the text as inflated.
            if (dataList.get(position).getContentsBean().getState() == 0) {
                setText(viewHandler.content_tv, dataList.get(position).getContentsBean().getContent());
            }else if (dataList.get(position).getContentsBean().getState() == 1) {
                setText(viewHandler.content_tv, "【合格】"+dataList.get(position).getContentsBean().getContent());
                viewHandler.content_tv.setTextColor(mContext.getResources().getColor(R.color.color_09A661));
            } else if (dataList.get(position).getContentsBean().getState() == 2) {
                setText(viewHandler.content_tv, "【不合格】"+dataList.get(position).getContentsBean().getContent());
                viewHandler.content_tv.setTextColor(mContext.getResources().getColor(R.color.color_E20101));
            } else if (dataList.get(position).getContentsBean().getState() == 3) {
                setText(viewHandler.content_tv, "【不涉及】"+dataList.get(position).getContentsBean().getContent());
                viewHandler.content_tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
            // The highlighted row gets the color_FFF5EC background, and a state-0 item there also
            // switches to base_orange text; other states keep the color set above.
            if (index == position) {
                viewHandler.rl.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF5EC));
                if (dataList.get(position).getContentsBean().getState() == 0) {
                    viewHandler.content_tv.setTextColor(mContext.getResources().getColor(R.color.base_orange));
                }
            }
        } else {
            // Entries with neither bean are module rows that show the module name.
            convertView = inflate(R.layout.complete_rectifiaction_right_item1);
            ViewHandler vh = new ViewHandler();
            vh.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(vh);
            setText(((ViewHandler) convertView.getTag()).title, dataList.get(position).getModularname());
        }
        return convertView;
    }

    private class ViewHandler {
        TextView status_tv;
        TextView content_tv;
        RelativeLayout rl;
        TextView topic_tv;
        TextView title;
    }

    @Override
    public Context getContext() {
        return mContext;
    }
}
