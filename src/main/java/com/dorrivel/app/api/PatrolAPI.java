/*
 * Builds patrol requests: task lists and a count, detail lookups, submitting a patrol, and saving
 * upload info, plus an inspection task check and a complaint-authority request. Each method sets
 * its path, adds fields and sends once. The two list calls set an ApiId on the callback before
 * reading lt by that id.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.names.ApiId;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;

/**
 * 巡更
 */

public class PatrolAPI extends BaseAPI {

    /**
     * setId must come before getTime, so that lt is read for PATROL_LIST.
     */
    public void patrolList(CoreCallBack<String> callBack) {
        callBack.setId(ApiId.PATROL_LIST);
        setUrl("/patrol/patrolList");
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /**
     * Looks up one patrol task with a POST rather than a GET.
     */
    public void getPatrol(String patrolTaskId, CoreCallBack<String> callBack) {
        setUrl("/patrol/getPatrol");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("patrolTaskId", patrolTaskId);
        doPost(callBack);
    }
    
    /**
     * Follows the same pattern as patrolList, keyed by GET_MY_PATROL_LIST.
     */
    public void getMyPatrolList(CoreCallBack<String> callBack) {
        callBack.setId(ApiId.GET_MY_PATROL_LIST);
        setUrl("/patrol/getMyPatrolList");
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /**
     * Sends lt as the literal string "0" instead of a stored time, and sets no callback id.
     */
    public void patrolCount(CoreCallBack<String> callBack) {
            setUrl("/patrol/getMyPatrolListCount");
        addParam("lt", "0");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /**
     * taskId goes out as eq_id alongside patrolTaskId, and no userId is sent.
     */
    public void patrolDetailsNew(String taskId, String patrolTaskId, CoreCallBack<String> callBack) {
        setUrl("/patrol/patrolFinishTask");
        addParam("eq_id", taskId);
        addParam("patrolTaskId", patrolTaskId);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    public void patrolDetails(String taskId, CoreCallBack<String> callBack) {
        setUrl("/patrol/patrolDetails");
        addParam("patrolTaskId", taskId);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("userId", getUid());
        doGet(callBack);
    }

    /**
     * Returns the posted reply directly instead of using a callback.
     */
    public String saveUploadInfoSync(String fileInfo){
        setUrl("/patrolFileUpload/saveUploadInfo");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("fileInfo", fileInfo);
        return doPostSync(String.class);
    }

    /**
     * isComplete and details are passed through exactly as given.
     */
    public void submit(String taskId, String details,int isComplete, CoreCallBack<String> callBack){
        setUrl("/patrol/submitMyPatrol");
        addParam("details", details);
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("taskId", taskId);
        addParam("isComplete", isComplete);
        doPost(callBack);
    }

    /**
     * Uses the inspectTask path even though it sits in the patrol class; task_state is sent as
     * given.
     */
    public void taskCheck(String inspectTaskId, int task_state, CoreCallBack<String> callBack) {
        setUrl("/inspectTask/taskCheck");
        addParam("userId", getUid());
        addParam("task_state",task_state);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("inspectTaskId", inspectTaskId);
        doGet(callBack);
    }

    /**
     * Sends only the user id and platform.
     */
    public void addComplainAuthority(CoreCallBack<String> callBack) {
        setUrl("/complaintTask/addComplainAuthority");
        addParam("userId", getUid());

        addParam("mobilePlatform", MobileUtils.getPlatform());
        doGet(callBack);
    }

}
