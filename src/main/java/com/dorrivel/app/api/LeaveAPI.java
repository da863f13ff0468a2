/*
 * Builds leave requests: the user's leave list, submitting a leave, saving attachment info, and
 * the approver's list with pass or reject. Each method sets the path, adds fields, then sends
 * exactly once. The list calls set an ApiId on the callback first, since the callback carries that
 * id.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.names.ApiId;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.TextUtils;

public class LeaveAPI extends BaseAPI {

    /**
     * setId has to run before getTime, so that lt is read for LEAVE_LIST.
     */
    public void leaveList(CoreCallBack<String> callBack) {
        callBack.setId(ApiId.LEAVE_LIST);
        setUrl("/leave/leaveList");
        addParam("userId", getUid());
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /**
     * lvDetails goes through TextUtils.isEmpty, so anything it reports as empty is sent as an
     * empty string. The start and end times are passed on as the strings given.
     */
    public void addLeave(String projectId, String lvDetails, String lvType, String lvStartTime, String lvEndTime, String stationId, CoreCallBack<String> callBack) {
        setUrl("/leave/addLeave");
        addParam("userId", getUid());
        addParam("projectId", projectId);
        addParam("lvDetails", TextUtils.isEmpty(lvDetails) ? "" : lvDetails);
        addParam("lvType", lvType);
        addParam("lvStartTime", lvStartTime);
        addParam("lvEndTime", lvEndTime);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("stationId", stationId);
        doPost(callBack);
    }

    /**
     * Posts fileInfo and returns the reply; uploadFile is the callback form of the same request.
     */
    public String uploadFileSync(String newFileName, String fileInfo){
        setUrl("/leaveFileUpload/saveUploadInfo");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("fileInfo", fileInfo);
        return doPostSync(String.class);
    }

    public void uploadFile(String newFileName, String fileInfo, CoreCallBack<String> callBack){
        setUrl("/leaveFileUpload/saveUploadInfo");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("fileInfo", fileInfo);
        doPost(callBack);
    }

    /**
     * The id is set on the callback, but lt is sent as a literal 0 rather than looked up by that
     * id.
     */
    public void leaveApprovalList(CoreCallBack<String> callBack) {
        callBack.setId(ApiId.LEAVE_APPROVAL_LIST);
        setUrl("/leaveApproval/leaveApprovalList");
        addParam("userId", getUid());
        addParam("lt", 0);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /**
     * Pass and reject send the same fields and differ only in path.
     */
    public void leaveApprovalPass(String leaveId, String lvApprovalDesc,CoreCallBack<String> callBack) {
        setUrl("/leaveApproval/leaveApprovalPass");
        addParam("userId", getUid());
        addParam("leaveId", leaveId);
        addParam("lvApprovalDesc", lvApprovalDesc);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        doPost(callBack);
    }

    public void leaveApprovalReject(String leaveId, String lvApprovalDesc,CoreCallBack<String> callBack) {
        setUrl("/leaveApproval/leaveApprovalReject");
        addParam("userId", getUid());
        addParam("leaveId", leaveId);
        addParam("lvApprovalDesc", lvApprovalDesc);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        doPost(callBack);
    }

}
