/*
 * Both checks read the active network from ConnectivityManager through the application context, so
 * a missing manager and no active network give the same answer as a lost connection.
 */
package com.dorrivel.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorrivel.core.CoreApp;

/**
 * Network state from ConnectivityManager. getNetType: 0 no connection, 1 Wi-Fi, 2 any other
 * connection (mobile data and the rest).
 */
public class NetUtils {

    public static boolean hasNet() {
        NetworkInfo info = getActiveInfo();
        return info != null && info.isConnected();
    }

    public static int getNetType() {
        NetworkInfo info = getActiveInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // For example, connected mobile data gives 2, because only TYPE_WIFI maps to 1.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    private static NetworkInfo getActiveInfo() {
        ConnectivityManager cm = (ConnectivityManager) CoreApp.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
