/*
 * Builds the work-order requests: listing pools and pending tasks, taking, starting, cancelling,
 * rejecting, reassigning, finishing and creating an order, and saving attachment info. Callback
 * methods set a path, add parameters and end with doGet or doPost. The four Sync methods do the
 * same but return the result of doGetSync or doPostSync. Several list calls send an lt value from
 * ApiTimeUtils.getTime, and three of them first stamp the callback with an ApiId so that the
 * lookup uses that id. Most calls add mobilePlatform from MobileUtils and the user id from getUid.
 */
package com.dorrivel.app.api;

import com.collapse.CrashCollection;
import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.model.WorkTaskDraft;
import com.dorrivel.app.names.ApiId;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.TextUtils;

/**
 * 类描述	工单接口
 */
public class WorkTaskAPI extends BaseAPI {
    /*===工作池展示接口=====*/
    public void workTaskPool(final CoreCallBack<String> callBack) {
        setUrl("/workTask/workTaskPool");
        // The pool list sends a fixed lt of "0" rather than a value from ApiTimeUtils, unlike the
        // other list calls below.
        addParam("lt", "0");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /*===主任务接口=====*/
    public void MainTask(String ids, int presentNum, String projectId, final CoreCallBack<String> callBack) {
        setUrl("/inspectTask/allPendingList");
        // MainTask does not set the callback id itself, so the lt lookup uses whatever id the
        // caller put on the callback beforehand.
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        // An ids value of "0" is replaced by the fixed string "1234"; any other value, including
        // an empty string, is sent unchanged. A null ids throws NullPointerException here, and no
        // request is sent.
        if (ids.equals("0")) {
            addParam("ids", "1234");
        } else {
            addParam("ids", ids);
        }
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        // pageNum is the caller's presentNum, while the page size is fixed at 20.
        addParam("pageNum", presentNum);
        addParam("pageSize", 20);
        addParam("crop", getCrop());
        addParam("projectId", projectId);
        doGet(callBack);

    }

    /*===工作池接单接口=====*/
    public void getWorkTask(String worktaskDetailId, final CoreCallBack<String> callBack) {
        setUrl("/workTask/getWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("worktaskDetailsId", worktaskDetailId);
        doPost(callBack);
    }

    /*===我的工作池=====*/
    public void myWorkTaskPool(final CoreCallBack<String> callBack) {
        // setId must run before the getTime lookup below, which reads the id back from the
        // callback; moved after it, the lookup would use whatever id the callback held before.
        callBack.setId(ApiId.MY_WORK_TASK);
        setUrl("/workTask/myWorkTaskList");
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    public String myWorkTaskPoolSync() {
        setUrl("/workTask/myWorkTaskList");
        // With no callback to carry an id, the lookup key is the fixed string "9".
        addParam("lt", ApiTimeUtils.getTime("9"));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        // Returns the result of doGetSync directly instead of delivering it to a callback.
        return doGetSync();
    }

    /*===做工单=====*/
    public void acceptMyWorkTask(String taskId, String remark, final CoreCallBack<String> callBack) {
        setUrl("/workTask/acceptMyWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("worktaskDetailsId", taskId);
        addParam("operationRemarks", remark);
        doPost(callBack);
    }

    /*===取消工单=====*/

    public void cancelMyWorkTask(String taskId, String remark, final CoreCallBack<String> callBack) {

        setUrl("/workTask/cancelMyWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("worktaskDetailsId", taskId);
        addParam("operationRemarks", remark);
        doPost(callBack);

    }

    /*===拒接工单=====*/

    public void rejectMyWorkTask(String taskId, String remark, String json, final CoreCallBack<String> callBack) {
        setUrl("/workTask/rejectMyWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("worktaskDetailsId", taskId);
        addParam("operationRemarks", remark);
        // The argument named json is sent under the key dictId.
        addParam("dictId", json);
        doPost(callBack);

    }

    /*===转派工单=====*/
    public void distributeMyWorkTask(String taskId, String userId, String remark, final CoreCallBack<String> callBack) {
        setUrl("/workTask/distributeMyWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("worktaskDetailsId", taskId);
        // The userId argument is the new assignee and goes out as dutyUserId; the userId key still
        // carries getUid().
        addParam("dutyUserId", userId);
        addParam("operationRemarks", remark);
        doPost(callBack);
    }

    /**
     * 上传图片视频完成工单所传
     *
     * @param fileInfo 需要上传的附件地址以#分割：多个附件与备注以;分割
     * @param callBack
     */
    public void saveUploadInfo(String fileInfo, final CoreCallBack<String> callBack) {
        setUrl("/workTaskFileUpload/saveUploadInfo");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        // fileInfo is sent as one string; this method neither builds nor checks the separator
        // format described above.
        addParam("fileInfo", fileInfo);
        doPost(callBack);
    }

    public String saveUploadInfoSync(String fileInfo) {
        setUrl("/workTaskFileUpload/saveUploadInfo");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("fileInfo", fileInfo);
        // Same parameters as saveUploadInfo, but the result of doPostSync(String.class) is
        // returned to the caller.
        return doPostSync(String.class);
    }

    public String saveSignFileSync(String fileInfo) {
        // Identical to saveUploadInfoSync except for the path: workTaskSignedFileUpload instead of
        // workTaskFileUpload.
        setUrl("/workTaskSignedFileUpload/saveUploadInfo");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("fileInfo", fileInfo);
        return doPostSync(String.class);
    }

    /*===工作池工单接单里面的详情接口=====*/
    public void workTaskDetails(String taskId, final CoreCallBack<String> callBack) {
        setUrl("/workTask/workTaskDetails");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("worktaskDetailsId", taskId);
        addParam("userId", getUid());
        doGet(callBack);
    }

    /*===我的工作池——（获取待接单工单）=====*/
    public void getSendWorkTask(final CoreCallBack<String> callBack) {
        // As in myWorkTaskPool, the id is set first so that the lt lookup reads
        // ApiId.GET_SEND_WORK_TASK.
        callBack.setId(ApiId.GET_SEND_WORK_TASK);
        setUrl("/workTask/getSendWorkTask");
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /*===我的工作池——（获取超时工单）=====*/
    public void getTimeOutWorkTask(final CoreCallBack<String> callBack) {
        // Sets ApiId.GET_TIME_OUT_WORK_TASK before the lt lookup, for the same reason as the two
        // calls above.
        callBack.setId(ApiId.GET_TIME_OUT_WORK_TASK);
        setUrl("/workTask/getTimeOutWorkTask");
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /*===工单的完成按钮=====*/
    public void finishMyWorkTask(WorkTaskDraft workTaskDraft, final CoreCallBack<String> callBack) {
        setUrl("/workTask/finishMyWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        // Every field comes from the draft's getters; finishMyWorkTaskSync sends the same list, so
        // both must change together for the two requests to stay identical.
        addParam("worktaskDetailsId", workTaskDraft.getTaskId());
        addParam("rationDuration", workTaskDraft.getRationDuration());
        addParam("finishedDuration", workTaskDraft.getFinishedDuration());
        addParam("materialCost", workTaskDraft.getMaterialCost());
        addParam("artificialCost", workTaskDraft.getArtificialCost());
        addParam("countCost", workTaskDraft.getCountCost());
        addParam("operationRemarks", workTaskDraft.getRemark());
        addParam("feedbackContent", workTaskDraft.getFeedback());
        addParam("evaluate", workTaskDraft.getEvaluate());
        addParam("repairClass", workTaskDraft.getRepairClass());
        addParam("assistUser", workTaskDraft.getAssistUser());
        // getPayType must hold an integer string: Integer.parseInt throws NumberFormatException
        // for null, empty or non-numeric text, and doPost is then never reached. For example "1"
        // is sent as the int 1.
        addParam("is_pay_online", Integer.parseInt(workTaskDraft.getPayType()));
        doPost(callBack);
    }

    public String finishMyWorkTaskSync(WorkTaskDraft workTaskDraft) {
        setUrl("/workTask/finishMyWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("worktaskDetailsId", workTaskDraft.getTaskId());
        addParam("rationDuration", workTaskDraft.getRationDuration());
        addParam("finishedDuration", workTaskDraft.getFinishedDuration());
        addParam("materialCost", workTaskDraft.getMaterialCost());
        addParam("artificialCost", workTaskDraft.getArtificialCost());
        addParam("countCost", workTaskDraft.getCountCost());
        addParam("operationRemarks", workTaskDraft.getRemark());
        addParam("feedbackContent", workTaskDraft.getFeedback());
        addParam("evaluate", workTaskDraft.getEvaluate());
        addParam("repairClass", workTaskDraft.getRepairClass());
        addParam("assistUser", workTaskDraft.getAssistUser());
        addParam("is_pay_online", Integer.parseInt(workTaskDraft.getPayType()));
        // Returns the doPostSync(String.class) result instead of using a callback; the parameters,
        // including the parseInt on the pay type, match finishMyWorkTask.
        return doPostSync(String.class);
    }

    /*===工单新建接口=====*/
    public void addWorkTask(String projectId, String worktaskDetails, String serviceProjectId, String fk_sf_alisting_class, String fk_project_type, String duty_user_id, String contact, String phone, String equipmentId, String repairRoomId, String content, String checkId, String checkSelf, String houserCode, String houserFullName, final CoreCallBack<String> callBack) {
        setUrl("/workTask/addWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("projectId", projectId);
        addParam("repairDetails", worktaskDetails);
        addParam("serviceType", serviceProjectId);
        addParam("repairClassId", fk_sf_alisting_class);
        addParam("worktaskType", fk_project_type);
        addParam("dutyUserId", duty_user_id);
        // A checkId that TextUtils.isEmpty reports as empty goes out as an empty string; the other
        // arguments are sent as given.
        addParam("devicePatrolTaskId", TextUtils.isEmpty(checkId) ? "" : checkId);// 巡检报修 id
        addParam("repairUser", contact);// 联系人
        addParam("contactNumber", phone);// 联系方式
        addParam("repairEqId", equipmentId);// 报修设备
        addParam("fk_repair_equipment_room", repairRoomId);// 报修位置
        addParam("repairContent", content);// 报修内容
        addParam("checkSelf", checkSelf);// 是否巡检报修  0 否 1 是
        addParam("houser_code", houserCode);// 房屋编号
        addParam("houser_full_name", houserFullName);// 房屋全称
        doPost(callBack);
    }

    /*===开始执行工单=====*/
    public void startMyWorkTask(String taskId, final CoreCallBack<String> callBack) {
        setUrl("/workTask/startMyWorkTask");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        // Only the task id and the caller's identity are sent to start an order.
        addParam("worktaskDetailsId", taskId);
        doPost(callBack);
    }

    /*==========崩溃日志上传==========*/

    public void saveUploadCrashInfo(CrashCollection collection, final CoreCallBack<String> callBack) {
        // Posts to the same /userinfo/problemFeedback path as UserInfoAPI.problemFeedback, but
        // only with crash-file fields from the CrashCollection. The user id comes from the
        // collection, not from getUid, and no mobilePlatform is added.
        setUrl("/userinfo/problemFeedback");
        addParam("crashFileName", collection.getFileName());
        addParam("crashFilePath", collection.getFilePath());
        addParam("crashFileSize", collection.getFileSize());
        addParam("crashFileType", collection.getFileType());
        addParam("crashUserId", collection.getUserId());
        doPost(callBack);
    }

}
