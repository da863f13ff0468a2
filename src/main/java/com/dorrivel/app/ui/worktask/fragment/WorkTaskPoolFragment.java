/*
 * Lists unclaimed work tasks for the project the user is signed in to, and lets the user claim or
 * ignore each one. On resume, or when shown again, it refreshes the host activity and, if a
 * project is signed, fetches the pool through WorkTaskAPI. The callback rewrites the local cache
 * on success, clears the in-memory list, rebuilds the category list for the host, and then reads
 * the first batch from the cache with getList. Later batches are loaded when the adapter draws its
 * trailing "more" row. The host sends new category filters through updateCats, and claim or ignore
 * writes the changed task back to the cache and drops it from the list.
 */
package com.dorrivel.app.ui.worktask.fragment;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskCategoryMap;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.worktask.WorkTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

/**
 * 工单商店
 */

public class WorkTaskPoolFragment extends BaseWorkTaskFragment implements View.OnClickListener {

    /**
     * Pull-to-refresh reloads from the server; pull-up loading is turned off because the adapter's
     * trailing row does the paging.
     */
    @ViewInject(R.id.lv)
    private XListView lv;

    private WorkPoolAdapter adapter;
    /**
     * Backing list for the adapter; null until the first getList, which appends to it, so every
     * reload from the top clears it first.
     */
    private List<WorkTask> pools;
    /**
     * Set by getList; while true the adapter draws its last row as a loading row that asks for the
     * next batch.
     */
    private boolean hasMore;

    /**
     * Claim dialog, built once with fixed text and buttons; only its click listener is replaced on
     * each use.
     */
    private DialogView getDv;
    private DialogView noticeDv;

    /**
     * Category filters from the host via updateCats; null until then, and passed as is to the
     * cache queries.
     */
    private SparseArray<InspectTaskCategory> categorys;

    /**
     * Set in dealView only when the host is a WorkTaskHomeActivity; getList and the dialog
     * callbacks call it without a null check.
     */
    private WorkTaskHomeActivity activity;

    @Override
    public void onResume() {
        super.onResume();

        ((WorkTaskHomeActivity) getActivity()).updateFromHttp(null);

        // Without a signed project, nothing is fetched and the adapter shows the sign-in hint row.
        if (UserUtils.isProjectSign()) {
            getListFromHttp();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 页面显示时，获取列表
        if (!hidden) {
            // Showing a hidden fragment does not trigger onResume, so it is called here to run the
            // same refresh.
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

        if (getActivity() instanceof WorkTaskHomeActivity) {
            this.activity = (WorkTaskHomeActivity) getActivity();
        }
        if (UserUtils.isProjectSign()) {
            lv.needInit();
        }
        // Paging comes from the adapter's "more" row instead of the list's own load-more footer.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new WorkPoolAdapter();
        lv.setAdapter(adapter);

        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // When no project is signed, the refresh spinner is stopped at once so it does not
                // stay open.
                if (UserUtils.isProjectSign()) {
                    getListFromHttp();
                } else {
                    lv.stopRefresh();
                    toast("请先签到");
                }

            }

            @Override
            public void onLoadMore() {
            }
        });

        lv.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int pos) {
                ActLauncher.workPoolDetailAct(getActivity(), pools.get(pos));
            }
        });
    }


    /**
     * Fetches the pool from the server and rebuilds both the categories and the first page from
     * the local cache, whether or not the request succeeded.
     */
    private void getListFromHttp() {
        WorkTaskAPI api = new WorkTaskAPI();
        api.workTaskPool(new ModelListCallBack<WorkTask>() {
            @Override
            public void callBack(int code, String message, List<WorkTask> rts) {
                // The cache is replaced only on success; on failure the old cached tasks stay and
                // are still listed below.
                if (isCodeOk(code)) {
                    WorkTaskUtils.clearWorkPools();
                    WorkTaskUtils.cacheWorkPools(rts);
                    CollectionUtils.log(rts);
                }
                // getList appends, so the list must be emptied before it is reloaded from the top.
                if (pools != null) {
                    pools.clear();
                }
                lv.stopRefresh();

                // 分类初始化
                WorkTaskCategoryMap map = WorkTaskUtils.getCategoryMap("work_task", " where is_delete = '0' and is_mine = '0' and task_state = '0'");
                // Rebuilt from scratch on every fetch: first one entry for the signed project,
                // keyed on fk_project_id, then the service types from the map.
                categoryList = new ArrayList();
                List<InspectTaskCategory> l = new ArrayList<InspectTaskCategory>();
                l.add(new InspectTaskCategory("所有项目", activity.getProjectName(), "fk_project_id", activity.getSignProjectId()));
                addAllCategory(l);
                addAllCategory(map.getServiceType());
                // Any exception thrown while handing the categories to the host is swallowed, so
                // the list still loads.
                try {
                    ((WorkTaskHomeActivity) getActivity()).updateFromHttp(categoryList);
                } catch (Exception e) {
                }
                // 分类初始化结束

                // 页面初始化
                getList(null, categorys);
                // 页面初始化结束
            }
        });
    }

    /**
     * Appends to pools and never replaces it, so callers must clear pools before starting from the
     * top. A null updateTime starts from the beginning. Only tasks whose project id equals the
     * signed project's id are kept. A batch that keeps no task is skipped for the next one, and
     * hasMore is true only if a batch kept at least one task.
     */
    protected void getList(Long updateTime, SparseArray<InspectTaskCategory> categorys) {

        // projectId.equals is called below, so the signed project id must not be null here.
        String projectId = activity.getSignProjectId();
        List<WorkTask> pools = WorkTaskUtils.getWorkPoolsByCreateTime(updateTime, categorys);
        if (this.pools == null) {
            this.pools = new ArrayList<>();
        }
        List<WorkTask> t = new ArrayList<WorkTask>();
        // Skips past batches that hold no task of this project. For example, if the first batch
        // ends with a task updated at time T and none match, the next query starts from T; if that
        // batch also ends at T, the loop stops to avoid querying the same batch forever.
        while (CollectionUtils.isNotBlank(pools)) {
            for (WorkTask wt : pools) {
                if (projectId.equals(wt.getFkProjectId())) {
                    t.add(wt);
                }
            }
            if (CollectionUtils.isNotBlank(t)) {
                break;
            }
            // Every task read from the cache needs a non-null update time here, or getTime throws.
            Long next = pools.get(pools.size() - 1).getUpdateTime().getTime();
            // On the first pass updateTime may be null, so this check is false and the loop goes
            // on.
            if (next.equals(updateTime)) {
                break;
            }
            updateTime = next;
            pools = WorkTaskUtils.getWorkPoolsByCreateTime(updateTime, categorys);
        }
        // An empty result, whether from an empty cache or from the loop stopping, clears hasMore
        // and ends the adapter's paging.
        hasMore = CollectionUtils.isNotBlank(t);
        if (hasMore) {
            this.pools.addAll(t);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Both row buttons use the fragment itself as listener and are told apart in onClick by view
     * id.
     */
    private View.OnClickListener getOnClickListener() {
        return WorkTaskPoolFragment.this;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getTv:
                clickGet(view);
                break;
            case R.id.ignorTv:
                clickIgnor(view);
                break;
        }
    }

    private void clickGet(View view) {
        // The tag is the WorkTask bound to this row in getView.
        final WorkTask pool = (WorkTask) view.getTag();
        logI("=========click pool:" + pool);

        String projectId = pool.getFkProjectId();
        boolean isDispter = UserUtils.isDispter(projectId);
        boolean isRepairman = UserUtils.isRepairman(projectId);

        logI("=======isDispter:" + isDispter);
        logI("=======isRepairman:" + isRepairman);
        // The task may be claimed only if isDispter or isRepairman is true for the task's own
        // project, not the signed one.
        if (!isDispter && !isRepairman) {
            toast("您不能参与抢单");
            return;
        }

        if (getDv == null) {
            getDv = new DialogView(getActivity());
            getDv.setTitle("提示");
            getDv.setContent("确定要领取该任务吗？");
            getDv.setBts(new String[]{"抢单", "取消"});
        }
        // The listener is replaced on each click so that it captures the task of the row that was
        // tapped.
        getDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
            @Override
            public void onClick(int objId, View v) {
                // Index 0 is the first button, "抢单"; any other index only closes the dialog.
                if (objId == 0) {
                    activity.showLoadDilaog("抢单中");
                    WorkTaskAPI api = new WorkTaskAPI();
                    api.getWorkTask(pool.getPkDetailsId(), new ModelCallBack<String>() {
                        @Override
                        public void callBack(int code, String message, String t) {
                            // The loading dialog is hidden before the result is handled, on
                            // success and on failure alike.
                            if (activity.isLoadingShow())
                                activity.loadingHidden();
                            if (isCodeOk(code)) {
                                // Marking the task as mine and writing it back to the cache keeps
                                // it out of later cache reads, which filter on is_mine = '0'.
                                pool.setIsMine(1);
                                WorkTaskUtils.cacheWorkPool(pool);
                                WorkTaskPoolFragment.this.pools.remove(pool);
                                adapter.notifyDataSetChanged();
                                toast("抢单成功");
                                ((WorkTaskHomeActivity) getActivity()).toMyTaskPage();
                            } else {
                                toast(message);
                            }
                        }
                    });
                }
                // The dialog closes as soon as the request is sent, without waiting for the reply.
                getDv.hidden();
            }
        });
        getDv.show();
    }

    private void clickIgnor(View view) {
        final WorkTask pool = (WorkTask) view.getTag();
        String projectId = pool.getFkProjectId();
        boolean isDispter = UserUtils.isDispter(projectId);
        boolean isRepairman = UserUtils.isRepairman(projectId);
        // Same role check as for claiming, against the task's own project.
        if (!isDispter && !isRepairman) {
            toast("您不能忽略此任务");
            return;
        }

        if (noticeDv == null) {
            noticeDv = new DialogView(getActivity());
        }
        noticeDv.setTitle("提示");
        noticeDv.setContent("确定要忽略该任务吗");
        // The button order is the reverse of the claim dialog, so here index 1 is the confirm
        // button.
        noticeDv.setBts(new String[]{"取消", "确定"});
        noticeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
            @Override
            public void onClick(int objId, View v) {
                if (objId == 1) {
                    // Ignoring is local only: is_delete is set in the cache, which the cache
                    // queries filter out, and no server request is made.
                    pool.setIsDelete(1);
                    WorkTaskUtils.cacheWorkPool(pool);
                    pools.remove(pool);
                    adapter.notifyDataSetChanged();
                }
                noticeDv.hidden();
            }
        });
        noticeDv.show();
    }


    /**
     * Reads the fragment's pools and hasMore fields directly, so a getList call changes what it
     * shows.
     */
    private class WorkPoolAdapter extends BaseAdapter {

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(pools, hasMore);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // With no tasks, one placeholder row is shown; its text becomes the sign-in hint only
            // while no project is signed.
            if (CollectionUtils.size(pools) == 0) {
                View view = inflate(R.layout.row_inspect_no_item);
                TextView noItemTv = (TextView) view.findViewById(R.id.noItemTv);
                if (!UserUtils.isProjectSign()) {
                    setText(noItemTv, "签到后才能抢单");
                }
                return view;
            }

            // Drawing the trailing row loads the next batch, starting from the last task's update
            // time, and then notifies the adapter. For example, with 10 tasks whose last update
            // time is T, getList(T, categorys) appends the next matching batch.
            if (hasMore && isLastItem(position)) {
                convertView = inflate(R.layout.row_more);
                // The loading indicator is hidden when the list holds at least as many tasks as
                // the gap between the last and first visible positions.
                if (pools.size() >= lv.getLastVisiblePosition() - lv.getFirstVisiblePosition()) {
                    LinearLayout ll_loading = (LinearLayout) convertView.findViewById(R.id.ll_loading);
                    viewGone(ll_loading);
                }
                getList(pools.get(pools.size() - 1).getUpdateTime().getTime(), categorys);
                return convertView;
            }

            ViewHandler hand = null;
            // The placeholder and "more" rows carry no tag, so a recycled one is inflated again
            // instead of being reused as a task row.
            if (convertView == null || convertView.getTag() == null) {
                convertView = inflate(R.layout.row_work_pool);
                hand = new ViewHandler();
                hand.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
                hand.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
                hand.projectNameTv = (TextView) convertView.findViewById(R.id.projectNameTv);
                hand.locTv = (TextView) convertView.findViewById(R.id.locTv);
                hand.orderTimeTv = (TextView) convertView.findViewById(R.id.orderTimeTv);
                hand.getTv = (TextView) convertView.findViewById(R.id.getTv);
                hand.ignorTv = (TextView) convertView.findViewById(R.id.ignorTv);
                hand.orderTimeLl = (LinearLayout) convertView.findViewById(R.id.orderTimeLl);
                convertView.setTag(hand);
            } else {
                hand = (ViewHandler) convertView.getTag();
            }

            WorkTask pool = pools.get(position);

            // 服务类型
            Dict serviceType = BaseDataUtils.getDictByCode(pool.getServiceType());
            BaseDataUtils.getRepairClass(pool.getRepairClassId());
            // The content line joins the class name and the service type's dictionary name with a
            // dash.
            setText(hand.contentTv, pool.getClassName() + "-" + getDictName(serviceType));
            setText(hand.timeTv, getTimeStr(pool.getCreateTime()));
            Project project = BaseDataUtils.getProject(pool.getFkProjectId());
            // A project missing from the base data shows as an empty name.
            setText(hand.projectNameTv, project == null ? "" : project.getProjectName());
            setText(hand.locTv, pool.getRepairDetails());

            String bookingsTime = pool.getBookingsTime();
            String bookingsTimeEnd = pool.getBookingsTimeEnd();

            // Three cases: no start time shows "未预约"; a start without an end shows the start with
            // a grey label on the same line; a start and an end show the range with the label in
            // its own paragraph.
            if (TextUtils.isEmpty(bookingsTime)) {
                setText(hand.orderTimeTv, "未预约");
            } else {
                if (bookingsTimeEnd == null) {
                    Spanned result = Html.fromHtml(getBookingsTime(bookingsTime) + "<font color='#aeaeae'>" +
                            "\t\t\t预约时间</font> ");
                    hand.orderTimeTv.setText(result);
                } else {
                    // 63 is the value of Html.FROM_HTML_MODE_COMPACT, which is only accepted from
                    // API 24 on.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Spanned result = Html.fromHtml(getBookingsTime(bookingsTime) + " - " + getBookingsTime(bookingsTimeEnd) + "<p><font color='#aeaeae'>预约时间</font></p>", 63);
                        hand.orderTimeTv.setText(result);
                    } else {
                        // 因为API24版本以前没有参数FROM_HTML_MODE_COMPACT这个参数，不会自动换行
                        Spanned result = Html.fromHtml(getBookingsTime(bookingsTime) + " - " + getBookingsTime(bookingsTimeEnd) + "<p><font color='#aeaeae'>预约时间</font></p>");
                        hand.orderTimeTv.setText(result);
                    }
                }
            }


            // Tags and listeners are set again on every bind because row views are recycled across
            // tasks.
            hand.ignorTv.setTag(pool);
            hand.ignorTv.setOnClickListener(getOnClickListener());
            hand.getTv.setTag(pool);
            hand.getTv.setOnClickListener(getOnClickListener());
            return convertView;
        }

        private String getTimeStr(Date time) {
            return Dater.format("yyyy/MM/dd", time);
        }

        /**
         * Converts to "yyyy/MM/dd HH:mm" when the text is 19 characters (with seconds) or 16
         * characters (without). Any other length, or a parse failure, just swaps dashes for
         * slashes, and empty input returns "".
         */
        private String getBookingsTime(String date) {
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat format = null;
                if (date.length() == 19) {
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                } else if (date.length() == 16) {
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                }
                if (format != null) {
                    try {
                        Date d = format.parse(date);
                        return Dater.format("yyyy/MM/dd HH:mm", d);
                    } catch (ParseException e) {

                        return date.replace("-", "/");
                    }
                } else {
                    return date.replace("-", "/");
                }

            }
            return "";
        }

        /**
         * Holds the row's views and is kept in the row's tag, so recycled rows skip findViewById.
         */
        private class ViewHandler {
            public TextView contentTv;
            public TextView timeTv;
            public TextView projectNameTv;
            public TextView locTv;
            public TextView orderTimeTv;
            public TextView getTv;
            public TextView ignorTv;
            public LinearLayout orderTimeLl;
        }
    }


    /**
     * Applies new category filters from the host by reloading from the cache, without a network
     * request.
     */
    @Override
    public void updateCats(SparseArray<InspectTaskCategory> categorys) {
        this.categorys = categorys;
        if (pools != null) {
            pools.clear();
        }
        if (UserUtils.isProjectSign()) {
            getList(null, this.categorys);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only to close the claim dialog while it is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getDv != null && getDv.isShow()) {
                getDv.hidden();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
