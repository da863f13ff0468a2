/*
 * Lists pending inspection tasks (task_state 10) in pages and refreshes them. A refresh fetches
 * tasks from the network and caches them, but the list itself is always read from the local
 * database in pages of 20. Those pages are filtered by the categories chosen in the home activity
 * and sorted by a stored sort type. update() rebuilds the filter categories from the database,
 * passes them to the home activity, stops the refresh spinner and reloads the first page. The
 * tasks list and hasMore flag are what the adapter displays and pages on.
 */
package com.dorrivel.app.ui.inspect.waithandle;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.fragment.BaseInspectFragment;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class WaitHandleInspectFragment extends BaseInspectFragment {

	private ArrayList<InspectTask> tasks;
	private boolean hasMore;

	/**
	 * While this is true, a network task refresh also fetches standards before updating. The first
	 * network task reply sets it to false.
	 */
	private boolean notUpdate = true;// 从网络获取数据，但还未显示到页面
	/**
	 * The first list load reads only the local database. The flag is cleared after that call so
	 * every later load goes to the network first.
	 */
	private boolean isFirst = true;

	private SparseArray<InspectTaskCategory> categorys;

	@Override
	protected void onPageBack() {
		update();
	}

	@Override
	public void onResume() {
		super.onResume();
		onRefresh();
	}

	private void initList() {
		if (tasks != null) {
			tasks.clear();
		}
		// Reloads from offset 0 with the current filter. The tasks list is emptied first so the
		// new page is not appended to old rows.
		getTaskList(0, categorys);
	}

	private void getTaskList(int offset, SparseArray<InspectTaskCategory> categorys) {
		getBaseTaskList(getInspectTasks(offset, categorys));
	}

	@Override
	protected boolean needInit() {
		return false;
	}

	@Override
	protected void dealView(View rootView) {
		super.dealView(rootView);
		getListFromHttp();
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter;
	}

	private WaitHandleInspectAdapter adapter = new WaitHandleInspectAdapter() {

		@Override
		protected void getListFromDb(int offset) {
			getTaskList(offset, categorys);
		}

		@Override
		protected List<InspectTask> getList() {
			return tasks;
		}

		@Override
		protected boolean getHasMore() {
			return hasMore;
		}

		@Override
		public Context getContext() {
			return WaitHandleInspectFragment.this.getActivity();
		}

	};

	@Override
	protected void onItemClicked(int position) {
		InspectTask task = tasks.get(position);
		// Only the task's primary key is handed to the detail launcher.
		ActLauncher.WaitHandleDetailAct(getActivity(), task.getPkTask());
	}

	// XListViewListener------------------------------------------------------------------------
	@Override
	public void onRefresh() {
		if (tasks != null) {
			tasks.clear();
			// The list is emptied and redrawn right away, before the network reply arrives.
			notifyDataSetChanged();
		}
		getListFromHttp();
	}

	private void getListFromHttp() {
		if (isFirst) {
			update();
			isFirst = false;
		} else {
			new InspectTaskAPI().getList(new ModelListCallBack<InspectTask>() {

				@Override
				public void callBack(int resultCode, String msg, List<InspectTask> list) {
					// A failed reply is not cached but still goes on to standards or update, so
					// the list is redrawn from whatever the database already holds.
					if (isCodeOk(resultCode)) {
						InspectTaskUtils.cacheInspectTasks(list);
					}
					if (notUpdate) {
						notUpdate = false;
						getStandardListFromHttp();
					} else {
						update();
					}
				}

			});
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
			// Hiding the fragment clears the stored category filter in place, so it no longer
			// holds any chosen categories.
			if (categorys != null)
				categorys.clear();
		}
	}


	private void getStandardListFromHttp() {
		new InspectTaskAPI().standardList(new ModelListCallBack<InspectTaskStandard>() {

			@Override
			public void callBack(int resultCode, String msg, List<InspectTaskStandard> list) {
				if (isCodeOk(resultCode)) {
					InspectTaskUtils.cacheStandards(list);
				}
				update();
			}

		});
	}

	private void update() {
		// Categories come only from tasks in state 10 and are added in this order: pc names,
		// specialties, project names, standard categories.
		InspectTaskCategoryMap categoryMap = InspectTaskUtils.getCategoryMap(" where task_state='10'");
		categoryList = new ArrayList<>();
		addAllCategory(categoryMap.getTaskPcNames());
		addAllCategory(dealSpecialtys(categoryMap.getSpecialtys()));
		addAllCategory(categoryMap.getProjectNames());
		addAllCategory(categoryMap.getInspstanCategorys());


		// The call is skipped while the fragment is hidden or detached. Any exception it throws is
		// ignored, so the refresh still stops and the list still reloads.
		try {
			if(!this.isHidden() && getActivity()!=null){
				((InspectTaskHomeActivity)getActivity()).updateFromHttp(categoryList);
			}
		}catch (Exception e){
		}
		lv.stopRefresh();

		initList();
	}

	private List<InspectTask> getInspectTasks(int offset, SparseArray<InspectTaskCategory> categorys) {
		try {
			String specialty = "0";
			// The sort type is looked up with the fixed key "0". For example, type 3 orders by
			// task_start_time descending, and type 4 keeps task_deadline_date ascending. Any value
			// outside 0 to 5 orders by update_time descending.
			int sortType = BaseDataUtils.getSortType(specialty);
			String orderBy = "task_deadline_date";
			boolean desc = false;
			switch (sortType) {
				case 0:// 标识
					orderBy = "inspstan_code";
					break;
				case 1:// 标识 倒序
					orderBy = "inspstan_code";
					desc = true;
					break;
				case 2:// 开始
					orderBy = "task_start_time";
					break;
				case 3:// 开始 倒序
					orderBy = "task_start_time";
					desc = true;
					break;
				case 4:// 截止
					break;
				case 5:// 截止 倒序
					desc = true;
					break;
				default:// 巡检任务最后更新时间
					orderBy = "update_time";
					desc = true;
					break;
			}
			WhereBuilder wb = WhereBuilder.b("task_state", "=", Integer.valueOf(10));
			InspectTaskUtils.setCategoryToWb(wb, categorys);
			// Each page holds up to 20 rows starting at offset. A DbException is printed and null
			// is returned, which getBaseTaskList treats as an empty page.
			return Db.getDb().selector(InspectTask.class).where(wb).orderBy(orderBy, desc).offset(offset).limit(20).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}

	private void getBaseTaskList(List<InspectTask> list) {
		// hasMore is true for any non-empty page, so a short last page of, say, 5 rows still
		// reports more; only the next, empty page sets it false. Null or empty pages append
		// nothing but still notify the adapter.
		hasMore = CollectionUtils.isNotBlank(list);
		if (tasks == null) {
			tasks = new ArrayList<>();
		}
		if (hasMore)
			tasks.addAll(list);
		notifyDataSetChanged();
	}

	//筛选
	@Override
	public void updateCats(SparseArray<InspectTaskCategory> categorys){
		// A new filter replaces the old one, and the list reloads from offset 0.
		this.categorys = categorys;
		initList();
	}
}
