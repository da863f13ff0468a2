package com.dorrivel.tasks;

import android.app.Activity;

import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import com.dorrivel.app.ui.my.tasks.CheckContentListActivity;
import com.dorrivel.app.ui.my.tasks.InspectionProjectDetailsActivity;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The checker's tasks, a task's detail and transfer, its inspected projects, a project's detail and transfer. */
public class TasksInspectionTest extends TasksTestBase {

    /** 质检 shows the checker's running tasks, and 已完成 the finished ones, with their project counts. */
    @Test
    public void taskListsByTab() throws Exception {
        Activity my = openMy("zhangsan", "Zs123456");               // the centre's counters: 2 running tasks, 1 to accept
        assertEquals("2", ((android.widget.TextView) my.findViewById(R.id.checkerMessage_num)).getText().toString());
        assertEquals("1", ((android.widget.TextView) my.findViewById(R.id.abarbeitungZgz_num)).getText().toString());
        assertTrue(!my.findViewById(R.id.sign_num).isShown());
        Screens.click(my, R.id.ProductInspectionTasks_Ll);
        Activity list = Screens.next(my);
        waitRow(list, "(PJ2026001)春季品质检查");
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).get(0).containsAll(Arrays.asList("已检/待检项目：", "1/1", "截止:2026/03/31", "华东区域/赵总")));
        Screens.click(list, R.id.CompletedTv);
        waitRow(list, "(PJ2025009)冬季消防检查");
        assertTrue(rows(list).get(0).containsAll(Arrays.asList("已检项目：", "1")));
    }

    /** A task without a finish time is listed with an empty deadline. */
    @Test
    public void taskWithoutFinishTime() throws Exception {
        row("qualityTasks", "pk_qualitycheck", "QC01").remove("check_finishtime");
        Activity list = openTile("zhangsan", "Zs123456", R.id.ProductInspectionTasks_Ll);
        waitRow(list, "(PJ2026001)春季品质检查");
        assertTrue(rows(list).toString(), rows(list).get(0).contains("截止:"));
    }
    /** A task's detail sums its modules' points; 转办 hands the task and its running projects to the chosen checker. */
    @Test
    public void taskDetailAndTransfer() throws Exception {
        Activity list = openTile("zhangsan", "Zs123456", R.id.ProductInspectionTasks_Ll);
        waitRow(list, "(PJ2026001)春季品质检查");
        Activity projects = openRow(list, "(PJ2026001)春季品质检查");
        Screens.click(projects, R.id.titleRightTv);
        Activity detail = Screens.next(projects);
        waitFor(() -> texts(detail).contains("共100.0分"));
        assertTrue(texts(detail).containsAll(Arrays.asList("模块(2个)", "1.土建：60%占60.0分\n2.安装：40%占40.0分", "执行中", "1/1")));
        Screens.click(detail, R.id.changeProjectChecke_Tv);
        Activity transfer = Screens.next(detail);
        assertTrue(texts(transfer).contains("待检项目(2个)"));
        Screens.click(transfer, R.id.TransferTv);
        assertEquals("请选择检查人", toast());
        pick(transfer, R.id.bailee_tv, "王五");
        assertTrue(texts(transfer).contains("王五"));
        Screens.click(transfer, R.id.TransferTv);
        waitFor(() -> "转办成功".equals(toast()));
        assertEquals("U003", row("qualityTasks", "pk_qualitycheck", "QC01").getString("checker_id"));
        assertEquals("U003", row("checkProjects", "pk_checkproject", "CK02").getString("checker_id"));   // running: goes along
        assertEquals("U001", row("checkProjects", "pk_checkproject", "CK01").getString("checker_id"));   // awaiting signature: stays
        Activity back = Screens.next(transfer);
        settle();
        assertTrue(rows(back).toString(), rows(back).stream().noneMatch(r -> r.contains("(PJ2026001)春季品质检查")));
    }
    /** A task's inspected projects with their state, inspectee, score and counts; 已完成 those finished. */
    @Test
    public void projectsOfATask() throws Exception {
        Activity projects = TasksCheckTest.projectsOf("(PJ2026001)春季品质检查", "翠湖天地 B级");
        assertTrue(texts(projects).contains("(PJ2026001)春季品质检查"));
        List<List<String>> rows = rows(projects);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).toString(), rows.get(0).containsAll(Arrays.asList("阳光花园 A级", "待签字", "李四", "5.0分")));
        assertTrue(rows.get(1).toString(), rows.get(1).containsAll(Arrays.asList("翠湖天地 B级", "检查中", "--", "0/3")));
        Screens.click(projects, R.id.CompletedTv);
        settle();
        assertTrue(rows(projects).stream().noneMatch(r -> r.contains("阳光花园 A级") || r.contains("翠湖天地 B级")));
        shownList(projects.getWindow().getDecorView()).performItemClick(null, 1, 0);   // the empty tab's placeholder row
        assertEquals(null, Screens.next(projects));
    }

    /** A project without an inspectee asks for one before the check starts; the chosen one is set on it. */
    @Test
    public void projectDetailSetsInspectee() throws Exception {
        Activity detail = openRow(TasksCheckTest.projectsOf("(PJ2026001)春季品质检查", "翠湖天地 B级"), "翠湖天地 B级");
        assertTrue(detail instanceof InspectionProjectDetailsActivity);
        waitFor(() -> texts(detail).contains("0/3 (合格0 不合格0 不涉及0)"));
        assertTrue(texts(detail).containsAll(Arrays.asList("检查中", "翠湖天地 B级", "工程专业线", "1条")));
        Screens.click(detail, R.id.StartCheckTv);
        assertEquals("请选择受检人", toast());
        pick(detail, R.id.Select_tv, "张三");
        Screens.click(detail, R.id.StartCheckTv);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(CheckContentListActivity.class.getName(), shadowOf(detail).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("U001", row("checkProjects", "pk_checkproject", "CK02").getString("subject_user_id"));
    }

    /** 转派 hands one project to another checker; it leaves this checker's list. */
    @Test
    public void projectTransfer() throws Exception {
        Activity projects = TasksCheckTest.projectsOf("(PJ2026001)春季品质检查", "翠湖天地 B级");
        Activity detail = openRow(projects, "翠湖天地 B级");
        waitFor(() -> texts(detail).contains("0/3 (合格0 不合格0 不涉及0)"));
        Screens.click(detail, R.id.transfer_Tv);
        Activity transfer = Screens.next(detail);
        assertTrue(texts(transfer).containsAll(Arrays.asList("翠湖天地 B级", "0", "3")));
        Screens.click(transfer, R.id.TransferTv);
        assertEquals("请选择检查人", toast());
        pick(transfer, R.id.bailee_tv, "王五");
        Screens.click(transfer, R.id.TransferTv);
        waitFor(() -> "转办成功".equals(toast()));
        assertEquals("U003", row("checkProjects", "pk_checkproject", "CK02").getString("checker_id"));
        Activity again = Screens.next(transfer);
        waitRow(again, "阳光花园 A级");
        assertEquals(1, rows(again).size());
    }
}
