/*
 * Lets the user pick a unit and then a room in one building through two linked wheels. init builds
 * the unit wheel from unit names. Each unit change asks PropertyAPI for that unit's rooms, and the
 * reply refills roomList in place and rebuilds the room wheel. The wheels write their positions
 * into Twoindex and Threeindex, which getUnitData, getRoomData and getRoom read. setData swaps in
 * new lists and runs init again, keeping the previous positions only when the building key is
 * unchanged.
 */
package com.dorrivel.app.ui.view.wheel;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.RoomBean;
import com.dorrivel.app.model.UnitBean;
import com.dorrivel.app.ui.view.wheel.base.Wheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;

import java.util.List;

public class UnitRoomWheel extends Wheel implements View.OnClickListener {

    private List<UnitBean> unitList ;
    /**
     * Rooms of the selected unit. The room callback clears and refills this same list object, so
     * the list handed to the constructor or to setData changes along with it.
     */
    private List<RoomBean> roomList;
    /**
     * Index of the selected room, written only by the room wheel's listener.
     */
    private int Threeindex = 0;
    /**
     * Index of the selected unit. It is written before the room request goes out, and the reply is
     * applied only if it still matches the index that request was made for.
     */
    private int Twoindex = 0;
    /**
     * Building key. setData compares against it to decide whether the wheel positions are kept.
     */
    private String pk_crm_build;
    private int lastUnitIndex = 0;//记录上一次的单元选择的item
    private int lastRoomIndex = 0;//记录上一次的房间选择的item
    private WheelView yearWv;
    private WheelView monthWv;
    private String[] monthArray;
    private RelativeLayout submitRl;
    private Button cancelBt;
    private Button submitBt;
    private View OneWvView;
    private View TwoWvView;


    /**
     * The submit bar's buttons are looked up and wired only when isShowSubmitBar is true. With the
     * bar hidden, cancelBt and submitBt stay null.
     */
    public UnitRoomWheel(RelativeLayout wheelRl, boolean isShowSubmitBar, List<UnitBean> unitList,
                         List<RoomBean> roomList, String pk_crm_build) {
        super(wheelRl);
        submitRl = (RelativeLayout) wheelRl.findViewById(R.id.submitRl);
        this.unitList = unitList;
        this.roomList = roomList;
        this.pk_crm_build = pk_crm_build;
        submitRl.setVisibility(isShowSubmitBar ? View.VISIBLE : View.GONE);
        if (isShowSubmitBar) {
            cancelBt = (Button) submitRl.findViewById(R.id.cancelBt);
            cancelBt.setOnClickListener(this);
            submitBt = (Button) submitRl.findViewById(R.id.submitBt);
            submitBt.setOnClickListener(this);
        }

        OneWvView = wheelRl.findViewById(R.id.yearWv);
        TwoWvView = wheelRl.findViewById(R.id.monthWv);
    }

    /**
     * Replaces this class as the submit button's listener, so onClick no longer handles submit.
     * Does nothing when the bar was hidden at construction.
     */
    public void setOnSubmitListener(View.OnClickListener listener){
        if (submitBt != null) {
            submitBt.setOnClickListener(listener);
        }
    }

    /**
     * Returns the selected room's house code. It returns an empty string when the room list is
     * null or empty, or when that room has no code.
     */
    public String getRoom(){
        if(roomList != null && roomList.size() > 0 && roomList.get(Threeindex).getZsj_house_code() != null){

            return  roomList.get(Threeindex).getZsj_house_code();
        }else{
            return  "";
        }
    }

    public UnitBean getUnitData(){
        if(unitList != null && unitList.size() > 0){

            return  unitList.get(Twoindex);
        }else{
            return null;
        }
    }
    public RoomBean getRoomData(){
        if(roomList != null && roomList.size() > 0){

            return  roomList.get(Threeindex);
        }else{
            return null;
        }
    }

    /**
     * Unit wheel labels, one unit name per unit in list order, so wheel index i is unitList index
     * i.
     */
    private String[] getMonthArray() {

        String[] itemList = new String[unitList.size()];
        for (int i = 0; i < unitList.size(); i++) {
            itemList[i] = unitList.get(i).getUnit_name();
        }
        return itemList;
    }

    /**
     * Room wheel labels, one house number per room in roomList order.
     */
    private String[] getDayArray() {
        String[] itemList = new String[roomList.size()];
        for (int i = 0; i < roomList.size(); i++) {
            itemList[i] = roomList.get(i).getZsj_house_no();
        }
        return itemList;
    }


    /**
     * Builds the unit wheel at lastUnitIndex. The room wheel is built only when a room reply with
     * a list arrives, so monthWv stays null until then.
     */
    @Override
    protected void init() {
        super.init();
        yearWv = new MyWheelView(OneWvView, false,
                showItemNum, itemHeight, getMonthArray(), lastUnitIndex,new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String selectedItem) {
                    Twoindex = index;
                // The flag sent with the request is "false" only for a unit whose code equals the
                // building key, and "true" for every other unit.
                String freshRoom = "true";
                    if(pk_crm_build.equals(unitList.get(index).getZsj_unit_code())){
                        freshRoom = "false";
                    }
                    //请求网络，获取房间
                    new PropertyAPI().getBuildsUnitsRooms(freshRoom,
                            unitList.get(index).getZsj_unit_code(), "4", new ModelListCallBack<RoomBean>() {
                                @Override
                                public void callBack(int code, String message, List<RoomBean> modelList) {

                                    // A null result keeps the previous rooms and the previous room
                                    // wheel; a reply for a unit no longer selected is ignored.
                                    if (modelList != null && index == Twoindex) {
                                        roomList.clear();
                                        roomList.addAll(modelList);
                                        setMouthItem();
                                    }
                                }
                            });
            }
        });

        yearWv.setCurrent(lastUnitIndex);
    }

    /**
     * Rebuilds the room wheel from the current roomList and moves it to lastRoomIndex.
     */
    private void setMouthItem(){
        monthArray = getDayArray();
        monthWv = getMonthWheelView(monthArray);
        monthWv.setCurrent(lastRoomIndex);
    }

    private MyWheelView getMonthWheelView(String[] monthArray){
        return new MyWheelView(TwoWvView, false,
                showItemNum, itemHeight, monthArray, new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String selectedItem) {
                Threeindex = index;
            }
        });
    }



    /**
     * Both buttons end by hiding the wheel. The submit case runs clickSubmit and then continues
     * into the cancel case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submitBt:
                clickSubmit();

            case R.id.cancelBt:
                hiddenWheelView();
                break;
            default:
                break;
        }
    }
    private void clickSubmit() {
    }

    /**
     * Replaces the lists and building key, then rebuilds through init. Call it only after init has
     * run, because the same-building path reads yearWv.
     */
    public void setData( List<UnitBean> unitList,
            List<RoomBean> roomList, String pk_crm_build) {
        // The same building keeps both wheels where they are. A different building starts both at
        // the first item. The room position is read only once the room wheel has been built.
        if(this.pk_crm_build.equals(pk_crm_build)){
            this.lastUnitIndex = yearWv.getCurrentIndex();
            if (monthWv != null) {
                this.lastRoomIndex = monthWv.getCurrentIndex();
            }
        }else{
            this.lastUnitIndex = 0;
            this.lastRoomIndex = 0;
        }
        this.unitList = unitList;
        this.roomList = roomList;
        this.pk_crm_build = pk_crm_build;
        init();
    }
    public String getPkBuilding() {
        return this.pk_crm_build;
    }


}
