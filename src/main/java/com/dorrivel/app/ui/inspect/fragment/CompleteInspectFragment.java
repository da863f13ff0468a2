/*
 * Lists completed inspection tasks (task_state 30) from the local database in pages of 20,
 * filtered by the categories chosen in the host activity. Building the view or refreshing fetches
 * tasks from the server and caches them, and then update() builds the category list from cached
 * state-30 rows. It sends that list to InspectTaskHomeActivity, stops the refresh spinner and
 * reloads the first page. updateCats stores a new filter and reloads from offset 0, and hiding the
 * fragment clears the filter. The tasks list and the hasMore flag are shared with the anonymous
 * adapter, which reads them each time it is asked.
 */
package com.dorrivel.app.ui.inspect.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.adapter.CompleteInspectAdapter;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class CompleteInspectFragment extends BaseInspectFragment {

    /**
     * Holds the SparseArray object passed to updateCats, so clearing it on hide also empties the
     * caller's object.
     */
    private SparseArray<InspectTaskCategory> categorys;
    private ArrayList<InspectTask> tasks;
    @Override
    protected void onPageBack() {
        update();
    }
    /**
     * Starts a fresh first page: any loaded rows are dropped, then offset 0 is queried with the
     * current filter.
     */
    private void initList(){
        if (tasks != null){
            tasks.clear();
        }
        getTaskList(0,categorys);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (categorys != null) {
                categorys.clear();
            }
        }
    }

    @Override
    protected void dealView(View root) {
        super.dealView(root);
        getListFromHttp();
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter keeps no copy of the data; getList and getHasMore return this fragment's
        // current fields.
        return new CompleteInspectAdapter() {
            @Override
            protected void getListFromDb(int lastItem) {
                getTaskList(lastItem, categorys);
            }

            @Override
            protected List<InspectTask> getList() {
                return tasks;
            }

            @Override
            protected boolean getHasMore() {
                return hasMore;
            }

            @Override
            public Context getContext() {
                return getActivity();
            }
        };
    }

    @Override
    protected void onItemClicked(int position) {
            // The position already has the header row removed; this fragment passes 2 as the last
            // argument, where CorrectInspectFragment passes 0.
            ActLauncher.inspectTaskCompleteDetailAct(getActivity(),
                    tasks.get(position).getPkTask(),2);
    }

    @Override
    public void onRefresh() {
        // Clearing first removes stale rows from the screen while the server request is still
        // running.
        if (tasks != null) {
            tasks.clear();
            notifyDataSetChanged();
        }
        getListFromHttp();
    }

    private void getListFromHttp() {
        new InspectTaskAPI().getList(new ModelListCallBack<InspectTask>() {
            @Override
            public void callBack(int resultCode, String resultMsg, List<InspectTask> resultModelList) {
                // update runs whether the request succeeded or not, so a failed request still
                // rebuilds the list from tasks already cached.
                if (isCodeOk(resultCode)) {
                    InspectTaskUtils.cacheInspectTasks(resultModelList);
                }
                update();
            }
        });
    }

    private void update() {
        // Selects the same state-30 rows as the WhereBuilder in getInspectTasks, written here as a
        // raw where clause.
        InspectTaskCategoryMap map = InspectTaskUtils.getCategoryMap(" where task_state='30'");
        categoryList = new ArrayList<>();
        addAllCategory(map.getTaskPcNames());
        addAllCategory(dealSpecialtys(map.getSpecialtys()));
        addAllCategory(map.getProjectNames());
        addAllCategory(map.getInspstanCategorys());
        // Categories are only pushed while this fragment is visible and attached, so a hidden tab
        // does not overwrite the host's category view.
        if (!isHidden() && getActivity() != null) {
            ((InspectTaskHomeActivity) getActivity()).updateFromHttp(categoryList);
        }
        lv.stopRefresh();
        initList();
    }
    private boolean hasMore;
    private void getTaskList(int lastItem,SparseArray<InspectTaskCategory> categorys) {
        List<InspectTask> list = getInspectTasks(lastItem,categorys);
        getBaseTaskList(list);
    }
    /**
     * Returns state-30 tasks that match the filter, sorted newest first by update_time, skipping
     * lastItem rows and taking at most 20. For example, lastItem 20 gives rows 21 to 40. It
     * returns null on a DbException.
     */
    private List<InspectTask> getInspectTasks(int lastItem,SparseArray<InspectTaskCategory> categorys) {
        try {
            WhereBuilder wb;
            wb = WhereBuilder.b("task_state","=", Integer.valueOf(30));
            InspectTaskUtils.setCategoryToWb(wb,categorys);
            return Db.getDb()
                    .selector(InspectTask.class)
                    .where(wb)
                    .orderBy("update_time",true)
                    .offset(lastItem)
                    .limit(20)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
    private void getBaseTaskList(List<InspectTask> list){
        // Any non-empty page sets hasMore. A short page of 5 still reports more, and only a
        // following empty or null page turns it off.
        hasMore = CollectionUtils.isNotBlank(list);
        if (null == tasks) {
            tasks = new ArrayList<>();
        }
        if (hasMore) {
            tasks.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void updateCats(SparseArray<InspectTaskCategory> categorys) {
        // Called by the host with the selected categories; the list restarts from offset 0 under
        // the new filter.
        this.categorys = categorys;
        initList();
    }
}
