/*
 * Sets up an order assigned to U004 with task_state 7, opens zhaoliu's my-orders list, and opens
 * that order. It then presses the detail's first button to start the work. The check is that the
 * server row moves to task_state 1 and a 出发 record by 赵六 appears.
 */
package com.dorrivel.repair;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;

/** My orders, an order's detail, start it. */
public class RepairMyOrdersTest extends RepairTestBase {

    @Test
    public void myOrdersDetailAndStart() throws Exception {
        JSONObject order = Repair.order(server, "WTM1", "P001", 7, "U004", "卫生间地漏堵塞");
        Activity repair = RepairActionsTest.myOrders("zhaoliu", "Zl123456", "卫生间地漏堵塞地址");
        Repair.tap(Repair.list(repair), "卫生间地漏堵塞地址");
        Activity detail = Screens.next(repair);
        // The detail shows the order number as "BX" followed by the id given to Repair.order.
        waitFor(() -> Repair.texts(detail).contains("BXWTM1"));
        Repair.click(detail, R.id.bt1Tv);
        waitFor(() -> Repair.texts(detail).contains("开始处理"));
        waitFor(() -> Repair.texts(detail).contains("出发, 赵六"));
        // This reads the same object Repair.order returned, so the server's change from 7 to 1 is
        // visible here.
        assertEquals(1, order.getIntValue("task_state"));
        assertEquals("开始处理", ((android.widget.TextView) detail.findViewById(R.id.bt1Tv)).getText().toString());
    }
}
