package com.dorrivel.home;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.Screens;

import java.util.concurrent.Callable;

/** Small steps the home tests share: wait with the clock running, click a shown text, hand an intent to a screen. */
final class Home {
    private Home() {}

    /** Logs in from the launcher; when the stand-in still holds the user's session from an earlier run, takes 强制登录. */
    static Activity login(String user, String password) throws Exception {
        Activity a = Screens.loginFromStart(user, password);
        if (a instanceof com.dorrivel.app.ui.LoginActivity && find(a.getWindow().getDecorView(), "强制登录") != null) {
            click(a.getWindow().getDecorView(), "强制登录");
            final Activity login = a;
            until(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
            a = Screens.next(login);
        }
        if (a instanceof com.dorrivel.app.ui.MainActivity) {
            settled(a);
        }
        return a;
    }

    /** Runs the main looper, its clock moving (animations end), until the condition holds; fails after ten seconds. */
    static void until(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Screens.idle(100);
            Thread.sleep(20);
        }
    }

    /**
     * Waits until the home screen's start-up work is over: a version or password dialog holds it, or the sync has
     * finished (its thread would otherwise post into the next test).
     */
    static void settled(Activity main) throws Exception {
        until(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            boolean held = d != null && d.isShowing() && (find(d.getWindow().getDecorView(), "发现新版本") != null
                    || find(d.getWindow().getDecorView(), "重要提醒") != null);
            boolean notice = find(main.getWindow().getDecorView(), "检测到网络环境不稳定，数据加载失败，请检查网络设置后重新登陆。") != null;
            return held || notice && !main.findViewById(R.id.loadingView).isShown() || Screens.isSettled(main);
        });
    }

    /** Clicks the shown view whose text is exactly text (or its nearest ancestor that listens for clicks). */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no shown text " + text + " in " + Screens.texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screens.idle(50);
    }

    static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Hands an intent to a running singleTask screen, as the system does when it is started again. */
    static void newIntent(Activity a, Intent intent) {
        new Instrumentation().callActivityOnNewIntent(a, intent);
        Screens.idle(50);
    }
}
