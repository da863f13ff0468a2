/*
 * Shows complaints awaiting approval in an XListView whose pull refresh and pull-up paging are
 * both off, so the list changes only when getList redraws it. A tap on any row opens the approve
 * screen without passing the row's complaint. The inner adapter shares the complaints list and the
 * hasMore flag with the fragment. It picks a placeholder row for an empty list, a more row at the
 * end when hasMore is set, and otherwise a recycled row whose child views are cached in a
 * ViewHandler.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.model.ComplaintCategory;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class WaitApproveFragment extends BaseComplaintFragment implements View.OnClickListener {

	@ViewInject(R.id.lv)
	private XListView lv;

	private SparseArray<ComplaintCategory> categorys;
	private boolean hasMore;
	private List<Complaint> complaints;
	private WaitApproveAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.frag_complaint;
	}

	@Override
	protected void dealView(View rootView) {
		super.dealView(rootView);
		lv.setPullLoadEnable(false);
		// Both pull gestures are off, so no XListView listener is registered.
		lv.setPullRefreshEnable(false);
		adapter = new WaitApproveAdapter();
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position and id are not read, so every row opens the same approve screen.
				ActLauncher.approveAct(getActivity());
			}
		});
	}

	protected void getList(Long time, SparseArray<ComplaintCategory> categorys) {
		// Keeps complaints non-null so that later size and get calls operate on an empty list.
		if (complaints == null) {
			complaints = new ArrayList<Complaint>();
		}
		adapter.notifyDataSetChanged();
	}

	private View.OnClickListener getOnClickListener() {
		return this;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {

		default:
			break;
		}
	}

	private void clickIgnor(View v) {
	}

	@Override
	public void updateCats(SparseArray<ComplaintCategory> cats) {
	}

	private class WaitApproveAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// The count depends on both complaints and hasMore; getView decides per position which
			// kind of row to return.
			return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int size = CollectionUtils.size(complaints);
			// An empty or missing list takes this branch before any get call, so no index into
			// complaints is attempted.
			if (size == 0) {
				View row = inflate(R.layout.row_complaint_wait_approve);
				TextView contentTv = (TextView) row.findViewById(R.id.noItemTv);
				return row;
			} else if (hasMore && isLastItem(position)) {
				View row = inflate(R.layout.row_more);
				Complaint item = complaints.get(complaints.size() - 1);
				Long time = item.getComplaint_create_time().getTime();
				getList(time, categorys);
				return row;
			}
			ViewHandler handler = null;
			// Rows from the branches above have no tag, so they are re-inflated instead of being
			// cast to ViewHandler.
			if (convertView == null || convertView.getTag() == null) {
				convertView = inflate(R.layout.row_complaint_out_time);
				handler = new ViewHandler();
				handler.contentTv = (TextView) convertView
						.findViewById(R.id.contentTv);
				handler.timeTv = (TextView) convertView
						.findViewById(R.id.timeTv);
				handler.cityNameTv = (TextView) convertView
						.findViewById(R.id.cityNameTv);
				handler.projectTv = (TextView) convertView
						.findViewById(R.id.projectTv);

				handler.roomNumberTv = (TextView) convertView
						.findViewById(R.id.roomNumberTv);
				handler.roomNumberLl = (LinearLayout) convertView
						.findViewById(R.id.roomNumberLl);
				convertView.setTag(handler);
			} else {
				handler = (ViewHandler) convertView.getTag();
			}
			return convertView;
		}

		private String getTimeStr(Date d) {
			// Formats the date as a four-digit year, two-digit month and two-digit day joined by
			// hyphens.
			return Dater.format("yyyy-MM-dd", d);
		}

		@Override
		public Context getContext() {
			// Returns the host activity as the adapter's context; this is null while the fragment
			// is detached.
			return WaitApproveFragment.this.getActivity();
		}

		/**
		 * Holds the row's child views on its tag so a recycled row skips the lookups.
		 */
		private class ViewHandler {
			TextView contentTv, timeTv, cityNameTv, projectTv,
					roomNumberTv;
			LinearLayout roomNumberLl;
		}
	}
}
