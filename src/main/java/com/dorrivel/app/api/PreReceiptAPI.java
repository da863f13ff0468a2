package com.dorrivel.app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.core.api.callback.CoreCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every method sets the URL first, then adds fields, then fires the request; the fields are sent
 * under the exact key names written here.
 */
public class PreReceiptAPI extends BaseAPI {

	/**
	 * 预收款 列表接口
	 * @param building
	 * @param communityId
	 * @param ownerInfo
	 * @param pageNum
	 * @param pageSize
	 * @param room
	 * @param unit
	 * @param projectIds
	 * @param chargeItemNames
	 * @param callBack
	 */
	public void preReceiptList( String building,String communityId,String ownerInfo,int pageNum,int pageSize,String room,String unit,String projectIds,List<String> chargeItemNames ,CoreCallBack<String> callBack) {
		setUrl("/charge/query/canAdvanceRooms",1);
		Map<String, Object> params = new HashMap<>();
		params.put("building",building);
		// Round-tripping through fastjson turns the list into a JSON array before it is placed in
		// the org.json object below.
		params.put("chargeItemNames", JSONArray.parseArray(JSON.toJSONString(chargeItemNames)));
		params.put("communityId",communityId);
		params.put("ownerInfo",ownerInfo);
		params.put("pageNum",pageNum);
		params.put("pageSize",pageSize);
		params.put("projectIds",projectIds);
		params.put("room",room);
		params.put("unit",unit);

		// This endpoint takes one JSON body passed to addContent, while the other methods in this
		// class add fields one by one with addParam.
		JSONObject jsonObject = new JSONObject(params);
		addContent(jsonObject.toString());

		doPost(callBack);
	}


	/**
	 * 获取 预收款记录
	 * @param houseCode
	 * @param orderType
	 * @param pageNum
	 * @param pageSize
	 * @param projectId
	 * @param callBack
	 */
	public void preReceiptHistory(String houseCode,String orderType,int pageNum,int pageSize,String projectId,CoreCallBack<String> callBack) {
		setUrl("/charge/query/advanceCollectionHistory",1);
		// The key is snake_case ("house_code") while the others are camelCase; keep it as written.
		addParam("house_code",houseCode);
		addParam("orderType",orderType);
		addParam("pageNum",pageNum);
		addParam("pageSize",pageSize);
		addParam("projectId",projectId);
		doPost(callBack);
	}


	/**
	 * 获取 月账单列表
	 * @param creatMonth
	 * @param itemId
	 * @param roomId
	 * @param communityId
	 * @param callBack
	 */
	public void preReceiptMonth(int creatMonth,String itemId,String roomId,String communityId,CoreCallBack<String> callBack) {
		setUrl("/charge/query/advanceBillsList",1);
		addParam("creatMonth",creatMonth);
		addParam("itemId",itemId); //预收费项id
		addParam("roomId",roomId); //房屋id
		addParam("communityId",communityId); //小区id
		// userId always comes from the logged-in user, never from the caller.
		addParam("userId",getUid());

		doPost(callBack);
	}



	/**
	 * 预收项目列表
	 * @param ownerInfo	付款方code
	 * @param spaceId	车位编号
	 * @param callBack
	 */
	public void preReceiptItemList(String ownerInfo, String spaceId,CoreCallBack<String> callBack) {
		// Same endpoint and fields as RemindersAPI.remindersFees.
		setUrl("/charge/query/advanceItemList",1);
		addParam("ownerInfo",ownerInfo);
		addParam("spaceId",spaceId); //车位编号(非必填)
		doPost(callBack);
	}


}
