/*
 * Shows the complaints returned by ComplaintAPI.fourApprove in a pull-to-refresh XListView. Each
 * resume and each pull gesture calls updateFromHttp, whose callback replaces the shared complaints
 * list and redraws the adapter before stopping the refresh header. The inner adapter reads that
 * same list together with hasMore. An empty list yields a single placeholder row, the last
 * position yields a more row when hasMore is set, and every other position binds one Complaint
 * into a recycled row.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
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

public class FourApproveFragment extends BaseComplaintFragment implements View.OnClickListener {

	@ViewInject(R.id.lv)
	private XListView lv;

	private SparseArray<ComplaintCategory> categorys;
	private boolean hasMore;
	private List<Complaint> complaints;
	private FourApproveAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.frag_complaint;
	}

	@Override
	protected void dealView(View rootView) {
		super.dealView(rootView);
		// Pull-up paging is off, so new data comes in only through onRefresh and onResume.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		adapter = new FourApproveAdapter();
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
		// needInit is called on the list before each request, and this runs on every resume, so
		// returning to the screen reloads the list each time.
		lv.needInit();
		updateFromHttp();
	}

	private void updateFromHttp() {
		ComplaintAPI complaintAPI = new ComplaintAPI();
		complaintAPI.fourApprove(new ModelListCallBack<Complaint>() {

			@Override
			public void callBack(int code, String msg, List<Complaint> t) {
				// code and msg are not read; complaints is replaced by t whatever they hold, and
				// the adapter is redrawn before the refresh header is stopped.
				complaints = t;
				adapter.notifyDataSetChanged();
				lv.stopRefresh();
			}
		});
	}

	protected void getList(Long time, SparseArray<ComplaintCategory> categorys) {
		// Keeps complaints non-null so that the adapter's size and get calls work on an empty
		// list, then redraws.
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
		case R.id.handleTv:
			clickIgnor(v);
			break;

		default:
			break;
		}
	}

	private void clickIgnor(View v) {
	}

	@Override
	public void updateCats(SparseArray<ComplaintCategory> cats) {
	}

	private class FourApproveAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// The count comes from SizeUtils using both the list and hasMore; getView below tells
			// placeholder, more and item positions apart.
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
			// Rows from the two branches above carry no tag, so such a row handed back as
			// convertView is re-inflated rather than cast to ViewHandler.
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
				handler.handleTv = (TextView) convertView
						.findViewById(R.id.handleTv);
				handler.roomNumberLl = (LinearLayout) convertView
						.findViewById(R.id.roomNumberLl);
				convertView.setTag(handler);
			} else {
				handler = (ViewHandler) convertView.getTag();
			}
			Complaint com = complaints.get(position);

			// Joins class name and type with a hyphen, so class name A and type B show as A-B.
			setText(handler.contentTv, com.getComplainte_class_name() + "-" + com.getComplaint_type());
			setText(handler.timeTv, getTimeStr(com.getComplaint_create_time()));
			setText(handler.cityNameTv, com.getCity_name());
			setText(handler.projectTv, com.getProject_name());

			setText(handler.roomNumberTv, com.getComplaint_contact_address());

			return convertView;
		}

		/**
		 * Formats the date as a four-digit year, two-digit month and two-digit day joined by
		 * hyphens.
		 */
		private String getTimeStr(Date d) {
			return Dater.format("yyyy-MM-dd", d);
		}

		@Override
		public Context getContext() {
			// Gives the base adapter the host activity as its context; getActivity returns null
			// while the fragment is detached.
			return FourApproveFragment.this.getActivity();
		}

		/**
		 * Holds a row's child views on its tag, so a recycled row skips the findViewById lookups.
		 */
		private class ViewHandler {
			TextView contentTv, timeTv, cityNameTv, projectTv,
					roomNumberTv, handleTv;
			LinearLayout roomNumberLl;
		}
	}
}
