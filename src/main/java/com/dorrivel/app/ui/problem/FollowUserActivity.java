/*
 * Lets the user pick a follow-up handler for a project and returns the choice to the calling
 * screen. launch passes the project id as an extra, and onCreate reads it in initView before
 * loadFollow sends it to ProblemAPI.queryHandlers. The fetched handlers are appended after one
 * fixed entry built locally. Tapping any row sends back its name and user id as the result and
 * closes the screen.
 */
package com.dorrivel.app.ui.problem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import com.dorrivel.R;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.FollowUserBean;
import com.dorrivel.app.ui.adapter.FollowUserAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class FollowUserActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.rv_follow_user)
    RecyclerView rvUser;

    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    private String projectId;

    List<FollowUserBean> userList = new ArrayList<>();
    private FollowUserAdapter adapter;

    /**
     * Starts this screen for a result, so the caller gets the pick back in onActivityResult under
     * reqId.
     */
    public static void launch(Activity act, String projectId, int reqId) {
        Intent intent = new Intent(act, FollowUserActivity.class);
        intent.putExtra("projectId",projectId);
        act.startActivityForResult(intent, reqId);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_follow_user);

        // initView must run first: it reads projectId and creates the adapter, and loadFollow uses
        // both.
        initView();
        loadFollow();
    }

    private void loadFollow() {
        loadingShow();
        // On success the handlers are appended after the fixed entry, so that entry stays at index
        // 0; on failure only the error message is shown.
        new ProblemAPI().queryHandlers(projectId, new ModelListCallBack<FollowUserBean>() {
            @Override
            public void callBack(int code, String msg, List<FollowUserBean> data) {
                loadingHidden();
                if (isCodeOk(code)) {
                    userList.addAll(data);
                    adapter.setData(userList);
                } else toast(msg);

            }
        });
    }

    private void initView() {
        setText(titleTv, "跟进人");
        viewGone(titleRightTv, titleRightIb);
        projectId = getIntent().getStringExtra("projectId");
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowUserAdapter(this);
        rvUser.setAdapter(adapter);

        // A fixed entry named 报事池, added before any handler arrives, so it is always the first
        // choice.
        FollowUserBean linkmanBean = new FollowUserBean();
        linkmanBean.setUser_name_("报事池");
        linkmanBean.setPk_user_("");

        userList.add(linkmanBean);

        adapter.setItemClickCallBack(new FollowUserAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position, FollowUserBean followUserBean) {

                // Returns the tapped bean's name and id under the keys "name" and "userId" with
                // RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("name",followUserBean.getUser_name_());
                intent.putExtra("userId",followUserBean.getPk_user_());
                setResult(RESULT_OK,intent);
                finish();
            }

        });
    }

}
