package com.dorrivel.my;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

/** Walks from the start to this part's screens (AppTestBase's server.reset() restores the seed before each test). */
public abstract class MyTestBase extends AppTestBase {
    /** Logs zhangsan in from the launcher; returns the home once its start-up sync has ended. */
    protected static Activity home() throws Exception {
        return Screens.home("zhangsan", "Zs123456");
    }

    /** From the start to the personal centre (the home's avatar). */
    protected static Activity openMy() throws Exception {
        Activity home = home();
        Screens.click(home, R.id.myIconLl);
        return Screens.next(home);
    }

    /** The text of the dialog shown last (a CentreDialog's message, say). */
    protected static java.util.List<String> dialogTexts() {
        return Screens.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The shown list with this id, laid out tall enough for all its rows. */
    protected static android.widget.ListView list(Activity a, int id) {
        for (View v : Screens.all(a.getWindow().getDecorView())) {
            if (v.getId() == id && v.isShown()) {
                android.widget.ListView lv = (android.widget.ListView) v;
                lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                lv.layout(0, 0, 1080, 8000);
                return lv;
            }
        }
        throw new AssertionError("no list shown");
    }

    /** The first text of each row of the shown list (rows are the adapter's, not the list's header or footer). */
    protected static java.util.List<String> firstTexts(Activity a, int id) {
        android.widget.ListView lv = list(a, id);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            int pos = lv.getPositionForView(lv.getChildAt(i));
            if (pos >= lv.getHeaderViewsCount() && pos < lv.getCount() - lv.getFooterViewsCount() && !Screens.texts(lv.getChildAt(i)).isEmpty()) {
                out.add(Screens.texts(lv.getChildAt(i)).get(0));
            }
        }
        return out;
    }

    /** Taps the row of the shown list whose texts include text; returns the screen it opened. */
    protected static Activity openRow(Activity a, int id, String text) {
        android.widget.ListView lv = list(a, id);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (Screens.texts(lv.getChildAt(i)).contains(text)) {
                int pos = lv.getPositionForView(lv.getChildAt(i));
                lv.performItemClick(lv.getChildAt(i), pos, lv.getItemIdAtPosition(pos));
                Screens.idle(50);
                return Screens.next(a);
            }
        }
        throw new AssertionError("no row " + text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
