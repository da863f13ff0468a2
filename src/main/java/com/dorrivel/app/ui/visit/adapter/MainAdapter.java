/*
 * Lists entries with a year/month label, a day label and a nested vertical list of each entry's
 * task items. getView splits the entry's create_time on dashes to fill the labels. It then gives
 * the row's RecyclerView a new MainTaskListAdapter filled from getMainListBean. setData replaces
 * the entries, and an empty list shows a single no-item row.
 */
package com.dorrivel.app.ui.visit.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.MainListBean;
import com.dorrivel.app.ui.adapter.MainTaskListAdapter;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class MainAdapter extends BaseAdapter {
    private ArrayList<MainListBean> dataList = new ArrayList<MainListBean>();

    private Context mContext;
    private String date;

    public MainAdapter(XListView xListView) {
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
     * A null argument keeps the current entries; otherwise the list is cleared, refilled and the
     * view refreshed.
     */
    public void setData(List<MainListBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (CollectionUtils.size(dataList) == 0) {
            view = inflate(R.layout.row_inspect_no_item);
            return view;
        }
        view = inflate(R.layout.main_list_item);
        ViewHandler handler = new ViewHandler();
        // A row whose create_time is null or at most 7 characters long is returned with none of
        // its views looked up or filled, so it shows the layout as inflated.
        if (dataList.size() > 0 && dataList.get(position).getCreate_time() != null && dataList.get(position).getCreate_time().length() > 7) {
            handler.year = (TextView) view.findViewById(R.id.year);
            handler.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            handler.day = (TextView) view.findViewById(R.id.day);
            // At least two dashes are needed, or split[2] throws. Example: "1234-56-78" splits
            // into 1234, 56 and 78, giving year "1234/56" and day "78". split[1] has no dash left,
            // so split1[0] equals split[1].
            String[] split = dataList.get(position).getCreate_time().split("-");
            String[] split1 = split[1].split("-");
            handler.year.setText(split[0] + "/" + split1[0]);
            handler.day.setText(split[2]);


            // Each bind creates a new nested adapter and LinearLayoutManager, so the inner list is
            // filled from the entry's current getMainListBean.
            MainTaskListAdapter mainTaskListAdapter = new MainTaskListAdapter(mContext);
            mainTaskListAdapter.setData(dataList.get(position).getMainListBean());
            handler.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            handler.recyclerView.setAdapter(mainTaskListAdapter);
        }
        view.setTag(handler);
        return view;
    }


    /**
     * Holds the row's views. They stay null for rows that skip the create_time branch, yet the
     * holder is still set as the tag.
     */
    private class ViewHandler {

        private RecyclerView recyclerView;

        public TextView year;
        public TextView day;

    }
}
