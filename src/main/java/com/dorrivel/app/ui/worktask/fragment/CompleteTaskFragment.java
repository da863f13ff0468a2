/*
 * Shows the user's completed work tasks, with tabs that switch to sibling task fragments. Each
 * resume, un-hide or pull-to-refresh fetches the task pool over HTTP and caches it on success. It
 * then rebuilds the category list from locally stored tasks, passes it to the host activity, and
 * reloads the list from local storage using the filter set through updateCats. Paging is driven by
 * the adapter: binding its trailing "more" row queues getMoreList with the last task's update
 * time, which appends the next page if the list is unchanged.
 */
package com.dorrivel.app.ui.worktask.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskCategoryMap;
import com.dorrivel.app.ui.worktask.WorkTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.SizeUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CompleteTaskFragment extends BaseWorkTaskFragment implements View.OnClickListener {
    /**
     * These flags serve both as codes sent to the host activity and as fragment-tag suffixes, e.g.
     * FRAG_SEND gives "tag_4".
     */
    public static final int FRAG_MY_WORK = 1;
    public static final int FRAG_COMPLETE = 3;
    public static final int FRAG_SEND = 4;
    @ViewInject(R.id.lv)
    private XListView lv;
    private WorkPoolAdapter adapter;
    private List<WorkTask> pools;
    /**
     * True when the last getList returned a non-empty page; the adapter then adds a trailing
     * "more" row whose binding loads the next page.
     */
    private boolean hasMore;
    @ViewInject(R.id.statusLl)
    private LinearLayout statusLl;
    @ViewInject(R.id.completeTv)
    private TextView completeTv;
    @ViewInject(R.id.sendTv)
    private TextView sendTv;
    @ViewInject(R.id.waitTv)
    private TextView waitTv;

    /**
     * Category filter passed straight to getCompleteTasks; null until the activity calls
     * updateCats.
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
            // Showing a hidden fragment does not trigger onResume, so it is called here to refresh
            // the list the same way as on resume.
            onResume();
        }
    }

    @Override
    protected void dealView(View v) {
        super.dealView(v);
        // This fragment's own "complete" tab is highlighted in white on orange; the other two tabs
        // get the plain white style.
        viewVisible(statusLl);

        completeTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        sendTv.setTextColor(getResources().getColor(R.color.base_black));
        waitTv.setTextColor(getResources().getColor(R.color.base_black));
        completeTv.setBackgroundResource(R.drawable.bg_ff5300_radius20);
        sendTv.setBackgroundResource(R.drawable.bg_fff_radius20);
        waitTv.setBackgroundResource(R.drawable.bg_fff_radius20);

        // Pull-up loading is off because paging is driven by the adapter's "more" row instead.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new WorkPoolAdapter();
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
                // The clicked position is used directly as an index into pools.
                ActLauncher.completeTaskDetailAct(getActivity(), pools.get(position));
            }
        });
    }

    @Event(R.id.sendTv)
    private void clickSend(View v) {
        ((WorkTaskHomeActivity) getActivity()).clickMyWorkFrag(FRAG_SEND);
        showFragment(FRAG_SEND);
    }

    @Event(R.id.waitTv)
    private void clickWait(View v) {
        ((WorkTaskHomeActivity) getActivity()).clickMyWorkFrag(FRAG_MY_WORK);
        showFragment(FRAG_MY_WORK);
    }


    /**
     * Hides every tagged fragment from "tag_0" to "tag_4" except the target, then shows the target
     * or creates and adds it if it does not exist yet. For example, with flag 4 while "tag_1" and
     * "tag_3" exist, both are hidden and a new SendTaskFragment is added under "tag_4". Flags
     * other than 1, 3 and 4 with no existing fragment add nothing.
     */
    private void showFragment(int frag_flag) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment f = null;
        for (int i = 0; i <= 4; i++) {
            String tag = getFragmentTag(i);
            Fragment fTemp = fm.findFragmentByTag(tag);
            if (fTemp != null) {
                if (i == frag_flag) {
                    f = fTemp;
                } else {
                    ft.hide(fTemp);
                }
            }
        }

        if (f != null) {
            ft.show(f);
        } else {
            switch (frag_flag) {
                case FRAG_MY_WORK:
                    f = new MyWorkTaskFragment();
                    break;
                case FRAG_SEND:
                    f = new SendTaskFragment();
                    break;
                case FRAG_COMPLETE:
                    f = new CompleteTaskFragment();
                    break;
            }
            if (f != null) {
                ft.add(R.id.fragmentContainer, f, getFragmentTag(frag_flag));
            }
        }

        // Allowing state loss keeps the commit from throwing if it runs after the activity has
        // saved its state.
        ft.commitAllowingStateLoss();
    }

    private String getFragmentTag(int frag_flag) {
        return "tag_" + frag_flag;
    }


    /**
     * The response code only decides whether the result is cached. Every response still clears the
     * list, stops the refresh indicator, rebuilds the categories and reloads from local storage,
     * so a failed request shows whatever was cached before.
     */
    private void getListFromHttp() {
        new WorkTaskAPI().myWorkTaskPool(new ModelListCallBack<WorkTask>() {
            @Override
            public void callBack(int code, String errorInfo, List<WorkTask> models) {
                if (isCodeOk(code)) {
                    WorkTaskUtils.cacheMyWorkPools(models);
                }

                if (pools != null) {
                    pools.clear();
                }
                lv.stopRefresh();

                // Categories are gathered from local tasks that are not deleted, belong to the
                // user and have task_state 3.
                WorkTaskCategoryMap map = WorkTaskUtils.getCategoryMap("work_task", " where is_delete = '0' and is_mine = '1' and task_state = 3");
                // A new list is created on each response so categories from earlier refreshes do
                // not pile up.
                categoryList = new ArrayList<InspectTaskCategory>();
                addAllCategory(map.getFkProjectIds());
                addAllCategory(map.getServiceType());
                // The callback can arrive after the fragment has detached, when getActivity()
                // returns null.
                if (getActivity() != null) {
                    ((WorkTaskHomeActivity) getActivity()).updateFromHttp(categoryList);
                }

                // A null time requests the first page.
                getList(null);
            }
        });
    }

    /**
     * Appends one page from local storage at or after the time cursor, or the first page when time
     * is null. An empty page sets hasMore to false, which removes the "more" row and so ends
     * paging.
     */
    protected void getList(final Long time) {
        List<WorkTask> tempList = WorkTaskUtils.getCompleteTasks(time,categorys);
        hasMore = CollectionUtils.isNotBlank(tempList);

        if (pools == null) {
            pools = new ArrayList<WorkTask>();
        }

        if (hasMore) {
            pools.addAll(tempList);
        }

        notifyDataSetChange();
    }


    /**
     * The time is the update time of the last loaded task and serves as the paging cursor. The
     * load is queued with a 100 ms delay rather than run during getView.
     */
    protected void getMoreList(final Long time) {
        threadStart(100l, new Runnable() {
            @Override
            public void run() {
                // Skipped when the list has changed since the load was queued: an earlier load
                // already appended this page, or a refresh replaced the list.
                if (CollectionUtils.isNotBlank(pools) && pools.get(pools.size() - 1).getUpdateTime().getTime() == time) {
                    getList(time);
                }
            }
        });
    }

    /**
     * Serves three row kinds: a single "no item" row when pools is empty, a trailing "more" row
     * while hasMore is true, and task rows for everything else.
     */
    private class WorkPoolAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(pools, hasMore);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (CollectionUtils.size(pools) == 0) {
                return inflate(R.layout.row_inspect_no_item);
            } else {
                if (hasMore && isLastItem(position)) {
                    convertView = inflate(R.layout.row_more);
                    // Hides the loading indicator when there are at least as many tasks as the
                    // visible span of rows. For example, with rows 0 to 7 visible, a span of 7,
                    // and 10 tasks, the indicator is hidden.
                    if (pools.size() >= (lv.getLastVisiblePosition() - lv.getFirstVisiblePosition())) {
                        viewGone((LinearLayout) convertView.findViewById(R.id.ll_loading));
                    }

                    // Binding this row is what requests the next page.
                    getMoreList(pools.get(pools.size() - 1).getUpdateTime().getTime());
                } else {
                    ViewHandler handler;
                    // A recycled view is reused only if it carries a ViewHandler tag. The "no
                    // item" and "more" rows have none, so a fresh task row is inflated instead.
                    if (convertView != null && convertView.getTag() != null) {
                        handler = (ViewHandler) convertView.getTag();
                    } else {
                        convertView = inflate(R.layout.row_complete_task);
                        handler = new ViewHandler();
                        handler.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
                        handler.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
                        handler.projectNameTv = (TextView) convertView.findViewById(R.id.projectNameTv);
                        handler.locTv = (TextView) convertView.findViewById(R.id.locTv);
                        handler.markIv = (ImageView) convertView.findViewById(R.id.markIv);
                        convertView.setTag(handler);
                    }
                    WorkTask pool = pools.get(position);

                    Dict dict = BaseDataUtils.getDictByCode(pool.getServiceType());
                    BaseDataUtils.getRepairClass(pool.getRepairClassId());
                    // Shows an empty string when className is null; otherwise
                    // "className-dictName".
                    setText(handler.contentTv, pool.getClassName() == null ? "" : pool.getClassName() + "-" + getDictName(dict));
                    setText(handler.timeTv, getTimeStr(pool.getCreateTime()));

                    Project project = BaseDataUtils.getProject(pool.getFkProjectId());
                    setText(handler.projectNameTv, project != null ? project.getProjectName() : "");

                    setText(handler.locTv, pool.getRepairDetails());

                    // The mark is shown only when the task was set for online payment and that
                    // payment succeeded.
                    if (pool.getIsPayOnline() == 1 && pool.getIsPaySuccess() == 1) {
                        handler.markIv.setVisibility(View.VISIBLE);
                    } else {
                        handler.markIv.setVisibility(View.GONE);
                    }
                }
            }

            return convertView;
        }

        private String getTimeStr(Date createTime) {
            return Dater.format("yyyy/MM/dd", createTime);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        private class ViewHandler {
            public TextView contentTv;
            public TextView locTv;
            public TextView timeTv;
            public TextView projectNameTv;
            public ImageView markIv;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt1Tv:
            case R.id.bt2Tv:
                clickBt(v);
                break;
        }
    }

    private void clickBt(View v) {
        // Each button carries its task as the default tag and an operation code under tag_type.
        // The cast unboxes that code, so tag_type must hold an Integer.
        WorkTask pool = (WorkTask) v.getTag();
        int operate = (int) v.getTag(R.id.tag_type);
        // Codes 0 to 4 launch accept, refuse, send report, complete and cancel respectively; any
        // other code does nothing.
        switch (operate) {
            case 0://领取
                clickAccept(pool);
                break;
            case 1://拒绝
                clickRefuse(pool);
                break;
            case 2://发起报单
                clickSend(pool);
                break;
            case 3://完工
                clickComplete(pool);
                break;
            case 4://撤销
                clickCancel(pool);
                break;
        }
    }

    private void clickAccept(WorkTask pool) {
        //领取
        ActLauncher.acceptWorkTaskAct(getActivity(), pool);
    }

    private void clickCancel(WorkTask pool) {
        //撤销
        ActLauncher.workTaskCancelAct(getActivity(), pool);
    }

    private void clickRefuse(WorkTask pool) {
        //拒绝
        ActLauncher.refuseWorkTaskAct(getActivity(), pool);
    }

    private void clickSend(WorkTask pool) {
        //发起报单
        ActLauncher.sendWorkTaskAct(getActivity(), pool);
    }

    private void clickComplete(WorkTask pool) {
        //完工
        ActLauncher.completeWorkTaskAct(getActivity(), pool);
    }

    /**
     * Only successful results are handled. Request codes 13, 14, 15 and 16 map to accept, cancel,
     * refuse and send; any other code, including one from completing a task, leaves the list
     * unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case 13:
                    accepteBack(data);
                    break;
                case 14:
                    cancelBack(data);
                    break;
                case 15:
                    refuseBack(data);
                    break;
                case 16:
                    sendBack(data);
                    break;
            }
        }
    }

    private void sendBack(Intent data) {
        WorkTask pool = ModelUtils.getIntentT(data, "work_task", WorkTask.class);
        // The returned task is matched to the list entry through WorkTask.equals.
        pools.remove(pool);
        notifyDataSetChange();
    }

    private void refuseBack(Intent data) {
        WorkTask pool = ModelUtils.getIntentT(data, "work_task", WorkTask.class);
        pools.remove(pool);
        notifyDataSetChange();
    }

    private void cancelBack(Intent data) {
        WorkTask pool = ModelUtils.getIntentT(data, "work_task", WorkTask.class);
        pools.remove(pool);
        notifyDataSetChange();
    }

    private void accepteBack(Intent data) {
        WorkTask pool = ModelUtils.getIntentT(data, "work_task", WorkTask.class);
        pools.remove(pool);
        // The accepted task is moved to the top of the list: the old entry is removed and the
        // returned task is inserted at index 0.
        pools.add(0, pool);
        notifyDataSetChange();
    }

    private void notifyDataSetChange() {
        adapter.notifyDataSetChanged();
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_work_task_pool;
    }

    /**
     * Replaces the category filter and reloads the first page from local storage, without a
     * network request.
     */
    @Override
    public void updateCats(SparseArray<InspectTaskCategory> acts) {
        categorys = acts;
        if(pools != null){
            pools.clear();
        }
        getList(null);
    }
}
