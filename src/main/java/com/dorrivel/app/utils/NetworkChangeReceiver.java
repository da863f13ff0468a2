/*
 * Broadcast receiver that reports connectivity to a single registered callback: on each broadcast
 * it asks ConnectivityManager for the active network and calls back false when there is none and
 * true otherwise.
 */
package com.dorrivel.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 监听网络改变的广播
 */

public class NetworkChangeReceiver extends BroadcastReceiver {
    private boolean network;
    private CallBackNetWork callBackNetWork;
    private static final String TAG = "NetworkChangeReceiver";

    /**
     * Nothing is reported when the connectivity service is unavailable or no callback is set; true
     * means only that an active network exists, not that it is connected.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
            return;
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            if (callBackNetWork != null) {
                callBackNetWork.callBack(false);
            }
        } else {
            if (callBackNetWork != null) {
                callBackNetWork.callBack(true);
            }
        }
    }

    /**
     * Replaces any earlier callback, so only one listener is notified.
     */
    public void setCallBackNetWork(CallBackNetWork callBackNetWork) {
        this.callBackNetWork = callBackNetWork;
    }

    public interface CallBackNetWork {
        public void callBack(boolean isNetWorkOk);
    }
}
