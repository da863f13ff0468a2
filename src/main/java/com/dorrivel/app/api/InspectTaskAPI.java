/*
 * Builds the HTTP requests for inspection tasks and inspection standards: lists, task detail,
 * recording a result, forwarding, ordering rectification, confirming a rectification, and saving
 * upload info. Every method follows one order on its inherited BaseAPI state. It calls setUrl
 * first, then addParam for each field, then exactly one send call: doGet or doPost with a
 * callback, or doGetSync or doPostSync, which hand the reply back as a String. Most requests come
 * as an asynchronous method and a Sync twin that send the same path and fields, so a change to one
 * should be copied to the other. Result endpoints carry a fixed recordInspectResult label chosen
 * by the method, never by the caller.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.names.ApiId;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

/**
 * 巡检任务
 */

public class InspectTaskAPI extends BaseAPI {

    /**
     * The callback's id must be set before ApiTimeUtils.getTime reads it back, because lt is
     * looked up by that id. Swapping these two steps would look up the time under whatever id the
     * callback held before.
     */
    public void getList(CoreCallBack<String> callBack) {
        callBack.setId(ApiId.INSPECT_TASK);
        setUrl("/inspectTask/taskList");
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /**
     * Sends the same path and fields as getList. With no callback to carry an id, the lt lookup
     * uses the fixed key "0", and the response comes back as the return value.
     */
    public String getListSync() {
        setUrl("/inspectTask/taskList");
        addParam("lt", ApiTimeUtils.getTime("0"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        return doGetSync();
    }

    /**
     * Detail requests send neither crop nor lt, unlike the list calls.
     */
    public void getTaskDetail(String inspectTaskId, CoreCallBack<String> callBack) {
        setUrl("/inspectTask/taskDetail");
        addParam("inspectTaskId", inspectTaskId);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("userId", getUid());
        doGet(callBack);
    }

    /**
     * Sends no parameters, only the path.
     */
    public void createTaskData(CoreCallBack<String> callBack) {
        setUrl("/inspectTask/createTaskData");
        doGet(callBack);
    }

    /**
     * Sends a fixed recordInspectResult label together with remarks and coordinates. Both locale
     * fields always go out as empty strings, and isSign is whatever UserUtils.signNum derives from
     * the sign argument.
     */
    public void taskFinish(String inspectTaskId,String msg,double lat,double lng,String sign, CoreCallBack<String> callBack) {
        setUrl("/inspectTask/taskFinish");
        addParam("userId", getUid());
        addParam("inspectTaskId", inspectTaskId);
        addParam("recordInspectResult", "合格");
        addParam("remarks", msg);
        addParam("lng",lng);
        addParam("lat",lat);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("isSign", UserUtils.signNum(sign));
        doPost(callBack);
    }

    /**
     * Forwards the task to followUserId with its own fixed result label. Unlike taskFinish, it
     * sends no coordinates and no isSign.
     */
    public void taskSend(String inspectTaskId, String msg, String followUserId, CoreCallBack<String> callBack) {
        setUrl("/inspectTask/taskRecForward");
        addParam("userId", getUid());
        addParam("inspectTaskId", inspectTaskId);
        addParam("recordInspectResult", "整改转派");
        addParam("remarks", msg);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("followUserId", followUserId);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        doPost(callBack);
    }

    /**
     * Mirrors taskFinish field for field, with taskId filling inspectTaskId.
     */
    public String taskFinishSync(String taskId, String msg,double lat,double lng,String sign){
        setUrl("/inspectTask/taskFinish");
        addParam("userId", getUid());
        addParam("inspectTaskId", taskId);
        addParam("recordInspectResult", "合格");
        addParam("remarks", msg);
        addParam("lng",lng);
        addParam("lat",lat);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("isSign", UserUtils.signNum(sign));
        return doPostSync(String.class);
    }

    /**
     * As in getList, the id must be set before the lt lookup, here under INSPECT_TASK_STANDARD.
     */
    public void standardList(CoreCallBack<String> callBack) {
        callBack.setId(ApiId.INSPECT_TASK_STANDARD);
        setUrl("/inspectStandard/standardList");
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /**
     * The lt lookup uses the fixed key "1", a different key from the "0" used by getListSync.
     */
    public String standardListSync() {
        setUrl("/inspectStandard/standardList");
        addParam("lt", ApiTimeUtils.getTime("1"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        return doGetSync();
    }

    /**
     * Posts fileInfo as given, together with the caller's platform, crop and user id, and returns
     * the reply instead of calling back.
     */
    public String saveUploadInfoSync(String fileInfo) {
        setUrl("/inspectFileUpload/saveUploadInfo");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("userId", getUid());
        addParam("fileInfo", fileInfo);
        return doPostSync(String.class);
    }

    /**
     * This request spells the locale key inspectLocaleName, with capitals, while the finish and
     * confirm requests use inspectlocalename. Each spelling goes out exactly as written.
     */
    public void taskRectification(String taskId, String msg, String proId, String followUserId, int deductionScore,long rectifyDeadline,double lat,double lng,String sign, CoreCallBack<String> callBack) {
        setUrl("/inspectTask/taskRectification");
        addParam("userId", getUid());
        addParam("inspectTaskId", taskId);
        addParam("recordInspectResult", "整改");
        addParam("remarks", msg);
        addParam("lng",lng);
        addParam("lat",lat);
        addParam("inspectLocaleName", "");
        addParam("inspectLocaleId", "");
        addParam("proId", proId);
        addParam("followUserId", followUserId);
        addParam("deductionScore", deductionScore);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        // The long deadline is turned into a string by Dater.format with a yyyy-MM-dd pattern, so
        // only year, month and day reach the server.
        addParam("taskRectifyDeadlineTime", Dater.format("yyyy-MM-dd",rectifyDeadline));
        addParam("isSign", UserUtils.signNum(sign));
        doPost(callBack);
    }

    /**
     * Twin of taskRectification that returns the posted reply instead of calling back.
     */
    public String taskRectificationSync(String taskId, String msg, String proId, String followUserId, int deductionScore,long rectifyDeadline,double lat,double lng,String sign) {
        setUrl("/inspectTask/taskRectification");
        addParam("userId", getUid());
        addParam("inspectTaskId", taskId);
        addParam("recordInspectResult", "整改");
        addParam("remarks", msg);
        addParam("lng",lng);
        addParam("lat",lat);
        addParam("inspectLocaleName", "");
        addParam("inspectLocaleId", "");
        addParam("proId", proId);
        addParam("followUserId", followUserId);
        addParam("deductionScore", deductionScore);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("taskRectifyDeadlineTime", Dater.format("yyyy-MM-dd",rectifyDeadline));
        addParam("isSign", UserUtils.signNum(sign));
        return doPostSync(String.class);
    }

    /**
     * Closes a rectification with the same label as taskFinish, but sends no coordinates and no
     * isSign.
     */
    public void taskRecFinish(String taskId, String msg, CoreCallBack<String> callBack) {
        setUrl("/inspectTask/taskRecFinish");
        addParam("userId", getUid());
        addParam("inspectTaskId", taskId);
        addParam("recordInspectResult", "合格");
        addParam("remarks", msg);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        doPost(callBack);
    }

    public String taskRecFinishSync(String taskId, String msg) {
        setUrl("/inspectTask/taskRecFinish");
        addParam("userId", getUid());
        addParam("inspectTaskId", taskId);
        addParam("recordInspectResult", "合格");
        addParam("remarks", msg);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        return doPostSync(String.class);
    }

    /**
     * Confirms a rectification with the same label as taskFinish and, unlike taskRecFinish,
     * includes coordinates.
     */
    public void taskRecConfirm(String taskId, String msg, double lat, double lng, CoreCallBack<String> callBack) {
        setUrl("/inspectTask/taskRecConfirm");
        addParam("userId", getUid());
        addParam("inspectTaskId", taskId);
        addParam("recordInspectResult", "合格");
        addParam("remarks", msg);
        addParam("lng", lng);
        addParam("lat", lat);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        doPost(callBack);
    }

    /**
     * Sends a different result label from taskRecConfirm. It takes the deadline already as a
     * String and passes it unchanged, whereas the rectification methods format a long themselves.
     */
    public void taskRecConfirmUnqualied(String taskId, String msg, String deadLine,
                                        CoreCallBack<String> callBack) {
        setUrl("/inspectTask/taskRecConfirmUnqualified");
        addParam("userId", getUid());
        addParam("inspectTaskId", taskId);
        addParam("recordInspectResult", "不合格");
        addParam("remarks", msg);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("taskRectifyDeadlineTime", deadLine);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        doPost(callBack);
    }

    /**
     * Sends the same fields as taskRecConfirm; only the order of the addParam calls differs.
     */
    public String taskRecConfirmSync(String taskId, String msg, double lat, double lng) {
        setUrl("/inspectTask/taskRecConfirm");
        addParam("userId", getUid());
        addParam("inspectTaskId", taskId);
        addParam("recordInspectResult", "合格");
        addParam("remarks", msg);
        addParam("inspectlocalename", "");
        addParam("lng", lng);
        addParam("lat", lat);
        addParam("inspectLocaleId", "");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        return doPostSync(String.class);
    }

    /**
     * A standard completion identifies its item by inspstandardId plus projectId and adds crop.
     * Here isSign is derived from proId by UserUtils.signNum.
     */
    public void standardFinish(String standardId, String proId, String msg, double lat, double lng, CoreCallBack<String> callBack) {
        setUrl("/inspectStandard/standardFinish");
        addParam("userId", getUid());
        addParam("inspstandardId", standardId);
        addParam("projectId", proId);
        addParam("recordInspectResult", "合格");
        addParam("remarks", msg);
        addParam("lng",lng);
        addParam("lat",lat);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("isSign", UserUtils.signNum(proId));
        doPost(callBack);
    }

    /**
     * Twin of standardFinish that returns the reply.
     */
    public String standardFinishSync(String standardId, String proId, String msg, double lat, double lng) {
        setUrl("/inspectStandard/standardFinish");
        addParam("userId", getUid());
        addParam("inspstandardId", standardId);
        addParam("projectId", proId);
        addParam("recordInspectResult", "合格");
        addParam("remarks", msg);
        addParam("lng",lng);
        addParam("lat",lat);
        addParam("inspectlocalename", "");
        addParam("inspectLocaleId", "");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("isSign", UserUtils.signNum(proId));
        return doPostSync(String.class);
    }

    /**
     * projectId goes out as projectId and pkId goes out as proId. Callers must not swap the two.
     */
    public void standardRectification(String stdId, String projectId, String msg, String pkId, String userId, int code,long deadLine,double lat,double lng,CoreCallBack<String> back) {
        // Remarks pass through TextUtils.isEmpty, so any value it reports as empty is sent as an
        // empty string. The deadline is formatted as in taskRectification, and code is sent as
        // deductionScore.
        setUrl("/inspectStandard/standardRectification");
        addParam("userId", getUid());
        addParam("inspstandardId", stdId);
        addParam("projectId", projectId);
        addParam("recordInspectResult", "整改");
        addParam("remarks", TextUtils.isEmpty(msg) ? "" : msg);
        addParam("lng",lng);
        addParam("lat",lat);
        addParam("inspectLocaleName", "");
        addParam("inspectLocaleId", "");
        addParam("proId", pkId);
        addParam("followUserId", userId);
        addParam("deductionScore", code);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("isSign", UserUtils.signNum(projectId));
        addParam("taskRectifyDeadlineTime",Dater.format("yyyy-MM-dd",deadLine));
        doPost(back);
    }

    /**
     * Twin of standardRectification, with the same mapping of projectId to projectId and pkId to
     * proId.
     */
    public String standardRectificationSync(String stdId, String projectId, String msg, String pkId, String userId, int code,long deadLine,double lat,double lng) {
        setUrl("/inspectStandard/standardRectification");
        addParam("userId", getUid());
        addParam("inspstandardId", stdId);
        addParam("projectId", projectId);
        addParam("recordInspectResult", "整改");
        addParam("remarks", TextUtils.isEmpty(msg) ? "" : msg);
        addParam("lng",lng);
        addParam("lat",lat);
        addParam("inspectLocaleName", "");
        addParam("inspectLocaleId", "");
        addParam("proId", pkId);
        addParam("followUserId", userId);
        addParam("deductionScore", code);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("isSign", UserUtils.signNum(projectId));
        addParam("taskRectifyDeadlineTime",Dater.format("yyyy-MM-dd",deadLine));
        return doPostSync(String.class);
    }

}
