package com.dorrivel.visit;

import static com.dorrivel.visit.VisitScreens.rowTexts;
import static com.dorrivel.visit.VisitScreens.rows;
import static com.dorrivel.visit.VisitScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.visit.VisitListActivity;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/** The customer-visit jobs V1–V10, each from the launcher through log-in and the home tile 客户拜访. */
public class VisitJobsTest extends AppTestBase {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** V1: a housekeeper sees this month's and this year's plans, visits and return visits per project and a total
     *  row; a manager sees the open forms and open return visits per project. */
    @Test
    public void homeStatisticsByRole() throws Exception {
        Activity home = VisitScreens.home();
        Activity v = VisitScreens.tile(home);
        ListView lv = v.findViewById(R.id.listView);
        until(() -> rows(lv).size() == 3);
        View p1 = rows(lv).get(0), p2 = rows(lv).get(1), total = rows(lv).get(2);
        boolean january = Calendar.getInstance().get(Calendar.MONTH) == 0; // last month's visit then falls in last year
        assertEquals("阳光花园", text(p1, R.id.title));
        // 阳光花园 this month: forms VT001–VT004 and VT007 created, VT003 and VT007 submitted; 4 houses, 3 with owners
        assertEquals("5|2|3", text(p1, R.id.visitPlanMonth) + "|" + text(p1, R.id.monthVisitCount) + "|" + text(p1, R.id.noVisitPlanMonth));
        assertEquals("4|3", text(p1, R.id.zg) + "|" + text(p1, R.id.bbf));
        assertEquals(january ? "5|2|0|2" : "6|3|1|2", text(p1, R.id.visitPlanYear) + "|" + text(p1, R.id.yearVisitCount)
                + "|" + text(p1, R.id.yearReturnCount) + "|" + text(p1, R.id.noReturn));
        assertEquals("1|0|1", text(p2, R.id.visitPlanMonth) + "|" + text(p2, R.id.monthVisitCount) + "|" + text(p2, R.id.noVisitPlanMonth));
        assertEquals("6|2|4", text(total, R.id.visitPlanMonth) + "|" + text(total, R.id.monthVisitCount) + "|" + text(total, R.id.noVisitPlanMonth));
        assertTrue(VisitScreens.texts(total).contains("合计") && !VisitScreens.texts(total).contains("去拜访"));

        // the same user as a housekeeper manager
        JSONObject role = server.byId("visitRoles", "pk_user", "U001");
        role.put("isRole", 1);
        try {
            Activity m = VisitScreens.tile(home);
            ListView ml = m.findViewById(R.id.listView);
            until(() -> rowTexts(ml).size() == 3 && rowTexts(ml).get(0).contains("阳光花园"));
            // open forms: 阳光花园 VT001 and VT002, 翠湖天地 VT005; open return visits: VR001 and VR003
            View m1 = rows(ml).get(0);
            assertEquals("2|2", text(m1, R.id.toVisitNum) + "|" + text(m1, R.id.toReturnNum));
            assertEquals("1|0", text(rows(ml).get(1), R.id.toVisitNum) + "|" + text(rows(ml).get(1), R.id.toReturnNum));
            assertEquals("3|2", text(rows(ml).get(2), R.id.toVisitNum) + "|" + text(rows(ml).get(2), R.id.toReturnNum));
        } finally {
            role.put("isRole", 0);
        }
    }
}
