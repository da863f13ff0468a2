package com.dorrivel.camera;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.view.wheel.DateWheel;
import com.dorrivel.core.utils.DateUtils;

import org.junit.Test;

import java.util.Calendar;

/** The date wheel on the new inspect task form (its deadline): month lengths follow the year; a past date becomes today. */
public class CameraDatePickerTest extends CameraTestBase {

    private static DateWheel openWheel(Activity form) throws Exception {
        Screens.click(form, R.id.endTimeTv);
        java.lang.reflect.Field f = form.getClass().getDeclaredField("dateWv");
        f.setAccessible(true);
        return (DateWheel) f.get(form);
    }

    @Test
    public void deadlineWheelKeepsFebruaryLengthsAndRefusesThePast() throws Exception {
        Activity form = photoFirst(home(), "核查管理");
        TextView end = (TextView) form.findViewById(R.id.endTimeTv);
        Calendar c = Calendar.getInstance();
        int leap = c.get(Calendar.YEAR) + 1;
        while (leap % 4 != 0) leap++;

        // A leap year's February has a 29th.
        DateWheel w = openWheel(form);
        w.setYear(leap);
        w.setMonth(1);
        w.setDay(28);
        tap(lastShown(form.findViewById(R.id.dateWheelViewRl), R.id.submitBt));
        assertEquals(leap + "年02月29日", end.getText().toString());

        // The year after has none: the 29th falls back to the 28th.
        w = openWheel(form);
        w.setYear(leap + 1);
        tap(lastShown(form.findViewById(R.id.dateWheelViewRl), R.id.submitBt));
        assertEquals((leap + 1) + "年02月28日", end.getText().toString());

        // A date in the past is replaced by today.
        w = openWheel(form);
        w.setYear(c.get(Calendar.YEAR) - 1);
        tap(lastShown(form.findViewById(R.id.dateWheelViewRl), R.id.submitBt));
        assertEquals(DateUtils.formatTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)), end.getText().toString());
    }
}
