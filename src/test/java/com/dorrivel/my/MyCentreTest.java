/*
 * Drives the personal centre against the test server and local database. Each test reaches the
 * centre either through openCentre (from a home screen, so it can reopen after changing server
 * rows and see fresh counters) or through the base class's openMy. The counter test edits quality
 * tasks, rectifications and check projects in the server and reopens the centre to show that the
 * badges follow those rows. The other tests cover base-data refresh, local clearing, the version
 * check with its upgrade intent, and log-out, checking both the screens and the stored state they
 * leave behind.
 */
package com.dorrivel.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.ProjectUser;
import com.dorrivel.app.ui.LoginActivity;
import com.dorrivel.core.db.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The personal centre's counters, refresh, clear, version check and log-out. */
public class MyCentreTest extends MyTestBase {

    @Test
    public void centreShowsTheQualityCounters() throws Exception {
        Activity home = home();
        // Merged seed (seed-tasks.json): zhangsan checks QC01 and QC03 (state 2), so type 0 and "2"; the third badge
        // counts the rectifications he is to accept (AB02); no check project has him as subject in state 3.
        Activity my = openCentre(home);
        assertEquals("2", text(my, R.id.checkerMessage_num));
        assertEquals("1", text(my, R.id.abarbeitungZgz_num));
        // A zero count hides the sign badge instead of showing 0.
        assertFalse(shown(my, R.id.sign_num));

        // The counters follow the stand-in's rows: QC03 done, AB02 accepted, CK01 now his to sign.
        server.byId("qualityTasks", "pk_qualitycheck", "QC03").put("state", "3");
        server.byId("abarbeitungs", "pk_abarbeitung", "AB02").put("state", "3");
        server.byId("checkProjects", "pk_checkproject", "CK01").put("subject_user_id", "U001");
        // The centre is opened again from the same home screen so the counters are fetched anew.
        my = openCentre(home);
        assertEquals("1", text(my, R.id.checkerMessage_num));
        // With AB02 accepted nothing is left for him to accept, so that badge hides.
        assertFalse(shown(my, R.id.abarbeitungZgz_num));
        assertEquals("1", text(my, R.id.sign_num));

        // Checking no task (type 1), the third badge counts his own rectifications to do (AB03).
        server.rows("qualityTasks").removeIf(o -> "U001".equals(o.getString("checker_id")));
        my = openCentre(home);
        assertFalse(shown(my, R.id.checkerMessage_num));
        assertEquals("1", text(my, R.id.abarbeitungZgz_num));
    }

    /**
     * Taps the home's personal icon and returns the next screen once quality_ll, the section
     * holding the counters, is shown.
     */
    private static Activity openCentre(Activity home) throws Exception {
        Screens.click(home, R.id.myIconLl);
        Activity my = Screens.next(home);
        waitFor(() -> shown(my, R.id.quality_ll));
        return my;
    }

    @Test
    public void refreshReloadsBaseDataAndTheDeviceDb() throws Exception {
        Activity my = openMy();
        // The name "x" only serves to find the databases directory; the base-data file there is
        // deleted along with the Dict rows, so the refresh must recreate both.
        File db = new File(my.getDatabasePath("x").getParentFile(), Db.getBaseDataDb01Name());
        db.delete();
        Db.getDb().delete(Dict.class);
        Screens.click(my, R.id.myInfoLl);
        Screens.clickText(my, "确定");
        waitFor(() -> !shown(my, R.id.loadingView) && db.exists());
        assertEquals(server.rows("dicts").size(), Db.getDb().selector(Dict.class).count());
        assertEquals(2, Db.getDb().selector(Project.class).count());
        // Counts the server's projectUsers rows whose project key appears in "P001P002", i.e.
        // those of P001 and P002.
        assertEquals(server.where("projectUsers", o -> "P001P002".contains(o.getString("pk_project"))).size(), Db.getDb().selector(ProjectUser.class).count());
    }

    @Test
    public void clearEmptiesLocalDataAndTheSignedProject() throws Exception {
        Activity my = openMy();
        assertTrue(Db.getDb().selector(Project.class).count() > 0);
        Screens.click(my, R.id.clearLl);
        Screens.clickText(my, "保留");
        // Choosing "保留" keeps the project rows.
        assertTrue(Db.getDb().selector(Project.class).count() > 0);
        Screens.click(my, R.id.clearLl);
        Screens.clickText(my, "删除");
        assertEquals(0, Db.getDb().selector(Project.class).count());
        // A null default would mean the key is missing; expecting "" shows signId is kept but
        // emptied.
        assertEquals("", my.getSharedPreferences("logoutInfo", 0).getString("signId", null));
    }

    @Test
    public void versionCheckOffersOnlyANewerVersion() throws Exception {
        Activity my = openMy();
        Screens.click(my, R.id.updateLl);
        // With no newer row in appVersions the check reports the app is already current.
        waitFor(() -> "您已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject v = new JSONObject();
        v.put("sc", "com.dorrivel");
        v.put("appVersion", "1.2.0");
        v.put("isOnline", 2);
        v.put("description", "修复签到问题");
        v.put("updateFilePath", "/oss/files/apk/ygj1.2.0.apk");
        // Appending a 1.2.0 row makes the next check show its description in the upgrade prompt.
        server.rows("appVersions").add(v);
        Screens.click(my, R.id.updateLl);
        waitFor(() -> Screens.find(my.getWindow().getDecorView(), "修复签到问题") != null);
        Screens.clickText(my, "升级");
        Intent view = shadowOf(my).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The relative updateFilePath is resolved against server.url() before it is opened with a
        // VIEW intent.
        assertEquals(server.url() + "/oss/files/apk/ygj1.2.0.apk", view.getDataString());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogIn() throws Exception {
        Activity my = openMy();
        Screens.click(my, R.id.logoutLl);
        Screens.clickText(my, "确定");
        // Log-out is confirmed only when a next activity is queued; then prefs, projects and
        // server sessions must all be empty.
        waitFor(() -> shadowOf(my).peekNextStartedActivity() != null);
        Activity login = Screens.next(my);
        assertTrue(login instanceof LoginActivity);
        assertTrue(my.getSharedPreferences("logoutInfo", 0).getAll().isEmpty());
        assertEquals(0, Db.getDb().selector(Project.class).count());
        assertTrue(server.sessions.isEmpty());
    }
}
