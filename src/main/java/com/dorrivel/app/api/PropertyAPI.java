/*
 * Builds the property-fee and payment requests: bill and room queries, orders, payment, invoices,
 * receipts and room lookups. Each method calls setUrl first, then either adds form fields with
 * addParam or builds a HashMap, turns it into an org.json JSONObject and sends it as the body with
 * addContent. It finishes with doGet or doPost on the supplied callback. List arguments go through
 * fastjson (JSON.toJSONString, then JSONArray.parseArray) so that they become a JSON array inside
 * the body. Several calls add the current user with getUid.
 */
package com.dorrivel.app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.model.BillIdListBean;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.api.callback.CoreCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
 * 物业费相关
 * */
public class PropertyAPI extends BaseAPI {

	/**
	 * pageNum:1
	 * pageSize:10
	 *
	 * @param callBack
	 */
	public void callBillList(String communityId, CoreCallBack<String> callBack) {
		// Paging is fixed, so the call always asks for page 1 with 10 rows, whatever the caller
		// needs.
		setUrl("/charge/query/callBillList", 1);
		addParam("communityId", communityId);
		addParam("pageNum", 1);
		addParam("pageSize", 10);
		doPost(callBack);
	}

	/**
	 * 预收费项列表
	 */
	public void receivableRoomslList(String ownerInfo, String spaceId, CoreCallBack<String> calllBack) {
		// ownerInfo and spaceId are forwarded as form fields; the callback parameter is spelled
		// calllBack.
		setUrl("/receivable/query/receivableRoomslList", 1);
		addParam("ownerInfo", ownerInfo);
		addParam("spaceId", spaceId);
		doPost(calllBack);
	}

	/**
	 * 获取房屋列表
	 *  @param communityId
	 * @param building
	 * @param unit
	 * @param roomName
	 * @param roomId
	 * @param chargeItemNames
	 * @param chargeItemId
	 * @param likeNameOrPhone
	 * @param targetObjId
	 * @param pageNum
	 * @param pageSize
	 * @param payStatus
	 * @param chargeItemIds
	 * @param projectIds
	 * @param call
	 */
	public void receivableRooms(
			String communityId,
			String building,
			String unit,
			String roomName,
			String roomId,
			List<String> chargeItemNames,
			String chargeItemId,
			String likeNameOrPhone,
			String targetObjId,
			int pageNum,
			int pageSize,
			String payStatus,
			List<String> chargeItemIds,
			String projectIds, String key,
			CoreCallBack<String> call) {
		// All filters go into one JSON body rather than form fields, so nested values such as
		// lists can be sent.
		setUrl("/receivable/query/receivableRooms", 1);
		Map<String, Object> params = new HashMap<>();
		params.put("communityId", communityId);
		params.put("projectIds", projectIds);
		params.put("building", building);
		params.put("unit", unit);
		params.put("roomName", roomName);
		params.put("roomId", roomId);
		// The round trip through fastjson turns the Java List into a JSONArray, so the body holds
		// ["a","b"] rather than a string.
		params.put("chargeItemNames", JSONArray.parseArray(JSON.toJSONString(chargeItemNames)));
		params.put("chargeItemId", chargeItemId);
		params.put("chargeItemIds", JSONArray.parseArray(JSON.toJSONString(chargeItemIds)));
		params.put("likeNameOrPhone", likeNameOrPhone);
		params.put("targetObjId", targetObjId);
		// orderbys is always sent as an empty array; callers cannot choose the sort order.
		params.put("orderbys", new String[0]);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		params.put("payStatus", payStatus);
		params.put("key", key);
		params.put("userId", getUid());
		JSONObject jsonObject = new JSONObject(params);
		addContent(jsonObject.toString());
		doPost(call);
	}

	/**
	 * 获取订单信息
	 *
	 * @param callBack
	 */
	public void receivableBills(String communityId,String roomId, int[] payState, String[] targetObjIds, CoreCallBack<String> callBack) {
		// payState and targetObjIds are put in as Java arrays for org.json to write as JSON
		// arrays; chargeItemIds is always an empty array.
		setUrl("/receivable/query/receivableBills", 1);
		Map<String, Object> params = new HashMap<>();
		params.put("communityId", communityId);
		params.put("roomId", roomId);
		params.put("payState", payState);
		params.put("chargeItemIds", new String[0]);
		params.put("targetObjIds", targetObjIds);
		params.put("userId", getUid());
		JSONObject jsonObject = new JSONObject(params);
		addContent(jsonObject.toString());
		doPost(callBack);
	}

	/**
	 * 历史
	 */
	public void receivableHistory(String houseCode,
								  int pageNum,
								  int pageSize,
								  String projectId,
								  int orderType,
								  CoreCallBack<String> call){
		// This is the same endpoint as PreReceiptAPI.preReceiptHistory, but the fields go in a
		// JSON body and orderType is an int.
		setUrl("/charge/query/advanceCollectionHistory",1);
		Map<String, Object> params = new HashMap<>();
		params.put("house_code",houseCode);
		params.put("orderType",orderType);
		params.put("pageNum",pageNum);
		params.put("pageSize",pageSize);
		params.put("projectId",projectId);
		JSONObject obj = new JSONObject(params);
		addContent(obj.toString());
		doPost(call);
	}
	/*
	* 获取开票记录
	* */
	public void invoiceList(
			String buildId,
			String client,
			String startTime,
			String endTime,
			String houseNo,
			String invoice,
			String invoiceType,
			String orderType,
			int pageNum,
			int pageSize,
			String payType,
			String projectId,
			String unitId,
			String projectIds,
			CoreCallBack<String> calllBack
	) {
		setUrl("/payment/invoiceList", 1);
		Map<String, Object> params = new HashMap<>();
		params.put("buildId", buildId);
		params.put("client", client);
		params.put("startTime", startTime);
		params.put("endTime", endTime);
		params.put("houseNo", houseNo);
		// invoice must not be null, since isEmpty is called on it; an empty string is sent as null
		// rather than "".
		if(invoice.isEmpty()){
			params.put("invoice", null);
		}else {
			params.put("invoice", invoice);
		}

		params.put("invoiceType", invoiceType);
		params.put("orderType", orderType);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		params.put("payType", payType);
		params.put("projectId", projectId);
		// communityId carries the same value as projectId; no separate community argument is sent.
		params.put("communityId", projectId);
		params.put("projectIds", projectIds);
		params.put("unitId", unitId);
		JSONObject jsonObject = new JSONObject(params);
		addContent(jsonObject.toString());
		doPost(calllBack);
	}
	/**
	 * 开票默认抬头
	 */
	public void invoiceHeader(String roomId,String communityId,CoreCallBack<String> call){
		// The default invoice header is looked up by room and community with a GET request.
		setUrl("/payment/invoiceHeader",1);
		addParam("roomId",roomId);
		addParam("communityId",communityId);
		doGet(call);
	}
	/**
	 * 生成订单以及现金缴费
	 * communityId communityId 小区ID
	 advanceMonth int型，如：1
	 buildId 楼栋ID
	 clientId 付款人ID
	 clientName 付款人
	 favourableMoney 优惠金额
	 houseId 房屋ID
	 houseNo 房屋名称 如：A栋-一单元-1-222-1
	 orderAddress 房屋地址(页面展示字段)
	 orderType 业务类型int型，如：9
	 payType 支付类型 int型，如：1
	 paymentAmount 实际金额(去掉优惠剩余金额)
	 phone 付款人手机号
	 projectId communityId 小区ID
	 receivableMoney 实收金额
	 roomId roomId 房屋ID
	 unitId unitId  单元ID
	 userType 1:业主，2：租户
	 billIdList缴费 orderType费用类型(周边或社区商务)，chargeItemName费用/费项，billId费用id
	 */
	public void createOrder(
			String communityId,
			int advanceMonth,
			String buildId,
			String clientId,
			String roomId,
			String clientName,
			String favourableMoney,
			String houseId,
			String houseNo,
			String orderAddress,
			int orderType,
			int payType,
			String paymentAmount,
			String phone,
			String projectId,
			String receivableMoney,
			String unitId,
			int userType,
			List<BillIdListBean> billIdList,
			CoreCallBack<String> callBack
	){
		// The caller supplies the amounts and the payer and room details, while several fields are
		// fixed below.
		setUrl("/payment/createOrder",1);
		Map<String, Object> params = new HashMap<>();
		params.put("advanceMonth", advanceMonth);
		params.put("orderAddress", orderAddress);
		params.put("projectId", projectId);
		params.put("buildId",buildId);
		params.put("unitId",unitId);
		params.put("houseId",houseId);
		params.put("roomId", roomId);
		params.put("houseNo", houseNo);
		params.put("clientId",clientId);
		params.put("clientName",clientName);
		params.put("phone",phone);
		params.put("favourableMoney",favourableMoney);
		params.put("paymentAmount",paymentAmount);
		params.put("receivableMoney", receivableMoney);
		// billIdList is serialized by fastjson from the BillIdListBean objects, so the bean's
		// properties decide the keys of each array element.
		params.put("billIdList",JSONArray.parseArray(JSON.toJSONString(billIdList)));
		params.put("orderType",orderType);
		params.put("payType", payType);
		// posPay is always 1 and sn is always empty; the operator comes from getUserName and
		// appName is a fixed literal.
		params.put("posPay", 1);
		params.put("sn", "");
		params.put("userId", getUid());
		params.put("operatorName", getUserName());
		params.put("appName", "亿管家");
		params.put("userType", userType);
		params.put("communityId", communityId);
		JSONObject jsonObject = new JSONObject(params);
		addContent(jsonObject.toString());
		doPost(callBack);
	}
	/**
	 * 缴费界面
	 * orderNo 订单编号
	 */
	public void orderDetailed(String orderNo,CoreCallBack<String> callBack){
		// The order number is the only field sent, as a form parameter.
		setUrl("/charge/query/orderDetailed", 1);
		addParam("orderNo", orderNo);
		doPost(callBack);
	}
	/**
	 * 开票操作
	 */
	public void invoice(
			String communityId,
			String id,
			String name,
			String phone,
			String email,
			String firm,
			String tfn,
			int sendType,
			int type,
			String extra,
			int orderType,
			CoreCallBack<String> call
	){
		// The client is the logged-in user's name from UserUtils.getMe(), so a user must be signed
		// in or the call fails before sending; extra is not sent.
		setUrl("/payment/invoice",1);
		addParam("id", id);
		addParam("communityId",communityId);
		addParam("client", UserUtils.getMe().getUserName());
		addParam("orderType",orderType);
		addParam("name", name);
		addParam("phone", phone);
		addParam("email", email);
		addParam("firm", firm);
		addParam("tfn",tfn);
		addParam("sendType", sendType);
		addParam("type", type);
		addParam("userId", getUid());
		doPost(call);
	}
	/*
	 * 开具收据
	 */
	public void receipt(
			String communityId,
			String id,
			String name,
			String phone,
			String email,
			String firm,
			String tfn,
			int sendType,
			int type,
			String extra,
			int orderType,
			CoreCallBack<String> call
	){
		// This sends the same fields in the same way as invoice, only to the receipt endpoint.
		setUrl("/payment/receipt",1);
		addParam("id",id);
		addParam("communityId",communityId);
		addParam("client", UserUtils.getMe().getUserName());
		addParam("orderType",orderType);
		addParam("name",name);
		addParam("phone",phone);
		addParam("email",email);
		addParam("firm",firm);
		addParam("tfn",tfn);
		addParam("sendType",sendType);
		addParam("type",type);
		addParam("userId",getUid());
		doPost(call);
	}

	public void updateOrder(
			String orderNo,
			int payType,
			String clientId,
			String clientName,
			String phone,
			CoreCallBack<String> call
	){
		// The second setUrl argument here is 2, where the other methods in this class pass 1 or
		// omit it.
		setUrl("/payment/updateOrder",2);
		addParam("orderNo",orderNo);
		addParam("payType",payType);
		addParam("clientId",clientId);
		addParam("clientName",clientName);
		addParam("phone",phone);
		doPost(call);
	}

	/**
	 * 扫描支付
	 * @param roomId 房屋四级code
	 * @param targetObjId 客户code
	 * @param call
	 */
	public void payOrder(String roomId, String targetObjId, CoreCallBack<String> call){
		// The scan-to-pay request is a GET keyed by room code and customer code only.
		setUrl("/payment/payOrder2", 1);
		addParam("roomId", roomId);
		addParam("targetObjId", targetObjId);
		doGet(call);
	}

	/**
	 * 缴费明细 所需参数：
	  每次单个发
	 */
	public void receivableListByMoney(String appointMoney,String itemCode
			,String roomId,
									  String[] targetObjIds,
									  String communityId,
									  CoreCallBack<String> call){
		// This is sent as a JSON body so that targetObjIds can be a JSON array; each call covers
		// one charge item.
		setUrl("/receivable/query/receivableListByMoney", 1);
		Map<String, Object> params = new HashMap<>();
		params.put("appointMoney", appointMoney); //传递过来的金额
		params.put("itemCode", itemCode); //选中列表的chargeItemId
		params.put("roomId", roomId);
		params.put("targetObjIds", targetObjIds);//客户Id
		params.put("communityId", communityId);//社区4级ID
		JSONObject jsonObject = new JSONObject(params);
		addContent(jsonObject.toString());
		doPost(call);
	}

	/**
	 * 类型
	 */
	public void getRoomsByType(int type, String rId, CoreCallBack<String> call){
		// founder is always 1.
		setUrl("/customerVisit/getRoomsByType");
		addParam("userId", getUid());
		addParam("type", type);
		addParam("founder", 1);
		// For type 1 the current user's id replaces rId; for example, getRoomsByType(1, "x", cb)
		// sends rId = getUid() and ignores "x".
		addParam("rId", type == 1 ? getUid() : rId);
		doGet(call);
	}

	/**
	 * 根据房屋id判断是否有该收费项标准
	 */
	public void checkStandard(String chargeItemId,String projectId,String roomId,CoreCallBack<String> call){
		// Checks whether the room has a standard for the charge item, using a GET with three form
		// fields.
		setUrl("/payment/checkStandard2", 1);
		addParam("chargeItemId", chargeItemId);
		addParam("projectId", projectId);
		addParam("roomId", roomId);
		doGet(call);
	}

	/**
	 * 获取可以缴费的费项
	 * 	msg
	 * res
	 */
	public void getChargeItem(String communityIds, CoreCallBack<String> calllBack){
		// communityIds is passed as one string; how several ids are joined is left to the caller.
		setUrl("/charge/query/receivableItemList", 1);
		addParam("communityIds", communityIds);
		addParam("userId", getUid());
		doPost(calllBack);
	}
	/*
	* 楼栋单元房屋层联
	* */
	public void getBuildsUnitsRooms(String flag, String id, String type, CoreCallBack<String> calllBack){
		// flag, id and type are passed through unchanged as strings to the cascading building,
		// unit and room lookup.
		setUrl("/ygj/getBuildsUnitsRooms", 1);
		addParam("flag", flag);
		addParam("id", id);
		addParam("type", type);
		doGet(calllBack);
	}

	/**
	 * 获取开票详情
	 */
	public void getInvoiceDetail(String id, String communityId,CoreCallBack<String> calllBack){
		// The invoice detail is fetched by invoice id and community with a GET request.
		setUrl("/payment/invoiceDetail", 1);
		addParam("id",id);
		addParam("communityId", communityId);
		doGet(calllBack);
	}

	/*
	* 发票邮箱
	* */
	public void invoiceSend(
			String communityId,
			String id,
			int orderType,
			String email,
			CoreCallBack<String> calllBack){
		// This resends an issued invoice to the given email address; orderType travels with the
		// id.
		setUrl("/payment/invoiceSend", 1);
		addParam("id", id);
		addParam("communityId", communityId);
		addParam("orderType", orderType);
		addParam("email", email);
		doPost(calllBack);
	}

	public void invoiceQrCode(
			String communityId, String id,
			String name,String phone,String email,String firm,String tfn,
			int sendType,int type,String extra,int orderType,
			CoreCallBack<String> calllBack){
		// It has the same fields as invoice except userId, which is not added here.
		setUrl("/payment/invoiceQrCode", 1);
		addParam("id", id);
		addParam("client", UserUtils.getMe().getUserName());
		addParam("orderType", orderType);
		addParam("name", name);
		addParam("phone",phone);
		addParam("email", email);
		addParam("firm", firm);
		addParam("tfn",tfn);
		addParam("sendType", sendType);
		addParam("type",type);
		addParam("communityId", communityId);
		doPost(calllBack);
	}

	/**
	 * 扫描微信二维码后关闭订单
	 */
	public void closeOrder(
			String communityId,
			String preTradeId,
			String appName,
			String houseId,
			CoreCallBack<String> call
	){
		// appName comes from the caller here, whereas createOrder always sends a fixed literal.
		setUrl("/payment/closeOrder",1);
		addParam("appName", appName);
		addParam("preTradeId",preTradeId);
		addParam("communityId", communityId);
		addParam("userId",getUid());
		addParam("houseId",houseId);
		doPost(call);
	}


}
