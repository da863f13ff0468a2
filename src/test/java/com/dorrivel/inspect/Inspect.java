package com.dorrivel.inspect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.core.CoreApp;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Ways through the inspection screens for the tests: the home tile, the tabs, list rows, the camera. */
final class Inspect {
    private Inspect() {}

    /** Logs in from the launcher and taps the home tile 核查管理; returns the inspection home once its list is loaded. */
    static Activity home(String user, String password) throws Exception {
        return home(Screens.home(user, password));
    }

    /** From the home screen (MainActivity) through its tile 核查管理. */
    static Activity home(Activity main) throws Exception {
        RecyclerView icons = main.findViewById(R.id.recyclerView_icon);
        clickItem(icons, "核查管理", R.id.relativeLayout);
        Activity home = next(main);
        settle();
        return home;
    }

    /** Taps the tab with the given name on the inspection home and lets its list load. */
    static void tab(Activity home, String name) throws Exception {
        clickItem((RecyclerView) home.findViewById(R.id.recyclerView), name, R.id.name);
        settle();
    }

    private static void clickItem(RecyclerView rv, String text, int id) throws InterruptedException {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Screens.texts(rv.getChildAt(i)).contains(text)) {
                Thread.sleep(310);
                rv.getChildAt(i).findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.texts(rv));
    }

    /** Runs the main looper until no HTTP request is under way and nothing more is posted to it. */
    static void settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            Screens.idle(50);
            Thread.sleep(15);
            quiet = httpBusy() || !shadowOf(android.os.Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** Whether xUtils has an HTTP request running or queued. */
    static boolean httpBusy() throws Exception {
        java.lang.reflect.Field f = Class.forName("org.xutils.http.HttpTask").getDeclaredField("HTTP_EXECUTOR");
        f.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor pool = ((org.xutils.common.task.PriorityExecutor) f.get(null)).getThreadPoolExecutor();
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    /** Lets the threads a list's "more" row starts (they wait 500 ms, then load the next page) finish. */
    static void drain() throws Exception {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            Screens.idle(50);
            Thread.sleep(20);
        }
        settle();
    }

    /** The shown list of the current tab. */
    static ListView list(Activity home) {
        for (View v : Screens.all(home.findViewById(R.id.fragmentContainer))) {
            if (v instanceof ListView && v.isShown()) {
                return (ListView) v;
            }
        }
        throw new AssertionError("no list shown");
    }

    /** The texts of each data row of the list (header and footer left out). */
    static List<List<String>> rows(Activity home) {
        ListView lv = list(home);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            View row = lv.getChildAt(i);
            int pos = lv.getFirstVisiblePosition() + i;
            if (pos >= lv.getHeaderViewsCount() && pos < lv.getCount() - lv.getFooterViewsCount()) {
                out.add(Screens.texts(row));
            }
        }
        return out;
    }

    /** The row whose texts contain text. */
    static View row(Activity home, String text) {
        ListView lv = list(home);
        for (int i = 0; i < lv.getChildCount(); i++) {
            for (String t : Screens.texts(lv.getChildAt(i))) {
                if (t.contains(text)) {
                    return lv.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows(home));
    }

    /** Taps the row itself (the list's item click). */
    static void open(Activity home, String text) throws Exception {
        ListView lv = list(home);
        View row = row(home, text);
        Thread.sleep(310);
        lv.performItemClick(row, lv.getPositionForView(row), 0);
        settle();
    }

    /** Turns the wheel that is shown on the screen to the given row and lets it settle there. */
    static void wheelTo(Activity a, int index) throws Exception {
        for (View v : Screens.all(a.getWindow().getDecorView())) {
            if (v instanceof RecyclerView && v.isShown() && v.getId() != R.id.recyclerView) {
                RecyclerView rv = (RecyclerView) v;
                rv.smoothScrollBy(0, index * rv.getChildAt(0).getHeight());
                settle();
                return;
            }
        }
        throw new AssertionError("no wheel shown");
    }

    /** Taps the menu item (of a MenuView) with the given text. */
    static void menu(Activity a, String text) throws Exception {
        tap(a, R.id.menuItemTv, text);
    }

    /** Taps the button of the shown DialogView with the given text. */
    static void dialog(Activity a, String text) throws Exception {
        tap(a, R.id.dialogBtTv, text);
    }

    private static void tap(Activity a, int id, String text) throws Exception {
        for (View v : Screens.all(a.getWindow().getDecorView())) {
            if (v.getId() == id && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) {
                Thread.sleep(310);
                v.performClick();
                Screens.idle(50);
                return;
            }
        }
        throw new AssertionError("no " + text + " shown");
    }

    /** Opens the drawer, ticks the option named title and confirms (确定). */
    static void filter(Activity home, String title) throws Exception {
        Screens.click(home, R.id.filtration);
        for (View v : Screens.all(home.findViewById(R.id.filterLv))) {
            if (v.getId() == R.id.nameLl && title.equals(((android.widget.TextView) v.findViewById(R.id.nameTv)).getText().toString())) {
                clickIn(v, R.id.nameLl);
                Screens.click(home, R.id.drawerTitleRightTv);
                settle();
                return;
            }
        }
        throw new AssertionError("no filter " + title);
    }

    /** On a picker screen (a list in R.id.lv), taps the row showing text and returns the choice to the form. */
    static void pick(Activity picker, String text, Activity form) throws Exception {
        ListView lv = picker.findViewById(R.id.lv);
        Screens.until(() -> Screens.find(lv, text) != null); // some pickers ask the server for their rows
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (Screens.texts(lv.getChildAt(i)).contains(text)) {
                lv.performItemClick(lv.getChildAt(i), lv.getFirstVisiblePosition() + i, 0);
                back(picker, form);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.texts(lv));
    }

    static void clickIn(View row, int id) throws InterruptedException {
        Thread.sleep(310);
        row.findViewById(id).performClick();
        Screens.idle(50);
    }

    /**
     * Takes one photo on a photo screen: taps the add cell, lets the camera write a picture where the app asked,
     * returns it as the camera's result, and confirms it on the drawing page.
     */
    static void photo(Activity a) throws Exception {
        View add = null;
        for (View v : Screens.all(a.findViewById(R.id.photoLl))) {
            if (v.getId() == R.id.picIv && v.getTag() == null) {
                add = v;
            }
        }
        add.performClick();
        camera(a);
    }

    /** After a screen started the camera: the picture is written where the app asked, returned, and confirmed on the drawing page. */
    static void camera(Activity a) throws Exception {
        ShadowActivity sa = shadowOf(a);
        ShadowActivity.IntentForResult camera = sa.getNextStartedActivityForResult();
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            throw new AssertionError("not the camera: " + camera.intent);
        }
        File out = CoreApp.getApp().getTakePic();
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream o = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        sa.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Screens.idle(50);
        ShadowActivity.IntentForResult draw = sa.getNextStartedActivityForResult();
        Activity page = org.robolectric.Robolectric.buildActivity(
                Class.forName(draw.intent.getComponent().getClassName()).asSubclass(Activity.class), draw.intent).setup().get();
        // The page sizes its drawing area once the picture has loaded (x.image, on its own thread).
        View drawing = page.findViewById(R.id.drawRl);
        for (long end = System.currentTimeMillis() + 10000; drawing.getHeight() == 0 && System.currentTimeMillis() < end; ) {
            Screens.idle(50);
            Thread.sleep(20);
        }
        if (page.findViewById(R.id.picsLl) != null) {
            Screens.click(page, R.id.picsLl);
        } else {
            // The drawing page's layout has no 完成 view for its click yet: run what that click runs.
            java.lang.reflect.Method done = page.getClass().getDeclaredMethod("toCameraPage1", int.class);
            done.setAccessible(true);
            done.invoke(page, 2);
        }
        if (shadowOf(page).getResultCode() != Activity.RESULT_OK) {
            throw new AssertionError("the drawing page kept the picture: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        sa.receiveResult(draw.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Screens.idle(50);
    }

    private static final java.util.Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new java.util.WeakHashMap<>();

    /** Opens the screen that from started last (like Screens.next), keeping its lifecycle at hand for back(). */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        ActivityController<? extends Activity> c = org.robolectric.Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        CONTROLLERS.put(c.get(), c);
        Screens.idle(100);
        return c.get();
    }

    /** Goes back from a finished screen: its result reaches the screen below, which then resumes. */
    static void back(Activity from, Activity to) throws Exception {
        ActivityController<? extends Activity> below = CONTROLLERS.get(to);
        below.pause();
        if (shadowOf(from).getResultIntent() != null) {
            shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        }
        below.resume();
        settle();
    }
}
