/*
 * Covers the work pool, which WorkTaskHomeActivity opens on. Repair.signedIn puts a user in a
 * project, and only then does the pool list that project's open orders. Orders created with state
 * 0 and no duty user are pool orders. Grabbing sets task_state 7 and the duty user on the server
 * row. Ignoring only hides the row on the device, and the server row is left as it was. The last
 * test shows that a user signed into the project without the repair or dispatch role sees the
 * orders but is refused both actions.
 */
package com.dorrivel.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The work pool and the drawer's filters; grab (from the order's detail) and ignore (from its row). */
public class RepairPoolTest extends RepairTestBase {

    @Test
    public void poolListsTheSignedProjectsOpenOrdersAndFilters() throws Exception {
        Repair.signedIn(server, "U001", "P001");
        Activity repair = Repair.openRepair("zhangsan", "Zs123456");
        assertEquals("WorkTaskHomeActivity", repair.getClass().getSimpleName());
        String rows = Repair.rows(Repair.listWith(repair, "阳光花园3号楼302")).toString();
        // Row texts include the row's buttons, so an open order ends with "抢单 忽略".
        assertTrue(rows, rows.contains("水管漏水-公共区域 2024/05/07 阳光花园 阳光花园1号楼大堂 未预约 抢单 忽略"));
        assertTrue(rows, rows.contains("开关插座-户内维修 2024/05/07 阳光花园 阳光花园3号楼302"));
        assertFalse(rows, rows.contains("翠湖天地地库"));

        Repair.click(repair, R.id.filtration);
        DrawerLayout drawer = (DrawerLayout) repair.findViewById(R.id.drawerLayout);
        Screens.slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        ListView filters = (ListView) repair.findViewById(R.id.filterLv);
        // Tapping the name cell of the 户内维修 row selects that type, and drawerTitleRightTv applies
        // it. Only the 开关插座-户内维修 order at 3号楼302 stays; the 公共区域 order at 1号楼大堂 goes.
        Repair.clickIn(Repair.row(filters, "户内维修"), R.id.nameLl);
        Repair.click(repair, R.id.drawerTitleRightTv);
        assertTrue(Repair.has(Repair.list(repair), "阳光花园3号楼302"));
        assertFalse(Repair.has(Repair.list(repair), "阳光花园1号楼大堂"));
    }

    @Test
    public void grabFromTheDetailMakesTheOrderMineAndIgnoreHidesItForGood() throws Exception {
        // Three extra open P001 orders, each with state 0 and no duty user. In the list, each row
        // reads as its content followed by "地址".
        JSONObject grab = Repair.order(server, "WTG1", "P001", 0, null, "空调冷凝水滴落");
        JSONObject ignore = Repair.order(server, "WTG2", "P001", 0, null, "楼道灯不亮");
        JSONObject taken = Repair.order(server, "WTG3", "P001", 0, null, "信报箱门脱落");
        Repair.signedIn(server, "U001", "P001");
        Activity repair = Repair.openRepair("zhangsan", "Zs123456");

        Repair.tap(Repair.listWith(repair, "空调冷凝水滴落地址"), "空调冷凝水滴落地址");
        Activity detail = Screens.next(repair);
        waitFor(() -> Screens.texts(detail.getWindow().getDecorView()).contains("BXWTG1"));
        String texts = Screens.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("维修内容：, 空调冷凝水滴落"));
        // A grab from the detail goes through a confirm dialog. On success the detail finishes and
        // toasts 抢单成功.
        Repair.click(detail, R.id.getTv);
        Repair.dialogButton(detail, "抢单");
        waitFor(detail::isFinishing);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        // A grab leaves the server row in state 7 with the grabber as duty user.
        assertEquals(7, grab.getIntValue("task_state"));
        assertEquals("U001", grab.getString("duty_user_id"));

        // Another repairman took this one after the list was loaded: the server refuses, the order stays his.
        taken.put("task_state", 7);
        // The row is changed on the server after the list was loaded, so the list still offers 抢单
        // for it. The server's refusal toasts 该工单已被领取 and leaves U002 as duty user.
        taken.put("duty_user_id", "U002");
        Repair.clickIn(Repair.row(Repair.list(repair), "信报箱门脱落地址"), R.id.getTv);
        Repair.dialogButton(repair, "抢单");
        // The reply is asynchronous, so the toast is waited for rather than read at once.
        waitFor(() -> "该工单已被领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("U002", taken.getString("duty_user_id"));

        Repair.clickIn(Repair.row(Repair.list(repair), "楼道灯不亮地址"), R.id.ignorTv);
        Repair.dialogButton(repair, "确定");
        // After confirming, the ignored row leaves the list at once, with no wait for a reply.
        assertFalse(Repair.has(Repair.list(repair), "楼道灯不亮"));
        // The pool is fetched again when its tab shows again; the ignored order stays hidden, the grabbed one is gone.
        Repair.click(repair, R.id.myTaskTv);
        Repair.click(repair, R.id.workPoolTv);
        // (The tab's old rows stay until the new reply comes: wait for the grabbed order to leave.)
        waitFor(() -> !Repair.has(Repair.list(repair), "空调冷凝水滴落"));
        assertTrue(Repair.has(Repair.list(repair), "阳光花园1号楼大堂"));
        assertFalse(Repair.has(Repair.list(repair), "楼道灯不亮"));
        // The ignored order is untouched on the server: still state 0 with no duty user. Its
        // hiding is kept by the app, so it survives the refetch.
        assertEquals(0, ignore.getIntValue("task_state"));
        assertNull(ignore.getString("duty_user_id"));
    }

    @Test
    public void onlyTheProjectsRepairmenAndDispatchersMayGrab() throws Exception {
        // fengyi only manages 阳光花园's area: its orders show but may not be grabbed or ignored.
        Repair.signedIn(server, "U311", "P001");
        Activity repair = Repair.openRepair("fengyi", "Fy123456");
        Repair.clickIn(Repair.row(Repair.listWith(repair, "阳光花园3号楼302"), "阳光花园3号楼302"), R.id.getTv);
        assertEquals("您不能参与抢单", ShadowToast.getTextOfLatestToast());
        Repair.clickIn(Repair.row(Repair.list(repair), "阳光花园3号楼302"), R.id.ignorTv);
        assertEquals("您不能忽略此任务", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server: order WT102 keeps state 0.
        assertEquals(0, server.where("workTasks", "pk_details_id", "WT102").get(0).getIntValue("task_state"));
    }
}
