/*
 * Opens problem details from the problem home and reads every shown text of the detail screen, in
 * order. A pool problem shows its report fields and no complete button. A completed one ends with
 * its handling steps, each shown as state, time and user.
 */
package com.dorrivel.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.problem.ProblemDetailActivity;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** A problem's detail, by its state. */
public class ProblemDetailTest extends ProblemTestBase {

    private static List<String> detailTexts(Activity d) throws Exception {
        // The detail list fills after loading; more than two adapter items means its rows are
        // there, and layOut then gives every row a view so that all their texts can be read.
        waitFor(() -> d.findViewById(R.id.lv) != null && ((android.widget.ListView) d.findViewById(R.id.lv)).getAdapter() != null
                && ((android.widget.ListView) d.findViewById(R.id.lv)).getAdapter().getCount() > 2);
        layOut(d.findViewById(R.id.lv));
        return Screens.texts(d.getWindow().getDecorView());
    }

    @Test
    public void detailShowsTheReportAndItsSteps() throws Exception {
        ProblemHomeActivity a = openProblemHome();
        Activity d = openRow(a, "垃圾清运");
        assertTrue(d instanceof ProblemDetailActivity);
        assertEquals(Arrays.asList("返回", "拨号", "报事详情", "报事详情", "BS20240501001", "2024-05-01 08:00:00", "阳光花园", "垃圾清运", "王芳",
                "13912345678", "阳光花园-1号楼-1单元-101", "阳光花园-1号楼-1单元-101", "5号楼门口垃圾两天未清运", "李四"), detailTexts(d));
        assertFalse("a pool problem can't be completed here", d.findViewById(R.id.completeTv).isShown());
        assertTrue("back closes the detail", Screens.pressBack(d));

        // A completed one shows each step: reported, handled, completed.
        Screens.click(a, R.id.completeLl);
        waitFor(() -> rowTexts(a).size() == 1);
        List<String> t = detailTexts(openRow(a, "公共照明"));
        // Only the last six texts are compared: the 处理中 and 已完成 steps, each with its time and
        // handler.
        assertEquals(Arrays.asList("处理中", "2024-04-28 08:00:00", "张三", "已完成", "2024-04-29 16:00:00", "张三"), t.subList(t.size() - 6, t.size()));
    }
}
