/*
 * Lists inspection tasks awaiting correction (task_state 20) that are assigned to the signed-in
 * user, read from the local database 20 at a time and filtered by the host's selected categories.
 * Server results are cached first, and update() then builds categories from the matching cached
 * rows. It pushes them to InspectTaskHomeActivity and reloads the first page. Unlike the
 * completed-task list, every onResume also runs onRefresh, so returning to or un-hiding this tab
 * always requests the server again. The base class's onPageBack reload runs on top of that. The
 * tasks list and the hasMore flag are shared with the adapter, which reads them live.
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
import com.dorrivel.app.ui.inspect.adapter.CorrectInspectAdapter;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class CorrectInspectFragment extends BaseInspectFragment {

    /**
     * Holds the caller's SparseArray object; the clear() on hide therefore empties that same
     * object for its other holders too.
     */
    private SparseArray<InspectTaskCategory> categorys;
    private ArrayList<InspectTask> tasks;


    @Override
    protected void onPageBack() {
        update();
    }

    /**
     * Resets to the first page: loaded rows are dropped and offset 0 is read again with the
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
        // The anonymous adapter reads tasks and hasMore straight from this fragment each time, so
        // changes to those fields show after notifyDataSetChanged.
        return new CorrectInspectAdapter() {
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
            // The position already has the header row removed; the final argument 0 differs from
            // the 2 passed by CompleteInspectFragment.
            ActLauncher.inspectTaskCompleteDetailAct(getActivity(),
                    tasks.get(position).getPkTask(),0);
    }

    @Override
    public void onRefresh() {
        // Emptying the list right away keeps old rows off the screen until the new server response
        // arrives.
        if (tasks != null) {
            tasks.clear();
            notifyDataSetChanged();
        }
        getListFromHttp();
    }

    @Override
    public void onResume() {
        // After super.onResume has possibly called onPageBack, onRefresh also clears the list and
        // fetches from the server again.
        super.onResume();
        onRefresh();
    }

    private void getListFromHttp() {
        new InspectTaskAPI().getList(new ModelListCallBack<InspectTask>() {
            @Override
            public void callBack(int resultCode, String resultMsg, List<InspectTask> resultModelList) {
                // update runs even when the result code is not OK, so the screen falls back to
                // whatever is already cached.
                if (isCodeOk(resultCode)) {
                    InspectTaskUtils.cacheInspectTasks(resultModelList);
                }
                update();
            }
        });
    }

    private void update() {
        // Matches the rows that getInspectTasks selects: state 20 and the current user's pk, with
        // the pk concatenated into the clause text.
        InspectTaskCategoryMap map = InspectTaskUtils.getCategoryMap(" where task_state='20' and task_currentuser_pk='"+ UserUtils.getMe().getPkUser() +"'");
        categoryList = new ArrayList<>();
        addAllCategory(map.getTaskPcNames());
        addAllCategory(dealSpecialtys(map.getSpecialtys()));
        addAllCategory(map.getProjectNames());
        addAllCategory(map.getInspstanCategorys());
        // Only a visible, attached fragment updates the host's category view.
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
     * Builds state 20 AND the current user AND the category filter, sorts newest update_time
     * first, and returns 20 rows starting at offset lastItem, or null on a DbException.
     */
    private List<InspectTask> getInspectTasks(int lastItem,SparseArray<InspectTaskCategory> categorys) {
        try {
            WhereBuilder wb;
            wb = WhereBuilder.b("task_state","=", Integer.valueOf(20));
            wb.and("task_currentuser_pk","=", UserUtils.getMe().getPkUser());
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
        // hasMore reflects only whether this page was non-empty, so paging stops after the first
        // empty or null page, not after a short one.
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
        // Stores the host's new filter and reloads from offset 0.
        this.categorys = categorys;
        initList();
    }
}
