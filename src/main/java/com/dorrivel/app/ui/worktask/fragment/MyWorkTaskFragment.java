package com.dorrivel.app.ui.worktask.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的工单: the user's own open tasks (states 1 and 7 waiting, 2 in hand) from
 * /workTask/myWorkTaskList, cached and then listed from the cache. Each row carries the actions
 * MyWorkDetailActivity offers; the sub-tabs switch to the completed and sent lists.
 */
public class MyWorkTaskFragment extends BaseWorkTaskFragment implements View.OnClickListener {

    /** Row actions, kept in each button's tag_type. */
    private static final int ACCEPT = 0;
    private static final int REFUSE = 1;
    private static final int SEND = 2;
    private static final int COMPLETE = 3;
    private static final int CANCEL = 4;
    private static final int GO = 5;

    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.statusLl)
    private LinearLayout statusLl;
    @ViewInject(R.id.waitTv)
    private TextView waitTv;
    @ViewInject(R.id.completeTv)
    private TextView completeTv;
    @ViewInject(R.id.sendTv)
    private TextView sendTv;

    private WorkPoolAdapter adapter;
    private List<WorkTask> pools;
    private boolean hasMore;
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
            onResume();
        }
    }

    @Override
    protected void dealView(View v) {
        super.dealView(v);
        // The "wait" sub-tab is the selected one.
        viewVisible(statusLl);
        waitTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        completeTv.setTextColor(getResources().getColor(R.color.base_black));
        sendTv.setTextColor(getResources().getColor(R.color.base_black));
        waitTv.setBackgroundResource(R.drawable.bg_ff5300_radius20);
        completeTv.setBackgroundResource(R.drawable.bg_fff_radius20);
        sendTv.setBackgroundResource(R.drawable.bg_fff_radius20);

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
                ActLauncher.myWorkDetailAct(getActivity(), pools.get(position));
            }
        });
    }

    @Event(R.id.completeTv)
    private void clickComplete(View v) {
        ((WorkTaskHomeActivity) getActivity()).clickFrag(WorkTaskHomeActivity.FRAG_COMPLETE);
    }

    @Event(R.id.sendTv)
    private void clickSend(View v) {
        ((WorkTaskHomeActivity) getActivity()).clickFrag(WorkTaskHomeActivity.FRAG_SEND);
    }

    /**
     * The cache is refreshed only on success; the list is rebuilt from the cache either way, so
     * cached tasks stay visible without a network.
     */
    private void getListFromHttp() {
        new WorkTaskAPI().myWorkTaskPool(new ModelListCallBack<WorkTask>() {
            @Override
            public void callBack(int code, String msg, List<WorkTask> models) {
                if (isCodeOk(code)) {
                    WorkTaskUtils.cacheMyWorkPools(models);
                }
                if (pools != null) {
                    pools.clear();
                }
                lv.stopRefresh();

                WorkTaskCategoryMap map = WorkTaskUtils.getCategoryMap("work_task", " where is_delete = '0' and is_mine = '1' and task_state in (1, 2, 7)");
                categoryList = new ArrayList<InspectTaskCategory>();
                addAllCategory(map.getFkProjectIds());
                addAllCategory(map.getServiceType());
                if (getActivity() != null) {
                    ((WorkTaskHomeActivity) getActivity()).updateFromHttp(categoryList);
                }
                getList(null);
            }
        });
    }

    /** Appends the page after the given update time (null: the first page). */
    protected void getList(final Long time) {
        List<WorkTask> tempList = WorkTaskUtils.getMyWorkPools(time, categorys);
        hasMore = CollectionUtils.isNotBlank(tempList);
        if (pools == null) {
            pools = new ArrayList<WorkTask>();
        }
        if (hasMore) {
            pools.addAll(tempList);
        }
        adapter.notifyDataSetChanged();
    }

    protected void getMoreList(final Long time) {
        threadStart(100L, new Runnable() {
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

    @Override
    public void updateCats(SparseArray<InspectTaskCategory> cats) {
        categorys = cats;
        if (pools != null) {
            pools.clear();
        }
        getList(null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_work_task_pool;
    }

    @Override
    public void onClick(View v) {
        WorkTask task = (WorkTask) v.getTag();
        switch ((Integer) v.getTag(R.id.tag_type)) {
            case ACCEPT:
                ActLauncher.acceptWorkTaskAct(getActivity(), task);
                break;
            case REFUSE:
                ActLauncher.refuseWorkTaskAct(getActivity(), task);
                break;
            case SEND:
                ActLauncher.sendWorkTaskAct(getActivity(), task);
                break;
            case COMPLETE:
                ActLauncher.completeWorkTaskAct(getActivity(), task);
                break;
            case CANCEL:
                ActLauncher.workTaskCancelAct(getActivity(), task);
                break;
            case GO:
                clickGo(task);
                break;
        }
    }

    /** 开始出发: once the server has moved the task to state 1 it can be started (开始处理). */
    private void clickGo(final WorkTask task) {
        new WorkTaskAPI().startMyWorkTask(task.getPkDetailsId(), new ModelCallBack<WorkTask>() {
            @Override
            public void callBack(int code, String msg, WorkTask workTask) {
                if (isCodeOk(code)) {
                    if (workTask != null && workTask.getTaskState() == 1) {
                        task.setTaskState(1);
                        WorkTaskUtils.cacheWorkPool(task);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * Results of the action screens (13 accept, 14 cancel, 15 refuse, 16 send, 18 complete),
     * handed on by WorkTaskHomeActivity. Those screens have already updated the cache, so the
     * list is read again from it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode) && adapter != null) {
            if (pools != null) {
                pools.clear();
            }
            getList(null);
        }
    }

    private class WorkPoolAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(pools, hasMore);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (CollectionUtils.size(pools) == 0) {
                return inflate(R.layout.row_inspect_no_item);
            }
            if (hasMore && isLastItem(position)) {
                convertView = inflate(R.layout.row_more);
                if (pools.size() >= (lv.getLastVisiblePosition() - lv.getFirstVisiblePosition())) {
                    viewGone((LinearLayout) convertView.findViewById(R.id.ll_loading));
                }
                getMoreList(pools.get(pools.size() - 1).getUpdateTime().getTime());
                return convertView;
            }
            ViewHandler h;
            if (convertView != null && convertView.getTag() != null) {
                h = (ViewHandler) convertView.getTag();
            } else {
                convertView = inflate(R.layout.row_my_work_task);
                h = new ViewHandler();
                h.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
                h.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
                h.projectNameTv = (TextView) convertView.findViewById(R.id.projectNameTv);
                h.locTv = (TextView) convertView.findViewById(R.id.locTv);
                h.orderTimeTv = (TextView) convertView.findViewById(R.id.orderTimeTv);
                h.bt1Tv = (TextView) convertView.findViewById(R.id.bt1Tv);
                h.bt2Tv = (TextView) convertView.findViewById(R.id.bt2Tv);
                h.bt3Tv = (TextView) convertView.findViewById(R.id.bt3Tv);
                convertView.setTag(h);
            }
            WorkTask task = pools.get(position);

            Dict dict = BaseDataUtils.getDictByCode(task.getServiceType());
            setText(h.contentTv, task.getClassName() == null ? "" : task.getClassName() + "-" + getDictName(dict));
            setText(h.timeTv, getTimeStr(task.getCreateTime()));
            Project project = BaseDataUtils.getProject(task.getFkProjectId());
            setText(h.projectNameTv, project != null ? project.getProjectName() : "");
            setText(h.locTv, task.getRepairDetails());
            if (TextUtils.isEmpty(task.getBookingsTime())) {
                setText(h.orderTimeTv, "未预约");
            } else {
                setText(h.orderTimeTv, task.getBookingsTime() + (task.getBookingsTimeEnd() == null ? "" : " - " + task.getBookingsTimeEnd()));
            }
            setButtons(h, task);
            return convertView;
        }

        /** The same choices as MyWorkDetailActivity: by task state and by the user's roles. */
        private void setButtons(ViewHandler h, WorkTask task) {
            if (task.getTaskState() == 2) {
                viewGone(h.bt3Tv);
                setBt(h.bt1Tv, "完成", COMPLETE, task);
                setBt(h.bt2Tv, "取消", CANCEL, task);
                return;
            }
            if (task.getTaskState() == 7) {
                setBt(h.bt1Tv, "开始出发", GO, task);
            } else {
                setBt(h.bt1Tv, "开始处理", ACCEPT, task);
            }
            boolean isFix = UserUtils.isRepairman(task.getFkProjectId());
            boolean isDis = UserUtils.isDispter(task.getFkProjectId());
            if (isFix && isDis) {
                viewVisible(h.bt3Tv);
                setBt(h.bt2Tv, "拒单", REFUSE, task);
                setBt(h.bt3Tv, "转派", SEND, task);
            } else {
                viewGone(h.bt3Tv);
                if (isFix) {
                    setBt(h.bt2Tv, "拒单", REFUSE, task);
                } else {
                    setBt(h.bt2Tv, "转派", SEND, task);
                }
            }
        }

        private void setBt(TextView bt, String text, int operate, WorkTask task) {
            setText(bt, text);
            bt.setTag(task);
            bt.setTag(R.id.tag_type, operate);
            bt.setOnClickListener(MyWorkTaskFragment.this);
        }

        private String getTimeStr(Date time) {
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
            public TextView orderTimeTv;
            public TextView bt1Tv;
            public TextView bt2Tv;
            public TextView bt3Tv;
        }
    }
}
