/*
 * Checks the rules ProblemUtils keeps in the local problem cache by calling it directly, with no
 * screens. The first test covers paging problems by update time and by creation time, counting by
 * state, and removing by id. The second takes a problem into a table created by hand at schema
 * version 2, and the third checks which cached drafts getDrafts returns.
 */
package com.dorrivel.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.dorrivel.AppTestBase;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProblemDraft;
import com.dorrivel.app.utils.ProblemUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The local cache rules the lists page by, and which drafts 立即同步 takes. */
public class ProblemCacheRulesTest extends AppTestBase {

    @Test
    public void listsPageTwentyAtATimeWithoutRepeats() {
        // Twenty-five problems P0 to P24. Creation times rise with the index (P0 at 0 s, P24 at 24
        // s) while update times fall (P0 at 100 s, P24 at 76 s), so the two orderings run opposite
        // ways. Only P24 has state 3.
        List<Problem> ps = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            Problem p = new Problem();
            p.setPkDetailsId("P" + i);
            p.setState(i == 24 ? 3 : 2);
            p.setCreateTime(new Date(1000L * i));
            p.setUpdateTime(new Date(1000L * (100 - i)));
            ps.add(p);
        }
        ProblemUtils.cacheProblems(ps);
        // My tasks: newest update first, then strictly older than the last one shown.
        List<Problem> first = ProblemUtils.getProblems(null, 2, null);
        // In state 2, the first page is P0 to P19, newest update first; P19, updated at 81 s,
        // bounds the next page.
        assertEquals(20, first.size());
        assertEquals("P0", first.get(0).getPkDetailsId());
        List<Problem> rest = ProblemUtils.getProblems(first.get(19).getUpdateTime().getTime(), 2, null);
        // Strictly older than 81 s and in state 2 leaves P20 to P23, which is four problems,
        // because P24 is in state 3.
        assertEquals(4, rest.size());
        assertEquals("P20", rest.get(0).getPkDetailsId());
        // The pool pages by creation, oldest first, strictly after the last one shown.
        List<Problem> byCreate = ProblemUtils.getProblemsByCreateTime(new Date(1000L * 21).getTime(), 2, null);
        // Strictly after a creation time of 21 s and in state 2 leaves P22 and P23, oldest first.
        assertEquals("P22", byCreate.get(0).getPkDetailsId());
        assertEquals(2, byCreate.size());
        assertEquals(1, ProblemUtils.getProblemSize(3));
        assertTrue(ProblemUtils.removeProblemById("P24"));
        assertTrue("removing one not cached is no error", ProblemUtils.removeProblemById("P24"));
    }

    @Test
    public void aCacheLeftByAnOlderVersionStillTakesProblems() {
        // The problem table as version 2 of the app made it: without handle_type and problem_type.
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("ygj_db_default.db", 0, null);
        // The table is written and closed before anything is cached, so cacheProblem meets this
        // layout; reading problem_type back shows it is stored afterwards.
        old.execSQL("CREATE TABLE \"problem\" (\"pk_details_id\" TEXT PRIMARY KEY, \"state\" INTEGER, \"project_name\" TEXT,"
                + " \"create_time\" INTEGER, \"update_time\" INTEGER, \"class_name\" TEXT, \"pk_crop\" TEXT)");
        old.setVersion(2);
        old.close();
        Problem p = new Problem();
        p.setPkDetailsId("P1");
        p.setState(2);
        p.setProblem_type("1");
        p.setUpdateTime(new Date(1000L));
        ProblemUtils.cacheProblem(p);
        List<Problem> cached = ProblemUtils.getProblems(null, 2, null);
        assertEquals(1, cached.size());
        assertEquals("1", cached.get(0).getProblem_type());
    }

    @Test
    public void syncTakesDraftsNotYetDone() {
        // Drafts with statuses 0, 1 and 2. getDrafts returns only D0 and D1, in that order, so
        // status 2 is left out.
        for (int status = 0; status < 3; status++) {
            ProblemDraft d = new ProblemDraft();
            d.setId("D" + status);
            d.setStatus(status);
            ProblemUtils.cacheDraft(d);
        }
        List<String> ids = new ArrayList<>();
        for (ProblemDraft d : ProblemUtils.getDrafts()) ids.add(d.getId());
        assertEquals(java.util.Arrays.asList("D0", "D1"), ids);
    }
}
