/*
 * Builds the requests for base data, per-user base data, a SQLite data file and a launch page on
 * the request builder inherited from BaseAPI. Each method sets a path with setUrl, adds parameters
 * with addParam, then sends. Callback forms send with doGet or doPost; Sync forms call doGetSync
 * and return its String. The down and forUser pairs send the same four parameters, differing only
 * in how the lt time key is chosen.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.app.names.ApiId;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;

/**
 * Description: 基础数据api
 *
 */
public class BaseDataAPI extends BaseAPI {

    /**
     * 基础数据下载
     */
    public void down(CoreCallBack<String> callBack) {

        callBack.setId(ApiId.BASE_DATA_DOWN);

        setUrl("/basedata/down");
        // lt is looked up by the callback's id, so setId must run before this line or the lookup
        // uses a stale or unset id.
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));

        // 服务端需要
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("userId", getUid());

        doGet(callBack);
    }

    /**
     * 基础数据下载
     */
    public String downSync() {

        setUrl("/basedata/down");
        // With no callback to carry an ApiId, the time key is passed as a fixed string.
        addParam("lt", ApiTimeUtils.getTime("12"));

        // 服务端需要
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("userId", getUid());

        return doGetSync();
    }

    /**
     * 获取基础数据
     */
    public void forUser(CoreCallBack<String> callBack) {

        callBack.setId(ApiId.BASE_DATA_FOR_USER);

        setUrl("/basedata/forUser");
        addParam("lt", ApiTimeUtils.getTime(callBack.getId()));
        addParam("userId", getUid());

        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        doGet(callBack);
    }

    /**
     * 获取基础数据
     */
    public String forUserSync() {

        setUrl("/basedata/forUser");
        addParam("lt", ApiTimeUtils.getTime("13"));
        addParam("userId", getUid());

        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());

        return doGetSync();
    }

    /**
     * 基础数据库下载
     */
    public void getDb(CoreCallBack<String> callBack) {

        // No parameters are added here, not even the user id.
        setUrl("/datadown/sqlite/fmdata");
        doGet(callBack);
    }

    /**
     * 基础数据库下载
     */
    public String getDbSync() {

        setUrl("/datadown/sqlite/fmdata");

        return doGetSync();
    }

    /**
     * 获取启动页
     */
    public void getOpenPage(CoreCallBack<String> callBack) {

        setUrl("/openPage");

        // Sent as POST with no parameters.
        doPost(callBack);
    }

}
