package com.dorrivel.home;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import com.dorrivel.R;
import com.dorrivel.Screens;

/** Small steps the home tests share: log in and wait out the start-up, hand an intent to a screen. */
final class Home {
    private Home() {}

    /** Logs in from the launcher; on the home screen, waits until its start-up work is over (see settled). */
    static Activity login(String user, String password) throws Exception {
        Activity a = Screens.loginFromStart(user, password);
        if (a instanceof com.dorrivel.app.ui.MainActivity) {
            settled(a);
        }
        return a;
    }

    /**
     * Waits until the home screen's start-up work is over: a version or password dialog holds it, or the sync has
     * finished (its thread would otherwise post into the next test).
     */
    static void settled(Activity main) throws Exception {
        Screens.until(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            boolean held = d != null && d.isShowing() && (Screens.find(d.getWindow().getDecorView(), "发现新版本") != null
                    || Screens.find(d.getWindow().getDecorView(), "重要提醒") != null);
            boolean notice = Screens.find(main.getWindow().getDecorView(), "检测到网络环境不稳定，数据加载失败，请检查网络设置后重新登陆。") != null;
            return held || notice && !main.findViewById(R.id.loadingView).isShown() || Screens.isSettled(main);
        });
    }

    /** Hands an intent to a running singleTask screen, as the system does when it is started again. */
    static void newIntent(Activity a, Intent intent) {
        new Instrumentation().callActivityOnNewIntent(a, intent);
        Screens.idle(50);
    }
}
