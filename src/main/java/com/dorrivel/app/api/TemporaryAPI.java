/*
 * Two charge-query requests: TemporaryList POSTs projectId with the userId argument under qqId,
 * and temporaryUser GETs the payer list for a roomId. Unlike the other API classes here, both pass
 * an extra argument 1 to setUrl.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.core.api.callback.CoreCallBack;

/**
 * @Description: 小钱接口
 */
public class TemporaryAPI extends BaseAPI {
    /**
     * 获取账单列表
     *
     * @param callBack
     */
    public void TemporaryList(String projectId, String userId, CoreCallBack<String> callBack) {
        setUrl("/charge/query/getQqTempItemList", 1);
        addParam("projectId", projectId);
        addParam("qqId", userId);
        doPost(callBack);
    }

    /**
     * 获取付款人接口
     *
     * @param roomId
     * @param callBack
     */
    public void temporaryUser(String roomId, CoreCallBack<String> callBack) {
        setUrl("/charge/query/getPayerList", 1);
        addParam("roomId", roomId);
        doGet(callBack);
    }

}
