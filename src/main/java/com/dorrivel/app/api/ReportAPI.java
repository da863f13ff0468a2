/*
 * Fetches the day's counts for inspections, problems, complaints and work orders. Each method
 * posts only the current user's id to its own statistics endpoint and hands the reply to the
 * callback.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.core.api.callback.CoreCallBack;

public class ReportAPI extends BaseAPI {

	/**
	 * 今日巡检数量
	 */
	public void getTaskStatistics(CoreCallBack<String> callBack) {
		setUrl("/inspectTask/taskStatistics");
		addParam("userId", getUid());
		doPost(callBack);
	}

	/**
	 * 今日问题巡检数量
	 */
	public void getProblemStatistics(CoreCallBack<String> callBack) {
		setUrl("/problem/problemStatistics");
		addParam("userId", getUid());
		doPost(callBack);
	}

	/**
	 * 今日投诉
	 */
	public void getComplainStatistics(CoreCallBack<String> callBack) {
		setUrl("/complaintTask/complainStatistics");
		addParam("userId", getUid());
		doPost(callBack);
	}

	/**
	 * 今日工单统计
	 */
	public void getWorktaskStatistics(CoreCallBack<String> callBack) {
		setUrl("/workTask/worktaskStatistics");
		addParam("userId", getUid());
		doPost(callBack);
	}

}
