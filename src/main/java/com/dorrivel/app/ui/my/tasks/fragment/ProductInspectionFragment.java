/*
 * Lists product inspections for the tab given by the "index" argument and opens the
 * inspection-project screen for a tapped entry. Resuming, being shown again and pull-to-refresh
 * each call getTasksDataList. That call installs a new empty list and adapter and requests the
 * data from TasksAPI. The reply fills both the adapter and mTasksList, which the click handler
 * reads.
 */
package com.dorrivel.app.ui.my.tasks.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.ui.my.tasks.adapter.ProductInspectionAdapter;
import com.dorrivel.core.act.base.BaseFragment;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class ProductInspectionFragment extends BaseFragment {

	@ViewInject(R.id.ListView)
	private XListView ListView;

	private ProductInspectionAdapter mProductInspectionAdapter;
	private ArrayList<ProductInspectionListBean> mTasksList;

	private int index;

	@Override
	protected int getLayoutResId() {
		return R.layout.product_inspection_fragment;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			// Hide/show transactions skip onResume, so showing the fragment again reloads through
			// it.
			onResume();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		getTasksDataList(index);
	}

	@Override
	protected void dealView(View v) {
		super.dealView(v);
		index = getArguments().getInt("index");
		initData();
		ListView.setPullRefreshEnable(true);
		ListView.setPullLoadEnable(false);
		ListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				if (mTasksList != null) {
					mTasksList.clear();
				}
				getTasksDataList(index);
			}

			@Override
			public void onLoadMore() {
			}

		});

	}

	private void initAdapter() {
		mProductInspectionAdapter = new ProductInspectionAdapter(ListView);
		ListView.setAdapter(mProductInspectionAdapter);
	}

	private void initData() {

		ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				ListView.stopRefresh();
				ListView.stopLoadMore();

				// Taps do nothing until a reply has filled the list. position - 1 skips the header
				// row, so position 1 opens the first bean along with the tab index.
				if (mTasksList != null && mTasksList.size() > 0) {
					ActLauncher.InspectionProjectAct(getActivity(), mTasksList.get(position - 1), index);

				}

			}
		});
	}

	private void getTasksDataList(int index) {
		mTasksList = new ArrayList<ProductInspectionListBean>();
		initAdapter();
		// The adapter created for this load identifies the request; a reply that arrives after a
		// later load has replaced mProductInspectionAdapter is dropped.
		final ProductInspectionAdapter requestAdapter = mProductInspectionAdapter;
		mTasksList.clear();
		TasksAPI mTasksAPI = new TasksAPI();
		mTasksAPI.InspectionProjectTasks(index, new ModelListCallBack<ProductInspectionListBean>() {

			@Override
			public void callBack(int code, String msg, List<ProductInspectionListBean> list) {
				if (requestAdapter != mProductInspectionAdapter) {
					return;
				}
				// The reply code is not checked here; the list and tab index go to the adapter
				// exactly as received.
				mProductInspectionAdapter.setData(list, index);

				for (int i = 0; i < CollectionUtils.size(list); i++) {
					cacheTasksList(list.get(i));
				}

			}
		});
		// Ends the refresh header right after the request is sent, without waiting for the reply.
		ListView.stopRefresh();
		ListView.stopLoadMore();
	}

	private void cacheTasksList(ProductInspectionListBean bean) {
		if (bean != null) {

			mTasksList.add(bean);

		}
	}

}
