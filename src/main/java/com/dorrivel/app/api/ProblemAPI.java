/*
 * Wraps the problem endpoints: listing, claiming from the pool, ignoring, returning, finishing,
 * photo info, approval membership, categories, handlers and new submissions. Each method sets the
 * endpoint with setUrl, then adds parameters with addParam, then sends with doGet, doPost or a
 * sync variant, in that order. Most requests carry the current user's id from getUid and the
 * platform from MobileUtils. The sync variants return the response as a String instead of going
 * through a CoreCallBack.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.FollowUserBean;
import com.dorrivel.app.model.ProblemTypeBean;
import com.dorrivel.app.names.ApiId;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;

public class ProblemAPI extends BaseAPI {

	/**
	 * 获取问题列表，问题池列表，我的问题列表
	 */
	public void problemList(CoreCallBack<String> callBack) {
		// The id must be set before the lt parameter is built, because ApiTimeUtils.getTime reads
		// it back through callBack.getId().
		callBack.setId(Integer.valueOf(ApiId.PROBLEM_LIST));
		setUrl("/problem/problemList");

		addParam("userId", getUid());
		// lt is a time value looked up per request id, unlike problemListSync, which always sends
		// 0.
		addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("crop", getCrop());
		doGet(callBack);
	}


	/**
	 * 问题池抢单
	 * @param callBack
	 */
	public void getPoolPrcessList(String pk_details_id,CoreCallBack<String> callBack) {
		// The item is claimed by the pool item's pk_details_id for the current user; getPoolIgnore
		// and problemReturn send the same key.
		setUrl("/problem/problemHandle");

		addParam("userId", getUid());
		addParam("pk_details_id", pk_details_id);
		addParam("mobilePlatform", MobileUtils.getPlatform());
		doPost(callBack);
	}

	/**
	 * 问题池忽略
	 * @param callBack
	 */
	public void getPoolIgnore(String pkDetailsId,CoreCallBack<String> callBack) {

		setUrl("/problem/problemIgnore");
		addParam("userId", getUid());
		addParam("pk_details_id", pkDetailsId);
		addParam("mobilePlatform", MobileUtils.getPlatform());
		doPost(callBack);
	}

	/**
	 * 获取问题列表
	 */
	public String problemListSync(){
		// This is the same endpoint and parameters as problemList, but the response is returned
		// directly from doGetSync, with no callback id or time lookup.
		setUrl("/problem/problemList");
		addParam("userId", getUid());
		addParam("lt", 0); //0 代表拉去当前用户所有状态信息
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("crop", getCrop());
		return  doGetSync();
	}

	/**
	 * 获取问题巡检详情
	 * @param problemDetailsId
	 */
	public void problemDetail(String problemDetailsId, CoreCallBack<String> callBack) {
		// Detail lookup and isMemberApprove use GET; the other state-changing calls here use POST.
		setUrl("/problem/problemDetail");
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("problemDetailsId", problemDetailsId);
		addParam("userId", getUid());
		doGet(callBack);
	}

	/**
	 * 完成此次巡检，提交审批
	 * proDetailsId 问题详情ID
	 */
	public void problemFinish(String proDetailsId,String detailsContent,String isApproveSuccess,CoreCallBack<String> callBack) {

		// isApproveSuccess is passed through as a String; problemFinishSync posts to the same
		// endpoint without it.
		setUrl("/problem/problemFinish");
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("userId", getUid());
		addParam("proDetailsId", proDetailsId);
		addParam("isApproveSuccess", isApproveSuccess);
		addParam("detailsContent",detailsContent);
		doPost(callBack);
	}

	/**
	 * 问题退单接口
	 * @param pkDetailsId
	 * @param callBack
	 */
	public void problemReturn(String pkDetailsId,CoreCallBack<String> callBack) {
		setUrl("/problem/problemReturn");
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("userId", getUid());
		addParam("pk_details_id", pkDetailsId);
		doPost(callBack);
	}

	/**
	 * 完成问题
	 * proDetailsId 结束问题详情ID detailsContent 返回内容
	 */
	public String problemFinishSync(String proDetailsId,String detailsContent) {

		setUrl("/problem/problemFinish");
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("userId", getUid());
		addParam("proDetailsId", proDetailsId);
		addParam("detailsContent",detailsContent);
		// doPostSync(String.class) returns the response body as a String to the caller.
		return doPostSync(String.class);
	}
	/**
	 * 保存图片路径服务器
	 *
	 * expressway
	 * pk_house
	 * uuid 图片上传服务器唯一标识
	 * img img/image-1505716471070.jpg
	 * pk_project
	 * location 图片上传服务器路径标识
	 * pk_xj_task
	 * file
	 */
	public void saveUploadInfo(String projectDefinitions,CoreCallBack<String> callBack) {
		// The caller's projectDefinitions string is sent unchanged as fileInfo, along with user,
		// platform and crop; saveUploadInfoSync sends the same fields.
		setUrl("/problemFileUpload/saveUploadInfo");
		addParam("userId", getUid());
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("crop", getCrop());
		addParam("fileInfo", projectDefinitions);
		doPost(callBack);
	}


	public String saveUploadInfoSync(String projectDefinitions){
		setUrl("/problemFileUpload/saveUploadInfo");
		addParam("userId", getUid());
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("crop", getCrop());
		addParam("fileInfo",projectDefinitions);
		return doPostSync(String.class);
	}

	/**
	 * 是否为审批成员
	 * */
	public void isMemberApprove(String problemDetailsId, CoreCallBack<String> callBack){
		setUrl("/problem/isMemberApprove");
		addParam("mobilePlatform",MobileUtils.getPlatform());
		addParam("userId", getUid());
		addParam("problemDetailsId", problemDetailsId);
		doGet(callBack);
	}


	/**
	 * 提交问题新增问题所需的问题分类
	 */

	public void queryProblemClass(String projectId,ModelListCallBack<ProblemTypeBean> callBack){
		// The typed ModelListCallBack receives the categories as ProblemTypeBean items; no user id
		// is sent, only the project.
		setUrl("/problem/queryProblemClass");
		addParam("projectId",projectId);
		addParam("mobilePlatform",MobileUtils.getPlatform());
		doPost(callBack);

	}


	/**
	 * 提交问题选择问题跟进人
	 */

	public void queryHandlers(String projectId, ModelListCallBack<FollowUserBean> callBack){
		// This has the same shape as queryProblemClass, but the list is delivered as
		// FollowUserBean items.
		setUrl("/problem/queryHandlers");
		addParam("projectId",projectId);
		addParam("mobilePlatform",MobileUtils.getPlatform());
		doPost(callBack);
	}

	/**
	 * 提交新增问题
	 */

	public void saveDetail(String fkProjectId,String fkClassId,String detailsContent,String fkDutyUserId,
						   String detailedAddress,String customerName,String customerNumber,String problemPic,String housercode,String houserfullname,
						   CoreCallBack<String> callBack){
		// Form keys are snake_case, for example fk_project_id and houser_full_name, unlike the
		// camelCase keys used elsewhere in this class.
		setUrl("/problem/saveDetail");
		addParam("userId",getUid());
		addParam("fk_project_id",fkProjectId);
		addParam("fk_class_id",fkClassId);
		addParam("details_content",detailsContent);
		addParam("fk_duty_user_id",fkDutyUserId);
		addParam("detailed_address",detailedAddress);
		addParam("customer_name",customerName);
		addParam("customer_number",customerNumber);

		addParam("mobilePlatform",MobileUtils.getPlatform());
		addParam("problem_pic",problemPic);
		addParam("houser_code",housercode);
		addParam("houser_full_name",houserfullname);

		doPost(callBack);
	}





}
