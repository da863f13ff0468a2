package com.dorrivel.leave;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Wheels and list rows for the leave tests. */
final class LeaveScreens {
    private LeaveScreens() {}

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

    /** The list's row (as its adapter makes it) that shows text. */
    static View row(ListView lv, String text) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (Screens.texts(row).contains(text)) {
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
        return Screens.home(user, password);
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
                out.add(Screens.texts(row));
            }
        }
        return out;
    }
}
