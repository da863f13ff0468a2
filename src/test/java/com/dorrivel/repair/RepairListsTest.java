/*
 * Drives the repair screen as zhangsan through three order lists: completed, dispatched and
 * overdue. Each test opens one known row through detailOf and checks which detail screen class
 * opens and what its texts and records show. detailOf waits for the row to load, taps it, takes
 * the activity that was started, and waits for the "维修内容：" label so the detail's data is in before
 * anything is asserted.
 */
package com.dorrivel.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;

/** Completed orders, dispatched (派出) orders, overdue orders: each list and an order's detail. */
public class RepairListsTest extends RepairTestBase {

    /**
     * Both waits matter because lists and details load asynchronously. Tapping before the row
     * exists, or reading texts before the label shows, would fail at random.
     */
    static Activity detailOf(Activity repair, String row) throws Exception {
        waitFor(() -> Repair.has(Repair.list(repair), row));
        Repair.tap(Repair.list(repair), row);
        Activity detail = Screens.next(repair);
        waitFor(() -> Repair.texts(detail).contains("维修内容："));
        return detail;
    }

    @Test
    public void completedOrdersAndTheirRecords() throws Exception {
        Activity repair = Repair.openRepair("zhangsan", "Zs123456");
        // 报修管理 opens on the pool, which needs a sign-in in the current project first.
        assertEquals("[签到后才能抢单]", Repair.rows(Repair.list(repair)).toString());
        Repair.click(repair, R.id.myTaskTv);
        // completeTv is inside the my-tasks tab, so myTaskTv has to be clicked first.
        Repair.clickShown(repair, R.id.completeTv);
        Activity detail = detailOf(repair, "门窗维修-公共区域 2024/05/05 阳光花园 阳光花园2号楼电梯厅");
        assertEquals("CompleteTaskDetailActivity", detail.getClass().getSimpleName());
        String texts = Repair.texts(detail);
        assertTrue(texts, texts.contains("维修工单：, BX20240505301"));
        // Texts are joined with ", ", so this reads as two records in order: the 抢单 by 张三 and then
        // the 完成 by 张三 with its note.
        assertTrue(texts, texts.contains("抢单, 张三, 2024-05-05 09:10, 完成, 张三, 2024-05-05 16:00, 更换了窗户滑轮"));
    }

    @Test
    public void dispatchedOrdersAndTheirRecords() throws Exception {
        Activity repair = Repair.openRepair("zhangsan", "Zs123456");
        Repair.click(repair, R.id.myTaskTv);
        Repair.clickShown(repair, R.id.sendTv);
        Activity detail = detailOf(repair, "开关插座-户内维修 2024/05/06 阳光花园 阳光花园2号楼502");
        assertEquals("SendTaskDetailActivity", detail.getClass().getSimpleName());
        String texts = Repair.texts(detail);
        assertTrue(texts, texts.contains("报修人：, 陈先生"));
        assertTrue(texts, texts.contains("转派, 张三, 2024-05-06 11:05, 请李四处理"));
    }

    @Test
    public void overdueOrdersWithWhoFollowsThem() throws Exception {
        Activity repair = Repair.openRepair("zhangsan", "Zs123456");
        // The overdue list is reached straight from the home tabs, not through my tasks.
        Repair.click(repair, R.id.outTimeTv);
        // Overdue rows also carry their follower (跟进人) in the row text.
        Activity detail = detailOf(repair, "门窗维修-公共区域 2024/05/06 阳光花园 阳光花园5号楼单元门 跟进人： 李四");
        assertEquals("OutTimeTaskDetailActivity", detail.getClass().getSimpleName());
        String texts = Repair.texts(detail);
        assertTrue(texts, texts.contains("维修内容：, 单元门闭门器损坏"));
        assertTrue(texts, texts.contains("出发, 李四, 2024-05-06 09:00"));
    }
}
