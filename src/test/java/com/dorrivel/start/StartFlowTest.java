/*
 * Drives the app start through the Screens helpers. Declining the consent closes the welcome
 * screen, and agreeing reaches login. OpenPageService stores a splash image address. Login refuses
 * empty fields and a wrong password. A stored user skips login on the next start, and a logout
 * code clears the user and shows a notice on the login screen.
 */
package com.dorrivel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.LoginActivity;
import com.dorrivel.app.ui.MainActivity;
import com.dorrivel.app.ui.OpenPageActivity;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.service.OpenPageService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The start, from the launcher, against the server stand-in. */
public class StartFlowTest extends AppTestBase {

    @Test
    public void consentDisagreeClosesAndAgreeGoesOnToLogin() throws Exception {
        Activity welcome = Screens.launch();
        Screens.consent().findViewById(R.id.disagree).performClick();
        assertTrue(welcome.isFinishing());
        // Declining both finishes the welcome screen and starts no other screen.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        Activity login = Screens.loginFromStart(null, null);
        assertTrue(login instanceof LoginActivity);
    }

    @Test
    public void openPageServiceStoresTheSplashImage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Runs the service with flags 0 and start id 1. It stores its result asynchronously, so
        // the test waits until the "openPage" preference is non-empty.
        Robolectric.buildService(OpenPageService.class, new Intent(app, OpenPageService.class)).create().startCommand(0, 1);
        waitFor(() -> !app.getSharedPreferences("openPage", Context.MODE_PRIVATE).getString("openPage", "").isEmpty());
        // The stored address begins with the server's URL, so it came from the server's reply.
        assertTrue(app.getSharedPreferences("openPage", Context.MODE_PRIVATE).getString("openPage", "").startsWith(server.url()));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        Activity login = Screens.loginFromStart(null, null);
        Screens.click(login, R.id.loginTv);
        // The name is checked before the password: with both empty, only the name message shows.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        Screens.type(login, R.id.nameEt, "zhangsan");
        Screens.click(login, R.id.loginTv);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // A wrong password keeps the user on LoginActivity and toasts the server's refusal.
        Activity again = Screens.loginFromStart("zhangsan", "wrong");
        assertTrue(again instanceof LoginActivity);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** Once logged in, the open page goes straight on to the home screen (its tiles by the user's rights: HomeFeedTest). */
    @Test
    public void aSecondStartSkipsLogin() throws Exception {
        Activity home = Screens.home("zhangsan", "Zs123456");
        assertTrue(home instanceof MainActivity);
        Activity open = Robolectric.buildActivity(OpenPageActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLogoutCodeSendsTheUserBackToLogin() throws Exception {
        Activity home = Screens.home("zhangsan", "Zs123456");
        // After this code, the home screen is replaced by LoginActivity, which shows the notice
        // below, and the stored user is cleared.
        UserUtils.logout(101);
        Activity login = Screens.next(home);
        assertTrue("" + login, login instanceof LoginActivity);
        List<String> texts = Screens.texts(login.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("您的账号已经在别处登陆了"));
        assertNull(UserUtils.getMe());
    }
}
