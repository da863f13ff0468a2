/*
 * Lists overdue work tasks on the work-task home screen. Each resume, or each time the fragment is
 * shown again, fetches from the server and caches the result on success. It then rebuilds the
 * project and service-type filters from the cache, hands them to WorkTaskHomeActivity, and reloads
 * the first page from the cache. Paging is local: binding the trailing "more" row queues
 * getMoreList, which reads the next cached page after the last task's update time. updateCats
 * replaces the filter and reloads from the cache without a request; tasks, hasMore and categorys
 * are shared by all these paths.
 */
package com.dorrivel.app.ui.worktask.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.WorkTaskCategoryMap;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.ui.worktask.WorkTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

/**
 * 超时工单 (for work-task managers): overdue tasks from /workTask/getTimeOutWorkTask, cached in
 * work_task_out_time and listed from the cache, each with the repairman following it.
 */
public class OutTimeWorkTaskFragment extends BaseWorkTaskFragment {

    @ViewInject(R.id.lv)
    private XListView lv;

    private OutTimeAdapter adapter;
    /**
     * Null until the first getList. Refreshes and filter changes clear it in place, and each page
     * is appended to it.
     */
    private List<WorkTaskOutTime> tasks;
    /**
     * True when the last page read returned rows, which adds a trailing "more" row. Paging
     * therefore goes on until a page comes back empty.
     */
    private boolean hasMore;
    /**
     * Null until the host calls updateCats; the cache read receives it as it stands.
     */
    private SparseArray<InspectTaskCategory> categorys;

    @Override
    public void onResume() {
        super.onResume();
        lv.needInit();
        getListFromHttp();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Calling onResume directly makes showing a hidden fragment refresh the same way a
            // resume does.
            onResume();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_work_task_pool;
    }

    @Override
    protected void dealView(View view) {
        super.dealView(view);
        // Loading more by pulling is disabled; the "more" row drives paging instead.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new OutTimeAdapter();
        lv.setAdapter(adapter);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getListFromHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        lv.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                // Opens the detail screen with the tapped task as its "work_task" extra.
                ActLauncher.outTimeTaskDetailAct(getActivity(), tasks.get(position));
            }
        });
    }

    /**
     * The cache is refreshed only on success; the list is rebuilt from the cache either way.
     */
    private void getListFromHttp() {
        new WorkTaskAPI().getTimeOutWorkTask(new ModelListCallBack<WorkTaskOutTime>() {
            @Override
            public void callBack(int code, String msg, List<WorkTaskOutTime> models) {
                if (isCodeOk(code)) {
                    WorkTaskUtils.cacheWorkTaskOutTimes(models);
                }
                // Cleared before getList(null) so the first page replaces the old rows instead of
                // being appended to them.
                if (tasks != null) {
                    tasks.clear();
                }
                lv.stopRefresh();

                // The filters come from the cached tasks' project ids and service types.
                // getActivity can be null when the response lands after the fragment has detached.
                WorkTaskCategoryMap map = WorkTaskUtils.getCategoryMap("work_task_out_time", "");
                categoryList = new ArrayList<InspectTaskCategory>();
                addAllCategory(map.getFkProjectIds());
                addAllCategory(map.getServiceType());
                if (getActivity() != null) {
                    ((WorkTaskHomeActivity) getActivity()).updateFromHttp(categoryList);
                }
                // Reloads from the first page with the current filter.
                getList(null);
            }
        });
    }

    /** Appends the page after the given update time (null: the first page). */
    protected void getList(final Long time) {
        // Reads the cached page that follows time, narrowed by categorys.
        List<WorkTaskOutTime> tempList = WorkTaskUtils.getWorkTaskOutTimes(time, categorys);
        // An empty page ends paging and drops the "more" row.
        hasMore = CollectionUtils.isNotBlank(tempList);
        if (tasks == null) {
            tasks = new ArrayList<WorkTaskOutTime>();
        }
        if (hasMore) {
            tasks.addAll(tempList);
        }
        adapter.notifyDataSetChanged();
    }

    protected void getMoreList(final Long time) {
        // The page read is queued with a 100 ms delay instead of running inside getView.
        threadStart(100L, new Runnable() {
            @Override
            public void run() {
                // Skipped when the list has changed since the load was queued: an earlier load
                // already appended this page, or a refresh replaced the list.
                if (CollectionUtils.isNotBlank(tasks) && tasks.get(tasks.size() - 1).getUpdateTime().getTime() == time) {
                    // For example, with the last task's update time T when the row was bound, the
                    // page is read only if the last task still has time T.
                    getList(time);
                }
            }
        });
    }

    @Override
    public void updateCats(SparseArray<InspectTaskCategory> cats) {
        // A filter change reloads from the cache without a network request.
        categorys = cats;
        if (tasks != null) {
            tasks.clear();
        }
        getList(null);
    }

    private class OutTimeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(tasks, hasMore);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // With no tasks, every row is the no-item layout.
            if (CollectionUtils.size(tasks) == 0) {
                return inflate(R.layout.row_inspect_no_item);
            }
            // When hasMore is set, the last position is the "more" row. Binding it queues the next
            // page, keyed by the last task's update time.
            if (hasMore && isLastItem(position)) {
                convertView = inflate(R.layout.row_more);
                // The loading indicator is hidden when there are at least as many tasks as visible
                // rows. For example, 20 tasks with 8 rows on screen hides it.
                if (tasks.size() >= (lv.getLastVisiblePosition() - lv.getFirstVisiblePosition())) {
                    viewGone((LinearLayout) convertView.findViewById(R.id.ll_loading));
                }
                getMoreList(tasks.get(tasks.size() - 1).getUpdateTime().getTime());
                return convertView;
            }
            ViewHandler h;
            // The "more" and no-item rows carry no tag, so a recycled one of those is replaced by
            // a fresh task row.
            if (convertView != null && convertView.getTag() != null) {
                h = (ViewHandler) convertView.getTag();
            } else {
                convertView = inflate(R.layout.row_work_task_out_time);
                h = new ViewHandler();
                h.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
                h.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
                h.projectNameTv = (TextView) convertView.findViewById(R.id.projectNameTv);
                h.locTv = (TextView) convertView.findViewById(R.id.locTv);
                h.followManLl = (LinearLayout) convertView.findViewById(R.id.followManLl);
                h.followManTv = (TextView) convertView.findViewById(R.id.followManTv);
                convertView.setTag(h);
            }
            WorkTaskOutTime task = tasks.get(position);

            Dict dict = BaseDataUtils.getDictByCode(task.getServiceType());
            // Shows "className-serviceName", or empty text when the class name is null.
            setText(h.contentTv, task.getClassName() == null ? "" : task.getClassName() + "-" + getDictName(dict));
            setText(h.timeTv, getTimeStr(task.getCreateTime()));
            // The project name is looked up in local base data and left blank for an unknown id.
            Project project = BaseDataUtils.getProject(task.getFkProjectId());
            setText(h.projectNameTv, project != null ? project.getProjectName() : "");
            setText(h.locTv, task.getRepairDetails());
            // The follow-up line shows only when a repairman is assigned.
            if (TextUtils.isEmpty(task.getRepairUser())) {
                viewGone(h.followManLl);
            } else {
                viewVisible(h.followManLl);
                setText(h.followManTv, task.getRepairUser());
            }
            return convertView;
        }

        private String getTimeStr(Date time) {
            // Shows the day only, with no time of day.
            return Dater.format("yyyy/MM/dd", time);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        private class ViewHandler {
            public TextView contentTv;
            public TextView timeTv;
            public TextView projectNameTv;
            public TextView locTv;
            public LinearLayout followManLl;
            public TextView followManTv;
        }
    }
}
