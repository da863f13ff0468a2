package com.dorrivel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.ui.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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

    /** Hands the result a finished screen set back to the screen that opened it (Robolectric does not deliver it). */
    public static void back(Activity parent, Activity child) {
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " has not finished");
        }
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle(50);
    }

    /** Presses and releases the hardware back key on a screen (the press goes through its onKeyDown); returns whether it closes. */
    public static boolean pressBack(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return a.isFinishing();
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
                && (((RecyclerView) home.findViewById(R.id.recyclerView_task)).getAdapter().getItemCount() > 0
                || home.findViewById(R.id.no_data).isShown());
    }

    /** From the launcher through log-in to the home screen, once its start-up sync has ended. */
    public static Activity home(String user, String password) throws Exception {
        Activity home = loginFromStart(user, password);
        settled(home);
        return home;
    }

    /** Taps the home screen's tile named name (each bound by the tiles' own adapter) and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    public static Activity tile(Activity home, String name) {
        RecyclerView icons = home.findViewById(R.id.recyclerView_icon);
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = icons.getAdapter();
        for (int i = 0; i < ad.getItemCount(); i++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(icons, ad.getItemViewType(i));
            ad.bindViewHolder(h, i);
            if (name.equals(((TextView) h.itemView.findViewById(R.id.name_tv)).getText().toString())) {
                h.itemView.findViewById(R.id.relativeLayout).performClick();
                idle(50);
                return next(home);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Runs the main looper with its clock moving (fades and slides end) until the condition holds; fails after thirty seconds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle(50);
            Thread.sleep(10);
        }
    }

    /** The shown view under root whose text is the given one, or null (root may be a row an adapter made, not attached). */
    public static View find(View root, String text) {
        return root.isShown() || root.getParent() == null ? visible(root, text) : null;
    }

    private static View visible(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = visible(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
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

    /** Clicks the shown view under root with this text, or its nearest ancestor that listens (plain listeners: no pause). */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view " + text + " in " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(50);
    }

    /** The texts of the shown views under root, in layout order (root may be a row an adapter made, not attached). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.isShown() || root.getParent() == null) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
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

    /** Lays a RecyclerView out and clicks its item showing text. */
    public static void clickItem(RecyclerView rv, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                idle(50);
                return;
            }
        }
        throw new AssertionError("no item " + text + " in " + texts(rv));
    }

    /** Steps a drawer's slide to its end: nothing draws frames here, so an opened or closed drawer would stay half-way. */
    public static void slide(android.support.v4.widget.DrawerLayout drawer) {
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            idle(16);
        }
    }

    /** The view and all views under it. */
    public static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Plays the system camera the screen started last: writes a picture where it asked and hands it back. */
    public static void camera(Activity a) throws Exception {
        Intent camera = shadowOf(a).getNextStartedActivity();
        File f = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * Adds a photo on a TakePicActivity screen: taps the add cell (and 拍摄照片 where a picture menu shows), plays the
     * camera, and hands in the drawing page's "use it" (type 2) with that picture, as those device screens return them.
     */
    public static void takePhoto(Activity a) throws Exception {
        View add = null;
        for (View v : all(a.findViewById(R.id.photoLl))) {
            if (v.getId() == R.id.picIv && v.getTag() == null) {
                add = v;
            }
        }
        add.performClick();
        idle(50);
        View menu = find(a.getWindow().getDecorView(), "拍摄照片");
        if (menu != null) {
            menu.performClick();
            idle(50);
        }
        camera(a);
        Intent draw = shadowOf(a).getNextStartedActivity();
        CameraFile photo = JSON.parseObject(draw.getStringExtra("camera_file"), CameraFile.class);
        photo.setClipImg(photo.getOriImg());
        shadowOf(a).receiveResult(draw, Activity.RESULT_OK, new Intent().putExtra("type", 2).putExtra("camera_file", photo.toString()));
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
