package com.dorrivel.visit;

import static com.dorrivel.Screens.until;
import static com.dorrivel.visit.VisitJobsTest.detail;
import static com.dorrivel.visit.VisitJobsTest.houses;
import static com.dorrivel.visit.VisitJobsTest.rooms;
import static com.dorrivel.visit.VisitJobsTest.star;
import static com.dorrivel.visit.VisitJobsTest.text;
import static com.dorrivel.visit.VisitJobsTest.visitList;
import static com.dorrivel.visit.VisitScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the visit jobs rest on: submit checks, lost contact, read-only forms, rooms with an open form. */
public class VisitRulesTest extends AppTestBase {

    static String month() {
        return new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
    }

    /** An unscored item blocks the submit; an owner out of contact is submitted, after a warning, as 失联 with no
     *  return visit due. */
    @Test
    public void unscoredItemThenLostContact() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        Activity d = detail(list, 1);
        star(d, 0, 4);
        Screens.click(d, R.id.txt_submit);
        assertNotNull(Screens.find(d.getWindow().getDecorView(), "拜访内容有未填项，请填写后进行提交"));
        Screens.clickText(d, "关闭");
        assertEquals("1", server.byId("visitTasks", "pk_visit_task", "VT001").getString("state"));
        Screens.click(d, R.id.txt_contact);
        Screens.click(d, R.id.txt_submit);
        assertNotNull(Screens.find(d.getWindow().getDecorView(), "业主失联，提交后本表将作废，如需再次拜访请重新创建拜访表"));
        Screens.clickText(d, "继续提交");
        until(d::isFinishing);
        JSONObject t = server.byId("visitTasks", "pk_visit_task", "VT001");
        assertEquals("3|2", t.getString("state") + "|" + t.getString("contact"));
        assertNull(server.byId("visitReturns", "pk_visit_task", "VT001"));
        Screens.click(list, R.id.allNumLl);
        until(() -> houses(list).get(1).equals("房号：101 失联"));
    }

    /** A form without a visitee can't be submitted nor get a problem report; a submitted form opens read-only. */
    @Test
    public void noVisiteeAndReadOnly() throws Exception {
        JSONObject blank = JSONObject.parseObject(server.byId("visitTasks", "pk_visit_task", "VT001").toJSONString());
        blank.put("pk_visit_task", "VT900");
        blank.put("pk_crm_house", "H0004");
        blank.put("crm_house_name", "101");
        blank.remove("client_name");
        blank.remove("client_phone");
        blank.put("create_time", month() + "-08 09:00:00");
        server.rows("visitTasks").add(blank);
        Activity list = visitList(VisitScreens.visitHome());
        Activity d = detail(list, 0);
        assertEquals("", text(d, R.id.txt_name).trim());
        Screens.click(d, R.id.txt_submit);
        assertEquals("请填写受访客户姓名或电话", ShadowToast.getTextOfLatestToast());
        Screens.click(d, R.id.lay_problem);
        assertEquals("请填写受访人姓名或电话", ShadowToast.getTextOfLatestToast());

        Activity done = detail(list, 3); // 201, 已拜访 by a home visit, owner reachable
        assertEquals("已拜访|入户拜访|否", text(done, R.id.txt_status) + "|" + text(done, R.id.txt_type_tel) + "|" + text(done, R.id.txt_contact));
        assertTrue(done.findViewById(R.id.back_list).isShown());
        assertFalse(done.findViewById(R.id.txt_submit).isShown() || done.findViewById(R.id.txt_save).isShown());
    }

    /** A form gone from the stand-in by the time it is opened: the screen shows the message and closes. */
    @Test
    public void goneFormIsNotOpened() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        server.rows("visitTasks").remove(server.byId("visitTasks", "pk_visit_task", "VT001"));
        VisitScreens.clickRow(list.findViewById(R.id.ListView), 1);
        Activity d = Screens.next(list);
        until(d::isFinishing);
        assertEquals("拜访表不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The same for a return visit. */
    @Test
    public void goneReturnVisitIsNotOpened() throws Exception {
        Activity returns = VisitJobsTest.returnList();
        server.rows("visitReturns").remove(server.byId("visitReturns", "pk_visit_return", "VR001"));
        VisitScreens.clickRow(returns.findViewById(R.id.ListView), 0);
        Activity r = Screens.next(returns);
        until(r::isFinishing);
        assertEquals("回访不存在", ShadowToast.getTextOfLatestToast());
    }

    /** A room that already has an open form is refused with the stand-in's message, and nothing is created. */
    @Test
    public void roomWithOpenFormIsRefused() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        Screens.click(list, R.id.create_visit_form);
        Activity form = Screens.next(list);
        until(() -> rooms(form).size() == 2);
        int before = server.rows("visitTasks").size();
        rows(form.findViewById(R.id.ListView)).get(0).findViewById(R.id.rl).performClick();
        Screens.click(form, R.id.txt_submit);
        until(() -> "房间101已有拜访表".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.rows("visitTasks").size());
        assertFalse(form.isFinishing());
    }

    /** The list comes ten forms a page: the footer loads the next page under the first, and hides on a short page. */
    @Test
    public void listPages() throws Exception {
        JSONObject seed = server.byId("visitTasks", "pk_visit_task", "VT001");
        for (int i = 0; i < 7; i++) {
            JSONObject t = JSONObject.parseObject(seed.toJSONString());
            t.put("pk_visit_task", "VT80" + i);
            t.put("crm_house_name", "90" + i);
            t.put("create_time", month() + "-01 08:0" + i + ":00");
            server.rows("visitTasks").add(t);
        }
        Activity list = visitList(VisitScreens.visitHome());
        until(() -> houses(list).size() == 10);
        android.view.View footer = (android.view.View) VisitScreens.field(list.findViewById(R.id.ListView), "footerTv");
        assertEquals(android.view.View.VISIBLE, footer.getVisibility());
        footer.performClick();
        until(() -> houses(list).size() == 12);
        // oldest last: the two earliest added forms end the second page
        assertEquals(java.util.Arrays.asList("房号：901 未拜访", "房号：900 未拜访"), houses(list).subList(10, 12));
        assertEquals(android.view.View.GONE, footer.getVisibility());
    }
}
