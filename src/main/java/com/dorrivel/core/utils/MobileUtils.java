/*
 * Reads device facts through the application context that CoreApp.getApp() supplies: display
 * metrics for pixel conversion and screen size, the status bar height, and the power and activity
 * managers for screen and foreground state. Every method is static and keeps no state, fetching
 * the metrics or system service anew on each call.
 */
package com.dorrivel.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.util.DisplayMetrics;

import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.core.CoreApp;

import java.util.List;

/**
 * Device facts: platform name sent to the server, screen size and density, screen and app state.
 */
public class MobileUtils {

    public static String getPlatform() {
        return "android";
    }

    public static int dpToPx(double dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * getMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    public static int getScreenHight() {
        return getMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return StatusBarUtil.getStatusBarHeight(CoreApp.getApp());
    }

    public static boolean isScreenOn() {
        PowerManager pm = (PowerManager) CoreApp.getApp().getSystemService(Context.POWER_SERVICE);
        // A missing power service is reported as screen off.
        return pm != null && pm.isInteractive();
    }

    /** True when no process of this app is in the foreground. */
    public static boolean isApplicationBroughtToBackground() {
        Context app = CoreApp.getApp();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                // Only the process named exactly like the package is checked, and the first match
                // decides.
                if (app.getPackageName().equals(p.processName)) {
                    return p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // No process list, or no process with the package name, counts as background.
        return true;
    }

    private static DisplayMetrics getMetrics() {
        return CoreApp.getApp().getResources().getDisplayMetrics();
    }
}
