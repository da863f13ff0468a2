/*
 * Builds the fee-reminder requests: the list of bills to chase, reminder history, sending a notice
 * and the list of chargeable items. The list and send calls build a HashMap and serialize it with
 * fastjson into a JSON body via addContent. The other two calls use addParam form fields. Each
 * method calls setUrl first and finishes with doPost.
 */
package com.dorrivel.app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.core.api.callback.CoreCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemindersAPI extends BaseAPI {

	/**
	 * 催缴列表
	 * @param build
	 * @param chargeItemIds
	 * @param communityId
	 * @param likeNameOrPhone
	 * @param pageNum
	 * @param pageSize
	 * @param projectIds
	 * @param roomName
	 * @param unit
	 * @param callBack
	 */
	public void remindersList(
			String build,
			List<String> chargeItemIds,
			String communityId,
			String likeNameOrPhone,
			int pageNum,
			int pageSize,
			String projectIds,
			String roomName,
			String unit,
			CoreCallBack<String> callBack) {
		// This is the same endpoint as PropertyAPI.callBillList, but here it takes a JSON body
		// with filters and caller-chosen paging instead of fixed page 1 of 10.
		setUrl("/charge/query/callBillList", 1);
		HashMap<String, Object> params = new HashMap<>();
		// The building is sent under the key build_, not build.
		params.put("build_", build);
		params.put("chargeItemIds", JSONArray.parseArray(JSON.toJSONString(chargeItemIds)));
		params.put("communityId", communityId);
		params.put("likeNameOrPhone", likeNameOrPhone);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		params.put("projectIds", projectIds);
		params.put("roomName", roomName);
		params.put("unit", unit);
		params.put("userId", getUid());

		// This JSONObject is fastjson's, not org.json's as in the other API classes, so fastjson's
		// rules decide the JSON text.
		JSONObject jsonObject = new JSONObject(params);
		addContent(jsonObject.toString());
		doPost(callBack);
	}

	/**
	 * 催缴记录
	 */
	public void remindersHistory(String communityId, CoreCallBack<String> callBack) {
		setUrl("/charge/query/paymentHistory", 1);
		addParam("communityId", communityId);
		doPost(callBack);
	}

	/**
	 * 发送通知
	 * [{"amount":1000,"house_name":"A栋-二单元-1-102-3","phone":"13000000000","pk_house":"91259bcd1ec2455689494c71714df212",
	 * "pk_project":"4e4d12cb5bc94716a8afd30a83c16879","project_name":"项目昵称","userName":"张三","userId":"123456789"}]
	 * */
	public void remindersSend(Number amount, String houseName, String phone, String pkHouse, String pkProject, String projectName,
			String userName, CoreCallBack<String> calllBack){
		setUrl("/charge/sendMessage", 1);
		Map<String, Object> params = new HashMap<>();
		params.put("amount", amount);
		params.put("house_name", houseName);
		params.put("phone", phone);
		params.put("pk_house", pkHouse);
		params.put("pk_project", pkProject);
		params.put("project_name", projectName);
		params.put("userName", userName);
		params.put("userId",getUid());
		// The server expects an array, so the single record is wrapped in a one-element list; the
		// body looks like [{"amount":1000,...}].
		List<Map<String,Object>> mapList = new ArrayList<>();
		mapList.add(params);
		addContent(JSONObject.toJSONString(mapList));
		doPost(calllBack);
	}

	/**
	 * 预收项目列表
	 * @param ownerInfo	付款方code
	 * @param spaceId	车位编号
	 * @param callBack
	 */
	public void remindersFees(String ownerInfo, String spaceId,CoreCallBack<String> callBack) {
		// This is the same endpoint and fields as PreReceiptAPI.preReceiptItemList.
		setUrl("/charge/query/advanceItemList",1);
		addParam("ownerInfo",ownerInfo);
		addParam("spaceId",spaceId); //车位编号(非必填)
		doPost(callBack);
	}


}
