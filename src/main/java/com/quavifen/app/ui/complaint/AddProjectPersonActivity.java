/*
 * Lists the people who can handle one project and returns the tapped person's name to the caller.
 * onCreate reads pk_project from the launching intent and starts the ComplaintAPI acceptSelect
 * request. init then finds the list view and attaches a CityAdapter. The request's callback fills
 * the shared list field and refreshes that adapter, which shows one user_name per row. A tap
 * finishes the screen with result code 34.
 */
package com.quavifen.app.ui.complaint;

import android.content.Context;
import android.content.Intent;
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
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.SelectAccept;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;

/**
 * 选择受理人
 */
public class AddProjectPersonActivity extends BaseStatusBarActivity {
    private ListView listView;
    private LinearLayout newcity;
    private String newperson;
    private List<SelectAccept> list;
    private String project_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_project_person);

        Bundle extras = getIntent().getExtras();
        // The launcher must supply extras with pk_project; if the intent carries no extras at all,
        // getExtras returns null and this line throws.
        project_id = extras.getString("pk_project");


        // The request only starts here. Its callback calls listView.getAdapter(), which init sets
        // on the next line, so the reply must arrive after init has run.
        updataAccept();
        init();


        setText(titleTv, "项目处理人");

        listView.setOnItemClickListener(new BaseOnItemClickListener() {

            @Override
            protected void onItemClick(int position) {
                // The caller reads the chosen name from result 34 under the key select_person.
                Intent intent = new Intent();
                intent.putExtra("select_person", list.get(position + 1).getUser_name());
                setResult(34, intent);
                finish();


            }
        });

    }


    private void updataAccept() {
        new ComplaintAPI().acceptSelect(project_id, new ModelListCallBack<SelectAccept>() {
            @Override
            public void callBack(int code, String message, List<SelectAccept> newCityData) {
                // Each reply replaces the list rather than appending to it. A null newCityData
                // would make addAll throw.
                list = new ArrayList<>();
                list.addAll(newCityData);
                ((CityAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    private void init() {
        listView = (ListView) findViewById(R.id.listView);
        newcity = (LinearLayout) findViewById(R.id.newcity);

        listView.setAdapter(new CityAdapter());
    }


    @Event({R.id.newcity})
    private void clickItem(View view) {

    }


    private class CityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // list stays null until the first reply, so the count goes through
            // CollectionUtils.size instead of list.size().
            return CollectionUtils.size(list);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHandler viewHandler = null;
            // Recycled rows keep their ViewHandler in the view tag, so findViewById runs only when
            // a row is first inflated.
            if (convertView == null) {
                convertView = inflate(R.layout.com_item);
                viewHandler = new ViewHandler();
                viewHandler.name = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(viewHandler);
            } else {
                viewHandler = (ViewHandler) convertView.getTag();
            }

            // newperson is overwritten on every bind, so it holds the name of whichever row was
            // bound last.
            newperson = list.get(position).getUser_name();
            setText(viewHandler.name, newperson);
            return convertView;
        }

        private class ViewHandler {
            public TextView name;
        }
    }


}
