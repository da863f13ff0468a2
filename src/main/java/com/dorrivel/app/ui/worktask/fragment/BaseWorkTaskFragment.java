/*
 * Base for work-task list fragments: it keeps a shared category list, a hook for receiving a
 * category filter, and a key handler that consumes no keys by default.
 */
package com.dorrivel.app.ui.worktask.fragment;

import android.util.SparseArray;
import android.view.KeyEvent;

import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.core.act.base.BaseFragment;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.List;

public abstract class BaseWorkTaskFragment extends BaseFragment {

    protected List<InspectTaskCategory> categoryList;

    public abstract void updateCats(SparseArray<InspectTaskCategory> categorys);

    /**
     * Appends only non-empty lists; categoryList is never created here, so a subclass must assign
     * it before calling this.
     */
    protected void addAllCategory(List<InspectTaskCategory> cats){
        if(CollectionUtils.isNotBlank(cats)){
            this.categoryList.addAll(cats);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


}
