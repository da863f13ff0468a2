/*
 * Lists inspection results that are waiting for a signature and opens the details screen for a
 * tapped row. getTasksDataList runs on every onResume, so the list reloads on return from details,
 * and it also runs on pull to refresh. It clears mTasksList and sends gettoSignList; the reply
 * feeds the adapter directly and the cache through cacheTasksList. Taps resolve against that cache
 * and pass the bean to InspectionListDetailsActivity with tag "8".
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dorrivel.R;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.SignatureBean;
import com.dorrivel.app.ui.my.tasks.adapter.SignatureAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class SignatureActivity extends BaseStatusBarActivity {

    private SignatureAdapter mSignatureAdapter;
    /**
     * Caches the last reply; it is created once, cleared before each load, and read when a row is
     * tapped.
     */
    private ArrayList<SignatureBean> mTasksList = new ArrayList<>();
    @ViewInject(R.id.ListView)
    private XListView ListView;

    @Override
    protected void onResume() {
        super.onResume();
        getTasksDataList();//从详情刷新列表
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_activity);
        setText(titleTv, "待签字品检结果");
        viewGone(titleRightIb, titleRightTv);
        initAdapter();
        // No load starts here, because onResume follows onCreate and performs the first load.
        initData();
        ListView.setPullRefreshEnable(true);
        ListView.setPullLoadEnable(false);
        ListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                if (mTasksList != null) {
                    mTasksList.clear();
                }
                getTasksDataList();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    private void initData() {
        ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListView.stopRefresh();
                ListView.stopLoadMore();
                // A reload empties mTasksList before its reply while the old rows stay shown, and an
                // empty list shows a placeholder row: neither has a bean to open.
                if (position > mTasksList.size()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), InspectionListDetailsActivity.class);
                intent.putExtra("tag", "8");
                // Position 1 maps to index 0. The cast requires SignatureBean to implement
                // Serializable for it to travel as an extra.
                intent.putExtra("SignatureBean", (Serializable) mTasksList.get(position - 1));
                startActivity(intent);
            }
        });
    }

    private void initAdapter() {
        mSignatureAdapter = new SignatureAdapter(ListView);
        ListView.setAdapter(mSignatureAdapter);
    }

    //品检任务 列表
    private void getTasksDataList() {
        mTasksList.clear();
        new TasksAPI()
                .gettoSignList(new ModelListCallBack<SignatureBean>() {
                    @Override
                    public void callBack(int code, String msg, List<SignatureBean> list) {
                        mSignatureAdapter.setData(list);
                        for (int i = 0; i < CollectionUtils.size(list); i++) {
                            cacheTasksList(list.get(i));
                        }
                    }
                });
        // These calls run right after the request is sent, so the refresh header closes before the
        // reply arrives.
        ListView.stopRefresh();
        ListView.stopLoadMore();
    }

    //遍历用的
    private void cacheTasksList(SignatureBean data) {
        // Strips the grade suffix before caching, so a dj of "A级" becomes "A". The last character
        // is removed whenever 级 appears anywhere in the value, and null or empty dj values are
        // left alone.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getDj())) {
                if (data.getDj().contains("级"))
                    data.setDj(data.getDj().substring(0, data.getDj().length() - 1));
            }
            mTasksList.add(data);
        }
    }
}
