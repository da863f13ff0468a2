// Stand-in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi). The stand-in MapView needs no engine, key or
// privacy consent, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }
}
