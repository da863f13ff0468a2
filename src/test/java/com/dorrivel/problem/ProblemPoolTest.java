package com.dorrivel.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Accept or ignore a pool problem, return one to the pool. */
public class ProblemPoolTest extends ProblemTestBase {

    @Test
    public void ignoreOrAcceptPoolProblems() throws Exception {
        ProblemHomeActivity a = openProblemHome();
        // Someone else took PB102 meanwhile: accepting it says so and drops it.
        problem("PB102").put("state", 2);
        problem("PB102").put("fk_duty_user_id", "U002");
        click(row(a, "公共照明").findViewById(R.id.completeTv));
        confirm(a);
        waitFor(() -> rowTexts(a).size() == 2);
        assertEquals("该报事已被他人受理", ShadowToast.getTextOfLatestToast());
        assertEquals("U002", problem("PB102").getString("fk_duty_user_id"));

        click(row(a, "绿化养护").findViewById(R.id.backTv));
        confirm(a);
        waitFor(() -> rowTexts(a).size() == 1);
        assertTrue(problem("PB103").getJSONArray("ignored_users").contains("U001"));
        assertEquals(1, problem("PB103").getIntValue("state"));

        click(row(a, "垃圾清运").findViewById(R.id.completeTv));
        confirm(a);
        // Accepted, it is the user's: the screen turns to my tasks, which list it first (newest update), returnable.
        waitFor(() -> rowTexts(a).size() == 3 && rowTexts(a).get(0).contains("退回"));
        JSONObject p = problem("PB101");
        assertEquals(2, p.getIntValue("state"));
        assertEquals("U001", p.getString("fk_duty_user_id"));
        assertEquals("受理", server.where("problemRecords", "fk_details_id", "PB101").get(0).getString("record_content"));
        assertEquals(Arrays.asList("垃圾清运", "阳光花园"), rowTexts(a).get(0).subList(0, 2));
        assertEquals(Arrays.asList("退回", "完成"), rowTexts(a).get(0).subList(3, 5));
        // Loaded again from the stand-in, the pool has neither the ignored nor the accepted one.
        Screens.click(a, R.id.problemPoolTv);
        waitFor(() -> rowTexts(a).isEmpty());
    }

    @Test
    public void returnPutsMyTaskBackInThePool() throws Exception {
        ProblemHomeActivity a = openProblemHome();
        Screens.click(a, R.id.myTaskTv);
        waitFor(() -> rowTexts(a).size() == 2);
        click(row(a, "电梯故障").findViewById(R.id.backTv));
        confirm(a);
        waitFor(() -> rowTexts(a).size() == 4);
        JSONObject p = problem("PB105");
        assertEquals(1, p.getIntValue("state"));
        assertEquals(null, p.getString("fk_duty_user_id"));
        // Back on the pool, which lists it again (by creation, last; showing its update time, now).
        List<String> back = rowTexts(a).get(3);
        assertEquals(Arrays.asList("电梯故障", "阳光花园", "忽略", "受理"), Arrays.asList(back.get(0), back.get(1), back.get(3), back.get(4)));
        assertEquals(p.getString("update_time"), back.get(2));
    }
}
