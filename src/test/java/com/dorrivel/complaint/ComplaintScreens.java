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

import com.dorrivel.R;
import com.dorrivel.Screens;

import java.util.ArrayList;
import java.util.List;

/** Tabs, list rows and wheels for the complaint tests. */
final class ComplaintScreens {
    private ComplaintScreens() {}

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
            View v = Screens.find(rv, name);
            if (v != null) {
                v.performClick();
                Screens.idle(50);
                return;
            }
        }
        throw new AssertionError("no tab " + name);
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
            out.add(Screens.texts(v));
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

    /** Taps 处理 on the shown list's row dated date (yyyy/MM/dd) and opens the handling screen it starts. */
    static Activity handle(Activity complaints, String date) throws Exception {
        Screens.until(() -> rowWith(shownList(complaints), date) >= 0);
        Screens.tap(row(shownList(complaints), rowWith(shownList(complaints), date)), "处理");
        Screens.until(() -> shadowOf(complaints).peekNextStartedActivity() != null);
        return Screens.next(complaints);
    }

    /** Confirms the type wheel the screen added last to root (R.id.rootView) at its first item. */
    static void wheelOk(View root) {
        ViewGroup g = (ViewGroup) root;
        View bar = g.getChildAt(g.getChildCount() - 1).findViewById(R.id.barCompleteTv);
        bar.performClick();
        Screens.idle(50);
    }
}
