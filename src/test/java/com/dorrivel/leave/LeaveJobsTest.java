package com.dorrivel.leave;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.temp.ImagePagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The leave jobs, each from the launcher (zhouqi, 周七, applies; zhangsan, 张三, approves), then the rules they
 * rest on: the form's checks, the date clamps, the approval notes, a server refusal, the list's paging.
 */
public class LeaveJobsTest extends AppTestBase {

    /** 休假申请 lists zhouqi's seeded requests, newest first, each with its state and the approver's note. */
    @Test
    public void myRequestsByState() throws Exception {
        Activity list = Screens.tile(Screens.home("zhouqi", "Zq123456"), "休假申请");
        ListView lv = list.findViewById(R.id.lv);
        waitFor(() -> LeaveScreens.rows(lv).size() > 5);
        List<List<String>> rows = LeaveScreens.rows(lv);
        assertEquals(Arrays.asList(Arrays.asList("年假", "待审批", "06/01", "2025-06-09 00:00", "2025-06-13 00:00", "回老家探亲"),
                Arrays.asList("年假", "已撤销", "05/06", "2025-05-20 00:00", "2025-05-22 00:00", "--", "本人撤销"),
                Arrays.asList("事假", "已驳回", "04/10", "2025-04-15 00:00", "2025-04-15 00:00", "搬家", "当天人手不足"),
                Arrays.asList("病假", "已通过", "03/02", "2025-03-03 00:00", "2025-03-04 00:00", "发烧就医", "注意休息")),
                rows.subList(1, 5));
    }

    /** A sick leave for today with a reason and a photo; the stand-in keeps it with the file, the list shows it. */
    @Test
    public void applyWithAttachment() throws Exception {
        Activity list = Screens.tile(Screens.home("zhouqi", "Zq123456"), "休假申请");
        waitFor(() -> LeaveScreens.rows((ListView) list.findViewById(R.id.lv)).size() > 5);
        Screens.click(list, R.id.bt_add_leave);
        Activity add = Screens.next(list);
        pick(add, R.id.stationLl, R.id.typeWv, 1);
        pick(add, R.id.vacationTypeLl, R.id.typeWv, 1);
        pick(add, R.id.startTimeLl, R.id.yearWv, 0);
        pick(add, R.id.endTimeLl, R.id.yearWv, 0);
        Screens.type(add, R.id.detailEt, "年底回家");
        Screens.takePhoto(add);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String label = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        assertEquals(Arrays.asList("新增休假", "项目", "阳光花园", "所在岗位", "维修工", "休假类型", "病假", "开始时间", label,
                "结束时间", label, "年底回家", "4/50", "提交"), Screens.texts(add.findViewById(R.id.rootView)));
        int before = server.rows("leaves").size();
        Screens.click(add, R.id.completeTv);
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JSONObject made = server.rows("leaves").get(before);
        assertEquals("U105", made.getString("lv_submitter"));
        assertEquals("S02", made.getString("station_id"));
        assertEquals("sick", made.getString("lv_type"));
        assertEquals(today + " 00:00:00", made.getString("lv_startTime"));
        assertEquals(today + " 00:00:00", made.getString("lv_endTime"));
        assertEquals(1, made.getIntValue("lv_days"));
        assertEquals("年底回家", made.getString("lv_details"));
        String url = made.getString("lv_file_urls");
        assertTrue(url, url.startsWith(server.url() + "/oss/files/yjwy/files/result/yjwy_pub_leave/" + made.getString("pk_leave") + "/"));

        Screens.back(list, add);
        waitFor(() -> LeaveScreens.rows((ListView) list.findViewById(R.id.lv)).size() > 6);
        List<String> top = LeaveScreens.rows((ListView) list.findViewById(R.id.lv)).get(1);
        assertEquals(Arrays.asList("病假", "待审批", new SimpleDateFormat("MM/dd").format(new Date()), today + " 00:00",
                today + " 00:00", "年底回家", "查看附件"), top);
        LeaveScreens.row((ListView) list.findViewById(R.id.lv), "年底回家").findViewById(R.id.picsTv).performClick();
        Intent pager = shadowOf(list).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertArrayEquals(new String[] {url}, pager.getStringArrayExtra("image_urls"));
    }

    /** 休假审批 lists the requests waiting for zhangsan, newest first, each with 通过 and 拒绝. */
    @Test
    public void approvalList() throws Exception {
        Activity home = Screens.tile(Screens.home("zhangsan", "Zs123456"), "休假审批");
        ListView lv = home.findViewById(R.id.lv);
        waitFor(() -> LeaveScreens.rows(lv).size() > 2);
        List<List<String>> rows = LeaveScreens.rows(lv);
        assertEquals(Arrays.asList(Arrays.asList(),
                Arrays.asList("李四", "06/02", "事假", "2025-06-06 00:00", "2025-06-06 00:00", "孩子家长会", "通过", "拒绝"),
                Arrays.asList("周七", "06/01", "年假", "2025-06-09 00:00", "2025-06-13 00:00", "回老家探亲", "通过", "拒绝"),
                Arrays.asList()), rows);
    }

    /** zhangsan passes zhouqi's request with a note: it leaves his list, and zhouqi's list shows it passed. */
    @Test
    public void approve() throws Exception {
        decide(LeaveScreens.request("LVT4", "婚假"), R.id.accessTv, R.id.completeTv, "同意，新婚快乐", 1);

        Activity mine = Screens.tile(LeaveScreens.otherPhone(this, server.rows("leaves"), "zhouqi", "Zq123456"), "休假申请");
        ListView myList = mine.findViewById(R.id.lv);
        waitFor(() -> LeaveScreens.rows(myList).size() > 5);
        List<String> top = LeaveScreens.rows(myList).get(1);
        assertEquals(Arrays.asList("年假", "已通过"), top.subList(0, 2));
        assertEquals(Arrays.asList("婚假", "同意，新婚快乐"), top.subList(5, 7));
    }

    /** zhangsan refuses a request with a reason; the stand-in keeps it refused and his list drops it. */
    @Test
    public void refuse() throws Exception {
        decide(LeaveScreens.request("LVT5", "出国旅游"), R.id.refuseTv, R.id.submitBt, "年底项目交付，无法安排", 2);
    }

    /**
     * zhangsan opens request from his 休假审批 by the row's button, writes the note and submits: the stand-in keeps the
     * decision (operation) with the note, and his list drops the request.
     */
    private void decide(JSONObject request, int button, int submit, String note, int operation) throws Exception {
        Activity home = approvals(request);
        ListView lv = home.findViewById(R.id.lv);
        LeaveScreens.row(lv, request.getString("lv_details")).findViewById(button).performClick();
        Activity form = Screens.next(home);
        Screens.type(form, R.id.contentEt, note);
        Screens.click(form, submit);
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(operation, request.getIntValue("lv_operation"));
        assertEquals(note, request.getString("lv_approvalDesc"));

        Screens.back(home, form);
        waitFor(() -> LeaveScreens.rows(lv).size() == 4);
        assertFalse(LeaveScreens.rows(lv).toString().contains(request.getString("lv_details")));
    }

    /** Adds request (pending for zhangsan) to the stand-in; zhangsan's 休假审批, once it lists it and the two seeded. */
    private Activity approvals(JSONObject request) throws Exception {
        server.rows("leaves").add(request);
        Activity home = Screens.tile(Screens.home("zhangsan", "Zs123456"), "休假审批");
        waitFor(() -> LeaveScreens.rows((ListView) home.findViewById(R.id.lv)).size() == 5);
        return home;
    }

    private Activity addForm() throws Exception {
        Activity list = Screens.tile(Screens.home("zhouqi", "Zq123456"), "休假申请");
        Screens.click(list, R.id.bt_add_leave);
        return Screens.next(list);
    }

    private static void pick(Activity add, int field, int column, int rows) throws Exception {
        Screens.click(add, field);
        LeaveScreens.close(LeaveScreens.wheel(add, R.id.rootView, column, rows));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Each field the form checks, left empty in turn, stops the submit with its own message; nothing is sent. */
    @Test
    public void formRefusesEmptyFields() throws Exception {
        Activity add = addForm();
        int before = server.rows("leaves").size();
        Screens.click(add, R.id.completeTv);
        assertEquals("请选择所在岗位", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.stationLl, R.id.typeWv, 0);
        Screens.click(add, R.id.completeTv);
        assertEquals("请选择休假类型", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.vacationTypeLl, R.id.typeWv, 0);
        Screens.click(add, R.id.completeTv);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        Screens.click(add, R.id.endTimeLl);
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.startTimeLl, R.id.yearWv, 0);
        Screens.click(add, R.id.completeTv);
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        Screens.idle(500);
        assertFalse(add.isFinishing());
        assertEquals(before, server.rows("leaves").size());
    }

    /** A start in the past becomes today; an end before the start is pulled to the start, and is sent so. */
    @Test
    public void datesCannotGoBackwards() throws Exception {
        Activity add = addForm();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat label = new SimpleDateFormat("yyyy年MM月dd日");
        String today = label.format(c.getTime());
        pick(add, R.id.startTimeLl, R.id.yearWv, -1);
        assertEquals(today, text(add, R.id.startTimeTv));
        pick(add, R.id.startTimeLl, R.id.yearWv, 1);
        c.add(Calendar.YEAR, 1);
        assertEquals(label.format(c.getTime()), text(add, R.id.startTimeTv));
        pick(add, R.id.endTimeLl, R.id.yearWv, 0);
        assertEquals(label.format(c.getTime()), text(add, R.id.endTimeTv));

        pick(add, R.id.stationLl, R.id.typeWv, 0);
        pick(add, R.id.vacationTypeLl, R.id.typeWv, 0);
        int before = server.rows("leaves").size();
        Screens.click(add, R.id.completeTv);
        waitFor(add::isFinishing);
        JSONObject made = server.rows("leaves").get(before);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " 00:00:00";
        assertEquals(day, made.getString("lv_startTime"));
        assertEquals(day, made.getString("lv_endTime"));
        assertEquals("annual", made.getString("lv_type"));
        assertEquals("", made.getString("lv_details"));
    }

    /** Passing needs a note and refusing a reason; without one nothing is sent and the request stays pending. */
    @Test
    public void approvalNeedsANote() throws Exception {
        JSONObject request = LeaveScreens.request("LVR1", "陪产假");
        Activity home = approvals(request);
        ListView lv = home.findViewById(R.id.lv);
        LeaveScreens.row(lv, "陪产假").findViewById(R.id.accessTv).performClick();
        Activity access = Screens.next(home);
        Screens.click(access, R.id.completeTv);
        assertEquals("请输入批复备注", ShadowToast.getTextOfLatestToast());
        LeaveScreens.row(lv, "陪产假").findViewById(R.id.refuseTv).performClick();
        Activity refuse = Screens.next(home);
        Screens.click(refuse, R.id.submitBt);
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        Screens.idle(500);
        assertFalse(access.isFinishing() || refuse.isFinishing());
        assertEquals(0, request.getIntValue("lv_operation"));
    }

    /** A request decided meanwhile (on another phone) is refused by the server; its message shows, the screen stays. */
    @Test
    public void decidedMeanwhileShowsTheServersMessage() throws Exception {
        JSONObject request = LeaveScreens.request("LVR2", "调休");
        Activity home = approvals(request);
        ListView lv = home.findViewById(R.id.lv);
        LeaveScreens.row(lv, "调休").findViewById(R.id.accessTv).performClick();
        Activity access = Screens.next(home);
        request.put("lv_operation", 2);
        Screens.type(access, R.id.contentEt, "同意");
        Screens.click(access, R.id.completeTv);
        waitFor(() -> "该申请已审批".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(access.isFinishing());
        assertEquals(2, request.getIntValue("lv_operation"));
    }

    /** The list shows 20 requests and a "more" row; reaching that row adds the older ones, once. */
    @Test
    public void listPagesTwentyAtATime() throws Exception {
        List<JSONObject> mine = new ArrayList<>();
        for (int i = 1; i <= 23; i++) {
            JSONObject l = LeaveScreens.request("LVP" + i, "第" + i + "次");
            l.put("lv_submitter", "U001");
            l.put("lv_commitTime", String.format("2024-01-%02d 09:00:00", i));
            l.put("create_time", l.getString("lv_commitTime"));
            mine.add(l);
        }
        server.rows("leaves").addAll(mine);
        Activity list = Screens.tile(Screens.home("zhangsan", "Zs123456"), "休假申请");
        ListView lv = list.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 2 + 20 + 1);
        LeaveScreens.scrollToEnd(lv);
        waitFor(() -> lv.getAdapter().getCount() == 2 + 23 + 1);
        LeaveScreens.scrollToEnd(lv);
        waitFor(() -> lv.getAdapter().getCount() == 2 + 23);
        List<List<String>> rows = LeaveScreens.rows(lv);
        assertEquals(2 + 23, rows.size());
        assertEquals("第23次", rows.get(1).get(5));
        assertEquals("第1次", rows.get(23).get(5));
        Set<String> details = new HashSet<>();
        for (List<String> row : rows.subList(1, 24)) {
            details.add(row.get(5));
        }
        assertEquals(23, details.size());
    }
}
