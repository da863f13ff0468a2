package com.dorrivel.app.utils;

import android.os.Build;

/**
 * Facts about the device's system.
 */
public class SystemUtil {

    /** The Android version string, e.g. "9" or "5.1.1". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
