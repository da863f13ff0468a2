/*
 * Feeds an XListView with people to choose from, each row showing a user name and a phone number.
 * setData copies the given list and notifies the list; getView builds a new row from
 * select_characters_item on every call and tags the row with its holder.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.SelectCharactersBean;
import com.dorrivel.core.act.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class SelectCharactersAdapter extends BaseAdapter {

    private Context mContext;

    private ArrayList<SelectCharactersBean> dataList = new ArrayList<SelectCharactersBean>();




    /**
     * The context is taken from the list view and later returned by getContext for BaseAdapter's
     * helpers.
     */
    public SelectCharactersAdapter(XListView lv) {
        super();
        this.mContext = lv.getContext();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }


    public void setData(List<SelectCharactersBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHandler handler;
        // A new row is inflated on every call, and convertView is not consulted.
        View mainLayout = inflate(R.layout.select_characters_item);
        handler = new ViewHandler();
        handler.name_tv = (TextView) mainLayout.findViewById(R.id.name_tv);
        handler.phone_num_tv = (TextView) mainLayout.findViewById(R.id.phone_num_tv);


        handler.name_tv.setText(dataList.get(position).getUser_name_());
        handler.phone_num_tv.setText(dataList.get(position).getPhone_());

        // Tags the row with its holder, even though this adapter never reads the tag back.
        mainLayout.setTag(handler);
        return mainLayout;

    }


    private class ViewHandler {
        public TextView name_tv;
        public TextView phone_num_tv;
    }
}
