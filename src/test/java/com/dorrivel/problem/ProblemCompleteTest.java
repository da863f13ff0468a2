/*
 * Drives the complete form from the problem home and checks the results: validation toasts, the
 * problem row on the server, the local draft and cached problem, and the 立即同步 button. The first
 * test completes without photos, so nothing is left to sync. The second adds a photo, which stays
 * in a status-1 draft until the sync uploads it against the completion's problem record.
 */
package com.dorrivel.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProblemDraft;
import com.dorrivel.app.ui.problem.ProblemCompleteActivity;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.core.db.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Complete a problem; its photos go up later with 立即同步. */
public class ProblemCompleteTest extends ProblemTestBase {

    @Test
    public void completeAsksTheApproverWhetherTheOwnerExists() throws Exception {
        ProblemHomeActivity a = openProblemHome();
        Screens.click(a, R.id.myTaskTv);
        waitFor(() -> rowTexts(a).size() == 2);
        click(row(a, "门禁故障").findViewById(R.id.completeTv));
        // The first form is only opened and closed with back, showing that the row's complete
        // button opens a fresh form afterwards.
        assertTrue("back closes the form", Screens.pressBack(Screens.next(a)));
        click(row(a, "门禁故障").findViewById(R.id.completeTv));
        Activity c = Screens.next(a);
        assertTrue(c instanceof ProblemCompleteActivity);
        // 张三 approves for 阳光花园, so the owner question shows and must be answered, then the remark.
        waitFor(() -> c.findViewById(R.id.rl_report_complete).isShown());
        Screens.click(c, R.id.completeTv);
        // The owner question is checked before the remark, so this first tap reports it even
        // though the remark is empty too.
        assertEquals("请选择业主是否存在", ShadowToast.getTextOfLatestToast());
        Screens.click(c, R.id.rb_complete_two);
        Screens.click(c, R.id.completeTv);
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        // Failed checks send nothing: PB106 stays in state 2 on the server.
        assertEquals(2, problem("PB106").getIntValue("state"));

        Screens.type(c, R.id.remarkEt, "已更换门禁读卡器");
        Screens.click(c, R.id.completeTv);
        waitFor(c::isFinishing);
        JSONObject p = problem("PB106");
        assertEquals(3, p.getIntValue("state"));
        assertEquals("已更换门禁读卡器", p.getString("complete_content"));
        // rb_complete_two sends owner_exists true; rb_complete_one in the second test sends false.
        assertEquals(Boolean.TRUE, p.getBoolean("owner_exists"));
        // Without photos nothing waits for 立即同步; the cached problem is completed.
        assertEquals(2, ProblemUtils.getDraft("PB106").getStatus());
        assertEquals(3, Db.getDb().findById(Problem.class, "PB106").getState());
        Screens.click(a, R.id.updateNumTv);
        assertEquals("您没有需要同步的数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosOfACompletionAreSyncedLater() throws Exception {
        ProblemHomeActivity a = openProblemHome();
        Screens.click(a, R.id.myTaskTv);
        waitFor(() -> rowTexts(a).size() == 2);
        // Here the complete form is opened from the detail screen rather than from the list row's
        // button.
        Activity d = openRow(a, "电梯故障");
        waitFor(() -> d.findViewById(R.id.completeTv).isShown());
        Screens.click(d, R.id.completeTv);
        Activity c = Screens.next(d);
        waitFor(() -> c.findViewById(R.id.rl_report_complete).isShown());
        Screens.takePhoto(c);
        Screens.click(c, R.id.rb_complete_one);
        Screens.type(c, R.id.remarkEt, "电梯导轨已润滑");
        Screens.click(c, R.id.completeTv);
        waitFor(c::isFinishing);
        assertEquals(Boolean.FALSE, problem("PB105").getBoolean("owner_exists"));
        // The completion's record, the one with operate_state 3, is the record the uploaded photo
        // must be attached to.
        String record = server.where("problemRecords", o -> "PB105".equals(o.getString("fk_details_id")) && o.getIntValue("operate_state") == 3)
                .get(0).getString("pk_record_id");
        List<ProblemDraft> drafts = ProblemUtils.getDrafts();
        assertEquals(1, drafts.size());
        assertEquals(1, drafts.get(0).getStatus());
        // After completing, the photo is held only in a status-1 draft; no file has reached the
        // server yet.
        assertTrue(server.rows("problemFiles").isEmpty());

        Screens.click(a, R.id.updateNumTv);
        waitFor(() -> "已同步完成".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> files = server.rows("problemFiles");
        assertEquals(1, files.size());
        assertEquals(record, files.get(0).getString("problemRecordId"));
        String path = files.get(0).getString("filePath");
        // The stored path is built from the server url, a fixed folder and the record id.
        assertTrue(path, path.startsWith(server.url() + "/oss/files/yjwy/files/problem/yjwy_problem_record/" + record + "/"));
        assertEquals(2, ProblemUtils.getDraft("PB105").getStatus());
        assertTrue(ProblemUtils.getDrafts().isEmpty());
    }
}
