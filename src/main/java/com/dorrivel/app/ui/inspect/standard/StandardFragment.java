/*
 * Loads the standard-check list. The fragment fetches standards from the server, caches them
 * locally, then reads pages of 20 from the local database, filtered by the selected categories and
 * newest update_time first. Each reload rebuilds the category list from the cache and pushes it to
 * the host activity when the fragment is visible. The adapter subclass reads the tasks and hasMore
 * fields and asks for further pages by offset.
 */
package com.dorrivel.app.ui.inspect.standard;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.fragment.BaseInspectFragment;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 标准检查界面
 */
public class StandardFragment extends BaseInspectFragment {
    /**
     * Pages append to this list; initList clears it so a reload starts from the first page.
     */
    private ArrayList<InspectTaskStandard> tasks;
    /**
     * Set true for any non-empty page, even one shorter than 20; only an empty or failed query
     * sets it false.
     */
    private boolean hasMore;
    /**
     * The category filter received from the host through updateCats; it is cleared when the
     * fragment is hidden.
     */
    private SparseArray<InspectTaskCategory> categorys;

    @Override
    protected void dealView(View view) {
        super.dealView(view);
        // Pull to refresh is off, and onRefresh does nothing; the only server fetch is this one
        // when the view is set up.
        lv.setPullRefreshEnable(false);
        getListFromHttp();
    }

    private void getListFromHttp() {
        InspectTaskAPI api = new InspectTaskAPI();
        api.standardList(new ModelListCallBack<InspectTaskStandard>() {
            @Override
            public void callBack(int code, String message, List<InspectTaskStandard> datas) {

                // On failure the cache is left as it was, and the list is still rebuilt from
                // whatever is stored locally.
                if (isCodeOk(code)) {
                    InspectTaskUtils.cacheStandards(datas);
                }
                update();
            }
        });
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

    /**
     * The categories are rebuilt first, then the spinner stops, then the list reloads from offset
     * 0.
     */
    protected void update() {
        initCategoryList();
        lv.stopRefresh();
        initList();
    }

    private void initList() {
        if (tasks != null) {
            tasks.clear();
        }
        getTaskList(0, categorys);
    }

    protected void initCategoryList() {
        InspectTaskCategoryMap map = InspectTaskUtils.getStandardCategoryMap();
        // Rebuilt on every update, with the specialties first and then the standard categories; it
        // is pushed only while the fragment is shown and attached.
        categoryList = new ArrayList<>();
        addAllCategory(dealSpecialtys(map.getSpecialtys()));
        addAllCategory(map.getInspstanCategorys());
        if (!isHidden() && getActivity() != null) {
            ((InspectTaskHomeActivity) getActivity()).updateFromHttp(categoryList);
        }
    }

    private void getTaskList(int offset, SparseArray<InspectTaskCategory> categorys) {
        List<InspectTaskStandard> dbList = getInspectTasks(offset, categorys);
        getBaseTaskList(dbList);
    }

    private List<InspectTaskStandard> getInspectTasks(int offset, SparseArray<InspectTaskCategory> categorys) {
        List<InspectTaskStandard> tasks = null;
        try {
            WhereBuilder wb = WhereBuilder.b();
            InspectTaskUtils.setCategoryToWb(wb, categorys);
            // In xUtils, a true second argument to orderBy sorts descending, so the newest rows
            // come first; limit(20) sets the page size.
            tasks = Db.getDb().selector(InspectTaskStandard.class).where(wb).orderBy("update_time", true)
                    .offset(offset).limit(20).findAll();
        } catch (DbException e) {
            // A database error returns null, which getBaseTaskList treats as an empty page and so
            // sets hasMore to false.
            e.printStackTrace();
        }
        return tasks;
    }

    private void getBaseTaskList(List<InspectTaskStandard> dbList) {
        // For example, a page of 5 rows is appended and hasMore becomes true; the next, empty page
        // adds nothing and sets it false. The adapter is notified in both cases.
        hasMore = CollectionUtils.isNotBlank(dbList);
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        if (hasMore) {
            tasks.addAll(dbList);
        }
        notifyDataSetChanged();
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new StandardAdapter() {
            @Override
            public Context getContext() {
                // This may be null once the fragment is detached.
                return StandardFragment.this.getActivity();
            }

            @Override
            protected void getListFromDb(int offset) {
                getTaskList(offset, categorys);
            }

            @Override
            protected List<InspectTaskStandard> getList() {
                return tasks;
            }

            @Override
            protected boolean getHasMore() {
                return hasMore;
            }
        };
    }

    @Override
    protected void onItemClicked(int position) {
        // Guards against clicks after detaching, since the launcher needs a live activity.
        if (getActivity() == null) {
            return;
        }
        ActLauncher.standardDetailAct(getActivity(), tasks.get(position));
    }

    @Override
    protected void onPageBack() {
        // Returning from a child screen reloads the categories and the first page from the local
        // cache without fetching from the server again.
        update();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void updateCats(SparseArray<InspectTaskCategory> categorys) {
        // A new filter replaces the old one and the list reloads from offset 0.
        this.categorys = categorys;
        initList();
    }

    @Override
    protected boolean needInit() {
        return false;
    }
}
