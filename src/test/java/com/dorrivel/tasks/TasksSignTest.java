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

/** Q9–Q11: sending results for signature, the read-only results, the inspectee's signature queue and the review. */
public class TasksSignTest extends TasksTestBase {

    /** Q9: a fully checked project (shown 品检待确认) goes to its inspectee to sign. */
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

    /** Q9: 变更受检人 on a project awaiting signature sets the new inspectee and sends the results to them. */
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

    /** Q10: a checked item opens read-only with its result, description and photos. */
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
}
