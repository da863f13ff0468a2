/*
 * Shows the inspection items of one product inspection, fetched from TasksAPI using the product's
 * quality-check key, its dict id and the tab given by the "index" argument. Each resume, each
 * re-show and each pull-to-refresh builds a fresh list and adapter and sends a request. The reply
 * fills the adapter and is copied into mTasksList for click handling. For index 0 or 1, the reply
 * also reports the item count to the host through one of the two listener interfaces. A tap opens
 * one of three screens, chosen from the item's checker status, pending count and user name.
 */
package com.dorrivel.app.ui.my.tasks.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorrivel.R;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.ui.my.tasks.CheckContentListActivity;
import com.dorrivel.app.ui.my.tasks.InspectionListDetailsActivity;
import com.dorrivel.app.ui.my.tasks.InspectionProjectDetailsActivity;
import com.dorrivel.app.ui.my.tasks.adapter.InspectionProjectAdapter;
import com.dorrivel.core.act.base.BaseFragment;
import com.dorrivel.core.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class InspectionProjectFragment extends BaseFragment {

	/**
	 * Item clicks map a list position to mTasksList at position - 1, since the first data row sits
	 * at position 1 below the list's header.
	 */
	@ViewInject(R.id.ListView)
	private XListView ListView;

	private InspectionProjectAdapter mInspectionProjectAdapter;
	/**
	 * Replaced by a new empty list at the start of every load, so it stays empty until that load's
	 * reply arrives.
	 */
	private ArrayList<InspectionBean> mTasksList;

	/**
	 * Sent with every request; the values 0 and 1 also choose which host listener receives the
	 * item count.
	 */
	private int index;

	private ProductInspectionListBean product_inspectionlist;

	private onFiniValue finiValue;
	private onExecutevalue onExecutevalue;

	@Override
	protected int getLayoutResId() {
		return R.layout.inspection_project_fragment;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hide/show transactions do not call onResume, so a fragment that is shown again reloads
		// by calling it directly.
		if (!hidden) {
			onResume();
		}
	}

	@Override
	public void onResume() {

		super.onResume();
		getTasksDataList();

	}

	@Override
	protected void dealView(View v) {

		super.dealView(v);
		index = getArguments().getInt("index");
		// Read before the first load, because initAdapter and getTasksDataList dereference
		// product_inspectionlist; the arguments must carry it.
		product_inspectionlist = (ProductInspectionListBean) getArguments().getSerializable("product_inspectionlist");
		initData();
		ListView.setPullRefreshEnable(true);
		ListView.setPullLoadEnable(false);
		ListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				if (mTasksList != null) {
					mTasksList.clear();
				}
				getTasksDataList();
			}

			@Override
			public void onLoadMore() {
			}

		});

	}

	private void initAdapter() {
		mInspectionProjectAdapter = new InspectionProjectAdapter(ListView, product_inspectionlist.getZyx());
		ListView.setAdapter(mInspectionProjectAdapter);
	}

	private void initData() {

		ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			private Intent intent;

			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				ListView.stopRefresh();
				ListView.stopLoadMore();
				// Until a load's reply comes, and when it is empty, the list shows a placeholder row
				// with no bean behind it.
				if (position > mTasksList.size()) {
					return;
				}

				// Example: status "2" with tocheck 3 and a user name opens the check-content list
				// for result 250. Status "2" with tocheck 0 never matches here, because the reply
				// handler has already rewritten it to "1".
				if (mTasksList.get(position - 1).getChecker_status().equals("2") && mTasksList.get(position - 1).getTocheck() != 0
						&& mTasksList.get(position - 1).getUser_name_() != null) {

					intent = new Intent(getActivity(), CheckContentListActivity.class);
					intent.putExtra("InspectionBean", (Serializable) mTasksList.get(position - 1));
					intent.putExtra("product_inspectionlist", product_inspectionlist);
					startActivityForResult(intent, 250);

				} else {

					// Items with no user name open the project details; all others, including
					// rewritten status "1" items, open the list details.
					if (mTasksList.get(position - 1).getUser_name_() == null) {

						intent = new Intent(getActivity(), InspectionProjectDetailsActivity.class);
						intent.putExtra("InspectionBean", (Serializable) mTasksList.get(position - 1));
						intent.putExtra("product_inspectionlist", product_inspectionlist);
						getActivity().startActivity(intent);

					} else {

						intent = new Intent(getActivity(), InspectionListDetailsActivity.class);
						intent.putExtra("InspectionBean", (Serializable) mTasksList.get(position - 1));
						intent.putExtra("product_inspectionlist", product_inspectionlist);
						getActivity().startActivity(intent);

					}

				}

			}
		});
	}

	private void getTasksDataList() {
		// Each load gets its own list, and the callback compares requestList with mTasksList to
		// drop a reply once a later resume or refresh has started a newer load.
		mTasksList = new ArrayList<InspectionBean>();
		final ArrayList<InspectionBean> requestList = mTasksList;
		// A new adapter shows nothing for this product until the reply sets its data.
		initAdapter();
		mTasksList.clear();
		TasksAPI mTasksAPI = new TasksAPI();
		mTasksAPI.ProductInspectionList(product_inspectionlist.getPk_qualitycheck(), product_inspectionlist.getDict_id(), index,
				new ModelListCallBack<InspectionBean>() {

					@Override
					public void callBack(int code, String msg, List<InspectionBean> list) {

						// A reply for an earlier load is ignored once a newer load has started.
						if (isCodeOk(code) && requestList == mTasksList) {

							for (InspectionBean bean : list) {
								// Items with status "2" and nothing left to check are shown and
								// routed as status "1".
								if (bean.getChecker_status().equals("2") && bean.getTocheck() == 0) {
									bean.setChecker_status("1");
								}
							}

							mInspectionProjectAdapter.setData(list);

							// Counts are reported only for a non-empty reply: index 0 goes to the
							// execute listener and index 1 to the finish listener. Other indexes
							// report nothing.
							if (index == 0 && CollectionUtils.size(list) > 0) {
								onExecutevalue.toExecutevalue(CollectionUtils.size(list));
							}
							if (index == 1 && CollectionUtils.size(list) > 0) {
								finiValue.tofiniValue(CollectionUtils.size(list));
							}
							// Copies the non-null beans into the current list that the click
							// handler indexes.
							for (int i = 0; i < CollectionUtils.size(list); i++) {
								cacheTasksList(list.get(i));
							}

						}

					}

				});
		// Stops the refresh header as soon as the request is sent, not when its reply arrives.
		ListView.stopRefresh();
		ListView.stopLoadMore();
	}

	private void cacheTasksList(InspectionBean bean) {
		if (bean != null) {

			mTasksList.add(bean);

		}
	}

	/**
	 * tofiniValue receives the count of a non-empty index 1 reply; toExecutevalue in the next
	 * interface receives it for index 0.
	 */
	public interface onFiniValue {

		public void tofiniValue(int finish);

	}

	public interface onExecutevalue {

		public void toExecutevalue(int execute);

	}

	/**
	 * The callback calls these listeners with no null check, so the matching one must be set
	 * before a reply for its index arrives.
	 */
	public void setFiniValue(onFiniValue finiValue) {
		this.finiValue = finiValue;
	}

	public void setOnExecutevalue(onExecutevalue onExecutevalue) {
		this.onExecutevalue = onExecutevalue;
	}

}
