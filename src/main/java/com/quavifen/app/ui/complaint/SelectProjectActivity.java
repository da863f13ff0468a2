/*
 * Lets the user pick a project of a city company and returns its name and id. onCreate reads
 * city_company, starts the project request, and then binds ProjectAdapter to the same projects
 * list the request refills. The reply clears and refills that list only when its code is ok, then
 * posts NOTIFY_DATA so that handler refreshes the adapter. A tap returns new_add_protect and
 * pk_project with result code 37. The back view and the back key both finish with result code 35
 * and no data.
 */
package com.quavifen.app.ui.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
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
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.SelectProject;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//选择项目
public class SelectProjectActivity extends BaseActivity {

    @ViewInject(R.id.tvLl)
    private ListView tvLl;//列表
    @ViewInject(R.id.titleTv)
    private TextView titleTv;
    @ViewInject(R.id.city1)
    private TextView city1;
    @ViewInject(R.id.newcity)
    private LinearLayout newcity;

    private String cityCompany; //城市公司
    private List<SelectProject> projects;//项目
    public static final int NOTIFY_DATA = 1; //刷新列表
    private ProjectAdapter adapter;

    /**
     * Created with the no-argument constructor while the activity is built, so handleMessage runs
     * on that thread's looper. It reacts only to NOTIFY_DATA.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NOTIFY_DATA:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_add_city);

        setText(titleTv, "选择项目");
        cityCompany = getIntent().getExtras().getString("city_company");

        // projects is created once and never reassigned. ProjectAdapter keeps this same reference,
        // so clearing and refilling it in updataProject is what the adapter shows.
        projects = new ArrayList<SelectProject>();
        // The reply posts NOTIFY_DATA, which calls adapter.notifyDataSetChanged, so adapter must
        // be assigned below before that message is handled.
        updataProject(cityCompany);
        adapter = new ProjectAdapter(projects);
        tvLl.setAdapter(adapter);
        tvLl.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {

                Intent intent = new Intent();
                intent.putExtra("new_add_protect", projects.get(position + 1).getProject_name());
                intent.putExtra("pk_project", projects.get(position + 1).getPk_project());
                // 37 marks a picked project and 35 a cancel, so the caller can tell the two apart
                // by result code alone.
                setResult(37, intent);
                finish();
            }
        });
    }

    @Event(R.id.back)
    private void back(View view) {
        setResult(35);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also reports 35, matching the back view.
        if (isKeyCodeBack(keyCode)) {
            setResult(35);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }


    private void updataProject(String cityCompany) {
        ComplaintAPI api = new ComplaintAPI();
        api.projectSelect(cityCompany, new ModelListCallBack<SelectProject>() {
            @Override
            public void callBack(int code, String msg, List<SelectProject> tips) {
                // On a failing code the list and the screen stay as they were, and no message is
                // shown.
                if (isCodeOk(code)) {
                    projects.clear();
                    projects.addAll(tips);
                    handler.sendEmptyMessage(NOTIFY_DATA);
                }


            }
        });
    }

    private class ProjectAdapter extends BaseAdapter {
        private List<SelectProject> mLists;

        ProjectAdapter(List<SelectProject> list) {
            mLists = list;
        }

        @Override
        public int getCount() {
            return mLists.size();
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
                viewHandler.projectTv = (TextView) convertView.findViewById(R.id.projectTv);
                convertView.setTag(viewHandler);
            } else {
                viewHandler = (ViewHandler) convertView.getTag();
            }
            viewHandler.projectTv.setText(mLists.get(position).getProject_name());
            return convertView;
        }

        private class ViewHandler {
            public TextView projectTv;
        }
    }


}
