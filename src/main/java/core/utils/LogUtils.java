/*
 * Every helper funnels into i(tag, String), which writes Log.i, or tagW(tag, String, Throwable),
 * which writes Log.w. Messages pass through String.valueOf, so a null message logs as "null".
 */
package core.utils;

import android.util.Log;

/**
 * Log helpers over android.util.Log. Calls without a tag use the app tag "ygj".
 */
public class LogUtils {
    private static final String TAG = "ygj";

    public static void log(String msg) {
        // Logs at info level.
        i(msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        // A null String logs as the text "null" rather than failing.
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        i(tag, String.valueOf(msg));
    }

    public static void w(Throwable throwable) {
        // Logs an empty message with the throwable's trace.
        tagW(TAG, "", throwable);
    }

    public static void w(String msg, Throwable throwable) {
        tagW(TAG, msg, throwable);
    }

    public static void w(Object msg, Throwable throwable) {
        tagW(TAG, msg, throwable);
    }

    public static void tagW(String tag, Throwable throwable) {
        tagW(tag, "", throwable);
    }

    public static void tagW(String tag, String msg, Throwable throwable) {
        Log.w(tag, String.valueOf(msg), throwable);
    }

    public static void tagW(String tag, Object msg, Throwable throwable) {
        tagW(tag, String.valueOf(msg), throwable);
    }

    public static void printStackTrace(Exception e) {
        // Routes the trace through Log.w under the app tag.
        w(e);
    }
}
