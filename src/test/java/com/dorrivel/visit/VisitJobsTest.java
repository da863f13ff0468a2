/*
 * Runs the customer-visit jobs from launcher and login through the 客户拜访 tile, and checks screen
 * texts against rows the app stores on the server. The helpers turn list rows into short "room
 * state" strings. They also open a project's visit or return-visit list from the home row and open
 * a form, waiting until its score items are built. Forms are then scored, saved, submitted or
 * extended with a problem report or repair order. Some tests edit server rows first, such as the
 * user's role flag or the project manager entry, to make the app take another branch. Each test
 * then reads the stored fields back as one joined string.
 */
package com.dorrivel.visit;

import static com.dorrivel.Screens.until;
import static com.dorrivel.visit.VisitScreens.rowTexts;
import static com.dorrivel.visit.VisitScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/** The customer-visit jobs, each from the launcher through log-in and the home tile 客户拜访. */
public class VisitJobsTest extends AppTestBase {

    /**
     * The view with this id must be a TextView. A missing id throws a NullPointerException and
     * another view type throws a ClassCastException, which fails the test at once.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A housekeeper sees this month's and this year's plans, visits and return visits per project and a total
     *  row; a manager sees the open forms and open return visits per project. */
    @Test
    public void homeStatisticsByRole() throws Exception {
        Activity home = Screens.home("zhangsan", "Zs123456");
        Activity v = Screens.tile(home, "客户拜访");
        ListView lv = v.findViewById(R.id.listView);
        // Three rows are expected: two projects and a total row. Counting only after all three
        // exist avoids reading a half-loaded list.
        until(() -> rows(lv).size() == 3);
        View p1 = rows(lv).get(0), p2 = rows(lv).get(1), total = rows(lv).get(2);
        boolean january = Calendar.getInstance().get(Calendar.MONTH) == 0; // last month's visit then falls in last year
        assertEquals("阳光花园", text(p1, R.id.title));
        // 阳光花园 this month: forms VT001–VT004 and VT007 created, VT003 and VT007 submitted; its houses, and those with owners
        assertEquals("5|2|3", text(p1, R.id.visitPlanMonth) + "|" + text(p1, R.id.monthVisitCount) + "|" + text(p1, R.id.noVisitPlanMonth));
        // The expected house counts come from the server's own data, not constants. If P001 had 4
        // houses and 3 of them had a non-empty payers array, the row must show 4 and 3.
        List<JSONObject> houses = server.where("houses", "zsj_project_code", "P001");
        assertEquals(houses.size() + "|" + houses.stream().filter(h -> h.getJSONArray("payers") != null && !h.getJSONArray("payers").isEmpty()).count(),
                text(p1, R.id.zg) + "|" + text(p1, R.id.bbf));
        assertEquals(january ? "5|2|0|2" : "6|3|1|2", text(p1, R.id.visitPlanYear) + "|" + text(p1, R.id.yearVisitCount)
                + "|" + text(p1, R.id.yearReturnCount) + "|" + text(p1, R.id.noReturn));
        // The total row sums the project rows, column by column: 5+1=6 plans, 2+0=2 visits and
        // 3+1=4 not yet visited.
        assertEquals("1|0|1", text(p2, R.id.visitPlanMonth) + "|" + text(p2, R.id.monthVisitCount) + "|" + text(p2, R.id.noVisitPlanMonth));
        assertEquals("6|2|4", text(total, R.id.visitPlanMonth) + "|" + text(total, R.id.monthVisitCount) + "|" + text(total, R.id.noVisitPlanMonth));
        // The total row is labelled 合计 and offers no 去拜访 action.
        assertTrue(Screens.texts(total).contains("合计") && !Screens.texts(total).contains("去拜访"));

        // the same user as a housekeeper manager
        server.byId("visitRoles", "pk_user", "U001").put("isRole", 1);
        Activity m = Screens.tile(home, "客户拜访");
        ListView ml = m.findViewById(R.id.listView);
        // The wait includes 阳光花园 in the first row, so rows left over from the housekeeper view are
        // not read.
        until(() -> rowTexts(ml).size() == 3 && rowTexts(ml).get(0).contains("阳光花园"));
        // open forms: 阳光花园 VT001 and VT002, 翠湖天地 VT005; open return visits: VR001 and VR003
        View m1 = rows(ml).get(0);
        assertEquals("2|2", text(m1, R.id.toVisitNum) + "|" + text(m1, R.id.toReturnNum));
        assertEquals("1|0", text(rows(ml).get(1), R.id.toVisitNum) + "|" + text(rows(ml).get(1), R.id.toReturnNum));
        // The third row again holds the totals: 2+1=3 open forms and 2+0=2 open return visits.
        assertEquals("3|2", text(rows(ml).get(2), R.id.toVisitNum) + "|" + text(rows(ml).get(2), R.id.toReturnNum));
    }

    /** Opens the housekeeper's visit list of 阳光花园 (this month) from the home row. */
    static Activity visitList(Activity visitHome) throws Exception {
        ListView lv = visitHome.findViewById(R.id.listView);
        until(() -> rows(lv).size() == 3);
        // The visit button of the first row (阳光花园) opens the month's visit list.
        rows(lv).get(0).findViewById(R.id.visit).performClick();
        Activity list = Screens.next(visitHome);
        until(() -> houses(list).size() > 0);
        return list;
    }

    static List<String> houses(Activity list) {
        List<String> out = new java.util.ArrayList<>();
        // Rows without a txt_house_num view are skipped, so only form rows count. Each entry reads
        // like "房号：102 暂存".
        for (View r : rows(list.findViewById(R.id.ListView))) {
            if (r.findViewById(R.id.txt_house_num) != null) out.add(text(r, R.id.txt_house_num) + " " + text(r, R.id.state_tv));
        }
        return out;
    }

    /** The month's forms of the project, newest first, with per-state counts; a state tab, the house picker
     *  (building, then unit and room) and the text search narrow the list. */
    @Test
    public void visitListFilters() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        ListView lv = list.findViewById(R.id.ListView);
        // The forms are listed newest first.
        assertEquals(java.util.Arrays.asList("房号：102 暂存", "房号：101 未拜访", "房号：201 已拜访", "房号：102 已拜访", "房号：101 失联"), houses(list));
        // The tab counts add up: 1 not started, 2 submitted, 1 draft and 1 lost contact make 全部
        // (5).
        assertEquals("全部 (5)|未开始 (1)|已提交 (2)|暂存 (1)|失联 (1)", text(list.getWindow().getDecorView(), R.id.allNumTv) + "|"
                + text(list.getWindow().getDecorView(), R.id.noStartedNumTv) + "|" + text(list.getWindow().getDecorView(), R.id.submittedNumTv)
                + "|" + text(list.getWindow().getDecorView(), R.id.updateNumTv) + "|" + text(list.getWindow().getDecorView(), R.id.lostContactNumTv));
        // The 已提交 tab keeps the two submitted forms and sets the title to 已提交.
        Screens.click(list, R.id.submittedNumLl);
        until(() -> houses(list).equals(java.util.Arrays.asList("房号：201 已拜访", "房号：102 已拜访")));
        assertEquals("已提交", ((TextView) list.findViewById(R.id.titleTv)).getText().toString());
        Screens.click(list, R.id.allNumLl);
        until(() -> houses(list).size() == 5);

        // the house picker: 1号楼, then its first unit and room (1单元-101)
        Screens.click(list, R.id.titleRightTv);
        Screens.click(list, R.id.txt_building);
        android.view.ViewGroup root = list.findViewById(R.id.rootView);
        // The building wheel is added as the last child of rootView. The test waits until its
        // complete button exists, then accepts the first building.
        until(() -> root.getChildAt(root.getChildCount() - 1).findViewById(R.id.barCompleteTv) != null);
        root.getChildAt(root.getChildCount() - 1).findViewById(R.id.barCompleteTv).performClick();
        assertEquals("1号楼", ((TextView) list.findViewById(R.id.txt_building)).getText().toString());
        Screens.click(list, R.id.txt_room);
        // The room wheel's confirm button sits inside dateWheelViewRl2. It is tapped only once
        // shown, which accepts the first unit and room.
        View submit = list.findViewById(R.id.dateWheelViewRl2).findViewById(R.id.submitBt);
        until(() -> submit.isShown());
        submit.performClick();
        assertEquals("1单元-101", ((TextView) list.findViewById(R.id.txt_room)).getText().toString());
        Screens.click(list, R.id.search);
        until(() -> houses(list).equals(java.util.Collections.singletonList("房号：101 未拜访")));

        // reset, then search by the owner's name
        Screens.click(list, R.id.titleRightTv);
        // Reset clears the building and room picks, so the owner-name search alone selects the two
        // forms of 102.
        Screens.click(list, R.id.reset);
        Screens.type(list, R.id.search_ed, "吴刚");
        Screens.click(list, R.id.search);
        until(() -> houses(list).equals(java.util.Arrays.asList("房号：102 暂存", "房号：102 已拜访")));
    }

    static List<String> rooms(Activity form) {
        List<String> out = new java.util.ArrayList<>();
        for (View r : rows(form.findViewById(R.id.ListView))) {
            // Each entry is "room name state". An empty name leaves two spaces, as in "201  未创建".
            if (r.findViewById(R.id.roomNumber) != null) out.add(text(r, R.id.roomNumber) + " " + text(r, R.id.name) + " " + text(r, R.id.state));
        }
        return out;
    }

    /** The create button of this month's list opens the first unit's rooms; the picker turns to 2单元, whose
     *  room 201 has no open form; choosing it and submitting makes a new form (未拜访) that the list then shows. */
    @Test
    public void createVisitForms() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        assertTrue(list.findViewById(R.id.create_visit_form).isShown());
        Screens.click(list, R.id.create_visit_form);
        Activity form = Screens.next(list);
        // The first unit's two rooms both already have forms, so neither can be chosen for a new
        // one.
        until(() -> rooms(form).equals(java.util.Arrays.asList("101 王芳 已创建", "102 吴刚 已创建")));
        assertEquals("阳光花园1号楼-1单元", ((TextView) form.findViewById(R.id.address)).getText().toString());
        Screens.click(form, R.id.txt_project);
        // The unit wheel is reached by reflection on the fields dateWv and monthWv, which are only
        // set once the picker has been built.
        until(() -> VisitScreens.field(form, "dateWv") != null && VisitScreens.field(VisitScreens.field(form, "dateWv"), "monthWv") != null);
        // Turning the wheel one step moves from the first to the second unit (2单元), whose only
        // room, 201, has no form.
        VisitScreens.turn(form, "dateWv", "monthWv", 1);
        form.findViewById(R.id.dateWheelViewRl2).findViewById(R.id.submitBt).performClick();
        until(() -> rooms(form).equals(java.util.Collections.singletonList("201  未创建")));
        // Tapping the row's rl view selects room 201 for creation.
        rows(form.findViewById(R.id.ListView)).get(0).findViewById(R.id.rl).performClick();
        Screens.click(form, R.id.txt_submit);
        until(() -> Screens.find(form.getWindow().getDecorView(), "成功创建1个房间的拜访表。") != null);
        // The new form is found by house H0003 with state "1" rather than by key, since its key is
        // made by the server.
        JSONObject made = server.where("visitTasks", t -> "H0003".equals(t.getString("pk_crm_house")) && "1".equals(t.getString("state"))).get(0);
        assertEquals("U001|P001|B01|U0102|201", made.getString("userId") + "|" + made.getString("pk_project_") + "|"
                + made.getString("pk_crm_build_") + "|" + made.getString("pk_crm_unit_") + "|" + made.getString("crm_house_name"));
        // 去列表查看 closes the form screen. The list, reloaded on its all tab, then shows six forms
        // with the new 201 first.
        Screens.clickText(form, "去列表查看");
        assertTrue(form.isFinishing());
        Screens.click(list, R.id.allNumLl);
        until(() -> houses(list).size() == 6 && houses(list).get(0).equals("房号：201 未拜访"));
    }

    /** Opens the form of list row i (0 = first) and waits for its score items. */
    static Activity detail(Activity list, int i) throws Exception {
        VisitScreens.clickRow(list.findViewById(R.id.ListView), i);
        Activity d = Screens.next(list);
        // The form is ready when its score items have been added to visit_content.
        until(() -> ((android.widget.LinearLayout) d.findViewById(R.id.visit_content)).getChildCount() > 0);
        return d;
    }

    /** Taps star n (1–5) of score item i. */
    static void star(Activity d, int i, int n) {
        android.widget.LinearLayout items = d.findViewById(R.id.visit_content);
        // n runs from 1 to 5 and picks ids[n-1]. A value of 0 or 6 throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.img_satisfaction1, R.id.img_satisfaction2, R.id.img_satisfaction3, R.id.img_satisfaction4, R.id.img_satisfaction5};
        items.getChildAt(i).findViewById(ids[n - 1]).performClick();
    }

    static String scores(JSONObject task) {
        // The stored scores are joined in item order. An item never scored reads 0, so stars 5 and
        // 4 on the first two items of three give "5,4,0".
        return task.getJSONArray("visitContent").stream().map(o -> ((JSONObject) o).getString("score")).collect(java.util.stream.Collectors.joining(","));
    }

    /** A new form (101, 未拜访) is scored in part, set to a phone visit and saved as a draft; opened again from the
     *  list (暂存), its last item is scored and it is submitted with grade B: the visit is done and a return visit is due. */
    @Test
    public void doVisitSaveThenSubmit() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        // Row 1 is the form of room 101, which is 未拜访 in the newest-first order.
        Activity d = detail(list, 1);
        android.view.View root = d.getWindow().getDecorView();
        assertEquals("阳光花园-1号楼-1单元|房号：101|王芳 13912345678|未拜访", text(root, R.id.txt_house) + "|" + text(root, R.id.txt_room)
                + "|" + text(root, R.id.txt_name) + "|" + text(root, R.id.txt_status));
        assertEquals(3, ((android.widget.LinearLayout) d.findViewById(R.id.visit_content)).getChildCount());
        star(d, 0, 5);
        star(d, 1, 4);
        // The phone visit type is chosen before saving; it is stored as visit_type 1.
        Screens.click(d, R.id.txt_type_tel);
        Screens.click(d, R.id.txt_save);
        until(d::isFinishing);
        assertEquals("暂存成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        JSONObject t = server.byId("visitTasks", "pk_visit_task", "VT001");
        // A draft save stores state 0, with the unscored third item as 0.
        assertEquals("0|1|1|5,4,0", t.getString("state") + "|" + t.getString("visit_type") + "|" + t.getString("contact") + "|" + scores(t));

        Screens.click(list, R.id.allNumLl);
        // After the reload, the same row shows 暂存, and opening it again restores the draft for the
        // last score.
        until(() -> houses(list).get(1).equals("房号：101 暂存"));
        Activity d2 = detail(list, 1);
        assertEquals("暂存", text(d2.getWindow().getDecorView(), R.id.txt_status));
        star(d2, 2, 5);
        Screens.click(d2, R.id.txt_submit);
        // Submit asks for a grade in a dialog. Choosing rb_B and agreeing stores label B.
        android.app.Dialog grade = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) grade.findViewById(R.id.rb_B)).setChecked(true);
        grade.findViewById(R.id.agree).performClick();
        until(d2::isFinishing);
        assertEquals("提交成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("2|1|B|5,4,5", t.getString("state") + "|" + t.getString("visit_type") + "|" + t.getString("label") + "|" + scores(t));
        // Submitting the visit makes the matching return-visit row for VT001 carry visit_status 1.
        assertEquals("1", server.byId("visitReturns", "pk_visit_task", "VT001").getString("visit_status"));
        Screens.click(list, R.id.allNumLl);
        until(() -> houses(list).get(1).equals("房号：101 已拜访"));
    }

    /** The visitee is changed on the form (both fields required) and the saved form carries the new name and phone. */
    @Test
    public void changeVisitee() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        Activity d = detail(list, 1);
        Screens.click(d, R.id.txt_name);
        Activity change = Screens.next(d);
        Screens.type(change, R.id.et_name, "李梅");
        // With only the name filled in, the change is refused with a toast; the phone is required
        // too.
        Screens.click(change, R.id.txt_submit);
        assertEquals("请输入受访人姓名或电话", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.type(change, R.id.et_tel, "13600000000");
        Screens.click(change, R.id.txt_submit);
        assertTrue(change.isFinishing());
        // Going back hands the new name and phone to the form, which shows them as "name phone".
        Screens.back(d, change);
        assertEquals("李梅 13600000000", text(d.getWindow().getDecorView(), R.id.txt_name));
        Screens.click(d, R.id.txt_save);
        until(d::isFinishing);
        JSONObject t = server.byId("visitTasks", "pk_visit_task", "VT001");
        // A draft save keeps state 0 and stores the changed visitee.
        assertEquals("李梅|13600000000|0", t.getString("client_name") + "|" + t.getString("client_phone") + "|" + t.getString("state"));
    }

    /** A housekeeper manager opens 阳光花园's open forms (all dates), hands form 101 to the project manager
     *  赵经理, and the form leaves the manager's list. */
    @Test
    public void transferToProjectManager() throws Exception {
        server.byId("visitRoles", "pk_user", "U001").put("isRole", 1);
        Activity home = VisitScreens.visitHome();
        ListView hl = home.findViewById(R.id.listView);
        until(() -> rows(hl).size() == 3);
        // In the manager view, ToBeVisited_rl opens the open forms of all dates, so six forms
        // appear here, not this month's five.
        rows(hl).get(0).findViewById(R.id.ToBeVisited_rl).performClick();
        Activity list = Screens.next(home);
        until(() -> houses(list).size() == 6);
        assertTrue(list.findViewById(R.id.create_visit_form).isShown());
        Activity d = detail(list, 1);
        assertEquals("房号：101", text(d.getWindow().getDecorView(), R.id.txt_room));
        // with no manager for the project the lookup fails: its message, and no transfer to offer
        JSONObject pm = server.byId("visitManagers", "pk_project", "P001");
        // Removing the project's manager row makes the lookup fail: only the 该项目没有项目经理 toast
        // appears, with no 继续提交 prompt. The row is put back before the second try.
        server.rows("visitManagers").remove(pm);
        Screens.clickText(d, "转办");
        until(() -> "该项目没有项目经理".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.find(d.getWindow().getDecorView(), "继续提交") == null);
        server.rows("visitManagers").add(pm);
        Screens.clickText(d, "转办");
        until(() -> Screens.find(d.getWindow().getDecorView(), "继续提交") != null);
        // The confirmation names the manager found for the project.
        assertTrue(Screens.texts(d.getWindow().getDecorView()).stream().anyMatch(x -> x.startsWith("是否将本拜访转办本项目经理赵经理？")));
        Screens.clickText(d, "继续提交");
        until(d::isFinishing);
        assertEquals("转办成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After the transfer, the form carries the manager's id, and the list reloaded on its all
        // tab drops 101 未拜访.
        assertEquals("U101", server.byId("visitTasks", "pk_visit_task", "VT001").getString("managerId"));
        Screens.click(list, R.id.allNumLl);
        until(() -> houses(list).size() == 5 && !houses(list).contains("房号：101 未拜访"));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A low score needs a linked record; a problem report (class from the project's classes, handler from the
     *  project's handlers) is attached and goes out with the submitted visit. */
    @Test
    public void attachProblemReport() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        Activity d = detail(list, 1);
        star(d, 0, 5);
        star(d, 1, 5);
        // Two stars on the third item is below 4, so submit is blocked with a notice asking for a
        // report or repair first.
        star(d, 2, 2);
        Screens.click(d, R.id.txt_submit);
        assertTrue(Screens.find(d.getWindow().getDecorView(), "拜访内容有4分以下项，需添加报事或报修内容后进行提交操作") != null);
        Screens.clickText(d, "关闭");
        Screens.click(d, R.id.lay_problem);
        Activity a = Screens.next(d);
        // The report form opens filled with the visit's project, visitee, phone and address.
        assertEquals("阳光花园|王芳|13912345678|1号楼1单元101", text(a, R.id.tv_add_problem_project) + "|" + text(a, R.id.et_add_problem_name)
                + "|" + text(a, R.id.et_add_problem_phone) + "|" + text(a, R.id.et_add_problem_address));
        Screens.click(a, R.id.tv_add_problem_complete);
        assertEquals("请选择报事分类", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.click(a, R.id.ll_add_problem_type);
        // The class dialog is awaited until its left list exists, since it is built after the tap.
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_bpm_left) != null);
        android.app.Dialog types = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The class is picked in two levels, left then right. The field then shows both names
        // joined by a comma.
        Screens.clickItem(types.findViewById(R.id.rv_dialog_bpm_left), "设施设备");
        Screens.clickItem(types.findViewById(R.id.rv_dialog_bpm_right), "电梯故障");
        types.findViewById(R.id.tv_dialog_bpm_complete).performClick();
        assertEquals("设施设备,电梯故障", text(a, R.id.tv_add_problem_type));
        Screens.click(a, R.id.ll_add_problem_follow);
        Activity f = Screens.next(a);
        android.support.v7.widget.RecyclerView users = f.findViewById(R.id.rv_follow_user);
        // The project's handlers load asynchronously; three are expected before 张三 is chosen.
        until(() -> users.getAdapter().getItemCount() == 3);
        Screens.clickItem(users, "张三");
        Screens.back(a, f);
        Screens.type(a, R.id.et_add_problem_detail, "卫生间漏水");
        // Completing with class, handler and detail set closes the report screen, and the form
        // marks the report 已添加.
        Screens.click(a, R.id.tv_add_problem_complete);
        assertTrue(a.isFinishing());
        Screens.back(d, a);
        assertEquals("已添加", text(d, R.id.txt_problem_add));
        Screens.click(d, R.id.txt_submit);
        // With the report attached, the grade dialog appears. Agreeing without changing the grade
        // submits the visit.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        until(d::isFinishing);
        JSONObject t = server.byId("visitTasks", "pk_visit_task", "VT001");
        // The stored visit carries the report: class code PC0202, the typed detail, and the
        // handler's id and name.
        assertEquals("2|1|PC0202|卫生间漏水|U001|张三|5,5,2", t.getString("state") + "|" + t.getString("report_state") + "|" + t.getString("report_type")
                + "|" + t.getString("bs_details_content") + "|" + t.getString("bs_fk_duty_user_id") + "|" + t.getString("bs_fk_duty_user_name") + "|" + scores(t));
        Screens.click(list, R.id.allNumLl);
        until(() -> houses(list).get(1).equals("房号：101 已拜访"));
        // The submitted visit's list row shows 关联工单：是.
        assertTrue(rowTexts(list.findViewById(R.id.ListView)).get(1).contains("关联工单：是"));
    }

    /** The index of the first list row showing text. */
    static int rowWith(ListView lv, String text) {
        // Each row's joined text is matched as a substring, and the first hit wins. No match
        // throws an AssertionError that lists the rows, so callers never get -1.
        List<String> rs = rowTexts(lv);
        for (int i = 0; i < rs.size(); i++) {
            if (rs.get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rs);
    }

    /** A repair order (service type, repair class from the project's classes, a receiver) is attached to a visit
     *  with a low score and goes out with the submitted visit. */
    @Test
    public void attachRepairOrder() throws Exception {
        Activity list = visitList(VisitScreens.visitHome());
        Activity d = detail(list, 1);
        star(d, 0, 5);
        // Three stars is below 4, which is the case the repair order is attached for.
        star(d, 1, 3);
        star(d, 2, 4);
        Screens.click(d, R.id.lay_report);
        Activity r = Screens.next(d);
        assertEquals("阳光花园|王芳|13912345678|1号楼1单元101", text(r, R.id.projectNameTv) + "|" + text(r, R.id.reportManTv)
                + "|" + text(r, R.id.phoneEt) + "|" + text(r, R.id.detailEt));
        // Submitting without a service type is refused with 请选择服务类别.
        Screens.click(r, R.id.submitTv);
        assertEquals("请选择服务类别", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.click(r, R.id.serviceTypeLl);
        // The service types are read from the wheel by reflection, so the wheel is turned to the
        // index of 拜访报修 whatever its position in the array.
        String[] types = (String[]) VisitScreens.field(VisitScreens.field(r, "serviceWv"), "types");
        VisitScreens.turn(r, "serviceWv", "typeWv", java.util.Arrays.asList(types).indexOf("拜访报修"));
        android.view.ViewGroup root = r.findViewById(R.id.rootView);
        // The service wheel is the last child added to rootView; its complete button accepts the
        // turned value.
        root.getChildAt(root.getChildCount() - 1).findViewById(R.id.barCompleteTv).performClick();
        assertEquals("拜访报修", text(r, R.id.serviceTypeTv));
        Screens.click(r, R.id.repairClassLl);
        Activity classes = Screens.next(r);
        ListView cl = classes.findViewById(R.id.lv);
        VisitScreens.clickRow(cl, rowWith(cl, "门窗维修"));
        // Picking a class row closes the class screen. Screens.back then hands the choice to the
        // repair form.
        until(classes::isFinishing);
        Screens.back(r, classes);
        Screens.click(r, R.id.followManLl);
        Activity users = Screens.next(r);
        ListView ul = users.findViewById(R.id.lv);
        until(() -> rowTexts(ul).stream().anyMatch(x -> x.contains("李四")));
        // The receiver is chosen with the useLl view inside 李四's row, not with the row itself.
        rows(ul).get(rowWith(ul, "李四")).findViewById(R.id.useLl).performClick();
        until(users::isFinishing);
        Screens.back(r, users);
        assertEquals("李四", text(r, R.id.sendUserTv));
        Screens.takePhoto(r);
        // The toast count is taken first, so the next check proves the tap itself shows no toast.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        synchronized (server) { // the stand-in answers nothing meanwhile: the tap returns at once, and the upload gives up
            Screens.click(r, R.id.submitTv);
            assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
            until(() -> "图片上传失败，请稍后再试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        }
        // After the failed upload, the repair form stays open. A second submit uploads the photo
        // and closes it.
        assertFalse(r.isFinishing());
        Screens.click(r, R.id.submitTv);
        until(r::isFinishing);
        Screens.back(d, r);
        assertEquals("已添加", text(d, R.id.txt_report_add));
        // opened again and submitted, the order keeps its stored photo
        Screens.click(d, R.id.lay_report);
        Activity again = Screens.next(d);
        Screens.click(again, R.id.submitTv);
        until(again::isFinishing);
        Screens.back(d, again);
        Screens.click(d, R.id.txt_submit);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        until(d::isFinishing);
        JSONObject t = server.byId("visitTasks", "pk_visit_task", "VT001");
        // The stored visit carries the repair fields: repair class RC04, service type 拜访报修,
        // receiver U002, and the visitee as the contact.
        assertEquals("2|0|1|RC04|serviceCateVisit|拜访报修|U002|王芳|13912345678", t.getString("state") + "|" + t.getString("report_state") + "|"
                + t.getString("repair_state") + "|" + t.getString("repair_type") + "|" + t.getString("bx_serviceType") + "|"
                + t.getString("bx_serviceTypeName") + "|" + t.getString("bx_dutyUserId") + "|" + t.getString("bx_repairUser") + "|"
                + t.getString("bx_contactNumber"));
        // The repair photo is stored as a URL under the server's work-task record path.
        assertTrue(t.getString("bx_fileName").startsWith(server.url() + "/oss/files/yjwy/files/worktask/yjwy_worktask_details_record/"));
    }

    /** Opens the housekeeper's return-visit list of 阳光花园 (this month) from the home row. */
    static Activity returnList() throws Exception {
        Activity v = VisitScreens.visitHome();
        ListView lv = v.findViewById(R.id.listView);
        until(() -> rows(lv).size() == 3);
        // The returnVisit button of the first row opens 阳光花园's return-visit list.
        rows(lv).get(0).findViewById(R.id.returnVisit).performClick();
        Activity list = Screens.next(v);
        until(() -> houses(list).size() > 0);
        return list;
    }

    /** This month's return visits of the project with per-state counts; a state tab and the text search narrow it. */
    @Test
    public void returnVisitListFilters() throws Exception {
        Activity list = returnList();
        View root = list.getWindow().getDecorView();
        assertEquals(java.util.Arrays.asList("房号：201 未回访", "房号：102 暂存"), houses(list));
        // The counts add up: 1 not visited, 0 visited and 1 draft make 全部 (2).
        assertEquals("全部 (2)|未回访 (1)|已回访 (0)|暂存 (1)", text(root, R.id.allNumTv) + "|" + text(root, R.id.noStartedNumTv) + "|"
                + text(root, R.id.submittedNumTv) + "|" + text(root, R.id.updateNumTv));
        assertTrue(rowTexts(list.findViewById(R.id.ListView)).get(1).contains("关联工单：是"));
        // The updateLl tab keeps only the draft return visit.
        Screens.click(list, R.id.updateLl);
        until(() -> houses(list).equals(java.util.Collections.singletonList("房号：102 暂存")));
        Screens.click(list, R.id.allNumLl);
        until(() -> houses(list).size() == 2);
        Screens.click(list, R.id.titleRightTv);
        // The text search by visitee name keeps only 201.
        Screens.type(list, R.id.search_ed, "陈晨");
        Screens.click(list, R.id.search);
        until(() -> houses(list).equals(java.util.Collections.singletonList("房号：201 未回访")));
    }

    /** A due return visit (201) needs its content; it is saved by phone as a draft, then opened again from the
     *  list and submitted: the list shows it 已回访. */
    @Test
    public void doReturnVisit() throws Exception {
        Activity list = returnList();
        VisitScreens.clickRow(list.findViewById(R.id.ListView), 0);
        Activity d = Screens.next(list);
        // The return-visit form is ready once its three content rows exist.
        until(() -> ((android.widget.LinearLayout) d.findViewById(R.id.visit_content)).getChildCount() == 3);
        assertEquals("阳光花园-1号楼-2单元|房号：201|陈晨 13700001111|未回访", text(d, R.id.txt_house) + "|" + text(d, R.id.txt_room)
                + "|" + text(d, R.id.txt_name) + "|" + text(d, R.id.txt_status));
        // Saving without the return-visit content is refused with a toast.
        Screens.click(d, R.id.txt_save);
        assertEquals("回访内容未填，请填写后进行提交", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.click(d, R.id.txt_type_tel);
        Screens.type(d, R.id.et_return_content, "业主对拜访满意");
        Screens.click(d, R.id.txt_save);
        until(d::isFinishing);
        JSONObject v = server.byId("visitReturns", "pk_visit_return", "VR001");
        // A draft save stores visit_status 0, visit_method 2 for the phone choice, the text, and
        // the user's name.
        assertEquals("0|2|业主对拜访满意|张三", v.getString("visit_status") + "|" + v.getString("visit_method") + "|"
                + v.getString("visit_content") + "|" + v.getString("update_user_name"));

        Screens.click(list, R.id.allNumLl);
        until(() -> houses(list).get(0).equals("房号：201 暂存"));
        VisitScreens.clickRow(list.findViewById(R.id.ListView), 0);
        Activity d2 = Screens.next(list);
        until(() -> "暂存".equals(text(d2, R.id.txt_status)));
        // Opening the draft again restores the typed content, so it can be submitted unchanged.
        assertEquals("业主对拜访满意", text(d2, R.id.et_return_content));
        Screens.click(d2, R.id.txt_submit);
        until(d2::isFinishing);
        assertEquals("提交成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the draft's phone visit stays a phone visit on submit
        assertEquals("2|2", v.getString("visit_status") + "|" + v.getString("visit_method"));
        Screens.click(list, R.id.allNumLl);
        // After the reload, the row shows 已回访.
        until(() -> houses(list).get(0).equals("房号：201 已回访"));
    }
}
