/*
 * Shows inspection tasks in state 20 that belong to the current user but whose current-user column
 * names someone else, read from the local database 20 rows at a time. A network fetch caches
 * tasks, then update() rebuilds the category filters with the same conditions, passes them to the
 * host activity and reloads the list from offset 0. The adapter pulls later pages through
 * getListFromDb and reads tasks and hasMore from this fragment, while updateCats swaps the filter
 * set and restarts the list.
 */
package com.dorrivel.app.ui.inspect.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.adapter.FollowInspectAdapter;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class FollowInspectFragment extends BaseInspectFragment {

	/**
	 * Set from the last page query: false once a query returns no rows; the adapter reads it
	 * through getHasMore.
	 */
	private boolean hasMore;
	private ArrayList<InspectTask> tasks;
	private SparseArray<InspectTaskCategory> categorys;

	@Override
	protected void onPageBack() {
		update();
	}

	/**
	 * Clearing first makes the offset 0 query replace the list rather than append to it.
	 */
	private void initList() {
		if (tasks != null) {
			tasks.clear();
		}
		getTaskList(0, categorys);
	}

	@Override
	protected void dealView(View view) {
		super.dealView(view);
		getListFromHttp();
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new FollowInspectAdapter() {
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
				return FollowInspectFragment.this.getActivity();
			}
		};
	}

	@Override
	protected void onItemClicked(int position) {
		ActLauncher.inspectTaskCompleteDetailAct(getActivity(), tasks.get(position)
				.getPkTask(), 1);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Filters are dropped while hidden; the next updateCats call supplies a new set.
		if (hidden && categorys != null) {
			categorys.clear();
		}
	}

	@Override
	public void onRefresh() {
		if (tasks != null) {
			tasks.clear();
			notifyDataSetChanged();
		}
		getListFromHttp();
	}

	private void getListFromHttp() {
		new InspectTaskAPI().getList(new ModelListCallBack<InspectTask>() {
			@Override
			public void callBack(int code, String mesg, List<InspectTask> data) {
				// Tasks are cached only on success, but update() runs either way, so the list
				// reloads from what the database already holds and the refresh indicator stops.
				if (isCodeOk(code)) {
					InspectTaskUtils.cacheInspectTasks(data);
				}
				update();
			}
		});
	}

	private void update() {
		InspectTaskCategoryMap map = InspectTaskUtils.getCategoryMap(" where task_state='20' "
				+ "and fk_taskuser='" + UserUtils.getMe().getPkUser() + "' "
				+ "and task_currentuser_pk<>'" + UserUtils.getMe().getPkUser() + "'");
		// categoryList is rebuilt in a fixed order: batch names, specialties, project names, then
		// standard categories.
		categoryList = new ArrayList<>();
		addAllCategory(map.getTaskPcNames());
		addAllCategory(dealSpecialtys(map.getSpecialtys()));
		addAllCategory(map.getProjectNames());
		addAllCategory(map.getInspstanCategorys());
		// The host is updated only while this fragment is visible and attached; the cast requires
		// an InspectTaskHomeActivity host.
		if (!isHidden() && getActivity() != null) {
			((InspectTaskHomeActivity) getActivity())
					.updateFromHttp(categoryList);
		}
		lv.stopRefresh();
		initList();
	}

	private void getTaskList(int offset, SparseArray<InspectTaskCategory> categorys) {
		getBaseTaskList(getInspectTasks(offset, categorys));
	}

	private List<InspectTask> getInspectTasks(int offset, SparseArray<InspectTaskCategory> categorys) {
		try {
			int sort_by = BaseDataUtils.getSortType("1");
			String order_by = "update_time";
			boolean desc = true;
			// Map the saved sort type to an order column and direction
			switch (sort_by) {
			case 0:
				order_by = "inspstan_code";
				desc = false;
				break;
			case 1:
				order_by = "inspstan_code";
				break;
			case 2:
				order_by = "task_start_time";
				desc = false;
				break;
			case 3:
				order_by = "task_start_time";
				break;
			case 4:
				order_by = "task_deadline_date";
				desc = false;
				break;
			case 5:
				order_by = "task_deadline_date";
				break;
			case 6:
				desc = false;
				break;
			default:
				break;
			}
			WhereBuilder wb = WhereBuilder.b();
			wb.and("task_state", "=", 20);
			wb.and("fk_taskuser", "=", UserUtils.getMe().getPkUser());
			wb.and("task_currentuser_pk", "<>", UserUtils.getMe().getPkUser());
			InspectTaskUtils.setCategoryToWb(wb, categorys);
			// Offset counts rows to skip, so offset 20 with limit 20 returns rows 21 to 40 of the
			// ordered result.
			return Db.getDb().selector(InspectTask.class).where(wb)
					.orderBy(order_by, desc).offset(offset).limit(20)
					.findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	private void getBaseTaskList(List<InspectTask> list) {
		// An empty or null page ends paging and leaves tasks unchanged, yet the adapter is still
		// notified.
		hasMore = CollectionUtils.isNotBlank(list);
		if (tasks == null) {
			tasks = new ArrayList<>();
		}
		if (hasMore) {
			tasks.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public void updateCats(SparseArray<InspectTaskCategory> cats) {
		this.categorys = cats;
		initList();
	}
}
