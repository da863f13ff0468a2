/*
 * Tests the sign screen opened from the home, with a fixed location supplied through the system
 * property "dorrivel.location" and cleared after each test. The first test changes the project
 * through a picker whose result is handed back by hand. It then signs in and out, checking each
 * step in three places: the server's "signs" rows, the local SignBean in Db, and the home's button
 * label. The second test removes the user's membership on the server before signing in and expects
 * a refusal with nothing stored.
 */
package com.dorrivel.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.SignBean;
import com.dorrivel.core.db.Db;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Choosing the project, signing in and out with the location; the home's label follows. */
public class MySignTest extends MyTestBase {

    @After
    public void forgetLocation() {
        // Cleared after each test so a later test does not inherit this fixed location.
        System.clearProperty("dorrivel.location");
    }

    private static Activity openSign(Activity home) throws Exception {
        // Fine location is granted on the shadow application before the sign screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.click(home, R.id.sign_icon);
        return Screens.next(home);
    }

    @Test
    public void signInAndOutOfAChosenProjectWithTheLocation() throws Exception {
        // The order is latitude, longitude, place: the lat and lng asserts below read 30.2741 and
        // 120.1551 back from it.
        System.setProperty("dorrivel.location", "30.2741,120.1551,杭州市西湖区");
        Activity home = home();
        assertEquals("签到", text(home, R.id.sign_icon));
        Activity sign = openSign(home);
        // Before any choice, the sign screen shows a default project with the sign-in button
        // visible.
        assertEquals("阳光花园", text(sign, R.id.projectTv));
        assertTrue(shown(sign, R.id.startTv));

        Screens.click(sign, R.id.projectLl);
        // The request intent is kept so the picker's result can be delivered against it later.
        Intent pick = shadowOf(sign).peekNextStartedActivityForResult().intent;
        Activity projects = Screens.next(sign);
        ListView lv = projects.findViewById(R.id.lv);
        // A ListView has no child views until it is measured and laid out; 4000 px is tall enough
        // for its rows.
        lv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (Screens.texts(lv.getChildAt(i)).contains("翠湖天地")) lv.performItemClick(lv.getChildAt(i), lv.getPositionForView(lv.getChildAt(i)), 0);
        }
        // Robolectric does not return results by itself, so the picker's result intent is passed
        // back here.
        shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, shadowOf(projects).getResultIntent());
        assertEquals("翠湖天地", text(sign, R.id.projectTv));
        // The chosen project's id is stored in the "logoutInfo" preferences under "signId".
        assertEquals("P002", sign.getSharedPreferences("logoutInfo", 0).getString("signId", ""));

        Screens.click(sign, R.id.startTv);
        // Sign-in completes asynchronously, and the sign-out button becoming visible marks the
        // end.
        waitFor(() -> shown(sign, R.id.endTv));
        List<JSONObject> signs = server.rows("signs");
        assertEquals(1, signs.size());
        JSONObject in = signs.get(0);
        assertEquals("P002", in.getString("fk_project_"));
        // sign_action_ is 1 for signing in and 0 for signing out, as the assert on the second row
        // shows.
        assertEquals(1, in.getIntValue("sign_action_"));
        assertEquals("120.1551", in.getString("lng"));
        assertEquals("30.2741", in.getString("lat"));
        assertEquals(1, Db.getDb().findById(SignBean.class, "P002").getSign_action_());

        // Back on the home: the chosen project and its state.
        shadowOf(home).receiveResult(new Intent(home, sign.getClass()), Activity.RESULT_OK, new Intent());
        // After the home receives a result, it shows the chosen project and a sign-out label.
        assertEquals("翠湖天地", text(home, R.id.project_tv));
        assertEquals("签退", text(home, R.id.sign_icon));

        Screens.click(sign, R.id.endTv);
        waitFor(() -> shown(sign, R.id.startTv));
        // signs is the server's live list, so the sign-out row is appended at index 1.
        assertEquals(0, signs.get(1).getIntValue("sign_action_"));
        assertEquals(0, Db.getDb().findById(SignBean.class, "P002").getSign_action_());
    }

    @Test
    public void signInOfAProjectNotTheUsersIsRefused() throws Exception {
        Activity home = home();
        Activity sign = openSign(home);
        // The membership is removed after the screen opens, so the refusal comes from the server
        // at sign time.
        server.rows("projectUsers").removeIf(o -> "U001".equals(o.getString("pk_user")) && "P001".equals(o.getString("pk_project")));
        Screens.click(sign, R.id.startTv);
        waitFor(() -> "您不属于该项目".equals(ShadowToast.getTextOfLatestToast()));
        // When refused, the sign-in button stays and no sign row is stored.
        assertTrue(shown(sign, R.id.startTv));
        assertTrue(server.rows("signs").isEmpty());
    }
}
