/*
 * Provides the shared base for the inspection list fragments: a pull-to-refresh XListView, an
 * adapter supplied by each subclass, and a category list that subclasses rebuild and push to their
 * host. Subclasses supply the adapter, the row-click action, the return-to-page reload and the
 * category filter update. The first onResume only clears isCreate, and each later resume or
 * un-hide calls onPageBack, so reloading on return lives in one place. Subclasses fill
 * categoryList through addAllCategory after assigning it a fresh list.
 */
package com.dorrivel.app.ui.inspect.fragment;

import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dorrivel.R;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseFragment;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseInspectFragment extends BaseFragment implements XListView.IXListViewListener {
    @ViewInject(R.id.lv)
    protected XListView lv;
    protected BaseAdapter adapter;
    protected List<InspectTaskCategory> categoryList;
    /**
     * Stays true until the first onResume has run, so the resume that follows creation does not
     * trigger onPageBack.
     */
    public boolean isCreate = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_work_task_pool;
    }
    @Override
    public void onResume() {
        super.onResume();
        if (!isCreate){
            onPageBack();
        }
        isCreate = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment reuses the onResume path; isCreate is already false by then,
        // so this reaches onPageBack.
        if (!hidden) {
            onResume();
        }
    }

    protected abstract void onPageBack();

    @Override
    protected void dealView(View root) {
        super.dealView(root);
        // Subclasses can return false from needInit to skip the list's own initialisation call.
        if (needInit()) {
            lv.needInit();
        }
        // Pull-to-load is switched off here, so the list only offers pull-to-refresh, which calls
        // the subclass's onRefresh.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = createAdapter();
        lv.setAdapter(adapter);
        lv.setXListViewListener(this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int index, long id) {
                // A click on the header yields index -1, which makes a subclass's list lookup
                // throw; the empty catch absorbs that.
                try {
                    // the first list row is the pull-to-refresh header
                    onItemClicked(index - 1);
                } catch (Exception e) {

                }
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    protected boolean needInit(){
        return true;
    };
    protected abstract void onItemClicked(int position);

    protected abstract BaseAdapter createAdapter();

    protected void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {

    }
    public abstract void updateCats(SparseArray<InspectTaskCategory> categorys);

    /**
     * categoryList must already be assigned, because null or empty input is skipped but anything
     * else is appended to it.
     */
    protected void addAllCategory(List<InspectTaskCategory> list){
        if (CollectionUtils.isNotBlank(list)){
            categoryList.addAll(list);
        }
    }

    /**
     * Changes the items in place: each title is read as a dictionary code and replaced by its
     * dictionary name, and the same list is returned so the call can be chained into
     * addAllCategory.
     */
    protected List<InspectTaskCategory> dealSpecialtys(List<InspectTaskCategory> specialtys){
        if (CollectionUtils.isNotBlank(specialtys)){
            for (int i = 0; i< specialtys.size() ; i ++)
            {
                InspectTaskCategory catgory = specialtys.get(i);
                catgory.setTitle(getDictName(BaseDataUtils.getDictByCode(catgory.getTitle())));
            }
        }
        return specialtys;
    }

}
