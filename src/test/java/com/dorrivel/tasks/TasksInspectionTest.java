package com.dorrivel.tasks;

import android.app.Activity;

import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Q1–Q6: the checker's tasks, a task's detail and transfer, its inspected projects, a project's detail and transfer. */
public class TasksInspectionTest extends TasksTestBase {

    /** Q1: 质检 shows the checker's running tasks, and 已完成 the finished ones, with their project counts. */
    @Test
    public void taskListsByTab() throws Exception {
        Activity list = openTile("zhangsan", "Zs123456", R.id.ProductInspectionTasks_Ll);
        waitRow(list, "(PJ2026001)春季品质检查");
        System.out.println(rows(list));
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).containsAll(Arrays.asList("已检/待检项目：", "1/1", "截止:2026/03/31", "华东区域/赵总")));
        Screens.click(list, R.id.CompletedTv);
        waitRow(list, "(PJ2025009)冬季消防检查");
        assertTrue(rows(list).get(0).containsAll(Arrays.asList("已检项目：", "1")));
    }
    /** Q2, Q3: a task's detail sums its modules' points; 转办 hands the task and its running projects to the chosen checker. */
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
}
