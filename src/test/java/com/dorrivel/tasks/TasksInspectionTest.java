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
}
