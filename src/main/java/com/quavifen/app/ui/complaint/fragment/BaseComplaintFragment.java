/*
 * Base for the complaint list fragments: holds the host's Activity2FragmentInterface, set through
 * setActivityListening, and declares the category-update hook each subclass implements.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.util.SparseArray;
import android.view.KeyEvent;

import com.dorrivel.core.act.base.BaseFragment;
import com.dorrivel.core.utils.CollectionUtils;
import com.quavifen.app.model.ComplaintCategory;

import java.util.List;

public abstract class BaseComplaintFragment extends BaseFragment {
	protected List<ComplaintCategory> categoryList;
	protected void addAllCategory(List<ComplaintCategory> categoryList) {
		// Only non-blank input is appended; categoryList has no initializer here, so it must be
		// assigned before this runs.
		if (CollectionUtils.isNotBlank(categoryList)) {
			this.categoryList.addAll(categoryList);
		}
	}
	public abstract void updateCats(SparseArray<ComplaintCategory> categorys);
	
	/** activity 和fragment互相联系的事件 */
	protected Activity2FragmentInterface mafi;
	
	/** 设置Activity2Fragment */
	public void setActivityListening(Activity2FragmentInterface mafi) {
		this.mafi = mafi;
	}
	
	/**
	 * Returns false by default, leaving the key event unconsumed.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return false;
	}
}
