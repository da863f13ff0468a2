/*
 * Hosts the repair-task screen: a tab row switches between task-list fragments, a right-hand
 * drawer filters the current list by category, and an upload action syncs locally stored
 * WorkTaskDraft rows to the server. Tab handlers restyle the tabs and call clickFrag, which
 * records lastIndex, clears any filter on the fragment being switched to, and lets showFragment
 * hide the others and show or add the one tagged "tag_<index>". The drawer edits a working copy
 * (clickedCats), and only confirming copies it to selectedCats and pushes it to the fragment at
 * lastIndex. Syncing runs complete1 and upload1 per draft on a worker thread, counting failures in
 * failNum, then refreshes the cached task pool and reports.
 */
package com.dorrivel.app.ui.worktask;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.HttpJsonData;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskDraft;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.ui.base.BaseDrawerActivity;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.worktask.fragment.BaseWorkTaskFragment;
import com.dorrivel.app.ui.worktask.fragment.CompleteTaskFragment;
import com.dorrivel.app.ui.worktask.fragment.MyWorkTaskFragment;
import com.dorrivel.app.ui.worktask.fragment.OutTimeWorkTaskFragment;
import com.dorrivel.app.ui.worktask.fragment.SendTaskFragment;
import com.dorrivel.app.ui.worktask.fragment.WorkTaskPoolFragment;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.VersionUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.utils.LogUtils;

import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 报修管理-首页
 */
public class WorkTaskHomeActivity extends BaseDrawerActivity implements View.OnClickListener {

	/**
	 * These indices double as fragment tag suffixes through getFragmentTag, so tag_0 is always the
	 * pool fragment and tag_4 the sent fragment.
	 */
	public static final int FRAG_WORK_POOL = 0;
	public static final int FRAG_MY_WORK = 1;
	public static final int FRAG_OUT_TIME = 2;
	public static final int FRAG_COMPLETE = 3;
	public static final int FRAG_SEND = 4;

	@ViewInject(R.id.myTaskTv)
	private TextView myTaskTv;
	@ViewInject(R.id.myTaskLine)
	private TextView myTaskLine;
	@ViewInject(R.id.workPoolTv)
	private TextView workPoolTv;
	@ViewInject(R.id.workPoolLine)
	private TextView workPoolLine;
	@ViewInject(R.id.outTimeTv)
	private TextView outTimeTv;
	@ViewInject(R.id.outTimeLine)
	private TextView outTimeLine;
	@ViewInject(R.id.fragmentContainer)
	private FrameLayout fragmentContainer;
	@ViewInject(R.id.drawerTitleTv)
	private TextView drawerTitleTv;
	@ViewInject(R.id.drawerTitleRightTv)
	private TextView drawerTitleRightTv;
	@ViewInject(R.id.drawerLayout)
	private DrawerLayout drawerLayout;
	@ViewInject(R.id.filterLv)
	private XListView filterLv;
	@ViewInject(R.id.typeOpreateLl)
	private LinearLayout typeOpreateLl;
	@ViewInject(R.id.opaLl)
	private LinearLayout opaLl;
	@ViewInject(R.id.waitNumTv)
	private TextView waitNumTv;// 待接单
	@ViewInject(R.id.updateNumTv)
	private TextView updateNumTv;// 待上传
	@ViewInject(R.id.sendNumTv)
	private TextView sendNumTv;// 已发送
	@ViewInject(R.id.completeNumTv)
	private TextView completeNumTv;// 已完成

	/**
	 * -1 means nothing is shown yet, so the first clickFrag(0) is not mistaken for a repeat click.
	 * onKeyDown, clickFilterOk and the sync callback all use it to find the visible fragment.
	 */
	private int lastIndex = -1;
	/**
	 * Equal to FRAG_SEND; clickFrag rejects larger indices and showFragment scans tags 0 through
	 * this value.
	 */
	private int maxIndex = 4;
	/**
	 * Both stay empty unless getSignProjectName finds a cached project whose id matches the stored
	 * signId.
	 */
	private String signProjectName = "";
	private String signProjectId = "";
	/**
	 * Working selection while the drawer is open, keyed by row position in categoryList rather
	 * than by category id.
	 */
	private SparseArray<InspectTaskCategory> clickedCats;
	/**
	 * Confirmed selection handed to the current fragment; null or emptied whenever the tab
	 * changes.
	 */
	private SparseArray<InspectTaskCategory> selectedCats;
	private List<InspectTaskCategory> category;
	/**
	 * Holds the same list as category after updateFromHttp; clickreset points it back at category.
	 */
	private List<InspectTaskCategory> categoryList;
	private FilterAdapter filterAdapter;
	private Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);//加粗
	private Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);//普通粗细
	/**
	 * Created on first use in dvFail and reused for later sync runs.
	 */
	private DialogView failDv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_work_task_home);

		setText(titleTv, "报修管理");
		// Roles decide which tabs appear: the overdue tab only for managers, the my-task tab for
		// repairmen or dispatchers. With no role, a notice is shown but the screen stays open,
		// because its button only hides the dialog.
		boolean isDispter = UserUtils.isDispter();
		boolean isRepairmen = UserUtils.isRepairman();
		boolean isManager = UserUtils.isWorkTaskManager();
		outTimeTv.setVisibility(isManager ? View.VISIBLE : View.GONE);
		myTaskTv.setVisibility(isRepairmen || isDispter ? View.VISIBLE : View.GONE);
		if (!isDispter && !isRepairmen && !isManager) {
			final DialogView dv = new DialogView(getActivity());
			dv.setTitle("提示");
			dv.setBts(new String[] { "确定" });
			dv.setContent("您的权限不在任何片区，无法操作此功能");
			dv.show();
			dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {

				@Override
				public void onClick(int position, View view) {
					dv.hidden();
				}
			});
		}
		setText(titleRightTv, "上传");
		viewVisible(titleRightTv);
		setText(drawerTitleTv, "条件筛选");
		setText(drawerTitleRightTv, "确定");
		viewVisible(drawerTitleRightTv);
		// The filter bar gets a top margin of status bar height plus the title bar height, e.g. 24
		// + 48 = 72 px, so it sits below a translucent status bar.
		if (VersionUtils.isLargerThanKikKat()) {
			int h = MobileUtils.getStatusBarHeight();
			ViewUtils.marginTop(typeOpreateLl, h + (int) getResources().getDimension(R.dimen.title_bar_box_hight));
		}
		filterAdapter = new FilterAdapter();
		filterLv.setAdapter(filterAdapter);
		// The filter list is a fixed list with no paging or pull refresh.
		filterLv.setPullLoadEnable(false);
		filterLv.setPullRefreshEnable(false);

		// The "tag" extra picks the starting tab: 1 is my tasks, 2 is overdue, and anything else,
		// including a missing extra (default 0), is the pool.
		int tag = getIntent().getIntExtra("tag", 0);
		if (tag == 1) {
			clickMyTask(null);
		} else if (tag == 2) {
			clickOutTime(null);
		} else {
			clickWorkPool(null);
		}
		// onSaveInstanceState always writes isKilled, so after a restore the my-task tab wins over
		// whatever the intent chose; restored fragments are found again by tag.
		if (savedInstanceState != null && savedInstanceState.getBoolean("isKilled")) {
			clickMyTask(null);
		}
		// 判断是否有待提交的任务
		List<WorkTaskDraft> drafts = getDrafts();
		if (drafts != null && drafts.size() > 0) {
			final CentreDialog centreDialog = new CentreDialog(this, true, true, "提示", "存在未同步数据，请及时处理!", "稍后", "上传");
			centreDialog.setClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickUpdate1(null);
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					centreDialog.dismiss();
				}
			});
			centreDialog.show();
		}
		getSignProjectName();
	}

	/**
	 * Looks up the saved signId from the "logoutInfo" preferences among the cached projects; an
	 * empty id or an empty project list leaves both fields as they were, and if several projects
	 * matched the last one would win.
	 */
	private void getSignProjectName() {
		SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
		String id = sp.getString("signId", "");
		List<Project> projects = BaseDataUtils.getProjects();
		if (projects != null && projects.size() > 0) {
			if (!id.equals("")) {
				for (Project project : projects) {
					if (id.equals(project.getPkProject())) {
						signProjectName = project.getProjectName();
						signProjectId = project.getPkProject();
					}
				}
			}
		}
	}

	public String getProjectName() {
		return signProjectName;
	}

	public String getSignProjectId() {
		return signProjectId;
	}

	/**
	 * The three tab handlers mirror each other: the chosen tab turns black and bold with its
	 * underline shown, the other two turn gray and normal, then clickFrag switches content.
	 */
	@Event(R.id.workPoolTv)
	private void clickWorkPool(View v) {
		viewVisible(opaLl);
		workPoolTv.setTextColor(getResources().getColor(R.color.base_black));
		myTaskTv.setTextColor(getResources().getColor(R.color.base_gray));
		outTimeTv.setTextColor(getResources().getColor(R.color.base_gray));
		workPoolTv.setTypeface(boldTypeface);
		myTaskTv.setTypeface(normalTypeface);
		outTimeTv.setTypeface(normalTypeface);
		viewVisible(workPoolLine);
		viewGone(myTaskLine, outTimeLine);
		clickFrag(FRAG_WORK_POOL);
	}

	@Event(R.id.myTaskTv)
	private void clickMyTask(View v) {
		viewVisible(opaLl);
		workPoolTv.setTextColor(getResources().getColor(R.color.base_gray));
		myTaskTv.setTextColor(getResources().getColor(R.color.base_black));
		outTimeTv.setTextColor(getResources().getColor(R.color.base_gray));
		myTaskTv.setTypeface(boldTypeface);
		workPoolTv.setTypeface(normalTypeface);
		outTimeTv.setTypeface(normalTypeface);
		viewVisible(myTaskLine);
		viewGone(workPoolLine, outTimeLine);
		clickFrag(FRAG_MY_WORK);
	}

	@Event(R.id.outTimeTv)
	private void clickOutTime(View v) {
		viewVisible(opaLl);
		workPoolTv.setTextColor(getResources().getColor(R.color.base_gray));
		myTaskTv.setTextColor(getResources().getColor(R.color.base_gray));
		outTimeTv.setTextColor(getResources().getColor(R.color.base_black));
		outTimeTv.setTypeface(boldTypeface);
		myTaskTv.setTypeface(normalTypeface);
		workPoolTv.setTypeface(normalTypeface);
		viewVisible(outTimeLine);
		viewGone(workPoolLine, myTaskLine);
		clickFrag(FRAG_OUT_TIME);
	}

	/**
	 * A click on the current tab or an index above maxIndex does nothing, so repeated taps do not
	 * reset the filter.
	 */
	public void clickFrag(int index) {
		if ((index > maxIndex || index == lastIndex) == false) {
			lastIndex = index;
			// The lookup uses the new lastIndex, so the cleared filter goes to the fragment being
			// opened; switching from pool (0) to my tasks (1) calls updateCats(null) on tag_1 if
			// it already exists.
			BaseWorkTaskFragment frag = (BaseWorkTaskFragment) getFragmentManager().findFragmentByTag(getFragmentTag(lastIndex));
			if (frag != null) {
				frag.updateCats(null);
			}
			selectedCats = null;
			showFragment(index);
		}
	}
	/**
	 * Does the same bookkeeping as clickFrag but leaves the visible fragment unchanged.
	 */
	public void clickMyWorkFrag(int index) {
		if ((index > maxIndex || index == lastIndex) == false) {
			lastIndex = index;
			BaseWorkTaskFragment frag = (BaseWorkTaskFragment) getFragmentManager().findFragmentByTag(getFragmentTag(lastIndex));
			if (frag != null) {
				frag.updateCats(null);
			}
			selectedCats = null;
		}
	}
	/**
	 * Fragments are hidden, never removed, so each keeps its list and scroll state between tab
	 * switches; a missing one is created once and added under its tag.
	 */
	private void showFragment(int index) {
		FragmentManager fm = getFragmentManager();
		FragmentTransaction fragTs = fm.beginTransaction();
		Fragment showFrag = null;
		for (int i = 0; i <= maxIndex; i++) {
			Fragment frag = fm.findFragmentByTag(getFragmentTag(i));
			if (frag != null) {
				if (i == index) {
					showFrag = frag;
				} else {
					fragTs.hide(frag);
				}
			}
		}
		if (showFrag != null) {
			fragTs.show(showFrag);
		} else {
			switch (index) {
			case FRAG_WORK_POOL:
				showFrag = new WorkTaskPoolFragment();
				break;
			case FRAG_MY_WORK:
				showFrag = new MyWorkTaskFragment();
				break;
			case FRAG_OUT_TIME:
				showFrag = new OutTimeWorkTaskFragment();
				break;
			case FRAG_COMPLETE:
				showFrag = new CompleteTaskFragment();
				break;
			case FRAG_SEND:
				showFrag = new SendTaskFragment();
				break;
			}
			if (showFrag != null) {
				fragTs.add(R.id.fragmentContainer, showFrag, getFragmentTag(index));
			}
		}
		// commitAllowingStateLoss avoids the IllegalStateException that commit throws when the
		// switch happens after the activity state has been saved.
		fragTs.commitAllowingStateLoss();
	}

	/**
	 * Every FragmentManager lookup in this activity depends on this format, e.g. tag_2 for the
	 * overdue fragment.
	 */
	private String getFragmentTag(int fragId) {
		return "tag_" + fragId;
	}

	/**
	 * Copying selectedCats into clickedCats lets the user close the drawer without confirming and
	 * lose only the unconfirmed edits.
	 */
	@Event(R.id.filtration)
	private void clickFilterShow(View v) {
		if (CollectionUtils.isEmpty(categoryList)) {
			toast("当前页面不可过滤");
		} else {
			clickedCats = copyCategorys(selectedCats);
			filterAdapter.notifyDataSetChanged();
			drawerLayout.openDrawer(Gravity.RIGHT);
		}
	}

	@Event(R.id.reset)
	private void clickreset(View v) {
		categoryList = category;
		// copyCategorys never returns null, so clearing the copy is safe even when nothing was
		// selected; selectedCats stays unchanged until the user confirms.
		clickedCats = copyCategorys(selectedCats);
		clickedCats.clear();
		filterAdapter.notifyDataSetChanged();
	}

	@Event(R.id.drawerTitleRightTv)
	private void clickFilterOk(View v) {
		// A copy is passed so later taps in the drawer do not change the selection the fragment
		// already received.
		selectedCats = copyCategorys(clickedCats);
		drawerLayout.closeDrawer(Gravity.RIGHT);
		BaseWorkTaskFragment frag = (BaseWorkTaskFragment) getFragmentManager().findFragmentByTag(getFragmentTag(lastIndex));
		if (frag != null) {
			frag.updateCats(selectedCats);
		}
	}

	/**
	 * Sets the list that the filter drawer lists and that clickFilterShow checks before opening.
	 */
	public void updateFromHttp(List<InspectTaskCategory> category) {
		this.category = category;
		CollectionUtils.log(category);
		this.categoryList = category;
	}

	/**
	 * Shallow copy: the same keys map to the same InspectTaskCategory objects in a new
	 * SparseArray; null or empty input gives an empty array. keyAt iterates keys in ascending
	 * order, which suits append.
	 */
	private SparseArray<InspectTaskCategory> copyCategorys(SparseArray<InspectTaskCategory> selectedCats) {
		SparseArray<InspectTaskCategory> copys = new SparseArray<InspectTaskCategory>();
		if (selectedCats != null && selectedCats.size() > 0) {
			for (int i = 0; i < selectedCats.size(); i++) {
				int idx = selectedCats.keyAt(i);
				InspectTaskCategory cat = selectedCats.get(idx);
				copys.append(idx, cat);
			}
		}

		return copys;
	}

	@Override
	public void onClick(View v) {
		// Only filter rows register this activity as their listener, through getOnClickListener in
		// the adapter.
		if (v.getId() == R.id.nameLl) {
			clickFilterName(v);
		}
	}

	/**
	 * Toggles one row using the tags set in getView: tapping row 3 adds key 3 with the check icon,
	 * orange text and rounded background; tapping it again removes key 3 and clears the styling.
	 */
	private void clickFilterName(View v) {
		InspectTaskCategory cat = (InspectTaskCategory) v.getTag();
		int selectIndex = (Integer) v.getTag(R.id.position);
		ImageView selectIv = (ImageView) v.getTag(R.id.selectIv);
		TextView nameTv = (TextView) v.getTag(R.id.nameTv);
		if (clickedCats == null) {
			clickedCats = new SparseArray<InspectTaskCategory>();
		}
		InspectTaskCategory selectedCat = clickedCats.get(selectIndex);
		if (selectedCat != null) {
			clickedCats.remove(selectIndex);
			selectIv.setBackground(null);
			v.setBackground(null);
            nameTv.setTextColor(getResources().getColor(R.color.color_1e1e1e));
		} else {
			clickedCats.append(selectIndex, cat);
			selectIv.setBackgroundResource(R.drawable.icon_checked);
			nameTv.setTextColor(getResources().getColor(R.color.color_ff5400));
			v.setBackground(getResources().getDrawable(R.drawable.bg_f8f8f8_radius3));
		}
	}

	/**
	 * The result intent is kept in save_intent. For OK results with codes 13 to 16 or 18, it goes
	 * to the my-task fragment, then the overdue fragment, and if neither exists a new my-task
	 * fragment is added to receive it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logI("===================resultCode:" + resultCode);
		logI("===================requestCode:" + requestCode);
		this.save_intent=data;
		if (isResultOk(resultCode)) {
			switch (requestCode) {
			case 13:
			case 14:
			case 15:
			case 16:
			case 18:
				FragmentManager fm = getFragmentManager();
				Fragment f = fm.findFragmentByTag(getFragmentTag(FRAG_MY_WORK));
				if (f == null) {
					f = fm.findFragmentByTag(getFragmentTag(FRAG_OUT_TIME));
				}
				if (f == null) {
					f = new MyWorkTaskFragment();
					getFragmentManager().beginTransaction().add(R.id.fragmentContainer, f, getFragmentTag(FRAG_MY_WORK)).commit();
				}
				f.onActivityResult(requestCode, resultCode, data);
				break;
			default:
				break;
			}

		}
	}

	/**
	 * Binds categoryList rows; a group header shows only when a row's group differs from the
	 * previous row's, so groups A, A, B put headers on rows 0 and 2.
	 */
	private class FilterAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return CollectionUtils.size(categoryList);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHandler h;
			if (view == null) {
				view = inflate(R.layout.row_filter);
				h = new ViewHandler();
				h.categoryLl = (LinearLayout) view.findViewById(R.id.categoryLl);
				h.nameLl = (LinearLayout) view.findViewById(R.id.nameLl);
				h.categoryTv = (TextView) view.findViewById(R.id.categoryTv);
				h.selectIv = (ImageView) view.findViewById(R.id.selectIv);
				h.nameTv = (TextView) view.findViewById(R.id.nameTv);
				view.setTag(h);
			} else {
				h = (ViewHandler) view.getTag();
			}
			InspectTaskCategory cat = categoryList.get(position);
			String categoryName = cat.getGroup();
			String lastCategory = "";
			if (position > 0) {
				InspectTaskCategory last = categoryList.get(position - 1);
				if (last != null) {
					lastCategory = last.getGroup();
				}
			}
			if (!categoryName.equals(lastCategory)) {
				viewVisible(h.categoryLl);
				setText(h.categoryTv, categoryName);
			} else {
				viewGone(h.categoryLl);
			}
			setText(h.nameTv, cat.getTitle());
			// Selection styling is reapplied on every bind because rows are recycled and would
			// otherwise keep another row's highlight.
			if (clickedCats != null) {
				InspectTaskCategory selectCat = clickedCats.get(position);
				if (selectCat != null) {
					h.selectIv.setBackgroundResource(R.drawable.icon_checked);
					h.nameLl.setBackground(getResources().getDrawable(R.drawable.bg_f8f8f8_radius3));
                    h.nameTv.setTextColor(getResources().getColor(R.color.color_ff5400));
                } else {
					h.selectIv.setBackground(null);
					h.nameLl.setBackground(null);
                    h.nameTv.setTextColor(getResources().getColor(R.color.color_1e1e1e));
                }
			} else {
				h.selectIv.setBackground(null);
				h.nameLl.setBackground(null);
                h.nameTv.setTextColor(getResources().getColor(R.color.color_1e1e1e));
            }
			// The tags carry everything clickFilterName needs, so a tap can toggle the row without
			// going back through the adapter.
			h.nameLl.setTag(cat);
			h.nameLl.setTag(R.id.position, position);
			h.nameLl.setTag(R.id.selectIv, h.selectIv);
			h.nameLl.setTag(R.id.nameTv, h.nameTv);
			h.nameLl.setOnClickListener(getOnClickListener());
			return view;
		}

		/**
		 * Holds the row's child views in the row tag so findViewById runs only when a row is first
		 * inflated.
		 */
		private class ViewHandler {
			public LinearLayout categoryLl;
			public TextView categoryTv;
			public LinearLayout nameLl;
			public ImageView selectIv;
			public TextView nameTv;
		}

		@Override
		public Context getContext() {
			return getActivity();
		}

	}

	/**
	 * Returns the activity itself, whose onClick routes nameLl taps to clickFilterName.
	 */
	private View.OnClickListener getOnClickListener() {
		return this;
	}
	private Intent save_intent;
	/**
	 * Number of drafts that failed in the current sync run; reset at the start of each run and
	 * read in the final callback.
	 */
	private int failNum = 0;

	/**
	 * Drafts are read once up front, then processed one by one on a worker thread because the API
	 * and upload calls used are synchronous; afterwards the task pool is fetched, cached on
	 * success, and the visible fragment is refreshed by calling its onResume directly.
	 */
	@Event(R.id.titleRightTv)
	private void clickUpdate1(View v) {
		final List<WorkTaskDraft> drafts = getDrafts();
		if (CollectionUtils.isEmpty(drafts)) {
			toast("您没有需要同步的数据");
		} else {
			loadingShow();
			new Thread(new Runnable() {

				@Override
				public void run() {
					failNum = 0;
					for (int i = 0; i < drafts.size(); i++) {
						WorkTaskDraft draft = drafts.get(i);
						// An empty record id means the finish step has not yet succeeded, so
						// complete1 runs first and continues into upload1 itself.
						if (TextUtils.isEmpty(draft.getRecordId())) {
							complete1(draft);
						} else {
							upload1(draft);
						}
					}
					new WorkTaskAPI().myWorkTaskPool(new ModelListCallBack<WorkTask>() {

						@Override
						public void callBack(int code, String msg, List<WorkTask> datas) {
							// 缓存我的任务池
							if (isCodeOk(code)) {
								WorkTaskUtils.cacheMyWorkPools(datas);
							}
							Fragment f = getFragmentManager().findFragmentByTag(getFragmentTag(lastIndex));
							if (f != null) {
								f.onResume();
							}
							if (failNum > 0) {
								dvFail();
							} else {
								toast("同步完成");
							}
							loadingHidden();
						}
					});

				}
			}).start();

		}
	}

	/**
	 * The content is rebuilt on every call so it shows the current count, e.g. failNum 2 gives
	 * "有2个任务同步失败".
	 */
	private void dvFail() {
		if (failDv == null) {
			failDv = new DialogView(getActivity());
			failDv.setTitle("提示");
			failDv.setBts(new String[] { "确定" });
			failDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {

				@Override
				public void onClick(int position, View view) {
					failDv.hidden();
				}
			});
		}
		failDv.setContent("有" + failNum + "个任务同步失败，请稍后再试");
		failDv.show();
	}

	

	/**
	 * Finish needs code 0 plus a non-blank data payload to parse the record; the save calls use
	 * isHttpJsonDataSuccess, which needs only code 0 because their payload is not read.
	 */
	private boolean isHttpJsonDataOk(HttpJsonData data) {
		return data != null && data.getCode() == 0 && TextUtils.isNotBlank(data.getData());
	}

	private boolean isHttpJsonDataSuccess(HttpJsonData data) {
		return data != null && data.getCode() == 0;
	}

	/**
	 * Finishes a draft on the server and, on success, stores the returned record id with
	 * cacheDraft before uploading, so if upload1 then fails the next sync sends the draft straight
	 * to upload1. Code 2 deletes the draft without counting a failure; any other non-zero code
	 * leaves it uncounted and in place.
	 */
	protected void complete1(WorkTaskDraft draft) {
		String result = new WorkTaskAPI().finishMyWorkTaskSync(draft);
		logI("===finish json:" + result);
		HttpJsonData data = getT(result, HttpJsonData.class);
		if (isHttpJsonDataOk(data)) {
			WorkTaskRecord record = getT(data.getData(), WorkTaskRecord.class);
			if (record != null) {
				draft.setRecordId(record.getPkRecordId());
				cacheDraft(draft);
				upload1(draft);
			} else {
				fail();
				LogUtils.log("------start----");
				LogUtils.log("complete1-error:error failNum" + failNum);
				LogUtils.log("json:" + result);
				LogUtils.log("draft:" + draft);
				LogUtils.log("WorkTaskRecord is null");
				LogUtils.log("httpJsonData:" + data);

			}
		} else {
			if (data != null) {
				if (data.getCode() == 2) {
					try {
						Db.getDb().delete(draft);
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
			} else {
				fail();
				LogUtils.log("------start----");
				LogUtils.log("complete1-error:error failNum" + failNum);
				LogUtils.log("json:" + result);
				LogUtils.log("draft:" + draft);
				LogUtils.log("httpJsonData:" + data);
			}
		}
	}

	/**
	 * A draft is deleted only when it has no photos or when every step succeeds: photo upload,
	 * optional signature upload, saving the photo info, and saving the signature info. Any failing
	 * step adds to failNum and keeps the draft for a later run.
	 */
	private void upload1(WorkTaskDraft draft) {
		List<CameraFile> files = getTs(draft.getPhotos(), CameraFile.class);
		if (CollectionUtils.isEmpty(files)) {
			try {
				Db.getDb().delete(draft);
			} catch (DbException e) {
				e.printStackTrace();
			}
		} else {
			// Photos are stored under the record id while the signature goes under the task id.
			List<FileInfo> uploadfiles = OSSUtils.uploadFilesSync("yjwy/files/worktask/yjwy_worktask_details_record/" + draft.getRecordId() + "/", files);
			boolean isHasSign = TextUtils.isNotBlank(draft.getSignPic());
			// 准备接收上传完成的签名
			FileInfo sign = null;
			if (isHasSign) {
				sign = OSSUtils.uploadFileSync("yjwy/files/worktask/yjwy_worktask_details/" + draft.getTaskId() + "/", draft.getSignPic());
			}
			// && binds tighter than ||: this fails when a signature exists and its upload
			// returned null, or when fewer or more files came back than were sent, e.g. 3 sent and
			// 2 returned.
			if (isHasSign && sign == null || CollectionUtils.size(uploadfiles) != CollectionUtils.size(files)) {
				fail();
				LogUtils.log("------start----");
				LogUtils.log("upload1-error:error failNum" + failNum);
				LogUtils.log("draft:" + draft);
				LogUtils.log("isHasSign:" + isHasSign);
				LogUtils.log("isHasSign:" + isHasSign);
				LogUtils.log("uploadFilesSync:" + (uploadfiles == null ? "uploadFilesSync is null" : uploadfiles + ""));
				if (isHasSign) {
					LogUtils.log("sign:" + (sign == null ? "uploadFileSync is null" : sign + ""));
				}
			} else {
				// Builds the file-info JSON with each uploaded file tagged by worktaskRecordId.
				String json = ModelUtils.getFileInfoJsonArray(uploadfiles, "worktaskRecordId", draft.getRecordId());
				String result = new WorkTaskAPI().saveUploadInfoSync(json);
				logI("=======upload json1:" + result);
				HttpJsonData uploadModel = getT(result, HttpJsonData.class);
				if (isHttpJsonDataSuccess(uploadModel)) {
					if (isHasSign && sign != null) {
						// The signature is sent as a one-element array tagged with worktaskId.
						JSONObject signJSON = ModelUtils.getFileInfoJsonObject(sign, "worktaskId", draft.getTaskId());
						JSONArray signArray = new JSONArray();
						signArray.add(signJSON);
						logI("=======upload json2:" + signArray.toJSONString());
						String json_sign = new WorkTaskAPI().saveSignFileSync(signArray.toJSONString());
						logI("==========upload json3:" + json_sign);
						HttpJsonData signModel = getT(json_sign, HttpJsonData.class);
						if (isHttpJsonDataSuccess(signModel)) {
							try {
								Db.getDb().delete(draft);
							} catch (DbException e) {
								e.printStackTrace();
							}
						} else {
							fail();
							LogUtils.log("------start----");
							LogUtils.log("upload1-saveUploadInfoSync:error failNum" + failNum);
							LogUtils.log("json:" + json_sign);
							LogUtils.log("draft:" + draft);
							LogUtils.log("=======upload json2:" + signArray.toJSONString());
							LogUtils.log("httpJsonData:" + signModel);

						}
					} else {
						try {
							Db.getDb().delete(draft);
						} catch (DbException e) {
							e.printStackTrace();
						}
					}
				} else {
					fail();
					LogUtils.log("------start----");
					LogUtils.log("upload1-error:error failNum" + failNum);
					LogUtils.log("json:" + result);
					LogUtils.log("draft:" + draft);
					LogUtils.log("httpJsonData:" + uploadModel);

				}

			}
		}

	}

	/**
	 * Called from the worker thread; the count is read in the sync callback.
	 */
	private void fail() {
		failNum++;
	}

	/**
	 * saveOrUpdate writes the draft row back so its new record id survives a failed upload.
	 */
	private void cacheDraft(WorkTaskDraft draft) {
		try {
			Db.getDb().saveOrUpdate(draft);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns every stored draft, or null when the database read throws; callers check for both
	 * null and empty.
	 */
	private List<WorkTaskDraft> getDrafts() {
		try {
			return Db.getDb().findAll(WorkTaskDraft.class);
		} catch (DbException e) {
			return null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The visible fragment gets the key first; if it does not consume it, an open failure
		// dialog is closed before the default handling.
		Fragment f = getFragmentManager().findFragmentByTag(getFragmentTag(lastIndex));
		if (f != null && f instanceof BaseWorkTaskFragment) {
			BaseWorkTaskFragment w = (BaseWorkTaskFragment) f;
			if (w.onKeyDown(keyCode, event)) {
				return true;
			}
		}
		if (failDv != null && failDv.isShow()) {
			failDv.hidden();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Lets fragments switch to the my-task tab with the same styling as a tap.
	 */
	public void toMyTaskPage() {
		clickMyTask(null);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) {
			// Read back in onCreate to force the my-task tab after the activity is recreated.
			outState.putBoolean("isKilled", true);
		}
	}

	/**
	 * Posts loadingShow to the UI thread so it can be called from a worker thread.
	 */
	public void showLoadDilaog(String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingShow();
			}
		});
	}
}
