/*
 * Shows the users of one project, chosen by the "project_id" extra, and returns the one the user
 * taps to the caller. onCreate loads the users once into the users field. Both the adapter and the
 * click listener read that field: the adapter shows one name per row. A tap copies the chosen
 * entry's key and name into a new User, puts its string form under "user" as an OK result, and
 * finishes. A "tag" extra of 1 only swaps the title text.
 */
package com.dorrivel.app.ui.inspect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.ProjectUser;
import com.dorrivel.app.model.User;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

/**
 * 选择人
 */
public class FollowManActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    private List<ProjectUser> users;
    private UserAdapter adapter;
    private String projectId;
    private int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_follow_man);
        viewGone(titleRightTv,titleRightIb);
        setText(titleTv,"请选择跟进人");
        // A missing extra gives 0; only the value 1 changes anything, and that is just the title.
        tag = getIntent().getIntExtra("tag",0);
        projectId = getIntent().getStringExtra("project_id");
        if(tag==1){
            setText(titleTv,"请选择转派人");
        }
        logI("========projectId:"+projectId);
        users = BaseDataUtils.getProjectUsers(projectId);
        CollectionUtils.log(users);
        // Both pull gestures are turned off, so the list only ever shows the users loaded here.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        adapter = new UserAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions are one ahead of the adapter index: tapping position 1 reads
                // users.get(0).
                ProjectUser projectUser = users.get(position-1);
                User user = new User();
                user.setPkUser(projectUser.getPkUser());
                user.setUserName(projectUser.getUserName());
                Intent data = createNewIntent();
                // The caller gets the user only as its toString form under "user", so it has to
                // parse that string back.
                data.putExtra("user",user.toString());
                setResultOk(data);
                finish();
            }
        });
    }


    /**
     * The row count comes from the shared users field, and getView indexes the same list, so the
     * two stay in step.
     */
    private class UserAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return CollectionUtils.size(users);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: a new row is inflated and its TextView cached in the tag; a recycled
            // row reuses the cached holder instead of searching again.
            ViewHandler handler = null;
            if (convertView == null) {
                convertView = inflate(R.layout.row_follow_man);
                handler = new ViewHandler();
                handler.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
                convertView.setTag(handler);
            } else {
                handler = (ViewHandler) convertView.getTag();
            }

            ProjectUser user = users.get(position);
            setText(handler.nameTv,user.getUserName());
            return convertView;
        }

        private class ViewHandler {
            public TextView nameTv;
        }
    }
}
