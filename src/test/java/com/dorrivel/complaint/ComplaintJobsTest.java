/*
 * Drives the complaint-management screens end to end against the rows held in AppTestBase's
 * server, and checks both what the screens show and what the server stored. Each test logs in,
 * opens the 投诉管理 tile and works the tab lists, detail, handle, process and new-complaint forms.
 * Loads and submits are asynchronous, so checks poll with until. Some tests change server rows
 * mid-test to force empty lists or refused submits. The helpers at the end read the screens (text,
 * dates) and the server (complaint, last, expected), and expected derives each tab's date list
 * from the server rows, so the list checks hard-code no data.
 */
package com.dorrivel.complaint;

import static com.dorrivel.Screens.back;
import static com.dorrivel.Screens.tap;
import static com.dorrivel.Screens.until;
import static com.dorrivel.complaint.ComplaintScreens.clickRow;
import static com.dorrivel.complaint.ComplaintScreens.handle;
import static com.dorrivel.complaint.ComplaintScreens.row;
import static com.dorrivel.complaint.ComplaintScreens.rowWith;
import static com.dorrivel.complaint.ComplaintScreens.rows;
import static com.dorrivel.complaint.ComplaintScreens.shownList;
import static com.dorrivel.complaint.ComplaintScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/** The complaint jobs, each from the launcher through log-in and home. */
public class ComplaintJobsTest extends AppTestBase {

    /** Each tab lists the stand-in's complaints in its state (the first three in the signed project), and the
     *  drawer filters a tab by city company and project, and resets. */
    @Test
    public void tabListsAndCityProjectFilter() throws Exception {
        // the drawer lists a company by company_name, also where its name field differs
        server.byId("complaintCompanies", "id", "CO02").put("name", "杭州");
        // Every test logs in afresh from the launcher and opens the tile by its label.
        Activity c = Screens.tile(Screens.home("zhangsan", "Zs123456"), "投诉管理");
        // signId from the logoutInfo preferences is the signed project; an empty default would
        // make expected match any project.
        String sign = RuntimeEnvironment.getApplication().getSharedPreferences("logoutInfo", Context.MODE_PRIVATE)
                .getString("signId", "");
        // Each entry holds a tab label, the server state it shows, and a project filter; only the
        // first three tabs are limited to the signed project, and state 3 has no tab.
        String[][] tabs = {{"待处理", "0", sign}, {"投诉超时", "1", sign}, {"处理中", "2", sign}, {"已回访", "4", ""}, {"已完成", "5", ""}};
        for (String[] t : tabs) {
            tab(c, t[0]);
            // Comparing ordered date lists checks both which complaints appear and that they come
            // newest first.
            until(() -> dates(shownList(c)).equals(expected(t[1], t[2])));
            // close actions are for customer service (complaint source 5 or 9) only; zhangsan's source is 1
            assertTrue(rows(shownList(c)).stream().noneMatch(r -> r.contains("完成") || r.contains("强制关闭") || r.contains("无效关闭")));
        }
        // The loop ends on 已完成, so that tab needs at least two rows for the project filter below
        // to narrow something.
        assertTrue(dates(shownList(c)).size() >= 2);
        Screens.click(c, R.id.filtration);
        View drawer = c.findViewById(R.id.city_list);
        // The drawer names companies by company_name, so the 杭州 written into the name field at the
        // start must not show here.
        until(() -> ComplaintScreens.frame(c) && Screens.find(drawer, "杭州城市公司") != null);
        tap(drawer, "杭州城市公司");
        View projects = c.findViewById(R.id.project_list);
        until(() -> Screens.find(projects, "翠湖天地") != null);
        tap(projects, "翠湖天地");
        Screens.click(c, R.id.drawerTitleRightTv);
        // The filtered 已完成 list must hold exactly the state-5 complaints of project P002.
        until(() -> dates(shownList(c)).equals(expected("5", "P002")));
        assertTrue(rows(shownList(c)).stream().allMatch(r -> r.contains("杭州城市公司") && r.contains("翠湖天地")));
        // A row closed by force carries the 强关 tag in the list.
        assertTrue(rows(shownList(c)).get(rowWith(shownList(c), "2024/04/08")).contains("强关"));
        Screens.click(c, R.id.filtration);
        Screens.click(c, R.id.reset);
        Screens.click(c, R.id.drawerTitleRightTv);
        // After reset and confirm, the list is back to every state-5 complaint of any project.
        until(() -> dates(shownList(c)).equals(expected("5", "")));
    }

    /** With no timed-out complaints, 投诉超时 shows its one placeholder row, and a tap on it opens nothing. */
    @Test
    public void emptyOutTimeTabPlaceholderTap() throws Exception {
        // With every state-1 row removed, the 投诉超时 tab has nothing to list.
        server.rows("complaints").removeIf(o -> "1".equals(o.getString("state")));
        Activity c = Screens.tile(Screens.home("zhangsan", "Zs123456"), "投诉管理");
        tab(c, "投诉超时");
        // One row with no date is the placeholder, because dates only counts texts shaped like
        // yyyy/MM/dd.
        until(() -> rows(shownList(c)).size() == 1 && dates(shownList(c)).isEmpty());
        clickRow(shownList(c), 0);
        // A null from Screens.next means the tap started no screen.
        assertNull(Screens.next(c));
    }

    /** A visited complaint's detail shows its fields and its history, one row per record. */
    @Test
    public void detailAndHistory() throws Exception {
        Activity c = Screens.tile(Screens.home("zhangsan", "Zs123456"), "投诉管理");
        tab(c, "已回访");
        until(() -> rowWith(shownList(c), "2024/04/14") >= 0);
        clickRow(shownList(c), rowWith(shownList(c), "2024/04/14"));
        Activity d = Screens.next(c);
        ListView lv = d.findViewById(R.id.lv);
        // Five rows: the content block followed by four history records.
        until(() -> rows(lv).size() == 5);
        // The row's texts are joined with | so that each expected label can be searched in one
        // string.
        String content = String.join("|", rows(lv).get(0));
        for (String s : new String[] {"投诉内容", "王芳", "投诉单号：TS20240414013", "城市公司：上海城市公司", "项目：阳光花园",
                "房源地址：\n", "联系电话：13912345678", "投诉来源：项目", "投诉类别：维修不及时", "投诉事由：维修后仍漏水"}) {
            assertTrue(s + " in " + content, content.contains(s));
        }
        assertEquals("待处理", rows(lv).get(1).get(0));
        assertEquals("处理中", rows(lv).get(2).get(0));
        assertTrue(String.join("|", rows(lv).get(3)).contains("项目负责人审批|张三|2024-04-15 17:00|事件还原：楼上防水层破损"));
        assertTrue(String.join("|", rows(lv).get(4)).contains("项目受理人回访|张三|2024-04-17 11:00|是否沟通：是\n业主认可：是"));
        // The detail opened from 已回访 hides its complete action for this user.
        assertFalse(d.findViewById(R.id.completeTv).isShown());
    }

    /** Handling a pending complaint: the form starts from its detail; a changed category, phone and reason go to
     *  the stand-in, which moves it to 处理中; the 待处理 list reloads without it. A short phone number is refused. */
    @Test
    public void handlePendingComplaint() throws Exception {
        Activity c = Screens.tile(Screens.home("zhangsan", "Zs123456"), "投诉管理");
        // handle opens 处理 on the row with this date in the tab now shown, 待处理 when no tab has been
        // picked.
        Activity h = handle(c, "2024/05/06");
        // The form's fields are read only after its loading overlay has gone.
        until(() -> !h.findViewById(R.id.loadingView).isShown());
        assertEquals("阳光花园|王芳|一般投诉|电话投诉|客服态度差", text(h, R.id.projectTv1) + "|" + text(h, R.id.personTv) + "|"
                + text(h, R.id.sourceTv1) + "|" + text(h, R.id.wayTv) + "|" + text(h, R.id.categoryTv1));
        // A seven-digit number is refused by toast before anything changes on the server.
        Screens.type(h, R.id.phoneNumberTv, "1391234");
        Screens.click(h, R.id.completeTv);
        assertEquals("电话号码不能小于11位", ShadowToast.getTextOfLatestToast());

        Screens.type(h, R.id.phoneNumberTv, "13912345679");
        Screens.type(h, R.id.reasonL1, "客服态度恶劣，已核实");
        Screens.click(h, R.id.typeLl);
        // Confirms the type wheel with the value it starts on.
        ComplaintScreens.wheelOk(h.findViewById(R.id.rootView));
        pickCategory(h, "维修质量", "维修不及时");
        // A picked category is shown with a trailing ellipsis.
        assertEquals("维修不及时...", text(h, R.id.categoryTv1));
        Screens.click(h, R.id.completeTv);
        JSONObject cp = complaint("CP101");
        // State 2 is 处理中; it is polled because the submit is answered asynchronously.
        until(() -> "2".equals(cp.getString("state")));
        // The stored row must carry the new phone, the new reason, the picked category's id and
        // the unchanged project.
        assertEquals("CC0201|13912345679|客服态度恶劣，已核实|P001", cp.getString("complainted_category_id") + "|"
                + cp.getString("phoneNumber") + "|" + cp.getString("complainte_reason") + "|" + cp.getString("fk_project_id"));
        assertEquals(18, last(cp).getIntValue("operation_express"));
        until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Returning to the list makes 待处理 reload, and the handled row drops out.
        back(c, h);
        until(() -> rowWith(shownList(c), "2024/05/06") < 0);
    }

    /** Processing an in-progress complaint from the city operations source: 事件还原/处理措施/处理结果 and the next
     *  handler picked from the project's city operations principals; the detail then shows the step. */
    @Test
    public void processInProgressAndPickNextHandler() throws Exception {
        Activity c = Screens.tile(Screens.home("zhangsan", "Zs123456"), "投诉管理");
        tab(c, "处理中");
        Activity h = handle(c, "2024/05/02");
        // The role label shows that the next handler comes from the city operations principals.
        assertEquals("城市运营负责人", text(h, R.id.cityoperate));
        Screens.click(h, R.id.submitTv);
        // Validation runs in order: an empty 事件还原 is refused first, and a missing handler only
        // once the three texts are filled.
        assertEquals("请填写事件还原", ShadowToast.getTextOfLatestToast());
        Screens.type(h, R.id.reasonL1, "楼上业主夜间装修");
        Screens.type(h, R.id.claimL1, "约谈业主并限定施工时间");
        Screens.type(h, R.id.claimL11, "已停止夜间施工");
        Screens.click(h, R.id.submitTv);
        assertEquals("请选择处理人", ShadowToast.getTextOfLatestToast());

        Screens.click(h, R.id.accessoryLl);
        Activity p = Screens.next(h);
        ListView people = p.findViewById(R.id.listView);
        // The project has exactly one principal to pick.
        until(() -> rows(people).size() == 1);
        assertEquals("刘总监", rows(people).get(0).get(0));
        clickRow(people, 0);
        back(h, p);
        assertEquals("刘总监", text(h, R.id.accessoryTv2));
        JSONObject cp = complaint("CP104");
        // complaint returns the live server row, so moving it back to state 1 makes the next
        // submit refused, and the form stays open.
        cp.put("state", "1");
        Screens.click(h, R.id.submitTv);
        until(() -> "该投诉不在处理中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(h.isFinishing());
        // Restoring state 2 lets the same submit go through, moving the complaint to 3 and closing
        // the form.
        cp.put("state", "2");
        Screens.click(h, R.id.submitTv);
        until(() -> "3".equals(cp.getString("state")));
        until(h::isFinishing);
        assertEquals("刘总监", cp.getString("next_author"));
        // The newest history record holds the three texts typed into the form.
        assertEquals("楼上业主夜间装修|约谈业主并限定施工时间|已停止夜间施工", last(cp).getString("time_restoration") + "|"
                + last(cp).getString("treatment_measures") + "|" + last(cp).getString("treatment_result"));

        clickRow(shownList(c), rowWith(shownList(c), "2024/05/02"));
        Activity d = Screens.next(c);
        ListView lv = d.findViewById(R.id.lv);
        // The detail now has four rows, and the last one is the step just submitted.
        until(() -> rows(lv).size() == 4);
        assertTrue(String.join("|", rows(lv).get(3)).contains("项目负责人审批|张三"));
        assertTrue(String.join("|", rows(lv).get(3)).contains("事件还原：楼上业主夜间装修\n处理措施：约谈业主并限定施工时间\n处理结果：已停止夜间施工"));
    }

    /** Customer service (complaint source 9) closes visited complaints: 完成 where the owner was satisfied,
     *  强制关闭 or 无效关闭 where not; each leaves 已回访 and shows in 已完成 with its tag. */
    @Test
    public void closeVisitedComplaints() throws Exception {
        // Logs in as customer service so that the close actions appear on 已回访 rows.
        Activity c = Screens.tile(Screens.home("kefu", "Kf123456"), "投诉管理");
        tab(c, "已回访");
        until(() -> rowWith(shownList(c), "2024/04/20") >= 0);
        List<String> satisfied = rows(shownList(c)).get(rowWith(shownList(c), "2024/04/20"));
        // A satisfied row offers 完成 and 忽略 but not the force-close action.
        assertTrue(satisfied.contains("完成") && satisfied.contains("忽略") && !satisfied.contains("强制关闭"));
        tap(row(shownList(c), rowWith(shownList(c), "2024/04/20")), "完成");
        until(() -> rowWith(shownList(c), "2024/04/20") < 0);
        // 完成 ends in state 5 with task_state 13.
        assertEquals("5|13", complaint("CP106").getString("state") + "|" + complaint("CP106").getString("task_state"));

        List<String> unsatisfied = rows(shownList(c)).get(rowWith(shownList(c), "2024/04/18"));
        assertTrue(unsatisfied.contains("强制关闭") && unsatisfied.contains("无效关闭") && !unsatisfied.contains("完成"));
        tap(row(shownList(c), rowWith(shownList(c), "2024/04/18")), "强制关闭");
        until(() -> rowWith(shownList(c), "2024/04/18") < 0);
        tap(row(shownList(c), rowWith(shownList(c), "2024/04/16")), "无效关闭");
        until(() -> rowWith(shownList(c), "2024/04/16") < 0);
        // 强制关闭 stores task_state 14, and 无效关闭 stores 15.
        assertEquals("14|15", complaint("CP107").getString("task_state") + "|" + complaint("CP112").getString("task_state"));

        tab(c, "已完成");
        until(() -> rowWith(shownList(c), "2024/04/16") >= 0);
        // Each closed row shows its tag in 已完成: 强关 for a forced close, 无效 for an invalid one.
        assertTrue(rows(shownList(c)).get(rowWith(shownList(c), "2024/04/18")).contains("强关"));
        assertTrue(rows(shownList(c)).get(rowWith(shownList(c), "2024/04/16")).contains("无效"));
    }

    /** 新建投诉 from home's quick menu: house from the pay host's tree (payer fills name and phone), level, way,
     *  category and the project's receiver; the stand-in stores it and the 待处理 list shows it. Submitting before a
     *  building is chosen is refused. */
    @Test
    public void newComplaintFromQuickMenu() throws Exception {
        Activity home = Screens.home("zhangsan", "Zs123456");
        // Opens home's quick menu, whose entries are searched from the root view.
        Screens.click(home, R.id.cameraIconLl);
        View root = home.findViewById(R.id.rootView);
        until(() -> Screens.find(root, "新建投诉") != null);
        tap(root, "新建投诉");
        Activity a = Screens.next(home);
        View form = a.findViewById(R.id.rootView);
        until(() -> !a.findViewById(R.id.loadingView).isShown());
        assertEquals("阳光花园|张三", text(a, R.id.projectTv1) + "|" + text(a, R.id.accept_personTV));
        Screens.click(a, R.id.submitBt);
        // Submitting before a building is picked is refused with the building toast.
        assertEquals("请选择楼栋", ShadowToast.getTextOfLatestToast());

        // The building wheel is added to the form's root view as a new child, so a rise in the
        // child count shows it has opened.
        int children = ((android.view.ViewGroup) form).getChildCount();
        Screens.click(a, R.id.rl_buildings);
        until(() -> ((android.view.ViewGroup) form).getChildCount() > children);
        ComplaintScreens.wheelOk(form);
        assertEquals("1号楼", text(a, R.id.tv_buildings));
        Screens.click(a, R.id.rl_room);
        View rooms = a.findViewById(R.id.dateWheelViewRl2);
        until(rooms::isShown);
        // Confirming the room fills the payer's name, phone and address asynchronously, so the
        // name is polled.
        tap(rooms, "提交");
        until(() -> "王芳".equals(text(a, R.id.personTv)));
        assertEquals("1单元-101|阳光花园-1号楼-1单元-101|13912345678", text(a, R.id.tv_room) + "|" + text(a, R.id.addressTv)
                + "|" + text(a, R.id.phoneNumberTv));
        Screens.click(a, R.id.sourceTv1);
        ComplaintScreens.wheelOk(form);
        Screens.click(a, R.id.wayTv);
        ComplaintScreens.wheelOk(form);
        pickCategory(a, "服务态度", "保安态度差");
        // one tap on the ticked child clears it
        pickCategory(a, "服务态度", "保安态度差");
        assertEquals("", text(a, R.id.categoryTv1));
        pickCategory(a, "服务态度", "保安态度差");
        Screens.click(a, R.id.projectleaderLl);
        Activity none = Screens.next(a);
        Screens.click(none, R.id.backLl);
        back(a, none);
        // Leaving the picker without a choice keeps the placeholder text.
        assertEquals("请选择", text(a, R.id.projectleaderTv));
        Screens.click(a, R.id.projectleaderLl);
        Activity pp = Screens.next(a);
        ListView people = pp.findViewById(R.id.listView);
        until(() -> rowWith(people, "李四") >= 0);
        clickRow(people, rowWith(people, "李四"));
        back(a, pp);
        assertEquals("李四|一般投诉|电话投诉|保安态度差...", text(a, R.id.projectleaderTv) + "|" + text(a, R.id.sourceTv1) + "|"
                + text(a, R.id.wayTv) + "|" + text(a, R.id.categoryTv1));
        Screens.type(a, R.id.reasonL1, "楼道堆放杂物无人清理");
        Screens.type(a, R.id.claimL1, "三日内清理");
        // The new complaint is appended, so the size before the submit is its index afterwards.
        int before = server.rows("complaints").size();
        Screens.click(a, R.id.submitBt);
        until(() -> server.rows("complaints").size() == before + 1);
        JSONObject cp = server.rows("complaints").get(before);
        // State 0 is 待处理, where the new complaint is expected to appear.
        assertEquals("P001|H0001|101|王芳|13912345678|张三|一般投诉|电话投诉|CC0102|三日内清理|0", String.join("|",
                cp.getString("fk_project_id"), cp.getString("houser_code"), cp.getString("complainte_contact_address"),
                cp.getString("complainte_person"), cp.getString("phoneNumber"), cp.getString("accept_person"),
                cp.getString("grade"), cp.getString("complainte_way"), cp.getString("complainted_category_id"),
                cp.getString("complainte_claim"), cp.getString("state")));
        until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity c = Screens.tile(home, "投诉管理");
        // The new complaint is dated today, in the list's yyyy/MM/dd form.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        until(() -> rowWith(shownList(c), today) >= 0);
        assertTrue(rows(shownList(c)).get(rowWith(shownList(c), today)).contains("一般投诉-保安态度差"));
    }

    /** Opens the category screen from form, opens parent's children, ticks child and comes back through both screens. */
    static void pickCategory(Activity form, String parent, String child) throws Exception {
        Screens.click(form, R.id.categoryLl);
        Activity cat = Screens.next(form);
        tap(cat.findViewById(R.id.expandablelistview), parent);
        Activity son = Screens.next(cat);
        tap(son.findViewById(R.id.categoryson), child);
        // Each screen is closed and its result delivered to its parent before the parent itself is
        // closed, so the tick reaches the form.
        Screens.click(son, R.id.backLl);
        back(cat, son);
        Screens.click(cat, R.id.backLl);
        back(form, cat);
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static JSONObject complaint(String pk) {
        // Returns the server's own row object, so a put on it changes what the server answers
        // next.
        return server.byId("complaints", "pk_complain", pk);
    }

    static JSONObject last(JSONObject complaint) {
        JSONArray l = complaint.getJSONArray("records");
        // The records array is in order, so the last entry is the newest step; an empty array
        // throws IndexOutOfBoundsException.
        return l.getJSONObject(l.size() - 1);
    }

    /** The row dates (yyyy/MM/dd) a list shows, top to bottom. */
    static List<String> dates(ListView lv) {
        List<String> out = new ArrayList<>();
        for (List<String> r : rows(lv)) {
            // Only texts that are exactly a yyyy/MM/dd date count, so a row without one adds
            // nothing.
            r.stream().filter(t -> t.matches("\\d{4}/\\d{2}/\\d{2}")).forEach(out::add);
        }
        return out;
    }

    /** The dates of the stand-in's complaints in state, in project (any when empty), newest first. */
    static List<String> expected(String state, String project) {
        // Sorting is on the full creation string, newest first, before it is cut to ten
        // characters; for example, "2024-05-06 10:00" becomes "2024/05/06".
        return server.rows("complaints").stream()
                .filter(o -> state.equals(o.getString("state")) && (project.isEmpty() || project.equals(o.getString("fk_project_id"))))
                .map(o -> o.getString("complain_createdatetime")).sorted(Comparator.reverseOrder())
                .map(t -> t.substring(0, 10).replace('-', '/')).collect(Collectors.toList());
    }
}
