package com.dorrivel.visit;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.dorrivel.Screens;

import java.util.ArrayList;
import java.util.List;

/** Home tile, list rows and wheels for the visit tests. */
final class VisitScreens {
    private VisitScreens() {}

    /** Logs in from the launcher, waits for home, and opens the 客户拜访 tile's screen. */
    static Activity visitHome() throws Exception {
        return Screens.tile(Screens.home("zhangsan", "Zs123456"), "客户拜访");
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
            out.add(String.join("|", Screens.texts(v)));
        }
        return out;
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
}
