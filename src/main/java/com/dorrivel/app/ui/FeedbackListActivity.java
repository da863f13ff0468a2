/*
 * Shows a paged, pull-to-refresh list of owner feedback for the project id stored in the
 * "logoutInfo" preferences under "signId". getData fetches one page through LoginAPI. A refresh
 * resets to page 1 and replaces the rows, while load-more moves to the next page and appends its
 * rows. After each successful response, lists is changed in place and the adapter is notified.
 * Tapping an item opens its detail screen.
 */
package com.dorrivel.app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.FeedbackBean;
import com.dorrivel.app.ui.adapter.FeedbackListAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.listener.BaseOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class FeedbackListActivity extends BaseStatusBarActivity {
    //listview
    private List<FeedbackBean.DataBean> lists = new ArrayList<>();
    private FeedbackListAdapter adapter;
    /**
     * A 1-based page number. Each page holds pageSize items.
     */
    private int startIndex = 1;
    private int pageSize = 15;
    private String projectId;

    @ViewInject(R.id.xlv)
    private XListView xlv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback_list);
        setText(titleTv, "业主建议");
        viewGone(titleRightTv, titleRightIb);

        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        projectId = sp.getString("signId", "");

        // Load-more starts disabled and is switched on only after a response shows that more items
        // remain.
        xlv.setPullLoadEnable(false);
        xlv.setPullRefreshEnable(true);
        adapter = new FeedbackListAdapter(this);
        xlv.setAdapter(adapter);
        adapter.setDataList(lists);
        xlv.setXListViewListener(
                new XListView.IXListViewListener() {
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

        xlv.setOnItemClickListener(
                new BaseOnItemClickListener() {
                    @Override
                    protected void onItemClick(int p) {
                        ActLauncher.FeedbackDetailsAct(getActivity(), lists.get(p));
                    }
                });

        // The first load counts as a refresh of page 1.
        getData(false);
    }

    private void getData(boolean loadMore) {
        loadingShow();
        LoginAPI loginAPI = new LoginAPI();
        loginAPI.getFeedbackList(
                projectId,
                startIndex,
                pageSize,
                new ModelCallBack<FeedbackBean>() {
                    @Override
                    public void callBack(int i, String s, FeedbackBean feedbackBean) {
                        // Both list spinners and the loading overlay are stopped whatever the
                        // result, so the list never stays in a loading state.
                        xlv.stopRefresh();
                        xlv.stopLoadMore();
                        loadingHidden();
                        if (isCodeOk(i)) {
                            // A refresh clears old rows only after the new page has arrived, so a
                            // failed refresh keeps what was shown.
                            if (!loadMore) {
                                lists.clear();
                            }

                            // For example, with a total of 32 and 15 items per page, page 1 leaves
                            // 15 < 32 and enables load-more. After page 3, 32 rows equal the
                            // total, so it is disabled.
                            lists.addAll(feedbackBean.getData());
                            // Load-more is enabled only while fewer items are shown than the
                            // reported total.
                            if (lists.size() < feedbackBean.getTotalCount()) {
                                xlv.setPullLoadEnable(true);
                            } else {
                                xlv.setPullLoadEnable(false);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            if (loadMore) {
                                // Undoes the page increment from onLoadMore so the next attempt
                                // asks for the same page. For example, if page 3 fails, startIndex
                                // goes back to 2 and the next load-more requests page 3 again.
                                startIndex--;
                            }
                            toast(s);
                        }
                    }
                });
    }
}
