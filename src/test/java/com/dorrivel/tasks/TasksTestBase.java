package com.dorrivel.tasks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import java.util.ArrayList;
import java.util.List;

/** Walks to the personal centre's tiles. */
public abstract class TasksTestBase extends AppTestBase {

    /** Logs in as user, opens 个人中心 from the home screen and taps the tile with the given id; returns the screen opened. */
    protected static Activity openTile(String user, String pw, int tile) throws Exception {
        Activity my = openMy(user, pw);
        Screens.click(my, tile);
        return Screens.next(my);
    }

    protected static Activity openMy(String user, String pw) throws Exception {
        final Activity home = Screens.loginFromStart(user, pw);
        // The home has loaded when its start-up sync has ended, or holds for the weak-password notice.
        waitFor(() -> Screens.isSettled(home)
                || org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && Screens.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重要提醒") != null);
        Screens.click(home, R.id.myIconLl);
        Activity my = Screens.next(home);
        waitFor(() -> my.findViewById(R.id.quality_ll).isShown());
        return my;
    }

    protected static JSONObject row(String coll, String key, String id) {
        return server.byId(coll, key, id);
    }

    /** The shown list's rows, each as its shown texts (the pull header and footer left out). */
    protected static List<List<String>> rows(Activity a) {
        List<List<String>> out = new ArrayList<>();
        for (View r : rowViews(a)) out.add(Screens.texts(r));
        return out;
    }

    /** Waits until the shown list has a row showing text. */
    protected static void waitRow(Activity a, String text) throws Exception {
        waitFor(() -> rowView(a, text) != null);
    }

    /** Taps the shown list's row that shows text (the list's item click); returns the screen it opened. */
    protected static Activity openRow(Activity a, String text) {
        View row = rowView(a, text);
        if (row == null) throw new AssertionError("no row " + text + " in " + rows(a));
        ListView lv = (ListView) row.getParent();
        int pos = lv.getPositionForView(row);
        lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
        Screens.idle(50);
        return Screens.next(a);
    }

    private static View rowView(Activity a, String text) {
        for (View r : rowViews(a)) if (Screens.texts(r).contains(text)) return r;
        return null;
    }

    private static List<View> rowViews(Activity a) {
        List<View> out = new ArrayList<>();
        ListView lv = shownList(a.getWindow().getDecorView());
        if (lv == null) return out;
        int w = lv.getWidth() > 0 ? lv.getWidth() : 1080;
        lv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        lv.layout(lv.getLeft(), lv.getTop(), lv.getLeft() + w, lv.getTop() + 8000);
        for (int i = 0; i < lv.getChildCount(); i++) {
            int pos = lv.getFirstVisiblePosition() + i;
            if (pos >= lv.getHeaderViewsCount() && pos < lv.getCount() - lv.getFooterViewsCount()) out.add(lv.getChildAt(i));
        }
        return out;
    }

    protected static ListView shownList(View v) {
        if (!v.isShown()) return null;
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = shownList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Taps the view with the given id, which opens a picker (SelectCharactersActivity), picks the row showing name and hands the pick back. */
    protected static void pick(Activity from, int id, String name) throws Exception {
        Screens.click(from, id);
        Activity picker = Screens.next(from);
        waitRow(picker, name);
        openRow(picker, name);
        Screens.back(from, picker);
    }

    protected static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    protected static List<String> texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    /** Lets replies in flight arrive (xUtils answers on its pool, then posts to the main looper). */
    protected static void settle() throws Exception {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(40);
            Screens.idle(50);
        }
    }

    /** Clicks the last shown view with the given text (a dialog's button over a notice with the same words). */
    protected static void clickLast(Activity a, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View last = null;
        for (View v : found) if (v.isShown()) last = v;
        Thread.sleep(310);
        Screens.idle(310);
        last.performClick();
        Screens.idle(50);
    }
}
