package com.dorrivel.complaint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.MainActivity;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Home tiles, list rows, wheels and screen results for the complaint tests. */
final class ComplaintScreens {
    private ComplaintScreens() {}

    /** Clicks the home tile named name (scrolling the tile strip to it) and opens the screen it starts. */
    static Activity tile(Activity home, String name) {
        RecyclerView rv = home.findViewById(R.id.recyclerView_icon);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            Screens.idle(50);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View item = rv.getChildAt(i);
                if (name.equals(((TextView) item.findViewById(R.id.name_tv)).getText().toString())) {
                    item.findViewById(R.id.relativeLayout).performClick();
                    return Screens.next(home);
                }
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Runs the main looper (advancing its clock, so fades end) until the condition holds, or fails after ten seconds. */
    static void until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Screens.idle(50);
            Thread.sleep(10);
        }
    }

    /** Logs in from the launcher and waits until home's start-up sync has ended: base data (projects, categories)
     *  stored, the signed project shown and the home list loaded (none of its replies left to come). */
    static Activity home(String user, String password) throws Exception {
        Activity a = Screens.loginFromStart(user, password);
        if (!(a instanceof MainActivity)) {
            // an earlier test's session of the same user is still live on the stand-in
            click(a.getWindow().getDecorView(), "强制登录");
            until(() -> shadowOf(a).peekNextStartedActivity() != null);
        }
        Activity home = a instanceof MainActivity ? a : Screens.next(a);
        Screens.settled(home);
        return home;
    }

    /** Draws the screen once, as a frame would, so views that move as they draw (a drawer sliding open) advance. */
    static boolean frame(Activity a) {
        View d = a.getWindow().getDecorView();
        d.draw(new Canvas(Bitmap.createBitmap(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()), Bitmap.Config.ARGB_8888)));
        Screens.idle(20);
        return true;
    }

    /** Clicks the complaint home's tab named name. */
    static void tab(Activity complaints, String name) {
        RecyclerView rv = complaints.findViewById(R.id.recyclerView);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            Screens.idle(50);
            View v = find(rv, name);
            if (v != null) {
                v.performClick();
                Screens.idle(50);
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The first visible view under root whose text is text (root itself shown, or a row not attached). */
    static View find(View root, String text) {
        return root.isShown() || root.getParent() == null ? visible(root, text) : null;
    }

    private static View visible(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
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

    /** Clicks the view with this text, or its nearest clickable ancestor (a plain listener: no xUtils click guard). */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view " + text + " in " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screens.idle(50);
    }

    /** The texts of the visible views under v, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
                out.add(((TextView) v).getText().toString().trim());
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The list of the complaint home's shown tab. */
    static ListView shownList(Activity complaints) {
        ViewGroup container = complaints.findViewById(R.id.fragmentContainer);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i).findViewById(R.id.lv);
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** The list's data rows (header and footer skipped), each as its adapter draws it now. */
    static List<View> rowViews(ListView lv) {
        ListAdapter a = lv.getAdapter();
        List<View> out = new ArrayList<>();
        for (int p = lv.getHeaderViewsCount(); a != null && p < a.getCount() - lv.getFooterViewsCount(); p++) {
            out.add(a.getView(p, null, lv));
        }
        return out;
    }

    /** The texts of each data row. */
    static List<List<String>> rows(ListView lv) {
        List<List<String>> out = new ArrayList<>();
        for (View v : rowViews(lv)) {
            out.add(texts(v));
        }
        return out;
    }

    /** The index of the first data row showing text, or -1. */
    static int rowWith(ListView lv, String text) {
        List<List<String>> rows = rows(lv);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Data row i as its adapter draws it (its buttons carry their listeners). */
    static View row(ListView lv, int i) {
        return rowViews(lv).get(i);
    }

    /** Clicks data row i of the list as a tap on the row would. */
    static void clickRow(ListView lv, int i) {
        lv.performItemClick(row(lv, i), lv.getHeaderViewsCount() + i, 0);
        Screens.idle(50);
    }

    /** Confirms the type wheel the screen added last to root (R.id.rootView) at its first item. */
    static void wheelOk(View root) {
        ViewGroup g = (ViewGroup) root;
        View bar = g.getChildAt(g.getChildCount() - 1).findViewById(R.id.barCompleteTv);
        bar.performClick();
        Screens.idle(50);
    }

    /** Finishes child's result into the screen that started it (Robolectric does not deliver results itself). */
    static void back(Activity caller, Activity child) {
        ShadowActivity sc = shadowOf(child);
        shadowOf(caller).receiveResult(child.getIntent(), sc.getResultCode(), sc.getResultIntent());
        Screens.idle(100);
    }
}
