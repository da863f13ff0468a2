/*
 * Lists cached problems with state 3 under a status bar whose complete tab is styled as selected,
 * and passes a tap on that tab to the host activity. On resume, or when shown again, it fetches
 * the server list, caches a successful result, builds the category filter from cached project and
 * class names, passes it to the host, and then reads the first page back from the cache. The
 * adapter reads and appends the next page when it renders its trailing row. updateCats resets the
 * rows to the first page under the new filter.
 */
package com.dorrivel.app.ui.problem;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.ui.worktask.fragment.BaseWorkTaskFragment;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ProblemAlreadyCompleteFragment extends BaseWorkTaskFragment implements View.OnClickListener{

	
	@ViewInject(R.id.xlv_pool)
	private XListView lvPool;
	private ReportAdapter adapter;

	/**
	 * Rows for the adapter, built up across pages and cleared before each reload.
	 */
	private List<Problem> ps;
	private List<Problem> tempList;
	/**
	 * True when the last page had matching rows; getCount then reserves one extra row for loading
	 * the next page.
	 */
	private boolean hasMore;
	@ViewInject(R.id.completeTv)
	private TextView completeTv;
	@ViewInject(R.id.waitTv)
	private TextView waitTv;
	@ViewInject(R.id.statusLl)
	private LinearLayout statusLl;
	private ProblemHomeActivity activity;
	private SparseArray<InspectTaskCategory> selectedCats;
	/**
	 * State code for the category and cache queries and for the row filter in getList.
	 */
	private int type=3;
	@Override
	protected void dealView(View v) {
		super.dealView(v);
		if (getActivity() instanceof ProblemHomeActivity) {
			activity = (ProblemHomeActivity) getActivity();
		}
		// Shows the status bar with completeTv styled as the selected tab and waitTv as
		// unselected.
		viewVisible(statusLl);
		completeTv.setTextColor(getResources().getColor(R.color.color_ffffff));
		waitTv.setTextColor(getResources().getColor(R.color.base_black));
		completeTv.setBackgroundResource(R.drawable.bg_ff5300_radius20);
		waitTv.setBackgroundResource(R.drawable.bg_fff_radius20);
		lvPool.needInit();
		lvPool.setPullLoadEnable(false);
		lvPool.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				// Refresh empties the visible list at once, before the server answers; ps is null
				// only until the first getList.
				if(ps != null){
					ps.clear();
					adapter.notifyDataSetChanged();
				}
				getListFromHttp();

			}

			@Override
			public void onLoadMore() {

			}
		});

		adapter = new ReportAdapter();
		lvPool.setAdapter(adapter);
		lvPool.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				lvPool.stopRefresh();
				lvPool.stopLoadMore();
				try {
					// XListView counts its header row, hence position - 1; the exception from
					// tapping the header or the trailing row is swallowed.
					ActLauncher.problemDetailAct(getActivity(), ps.get(position - 1));
				} catch (Exception e) {
				}
			}
		});
	}
	/**
	 * 当切换至已完成时查询调用
	 * @param v
	 */
	@Event(R.id.completeTv)
	private void clickCompleteTitle(View v) {
		ProblemHomeActivity activity = (ProblemHomeActivity) getActivity();
		// Delegates the tab switch to the host with index 1.
		activity.clickFrag(1);
	}
	
	/**
	 * 加载网络最新 数据到repprts
	 */
	private void getListFromHttp() {
		new ProblemAPI().problemList(
				new ModelListCallBack<Problem>() {
					public void callBack(int code, String status,
							List<Problem> info) {
						if (isCodeOk(code)) {
							ProblemUtils.cacheProblems(info);
						}
						if(ps != null){
							ps.clear();
						}
						lvPool.stopRefresh();
                        // This filter offers every project name and class name in the cached
                        // category map for this state.
                        InspectTaskCategoryMap cms = ProblemUtils.getCategoryMap(" where state='"+type+"'");

                        categoryList = new ArrayList<InspectTaskCategory>();
                        addAllCategory(cms.getProjectNames());
                        addAllCategory(cms.getClassNames());

                        // The callback can arrive after detachment, when getActivity() is null.
                        if (getActivity()!=null){
                            ((ProblemHomeActivity) getActivity()).updateFromHttp(categoryList);
                        }
                        // ps was cleared above, so the first page replaces the old rows.
                        getList(null);
					}
				});
	}

    @Override
    public void updateCats(SparseArray<InspectTaskCategory> cats) {
        selectedCats = cats;
        if (ps != null) {
            ps.clear();
        }
        // Clearing ps first means the new filter replaces the rows instead of adding to them.
        getList(null);
    }
    @Override
	public void onClick(final View v) {

	}


	private void getMoreList(final long pageTime) {
		threadStart(100, new Runnable() {

			@Override
			public void run() {
				
				getList(pageTime);
			}
		});
		
	}
    protected void getList(Long pageDate){
        // pageDate is null for the first page; the adapter passes the last row's update time as
        // the cursor.
        List<Problem> temp = ProblemUtils.getProblems(pageDate,type,selectedCats);
        if (ps == null)
            ps = new ArrayList<Problem>();
        if (tempList == null)
            tempList = new ArrayList<Problem>();
        tempList.clear();
        if (temp != null) {
            for (Problem p : temp) {
                // Only state-3 rows are kept, with no project filter.
                if (p.getState()==3) {
                    tempList.add(p);
                }
            }
        }
        // A page with no matching rows removes the trailing row and stops paging.
        hasMore = CollectionUtils.isNotBlank(tempList);
        if (hasMore) {
            ps.addAll(tempList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

	@Override
	public void onResume() {
		super.onResume();
		((ProblemHomeActivity) getActivity()).updateFromHttp(null);
		getListFromHttp();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			lvPool.needInit();
			onResume();
		}
	}

	private View.OnClickListener getOnClickListener() {
		return this;
	}

	// ==========adapter==========
	private class ReportAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Example: an empty list returns 1 for the placeholder; 8 rows with hasMore return 9,
			// the ninth being the trailing row; 8 rows without hasMore return 8.
			int size = CollectionUtils.size(ps);
			if (size == 0) {
				return 1;
			}
			return size + (hasMore ? 1 : 0);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View v = null;
			if (CollectionUtils.size(ps) == 0) {
				return inflate(R.layout.row_inspect_no_item);
			}
			if (hasMore && isLastItem(position)) {
				v = inflate(R.layout.row_more);
				// The next page is read right here, keyed by the last row's update time, and
				// appended to ps before this row is returned.
				getList(ps.get(ps.size()-1).getUpdateTime().getTime());
			} else {
				ViewHandler h;
				// A recycled row is reused only if it carries a ViewHandler; a row without a tag
				// is replaced by a fresh one.
				if (convertView != null && convertView.getTag() != null) {
					v = convertView;
					h = (ViewHandler) convertView.getTag();
				} else {
					v = inflate(R.layout.row_problem_home);
					h = new ViewHandler();
					h.categroyTv = (TextView) v.findViewById(R.id.categroyTv);
					h.timeTv = (TextView) v.findViewById(R.id.timeTv);
					h.projectTv = (TextView) v.findViewById(R.id.projectTv);
					h.completeTv = (TextView) v.findViewById(R.id.completeTv);
					h.tvTag = (TextView) v.findViewById(R.id.tv_tag);
					v.setTag(h);
				}
				final Problem pr = ps.get(position);

				// The tag label is visible only for problems that have a problem type.
				if (pr.getProblem_type()!=null){
					h.tvTag.setVisibility(View.VISIBLE);
				} else {
					h.tvTag.setVisibility(View.GONE);
				}
				setText(h.categroyTv, pr.getClassName());

				setText(h.timeTv, Dater.format(pr.getCreateTime()));
				logI("===========pn:" + pr.getProjectName());
				setText(h.projectTv, pr.getProjectName());
				// State-3 rows hide the action button; for any other state it is shown and carries
				// the row's Problem to this fragment's onClick.
				if (pr.getState() == 3) {
					viewGone(h.completeTv);
				} else {
					viewVisible(h.completeTv);
					h.completeTv.setTag(pr);
					h.completeTv.setOnClickListener(getOnClickListener());
				}
			}

			return v;
		}

		private class ViewHandler {
			public TextView projectTv;
			public TextView categroyTv;
			public TextView timeTv;
			public TextView completeTv;
			public TextView tvTag;
		}

		@Override
		public Context getContext() {
			return getActivity();
		}
	}

	@Override
	protected int getLayoutResId() {
		// Uses the same layout as the pool view, which holds both the list and the status bar.
		return R.layout.problem_pool_fragment;
	}
}
