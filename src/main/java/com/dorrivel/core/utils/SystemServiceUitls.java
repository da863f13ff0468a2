/*
 * Returns the window manager taken from CoreApp's application context, not from an activity.
 */
package com.dorrivel.core.utils;

import android.content.Context;
import android.view.WindowManager;

import com.dorrivel.core.CoreApp;

public class SystemServiceUitls {

    public static WindowManager getWindowManager() {
        return (WindowManager) CoreApp.getApp().getSystemService(Context.WINDOW_SERVICE);
    }
}
