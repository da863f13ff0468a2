package com.dorrivel.leave;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.core.CoreApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Home tiles and list rows for the leave tests. */
final class LeaveScreens {
    private LeaveScreens() {}

    /**
     * Logs in from the launcher; where the user's session is live on another phone (an earlier test), takes the
     * app's offer 强制登录.
     */
    static Activity login(String user, String password) throws Exception {
        Activity a = Screens.loginFromStart(user, password);
        View force = find(a.getWindow().getDecorView(), "强制登录");
        if (force != null && force.isShown()) {
            force.performClick();
            arrive(a);
            a = Screens.next(a);
        }
        return a;
    }

    /** Runs the main looper until the screen has started another one (ten seconds at most). */
    static void arrive(Activity a) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; shadowOf(a).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end; ) {
            Screens.idle(10);
            Thread.sleep(10);
        }
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Clicks the home tile named name (scrolling the tile strip to it) and opens the screen it starts, once the home
     * screen's start-up downloads (base data, dictionary: leave types) have ended.
     */
    static Activity tile(Activity home, String name) throws Exception {
        Screens.settled(home);
        RecyclerView rv = home.findViewById(R.id.recyclerView_icon);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            Screens.idle(50);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View item = rv.getChildAt(i);
                if (name.equals(((TextView) item.findViewById(R.id.name_tv)).getText().toString())) {
                    Thread.sleep(310);
                    item.findViewById(R.id.relativeLayout).performClick();
                    return Screens.next(home);
                }
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The wheel the screen opened last (added at the end of its root), scrolled by rows on the given wheel column. */
    static ViewGroup wheel(Activity a, int rootId, int column, int rows) {
        ViewGroup root = a.findViewById(rootId);
        ViewGroup wheel = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        Screens.idle(400);
        if (rows != 0) {
            RecyclerView lv = wheel.findViewById(column).findViewById(R.id.wheelLv);
            lv.smoothScrollBy(0, rows * com.dorrivel.core.utils.MobileUtils.dpToPx(32.0));
            Screens.idle(1000);
        }
        return wheel;
    }

    /** Closes a wheel by a tap on its shade. */
    static void close(ViewGroup wheel) {
        wheel.findViewById(R.id.blackShadowView).performClick();
        Screens.idle(500);
    }

    /** Opens the screen that from started last, keeping its intent so that its result can be handed back. */
    static Activity open(Activity from, Intent[] started) {
        started[0] = shadowOf(from).peekNextStartedActivity();
        return Screens.next(from);
    }

    /** Hands the result of child (started by from with intent) back to from, as its return would. */
    static void back(Activity from, Intent intent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Screens.idle(100);
    }

    /**
     * Adds a photo through the form's '+' cell: the system camera's result (a picture written where the app asked),
     * then the drawing page's "done" result (type 2 with the picture), which that page would send back.
     */
    static void photo(Activity a) throws Exception {
        for (View v : ((ViewGroup) a.findViewById(R.id.photoLl)).getTouchables()) {
            if (v.getId() == R.id.picIv && v.getTag() == null) {
                v.performClick();
            }
        }
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(CoreApp.getApp().getTakePic())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent draw = shadowOf(a).getNextStartedActivityForResult().intent;
        CameraFile f = new CameraFile();
        f.setOriImg(CoreApp.getApp().getTakePic().getAbsolutePath());
        f.setClipImg(f.getOriImg());
        shadowOf(a).receiveResult(draw, Activity.RESULT_OK, new Intent().putExtra("type", 2).putExtra("camera_file", f.toString()));
    }

    /** The list's row (as its adapter makes it) that shows text. */
    static View row(ListView lv, String text) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            List<String> texts = new ArrayList<>();
            collect(row, texts);
            if (texts.contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A pending request of zhouqi (U105) to zhangsan (U001), added to the stand-in as if just submitted. */
    static JSONObject request(String pk, String details) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JSONObject l = new JSONObject();
        l.put("pk_leave", pk);
        l.put("lv_submitter", "U105");
        l.put("lv_submitter_name", "周七");
        l.put("approver", "U001");
        l.put("fk_type", "DV01");
        l.put("lv_type", "annual");
        l.put("lv_details", details);
        l.put("lv_commitTime", now);
        l.put("create_time", now);
        l.put("lv_startTime", "2027-01-04 00:00:00");
        l.put("lv_endTime", "2027-01-05 00:00:00");
        l.put("lv_days", 2);
        l.put("lv_operation", 0);
        l.put("ts", System.currentTimeMillis());
        return l;
    }

    /**
     * The same app on another phone: the app's data (databases, preferences) is cleared and its statics reset as
     * before a test, then the launcher logs in as user; returns the home screen. The stand-in is the same server: its
     * leaves (the live list passed) are kept through that reset, which also puts the stand-in back to its seed.
     */
    static Activity otherPhone(AppTestBase test, List<JSONObject> leaves, String user, String password) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        List<JSONObject> kept = new ArrayList<>(leaves);
        test.resetXUtils();
        leaves.clear();
        leaves.addAll(kept);
        for (String db : c.databaseList()) {
            c.deleteDatabase(db);
        }
        String[] prefs = new File(c.getApplicationInfo().dataDir, "shared_prefs").list();
        for (int i = 0; prefs != null && i < prefs.length; i++) {
            c.deleteSharedPreferences(prefs[i].replace(".xml", ""));
        }
        // the first phone's consent dialog (left showing when its screen closed) is not the new phone's
        ShadowDialog.getLatestDialog().dismiss();
        return login(user, password);
    }

    /** Scrolls a list to its end, as a finger would, drawing each row on the way. */
    static void scrollToEnd(ListView lv) {
        while (lv.getLastVisiblePosition() < lv.getAdapter().getCount() - 1) {
            lv.scrollListBy(lv.getHeight() / 2);
            Screens.idle(20);
        }
    }

    /** Each row of a list (its adapter's views, shown or not): the texts of its visible views. */
    static List<List<String>> rows(ListView lv) {
        ListAdapter a = lv.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            View row = a.getView(i, null, lv);
            if (row != null) {
                List<String> texts = new ArrayList<>();
                collect(row, texts);
                out.add(texts);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
