/*
 * Builds the account and session requests (login, logout, version checks, sign-in and sign-out
 * with location, user info), plus list and approval calls for authentication records and a
 * feedback list. Each method sets a path, adds fields and sends once through BaseAPI. Where userId
 * and crop appear, they come from getUid and getCrop rather than from arguments, except in
 * getPersonInfo.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.model.Project;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.VersionUtils;

/**
 * 登录调用接口
 */
public class LoginAPI extends BaseAPI {

    public void getWorkTrack(CoreCallBack<String> callBack) {
        setUrl("/worktrack/getWorkTrack");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("userId", getUid());
        doGet(callBack);
    }

    /**
     * Sends only the path, with no platform or version field.
     */
    public void updateVersion(CoreCallBack<String> callBack) {
        setUrl("/versionManage/checkVersion");
        doGet(callBack);
    }

    /**
     * Sends the credentials alone, without device fields.
     */
    public void loginIsAlready(String username, String pwd, CoreCallBack<String> callBack) {
        setUrl("/isalready/login");
        addParam("username", username);
        addParam("pwd", pwd);
        doPost(callBack);
    }

    /**
     * Adds the device id, platform, brand and the app's version name from VersionUtils alongside
     * the credentials.
     */
    public void login(String username, String pwd,String mobileId,String mobileBrand, CoreCallBack<String> callBack) {
        setUrl("/login");
        addParam("username", username);
        addParam("pwd", pwd);
        addParam("mobileId", mobileId);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("mobileBrand", mobileBrand);
        addParam("login_version", VersionUtils.getVersionName());
        doPost(callBack);
    }

    public void logout(CoreCallBack<String> callBack) {
        setUrl("/exit");
        doGet(callBack);
    }

    /**
     * A null project is sent as an empty projectId instead of failing; signOut handles it the same
     * way.
     */
    public void sign(Project item, String time, String lng, String lat, CoreCallBack<String> callBack){
        setUrl("/sign/sign");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("userId", getUid());
        addParam("projectId", item == null ? "" : item.getPkProject());
        addParam("signTime", time);
        addParam("lng", lng);
        addParam("lat", lat);
        doPost(callBack);
    }

    public void signOut(Project item, String time, String lng, String lat, CoreCallBack<String> callBack){
        setUrl("/sign/signOut");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("userId", getUid());
        addParam("projectId", item == null ? "" : item.getPkProject());
        addParam("signTime", time);
        addParam("lng", lng);
        addParam("lat", lat);
        doPost(callBack);
    }

    /**
     * Takes the user and crop ids as arguments instead of reading getUid and getCrop.
     */
    public void getPersonInfo(String id,String crop,CoreCallBack<String> callBack){
        setUrl("/userinfo/query");
        addParam("pk_user", id);
        addParam("pk_crop", crop);
        doPost(callBack);
    }

    /**
     * This is the only call here that uses the setUrl overload with an extra argument; the
     * caller's string goes out as version.
     */
    public void getVersion(String pkAppinfo, CoreCallBack<String> callBack) {
        setUrl("/rest/versionInfo/getVersionInfoForYgj",3);
        addParam("sc","com.dorrivel");
        addParam("version",pkAppinfo);
        doGet(callBack);
    }

    public void initUserSignInfo(CoreCallBack<String> callBack){
        setUrl("/initUserSignInfo");
        addParam("userId", getUid());
        doPost(callBack);
    }

    /**
     * startIndex and pageSize are passed through unchecked, and no userId is sent.
     */
    public void getFeedbackList(String projectId,int startIndex,int pageSize,CoreCallBack<String> callBack){
        setUrl("/feedBack/list");
        addParam("projectId", projectId);
        addParam("startIndex", startIndex);
        addParam("pageSize", pageSize);
        doGet(callBack);
    }

    //房屋认证
    public void getAuth( String projectId,int startIndex,int pageSize,int type ,String houseState,String name,String startTime,String endTime,String houseNo,String authType, CoreCallBack<String> callBack) {
        // Optional filters are added only when non-empty, so an empty filter is left out rather
        // than sent blank. Note the keys: name goes out as phone and startTime as starTime.
        // authType also needs a type other than 1: with type 1 and authType set, it is dropped;
        // with type 2, it is sent.
        setUrl("/auth/list");
        addParam("projectId",projectId);
        addParam("startIndex",startIndex);
        addParam("pageSize",pageSize);
        addParam("state",type);

        if (!TextUtils.isEmpty(houseState)) {
            addParam("houseState", houseState);
        }
        if(!TextUtils.isEmpty(name)){
            addParam("phone",name);
        }
        if( !TextUtils.isEmpty(startTime) ){
            addParam("starTime",startTime);
        }
        if( !TextUtils.isEmpty(endTime) ){
            addParam("endTime",endTime);
        }
        if( !TextUtils.isEmpty(houseNo) ){
            addParam("houseNo",houseNo);
        }
        if( !TextUtils.isEmpty(authType) && type!=1){
            addParam("authType",authType);
        }
        doGet(callBack);
    }
//审核
    public void AuthApprove(String id,int operateFlag,String reject_desc, CoreCallBack<String> callBack){
        // The approver name comes from getUserName. reject_desc is added only when non-empty, so a
        // request can leave it out.
        setUrl("/auth/approve");
        addParam("relate_id",id);
        addParam("operateFlag",operateFlag);
        addParam("authUserName",getUserName());
        if (!TextUtils.isEmpty(reject_desc)) {
            addParam("reject_desc", reject_desc);
        }
        doGet(callBack);
    }

    /**
     * Fetches one record by relate_id.
     */
    public void getAuthDetails(String relate_id, CoreCallBack<String> callBack) {
        setUrl("/auth/details");
        addParam("relate_id",relate_id);
        doGet(callBack);
    }
}
