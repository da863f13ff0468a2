/*
 * Lets the user pick one inspection standard from a locally cached, paged list, with a right-hand
 * drawer of category filters. On create it requests the standards, caches them when the reply
 * succeeds, builds the filter rows from the cached categories, then reads the first 20 rows from
 * the local database. Drawer toggles collect in clickedCats and are copied into selectedCats only
 * on confirm, which clears the list and queries again from offset 0. Rendering the trailing "more"
 * row loads the next page, and tapping a standard returns its string form as the result.
 */
package com.dorrivel.app.ui.inspect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.ui.base.BaseDrawerActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SelectStandardActivity extends BaseDrawerActivity implements View.OnClickListener {

	@ViewInject(R.id.lv)
	private XListView lv;
	@ViewInject(R.id.filterLv)
	private XListView filterLv;

	@ViewInject(R.id.drawerTitleTv)
	private TextView drawerTitleTv;
	@ViewInject(R.id.drawerTitleRightTv)
	private TextView drawerTitleRightTv;

	private StandardAdapter adapter;
	private FilterAdapter filterAdapter;

	/**
	 * Filter rows: specialty categories first, then standard categories. Rows that share a
	 * getGroup value must be adjacent, because FilterAdapter shows a header only where the group
	 * changes.
	 */
	protected List<InspectTaskCategory> categoryList;

	/**
	 * Filter that is applied to the database query, keyed by each category's row position in
	 * categoryList.
	 */
	private SparseArray<InspectTaskCategory> selectedCats;
	/**
	 * Pending drawer toggles, keyed the same way; reset from selectedCats each time the drawer
	 * opens.
	 */
	private SparseArray<InspectTaskCategory> clickedCats;

	/**
	 * Every page loaded so far is appended here; it is cleared only when a filter is confirmed.
	 */
	private ArrayList<InspectTaskStandard> tasks;

	/**
	 * True when the last fetch returned at least one row, so one more empty fetch ends paging. For
	 * example, 45 matches load as 20, 20 and 5, and the fetch at offset 45 returns nothing and
	 * sets this false.
	 */
	private boolean hasMore;
	/**
	 * Set while a next-page load is pending, so repeated getView calls for the "more" row start
	 * only one load.
	 */
	private boolean loadingMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_select_standard);

		setText(titleTv, "选择标准");
		setText(titleRightTv, "过滤");
		viewVisible(titleRightTv);

		setText(drawerTitleTv, "条件筛选");
		setText(drawerTitleRightTv, "确定");
		viewVisible(drawerTitleRightTv);

		// Pull gestures are off; paging is driven by the "more" row instead.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(false);

		adapter = new StandardAdapter();
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new BaseOnItemClickListener() {

			@Override
			protected void onItemClick(int position) {
				// While hasMore is true, index tasks.size() is the "more" footer row, so a tap on
				// it is ignored.
				if (position >= CollectionUtils.size(tasks)) {
					return;
				}
				InspectTaskStandard task = tasks.get(position);
				Intent dataIntent = createNewIntent();
				dataIntent.putExtra("inspect_task_standard", task.toString());
				setResultOk(dataIntent);
				finish();
			}
		});

		filterLv.setPullLoadEnable(false);
		filterLv.setPullRefreshEnable(false);
		filterAdapter = new FilterAdapter();
		filterLv.setAdapter(filterAdapter);

		loadingShow();
		new InspectTaskAPI().standardList(new ModelListCallBack<InspectTaskStandard>() {

			@Override
			public void callBack(int result, String desc, List<InspectTaskStandard> data) {
				loadingHidden();
				// The cache is replaced only on success. On failure the filters and list are still
				// built from whatever was cached earlier.
				if (isCodeOk(result)) {
					InspectTaskUtils.cacheStandards(data);
				}

				// build the filter list from the cached standards' categories
				InspectTaskCategoryMap map = InspectTaskUtils.getStandardCategoryMap();
				categoryList = new ArrayList<InspectTaskCategory>();

				List<InspectTaskCategory> specialtys = map.getSpecialtys();
				// Specialty titles arrive as dictionary codes and are swapped for display names
				// before the rows are added.
				specialtys = dealSpecialtys(specialtys);
				addAllCategory(specialtys);

				List<InspectTaskCategory> stands = map.getInspstanCategorys();
				addAllCategory(stands);
				filterAdapter.notifyDataSetChanged();

				getTaskList(0);
			}
		});
	}

	/**
	 * Mutates the titles of the passed objects in place; a null or empty list is returned
	 * untouched.
	 */
	protected List<InspectTaskCategory> dealSpecialtys(List<InspectTaskCategory> specialtys) {
		if (CollectionUtils.isNotBlank(specialtys)) {
			for (int i = 0; i < specialtys.size(); i++) {
				InspectTaskCategory category = specialtys.get(i);
				String code = category.getTitle();
				Dict dict = BaseDataUtils.getDictByCode(code);
				String name = getDictName(dict);
				category.setTitle(name);
			}
		}

		return specialtys;
	}

	protected void addAllCategory(List<InspectTaskCategory> specialtys) {
		if (CollectionUtils.isNotBlank(specialtys)) {
			this.categoryList.addAll(specialtys);
		}
	}

	/**
	 * The offset is a row count, not a page number: 0 for a fresh query, tasks.size() for the next
	 * page.
	 */
	private void getTaskList(int offset) {
		List<InspectTaskStandard> tasks = getInspectTasks(offset);

		getBaseTaskList(tasks);
	}

	private void getBaseTaskList(List<InspectTaskStandard> tasks) {
		// A null page and an empty page both end paging. Rows are appended, so a fresh query needs
		// tasks cleared first.
		hasMore = CollectionUtils.isNotBlank(tasks);
		if (this.tasks == null) {
			this.tasks = new ArrayList<>();
		}

		if (hasMore) {
			this.tasks.addAll(tasks);
		}

		notifyDataSetChanged();
	}

	private void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}

	private List<InspectTaskStandard> getInspectTasks(int offset) {
		try {
			WhereBuilder wb = WhereBuilder.b();
			// Conditions from selectedCats are added by InspectTaskUtils; the true flag asks
			// xUtils for descending update_time, newest first.
			InspectTaskUtils.setCategoryToWb(wb, selectedCats);

			return Db.getDb().selector(InspectTaskStandard.class)
					.where(wb)
					.orderBy("update_time", true)
					.offset(offset).limit(20).findAll();
		} catch (DbException e) {
			// A database error yields null, which getBaseTaskList treats as an empty page, so the
			// "more" row disappears.
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nameLl: {
				clickFilterName(v);
				break;
			}
		}
	}

	/**
	 * The tags are set in FilterAdapter.getView: the category as the plain tag, its row position
	 * under R.id.position, and the check image under R.id.selectIv. Clicking toggles the entry and
	 * updates the icon directly, without a refresh.
	 */
	private void clickFilterName(View v) {
		Object tag = v.getTag();
		InspectTaskCategory cat = (InspectTaskCategory) tag;

		int position = (Integer) v.getTag(R.id.position);
		ImageView selectIv = (ImageView) v.getTag(R.id.selectIv);

		if (clickedCats == null) {
			clickedCats = new SparseArray<>();
		}

		InspectTaskCategory has = clickedCats.get(position);
		if (has != null) {
			clickedCats.remove(position);
			selectIv.setBackgroundResource(R.drawable.icon_unchecked);
		} else {
			clickedCats.append(position, cat);
			selectIv.setBackgroundResource(R.drawable.icon_checked);
		}
	}

	@Event(R.id.drawerTitleRightTv)
	private void clickFilterOk(View v) {
		// A copy, so later drawer toggles do not change the applied filter until the next confirm.
		selectedCats = copyCategorys(clickedCats);

		drawerLayout.closeDrawer(Gravity.RIGHT);
		if (tasks != null) {
			// Cleared because getBaseTaskList appends rather than replaces.
			tasks.clear();
		}
		getTaskList(0);
	}

	/**
	 * Copies the mapping only; the category objects are shared. A null or empty source gives an
	 * empty array.
	 */
	private SparseArray<InspectTaskCategory> copyCategorys(SparseArray<InspectTaskCategory> src) {
		SparseArray<InspectTaskCategory> dst = new SparseArray<>();

		if (src != null && src.size() > 0) {
			for (int i = 0; i < src.size(); i++) {
				int key = src.keyAt(i);
				dst.append(key, src.get(key));
			}
		}

		return dst;
	}

	@Event(R.id.titleRightTv)
	private void clickFilterShow(View v) {
		// Discards toggles from an earlier opening that were never confirmed, then redraws both
		// lists so the checkmarks match the applied filter.
		clickedCats = copyCategorys(selectedCats);

		notifyDataSetChanged();
		filterAdapter.notifyDataSetChanged();

		drawerLayout.openDrawer(Gravity.RIGHT);
	}

	private class FilterAdapter extends BaseAdapter {

		private class ViewHandler {

			public LinearLayout categoryLl;
			public TextView categoryTv;
			public LinearLayout nameLl;
			public TextView nameTv;
			public ImageView selectIv;
		}

		@Override
		public int getCount() {
			return CollectionUtils.size(categoryList);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHandler hanlder;
			if (convertView == null) {
				convertView = inflate(R.layout.row_filter);
				hanlder = new ViewHandler();

				hanlder.categoryLl = (LinearLayout) convertView.findViewById(R.id.categoryLl);
				hanlder.nameLl = (LinearLayout) convertView.findViewById(R.id.nameLl);
				hanlder.categoryTv = (TextView) convertView.findViewById(R.id.categoryTv);
				hanlder.selectIv = (ImageView) convertView.findViewById(R.id.selectIv);
				hanlder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);

				convertView.setTag(hanlder);
			} else {
				hanlder = (ViewHandler) convertView.getTag();
			}

			InspectTaskCategory category = categoryList.get(position);
			String group = category.getGroup();
			// The first row compares against "", so it gets a header unless its group is empty.
			// Groups A, A, B show headers on rows 0 and 2.
			String preGroup = "";
			if (position > 0) {
				InspectTaskCategory preTaskCategory = categoryList.get(position - 1);
				if (preTaskCategory != null) {
					preGroup = preTaskCategory.getGroup();
				}
			}

			if (!group.equals(preGroup)) {
				viewVisible(hanlder.categoryLl);
				setText(hanlder.categoryTv, group);
			} else {
				viewGone(hanlder.categoryLl);
			}

			setText(hanlder.nameTv, category.getTitle());

			// Checked state is looked up by row position, matching how clickFilterName stores it.
			boolean hasClicked = clickedCats != null ? clickedCats.get(position) != null : false;
			hanlder.selectIv.setBackgroundResource(hasClicked ? R.drawable.icon_checked : R.drawable.icon_unchecked);

			hanlder.nameLl.setTag(category);
			hanlder.nameLl.setTag(R.id.position, position);
			hanlder.nameLl.setTag(R.id.selectIv, hanlder.selectIv);

			// Clicks go to the activity's onClick, which sends nameLl clicks to clickFilterName.
			hanlder.nameLl.setOnClickListener(getOnClickListener());

			return convertView;
		}

		@Override
		public Context getContext() {
			return getActivity();
		}
	}

	private class StandardAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// One extra row for the "more" footer while another page may exist.
			return CollectionUtils.size(tasks) + (hasMore ? 1 : 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The "more" row is inflated fresh each time and carries no tag, so when it is
			// recycled the check below inflates a new standard row.
			if (hasMore && isLastItem(position)) {
				View moreView = inflate(R.layout.row_more);

				Runnable task = new Runnable() {

					@Override
					public void run() {
						loadingMore = false;
						// Clears the guard first, then fetches the page that starts after the rows
						// already held.
						getTaskList(tasks.size());
					}
				};

				if (!loadingMore) {
					loadingMore = true;
					threadStart(200L, task);
				}

				return moreView;
			}

			ViewHandler hanlder;
			if (convertView == null || convertView.getTag() == null) {
				convertView = inflate(R.layout.row_select_standard);
				hanlder = new ViewHandler();

				hanlder.classTv = (TextView) convertView.findViewById(R.id.classTv);
				hanlder.descTv = (TextView) convertView.findViewById(R.id.descTv);

				convertView.setTag(hanlder);
			} else {
				hanlder = (ViewHandler) convertView.getTag();
			}

			final InspectTaskStandard task = tasks.get(position);

			// The specialty code is shown by its dictionary name after the standard category.
			Dict dict = BaseDataUtils.getDictByCode(task.getSpecialty());
			String name = getDictName(dict);
			setText(hanlder.classTv, task.getInspstanCategory() + " - " + name);
			setText(hanlder.descTv, task.getInspstanCategoryDescription());

			return convertView;
		}

		@Override
		public Context getContext() {
			return getActivity();
		}

		private class ViewHandler {

			public TextView classTv;
			public TextView descTv;
		}
	}

	private View.OnClickListener getOnClickListener() {
		return this;
	}
}
