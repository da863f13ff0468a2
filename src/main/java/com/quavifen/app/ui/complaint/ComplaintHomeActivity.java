/*
 * Hosts the complaint screen: a horizontal strip of five status tabs above a container that holds
 * one fragment per status, plus a right-hand filter drawer. A tab click switches both the visible
 * fragment and the "status" entry of tempSelectMap. The drawer's city and project lists write
 * "company_name" and "project" into the same map. Confirming the drawer sends all three values to
 * ComplaintAPI and hands the returned complaints to the fragment that matches the status. The
 * tab→fragment index and the status→fragment index mappings in clickModule, showFragment and
 * submitFilter must be kept in step by hand.
 */
package com.quavifen.app.ui.complaint;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InspectTaskHomeBean;
import com.dorrivel.app.ui.adapter.InspectTaskHomeAdapter;
import com.dorrivel.app.ui.base.BaseDrawerActivity;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.model.ComplaintCategory;
import com.quavifen.app.model.ComplaintFilterShowCategory;
import com.quavifen.app.model.ComplaintStatusCount;
import com.quavifen.app.model.FilterProject;
import com.quavifen.app.model.FilterStatus;
import com.quavifen.app.model.NewCity;
import com.quavifen.app.ui.complaint.adapter.FilterCityAdapter;
import com.quavifen.app.ui.complaint.adapter.FilterProjectAdapter;
import com.quavifen.app.ui.complaint.adapter.FilterStatusAdapter;
import com.quavifen.app.ui.complaint.fragment.Activity2FragmentInterface;
import com.quavifen.app.ui.complaint.fragment.AlreadyCompleteFragment;
import com.quavifen.app.ui.complaint.fragment.AlreadyVisitFragment;
import com.quavifen.app.ui.complaint.fragment.ComplaintOutTimeFragment;
import com.quavifen.app.ui.complaint.fragment.WaitCompleteFragment;
import com.quavifen.app.ui.complaint.fragment.WaitHandleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ComplaintHomeActivity extends BaseDrawerActivity {
	@ViewInject(R.id.drawerTitleTv)
	private TextView drawerTitleTv;
	@ViewInject(R.id.drawerTitleRightTv)
	private TextView drawerTitleRightTv;
	@ViewInject(R.id.loadingContentTv)
	private TextView loadingContentTv;

	@ViewInject(R.id.status_list)
	private ListView status_list;
	@ViewInject(R.id.project_list)
	private RecyclerView project_list;
	@ViewInject(R.id.city_list)
	private RecyclerView city_list;
	@ViewInject(R.id.completeNumTv)
	private TextView completeNumTv;

	@ViewInject(R.id.waitHandleNumTv)//待处理个数
	private TextView waitHandleNumTv;


	@ViewInject(R.id.waitNumTv)
	private TextView waitNumTv;
	@ViewInject(R.id.selectIv)
	private ImageView selectIv;

	@ViewInject(R.id.filtration)//筛选图标
	private ImageView filtration;

	private List<ComplaintFilterShowCategory> categoryList = new ArrayList<>();
	private String[] namelist;
	private List<NewCity> cityList = new ArrayList<>();
	private List<FilterProject> projectList = new ArrayList<>();

	private List<FilterStatus> filterStatuss = new ArrayList<>();
	private FilterProjectAdapter filterProjectAdapter;
	private FilterStatusAdapter filterStatusAdapter;
	private FilterCityAdapter filterCityAdapter;

	/**
	 * Fragment index shown last; -1 means none yet, so the first clickFrag call always goes
	 * through.
	 */
	private int lastIndex = -1;
	/**
	 * Upper bound for fragment indexes. showFragment scans tags "tag_0" to "tag_9" even though
	 * only 0–4 are ever created.
	 */
	private int maxIndex = 9; //下标最大值

	private List<Complaint> complaints = new ArrayList<>();


	/**
	 * Filter state shared by the tab clicks, the drawer callbacks and submitFilter, under the keys
	 * "company_name", "project" and "status".
	 */
	Map<String, String> tempSelectMap = new HashMap<>();
	private SparseArray<ComplaintFilterShowCategory> selectedCats;
	private SparseArray<ComplaintCategory> clickedCats;
	@ViewInject(R.id.recyclerView)
	private RecyclerView recyclerView;
	private InspectTaskHomeAdapter inspectionDetailsAdapter;
	private ArrayList<InspectTaskHomeBean> inspectTaskHomeBeans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Tab 0 is selected before the tab strip exists, so the first fragment and the "status"
		// value are set even if setTabList never fires a click.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_complaint_home);
		setText(titleTv, "投诉管理");
		clickModule(0);

		viewGone(titleRightTv, titleRightIb);
		setText(drawerTitleRightTv, "确定");
		viewVisible(drawerTitleRightTv);
		setTabList();
	}

	private void setTabList() {
		// Starts with the first bean checked, to match the clickModule(0) already run in onCreate.
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		inspectionDetailsAdapter = new InspectTaskHomeAdapter(this);
		namelist = new String[]{"待处理", "投诉超时", "处理中", "已回访", "已完成"};

		inspectTaskHomeBeans = new ArrayList<>();
		inspectTaskHomeBeans.add(new InspectTaskHomeBean("待处理", true));
		inspectTaskHomeBeans.add(new InspectTaskHomeBean("投诉超时", false));
		inspectTaskHomeBeans.add(new InspectTaskHomeBean("处理中", false));
		inspectTaskHomeBeans.add(new InspectTaskHomeBean("已回访", false));
		inspectTaskHomeBeans.add(new InspectTaskHomeBean("已完成", false));
		inspectionDetailsAdapter.setData(inspectTaskHomeBeans);
		recyclerView.setAdapter(inspectionDetailsAdapter);

		inspectionDetailsAdapter.setItemClickCallBack(new InspectTaskHomeAdapter.ItemClickCallBack() {
			@Override
			public void onItemClick(int position) {
				for (int i = 0; i < inspectTaskHomeBeans.size(); i++) {
					inspectTaskHomeBeans.get(i).setChecked(false);
				}
				inspectTaskHomeBeans.get(position).setChecked(true);
				inspectionDetailsAdapter.setData(inspectTaskHomeBeans);
				clickModule(position);
			}
		});


	}

	/**
	 * Maps a tab position to a fragment index and a status code: 0→(4,"0"), 1→(0,"1"), 2→(1,"2"),
	 * 3→(2,"4"), 4→(3,"5"). Status "3" is never produced. For example, tapping tab 3 shows "tag_2"
	 * and stores "4". The filter icon is visible only on tabs 3 and 4.
	 */
	private void clickModule(int module) {
		switch (module) {
			case 0://待处理


				clickFrag(4);
				filtration.setVisibility(View.GONE);
				tempSelectMap.put("status", "0");

				break;
			case 1://投诉超时

				clickFrag(0);
				filtration.setVisibility(View.GONE);
				tempSelectMap.put("status", "1");
				break;
			case 2://处理中
				clickFrag(1);
				filtration.setVisibility(View.GONE);
				tempSelectMap.put("status", "2");


				break;
			case 3://已回访
				clickFrag(2);
				filtration.setVisibility(View.VISIBLE);

				tempSelectMap.put("status", "4");

				break;
			case 4://已完成
				clickFrag(3);
				filtration.setVisibility(View.VISIBLE);

				tempSelectMap.put("status", "5");


				break;


		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Event(R.id.reset)
	private void clickreset(View view) {
		// Clears the city and project selections and blanks both filter keys. "status" is left
		// alone, so the current tab's status still applies.
		for (NewCity city : cityList) {
			city.setSelect(false);
		}
		projectList.clear();
		loadAdapter();
		tempSelectMap.put("company_name", "");
		tempSelectMap.put("project", "");

	}


	@Event(R.id.filtration)
	private void clickFilterShow(View v) {
		// cityList is emptied on each fragment switch, so the first filter tap after a switch
		// refetches cities; that path opens the drawer only when the request succeeds.
		if (cityList.isEmpty()) {
			getFiltersFromHttp();
		} else {
			loadAdapter();
			drawerLayout.openDrawer(Gravity.RIGHT);
		}
	}

	@Event(R.id.drawerTitleRightTv)
	private void clickFilterOk(View view) {
		// Closes the drawer first, then sends whatever is currently in tempSelectMap.
		drawerLayout.closeDrawer(Gravity.RIGHT);
		submitFilter();
	}

	/*
	 company_name  	公司名称
	 project		项目
	 status		状态
	*/


	private void submitFilter() {

		showLoadDilaog();
		// All three values are read from tempSelectMap at call time. A key that was never put is
		// passed as null.
		new ComplaintAPI().subiteFilter(tempSelectMap.get("company_name"), tempSelectMap.get("project"), tempSelectMap.get("status"), new ModelListCallBack<Complaint>() {
			@Override
			public void callBack(int code, String msg, List<Complaint> models) {
				if (isCodeOk(code)) {
					hideLoadDialogSuceess();

					// The status string is turned back into the fragment index using the reverse
					// of clickModule's mapping. For example, "4" goes to "tag_2", the
					// AlreadyVisitFragment. The cast assumes the fragment with that tag was
					// already added by showFragment.
					int realStatus = Integer.parseInt(tempSelectMap.get("status"));

					filterProjectAdapter.notifyDataSetChanged();
					FragmentManager fragmentManager = getFragmentManager();
					switch (realStatus) {
						case 0://待处理工单
							Fragment fragment0 = fragmentManager.findFragmentByTag(getFragmentTag(4));
							((WaitCompleteFragment) fragment0).setDataList(models);
							break;
						case 1://投诉超时
							Fragment fragment1 = fragmentManager.findFragmentByTag(getFragmentTag(0));
							((ComplaintOutTimeFragment) fragment1).setDataList(models);
							break;
						case 2://处理中
							Fragment fragment2 = fragmentManager.findFragmentByTag(getFragmentTag(1));
							((WaitHandleFragment) fragment2).setDataList(models);
							break;
						case 4://回访
							Fragment fragment4 = fragmentManager.findFragmentByTag(getFragmentTag(2));
							((AlreadyVisitFragment) fragment4).setDataList(models);
							break;
						case 5://已完成
							Fragment fragment5 = fragmentManager.findFragmentByTag(getFragmentTag(3));
							((AlreadyCompleteFragment) fragment5).setDataList(models);
							break;


					}

				} else {
					hideLoadDialogFail();

				}
			}
		});

	}


	/**
	 * Index 9 passes the bound check but matches no case in showFragment, so nothing new is added
	 * for it.
	 */
	private void clickFrag(int position) {
		if (position > maxIndex) {
			return;
		}//容错处理
		// Re-selecting the shown fragment is a no-op unless filteIsOpen is true.
		if (position == lastIndex&&!filteIsOpen) {
			return;
		}
		// Dropping the filter lists forces clickFilterShow to reload cities for the new tab.
		cityList.clear();
		projectList.clear();

		filteIsOpen = false;
		lastIndex = position;

		showFragment(position);
	}

	private void showFragment(int position) {
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment fragment = null;
		// Hides every existing fragment except the target and remembers the target if it already
		// exists. Fragments are therefore created once and then only shown or hidden, and their
		// state survives tab switches.
		for (int i = 0; i <= maxIndex; i++) {
			Fragment frag = fragmentManager.findFragmentByTag(getFragmentTag(i));
			if (frag != null) {
				if (i == position) {
					fragment = frag;
				} else {
					transaction.hide(frag);
				}
			}
		}
		if (fragment != null) {
			transaction.show(fragment);
		} else {
			// Each new fragment gets its own Activity2FragmentInterfaceImp, so it can show and
			// hide this activity's loading dialog.
			switch (position) {
				case 0://投诉超时
					ComplaintOutTimeFragment checkFrag = new ComplaintOutTimeFragment();
					fragment = checkFrag;

					checkFrag.setActivityListening(new Activity2FragmentInterfaceImp());

					break;
				case 1://处理中
					WaitHandleFragment alreadyHandleFragment = new WaitHandleFragment();
					fragment = alreadyHandleFragment;

					alreadyHandleFragment.setActivityListening(new Activity2FragmentInterfaceImp());

					break;
				case 2://已回访

					AlreadyVisitFragment beSendFrag = new AlreadyVisitFragment();
					fragment = beSendFrag;

					beSendFrag.setActivityListening(new Activity2FragmentInterfaceImp());

					break;
				case 3://已完成
					AlreadyCompleteFragment alreadyCompleteFragment = new AlreadyCompleteFragment();
					fragment = alreadyCompleteFragment;

					alreadyCompleteFragment.setActivityListening(new Activity2FragmentInterfaceImp());

					break;
				case 4://待处理
					WaitCompleteFragment waitCompleteFrag = new WaitCompleteFragment();
					fragment = waitCompleteFrag;
					waitCompleteFrag.setActivityListening(new Activity2FragmentInterfaceImp());

					break;
			}
			if (fragment != null) {
				// The fragment is registered under "tag_" + position. submitFilter and
				// onActivityResult find it again by that tag.
				transaction.add(R.id.fragmentContainer, fragment, getFragmentTag(position));
			}
		}
		// Commits even after state has been saved, which avoids an exception; the cost is that
		// this change can be lost if the activity is recreated.
		transaction.commitAllowingStateLoss();
	}

	private String getFragmentTag(int position) {
		return "tag_" + position;
	}


	/**
	 * Public entry point that runs the count request.
	 */
	public void updateCountFromHttp() {
		getCountFromHttp();
	}

	private void getCountFromHttp() {
		new ComplaintAPI().getComplainByCount(new ModelListCallBack<ComplaintStatusCount>() {
			@Override
			public void callBack(int code, String msg, List<ComplaintStatusCount> models) {
				isCodeOk(code);
			}
		});
	}


	private void getFiltersFromHttp() {
		ComplaintAPI api = new ComplaintAPI();
		api.citySelect(new ModelListCallBack<NewCity>() {
			@Override
			public void callBack(int code, String msg, List<NewCity> models) {
				if (isCodeOk(code)) {
					cityList.clear();
					cityList.addAll(transformCityListPutIntoIsSelect(models));
					hiddenOpreate();
					loadAdapter();
					drawerLayout.openDrawer(Gravity.RIGHT);
				}
			}
		});
	}

	/**
	 * Cleared on every fragment switch in clickFrag. While it is true, clicking the current
	 * fragment again still reloads it.
	 */
	boolean filteIsOpen;

	/**
	 * Adapters are created only on the first call. Later calls just refresh them, so the listener
	 * objects built on those later calls are never handed to an adapter.
	 */
	private void loadAdapter() {

		FilterCityAdapter.MyFilterCityInterface myfilterCityInterface = new FilterCityAdapter.MyFilterCityInterface() {
			@Override
			public void requestGetProjectByCity(String city0) {
				ComplaintAPI api = new ComplaintAPI();
				api.projectCategory(city0, new ModelListCallBack<FilterProject>() {
					@Override
					public void callBack(int code, String msg, List<FilterProject> models) {
						if (isCodeOk(code)) {
							// The project response may arrive after the activity is gone; the null
							// check skips the UI update in that case.
							if (getActivity() == null) return;
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									projectList.clear();
									projectList.addAll(transformProjectListPutIntoIsSelect(models));
									filterProjectAdapter.notifyDataSetChanged();
								}
							});
						}
					}
				});

				// company_name is stored right away when a city is picked, before its projects
				// arrive.
				tempSelectMap.put("company_name", city0);
			}

			@Override
			public void cancelRequestGetProjectByCity(String city) {
				// Deselecting a city also clears its projects and both filter keys, because a
				// project only makes sense under a chosen city.
				projectList.clear();
				filterProjectAdapter.notifyDataSetChanged();

				tempSelectMap.put("company_name", "");
				tempSelectMap.put("project", "");
			}
		};


		FilterProjectAdapter.MyFilterProjectInterface myfilterProjectAdapter = new FilterProjectAdapter.MyFilterProjectInterface() {
			@Override
			public void selectedProject(String project) {
				tempSelectMap.put("project", project);
			}

			@Override
			public void cancelProject(String project) {
				tempSelectMap.put("project", "");
			}


		};


		if (filterCityAdapter == null) {
			filterCityAdapter = new FilterCityAdapter(ComplaintHomeActivity.this, cityList, myfilterCityInterface);
			city_list.setLayoutManager(new LinearLayoutManager(this));
			city_list.setAdapter(filterCityAdapter);
		} else {
			filterCityAdapter.notifyDataSetChanged();
		}

		if (filterProjectAdapter == null) {
			filterProjectAdapter = new FilterProjectAdapter(ComplaintHomeActivity.this, projectList, myfilterProjectAdapter);
			project_list.setLayoutManager(new LinearLayoutManager(this));
			project_list.setAdapter(filterProjectAdapter);
		} else {
			filterProjectAdapter.notifyDataSetChanged();
		}

	}


	private void hiddenOpreate() {

	}


	/**
	 * Copies the models into a new list with every item's select flag reset, so no row starts out
	 * selected.
	 */
	private List<NewCity> transformCityListPutIntoIsSelect(List<NewCity> models) {
		List<NewCity> temp = new ArrayList<>();
		for (NewCity city : models) {
			city.setSelect(false);
			temp.add(city);
		}
		return temp;
	}

	private List<FilterProject> transformProjectListPutIntoIsSelect(List<FilterProject> models) {
		List<FilterProject> temp = new ArrayList<>();
		for (FilterProject project : models) {
			project.setSelect(false);
			temp.add(project);
		}
		return temp;
	}

	private List<FilterStatus> transformStatusListPutIntoIsSelect(List<FilterStatus> models) {
		List<FilterStatus> temp = new ArrayList<>();
		for (FilterStatus status : models) {
			status.setSelect(false);
			temp.add(status);
		}
		return temp;
	}


	private class Activity2FragmentInterfaceImp implements Activity2FragmentInterface {

		@Override
		public void showLoading() {
			showLoadDilaog();
		}

		@Override
		public void hideSuccessLoading() {
			hideLoadDialogSuceess();
		}

		@Override
		public void hideFailLoading() {
			hideLoadDialogFail();
		}
	}

	/**
	 * The codes here are the same status codes that clickModule writes into tempSelectMap.
	 */
	private void createFilterStatusBean() {
		filterStatuss.clear();
		List<FilterStatus> filterStatusList = new ArrayList<>();
		filterStatusList.add(new FilterStatus("1", "投诉超时"));
		filterStatusList.add(new FilterStatus("0", "待处理"));
		filterStatusList.add(new FilterStatus("2", "处理中"));
		filterStatusList.add(new FilterStatus("4", "已回访"));
		filterStatusList.add(new FilterStatus("5", "已完成"));
		filterStatuss.addAll(transformStatusListPutIntoIsSelect(filterStatusList));
	}

	public void showLoadDilaog() {
		loadingShow();
		// The label update is posted to the UI thread so this method can be called from a request
		// callback.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setText(loadingContentTv, "加载数据");
			}
		});

	}

	private void hideLoadDialogSuceess() {
		loadingHidden();
		toast("加载成功");

	}

	private void hideLoadDialogFail() {
		loadingHidden();
		toast("加载失败");

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request and result code 38 are forwarded, and always to the "tag_4"
		// WaitCompleteFragment.
		if (requestCode == 38 && resultCode == 38) {
			FragmentManager fragmentManager = getFragmentManager();
			Fragment fragment = fragmentManager.findFragmentByTag(getFragmentTag(4));
			((WaitCompleteFragment) fragment).onActivityResult(requestCode, resultCode, data);

		}
	}
}
