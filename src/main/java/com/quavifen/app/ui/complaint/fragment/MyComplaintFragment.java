/*
 * Collects complaint filter groups for display: each non-blank list of filter categories is
 * wrapped in one show-category and appended to categoryList.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.util.SparseArray;

import com.dorrivel.core.utils.CollectionUtils;
import com.quavifen.app.model.ComplaintCategory;
import com.quavifen.app.model.ComplaintFilterCategory;
import com.quavifen.app.model.ComplaintFilterShowCategory;

import java.util.ArrayList;
import java.util.List;

public class MyComplaintFragment extends BaseComplaintFragment {

	protected List<ComplaintFilterShowCategory> categoryList = new ArrayList<ComplaintFilterShowCategory>();

	/**
	 * Appends at most one entry per call; a list rejected by CollectionUtils.isNotBlank adds
	 * nothing, so repeated calls with the same list append duplicates.
	 */
	protected void addAllComplaintCategory(
			List<ComplaintFilterCategory> complaintCategories) {
		if (CollectionUtils.isNotBlank(complaintCategories)) {
			ComplaintFilterShowCategory cat = new ComplaintFilterShowCategory(
					complaintCategories);
			categoryList.add(cat);
		}
	}

	@Override
	protected int getLayoutResId() {
		return 0;
	}

	@Override
	public void updateCats(SparseArray<ComplaintCategory> cats) {
	}

}
