/*
 * Reads this app's version name through PackageManager, checks the SDK level against KitKat, and
 * compares dotted version strings numerically, without needing the installed version.
 */
package com.dorrivel.core.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import com.dorrivel.core.CoreApp;

/**
 * App and system versions.
 */
public class VersionUtils {

    /** versionName of this app's manifest, "" when it has none. */
    public static String getVersionName() {
        try {
            CoreApp app = CoreApp.getApp();
            // Flags 0 requests only the basic package info, which already holds versionName.
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isLargerThanKikKat() {
        // KitKat is API 19; ViewUtils uses this to size or hide its status bar placeholders.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Compares dotted versions part by part as numbers: ("1.2.9", "1.10") is true. Missing or
     * non-numeric parts count as 0.
     */
    public static boolean isLessThanGivingVersion(String current, String giving) {
        // Null becomes no parts, so every part counts as 0: null against "0.0" gives false.
        String[] a = current == null ? new String[0] : current.trim().split("\\.");
        String[] b = giving == null ? new String[0] : giving.trim().split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                // The first unequal part decides, so later parts are ignored: "2.0.9" against
                // "2.1" is settled at 0 versus 1.
                return x < y;
            }
        }
        // Equal versions give false, so this is a strict less-than; "2" and "2.0" are equal after
        // padding.
        return false;
    }

    private static int toInt(String part) {
        try {
            // A part such as "3a" fails to parse and counts as 0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
