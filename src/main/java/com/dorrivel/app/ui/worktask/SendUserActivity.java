/*
 * Lets the user pick who receives a reassigned work task and returns that choice to the calling
 * screen. onCreate builds the list us in memory: first a fixed pool entry with id "0" and type -1,
 * then users of type 2 and then type 3, queried from the local database for the project_id passed
 * in the intent. UserAdapter renders us in order, shows a type header only where the type changes,
 * and tags each row with its SendUser. A row click goes through onClick to clickUser, which puts
 * the chosen entry in the result under "user" and finishes.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.SendUser;
import com.dorrivel.app.model.WtaUserNexu;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.ViewInject;

/**
 * @action 转派界面
 */
public class SendUserActivity extends BaseStatusBarActivity implements View.OnClickListener {

    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    private UserAdapter adatper;

    /**
     * Backing list for the adapter; it is filled once in onCreate and read by position in getView,
     * so its order decides how headers group.
     */
    private List<SendUser> us;

    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_send_user);
        setText(titleTv, "接单人");
        viewGone(titleRightTv, titleRightIb);

        try {
            CollectionUtils.log(Db.getDb().findAll(WtaUserNexu.class));
        } catch (DbException e) {
            e.printStackTrace();
        }

        projectId = getIntent().getStringExtra("project_id");

        us = new ArrayList<>();

        // The pool entry always sits at index 0 with type -1, so the first row gets the header
        // mapped from type -1.
        SendUser su = new SendUser();
        su.setName("抢单池");
        su.setId("0");
        su.setType(-1);

        us.add(su);

        // Called in this order so all type 2 rows come before all type 3 rows. getView hides a
        // header whenever the previous row has the same type, so grouping relies on equal types
        // being next to each other. Example: [pool(-1), A(2), B(2), C(3)] shows headers at
        // positions 0, 1 and 3.
        getUser(2);
        getUser(3);

        // The whole list is built before the adapter is set, so pull to refresh and load more are
        // switched off.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);

        UserAdapter adapter = adatper = new UserAdapter();
        lv.setAdapter(adapter);
    }

    /**
     * Appends one SendUser per distinct user_id of the given user_type in the project's areas. No
     * matching rows leaves us unchanged, and a DbException is only logged, so the list can hold
     * just the pool entry.
     */
    private void getUser(final int type) {
        // single quotes are doubled so the project id stays inside its string literal
        String sql = "select nexus.* from wta_user_nexu nexus where nexus.user_type='" + type + "'" + " and nexus.area_id in (select area_id from wta_project_nexu where project_id='" + (projectId == null ? null : projectId.replace("'", "''")) + "') group by nexus.user_id" ;
        try {
            Cursor cursor = Db.getDb().execQuery(sql);

            try {
                while (cursor.moveToNext()) {
                    SendUser su = new SendUser();
                    su.setName(cursor.getString(cursor.getColumnIndex("user_name")));
                    su.setId(cursor.getString(cursor.getColumnIndex("user_id")));
                    su.setType(type);

                    us.add(su);
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a column throws.
                cursor.close();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.useLl:
                clickUser(v);
                break;
        }
    }

    private void clickUser(View v) {
        // The tag is the SendUser that getView set on useLl for this row.
        SendUser su = (SendUser) v.getTag();

        Intent data = createNewIntent();
        // The entry is passed in its string form; SendWorkTaskActivity reads the "user" extra back
        // into a SendUser in sendUserBack.
        data.putExtra("user", su.toString());

        setResultOk(data);

        finish();
    }

    /**
     * Returns the activity itself, so each row's useLl click reaches onClick, which dispatches on
     * the view id.
     */
    private View.OnClickListener getOnClickListener() {
        return this;
    }

    private class UserAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return CollectionUtils.size(us);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHandler handler;

            // New rows look up their child views once and keep them in a ViewHandler tag; recycled
            // rows reuse that tag.
            if (view == null) {
                view = inflate(R.layout.row_repair_follow_man);

                handler = new ViewHandler();

                handler.userTypeLl = (LinearLayout) view.findViewById(R.id.userTypeLl);
                handler.useLl = (LinearLayout) view
                        .findViewById(R.id.useLl);
                handler.userTypeTv = (TextView) view.findViewById(R.id.userTypeTv);
                handler.usernameTv = (TextView) view.findViewById(R.id.usernameTv);
                view.setTag(handler);
            } else {
                handler = (ViewHandler) view.getTag();
            }

            SendUser sendUser = us.get(position);

            // At position 0 the lookup of index -1 throws and is swallowed, which leaves preSu
            // null, so the first row always shows a header.
            SendUser preSu = null;
            try {
                preSu = us.get((position - 1));
            } catch (Exception e) {

            }

            if ((null != preSu) && (preSu.getType() == sendUser.getType())) {
                viewGone(handler.userTypeLl);
            } else {
                viewVisible(handler.userTypeLl);
                // Maps types 2, 3 and -1 to header labels, matching the types set in onCreate and
                // getUser.
                switch (sendUser.getType()) {
                    case 2:
                        setText(handler.userTypeTv, "维修人员");
                        break;
                    case 3:
                        setText(handler.userTypeTv, "调度人员");
                        break;
                    case -1:
                        setText(handler.userTypeTv, "系统");
                        break;
                }

            }
            setText(handler.usernameTv, sendUser.getName());

            // The tag and listener are set again on every call, so a recycled row points at its
            // current entry.
            handler.useLl.setTag(sendUser);
            handler.useLl.setOnClickListener(getOnClickListener());
            return view;
        }

        @Override
        public Context getContext() {
            return SendUserActivity.this.getActivity();
        }

        private class ViewHandler {
            public LinearLayout userTypeLl, useLl;
            public TextView userTypeTv, usernameTv;
        }
    }
}
