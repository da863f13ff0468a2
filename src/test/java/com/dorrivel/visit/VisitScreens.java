package com.dorrivel.visit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Home tile, list rows and waits for the visit tests. */
final class VisitScreens {
    private VisitScreens() {}

    /** Logs in from the launcher, waits for home, and opens the 客户拜访 tile's screen. */
    static Activity visitHome() throws Exception {
        return tile(home());
    }

    /** Logs in from the launcher and waits for home. */
    static Activity home() throws Exception {
        Activity a = Screens.loginFromStart("zhangsan", "Zs123456");
        if (!(a instanceof MainActivity)) {
            Screens.clickText(a, "强制登录");
            until(() -> shadowOf(a).peekNextStartedActivity() != null);
        }
        Activity home = a instanceof MainActivity ? a : Screens.next(a);
        until(() -> !home.findViewById(R.id.loadingView).isShown());
        return home;
    }

    /** Opens the screen of home's 客户拜访 tile. */
    static Activity tile(Activity home) {
        RecyclerView rv = home.findViewById(R.id.recyclerView_icon);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            Screens.idle(50);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View item = rv.getChildAt(i);
                if ("客户拜访".equals(((TextView) item.findViewById(R.id.name_tv)).getText().toString())) {
                    item.findViewById(R.id.relativeLayout).performClick();
                    return Screens.next(home);
                }
            }
        }
        throw new AssertionError("no tile 客户拜访");
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    static void until(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Screens.idle(50);
            Thread.sleep(10);
        }
    }

    /** The list's own adapter (without the pull header and footer). */
    static Adapter adapter(ListView lv) {
        Adapter a = lv.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Each row's view, as the adapter makes it. */
    static List<View> rows(ListView lv) {
        List<View> out = new ArrayList<>();
        Adapter a = adapter(lv);
        for (int i = 0; a != null && i < a.getCount(); i++) {
            out.add(a.getView(i, null, lv));
        }
        return out;
    }

    /** Each row's visible texts joined by "|". */
    static List<String> rowTexts(ListView lv) {
        List<String> out = new ArrayList<>();
        for (View v : rows(lv)) {
            out.add(String.join("|", texts(v)));
        }
        return out;
    }

    /** The texts of the visible views under v (attached or not). */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks list row i as a tap on it would (the pull header counts as position 0). */
    static void clickRow(ListView lv, int i) {
        lv.performItemClick(rows(lv).get(i), i + lv.getHeaderViewsCount(), i);
        Screens.idle(50);
    }

    /** Turns a wheel of a screen's picker to index, as a swipe would: owner's field wheel, its wheel view wv. */
    static void turn(Object owner, String wheel, String wv, int index) throws Exception {
        Object w = field(owner, wheel);
        ((com.dorrivel.app.ui.view.wheel.base.WheelView) field(w, wv)).setCurrent(index);
        Screens.idle(50);
    }

    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Hands the result the finished screen opened set back to the screen that opened it for a result. */
    static void result(Activity from, Activity opened) {
        shadowOf(from).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        Screens.idle(50);
    }

    /** Lays a RecyclerView out and clicks its item showing text. */
    static void clickItem(RecyclerView rv, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Screens.texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                Screens.idle(50);
                return;
            }
        }
        throw new AssertionError("no item " + text + " in " + Screens.texts(rv));
    }
}
