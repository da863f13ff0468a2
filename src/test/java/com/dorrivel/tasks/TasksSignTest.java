package com.dorrivel.tasks;

import android.app.Activity;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.my.tasks.CheckedContentActivity;
import com.dorrivel.app.ui.my.tasks.InspectionListDetailsActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sending results for signature, the read-only results, the inspectee's signature queue and the review. */
public class TasksSignTest extends TasksTestBase {

    /** A fully checked project (shown 品检待确认) goes to its inspectee to sign. */
    @Test
    public void sendForSignature() throws Exception {
        Activity results = openRow(TasksCheckTest.projectsOf("(AQ2026003)安全月专项检查", "翠湖天地 B级"), "翠湖天地 B级");
        assertTrue(results instanceof InspectionListDetailsActivity);
        waitRow(results, "配电柜接地可靠(4分)");
        assertTrue(texts(results).containsAll(Arrays.asList("品检待确认", "发送给受检人签字", "检查人:张三", "6.0")));
        Screens.click(results, R.id.affirTv);
        Screens.clickText(results, "确认继续");
        waitFor(() -> "3".equals(row("checkProjects", "pk_checkproject", "CK05").getString("state")));
    }

    /** 变更受检人 on a project awaiting signature sets the new inspectee and sends the results to them. */
    @Test
    public void changeInspecteeAndSend() throws Exception {
        Activity results = openRow(TasksCheckTest.projectsOf("(PJ2026001)春季品质检查", "阳光花园 A级"), "阳光花园 A级");
        waitRow(results, "外墙无渗漏(5分)");
        Screens.click(results, R.id.titleRightTv);
        Activity detail = Screens.next(results);
        waitFor(() -> texts(detail).contains("变更受检人"));
        Screens.click(detail, R.id.transfer_Tv);
        Activity change = Screens.next(detail);
        Screens.click(change, R.id.TransferTv);
        assertEquals("请选择受检人", toast());
        pick(change, R.id.bailee_tv, "张三");
        Screens.click(change, R.id.TransferTv);
        Screens.clickText(change, "确认继续");
        waitFor(() -> "U001".equals(row("checkProjects", "pk_checkproject", "CK01").getString("subject_user_id")));
        waitFor(change::isFinishing);
        assertEquals("3", row("checkProjects", "pk_checkproject", "CK01").getString("state"));
    }

    /** A checked item opens read-only with its result, description and photos. */
    @Test
    public void checkedResultReadOnly() throws Exception {
        Activity results = openRow(TasksCheckTest.projectsOf("(AQ2026003)安全月专项检查", "翠湖天地 B级"), "翠湖天地 B级");
        waitRow(results, "配电柜接地可靠(4分)");
        Activity item = openRow(results, "配电柜接地可靠(4分)");
        assertTrue(item instanceof CheckedContentActivity);
        waitFor(() -> texts(item).contains("接地线松动"));
        assertTrue(texts(item).containsAll(Arrays.asList("不合格", "配电柜接地可靠（6.0分）", "配电房", "(AQ2026003)安全月专项检查")));
        waitFor(() -> ((android.support.v7.widget.RecyclerView) item.findViewById(R.id.photoLl)).getAdapter().getItemCount() == 1);
        assertTrue(item.findViewById(R.id.reasonL1) instanceof android.widget.TextView && !(item.findViewById(R.id.reasonL1) instanceof android.widget.EditText));
    }

    /** The inspectee's 签字 queue and the results of its one entry (阳光花园, sent by 张三). */
    private static Activity queuedResults() throws Exception {
        Activity queue = openTile("lisi", "123456", R.id.signature_Ll);
        waitRow(queue, "阳光花园 A级");
        assertEquals(1, rows(queue).size());
        assertTrue(rows(queue).get(0).containsAll(Arrays.asList("春季品质检查", "合格1  不合格1  不涉及0", "张三", "5.0")));
        Activity results = openRow(queue, "阳光花园 A级");
        waitRow(results, "外墙无渗漏(5分)");
        assertTrue(texts(results).containsAll(Arrays.asList("待签字结果", "确认签字", "退回")));
        return results;
    }

    /** Back on the queue it reloads: a tap on the row still shown before the reply opens nothing; after it, the row opens. */
    @Test
    public void tapQueueWhileItReloads() throws Exception {
        Activity queue = openTile("lisi", "123456", R.id.signature_Ll);
        waitRow(queue, "阳光花园 A级");
        new android.app.Instrumentation().callActivityOnResume(queue);   // back from the results: it reloads
        assertEquals(null, openRow(queue, "阳光花园 A级"));
        settle();
        assertTrue(openRow(queue, "阳光花园 A级") instanceof InspectionListDetailsActivity);
    }

    /** The inspectee signs on the pad; the signature is uploaded and the results wait for the checker's review. */
    @Test
    public void signOnThePad() throws Exception {
        Activity results = queuedResults();
        Screens.click(results, R.id.affirTv);
        Activity pad = Screens.next(results);
        org.robolectric.Shadows.shadowOf(pad.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.view.View root = pad.getWindow().getDecorView();   // small enough for the view's drawing cache
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 300);
        android.view.View brush = ((android.view.ViewGroup) pad.findViewById(R.id.drawRl)).getChildAt(0);
        long t = android.os.SystemClock.uptimeMillis();
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 200, 120, 0));
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 200, 120, 0));
        Screens.click(pad, R.id.submitTv);
        waitFor(() -> texts(pad).contains("立即同步"));
        Screens.clickText(pad, "立即同步");
        waitFor(() -> "4".equals(row("checkProjects", "pk_checkproject", "CK01").getString("state")));
        assertTrue(row("checkProjects", "pk_checkproject", "CK01").getString("file_path").startsWith(server.url() + "/oss/files/"));
        waitFor(() -> "签字上传成功".equals(toast()));
    }

    /** The inspectee returns the results with a reason (none: the dialog asks for one); they go back to the checker. */
    @Test
    public void returnResults() throws Exception {
        Activity results = queuedResults();
        Screens.click(results, R.id.transfer_Tv);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.agree).performClick();
        assertEquals("请填写退回原因", toast());
        ((android.widget.EditText) d.findViewById(R.id.signed_EditText)).setText("渗漏位置不对");
        d.findViewById(R.id.agree).performClick();
        waitFor(() -> "2".equals(row("checkProjects", "pk_checkproject", "CK01").getString("state")));
        assertEquals("渗漏位置不对", row("checkProjects", "pk_checkproject", "CK01").getJSONArray("signBacks").getJSONObject(0).getString("description"));
        waitFor(() -> "退回成功".equals(toast()));
    }

    /** The checker accepts a signature; the project is finished and its 不合格 item becomes the inspectee's rectification. */
    @Test
    public void reviewSignature() throws Exception {
        row("checkProjects", "pk_checkproject", "CK01").put("state", "4");          // signed by 李四
        row("checkProjects", "pk_checkproject", "CK01").put("file_path", server.url() + "/oss/files/sign/ck01.jpg");
        Activity projects = TasksCheckTest.projectsOf("(PJ2026001)春季品质检查", "阳光花园 A级");
        assertTrue(rows(projects).get(0).contains("待审核签字"));
        Activity results = openRow(projects, "阳光花园 A级");
        waitRow(results, "外墙无渗漏(5分)");
        Screens.click(results, R.id.affirTv);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        Screens.clickText(results, "确认继续");
        waitFor(() -> "5".equals(row("checkProjects", "pk_checkproject", "CK01").getString("state")));
        waitFor(() -> "提交成功".equals(toast())); // the reply has come: the stand-in has done its work
        String ab = row("checkProjects", "pk_checkproject", "CK01").getString("pk_abarbeitung");
        assertEquals("U002", row("abarbeitungs", "pk_abarbeitung", ab).getString("user_id"));
        assertEquals("东侧外墙渗漏", server.where("abarbeitungDetails", "pk_abarbeitung", ab).get(0).getString("description"));
    }
}
