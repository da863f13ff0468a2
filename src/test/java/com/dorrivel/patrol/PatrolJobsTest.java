/*
 * Runs each patrol job from the launcher through the helpers of PatrolTestBase, checking screens
 * against the seeded server and against local state read through PatrolUtils. Tasks go from the
 * server's pool into the user's list once claimed. Opening a claimed task leads through its
 * locations to its equipment, where a check is saved as a local PatrolDraft. Uploading then writes
 * the draft to the server's record and file rows and updates the task's counts. Scanning a code
 * opens either an equipment check inside a patrol or, from the home, the equipment's card.
 */
package com.dorrivel.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.ui.EqDetailActivity;
import com.dorrivel.app.ui.patrol.MaintainCompleteDetailActivityNew;
import com.dorrivel.app.ui.patrol.MaintainDetailActivity;
import com.dorrivel.app.utils.PatrolUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The patrol jobs from the program's start (launcher, log-in, home), one test each. */
public class PatrolJobsTest extends PatrolTestBase {

    @Test
    public void listsThePoolAndClaimsATask() throws Exception {
        final Activity list = Screens.tile(home(), "巡检保养");
        waitRows(list, 2);
        // A pool row holds the title with its frequency, the required equipment count, the
        // deadline and a claim button.
        assertEquals(Arrays.asList("配电室夜间巡检应查设备应查设备应查设备应查设备 - 每周", "应查设备：1个", "截止:2027/01/31", "领取"), row(list, 1));
        assertTrue(row(list, 2).get(0).startsWith("消防主机月度保养"));

        ListView lv = list.findViewById(R.id.lv);
        Thread.sleep(310);
        // The button is tapped on a view the adapter builds anew for position 1, not on a laid-out
        // child.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.getTv).performClick();
        // After a claim, the list holds the user's tasks, now three with the claimed one last.
        waitRows(list, 3);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("U001", server.byId("patrolTasks", "task_id", "PT01").getString("user_id"));
        // Coverage is checked over required, 1 of 3, shown as 33% with the fraction dropped.
        assertEquals(Arrays.asList("水泵房日常巡检应查设备应查设备应查设备应查设备 - 每日", "截止:2027/01/20", "应查设备：3个",
                "已查设备：1个", "覆盖率：33%", "状态：未完成", "未上传"), row(list, 1));
        assertTrue(row(list, 2).get(0).startsWith("配电室季度保养"));
        assertTrue(row(list, 3).get(0).startsWith("配电室夜间巡检"));

        Screens.click(list, R.id.tasksTv);
        // Back in the pool, only the task nobody has claimed is left.
        waitRows(list, 1);
        assertTrue(row(list, 1).get(0).startsWith("消防主机月度保养"));
    }

    @Test
    public void walksAPatrolByLocationAndScansToAnEquipment() throws Exception {
        Activity rooms = openRow(myTasks(), 1);
        waitRows(rooms, 2);
        // PT03: 水泵房 holds EQ01 (checked on the server) and EQ04 (not checked); 配电室 holds EQ02 (not checked)
        assertEquals(Arrays.asList("阳光花园1号楼水泵房", "未完成"), row(rooms, 1));
        assertEquals(Arrays.asList("阳光花园配电室", "未完成"), row(rooms, 2));
        // The stored patrol already holds the server's record REC03.
        assertTrue(PatrolUtils.getMyPatrol("PT03").getDetails().contains("REC03"));

        // A code scanned from the location list opens that equipment's check directly.
        Activity check = scan(rooms, R.id.titleRightIb, "FM0002");
        assertTrue(check instanceof MaintainDetailActivity);
        assertEquals("低压配电柜", ((TextView) check.findViewById(R.id.eqNameTv)).getText().toString());
        // pressBack returns true when back finishes the activity.
        assertTrue("back closes the check", Screens.pressBack(check));
    }

    @Test
    public void listsTheEquipmentOfALocation() throws Exception {
        Activity eqs = pumpRoom(myTasks());
        assertEquals("设备设施列表", ((TextView) eqs.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(2, rows(eqs));
        assertEquals(Arrays.asList("生活水泵1号", "完成"), row(eqs, 1));
        assertEquals(Arrays.asList("生活水泵2号", "未完成"), row(eqs, 2));
        // a code of the patrol's other location (配电室) opens its check from here too
        Activity check = scan(eqs, R.id.titleRightIb, "FM0002");
        // The scan works from the equipment list even for equipment in another location.
        assertTrue(check instanceof MaintainDetailActivity);
        assertEquals("低压配电柜", ((TextView) check.findViewById(R.id.eqNameTv)).getText().toString());
    }

    @Test
    public void recordsACheckAsALocalDraft() throws Exception {
        Activity eqs = pumpRoom(myTasks());
        // Row 2 is EQ04, not yet checked, so it opens the editable form rather than a record.
        Activity check = openRow(eqs, 2);
        List<String> texts = Screens.texts(check.getWindow().getDecorView());
        // The form shows the checklist with CRLF breaks, while the finished record below shows
        // plain LF.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("生活水泵2号", "FM0004", "备用生活供水泵",
                "1.检查水泵运行声音\r\n运行时无异响、无振动\r\n2.检查管道阀门\r\n阀门无渗漏、开关灵活", "正常", "巡检后:")));
        // the optional repair order for this equipment (新建现场工单)
        Screens.click(check, R.id.addRepairTv);
        Activity order = Screens.next(check);
        // The repair order receives the equipment code as the "eq_code" extra.
        assertEquals("EQ04", order.getIntent().getStringExtra("eq_code"));
        assertEquals("生活水泵2号", ((TextView) order.findViewById(R.id.eqNameTv)).getText().toString());

        takePhoto(check, R.id.photoLl2);
        Screens.type(check, R.id.remarkEt, "2号泵轴封轻微渗水");
        Screens.click(check, R.id.completeTv);
        Screens.back(eqs, check);

        PatrolDraft d = PatrolUtils.getDraft("PT03", "EQ04");
        // Status 0 marks a check completed locally but not yet sent. Elsewhere in these tests, -1
        // marks an unfinished draft, 1 a check submitted without its files, and 2 an upload that
        // finished.
        assertEquals(0, d.getStatus());
        assertEquals(1, d.getEqState());
        assertEquals("2号泵轴封轻微渗水", d.getFeedback());
        // pics3 holds the after-check photos as a JSON array, here the single photo taken.
        assertEquals(1, JSON.parseArray(d.getPics3()).size());
        assertEquals(1, PatrolUtils.getMyPatrol("PT03").getCheckedCount());
        // The local draft alone turns the row to done before anything is uploaded.
        assertEquals(Arrays.asList("生活水泵2号", "完成"), row(eqs, 2));
    }

    @Test
    public void showsAFinishedCheckFromTheServer() throws Exception {
        // Row 1, EQ01, is already checked on the server, so it opens the read-only record.
        Activity record = openRow(pumpRoom(myTasks()), 1);
        assertTrue(record instanceof MaintainCompleteDetailActivityNew);
        final View user = record.findViewById(R.id.user_name_ll);
        // The user row appears only once the record has loaded from the server, so the test waits
        // for it.
        waitFor(user::isShown);
        List<String> texts = Screens.texts(record.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("生活水泵1号", "EQ01", "给排水", "正常", "巡检后:",
                "1.检查水泵运行声音\n运行时无异响、无振动\n2.检查管道阀门\n阀门无渗漏、开关灵活", "运行平稳，压力正常",
                "张三", "2026-12-16 10:20:00")));
        // the one photo the server keeps for this record (stage 1, after the check)
        ViewGroup strip = (ViewGroup) ((ViewGroup) record.findViewById(R.id.photoLl3)).getChildAt(0);
        // The photo view is tagged with the file path the server keeps for the record.
        assertTrue(strip.getChildAt(0).getTag().toString().contains("/oss/files/patrol/rec01_after.png"));
        assertTrue("back closes the record", Screens.pressBack(record));
    }

    @Test
    public void uploadsAPatrolsResults() throws Exception {
        final Activity list = recordedInPumpRoom();
        // Two of three required gives 66%, the fraction again dropped.
        assertTrue(row(list, 1).containsAll(Arrays.asList("已查设备：2个", "覆盖率：66%", "未上传")));

        ListView lv = list.findViewById(R.id.lv);
        Thread.sleep(310);
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.uploadTv).performClick();
        waitFor(() -> "上传完成".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject rec = server.byId("patrolRecords", "pk_id", "REC02");
        assertEquals(1, rec.getIntValue("eq_state"));
        assertEquals("2号泵轴封轻微渗水", rec.getString("eq_desc"));
        assertEquals(2, server.byId("patrolTasks", "task_id", "PT03").getIntValue("already_check_eq"));
        JSONObject file = server.byId("patrolFiles", "taskEqRecordId", "REC02");
        // fileStage 1 is the after-check stage, matching the pics3 photo taken on the form.
        assertEquals(1, file.getIntValue("fileStage"));
        assertTrue(file.getString("filePath").contains("/oss/files/yjwy/files/device/yjwy_patrol_task_file/PT03/REC02/"));
        // After a full upload, the draft moves to status 2.
        assertEquals(2, PatrolUtils.getDraft("PT03", "EQ04").getStatus());
        // the refreshed list: counted by the server now, nothing left to upload
        waitFor(() -> row(list, 1).contains("已上传"));
        assertTrue(row(list, 1).containsAll(Arrays.asList("已查设备：2个", "覆盖率：66%")));
        // contains matches whole strings, so "已上传" does not count as the upload button's text.
        assertTrue(!row(list, 1).contains("上传"));
    }

    @Test
    public void scansAnEquipmentCode() throws Exception {
        // Scanning from the home opens the equipment card rather than a patrol check.
        Activity card = scan(home(), R.id.scanLl, "FM0003");
        assertTrue(card instanceof EqDetailActivity);
        assertEquals(Arrays.asList("消防报警主机", "FM0003", "翠湖天地消防控制室", "火灾自动报警控制器", "海湾", "GST5000", "220V",
                "海湾安全技术有限公司"), Screens.texts((View) card.findViewById(R.id.nameTv).getParent()));
    }
}
