/*
 * Shows the rectification tasks for the "status" argument and opens a task's detail screen on tap.
 * One adapter and one datalist last for the fragment's lifetime. getData runs on resume, on being
 * shown again and on pull-to-refresh. It fetches the list, replaces datalist's contents in place
 * and hands the same list back to the adapter.
 */
package com.dorrivel.app.ui.my.tasks.fragment;

import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.RecificationTasks;
import com.dorrivel.app.ui.my.tasks.adapter.RecificationAdapter;
import com.dorrivel.core.act.base.BaseFragment;
import com.dorrivel.core.listener.BaseOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class RectificationFragment extends BaseFragment {

	private int status;
	@ViewInject(R.id.xlv)
	private XListView xlv;
	/**
	 * Kept as one instance across loads; the adapter and the click listener both read it.
	 */
	private List<RecificationTasks> datalist = new ArrayList<>();
	private RecificationAdapter RAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.rectification_fragment;
	}

	@Override
	protected void dealView(View v) {
		super.dealView(v);
		status = getArguments().getInt("status");
		xlv.setPullLoadEnable(false);
		xlv.setPullRefreshEnable(true);
		RAdapter = new RecificationAdapter(getActivity());
		xlv.setAdapter(RAdapter);
		xlv.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				getData();
			}

			@Override
			public void onLoadMore() {
			}
		});
	}

	@Override
	public void onResume() {

		super.onResume();
		getData();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hide/show transactions skip onResume, so a re-shown fragment reloads through it.
		if (!hidden) {
			onResume();
		}
	}

	private void getData() {
		// The callback hides the indicator and stops the refresh header on both success and
		// failure.
		loadingShow();
		TasksAPI t = new TasksAPI();
		t.getRectificationList(status, new ModelListCallBack<RecificationTasks>() {

			@Override
			public void callBack(int code, String msg, List<RecificationTasks> list) {
				loadingHidden();
				if (isCodeOk(code)) {
					xlv.stopRefresh();
					// Clearing before adding makes a refresh replace the rows rather than append
					// to them.
					datalist.clear();
					datalist.addAll(list);
					RAdapter.setData(datalist, status);
				} else {
					xlv.stopRefresh();
					toast(msg);
				}
			}
		});
		// Re-set on each load; the listener reads datalist at tap time, so a tap uses the rows of
		// the last successful reply.
		xlv.setOnItemClickListener(new BaseOnItemClickListener() {

			@Override
			protected void onItemClick(int position) {
				ActLauncher.RectificationDetailAct(getActivity(), datalist.get(position), status, datalist.get(position).getPk_abarbeitung());
			}
		});
	}

}
