/*
 * Drives a two-column picker of buildings and their units on top of the Wheel base. The left
 * column lists the names from buildingList. Choosing a building asks PropertyAPI for that
 * building's units, refills unitList in place and rebuilds the right column, or hides that column
 * when no units come back. Twoindex and Threeindex hold the selected positions and are read by
 * getbuildingData and getUnitData. setData swaps in new lists and rebuilds through init, and the
 * optional submit bar hides the picker on either button.
 */
package com.dorrivel.app.ui.view.wheel;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.BuildingBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.ui.view.wheel.base.Wheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;

import java.util.List;

public class BuildingUnitWheel extends Wheel implements View.OnClickListener {

    private Button cancelBt, submitBt;
    private RelativeLayout submitRl;
    //楼号、单元 的位置索引
    private int Twoindex = 0, Threeindex = 0;

    private WheelView yearWv;
    private WheelView monthWv;

    private String[] monthArray;
    private View monthWvView;
    private View yearWvView;
    /**
     * 楼号的数据
     */
    private List<BuildingBean> buildingList;

    /**
     * 单元的数据
     */
    private List<UnitBean> unitList;
    private String pk_crm_build;

    /**
     * buildingList must not be null by the time init runs, because getbuildingArray reads its
     * size. unitList must be a non-null, mutable list, because unit replies are cleared and added
     * into it.
     */
    public BuildingUnitWheel(RelativeLayout rl_date, boolean isShowSubmitBar, List<BuildingBean> buildingList, List<UnitBean> unitList) {
        super(rl_date);
        submitRl = rl_date.findViewById(R.id.submitRl);
        this.buildingList = buildingList;
        this.unitList = unitList;
        this.pk_crm_build =  this.pk_crm_build;
        submitRl.setVisibility(isShowSubmitBar ? View.VISIBLE : View.GONE);
        if (isShowSubmitBar) {
            cancelBt = submitRl.findViewById(R.id.cancelBt);
            cancelBt.setOnClickListener(this);
            submitBt = submitRl.findViewById(R.id.submitBt);
            submitBt.setOnClickListener(this);

        }
        yearWvView = rl_date.findViewById(R.id.yearWv);
        monthWvView = rl_date.findViewById(R.id.monthWv);
    }

    /**
     * Setting a new listener on the submit button removes this class's onClick from it, so submit
     * no longer hides the picker. When the bar is not shown there is no button and the call does
     * nothing.
     */
    public void setOnSubmitListener(View.OnClickListener onClickListener) {
        if (submitBt != null) {
            submitBt.setOnClickListener(onClickListener);
        }
    }

    /**
     * 获取当前 楼号 的数据
     *
     * @return
     */
    public BuildingBean getbuildingData() {
        if (buildingList != null) {
            // There is no bounds check here, unlike getUnitData. It relies on Twoindex staying
            // inside buildingList, and Twoindex is only set from the building wheel, whose items
            // come from this list.
            return buildingList.get(Twoindex);
        } else {
            return null;
        }
    }


    /**
     * 获取当前 楼号下的 单元号的数据
     *
     * @return
     */
    public UnitBean getUnitData() {
        // The size check is needed because unitList is cleared each time a building is picked. It
        // stays empty until the reply arrives, or for good if the building has no units.
        if (unitList != null && Threeindex < unitList.size()) {
            return unitList.get(Threeindex);
        } else {
            return null;
        }
    }


    /**
     * 获取当前 楼号
     *
     * @return
     */
    private String[] getbuildingArray() {
        String[] numArr = new String[this.buildingList.size()];
        for (int i = 0; i < this.buildingList.size(); i++) {
            // Entries line up with buildingList by position, so a wheel index is also the list
            // index that getbuildingData uses.
            numArr[i] = buildingList.get(i).getQq_nameBuild_name();
        }
        return numArr;
    }

    /**
     * 获取当前 楼号下的 单元号
     *
     * @return
     */
    private String[] getDayArray() {
        String[] numArr = new String[this.unitList.size()];
        for (int i = 0; i < this.unitList.size(); i++) {
            numArr[i] = unitList.get(i).getUnit_name();
        }
        return numArr;
    }

    @Override
    protected void init() {
        super.init();
        //初始化楼号
        yearWv = new MyWheelView(yearWvView, false, showItemNum, itemHeight, getbuildingArray(), new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String content) {
                Twoindex = index;
                final int requestIndex = index;
                PropertyAPI propertyAPI = new PropertyAPI();
                // The unit list is refilled in place, so the list handed to the constructor or
                // setData is the one that gets changed. A null or empty reply clears the units
                // and hides the unit wheel; replies for a building no longer selected are ignored.
                propertyAPI.getBuildsUnitsRooms("true", buildingList.get(Twoindex).getZsj_build_code(), "3", new ModelListCallBack<UnitBean>() {
                    @Override
                    public void callBack(int status, String msg, List<UnitBean> list) {
                        if (requestIndex != Twoindex) {
                            return;
                        }
                        unitList.clear();
                        // Reset along with the new unit wheel, which setMouthItem starts at index
                        // 0. getUnitData then points at the first unit until the user scrolls.
                        Threeindex = 0;
                        if (list == null || list.size() == 0) {
                            monthWvView.setVisibility(View.INVISIBLE);
                        } else {
                            monthWvView.setVisibility(View.VISIBLE);
                            unitList.addAll(list);
                            setMouthItem();
                        }
                    }
                });

            }
        });

        //初始化楼号索引
        yearWv.setCurrent(0);

    }

    private void setMouthItem() {
        //初始化单元
        monthArray = getDayArray();
        // Each reply builds a new MyWheelView on monthWvView instead of reusing monthWv.
        monthWv = getMonthWheelView(monthArray);
        monthWv.setCurrent(0);
    }

    /**
     * 获取单元的Wheelview
     */
    private MyWheelView getMonthWheelView(String[] monthArray) {
        return new MyWheelView(monthWvView, false, showItemNum, itemHeight, monthArray, new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String content) {
                Threeindex = index;
            }

        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submit falls through to the cancel branch, so both buttons end by hiding the picker.
            case R.id.submitBt:
                clickSubmit();
                // 提交后同样隐藏滚轮
            case R.id.cancelBt:
                hiddenWheelView();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces both lists and runs init again, which rebuilds the building wheel. Twoindex and
     * Threeindex keep their old values until a wheel reports a change.
     */
    public void setData(List<BuildingBean> buildingList, List<UnitBean> unitList, String pk_crm_build) {
        this.buildingList = buildingList;
        this.unitList = unitList;
        this.pk_crm_build = pk_crm_build;
        init();
    }

    private void clickSubmit() {
    }

}
