/*
 * Lists the people who can take a complaint and returns the tapped person's name to the caller.
 * onCreate reads the source and project id and sets the title from the source. It then asks
 * ComplaintAPI for city-operation principals when the source is 1, or for project managers
 * otherwise. Each reply replaces list and refreshes NewPersonAdapter, which reads that field
 * directly, so the rows and the click handler share the same data. A tap sends the name back as
 * select_person with an OK result and closes the screen.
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
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.PrincipalPerson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 选择人员
 */
public class SelectPersonActivity extends BaseActivity {

    @ViewInject(R.id.listView)
    private ListView listView;
    @ViewInject(R.id.newcity)
    private ListView newcity;
    @ViewInject(R.id.backLl)
    private LinearLayout backLl;
    @ViewInject(R.id.name)
    private TextView name;
    /**
     * Null until the first reply arrives. After that, every reply replaces it with a fresh list
     * instead of refilling it.
     */
    private List<PrincipalPerson> list;
    private int source;
    private String fk;//fk_project_id 项目ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_select_person);

        Intent intent = getIntent();
        source = intent.getExtras().getInt("complainte_source");
        fk = intent.getExtras().getString("fk_project_id");

        if (source == 1)
            titleTv.setText("城市运营负责人");
        else
            titleTv.setText("项目经理");
        // The request is sent before the adapter is set, and its callback reaches the adapter
        // through listView.getAdapter(). So setAdapter on the next lines has to stay in onCreate,
        // right after this call.
        updateNextPerson();
        NewPersonAdapter personAdapter = new NewPersonAdapter();
        listView.setAdapter(personAdapter);

        init();
    }

    private void init() {
        listView.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                Intent intent = new Intent();
                // The chosen user name goes back under "select_person". HandleComplaintActivity
                // shows it and submits it as the handler. The list has no header for the listener to
                // skip, hence position + 1.
                intent.putExtra("select_person", list.get(position + 1).getUser_name_());
                setResultOk(intent);
                finish();
            }
        });

    }

    private void updateNextPerson() {
        if (source == 1) {
            ComplaintAPI api = new ComplaintAPI();
            api.cityOperatePrincipal(fk, new ModelListCallBack<PrincipalPerson>() {
                @Override
                public void callBack(int code, String msg, List<PrincipalPerson> tips) {
                    // A new list is built each time and the reply's entries are copied in, so a
                    // later reply fully replaces the earlier names.
                    list = new ArrayList<PrincipalPerson>();
                    list.addAll(tips);
                    ((NewPersonAdapter) listView.getAdapter()).notifyDataSetChanged();
                }
            });
        } else {
            ComplaintAPI api = new ComplaintAPI();
            api.projectManager(fk, new ModelListCallBack<PrincipalPerson>() {
                @Override
                public void callBack(int code, String msg, List<PrincipalPerson> tips) {
                    list = new ArrayList<PrincipalPerson>();
                    list.addAll(tips);
                    ((NewPersonAdapter) listView.getAdapter()).notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Shows one row per entry of the activity's list field. It keeps each row's ViewHandler in the
     * view tag, so the name TextView is looked up only once per inflated row.
     */
    private class NewPersonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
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
                convertView = inflate(R.layout.com_item);
                viewHandler = new ViewHandler();
                viewHandler.name = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(viewHandler);
            } else {
                viewHandler = (ViewHandler) convertView.getTag();
            }
            String newPerson = list.get(position).getUser_name_();
            setText(viewHandler.name, newPerson);
            return convertView;
        }

        private class ViewHandler {
            public TextView name;
        }
    }
}
