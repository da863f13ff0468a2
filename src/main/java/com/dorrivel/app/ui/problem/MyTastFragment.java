/*
 * Shows the current project's problems in state 2 and lets the user complete them or return them.
 * Each time the fragment is resumed or shown again, getListFromHttp fetches the list and caches it
 * through ProblemUtils. It then rebuilds the category filters, pushes them to the host
 * ProblemHomeActivity and reads the first page back from the local cache. Further pages load when
 * the adapter draws its "more" row. The ps list is shared by the adapter, the click handlers and
 * paging, so callers clear it before a fresh load and getList only appends.
 */
package com.dorrivel.app.ui.problem;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.worktask.fragment.BaseWorkTaskFragment;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MyTastFragment extends BaseWorkTaskFragment implements View.OnClickListener {
    @ViewInject(R.id.xlv_pool)
    private XListView lvPool;
    @ViewInject(R.id.waitTv)
    private TextView waitTv;
    @ViewInject(R.id.statusLl)
    private LinearLayout statusLl;
    @ViewInject(R.id.completeTv)
    private TextView completeTv;

    /**
     * Problem state passed to the category query and to ProblemUtils.getProblems.
     */
    private int type = 2;
    private ReportAdapter adapter;
    private ArrayList<Problem> tempList;
    /**
     * True when the last page read from the cache matched anything; it makes the adapter draw a
     * trailing "more" row that asks for the next page.
     */
    private boolean hasMore;
    private List<Problem> ps;
    private SparseArray<InspectTaskCategory> selectedCats;
    private ProblemHomeActivity activity;

    @Override
    protected int getLayoutResId() {
        return R.layout.problem_pool_fragment;
    }

    @Override
    protected void dealView(View root) {
        super.dealView(root);
        // Only set when the host is ProblemHomeActivity; later code calls activity without a null
        // check.
        if (getActivity() instanceof ProblemHomeActivity) {
            activity = ((ProblemHomeActivity) getActivity());
        }
        // Styles this tab as the selected one and the complete tab as unselected.
        viewVisible(statusLl);
        waitTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        completeTv.setTextColor(getResources().getColor(R.color.base_black));

        waitTv.setBackgroundResource(R.drawable.bg_ff5300_radius20);
        completeTv.setBackgroundResource(R.drawable.bg_fff_radius20);
        lvPool.needInit();
        // Pull-up loading stays off because paging is driven by the "more" row in getView.
        lvPool.setPullLoadEnable(false);
        lvPool.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getListFromHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new ReportAdapter();
        lvPool.setAdapter(adapter);
        lvPool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lvPool.stopRefresh();
                lvPool.stopLoadMore();
                try {
                    // Subtracts one from the position to skip the list's header row before
                    // indexing ps.
                    ActLauncher.problemDetailAct(getActivity(), ps.get(position - 1));
                } catch (Exception e) {
                }
            }
        });
    }

    @Event(R.id.completeTv)
    private void clickCompleteTitle(View v) {
        ((ProblemHomeActivity) getActivity()).clickFrag(2);
    }

    private void getListFromHttp() {
        new ProblemAPI().problemList(new ModelListCallBack<Problem>() {
            @Override
            public void callBack(int code, String msg, List<Problem> data) {
                // The cache is written only on success; the steps below run either way and read
                // whatever the cache already holds.
                if (isCodeOk(code)) {
                    ProblemUtils.cacheProblems(data);
                }
                if (ps != null) ps.clear();
                lvPool.stopRefresh();
                // The category map is queried from stored data filtered by type; an "all projects"
                // entry for the host's project name goes first, followed by the class names.
                InspectTaskCategoryMap cm = ProblemUtils.getCategoryMap(" where state='" + type + "'");
                categoryList = new ArrayList<InspectTaskCategory>();

                List<InspectTaskCategory> projectList = new ArrayList<>();
                projectList.add(
                        new InspectTaskCategory("所有项目", activity.getProjectName(), "project_name", activity.getProjectName()));
                addAllCategory(projectList);

                addAllCategory(cm.getClassNames());
                if (getActivity() != null) {
                    ((ProblemHomeActivity) getActivity()).updateFromHttp(categoryList);
                }
                // Null update time reads the first page; ps was cleared above, so the list is
                // rebuilt rather than appended to.
                getList(null);
            }
        });
    }

    /**
     * Reads one page from the cache after updateTime, filtered by selectedCats. It keeps only
     * problems with state 2 whose project name equals the host's, and appends them to ps. Example:
     * if a page of 10 has 3 matches, ps grows by 3 and hasMore stays true. A page with no matches
     * sets hasMore false, which removes the "more" row and ends paging.
     */
    protected void getList(Long updateTime) {
        String pn = activity.getProjectName();
        List<Problem> problems = ProblemUtils.getProblems(updateTime, type, selectedCats);
        if (ps == null) ps = new ArrayList<>();
        if (tempList == null) tempList = new ArrayList<>();
        tempList.clear();
        if (problems != null) {
            for (Problem problem : problems) {
                if (problem.getState() == 2 && pn.equals(problem.getProjectName()))
                    tempList.add(problem);
            }
        }
        hasMore = CollectionUtils.isNotBlank(tempList);
        if (hasMore) ps.addAll(tempList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCats(SparseArray<InspectTaskCategory> selectedCats) {
        this.selectedCats = selectedCats;
        // A new filter needs a fresh list, so old rows are dropped before the first page is read.
        if (ps != null) ps.clear();
        getList(null);
    }

    private class ReportAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(ps, hasMore);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // An empty ps draws a single "no items" row.
            if (CollectionUtils.size(ps) == 0) {
                return inflate(R.layout.row_inspect_no_item);
            }
            View result = null;
            if (hasMore && isLastItem(position)) {
                result = inflate(R.layout.row_more);
                // Drawing the "more" row triggers the next page, keyed by the update time of the
                // last loaded problem.
                getMoreList(ps.get(ps.size() - 1).getUpdateTime().getTime());
            } else {
                ViewHandler vh = null;
                // The "more" and "no items" rows have no tag, so a recycled view is reused only
                // when it carries a ViewHandler.
                if (convertView != null && convertView.getTag() != null) {
                    vh = (ViewHandler) convertView.getTag();
                } else {
                    convertView = inflate(R.layout.row_problem_home);
                    vh = new ViewHandler();
                    vh.categroyTv = (TextView) convertView.findViewById(R.id.categroyTv);
                    vh.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
                    vh.projectTv = (TextView) convertView.findViewById(R.id.projectTv);
                    vh.completeTv = (TextView) convertView.findViewById(R.id.completeTv);
                    vh.backTv = (TextView) convertView.findViewById(R.id.backTv);
                    vh.tvTag = (TextView) convertView.findViewById(R.id.tv_tag);
                    convertView.setTag(vh);
                }

                final Problem problem = ps.get(position);
                if (problem.getProblem_type() != null)
                    vh.tvTag.setVisibility(View.VISIBLE);
                else
                    vh.tvTag.setVisibility(View.GONE);
                setText(vh.categroyTv, problem.getClassName());
                setText(vh.timeTv, Dater.format(problem.getCreateTime()));
                logI("===========pn:" + problem.getProjectName());
                setText(vh.projectTv, problem.getProjectName());

                viewVisible(vh.completeTv);
                // Each button carries its problem as a tag, so onClick can recover it without the
                // row position.
                vh.backTv.setTag(problem);
                if ("1".equals(problem.getHandle_type())) {
                    viewVisible(vh.backTv);
                } else {
                    // Invisible rather than gone, so the button keeps its space and the row layout
                    // stays the same.
                    viewInvisible(vh.backTv);
                }
                vh.completeTv.setText("完成");
                vh.backTv.setText("退回");

                vh.completeTv.setTag(problem);
                vh.completeTv.setOnClickListener(getOnClickListener());

                vh.backTv.setOnClickListener(getOnClickListener());
                result = convertView;
            }
            return result;
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        private class ViewHandler {
            public TextView categroyTv;
            public TextView timeTv;
            public TextView projectTv;
            public TextView completeTv;
            public TextView backTv, tvTag;
        }
    }

    @Override
    public void onClick(final View v) {
        // Both row buttons share this fragment as their listener, so the view id picks the action.
        switch (v.getId()) {
            case R.id.backTv:
                noticeDv = new DialogView(getActivity());
                noticeDv.setTitle("提示");
                noticeDv.setContent("请确定是否要把此工单退回到报事池");
                noticeDv.setBts(new String[]{"取消", "确定"});
                noticeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                    @Override
                    public void onClick(int which, View view) {
                        // Button index 1 is the second label, "确定"; only that one returns the
                        // problem, and the dialog closes for either button.
                        if (which == 1) backDate(v);
                        noticeDv.hidden();
                    }
                });
                noticeDv.show();
                break;
            case R.id.completeTv:
                clickComplete(v);
                break;
        }
    }

    private void backDate(final View v) {
        activity.showLoadDilaog("退回中");
        final Problem problem = (Problem) v.getTag();
        new ProblemAPI().problemReturn(problem.getPkDetailsId(), new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                if (activity.isLoadingShow()) activity.loadingHidden();
                Log.e("点击退回", code + "  描述=" + msg);
                if (isCodeOk(code)) {

                    // The row is dropped from ps only if it was also removed from the cache, so
                    // the list and cache stay in step; the host then switches to its pool view.
                    if (ProblemUtils.removeProblemById(problem.getPkDetailsId())) {
                        ps.remove(problem);
                        adapter.notifyDataSetChanged();
                        activity.clickPool(null);
                    }
                } else toast(msg);
            }
        });

    }


    DialogView noticeDv;

    private void clickComplete(View v) {
        Problem problem = (Problem) v.getTag();
        ActLauncher.problemCompleteAct(getActivity(), problem);
    }

    /**
     * Waits 100 ms, then loads only if the last item in ps still has the same update time. A
     * rebind of the same "more" row, or a load that has already happened, then does not append the
     * same page twice.
     */
    private void getMoreList(final long updateTime) {
        threadStart(100l, new Runnable() {
            @Override
            public void run() {
                if (CollectionUtils.size(ps) > 0
                        && ps.get(ps.size() - 1).getUpdateTime().getTime() == updateTime) {
                    getList(updateTime);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ProblemHomeActivity) getActivity()).updateFromHttp(null);
        getListFromHttp();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When shown again, the list is reset and reloaded through the same path as onResume.
            lvPool.needInit();
            onResume();
        }
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }
}
