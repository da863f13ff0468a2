/*
 * Shows per-project visit statistics: each row fills ten numeric fields and the project name from
 * one entry. When the list has two or more entries, the last one is drawn as a totals row: the
 * total label and line are shown, the title and the go_to_visit and go_to_return views are hidden,
 * and taps on it are ignored. Taps on the visit and return areas of any other row send that
 * entry's fk_project and project_name to the OnClickListener registered through
 * setOnClickListener. setData replaces the list, and an empty list shows a single no-item row.
 */
package com.dorrivel.app.ui.visit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.HouseKeeperBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class CustomerVisitHouseKeeperAdapter extends BaseAdapter {
    /**
     * The adapter's own list, cleared and refilled by setData, so the caller's list can change
     * without affecting the rows until setData runs again.
     */
    private ArrayList<HouseKeeperBean.ProListBean> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * Null until setOnClickListener is called. The return handler checks for null, but the visit
     * handler calls it directly, so a listener must be set before a visit area can be tapped.
     */
    OnClickListener onVisitItemClick;


    public CustomerVisitHouseKeeperAdapter(XListView xListView) {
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
     * A null argument is ignored and keeps the current entries; an empty list leads getView to the
     * no-item row.
     */
    public void setData(List<HouseKeeperBean.ProListBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // This tests the list itself, not position, so while the list is empty every requested row
        // is the no-item layout.
        if (CollectionUtils.size(dataList) == 0) {
            view = inflate(R.layout.row_inspect_no_item);
            return view;
        }
        // A new row is inflated on every call, so visibility changes made for a totals row never
        // carry over to another position.
        view = inflate(R.layout.visit_steward_item);
        ViewHandler handler = new ViewHandler();
        handler.visit = (RelativeLayout) view.findViewById(R.id.visit);
        handler.returnVisit = (RelativeLayout) view.findViewById(R.id.returnVisit);
        handler.visitPlanYear = (TextView) view.findViewById(R.id.visitPlanYear);
        handler.tv_total = (TextView) view.findViewById(R.id.tv_total);
        handler.tv_line = (TextView) view.findViewById(R.id.tv_line);
        handler.zg = (TextView) view.findViewById(R.id.zg);
        handler.go_to_visit = (TextView) view.findViewById(R.id.go_to_visit);
        handler.go_to_return = (TextView) view.findViewById(R.id.go_to_return);
        handler.title = (TextView) view.findViewById(R.id.title);
        handler.noVisitPlanYear = (TextView) view.findViewById(R.id.noVisitPlanYear);
        handler.yearVisitCount = (TextView) view.findViewById(R.id.yearVisitCount);
        handler.noVisitPlanMonth = (TextView) view.findViewById(R.id.noVisitPlanMonth);
        handler.noReturn = (TextView) view.findViewById(R.id.noReturn);
        handler.monthVisitCount = (TextView) view.findViewById(R.id.monthVisitCount);
        handler.bbf = (TextView) view.findViewById(R.id.bbf);
        handler.yearReturnCount = (TextView) view.findViewById(R.id.yearReturnCount);
        handler.visitPlanMonth = (TextView) view.findViewById(R.id.visitPlanMonth);

        // Each count is joined to "" so the number becomes text before it reaches setText; for
        // example, 12 becomes "12".
        setText(handler.visitPlanYear, "" + dataList.get(position).getVisitPlanYear());
        setText(handler.zg, "" + dataList.get(position).getZg());
        setText(handler.noVisitPlanYear, "" + dataList.get(position).getNoVisitPlanYear());
        setText(handler.yearReturnCount, "" + dataList.get(position).getYearReturnCount());
        setText(handler.noVisitPlanMonth, "" + dataList.get(position).getNoVisitPlanMonth());
        setText(handler.noReturn, "" + dataList.get(position).getNoReturn());
        setText(handler.monthVisitCount, "" + dataList.get(position).getMonthVisitCount());
        setText(handler.bbf, "" + dataList.get(position).getBbf());
        setText(handler.yearVisitCount, "" + dataList.get(position).getYearVisitCount());
        setText(handler.visitPlanMonth, "" + dataList.get(position).getVisitPlanMonth());

        // project_name is passed unchanged; on a totals row the title view is hidden below, so
        // this text is not seen there.
        setText(handler.title, dataList.get(position).getProject_name());

        // 列表多于一条时，最后一条显示为合计
        if (dataList.size() >= 2 && position == dataList.size() - 1) {
            // Example: with 5 entries only position 4 gets the totals layout, while a single entry
            // at position 0 keeps its title and links.
            handler.tv_total.setVisibility(View.VISIBLE);
            handler.tv_line.setVisibility(View.VISIBLE);
            handler.title.setVisibility(View.GONE);
            handler.go_to_visit.setVisibility(View.GONE);
            handler.go_to_return.setVisibility(View.GONE);
        }
        // A click passes the entry's fk_project as id and its project_name as name. When the list
        // holds two or more entries, clicks on the last row are dropped.
        handler.visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same last-row rule as the totals layout: with 3 entries a tap
                // at position 2 is dropped, while positions 0 and 1 reach onVisitItemClick.
                if (dataList.size() >= 2) {
                    if (position != dataList.size() - 1)
                        onVisitItemClick.onVisitItemClick(dataList.get(position).getFk_project(),
                                dataList.get(position).getProject_name());
                } else
                    onVisitItemClick.onVisitItemClick(dataList.get(position).getFk_project(),
                            dataList.get(position).getProject_name());

            }
        });
        // Mirrors the visit handler for the return area, calls onReturnItemClick instead, and
        // skips the call while no listener is set.
        handler.returnVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.size() >= 2) {
                    if (position != dataList.size() - 1) {
                        if (onVisitItemClick != null) {
                            onVisitItemClick.onReturnItemClick(dataList.get(position).getFk_project(),
                                    dataList.get(position).getProject_name());
                        }
                    }
                } else {
                    if (onVisitItemClick != null) {
                        onVisitItemClick.onReturnItemClick(dataList.get(position).getFk_project(),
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
     * Both callbacks get the entry's fk_project as id and its project_name as name; the area that
     * was tapped decides which one fires.
     */
    public interface OnClickListener {
        void onVisitItemClick(String id, String name);

        void onReturnItemClick(String id, String name);
    }

    /**
     * Holds the views looked up for one row. It is stored as the row tag, but getView builds a new
     * one on every call.
     */
    private class ViewHandler {
        public TextView visitPlanYear;
        public TextView zg;
        public TextView noVisitPlanYear;
        public TextView yearReturnCount;
        public TextView noVisitPlanMonth;
        public TextView noReturn;
        public TextView monthVisitCount;
        public TextView bbf;
        public TextView yearVisitCount;
        public TextView visitPlanMonth;
        public TextView title;
        public TextView tv_total;
        public TextView tv_line;
        public TextView go_to_visit;
        public TextView go_to_return;
        public RelativeLayout visit;
        public RelativeLayout returnVisit;

    }
}
