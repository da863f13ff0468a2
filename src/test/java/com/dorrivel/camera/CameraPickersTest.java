/*
 * Checks two pickers on screens opened from home tiles. One is the charge-item sheet on the
 * fee-reminder screen, the other is the year-month wheel on the customer-visit screen. The
 * screens' private fields are read through field() to wait for loaded data and to check the picked
 * state. Results are checked by searching shown texts: shows scans the whole window and row looks
 * only at laid-out list rows.
 */
package com.dorrivel.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.view.wheel.YearsDateWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** The charge-item sheet (ChargeItemWheel) and the year-month wheel (YearsDateWheel) on the screens that use them. */
public class CameraPickersTest extends CameraTestBase {

    /**
     * Matches substrings of any text in the window, so "285.00" also matches a longer amount
     * label.
     */
    private static boolean shows(Activity a, String s) {
        for (String t : Screens.texts(a.getWindow().getDecorView())) if (t.contains(s)) return true;
        return false;
    }

    /** 物业缴费 → 催缴: ticking 车位管理费 in the sheet and searching lists only the house owing it (seed-fees.json). */
    @Test
    public void chargeItemSheetNarrowsTheReminders() throws Exception {
        Activity hub = Screens.tile(home(), "物业缴费");
        // The hub must finish loading its project ids, left as an empty string until then, before
        // the reminder screen is opened from it.
        waitFor(() -> !"".equals(field(hub, "projectIds")));
        Screens.click(hub, R.id.sy_bg_cj);
        Activity rem = Screens.next(hub);
        // Both reminders and the charge-item list must be loaded, or the sheet would open empty
        // and the size check below would pass by chance.
        waitFor(() -> ((List<?>) field(rem, "list")).size() == 2 && !((List<?>) field(rem, "chargeList")).isEmpty());

        Screens.click(rem, R.id.img_charge_more);
        ViewGroup root = (ViewGroup) rem.findViewById(R.id.rootView);
        // The sheet is taken as the last child added to rootView once it opens.
        View sheet = root.getChildAt(root.getChildCount() - 1);
        Screens.idle(300);
        View item = Screens.find(sheet, "车位管理费");
        // The label's grandparent is the tappable row, so tapping the label itself would not tick
        // the item.
        tap((View) item.getParent().getParent());
        tap(sheet.findViewById(R.id.barCompleteTv));
        // The ticked item is kept by its id, "101002", not by its name.
        assertEquals(java.util.Collections.singletonList("101002"), field(rem, "chargeCheckedList"));
        Screens.click(rem, R.id.search);
        // HF101 owes 150.00 + 135.00 of it; HF102 owes only 物业管理费.
        waitFor(() -> shows(rem, "285.00"));
        assertEquals(1, ((List<?>) field(rem, "list")).size());
        assertTrue(shows(rem, "1栋-1单元-101"));
    }

    /** 客户拜访: the month picked in the wheel is shown and asked for; last month has one plan, visited (seed-visit.json). */
    @Test
    public void yearMonthWheelAsksForThePickedMonth() throws Exception {
        Activity v = Screens.tile(home(), "客户拜访");
        ListView lv = (ListView) v.findViewById(R.id.listView);
        waitFor(() -> row(lv, "阳光花园") != null);
        Object before = lv.getAdapter();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);

        Screens.click(v, R.id.tv_years);
        YearsDateWheel w = (YearsDateWheel) field(v, "dateWv");
        ((WheelView) field(w, "yearWv")).setCurrent(Calendar.getInstance().get(Calendar.YEAR) - last.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, and the wheel takes the same value.
        w.setMonth(last.get(Calendar.MONTH));
        tap(v.findViewById(R.id.yearsDateWheelViewRl).findViewById(R.id.submitBt));
        assertEquals(new SimpleDateFormat("yyyy-MM").format(last.getTime()), ((TextView) v.findViewById(R.id.tv_years)).getText().toString());
        // A new adapter instance shows that the list was reloaded for the picked month, rather
        // than still showing the first load's rows.
        waitFor(() -> lv.getAdapter() != before && row(lv, "阳光花园") != null);
        View p1 = row(lv, "阳光花园");
        // The figures read 1 planned, 1 visited and 0 not visited for last month.
        assertEquals("1|1|0", text(p1, R.id.visitPlanMonth) + "|" + text(p1, R.id.monthVisitCount) + "|" + text(p1, R.id.noVisitPlanMonth));
    }

    /**
     * Only rows currently laid out are searched. A title scrolled out of view returns null.
     */
    private static View row(ListView lv, String title) {
        for (int i = 0; i < lv.getChildCount(); i++) {
            View t = lv.getChildAt(i).findViewById(R.id.title);
            if (t instanceof TextView && title.equals(((TextView) t).getText().toString())) return lv.getChildAt(i);
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
