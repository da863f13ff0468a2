/*
 * Covers how push messages reach the home screen and how queued quality-check results are sent
 * once the network returns. The push tests feed a message to the push service or the receiver and
 * read the posted notification, or the top banner found among the window manager's views. They
 * then hand the tap's intent to the running home screen to see which module it starts. The resend
 * tests store drafts through TaskUtils and broadcast a connectivity change. They then wait until
 * the test server holds the results and the local drafts are marked sent.
 */
package com.dorrivel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.MainActivity;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.my.tasks.taskdb.ResultDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;
import com.dorrivel.app.ui.worktask.WorkTaskHomeActivity;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.WindowUtils;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.receiver.DemoMessageReceiver;
import com.dorrivel.core.service.MyPushIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Umeng push, Xiaomi push, resend of queued quality-check results on a network change. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomePushTest extends AppTestBase {
    /**
     * The application context that the service and the receivers are given, and whose system
     * services the tests shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void umengMessageNotifiesAndItsTapOpensTheNamedModule() throws Exception {
        Activity main = Screens.home("zhangsan", "Zs123456");       // zhangsan's repair roles (manager, dispatcher) are local now
        // umeng runs the push service and returns the intent behind the notification's tap. The
        // code 101 in extra.pm_function leads to the inspection module with type extra 1.
        Intent tap = umeng("{\"body\":{\"text\":\"您有新的核查任务\"},\"extra\":{\"pm_function\":\"101\"}}");
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Home.newIntent(main, tap);                            // MainActivity is singleTask: the tap comes as a new intent
        // getNextStartedActivity removes the intent it returns, so later checks see only later
        // starts.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(InspectTaskHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("type", 0));

        // the other codes, and a message without one (the notice, 201)
        assertEquals("201", umeng("{\"body\":{\"text\":\"公告\"}}").getStringExtra("msg_data"));
        // Each code is passed straight in as msg_data. The tag extra picks the module's tab, and
        // -1 for 301 means no tag extra was set.
        assertOpens(main, "201", WorkTaskHomeActivity.class, 0);
        assertOpens(main, "202", WorkTaskHomeActivity.class, 1);    // a dispatcher: the dispatch tab
        assertOpens(main, "203", WorkTaskHomeActivity.class, 2);    // a manager: the manager's tab
        assertOpens(main, "301", ProblemHomeActivity.class, -1);
    }

    @Test
    public void xiaomiRegistrationIdGoesToTheServerAndAPushShowsTheTopBanner() throws Exception {
        com.dorrivel.app.utils.WindowUtils.hidePopupWindow(); // an earlier test's banner: its timer posts to that test's looper, which no longer runs
        Activity main = Screens.home("zhangsan", "Zs123456");
        // A register command with result code 0 and one argument. With a user logged in, the id is
        // saved locally and also sent to the server as mobileId together with the device brand.
        new DemoMessageReceiver().onReceive(app, new Intent().putExtra("type", "register").putExtra("command", "register")
                .putStringArrayListExtra("arguments", new ArrayList<>(Arrays.asList("mi-reg-0001"))).putExtra("resultCode", 0L));
        // Polls until the id is saved locally before the server's user row is read.
        Screens.until(() -> "mi-reg-0001".equals(ShareUtil.getRegId(app, "regId")));
        JSONObject me = server.byId("users", "pk_user", "U001");
        assertEquals("mi-reg-0001", me.getString("mobileId"));
        assertEquals(Build.BRAND, me.getString("mobileBrand"));

        Bundle extra = new Bundle();
        extra.putString("pm_function", "301");
        // An arrived message carries its text in description and the module code inside the extra
        // bundle.
        new DemoMessageReceiver().onReceive(app, new Intent().putExtra("type", "arrived")
                .putExtra("description", "您有新的报事待处理").putExtra("extra", extra));
        // banner() only finds views already added to the window manager, so queued work must run
        // first.
        Screens.idle(100);
        View banner = banner();
        assertEquals("您有新的报事待处理", ((TextView) banner.findViewById(R.id.topContentTv)).getText().toString());
        // The banner's tap starts an intent carrying the code as msg_data and removes the banner
        // window.
        banner.performClick();
        Intent tap = shadowOf(main).getNextStartedActivity();
        assertEquals("301", tap.getStringExtra("msg_data"));
        assertNull(banner());                                 // the banner closes on its tap
        // Handing that intent back to the home screen resolves 301 to the problem module.
        Home.newIntent(main, tap);
        assertEquals(ProblemHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAUserTheRegistrationIdIsOnlyKept() throws Exception {
        // Only the launcher is started, so no user is logged in.
        Screens.launch();
        new DemoMessageReceiver().onReceive(app, new Intent().putExtra("type", "register").putExtra("command", "register")
                .putStringArrayListExtra("arguments", new ArrayList<>(Arrays.asList("mi-reg-0002"))).putExtra("resultCode", 0L));
        // Read without polling: the id is saved locally at once, yet no user row on the server
        // ever gets it.
        assertEquals("mi-reg-0002", ShareUtil.getRegId(app, "regId"));
        assertTrue(server.where("users", "mobileId", "mi-reg-0002").isEmpty());
    }

    @Test
    public void queuedQualityResultsAreResentWhenTheNetworkComesBack() throws Exception {
        Activity main = Home.login("zhangsan", "Zs123456");
        // A small file in app storage whose exact bytes are compared later with what storage
        // serves back.
        File pic = new File(main.getFilesDir(), "crack.jpg");
        Files.write(pic.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // as the check screen queues them when it could not send: one with a photo taken offline, one without photos
        TaskUtils.cacheFileDraft("CK01", "CT01", "[{\"file_path\":\"" + pic.getAbsolutePath() + "\"}]", 2, "墙面有裂缝", 0);
        // The second draft has an empty file list, so its result is sent with empty fileUrls. Both
        // drafts begin with file_status 0, the last argument here.
        TaskUtils.cacheFileDraft("CK01", "CT02", "", 1, "合格", 0);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored after the offline pass.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the broadcast must send nothing. The 500 ms idle gives the
        // receiver time to act before that is checked.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        Screens.idle(500);
        assertEquals(0, draft("CT01").getFile_status());      // no network: nothing is sent
        assertNull(server.byId("contentResults", "contenTaskId", "CT01"));

        // Restoring the network and broadcasting again starts the resend.
        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // The wait covers the photo upload and both result posts. Both drafts must reach
        // file_status 1, CT01's path must hold an http URL, and CT02's row must exist.
        Screens.until(() -> server.byId("contentResults", "contenTaskId", "CT02") != null && draft("CT02").getFile_status() == 1
                && draft("CT01").getFile_status() == 1 && draft("CT01").getFile_path().contains("http"));
        JSONObject sent = server.byId("contentResults", "contenTaskId", "CT01");
        // The state and description stored in the draft arrive on the server unchanged.
        assertEquals(2, sent.getIntValue("state"));
        assertEquals("墙面有裂缝", sent.getString("description"));
        String url = sent.getString("fileUrls");
        assertTrue(url, url.startsWith(server.url() + "/oss/files/yjwy/files/quality/yjwy_complaint/"));
        // get reads the stored file back over HTTP. Equal bytes show that the upload carried the
        // file unchanged.
        assertTrue(Arrays.equals(Files.readAllBytes(pic.toPath()), get(url)));   // the photo went to storage
        assertTrue(draft("CT01").getFile_path().contains(url));                  // the draft now names the stored photo
        assertEquals("", server.byId("contentResults", "contenTaskId", "CT02").getString("fileUrls"));
    }

    @Test
    public void aQueuedResultKeepsItsStoredPhotoBesideTheNewOne() throws Exception {
        Activity main = Home.login("zhangsan", "Zs123456");
        File pic = new File(main.getFilesDir(), "crack.jpg");
        Files.write(pic.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // an item sent before with one photo, then given another photo offline
        String stored = server.url() + "/oss/files/yjwy/files/quality/yjwy_complaint/old.jpg";
        // One path is an already stored URL and one is a local file. Only the local file needs
        // uploading, and the stored URL stays first in fileUrls.
        TaskUtils.cacheFileDraft("CK01", "CT01", "[{\"file_path\":\"" + stored + "\"},{\"file_path\":\"" + pic.getAbsolutePath() + "\"}]", 2, "墙面有裂缝", 0);
        // The network is left as it is, and the broadcast alone starts the resend.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        Screens.until(() -> server.byId("contentResults", "contenTaskId", "CT01") != null && draft("CT01").getFile_status() == 1);
        String urls = server.byId("contentResults", "contenTaskId", "CT01").getString("fileUrls");
        // Exactly two comma-separated URLs: the old one unchanged, then a new one under the
        // server's storage path.
        assertTrue(urls, urls.startsWith(stored + "," + server.url() + "/oss/files/") && urls.split(",").length == 2);
    }

    /** Hands a message to the Umeng stand-in's service; returns the intent its notification's tap sends. */
    private Intent umeng(String body) throws Exception {
        // The service gets the message JSON under the body extra and is started once.
        Robolectric.buildService(MyPushIntentService.class, new Intent(app, MyPushIntentService.class).putExtra("body", body))
                .create().startCommand(0, 1);
        // Reads the notification posted with id 0, and fails if the service posted none there.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull(n);
        assertEquals("新消息", n.extras.getString(Notification.EXTRA_TITLE));
        // The expected text is body.text of the same JSON, parsed with org.json.
        String text = new org.json.JSONObject(body).getJSONObject("body").getString("text");
        assertEquals(text, n.extras.getString(Notification.EXTRA_TEXT));
        View banner = banner();                               // the app is in front: the top banner shows it too
        assertEquals(text, ((TextView) banner.findViewById(R.id.topContentTv)).getText().toString());
        // Closing the banner here leaves no stale banner for the next call of banner() to find.
        WindowUtils.hidePopupWindow();
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /**
     * Delivers the code to the home screen as a notification tap would, then checks the started
     * class and its tag extra. The tag is -1 when the extra is absent, and the code labels each
     * failed assertion.
     */
    private static void assertOpens(Activity main, String code, Class<?> screen, int tag) {
        Home.newIntent(main, new Intent(main, MainActivity.class).putExtra("msg_data", code));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(code, screen.getName(), opened.getComponent().getClassName());
        assertEquals(code, tag, opened.getIntExtra("tag", -1));
    }

    /**
     * Looks through the windows added to the window manager for the one holding topContentTv, and
     * returns null when no banner is showing.
     */
    private View banner() {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            if (v.findViewById(R.id.topContentTv) != null) {
                return v;
            }
        }
        return null;
    }

    private static ResultDraft draft(String id) throws Exception {
        // Reads a draft from the local database, keyed by its content-task id.
        return Db.getDb().findById(ResultDraft.class, id);
    }

    /**
     * Reads the whole response into memory in 4 KB chunks. The loop ends once read returns 0 or
     * less, and the try block closes the stream.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                b.write(buf, 0, n);
            }
            return b.toByteArray();
        }
    }
}
