/*
 * Lists the complaints returned by ComplaintAPI.ManagerApprove in a pull-to-refresh XListView and
 * lets the user act on a row through its handle view. Resume and pull gestures both call
 * updateFromHttp, whose callback replaces the shared complaints list. The adapter reads that list
 * and hasMore to pick a placeholder row, a more row or a bound complaint row. Each bound row tags
 * its handle view with its Complaint and routes clicks to this fragment's onClick, which opens the
 * manager-approve screen.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.model.ComplaintCategory;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class ManagerApproveFragment extends BaseComplaintFragment implements View.OnClickListener {

	@ViewInject(R.id.lv)
	private XListView lv;

	private SparseArray<ComplaintCategory> categorys;
	private boolean hasMore;
	private List<Complaint> complaints;
	private ManagerApproveAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.frag_complaint;
	}

	@Override
	protected void dealView(View rootView) {
		super.dealView(rootView);
		// Pull-up paging is off, so data arrives only through onRefresh and onResume.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		adapter = new ManagerApproveAdapter();
		lv.setAdapter(adapter);
		lv.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				updateFromHttp();
			}

			@Override
			public void onLoadMore() {
			}
		});
	}

	public void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the approve screen reloads the list.
		updateFromHttp();
	}

	private void updateFromHttp() {
		ComplaintAPI complaintAPI = new ComplaintAPI();
		complaintAPI.ManagerApprove(new ModelListCallBack<Complaint>() {

			@Override
			public void callBack(int code, String msg, List<Complaint> t) {
				// code and msg are not read; the list is replaced by t, the refresh header is
				// stopped, and then the adapter redraws.
				complaints = t;
				lv.stopRefresh();
				adapter.notifyDataSetChanged();
			}
		});
	}

	protected void getList(Long time, SparseArray<ComplaintCategory> categorys) {
		// Keeps complaints non-null so the adapter's size and get calls work on an empty list.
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
		// Only the handle view reaches this case, because getView attaches this listener to it
		// alone.
		case R.id.handleTv:
			clickIgnor(v);
			break;

		default:
			break;
		}
	}

	private void clickIgnor(View v) {
		// Opens the manager-approve screen from the host activity; the clicked view's Complaint
		// tag is not read here.
		ActLauncher.managerApprove(getActivity());
	}

	@Override
	public void updateCats(SparseArray<ComplaintCategory> cats) {
	}

	private class ManagerApproveAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// The count comes from SizeUtils using the list and hasMore; getView must cover every
			// position kind it yields.
			return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int size = CollectionUtils.size(complaints);
			if (size == 0) {
				View row = inflate(R.layout.row_inspect_no_item);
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
			// Placeholder and more rows are never tagged, so a recycled one of them is re-inflated
			// instead of being cast to ViewHandler.
			if (convertView == null || convertView.getTag() == null) {
				convertView = inflate(R.layout.row_complaint_wait_approve);
				handler = new ViewHandler();
				handler.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
				handler.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
				handler.cityNameTv = (TextView) convertView.findViewById(R.id.cityNameTv);
				handler.projectTv = (TextView) convertView.findViewById(R.id.projectTv);
				handler.roomNumberTv = (TextView) convertView.findViewById(R.id.roomNumberTv);
				handler.handleTv = (TextView) convertView.findViewById(R.id.handleTv);
				convertView.setTag(handler);
			} else {
				handler = (ViewHandler) convertView.getTag();
			}
			Complaint com = complaints.get(position);

			// Class name and type are joined by a hyphen, for example A and B give A-B.
			setText(handler.contentTv, com.getComplainte_class_name() + "-" + com.getComplaint_type());
			setText(handler.timeTv, getTimeStr(com.getComplaint_create_time()));
			setText(handler.cityNameTv, com.getCity_name());
			setText(handler.projectTv, com.getProject_name());

			setText(handler.roomNumberTv, com.getComplaint_contact_address());

			// The tag and listener are reset on every bind, because a recycled row must carry the
			// Complaint of its new position rather than its old one.
			handler.handleTv.setTag(com);
			handler.handleTv.setOnClickListener(getOnClickListener());
			return convertView;
		}

		private String getTimeStr(Date d) {
			// Formats the date as a four-digit year, two-digit month and two-digit day joined by
			// hyphens.
			return Dater.format("yyyy-MM-dd", d);
		}

		@Override
		public Context getContext() {
			// Supplies the host activity as the adapter's context; getActivity is null while
			// detached.
			return ManagerApproveFragment.this.getActivity();
		}

		/**
		 * Caches the row's child views on its tag to avoid repeated findViewById lookups.
		 */
		private class ViewHandler {
			TextView contentTv, timeTv, cityNameTv, projectTv,
					roomNumberTv, handleTv;
			LinearLayout roomNumberLl;
		}
	}
}
