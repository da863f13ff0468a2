/*
 * xUtils callback that, once CoreAPI.doGet or doPost has bound the API through setApi, passes the
 * result text or the error or cancel message to CoreAPI.log. That call prints the request details
 * together with the text. Without a bound API, only onFinished logs anything. id is a free tag
 * that callers can set to tell callbacks apart.
 */
package com.dorrivel.core.api.callback;

import com.dorrivel.core.api.CoreAPI;

import core.utils.LogUtils;

import org.xutils.common.Callback;

public class CoreCallBack<T> implements Callback.CommonCallback<T> {

    private String id;
    private CoreAPI<T> api;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The value is stored as String.valueOf(id), so 42 becomes "42" and null becomes "null".
     */
    public void setId(Object id) {
        this.id = String.valueOf(id);
    }

    public CoreAPI<T> getApi() {
        return api;
    }

    public void setApi(CoreAPI<T> api) {
        this.api = api;
    }

    @Override
    public void onSuccess(T result) {
        // Logging needs the bound API, because log() reads its URL, verb and parameters.
        if (api != null) {
            logHttpInfo(result.toString());
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (api != null) {
            logHttpInfo("onError:" + ex.getMessage());
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        if (api != null) {
            logHttpInfo("onCancelled:" + cex.getMessage());
        }
    }

    @Override
    public void onFinished() {
        logI("onFinished");
    }

    /**
     * Requires api to be set, which every caller above checks first.
     */
    protected void logHttpInfo(String str) {
        api.log(str);
    }


    private void logI(String log) {
        LogUtils.i(log);
    }
}
