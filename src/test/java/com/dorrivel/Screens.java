package com.dorrivel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivel.app.ui.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app from its launcher the way a person would: follows each started screen, reads texts. */
public final class Screens {
    private Screens() {}

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the earliest screen start still queued and empties the queue (Robolectric keeps one queue for all screens and hands back its newest start first), or null when none was started. */
    public static Activity next(Activity from) {
        Intent intent = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            intent = i;
        }
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            idle(100);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog shown last before the latest launch(): a consent dialog is new only if it differs. */
    private static Dialog shownBefore;

    /** Launches WelcomeActivity and waits out its delay; returns it (the consent dialog shows on a fresh install). */
    public static Activity launch() throws Exception {
        org.robolectric.android.controller.ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class);
        final Activity welcome = c.get();
        while (shadowOf(welcome).getNextStartedActivity() != null) {
            // forget screens started before this launch
        }
        shownBefore = ShadowDialog.getLatestDialog();
        c.setup();
        AppTestBase.waitFor(() -> consent() != null || shadowOf(welcome).peekNextStartedActivity() != null);
        return welcome;
    }

    /** The consent dialog of the latest launch(), or null when none was shown (consent already stored). */
    public static Dialog consent() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != shownBefore && d != null && d.isShowing() ? d : null;
    }

    /** Clicks a view; waits first, since xUtils drops a click that comes within 300 ms of the last one. */
    public static void click(Activity a, int id) throws InterruptedException {
        Thread.sleep(310);
        idle(310);
        a.findViewById(id).performClick();
        idle(50);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** From the launcher through consent and the open page to the log-in screen, then logs in; returns the screen reached. */
    public static Activity loginFromStart(String user, String password) throws Exception {
        Activity a = launch();
        if (consent() != null) {
            consent().findViewById(R.id.agree).performClick();
        }
        a = next(next(a));
        if (user == null) {
            return a;
        }
        type(a, R.id.nameEt, user);
        type(a, R.id.pswEt, password);
        click(a, R.id.ll_login_agreement);
        click(a, R.id.loginTv);
        final Activity login = a;
        AppTestBase.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || !login.findViewById(R.id.pb).isShown());
        if (find(login.getWindow().getDecorView(), "强制登录") != null) { // logged in elsewhere (an earlier run)
            Thread.sleep(310);
            find(login.getWindow().getDecorView(), "强制登录").performClick();
            AppTestBase.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                    || !login.findViewById(R.id.pb).isShown());
        }
        Activity home = next(login);
        return home == null ? login : home;
    }

    /** Waits until the home screen's start-up sync has ended. */
    public static void settled(Activity home) throws Exception {
        AppTestBase.waitFor(() -> isSettled(home));
    }

    /** Whether the home screen's start-up sync has ended: no loading overlay, a project shown, the task feed loaded. */
    public static boolean isSettled(Activity home) {
        TextView project = home.findViewById(R.id.project_tv);
        return !home.findViewById(R.id.loadingView).isShown() && !home.findViewById(R.id.loading).isShown()
                && project.length() > 0 && !"--".equals(project.getText().toString())
                && (((android.support.v7.widget.RecyclerView) home.findViewById(R.id.recyclerView_task)).getAdapter().getItemCount() > 0
                || home.findViewById(R.id.no_data).isShown());
    }

    /** The shown view under root whose text is the given one, or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with the given text (waiting out xUtils' 300 ms click guard). */
    public static void clickText(Activity a, String text) throws InterruptedException {
        Thread.sleep(310);
        idle(310);
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + ": " + texts(a.getWindow().getDecorView()));
        }
        v.performClick();
        idle(50);
    }

    /** The texts of the shown views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(Activity a, File png) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
