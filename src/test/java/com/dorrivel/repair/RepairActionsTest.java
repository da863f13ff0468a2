/*
 * Drives four actions a repairman takes on an order in 我的 through the app's screens: accept,
 * reject, cancel and transfer. Each test seeds one order on the server with Repair.order, then
 * opens 报修管理 and its 我的 tab through myOrders. The action's own screen opens from a row button or
 * from the order's detail; the test fills a remark and submits, then hands the result back with
 * Repair.back or returned. It then checks the toast, the order's task_state and holder as the
 * returned order object shows them, and the record that lastRecord finds.
 */
package com.dorrivel.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Accept, reject, cancel, transfer: from 我的 (the row's buttons or the order's detail). */
public class RepairActionsTest extends RepairTestBase {

    /**
     * Logs in, opens 报修管理, switches to the 我的 tab and waits for a row containing row's text. The
     * wait is needed because the list fills from a reply that comes on xUtils' pool, so looking up
     * a row right after the click could find none. RepairCompleteTest reuses it.
     */
    static Activity myOrders(String user, String password, String row) throws Exception {
        Activity repair = Repair.openRepair(user, password);
        Repair.click(repair, R.id.myTaskTv);
        waitFor(() -> Repair.has(Repair.list(repair), row));
        return repair;
    }

    @Test
    public void acceptWithARemarkAndAPhoto() throws Exception {
        // The order is in state 1 and held by U004, so it shows in this login's 我的 list with the
        // accept button first.
        JSONObject order = Repair.order(server, "WTA1", "P001", 1, "U004", "阳台推拉门卡住");
        Activity repair = myOrders("zhaoliu", "Zl123456", "阳台推拉门卡住地址");
        // bt1Tv is the row's first button; for a state-1 order it opens AcceptWorkTaskActivity.
        Repair.clickIn(Repair.row(Repair.list(repair), "阳台推拉门卡住地址"), R.id.bt1Tv);
        Activity accept = Screens.next(repair);
        assertEquals("AcceptWorkTaskActivity", accept.getClass().getSimpleName());
        Screens.type(accept, R.id.remarkEt, "已联系业主，马上到");
        // takePhoto hands in the camera's file and the drawing page's keep-it answer, so the
        // accept carries exactly one photo.
        Repair.takePhoto(accept);
        Repair.back(accept, repair, R.id.completeTv);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // Accepting moves the order from state 1 to 2.
        assertEquals(2, order.getIntValue("task_state"));
        JSONObject rec = lastRecord("WTA1");
        assertEquals("jiedan", rec.getString("operation_express"));
        assertEquals("已联系业主，马上到", rec.getString("operation_remarks"));
        // The photo is filed against the accept's record, so one file row must carry its
        // pk_record_id, and its path must hold that id as a folder.
        List<JSONObject> files = server.where("workTaskFiles", "worktaskRecordId", rec.getString("pk_record_id"));
        assertEquals(1, files.size());
        assertTrue(files.get(0).getString("filePath").contains("/oss/files/yjwy/files/worktask/yjwy_worktask_details_record/" + rec.getString("pk_record_id") + "/"));
        // The list now offers the in-hand actions for it.
        String row = String.join(" ", Screens.texts(Repair.row(Repair.list(repair), "阳台推拉门卡住地址")));
        // Once the order is in state 2, the row offers 完成 and 取消. The completion and cancel tests
        // reach these as bt1Tv and bt2Tv.
        assertTrue(row, row.endsWith("完成 取消"));
    }

    /**
     * Takes the last of the task's records as the server returns them, which these tests treat as
     * the action just made. It throws if the task has no record.
     */
    static JSONObject lastRecord(String task) {
        List<JSONObject> recs = server.where("workTaskRecords", "task_id", task);
        return recs.get(recs.size() - 1);
    }

    @Test
    public void rejectFromTheDetailWithAReasonFromTheDictionary() throws Exception {
        // A state-7 order held by U004 is rejected from its detail screen rather than from the
        // row.
        JSONObject order = Repair.order(server, "WTR1", "P001", 7, "U004", "外墙渗水");
        Activity repair = myOrders("zhaoliu", "Zl123456", "外墙渗水地址");
        Repair.tap(Repair.list(repair), "外墙渗水地址");
        Activity detail = Screens.next(repair);
        Repair.click(detail, R.id.bt2Tv);
        Activity refuse = Screens.next(detail);
        assertEquals("RefuseWorkTaskActivity", refuse.getClass().getSimpleName());
        // Opening the reason picker puts 非本人负责区域 next to the 拒单原因 label, and that is the reason
        // the record later carries.
        Repair.click(refuse, R.id.reasonLl);
        assertTrue(Repair.texts(refuse), Repair.texts(refuse).contains("拒单原因, 非本人负责区域"));
        Screens.type(refuse, R.id.remarkEt, "不在我片区");
        // The remark 不在我片区 has five characters, under the ten the screen asks for, so nothing is
        // sent and the state stays 7.
        Repair.click(refuse, R.id.completeTv);
        assertEquals("备注不能少于10个字符", ShadowToast.getTextOfLatestToast());
        assertEquals(7, order.getIntValue("task_state"));

        Screens.type(refuse, R.id.remarkEt, "该楼栋属于二期片区，请改派");
        Repair.back(refuse, detail, R.id.completeTv);
        assertEquals("拒单成功", ShadowToast.getTextOfLatestToast());
        // The rejection moves the order from state 7 to 4, and the detail screen closes along with
        // the refuse screen.
        assertEquals(4, order.getIntValue("task_state"));
        JSONObject rec = lastRecord("WTR1");
        assertEquals("judan", rec.getString("operation_express"));
        assertEquals("非本人负责区域", rec.getString("refuse_reason"));
        assertTrue(detail.isFinishing());
        // Gone from my open orders (the app's cache now holds it as rejected).
        assertEquals(4, com.dorrivel.app.utils.BaseDataUtils.getWorkTaskClass("WTR1").getTaskState());
    }

    @Test
    public void cancelAnOrderInHandNeedsAReason() throws Exception {
        // State 2 means the order is in hand, so the row's second button is 取消.
        JSONObject order = Repair.order(server, "WTX1", "P001", 2, "U004", "消防栓漏水");
        Activity repair = myOrders("zhaoliu", "Zl123456", "消防栓漏水地址");
        Repair.clickIn(Repair.row(Repair.list(repair), "消防栓漏水地址"), R.id.bt2Tv);
        Activity cancel = Screens.next(repair);
        // An empty remark is refused with a toast before any request is made.
        Repair.click(cancel, R.id.completeTv);
        assertEquals("请填写取消原因", ShadowToast.getTextOfLatestToast());
        Screens.type(cancel, R.id.remarkEt, "业主已自行修好");
        Repair.back(cancel, repair, R.id.completeTv);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Cancelling moves the order from state 2 to 5 and keeps the typed reason as the record's
        // remark.
        assertEquals(5, order.getIntValue("task_state"));
        assertEquals("业主已自行修好", lastRecord("WTX1").getString("operation_remarks"));
        assertFalse(Repair.has(Repair.list(repair), "消防栓漏水"));
    }

    @Test
    public void transferToARepairmanOfTheArea() throws Exception {
        // This order is held by U001, the other login, and in state 7 its row offers 开始出发 and 转派.
        JSONObject order = Repair.order(server, "WTS1", "P001", 7, "U001", "车库道闸抬杆失灵");
        Activity repair = myOrders("zhangsan", "Zs123456", "车库道闸抬杆失灵地址");
        View row = Repair.row(Repair.list(repair), "车库道闸抬杆失灵地址");
        assertTrue(String.join(" ", Screens.texts(row)).endsWith("开始出发 转派"));
        Repair.clickIn(row, R.id.bt2Tv);
        Activity send = Screens.next(repair);
        Repair.click(send, R.id.completeTv);
        // Submitting before a receiver is chosen only shows a toast.
        assertEquals("请选择接单人", ShadowToast.getTextOfLatestToast());

        Repair.click(send, R.id.sendTv);
        Activity users = Screens.next(send);
        // The picker lists the 抢单池 pool, the repairmen and the dispatchers, and each group heading
        // counts as a row of its own.
        assertEquals("[系统 抢单池, 维修人员 李四, 赵六, 调度人员 张三]", Repair.rows(Repair.list(users)).toString());
        Repair.clickIn(Repair.row(Repair.list(users), "赵六"), R.id.useLl);
        Repair.returned(users, send);
        assertEquals("赵六", ((TextView) send.findViewById(R.id.sendTv)).getText().toString());
        Screens.type(send, R.id.remarkEt, "赵六今天在一期值班");
        Repair.back(send, repair, R.id.completeTv);
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());
        // The transfer hands the order to U004 and records U001 as the sender. The state stays 7,
        // but the order leaves this login's list.
        assertEquals("U004", order.getString("duty_user_id"));
        assertEquals(7, order.getIntValue("task_state"));
        assertEquals("U001", order.getString("send_user_id"));
        assertEquals("paidan", lastRecord("WTS1").getString("operation_express"));
        assertFalse(Repair.has(Repair.list(repair), "车库道闸抬杆失灵"));
    }
}
