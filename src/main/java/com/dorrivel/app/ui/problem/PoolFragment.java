/*
 * Lists problems with state 1 that belong to the host activity's current project, and lets the
 * user accept or ignore each one after a confirmation dialog. Each time the fragment resumes or is
 * shown again, it fetches the problem list from the server, caches a successful result through
 * ProblemUtils, rebuilds the category filter and hands it to the host, then reads the first page
 * back from the local cache. Later pages are read from the cache when the adapter renders its
 * trailing row. A category change from the host clears the rows and reloads them from the first
 * page.
 */
package com.dorrivel.app.ui.problem;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProblemHandle;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.worktask.fragment.BaseWorkTaskFragment;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class PoolFragment extends BaseWorkTaskFragment implements View.OnClickListener {

	@ViewInject(R.id.xlv_pool)
	private XListView lvPool;
	private ReportAdapter adapter;

	/**
	 * Rows shown by the adapter, built up page by page from the local cache; created lazily by
	 * getList and cleared before each reload.
	 */
	private List<Problem> ps;
	/**
	 * Scratch buffer reused by getList to collect the rows of one page that pass the state and
	 * project filter.
	 */
	private List<Problem> tempList;
	/**
	 * True when the last page read added at least one row; the adapter then shows a trailing row
	 * that queues the next page.
	 */
	private boolean hasMore;

	/**
	 * Set only when the host is ProblemHomeActivity; getList and the action callbacks dereference
	 * it without a null check, so this fragment needs that host.
	 */
	private ProblemHomeActivity activity;
	/**
	 * Kept as a field so the button listener can hide the dialog it belongs to; each action click
	 * replaces it with a new one.
	 */
	DialogView noticeDv;
	/**
	 * Category filter last received through updateCats; null until then, and passed unchanged to
	 * the cache query.
	 */
	private SparseArray<InspectTaskCategory> selectedCats;
    /**
     * State code used both in the category-map query and in the cache query.
     */
    private int type=1;
    @Override
	protected void dealView(View v) {
		super.dealView(v);
		if (getActivity() instanceof ProblemHomeActivity) {
			activity = (ProblemHomeActivity) getActivity();
		}
		lvPool.needInit();
		// Pull-up loading is off; further pages come from the adapter's trailing row instead.
		lvPool.setPullLoadEnable(false);
		lvPool.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {

				// Pull-to-refresh re-runs the full server fetch, and its callback stops the
				// refresh indicator.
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
					// XListView counts its header row in the position, hence position - 1; the
					// exception from tapping the header or the trailing row is swallowed.
					ActLauncher.problemDetailAct(getActivity(), ps.get(position - 1));
				} catch (Exception e) {
				}
			}
		});
	}

	// ===================网络请求===================

	private void getListFromHttp() {
		new ProblemAPI().problemList(
				new ModelListCallBack<Problem>() {
					public void callBack(int code, String status,
							List<Problem> info) {
						if (isCodeOk(code)) {
							// Only a successful response updates the cache, but the list is
							// rebuilt from whatever the cache holds either way.
							ProblemUtils.cacheProblems(info);
						}
						if (ps != null) {
							ps.clear();
						}
						lvPool.stopRefresh();

                        // Class options come from the cached category map for this state code,
                        // while the single project option is fixed to the host's current project.
                        InspectTaskCategoryMap cms = ProblemUtils.getCategoryMap(" where state='"+type+"'");

                        categoryList = new ArrayList<InspectTaskCategory>();

                        List<InspectTaskCategory> projects = new ArrayList<>();
                        projects.add(new InspectTaskCategory("所有项目",activity.getProjectName(),"project_name",activity.getProjectName()));
                        addAllCategory(projects);
                        addAllCategory(cms.getClassNames());

                        // The callback can arrive after the fragment is detached, when
                        // getActivity() returns null.
                        if (getActivity()!=null){
                            ((ProblemHomeActivity) getActivity()).updateFromHttp(categoryList);
                        }
                        // Null reads the first page; ps was cleared above, so the rows are
                        // replaced rather than appended.
                        getList(null);
					}
				});
	}

    /**
     * pageDate is the create time of the last row shown, or null for the first page; it is passed
     * unchanged to ProblemUtils.
     */
    protected void getList(Long pageDate){
        String PN=activity.getProjectName();
        List<Problem> temp = ProblemUtils.getProblemsByCreateTime(pageDate,type,selectedCats);
        if (ps == null)
            ps = new ArrayList<Problem>();
        if (tempList == null)
            tempList = new ArrayList<Problem>();
        tempList.clear();
        if (temp != null) {
            for (Problem p : temp) {
                // Keeps only state-1 rows of the host's current project; the rest of the page is
                // dropped.
                if (p.getState()==1&&PN.equals(p.getProjectName())) {
                    tempList.add(p);
                }
            }
        }
        // A page whose rows all fail the filter ends paging, even when the raw page was not empty.
        hasMore = CollectionUtils.isNotBlank(tempList);
        if (hasMore) {
            ps.addAll(tempList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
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
		switch (v.getId()) {
		// Ignore: the confirm button at index 1 runs clickIgnor, and either button closes the
		// dialog.
		case R.id.backTv:
			noticeDv = new DialogView(getActivity());
			noticeDv.setTitle("提示");
			noticeDv.setContent("请您确认是否忽略此工单，忽略后此工单将在报事池中被移除，不再显示");
			noticeDv.setBts(new String[] { "取消", "确定" });
			noticeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {

				@Override
				public void onClick(int which, View view) {
					if (which == 1) {
						clickIgnor(v);
					}
					noticeDv.hidden();
				}
			});
			noticeDv.show();
			break;
		// Accept: same confirmation flow, running comitProcess on the button at index 1.
		case R.id.completeTv:
			noticeDv = new DialogView(getActivity());
			noticeDv.setTitle("提示");
			noticeDv.setContent("请您确认是否受理此工单");
			noticeDv.setBts(new String[] { "取消", "确定" });
			noticeDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {

				@Override
				public void onClick(int which, View view) {
					if (which == 1) {
						comitProcess(v);
					}
					noticeDv.hidden();
				}
			});
			noticeDv.show();
			break;
		}
	}

	/**
	 * 点击忽略
	 * 
	 * @param v
	 */
	private void clickIgnor(View v) {
		activity.showLoadDilaog("忽略中");
		// getView stored the row's Problem as this button's tag.
		final Problem problem = (Problem) v.getTag();
		final String pId = problem.getPkDetailsId();
		ProblemAPI poolAPI = new ProblemAPI();
		poolAPI.getPoolIgnore(pId, new ModelCallBack<String>() {

			@Override
			public void callBack(int code, String status, String e) {
				Log.e("点击忽略", code + "  描述=" + status);
				if (activity.isLoadingShow())
					activity.loadingHidden();
				if (isCodeOk(code)) {

					// The cache removal, list removal and adapter refresh are posted to the UI
					// thread, where the ListView reads the list.
					activity.runOnUiThread(
							new Runnable() {

								@Override
								public void run() {
									ProblemUtils.removeProblemById(pId);
									ps.remove(problem);
									adapter.notifyDataSetChanged();
								}
							});

				} else {
					toast(status);

				}

			}
		});
	}

	/**
	 * 点击受理
	 * 
	 * @param v
	 */
	private void comitProcess(View v) {
		activity.showLoadDilaog("受理中");
		final Problem p = (Problem) v.getTag();
		ProblemAPI poolAPI = new ProblemAPI();
		poolAPI.getPoolPrcessList(p.getPkDetailsId(),
				new ModelCallBack<ProblemHandle>() {

					@Override
					public void callBack(int code, String status,
							ProblemHandle ph) {
						Log.e("点击受理", code + "  描述=" + status);
						if (activity.isLoadingShow())
							activity.loadingHidden();
						if (isCodeOk(code)) {
							// On success the problem leaves the cache, and only if it was found
							// there does the host switch over through clickMyTask.
							if (ProblemUtils.removeProblemById(p.getPkDetailsId())) {
								activity.clickMyTask(null);
							}
						} else {
							// Code 2 shows the message and also removes the problem from the cache
							// and the list; any other failure only shows the message.
							if (code == 2) {
								toast(status);
								
								if (ProblemUtils.removeProblemById(p.getPkDetailsId())) {
									ps.remove(p);
									adapter.notifyDataSetChanged();
								}
								
							} else {
								toast(status);
							}
						}
					}
				});
	}

	// ==========adapter==========
	private class ReportAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return SizeUtils.listHasMoreOrNoItemSize(ps, hasMore);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View v = null;
			// An empty list renders a single placeholder row.
			if (CollectionUtils.size(ps) == 0) {
				return inflate(R.layout.row_inspect_no_item);
			}
			// Rendering the trailing row queues the next page, using the create time of the last
			// loaded row as the cursor.
			if (hasMore && isLastItem(position)) {
				v = inflate(R.layout.row_more);
				getMoreList(ps.get(ps.size() - 1).getCreateTime().getTime());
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
					h.backTv = (TextView) v.findViewById(R.id.backTv);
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

				setText(h.timeTv, Dater.format(pr.getUpdateTime()));
				logI("===========pn:" + pr.getProjectName());
				setText(h.projectTv, pr.getProjectName());
				viewVisible(h.completeTv);
				viewVisible(h.backTv);
				// Both buttons carry the row's Problem and route to this fragment's onClick, which
				// reads it back from the tag.
				h.completeTv.setTag(pr);
				h.completeTv.setText("受理");
				h.completeTv.setOnClickListener(getOnClickListener());
				h.backTv.setText("忽略");
				h.backTv.setTag(pr);
				h.backTv.setOnClickListener(getOnClickListener());
			}

			return v;
		}

		private class ViewHandler {
			public TextView projectTv;
			public TextView categroyTv;
			public TextView timeTv;
			public TextView completeTv;
			public TextView backTv;
			public TextView tvTag;
		}

		@Override
		public Context getContext() {
			return getActivity();
		}
	}

	private void getMoreList(final long pageTime) {
		// The page load runs through threadStart instead of inside getView.
		threadStart(100, new Runnable() {

			@Override
			public void run() {
				// Skipped when the list has changed since the load was queued: an earlier load
				// already appended this page, or a refresh replaced the list.
				if (CollectionUtils.size(ps) > 0
						&& ps.get(ps.size() - 1).getCreateTime().getTime() == pageTime) {
					getList(pageTime);
				}
			}
		});
		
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
			// Becoming visible again resets the list widget and reloads exactly as a resume does.
			lvPool.needInit();
			onResume();
		}
	}

	private View.OnClickListener getOnClickListener() {
		return this;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.problem_pool_fragment;
	}
}
