package com.dorrivel.fees;

import static com.dorrivel.AppTestBase.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.Screens;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** Steps the fee tests share: the hub from the start, rows, wheels, dialogs, private state. */
final class Fees {
    private Fees() {}

    /** The home screen reached in this test (each test has its own application), reused when a test goes back to the hub. */
    static Activity home;

    /** Launcher, log-in, the home tile 物业缴费; returns the hub once it has the user's projects. */
    static Activity hub() throws Exception {
        if (home == null || home.getApplication() != org.robolectric.RuntimeEnvironment.getApplication()) {
            home = Screens.home("zhangsan", "Zs123456");
        }
        final Activity hub = Screens.tile(home, "物业缴费");
        waitFor(() -> !"".equals(get(hub, "projectIds")));
        return hub;
    }

    /** Clicks and opens the screen that the click started (waiting for the server when the screen asks it first). */
    static Activity open(Activity a, int id) throws Exception {
        Screens.click(a, id);
        return next(a);
    }

    static Activity next(Activity a) throws Exception {
        waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return Screens.next(a);
    }

    /** Taps a button that slides a drawer, and steps each drawer's slide to its end. */
    static void drawer(Activity a, int button) throws Exception {
        Screens.click(a, button);
        for (View v : Screens.all(a.getWindow().getDecorView())) {
            if (v instanceof android.support.v4.widget.DrawerLayout) {
                Screens.slide((android.support.v4.widget.DrawerLayout) v);
            }
        }
    }

    /** The shown TextView under root whose text contains s, or null. */
    static TextView find(View root, String s) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = find(((ViewGroup) root).getChildAt(i), s);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Waits until a shown text containing s appears on the screen. */
    static TextView await(Activity a, String s) throws Exception {
        View root = a.getWindow().getDecorView();
        waitFor(() -> find(root, s) != null);
        return find(root, s);
    }

    /** Waits for the list's row holding text s and returns it. */
    static View row(Activity a, int listId, String s) throws Exception {
        return row((RecyclerView) a.findViewById(listId), s);
    }

    static View row(RecyclerView list, String s) throws Exception {
        int[] next = {0};
        waitFor(() -> {
            // rows off screen are not laid out: scroll through the list while looking
            if (find(list, s) == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return find(list, s) != null;
        });
        View v = find(list, s);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the row holding text s, or the view childId inside it. */
    static void tapRow(Activity a, int listId, String s) throws Exception {
        tapRow(a, listId, s, 0);
    }

    static void tapRow(Activity a, int listId, String s, int childId) throws Exception {
        tapRow((RecyclerView) a.findViewById(listId), s, childId);
    }

    static void tapRow(RecyclerView list, String s, int childId) throws Exception {
        View v = row(list, s);
        Thread.sleep(310);
        (childId == 0 ? v : v.findViewById(childId)).performClick();
        Screens.idle(50);
    }

    /** Picks index in the wheel kept in the screen's field wheel and presses its 完成 bar. */
    static void pick(Activity a, String wheel, int index) throws Exception {
        waitFor(() -> get(a, wheel) != null);
        Object w = get(a, wheel);
        w.getClass().getMethod("setCurrentItem", int.class).invoke(w, index);
        ViewGroup root = a.findViewById(R.id.rootView);
        Thread.sleep(310);
        root.getChildAt(root.getChildCount() - 1).findViewById(R.id.barCompleteTv).performClick();
        Screens.idle(50);
    }

    /** The latest dialog's text, after waiting for a result dialog to show. */
    static String dialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_bill_content) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(R.id.tv_dialog_bill_content)).getText().toString();
    }

    /** Presses the latest dialog's button (tv_dialog_bill_result or another id). */
    static void press(int id) throws Exception {
        Thread.sleep(310);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Screens.idle(50);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen's fragment kept under tag "tag_" + i. */
    static Object frag(Activity a, int i) {
        return a.getFragmentManager().findFragmentByTag("tag_" + i);
    }

    /** The text of the TextView a screen (or fragment) keeps in the named field. */
    static String shown(Object screen, String field) {
        return ((TextView) get(screen, field)).getText().toString();
    }

    static List<String> texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        try {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(o);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
