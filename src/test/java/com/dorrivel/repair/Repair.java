package com.dorrivel.repair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.utils.UserUtils;

import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.StandInServer;

/** Steps the repair tests share: orders made on the stand-in, the way in from the home tile, list rows. */
final class Repair {
    private Repair() {}

    static String now(long plusMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusMs));
    }

    /** A new order in the stand-in (fields as the seed's), held by duty (null: the pool) in a state. */
    static JSONObject order(StandInServer s, String id, String project, int state, String duty, String content) {
        JSONObject t = new JSONObject(true);
        t.put("pk_details_id", id);
        t.put("datails_code", "BX" + id);
        t.put("fk_project_id", project);
        t.put("service_type", "serviceCateTwo");
        t.put("repair_class_id", "RC02");
        t.put("class_name", "水管漏水");
        t.put("fk_class_name", "水电维修");
        t.put("repair_details", content + "地址");
        t.put("repair_content", content);
        t.put("repair_user", "测试住户");
        t.put("create_user_name", "测试住户");
        t.put("contact_number", "13912345678");
        t.put("create_time", now(-3600000));
        t.put("update_time", now(-60000));
        t.put("deadline", now(86400000));
        t.put("task_state", state);
        t.put("duty_user_id", duty);
        t.put("houser_full_name", "");
        s.rows("workTasks").add(StandInServer.touch(t));
        return t;
    }

    private static boolean signing;

    static void signedOut() {
        signing = false;
    }

    /** The user's sign-in today in a project, as the sign-in screen leaves it on the stand-in. */
    static void signedIn(StandInServer s, String uid, String project) {
        signing = true;
        JSONObject o = new JSONObject(true);
        o.put("user_id", uid);
        o.put("fk_project_", project);
        o.put("sign_action_", 1);
        o.put("sign_commitTime_", now(-1000));
        s.rows("signs").add(o);
    }

    private static long lastClick;

    /** xUtils drops an @Event click that comes within 300 ms of the one before: waits out what is left of that. */
    static void gap() throws InterruptedException {
        long wait = lastClick + 310 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastClick = System.currentTimeMillis();
    }

    static void click(Activity a, int id) throws InterruptedException {
        gap();
        a.findViewById(id).performClick();
        Screens.idle(50);
    }

    /** The home screen (MainActivity) of the last openRepair. */
    static Activity home;

    /** Logs in from the launcher, waits for the user's base data, taps the home tile 报修管理; returns 报修管理. */
    static Activity openRepair(String user, String password) throws Exception {
        home = Screens.loginFromStart(user, password);
        lastClick = System.currentTimeMillis();
        AppTestBase.waitFor(() -> UserUtils.isRepairman() || UserUtils.isDispter() || UserUtils.isWorkTaskManager());
        // A sign-in made for this run reaches the app at the end of the home's start-up sync.
        AppTestBase.waitFor(() -> !signing || UserUtils.isProjectSign());
        signing = false;
        Screens.idle(100);
        return tile(home);
    }

    /** Taps the home's tile 报修管理 (one of its four often-used tiles); returns the screen it opens. */
    static Activity tile(Activity home) throws Exception {
        for (int id : new int[] {R.id.manage1, R.id.manage2, R.id.manage3, R.id.manage4}) {
            TextView tile = (TextView) home.findViewById(id);
            if (tile.isShown() && "报修管理".equals(tile.getText().toString())) {
                click(home, id);
                Activity repair = Screens.next(home);
                Screens.idle(300);
                return repair;
            }
        }
        throw new AssertionError("no tile 报修管理");
    }

    /** The texts of each shown row of a list (header and footer rows left out). */
    static List<String> rows(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            View row = lv.getChildAt(i);
            int pos = lv.getFirstVisiblePosition() + i;
            if (pos >= lv.getHeaderViewsCount() && pos < lv.getCount() - lv.getFooterViewsCount()) {
                out.add(String.join(" ", Screens.texts(row)));
            }
        }
        return out;
    }

    /** The shown list once a row with text has come (replies come on xUtils' pool, not with the looper's idle). */
    static ListView listWith(Activity a, String text) throws Exception {
        AppTestBase.waitFor(() -> has(list(a), text));
        return list(a);
    }

    /** Whether a row of the list (scrolled through) contains text. */
    static boolean has(ListView lv, String text) {
        return find(lv, text) != null;
    }

    /** The row whose texts contain text, scrolling the list to it when it is out of sight. */
    static View row(ListView lv, String text) {
        View row = find(lv, text);
        if (row == null) {
            throw new AssertionError("no row with " + text + " in " + rows(lv));
        }
        return row;
    }

    private static View find(ListView lv, String text) {
        for (int pos = -1; pos < lv.getCount(); pos++) {
            if (pos >= 0) {
                lv.setSelection(pos);
                Screens.idle(20);
            }
            for (int i = 0; i < lv.getChildCount(); i++) {
                if (String.join(" ", Screens.texts(lv.getChildAt(i))).contains(text)) {
                    return lv.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Taps a list row as a person would (the item click, positions counted with the header). */
    static void tap(ListView lv, String text) throws InterruptedException {
        View row = row(lv, text);
        gap();
        lv.performItemClick(row, lv.getPositionForView(row), lv.getItemIdAtPosition(lv.getPositionForView(row)));
        Screens.idle(50);
    }

    /** Clicks a view inside a list row (a row's own button). */
    static void clickIn(View row, int id) throws InterruptedException {
        gap();
        row.findViewById(id).performClick();
        Screens.idle(50);
    }

    /** Clicks the button with this text of the DialogView shown on the screen. */
    static void dialogButton(Activity a, String text) throws InterruptedException {
        clickText(a, R.id.dialogBtTv, text);
        Screens.idle(250);
    }

    /** Clicks the shown view with this id and text (a dialog's or a menu's button). */
    static void clickText(Activity a, int id, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.getId() == id && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                gap();
                v.performClick();
                Screens.idle(50);
                return;
            }
        }
        throw new AssertionError("nothing shown with text " + text);
    }

    /** A picture file as the camera leaves it. */
    static String picture(String path) throws Exception {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream f = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        return path;
    }

    /** The drawing page's answer for an unedited picture: keep it and finish (type 2). */
    static android.content.Intent drawn(String path) {
        com.dorrivel.app.model.CameraFile cf = new com.dorrivel.app.model.CameraFile();
        cf.setOriImg(path);
        cf.setClipImg(path);
        return new android.content.Intent().putExtra("type", 2).putExtra("camera_file", cf.toString());
    }

    /**
     * Adds a photo on a screen with a photo row: taps its add cell; the camera (a device, handed in here) writes a
     * picture to the file the app asked for.
     */
    static void takePhoto(Activity a) throws Exception {
        ArrayList<View> cells = new ArrayList<>();
        collect(a.getWindow().getDecorView(), cells, R.id.picIv);
        View add = null;
        for (View v : cells) {
            if (v.isShown() && v.getTag() == null) {
                add = v;
            }
        }
        gap();
        add.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        android.net.Uri out = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        picture(out.getPath());
        coveredThenBack(a, camera.intent, null);
        // The app then opens its drawing page (another part's screen) on the picture; its answer for the unedited
        // picture (type 2: keep it and finish) is handed in.
        ShadowActivity.IntentForResult draw = shadowOf(a).getNextStartedActivityForResult();
        coveredThenBack(a, draw.intent, drawn(out.getPath()));
    }

    /**
     * A page started for a result covered the screen (it stopped) and now returns its result, as on a phone:
     * restart, start, the result, resume. The started intent leaves Robolectric's queue, so Screens.next skips it.
     */
    static void coveredThenBack(Activity a, android.content.Intent started, android.content.Intent result) {
        android.app.Instrumentation i = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        shadowOf(a).getNextStartedActivity();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
        i.callActivityOnRestart(a);
        i.callActivityOnStart(a);
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, result);
        i.callActivityOnResume(a);
        Screens.idle(100);
    }

    /** Clicks a view of a screen that then closes, and hands its result to the screen that opened it. */
    static void back(Activity child, Activity parent, int id) throws Exception {
        click(child, id);
        returned(child, parent);
    }

    /** Waits for a screen to close and hands its result to the screen that opened it. */
    static void returned(Activity child, Activity parent) throws Exception {
        AppTestBase.waitFor(child::isFinishing);
        Screens.back(parent, child);
    }

    /** The shown list (R.id.lv) of a screen: the one of the tab in front. */
    static ListView list(Activity a) {
        return (ListView) shown(a, R.id.lv);
    }

    /** The shown view with this id (tabs hold several views of one id). */
    static View shown(Activity a, int id) {
        ArrayList<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views, id);
        for (View v : views) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("nothing shown with id " + id);
    }

    static void clickShown(Activity a, int id) throws InterruptedException {
        gap();
        shown(a, id).performClick();
        Screens.idle(50);
    }

    private static void collect(View v, List<View> out, int id) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, id);
            }
        }
    }

    static String texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView()).toString();
    }
}
