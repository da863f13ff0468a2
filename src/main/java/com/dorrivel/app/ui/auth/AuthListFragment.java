/*
 * Shows a paged, pull-to-refresh list of auth records for the project id stored in shared
 * preferences. The tab state comes from the fragment arguments. dealView resolves the project
 * name, wires the list and its listeners, and loads page one. getData sends the current page and
 * filter fields and then replaces or appends rows. getRefresh copies the hosting activity's filter
 * map into the fields and reloads from page one.
 */
package com.dorrivel.app.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.AuthBean;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.ui.adapter.AuthListAdapter;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseFragment;
import com.dorrivel.core.listener.BaseOnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

/**
 * 下拉刷新、加载更多
 */
public class AuthListFragment extends BaseFragment {
    @ViewInject(R.id.xlv)
    private XListView xlv;

    private List<AuthBean> dataList = new ArrayList<>();
    private String projectId = "";
    private AuthListAdapter adapter;
    /**
     * One-based page counter; it is raised before a load-more request and stepped back when that
     * page fails or comes back short.
     */
    private int startIndex = 1;
    /**
     * Also the threshold for a full page: a response with fewer rows turns load-more off.
     */
    private int pageSize = 15;

    private String projectName = "";
    //筛选属性
    private String houseState = ""; //用户类型
    private String phone = "";//电话
    private String starTime = "";//开始时间
    private String endTime = "";//结束时间
    private String houseNo = "";//房屋号
    private String authType = "";//认证状态
    private int state;//1待认证，2全部认证

    @Override
    protected int getLayoutResId() {
        return R.layout.auth_list_fragment;
    }

    @Override
    protected void dealView(View view) {
        super.dealView(view);
        Bundle bundle = getArguments();
        state = bundle.getInt("state", 1);
        projectId = getActivity().getSharedPreferences("logoutInfo", Context.MODE_PRIVATE).getString("signId", "");
        //得到项目信息
        List<Project> pros = BaseDataUtils.getProjects();
        if (pros != null && pros.size() > 0) {
            // There is no break, so if several projects share the id, the last match's name is
            // used.
            for (Project p:pros){
                if (projectId.equals(p.getPkProject())){
                    projectName = p.getProjectName();
                }
            }
        }
        // Load-more stays off until a full page arrives in getData.
        xlv.setPullLoadEnable(false);
        xlv.setPullRefreshEnable(true);
        adapter = new AuthListAdapter(getActivity());
        xlv.setAdapter(adapter);
        adapter.setProjectName(projectName);
        adapter.setData(dataList);
        xlv.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                startIndex = 1;
                getData(false);
            }

            @Override
            public void onLoadMore() {
                startIndex++;
                getData(true);
            }
        });
        xlv.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                ActLauncher.AuthDetailAct(getActivity(), dataList.get(position),projectName);
            }
        });
        getData(false);
    }

    private void getData(final boolean isLoadMore) {
        loadingShow();
        new LoginAPI().getAuth(projectId, startIndex, pageSize, state, houseState, phone, starTime, endTime, houseNo, authType, new ModelListCallBack<AuthBean>() {
            @Override
            public void callBack(int code, String msg, List<AuthBean> datas) {
                xlv.stopRefresh();
                xlv.stopLoadMore();
                loadingHidden();
                if (isCodeOk(code)) {
                    // A refresh replaces the list, while load-more appends to it.
                    if (!isLoadMore) {
                        dataList.clear();
                    }
                    dataList.addAll(datas);
                    // Example: page 2 returning 15 rows keeps load-more on, while 7 rows set
                    // startIndex back to 1 and turn it off. A short first page leaves startIndex
                    // at 0 until the next refresh resets it.
                    if (datas.size() >= pageSize) {
                        xlv.setPullLoadEnable(true);
                    } else {
                        startIndex--;
                        xlv.setPullLoadEnable(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed load-more undoes its increment, so the next attempt asks for the
                    // same page again.
                    if (isLoadMore) {
                        startIndex--;
                    }
                    toast(msg);
                }
            }
        });
    }

    /**
     * 筛选，重新刷新
     */
    public void getRefresh() {

        // A hidden tab ignores the request, so one confirm reloads only the tab on screen.
        if (!isHidden()) {
            Map<String, String> filterResult = ((AuthListActivity) getActivity()).getFilterData();
            //用户类型
            houseState = filterResult.get("houseState");
            //根据电话进行筛选
            phone = filterResult.get("phone");
            //开始时间
            starTime = filterResult.get("starTime");
            //结束时间
            endTime = filterResult.get("endTime");
            //房屋号筛选
            houseNo = filterResult.get("houseNo");
            //房屋认证状态
            authType = filterResult.get("authType");

            // New filters restart paging from the first page and replace the current rows.
            startIndex = 1;
            getData(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 41 for the list to reload after the launched screen returns.
        if (requestCode == 41 && resultCode == 41) {
            getRefresh();
        }
    }
}
