package com.dorrivel.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.ui.EqDetailActivity;
import com.dorrivel.app.ui.patrol.MaintainActivity;
import com.dorrivel.app.ui.patrol.MaintainCompleteDetailActivityNew;
import com.dorrivel.app.ui.patrol.MaintainDetailActivity;
import com.dorrivel.app.ui.patrol.MaintainListActivity;
import com.dorrivel.app.utils.PatrolUtils;
import com.dorrivel.app.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The rules, branches and error paths the patrol jobs rest on. */
public class PatrolRulesTest extends PatrolTestBase {

    /** The pool shows 20 tasks a page, newest first, the next page when scrolled to its end; a task claimed by another
     * meanwhile can't be claimed and leaves it. */
    @Test
    public void thePoolPagesAndATaskClaimedByAnotherFirstLeavesIt() throws Exception {
        for (int i = 10; i < 32; i++) {
            JSONObject t = server.byId("patrolTasks", "task_id", "PT02").clone();
            t.put("task_id", "PX" + i);
            t.put("plan_name", "空调机组巡检" + i);
            t.put("pk_project", "P001");
            t.put("update_time", "2026-11-" + i / 2 + " " + (i % 2 == 0 ? "08" : "09") + ":00:00");
            server.rows("patrolTasks").add(t);
        }
        final Activity list = Screens.tile(home(), "巡检保养");
        waitRows(list, 24);
        assertTrue(row(list, 1).get(0).startsWith("配电室夜间巡检"));
        assertTrue(row(list, 3).get(0).startsWith("空调机组巡检31"));
        assertTrue(row(list, 24).get(0).startsWith("空调机组巡检10"));

        server.byId("patrolTasks", "task_id", "PT01").put("user_id", "U002");
        ListView lv = list.findViewById(R.id.lv);
        Thread.sleep(310);
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.getTv).performClick();
        waitFor(() -> "该任务已被领取".equals(ShadowToast.getTextOfLatestToast()));
        waitRows(list, 23);
        assertTrue(row(list, 1).get(0).startsWith("消防主机月度保养"));
        assertNull(PatrolUtils.getMyPatrol("PT01"));
        assertEquals("U002", server.byId("patrolTasks", "task_id", "PT01").getString("user_id"));
    }

    /** PT04 is a maintenance task (type 1): remark and three photos are required; back keeps an unfinished draft. */
    @Test
    public void theMaintenanceFormAsksForRemarkAndPhotosAndBackKeepsADraft() throws Exception {
        Activity rooms = openRow(myTasks(), 2);
        waitRows(rooms, 1);
        Activity eqs = openRow(rooms, 1);
        Activity check = openRow(eqs, 1);
        assertTrue(Screens.texts(check.getWindow().getDecorView()).containsAll(Arrays.asList("维保前:", "维保中:", "维保后:")));
        Screens.click(check, R.id.completeTv);
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        Screens.type(check, R.id.remarkEt, "进线柜螺丝紧固");
        Screens.click(check, R.id.completeTv);
        assertEquals("请添加维保前照片", ShadowToast.getTextOfLatestToast());

        Screens.click(check, R.id.backLl);
        Screens.back(eqs, check);
        PatrolDraft d = PatrolUtils.getDraft("PT04", "EQ02");
        assertEquals(-1, d.getStatus());
        assertEquals("进线柜螺丝紧固", d.getFeedback());
        assertEquals(Arrays.asList("低压配电柜", "未完成"), row(eqs, 1));
        check = openRow(eqs, 1);
        assertEquals("进线柜螺丝紧固", ((TextView) check.findViewById(R.id.remarkEt)).getText().toString());
    }

    /** A check kept only as a draft completes its location, and its record shows from the draft. */
    @Test
    public void aRecordedCheckCompletesItsLocationAndShowsFromTheDraft() throws Exception {
        Activity rooms = openRow(myTasks(), 1);
        waitRows(rooms, 2);
        Activity eqs = openRow(rooms, 1);
        recordEq04(eqs, "2号泵轴封轻微渗水");

        Activity record = openRow(eqs, 2);
        waitFor(() -> Screens.texts(record.getWindow().getDecorView()).contains("2号泵轴封轻微渗水"));
        List<String> texts = Screens.texts(record.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("生活水泵2号", "FM0004", "正常", "巡检后:")));
        assertTrue(!record.findViewById(R.id.user_name_ll).isShown());

        pressBack(rooms, eqs);
        assertEquals(Arrays.asList("阳光花园1号楼水泵房", "完成"), row(rooms, 1));
        assertEquals(Arrays.asList("阳光花园配电室", "未完成"), row(rooms, 2));
        // 消防报警主机 is no equipment of this patrol
        assertNull(scan(rooms, R.id.titleRightIb, "FM0003"));
        assertEquals("未找到相应设备", ShadowToast.getTextOfLatestToast());
    }

    /** A photo that can't be uploaded leaves the check submitted (status 1) without its files. */
    @Test
    public void aFailedPhotoUploadKeepsTheCheckSubmitted() throws Exception {
        final Activity list = recordedInPumpRoom();
        PatrolDraft d = PatrolUtils.getDraft("PT03", "EQ04");
        assertTrue(new File(JSON.parseArray(d.getPics3(), CameraFile.class).get(0).getClipImg()).delete());

        ListView lv = list.findViewById(R.id.lv);
        Thread.sleep(310);
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.uploadTv).performClick();
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, PatrolUtils.getDraft("PT03", "EQ04").getStatus());
        assertEquals(1, server.byId("patrolRecords", "pk_id", "REC02").getIntValue("eq_state"));
        assertNull(server.byId("patrolFiles", "taskEqRecordId", "REC02"));
    }

    @Test
    public void scanningAsksForTheCameraAndRejectsAnUnknownCode() throws Exception {
        Activity main = home();
        Screens.click(main, R.id.scanLl);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("提示", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        ask.dismiss();

        Activity card = scan(main, R.id.scanLl, "FM9999");
        assertTrue(card instanceof EqDetailActivity);
        assertEquals("数据错误，请稍候再试", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) card.findViewById(R.id.nameTv)).getText().toString());
        assertTrue("back closes the card", Screens.pressBack(card));
    }

    /** With no task of mine, 我的任务 shows its empty row; tapping it opens nothing. */
    @Test
    public void theEmptyRowOfMyTasksOpensNothing() throws Exception {
        server.byId("patrolTasks", "task_id", "PT03").put("user_id", "U002");
        server.byId("patrolTasks", "task_id", "PT04").put("user_id", "U002");
        Activity list = Screens.tile(home(), "巡检保养");
        waitRows(list, 2);
        Screens.click(list, R.id.myTaskTv);
        Thread.sleep(600);
        Screens.idle(50);
        assertEquals(1, rows(list));
        assertNull(openRow(list, 1));
    }

    /** More checks than the task requires (1 required, 1 on the server, 1 recorded here) close the task on upload. */
    @Test
    public void checksBeyondTheRequiredCountCloseTheTask() throws Exception {
        server.byId("patrolTasks", "task_id", "PT03").put("check_eq_count", 1);
        final Activity list = recordedInPumpRoom();
        ListView lv = list.findViewById(R.id.lv);
        Thread.sleep(310);
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.uploadTv).performClick();
        waitFor(() -> "上传完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.byId("patrolTasks", "task_id", "PT03").getIntValue("task_state"));
    }

    /** The location list without a stored patrol (e.g. recreated after the app was killed) says so and closes. */
    @Test
    public void theLocationListWithoutAStoredPatrolCloses() throws Exception {
        home();
        Activity rooms = Robolectric.buildActivity(MaintainActivity.class).setup().get();
        assertTrue(rooms.isFinishing());
        assertEquals("数据错误，请稍候再试", ShadowToast.getTextOfLatestToast());
    }

    /** The older location list (no screen opens it) takes the stored patrol too: its rooms by name, and a scan once loaded. */
    @Test
    public void theOlderLocationListShowsItsRoomsAndScans() throws Exception {
        myTasks();
        ShareUtil.setMyPatrol(RuntimeEnvironment.getApplication(), "my_patrol", PatrolUtils.getMyPatrol("PT03").toString());
        Activity rooms = Robolectric.buildActivity(MaintainListActivity.class).setup().get();
        final RecyclerView rv = rooms.findViewById(R.id.rv_list);
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals(Arrays.asList("阳光花园1号楼水泵房", "未完成", "阳光花园配电室", "未完成"), Screens.texts(rv));
        Activity check = scan(rooms, R.id.titleRightIb, "FM0002");
        assertTrue(check instanceof MaintainDetailActivity);
        // 生活水泵1号 is checked on the server already: its record opens, not the form
        assertTrue(scan(rooms, R.id.titleRightIb, "FM0001") instanceof MaintainCompleteDetailActivityNew);
    }
}
