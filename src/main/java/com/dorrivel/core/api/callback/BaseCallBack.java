/*
 * Callback for String responses whose overrides only delegate to CoreCallBack, so its results are
 * still logged through the bound API; it adds a placeholder status code, a default network-failure
 * message and access to the application context for subclasses.
 */
package com.dorrivel.core.api.callback;

import android.content.Context;

import com.dorrivel.core.CoreApp;

import org.xutils.common.Callback;

public class BaseCallBack extends CoreCallBack<String> {

    /**
     * Neither constant is read in this class; they are there for subclasses and callers.
     */
    public static final int STATUS_CODE_UNKOWN = -1;
    public static final String UNKOWN_ERROR_MSG = "网络连接失败，请稍候再试";

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        super.onCancelled(cex);
    }

    @Override
    public void onFinished() {
        super.onFinished();
    }


    /**
     * **********************************************************************************************************************
     * 内部方法
     * **********************************************************************************************************************
     */

    protected Context getContext() {
        // Gives the application object rather than an activity, so a callback that outlives a
        // screen does not hold onto it.
        return CoreApp.getApp();
    }
}
