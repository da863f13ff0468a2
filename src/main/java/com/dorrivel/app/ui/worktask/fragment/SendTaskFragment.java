/*
 * Shows the work tasks the user has dispatched, limited to the project signed into the host
 * WorkTaskHomeActivity, and switches to sibling task fragments from its status tabs. A refresh
 * fetches tasks from the server through WorkTaskAPI, caches them with WorkTaskUtils, rebuilds the
 * project and service-type categories for the activity, then reads the first page back from that
 * cache. Later pages load when the adapter draws its trailing more row, which queues getMoreList
 * keyed by the last task's update time. The pools list and hasMore flag are shared between the
 * loaders and the adapter, and updateCats resets both under a new category filter.
 */
package com.dorrivel.app.ui.worktask.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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
import com.dorrivel.app.model.WorkTaskSend;
import com.dorrivel.app.ui.worktask.WorkTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SendTaskFragment extends BaseWorkTaskFragment {

    public static final int FRAG_MY_WORK = 1;//我的工单
    /**
     * The values are 1, 3 and 4. showFragment scans tags for every number from 0 up to FRAG_SEND,
     * so any new type must stay inside that range.
     */
    public static final int FRAG_COMPLETE = FRAG_MY_WORK + 2;//工单完成记录
    public static final int FRAG_SEND = FRAG_MY_WORK + 3;//工单派发

    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.waitTv)
    private TextView waitTv;
    @ViewInject(R.id.completeTv)
    private TextView completeTv;
    @ViewInject(R.id.sendTv)
    private TextView sendTv;
    @ViewInject(R.id.statusLl)
    private LinearLayout statusLl;

    /**
     * Set in dealView only when the host is a WorkTaskHomeActivity; getListFromHttp and getList
     * read the signed project from it.
     */
    private WorkTaskHomeActivity activity;
    private WorkPoolAdapter adapter;
    /**
     * True when the last getList call found at least one task for the project. It makes the
     * adapter's last position a more row that pulls the next page.
     */
    private boolean hasMore;
    /**
     * Tasks shown by the adapter, in cache page order. The list is created on the first getList
     * call, cleared before every full reload and appended to by paging.
     */
    private List<WorkTaskSend> pools;
    /**
     * Category filter passed to every cache query; it stays null until the activity calls
     * updateCats.
     */
    private SparseArray<InspectTaskCategory> categorys;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, its list is reset and reloaded from the server.
        if (!hidden) {
            lv.needInit();
            getListFromHttp();
        }
    }

    @Override
    protected void dealView(View view) {
        super.dealView(view);

        if (getActivity() instanceof WorkTaskHomeActivity) {
            activity = (WorkTaskHomeActivity) getActivity();
        }

        viewVisible(statusLl);
        sendTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        completeTv.setTextColor(getResources().getColor(R.color.base_black));
        waitTv.setTextColor(getResources().getColor(R.color.base_black));
        sendTv.setBackgroundResource(R.drawable.bg_ff5300_radius20);
        completeTv.setBackgroundResource(R.drawable.bg_fff_radius20);
        waitTv.setBackgroundResource(R.drawable.bg_fff_radius20);

        // Pull-up loading is off because paging is driven by the adapter's more row; pulling down
        // refreshes from the server.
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
                // The clicked position indexes pools directly, so task rows must map one-to-one
                // onto list entries.
                ActLauncher.sendTaskDetailAct(getActivity(), pools.get(position));
            }
        });
        lv.needInit();
        getListFromHttp();
    }

    @Event(R.id.completeTv)
    private void clickComplete(View view) {
        ((WorkTaskHomeActivity) getActivity()).clickMyWorkFrag(FRAG_COMPLETE);
        // The activity is told about the switch first, then the fragment swap is done here;
        // clickWait does the same for FRAG_MY_WORK.
        showFragment(FRAG_COMPLETE);
    }

    @Event(R.id.waitTv)
    private void clickWait(View view) {
        ((WorkTaskHomeActivity) getActivity()).clickMyWorkFrag(FRAG_MY_WORK);
        showFragment(FRAG_MY_WORK);
    }

    private void showFragment(int type) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment needFrag = null;
        Fragment frag;
        // Scans tags tag_0 to tag_4 and hides every existing fragment except the requested one, so
        // only that one is left visible among them.
        for (int i = 0; i <= FRAG_SEND; i++) {
            frag = fm.findFragmentByTag(getFragmentTag(i));
            if (frag == null) {
                continue;
            }
            if (i == type) {
                needFrag = frag;
            } else {
                ft.hide(frag);
            }
        }
        if (needFrag != null) {
            ft.show(needFrag);
        } else {
            switch (type) {
                case FRAG_MY_WORK:
                    needFrag = new MyWorkTaskFragment();
                    break;
                case FRAG_SEND:
                    needFrag = new SendTaskFragment();
                    break;
                case FRAG_COMPLETE:
                    needFrag = new CompleteTaskFragment();
                    break;
                default:
                    break;
            }

            if (needFrag != null) {
                ft.add(R.id.fragmentContainer, needFrag, getFragmentTag(type));
            }
        }
        // Lets the switch go through even after the activity state has been saved; the change can
        // then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    private String getFragmentTag(int type) {
        return "tag_" + type;
    }


    private void getListFromHttp() {
        new WorkTaskAPI().getSendWorkTask(new ModelListCallBack<WorkTaskSend>() {
            @Override
            public void callBack(int errCode, String errInfo, List<WorkTaskSend> contents) {
                // Server results are cached only on success. The list below is rebuilt from the
                // cache either way, so a failed request still shows tasks cached earlier.
                if (isCodeOk(errCode)) {
                    WorkTaskUtils.cacheMySendWorkTask(contents);
                }
                // If the fragment has been detached by the time the response arrives, the cache is
                // still updated but no views are touched.
                if (getActivity() == null) {
                    return;
                }
                if (pools != null) {
                    pools.clear();
                }
                lv.stopRefresh();
                WorkTaskCategoryMap map = WorkTaskUtils.getCategoryMap("work_task_send", "");
                categoryList = new ArrayList<>();
                List<InspectTaskCategory> projectList = new ArrayList<>();
                // The project category comes first, built from the activity's project name and id
                // under the fk_project_id key. The service types from the work_task_send map
                // follow it.
                projectList.add(new InspectTaskCategory("所有项目", activity.getProjectName(), "fk_project_id", activity.getSignProjectId()));
                addAllCategory(projectList);
                addAllCategory(map.getServiceType());
                ((WorkTaskHomeActivity) getActivity()).updateFromHttp(categoryList);
                getList(null);
            }
        });
    }


    protected void getList(final Long updateTime) {
        String signProjectId = activity.getSignProjectId();
        List<WorkTaskSend> dataZ = WorkTaskUtils.getSendWorkTask(updateTime, categorys);
        if (pools == null) {
            pools = new ArrayList<>();
        }
        List<WorkTaskSend> list = new ArrayList<>();
        // Example: if the first page holds only tasks of other projects, the next query starts
        // after the last of those tasks' update times. This repeats until a page yields a match or
        // the cache returns nothing.
        while (dataZ != null && dataZ.size() > 0) {
            for (WorkTaskSend ws : dataZ) {
                if (signProjectId.equals(ws.getFkProjectId())) {
                    list.add(ws);
                }
            }
            if (list.size() > 0) {
                break;
            }
            // A page with only other projects' tasks is skipped for the next one.
            dataZ = WorkTaskUtils.getSendWorkTask(dataZ.get(dataZ.size() - 1).getUpdateTime().getTime(), categorys);
        }

        // An empty result ends paging: hasMore becomes false, so the more row is no longer drawn.
        hasMore = CollectionUtils.isNotBlank(list);
        if (hasMore) {
            pools.addAll(list);
        }

        notifyDataSetChange();
    }

    protected void getMoreList(final Long updateTime) {
        // The page load runs after a 100 ms delay through threadStart.
        threadStart(100L, new Runnable() {
            @Override
            public void run() {
                // Skipped when the list has changed since the load was queued: an earlier load
                // already appended this page, or a refresh replaced the list.
                if (CollectionUtils.isNotBlank(pools) && pools.get(pools.size() - 1).getUpdateTime().getTime() == updateTime) {
                    getList(updateTime);
                }
            }
        });
    }


    private void notifyDataSetChange() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateCats(SparseArray<InspectTaskCategory> cats) {
        // A new filter discards the loaded pages and restarts from the first cache page.
        this.categorys = cats;
        if (pools != null) {
            pools.clear();
        }
        getList(null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_work_task_pool;
    }

    private class WorkPoolAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Row count comes from SizeUtils using the list and hasMore. getView draws an
            // empty-list row when pools is empty, and a more row at the last position when hasMore
            // is set.
            return SizeUtils.listHasMoreOrNoItemSize(pools, hasMore);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            if (CollectionUtils.size(pools) == 0) {
                view = inflate(R.layout.row_inspect_no_item);
            } else if (hasMore && isLastItem(position)) {//加载更多
                view = inflate(R.layout.row_more);
                // The loading indicator is hidden when the list already holds at least as many
                // items as the visible row span.
                if (pools.size() >= lv.getLastVisiblePosition() - lv.getFirstVisiblePosition()) {
                    viewGone((LinearLayout) view.findViewById(R.id.ll_loading));
                }
                // Drawing this row requests the next page. Repeated draws queue duplicate
                // requests, which getMoreList's check drops once the first one has appended its
                // page.
                getMoreList(pools.get(pools.size() - 1).getUpdateTime().getTime());
            } else {//常规
                ViewHandler handler;
                // Only task rows carry a ViewHandler tag. A recycled empty or more row is
                // therefore not reused here, and a fresh task row is inflated instead.
                if (convertView == null || convertView.getTag() == null) {
                    view = inflate(R.layout.row_complete_task);
                    handler = new ViewHandler();
                    handler.contentTv = (TextView) view.findViewById(R.id.contentTv);
                    handler.timeTv = (TextView) view.findViewById(R.id.timeTv);
                    handler.projectNameTv = (TextView) view.findViewById(R.id.projectNameTv);
                    handler.locTv = (TextView) view.findViewById(R.id.locTv);
                    view.setTag(handler);
                } else {
                    view = convertView;
                    handler = (ViewHandler) view.getTag();
                }
                final WorkTaskSend model = pools.get(position);
                logI("===========sendTask:" + model);
                Dict serTypeD = BaseDataUtils.getDictByCode(model.getServiceType());
                BaseDataUtils.getRepairClass(model.getRepairClassId());
                String className = model.getClassName();
                // Example: a class name of Pump with a service type whose dictionary name is
                // Repair shows as Pump-Repair. A null class name shows the fixed placeholder
                // without any service type.
                if (className == null) {
                    className = "无";
                } else {
                    className += "-" + getDictName(serTypeD);
                }
                setText(handler.contentTv, className);
                setText(handler.timeTv, getTimeStr(model.getCreateTime()));

                // A task whose project is not found in the base data shows an empty project name.
                Project project = BaseDataUtils.getProject(model.getFkProjectId());
                setText(handler.projectNameTv, project == null ? "" : project.getProjectName());
                setText(handler.locTv, model.getRepairDetails());
            }
            return view;
        }

        private String getTimeStr(Date time) {
            // Shows only the creation date, such as 2020/03/07, with no time of day.
            return Dater.format("yyyy/MM/dd", time);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        /**
         * Holds a task row's text views so a recycled row is filled without looking its views up
         * again.
         */
        private class ViewHandler {
            public TextView contentTv;
            public TextView timeTv;
            public TextView projectNameTv;
            public TextView locTv;
        }
    }
}
