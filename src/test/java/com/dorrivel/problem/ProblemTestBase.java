package com.dorrivel.problem;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;

import java.util.ArrayList;
import java.util.List;

/** Walks to the problem screens. */
public abstract class ProblemTestBase extends AppTestBase {

    protected static JSONObject problem(String id) {
        return server.byId("problems", "pk_details_id", id);
    }

    /** From the launcher, logs in and taps the home tile 报事处理; returns the problem home with its pool shown. */
    protected static ProblemHomeActivity openProblemHome() throws Exception {
        ProblemHomeActivity a = (ProblemHomeActivity) Screens.tile(Screens.home("zhangsan", "Zs123456"), "报事处理");
        waitFor(() -> rowTexts(a).size() > 1);
        return a;
    }

    /** The shown list's problem rows, each as its shown texts. */
    protected static List<List<String>> rowTexts(Activity a) {
        List<List<String>> out = new ArrayList<>();
        ListView lv = shownList(a.getWindow().getDecorView());
        if (lv == null) return out;
        layOut(lv);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (lv.getChildAt(i).findViewById(R.id.categroyTv) != null) out.add(Screens.texts(lv.getChildAt(i)));
        }
        return out;
    }

    /** Runs a screen's animations to their end (a drawer's slide moves on each drawn frame). */
    protected static void settle(Activity a) {
        View root = a.getWindow().getDecorView();
        android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 25; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            root.draw(c);
            Screens.idle(16);
        }
    }

    /** Lays a list out tall enough for all its rows to get views. */
    protected static void layOut(ListView lv) {
        int w = lv.getWidth() > 0 ? lv.getWidth() : 1080;
        lv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        lv.layout(lv.getLeft(), lv.getTop(), lv.getLeft() + w, lv.getTop() + 8000);
    }

    /** The shown list's row whose class is className. */
    protected static View row(Activity a, String className) {
        ListView lv = shownList(a.getWindow().getDecorView());
        rowTexts(a);
        for (int i = 0; lv != null && i < lv.getChildCount(); i++) {
            TextView t = (TextView) lv.getChildAt(i).findViewById(R.id.categroyTv);
            if (t != null && className.equals(t.getText().toString())) return lv.getChildAt(i);
        }
        throw new AssertionError("no row " + className + " in " + rowTexts(a));
    }

    /** Taps a list row the way a finger does (the list's item click); returns the screen it opened. */
    protected static Activity openRow(Activity a, String className) {
        View row = row(a, className);
        ListView lv = shownList(a.getWindow().getDecorView());
        int pos = lv.getPositionForView(row);
        lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
        Screens.idle(50);
        return Screens.next(a);
    }

    /** Confirms the DialogView last shown on the screen (its button 确定). */
    protected static void confirm(Activity a) {
        Screens.idle(300);
        List<View> bts = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText((ArrayList<View>) bts, "确定", View.FIND_VIEWS_WITH_TEXT);
        View last = null;
        for (View v : bts) if (v.getId() == R.id.dialogBtTv && v.isShown()) last = v;
        if (last == null) throw new AssertionError("no dialog shown: " + Screens.texts(a.getWindow().getDecorView()));
        click(last);
    }

    /** Clicks a view that has a plain listener (list rows, dialogs, wheels); only xUtils' @Event ids need Screens.click's pause. */
    protected static void click(View v) {
        v.performClick();
        Screens.idle(50);
    }

    protected static ListView shownList(View v) {
        if (!v.isShown()) return null;
        if (v instanceof ListView && v.getId() == R.id.xlv_pool) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = shownList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
