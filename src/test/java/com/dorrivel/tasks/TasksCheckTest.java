package com.dorrivel.tasks;

import android.app.Activity;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.my.tasks.CheckContentListActivity;
import com.dorrivel.app.ui.my.tasks.taskdb.PM_QuStorageManager;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Running a check (content tree, start, batch results), one item's result, sending for signature, the results. */
public class TasksCheckTest extends TasksTestBase {

    /** The inspected projects of the task named title. */
    static Activity projectsOf(String title, String project) throws Exception {
        Activity list = openTile("zhangsan", "Zs123456", R.id.ProductInspectionTasks_Ll);
        waitRow(list, title);
        Activity projects = openRow(list, title);
        waitRow(projects, project);
        return projects;
    }

    /** The first opening of a check asks to start it; 确认继续 starts it, and the tree lists the items to check. */
    @Test
    public void startACheck() throws Exception {
        Activity detail = openRow(projectsOf("(PJ2026001)春季品质检查", "翠湖天地 B级"), "翠湖天地 B级");
        waitFor(() -> texts(detail).contains("0/3 (合格0 不合格0 不涉及0)"));
        pick(detail, R.id.Select_tv, "张三");
        Screens.click(detail, R.id.StartCheckTv);
        waitFor(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Activity check = Screens.next(detail);
        assertTrue(check instanceof CheckContentListActivity);
        waitFor(() -> texts(check).contains("是否立即开始品检"));
        Screens.clickText(check, "确认继续");
        waitFor(() -> row("checkProjects", "pk_checkproject", "CK02").getString("start_time") != null);
        waitFor(() -> !texts(check).contains("是否立即开始品检"));
        waitRow(check, "外墙无空鼓（5分）");
        assertTrue(rows(check).toString(), rows(check).stream().anyMatch(r -> r.contains("电梯运行平稳（8分）")));
    }

    /** On the safety line, items chosen under a module get one result together (批量操作 → 合格). */
    @Test
    public void batchResults() throws Exception {
        Activity check = openRow(projectsOf("(AQ2026003)安全月专项检查", "阳光花园 A级"), "阳光花园 A级");
        assertTrue(check instanceof CheckContentListActivity);
        waitRow(check, "消防通道畅通（4分）");
        Screens.click(check, R.id.tv_batch);
        assertEquals("请选择要批量操作的题目", toast());
        View module = null;
        for (int i = 0; module == null; i++) {
            module = shownList(check.getWindow().getDecorView()).getChildAt(i).findViewById(R.id.choose_touch);
        }
        module.performClick();
        Screens.click(check, R.id.tv_batch);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_qualified).performClick();
        waitFor(() -> "批量操作成功!".equals(toast()));
        for (String id : Arrays.asList("CT41", "CT42", "CT43")) {
            assertNotNull(id, row("contentResults", "contenTaskId", id));
            assertEquals(1, row("contentResults", "contenTaskId", id).getIntValue("state"));
        }
        settle();
        assertTrue(rows(check).toString(), rows(check).stream().noneMatch(r -> r.contains("消防通道畅通（4分）")));
    }

    /** An item found 不合格 needs a photo and a description; with both it is stored with the uploaded photo, and the next item shows. */
    @Test
    public void recordOneItem() throws Exception {
        Activity check = openRow(projectsOf("(AQ2026003)安全月专项检查", "阳光花园 A级"), "阳光花园 A级");
        waitRow(check, "消防通道畅通（4分）");
        Activity item = openRow(check, "消防通道畅通（4分）");
        assertTrue(texts(item).containsAll(Arrays.asList("(AQ2026003)安全月专项检查", "阳光花园 A级", "李四", "消防设施")));
        ((android.widget.RadioButton) item.findViewById(R.id.rb_bhg)).setChecked(true);
        Screens.type(item, R.id.reasonL1, "通道堆放杂物");
        Screens.click(item, R.id.nextBT);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());                                  // no photo yet: asks whether to go on unsaved
        ask.findViewById(R.id.disagree).performClick();
        assertEquals(null, row("contentResults", "contenTaskId", "CT41"));
        Screens.takePhoto(item);
        Screens.click(item, R.id.nextBT);
        waitFor(() -> texts(item).contains("立即同步"));                  // not on WiFi: asks before uploading
        Screens.clickText(item, "立即同步");
        waitFor(() -> row("contentResults", "contenTaskId", "CT41") != null);
        JSONObject sent = row("contentResults", "contenTaskId", "CT41");
        assertEquals(2, sent.getIntValue("state"));
        assertEquals("通道堆放杂物", sent.getString("description"));
        assertTrue(sent.getString("fileUrls"), sent.getString("fileUrls").startsWith(server.url() + "/oss/files/"));
        waitFor(() -> texts(item).contains("灭火器在有效期内（10.0分）"));
    }

    /** An item already sent, picked again from the directory and changed, is sent again. */
    @Test
    public void changeASentItem() throws Exception {
        Activity check = openRow(projectsOf("(AQ2026003)安全月专项检查", "阳光花园 A级"), "阳光花园 A级");
        waitRow(check, "消防通道畅通（4分）");
        Activity item = openRow(check, "消防通道畅通（4分）");
        ((android.widget.RadioButton) item.findViewById(R.id.rb_hg)).setChecked(true);
        Screens.click(item, R.id.nextBT);
        waitFor(() -> texts(item).contains("灭火器在有效期内（10.0分）"));
        assertEquals(1, row("contentResults", "contenTaskId", "CT41").getIntValue("state"));
        android.widget.ListView dir = item.findViewById(R.id.filterLv);
        for (int i = 0; i < dir.getAdapter().getCount(); i++) {
            View v = dir.getAdapter().getView(i, null, dir);
            if (Screens.texts(v).toString().contains("消防通道畅通")) {
                dir.performItemClick(v, i, 0);
                break;
            }
        }
        settle();
        ((android.widget.RadioButton) item.findViewById(R.id.rb_bsj)).setChecked(true);
        Screens.click(item, R.id.nextBT);
        waitFor(() -> row("contentResults", "contenTaskId", "CT41").getIntValue("state") == 3);
    }

    /** Two unsent result drafts of a project both go up through PM_QuStorageManager, each with its own photos; then it reports success. */
    @Test
    public void storageManagerSendsEveryDraft() throws Exception {
        Activity my = openMy("zhangsan", "Zs123456");
        String photo = server.url() + "/oss/files/tasks/a.jpg";
        TaskUtils.cacheFileDraft("CK04", "CT41", "[{\"file_path\":\"" + photo + "\"}]", 2, "通道堆放杂物", 0);
        TaskUtils.cacheFileDraft("CK04", "CT42", "[]", 1, "", 0);
        String[] done = new String[1];
        new PM_QuStorageManager().storageUpdateLocalDataWithHandler(my, "CK04", (ok, msg) -> done[0] = ok + msg);
        waitFor(() -> done[0] != null);
        assertEquals("true上传成功!", done[0]);
        assertEquals(photo, row("contentResults", "contenTaskId", "CT41").getString("fileUrls"));
        assertEquals(1, row("contentResults", "contenTaskId", "CT42").getIntValue("state"));
        assertEquals("", row("contentResults", "contenTaskId", "CT42").getString("fileUrls"));
    }

    /** An item recorded offline stays a draft; back online, 同步 on the safety line's list uploads its photo and result. */
    @Test
    public void uploadDrafts() throws Exception {
        Activity check = openRow(projectsOf("(AQ2026003)安全月专项检查", "阳光花园 A级"), "阳光花园 A级");
        waitRow(check, "消防通道畅通（4分）");
        Activity item = openRow(check, "消防通道畅通（4分）");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) item.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        ((android.widget.RadioButton) item.findViewById(R.id.rb_bhg)).setChecked(true);
        Screens.takePhoto(item);
        Screens.type(item, R.id.reasonL1, "通道堆放杂物");
        Screens.click(item, R.id.nextBT);
        assertEquals("未连接到网络，已暂存", toast());
        assertEquals(null, row("contentResults", "contenTaskId", "CT41"));
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        Screens.click(check, R.id.titleRightTv2);
        waitFor(() -> texts(check).contains("不要同步"));
        clickLast(check, "立即同步");                              // the button (the upload notice is titled the same)
        waitFor(() -> "上传成功!".equals(toast()));
        JSONObject sent = row("contentResults", "contenTaskId", "CT41");
        assertEquals(2, sent.getIntValue("state"));
        assertEquals("通道堆放杂物", sent.getString("description"));
        assertTrue(sent.getString("fileUrls"), sent.getString("fileUrls").startsWith(server.url() + "/oss/files/"));
    }
}
