/*
 * Shows, for each project, a count of visits to make and a count of returns to make. When the list
 * has two or more entries, the last one is drawn as a totals row: the title is hidden, the total
 * label and line are shown, and the icons on both counts are removed. Taps on the two count areas
 * of any other row send the entry's pk_project and project_name to the registered OnClickListener.
 * setData replaces the list, and an empty list shows a single no-item row.
 */
package com.dorrivel.app.ui.visit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.ManagerStatistcsBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class CustomerVisitManagerAdapter extends BaseAdapter {
    /**
     * The adapter's own copy of the entries, replaced as a whole by setData.
     */
    private ArrayList<ManagerStatistcsBean.ProListBean> dataList = new ArrayList<>();

    private Context mContext;
    /**
     * Null until setOnClickListener is called; both handlers check for null, so taps before then
     * are ignored.
     */
    OnClickListener onVisitItemClick;


    public CustomerVisitManagerAdapter(XListView xListView) {
        mContext = xListView.getContext();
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
     * A null argument keeps the current entries; an empty list makes getView draw the no-item row.
     */
    public void setData(List<ManagerStatistcsBean.ProListBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // This tests the list rather than position, so while it is empty every position gets the
        // no-item layout.
        if (CollectionUtils.size(dataList) == 0) {
            view = inflate(R.layout.row_inspect_no_item);
            return view;
        }
        view = inflate(R.layout.visit_manager_item);
        ViewHandler handler = new ViewHandler();
        handler.title = (TextView) view.findViewById(R.id.title);
        handler.toVisitNum = (TextView) view.findViewById(R.id.toVisitNum);
        handler.tv_total = (TextView) view.findViewById(R.id.tv_total);
        handler.tv_line = (TextView) view.findViewById(R.id.tv_line);
        handler.toReturnNum = (TextView) view.findViewById(R.id.toReturnNum);
        handler.ToBeVisited_rl = (RelativeLayout) view.findViewById(R.id.ToBeVisited_rl);
        handler.ToBeReturned_rl = (RelativeLayout) view.findViewById(R.id.ToBeReturned_rl);

        setText(handler.title, dataList.get(position).getProject_name());
        // The counts go through String.valueOf so they are shown as text; for example, a
        // getToVisitNum of 7 shows "7".
        setText(handler.toVisitNum, String.valueOf(dataList.get(position).getToVisitNum()));
        setText(handler.toReturnNum, String.valueOf(dataList.get(position).getToReturnNum()));

        // Passing null for all four sides to setCompoundDrawables removes any drawable on the two
        // count texts, so the totals row shows plain numbers. Because each row is freshly
        // inflated, the other rows keep their layout's drawables.
        if (dataList.size() >= 2 && position == dataList.size() - 1) {
            handler.tv_total.setVisibility(View.VISIBLE);
            handler.tv_line.setVisibility(View.VISIBLE);
            handler.title.setVisibility(View.GONE);
            handler.toVisitNum.setCompoundDrawables(null,null,null,null);
            handler.toReturnNum.setCompoundDrawables(null,null,null,null);
        }
        // A click passes pk_project as id and project_name as name. When the list holds two or
        // more entries, clicks on the last row are dropped. Nothing happens while no listener is
        // set.
        handler.ToBeVisited_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 4 entries, a tap at position 3 is dropped while positions 0 to 2
                // call onVisitItemClick; with one entry, position 0 is passed on.
                if (dataList.size() >= 2) {
                    if (position != dataList.size() - 1) {
                        if (onVisitItemClick != null) {
                            onVisitItemClick.onVisitItemClick(dataList.get(position).getPk_project(),
                                    dataList.get(position).getProject_name());
                        }
                    }
                } else {
                    if (onVisitItemClick != null) {
                        onVisitItemClick.onVisitItemClick(dataList.get(position).getPk_project(),
                                dataList.get(position).getProject_name());
                    }
                }
            }
        });
        // Mirrors the visit handler for the return area and calls onReturnItemClick instead.
        handler.ToBeReturned_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dataList.size() >= 2) {
                    if (position != dataList.size() - 1) {
                        if (onVisitItemClick != null) {
                            onVisitItemClick.onReturnItemClick(dataList.get(position).getPk_project(),
                                    dataList.get(position).getProject_name());
                        }
                    }
                } else {
                    if (onVisitItemClick != null) {
                        onVisitItemClick.onReturnItemClick(dataList.get(position).getPk_project(),
                                dataList.get(position).getProject_name());
                    }
                }
            }
        });
        view.setTag(handler);
        return view;
    }

    public void setOnClickListener(OnClickListener onclick) {
        onVisitItemClick = onclick;
    }

    /**
     * The id given to both callbacks is pk_project, not the fk_project used by the housekeeper
     * adapter's listener.
     */
    public interface OnClickListener {
        void onVisitItemClick(String id, String name);

        void onReturnItemClick(String id, String name);
    }

    /**
     * Holds the views looked up for one row; it is set as the row tag, but getView creates a new
     * one on every call.
     */
    private class ViewHandler {
        public TextView toVisitNum;
        public TextView tv_total;
        public TextView tv_line;
        public TextView toReturnNum;
        public TextView title;
        public RelativeLayout ToBeVisited_rl;
        public RelativeLayout ToBeReturned_rl;
    }
}
