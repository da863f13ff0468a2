/*
 * City picker. onCreate attaches a CityAdapter to tvLl, and every onResume calls needInit on the
 * XListView lv and asks ComplaintAPI.citySelect for the cities. The callback replaces the shared
 * list field with the reply and refreshes the adapter, which shows each NewCity entry in a
 * new_complaint_city row.
 */
package com.quavifen.app.ui.complaint;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.NewCity;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

/**
 * 选择城市
 */
public class CitySelectActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.tvLl)
    private ListView tvLl;
    @ViewInject(R.id.newcity)
    private LinearLayout newcity;
    @ViewInject(R.id.city1)
    private TextView city1;
    @ViewInject(R.id.titleTv)
    private TextView titleTv;
    private CityAdapter adapter;
    private List<NewCity> list;
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_add_city);

        setText(titleTv, "选择城市");

        adapter = new CityAdapter();
        tvLl.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        lv.needInit();
        // The request runs on every resume, not only once, so coming back to this screen reloads
        // the cities.
        updataCity();

    }

    private void updataCity() {
        new ComplaintAPI().citySelect( new ModelListCallBack<NewCity>() {
            @Override
            public void callBack(int code, String message, List<NewCity> newCityData) {
                // A fresh list is built for each reply, so old entries never linger. A null reply
                // would make addAll throw.
                list = new ArrayList<NewCity>();
                list.addAll(newCityData);
                adapter.notifyDataSetChanged();
            }
        });
    }


    private class CityAdapter extends com.dorrivel.core.act.base.BaseAdapter {
        @Override
        public int getCount() {
            // list is null until the first reply, so the count goes through CollectionUtils.size
            // rather than list.size().
            return CollectionUtils.size(list);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHandler viewHandler = null;
            if (convertView == null) {
                convertView = inflate(R.layout.new_complaint_city);
                viewHandler = new ViewHandler();
                viewHandler.cityTv = (TextView) convertView.findViewById(R.id.cityTv);
                convertView.setTag(viewHandler);
            } else {
                viewHandler = (ViewHandler) convertView.getTag();
            }
            // The whole NewCity object, not one of its fields, is handed to setText for display.
            Object city = list.get(position);
            setText(viewHandler.cityTv, city);
            return convertView;
        }

        private class ViewHandler {
            public TextView cityTv;
        }
    }
}
