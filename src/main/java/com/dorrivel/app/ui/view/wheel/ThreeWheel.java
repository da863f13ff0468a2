/*
 * Drives three cascading wheels for a building, its units and their rooms. The first wheel lists
 * buildData names. Selecting one requests that building's units through PropertyAPI and, on a
 * non-empty reply, rebuilds the second wheel, whose selection in turn requests rooms and rebuilds
 * the third. Each wheel's listener records its index in Oneindex, Twoindex or Threeindex, and the
 * getters return the bean at those indices from the current lists. The submit and cancel buttons
 * both hide the wheel.
 */
package com.dorrivel.app.ui.view.wheel;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.RoomBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.ui.view.wheel.base.Wheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;

import java.util.List;

public class ThreeWheel extends Wheel implements View.OnClickListener {

	private WheelView yearWv; // 楼栋选择区域
	private WheelView monthWv; // 单元选择区域
	private WheelView dayWv; // 房间选择区域
	/**
	 * These indices change only in wheel listeners, so until a wheel reports a change the getters
	 * use item 0.
	 */
	private int Threeindex = 0, Twoindex = 0, Oneindex = 0;
	private View OneWvView;
	private View TwoWvView;
	private View ThreeWvView;
	private RelativeLayout submitRl;
	private String monthArray[]; // 单元数组
	private List<BuildingBean> buildData;
	private List<UnitBean> unitData;
	private List<RoomBean> roomData;

	private String pk_project;
	/**
	 * Flag sent as the first argument of the room request, set in the unit callback.
	 */
	private String chechang;

	// 底部栏
	private Button cancelBt; // 取消
	private Button submitBt; // 提交

	public ThreeWheel(RelativeLayout wheelLayout, boolean isShowSubmitBar,
			String pk_project, List<BuildingBean> buildData,
			List<UnitBean> unitData, List<RoomBean> roomData) {
		super(wheelLayout);

		submitRl = (RelativeLayout) wheelLayout.findViewById(R.id.submitRl);
		this.pk_project = pk_project;
		this.buildData = buildData;
		this.unitData = unitData;
		this.roomData = roomData;
		submitRl.setVisibility(isShowSubmitBar ? View.VISIBLE : View.GONE);
		if (isShowSubmitBar) {
			cancelBt = (Button) submitRl.findViewById(R.id.cancelBt);
			cancelBt.setOnClickListener(this);
			submitBt = (Button) submitRl.findViewById(R.id.submitBt);
			submitBt.setOnClickListener(this);
		}
		OneWvView = wheelLayout.findViewById(R.id.OneWv);
		TwoWvView = wheelLayout.findViewById(R.id.TwoWv);
		ThreeWvView = wheelLayout.findViewById(R.id.ThreeWv);
	}

	public void setOnSubmitListener(View.OnClickListener listener) {
		if (submitBt != null)
			submitBt.setOnClickListener(listener);
	}

	public RoomBean getRoomData() {
		if (roomData != null) {
			return roomData.get(Threeindex);
		}
		return null;
	}

	public BuildingBean getBuildData() {
		if (buildData != null) {
			return buildData.get(Oneindex);
		}
		return null;
	}

	public UnitBean getUnitData() {
		if (unitData != null) {
			return unitData.get(Twoindex);
		}
		return null;
	}

	public String[] getProjectArray() {
		// Requires buildData to be non-null. It yields one label per building in list order, so a
		// wheel index equals the list index.
		String strings[] = new String[buildData.size()];
		for (int i = 0; i < buildData.size(); i++) {
			strings[i] = buildData.get(i).getQq_nameBuild_name();
		}
		return strings;
	}

	private String[] getMonthArray() {
		String[] strings = new String[unitData.size()];
		for (int i = 0; i < unitData.size(); i++) {
			strings[i] = unitData.get(i).getUnit_name();
		}
		return strings;
	}

	private String[] getDayArray() {
		String[] strings = new String[roomData.size()];
		for (int i = 0; i < roomData.size(); i++) {
			strings[i] = roomData.get(i).getZsj_house_no();
		}
		return strings;
	}

	protected void init() {
		super.init();
		yearWv = new MyWheelView(OneWvView, false, showItemNum, itemHeight,
				getProjectArray(), new WheelView.OnItemChangeListener() {

					public void onItemChange(final int index, String value) {
						// 楼栋改变时加载其单元

						Oneindex = index;
						PropertyAPI papi = new PropertyAPI();
						papi.getBuildsUnitsRooms("true",
								buildData.get(Oneindex).getZsj_build_code(),
								"3", new ModelListCallBack<UnitBean>() {

									@Override
									public void callBack(int code, String message,
											List<UnitBean> units) {
										// A reply is dropped if the user has since chosen another
										// building or if it has no units, so the unit wheel keeps
										// its last content.
										if (index == Oneindex && units != null
												&& units.size() > 0) {
											if (unitData != null) {
												// Clearing empties the list object held so far; for
												// the first reply, that is the list passed to the
												// constructor.
												unitData.clear();
											}
											unitData = units;
											// Compares the building code with the first unit's
											// unit code, giving "false" when they match and "true"
											// otherwise.
											if (buildData
													.get(Oneindex)
													.getZsj_build_code()
													.equals(unitData.get(0)
															.getZsj_unit_code())) {
												chechang = "false";
											} else {
												chechang = "true";
											}
											setMouthItem();
										}
									}
								});
					}
				});
		yearWv.setCurrent(0);

	}

	private void setMouthItem() {
		monthArray = getMonthArray();
		monthWv = getMonthWheelView(monthArray);
		// Each new unit list starts at its first unit.
		monthWv.setCurrent(0);
	}

	private MyWheelView getMonthWheelView(String[] months) {
		if (months.length <= 0) {
			String[] day = getDayArray();
			getDayWheelView(day);
		}
		return new MyWheelView(TwoWvView, false, showItemNum, itemHeight,
				months, new WheelView.OnItemChangeListener() {

					public void onItemChange(int index, String value) {
						// 单元改变时加载其房间
						Twoindex = index;
						// Rooms are requested with chechang from the last unit reply and the unit
						// code at the selected index. Unlike unit replies, room replies are not
						// checked against a newer selection.
						if (buildData.size() > 0) {
							PropertyAPI papi = new PropertyAPI();
							papi.getBuildsUnitsRooms(chechang,
									unitData.get(index).getZsj_unit_code(), "4",
									new ModelListCallBack<RoomBean>() {

										@Override
										public void callBack(int code,
												String message,
												List<RoomBean> blists) {
											if (blists != null
													&& blists.size() > 0) {
												// As with units, the old room list object is emptied
												// before it is replaced.
												if (roomData != null) {
													roomData.clear();
												}
												roomData = blists;
												String[] day = getDayArray();
												dayWv = getDayWheelView(day);
												dayWv.setCurrent(0);
											}
										}
									});
						}

					}
				});
	}

	private MyWheelView getDayWheelView(String[] days) {
		return new MyWheelView(ThreeWvView, false, showItemNum, itemHeight,
				days, new WheelView.OnItemChangeListener() {
					public void onItemChange(int index, String value) {

						Threeindex = index;

					}
				});
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		switch (vid) {
		// There is no break, so submit runs the empty clickSubmit and falls through; both buttons
		// only hide the wheel.
		case R.id.submitBt:
			clickSubmit();
		case R.id.cancelBt:
			hiddenWheelView();
			break;
		}
	}

	private void clickSubmit() {

	}
}
