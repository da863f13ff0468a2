/*
 * Tests what happens after log-in on the home screen, against the shared `server` object inherited
 * from `AppTestBase`. Each test seeds or alters that server's rows or files before logging in
 * through `Screens` or `Home`. It then checks the header views, the local `Db` tables, files on
 * disk, dialogs and started intents. `signedInToday` and `version` add server rows, and `text`
 * reads a `TextView`. The keep-alive test checks `DefaultService`'s static `serviceState` flag and
 * looks for its run loop through the stack traces of live threads.
 */
package com.dorrivel.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.ProType;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.SignBean;
import com.dorrivel.app.ui.my.EditPasswordActivity;
import com.dorrivel.app.weather.WeatherQuery;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.service.DefaultService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/** Weather and date header, version check, weak password, start-up sync, keep-alive service. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeStartTest extends AppTestBase {

    /** zhangsan's (U001) sign-in to project at 08:00 today, as the server keeps it. */
    private static void signedInToday(String project) {
        JSONObject sign = new JSONObject();
        sign.put("user_id", "U001");
        sign.put("fk_project_", project);
        sign.put("sign_action_", 1);
        // The digits and colons in this pattern are not pattern letters, so they are copied as
        // they stand. The row therefore always carries today's date at 08:00:00, whatever the
        // current hour.
        sign.put("sign_commitTime_", new SimpleDateFormat("yyyy-MM-dd 08:00:00").format(new java.util.Date()));
        server.rows("signs").add(sign);
    }

    @Test
    public void startUpFillsTheHeaderTheLocalTablesAndTheBaseDataFile() throws Exception {
        // Added before log-in so that the start-up fetch of today's sign-in can find it.
        signedInToday("P001");
        // Held on to so that the second half of the test can remove this exact row from the
        // server's weather table.
        JSONObject shanghai = server.byId("weather", "city_name", "上海");
        Activity main = Screens.home("zhangsan", "Zs123456");
        // The date and the weather of zhangsan's project P001 (上海), kept in base_weather
        Calendar c = Calendar.getInstance();
        // `Calendar` months are zero-based, hence the +1, and there is no zero padding: the fifth
        // of March gives "3/5".
        String day = (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
        // `Locale.CHINA` gives the Chinese weekday name, which follows the day after one space.
        assertEquals(day + " " + new SimpleDateFormat("EEEE", Locale.CHINA).format(c.getTime()), text(main, R.id.date));
        assertEquals("多云22℃", text(main, R.id.temperature));
        assertEquals("上海", Db.getDb().findFirst(WeatherQuery.class).getCity_name());
        // Dictionary, problem types, the user's projects and today's sign-in, as the stand-in holds them
        assertEquals(server.rows("proTypes").size(), Db.getDb().selector(ProType.class).count());
        assertEquals(server.rows("dicts").size(), Db.getDb().selector(Dict.class).count());
        // The server's row order is compared with a sorted local list, so U001's projectUsers rows
        // must already be in ascending pk_project order for this to pass.
        List<String> mine = server.where("projectUsers", "pk_user", "U001").stream().map(o -> o.getString("pk_project")).collect(Collectors.toList());
        assertEquals(mine, Db.getDb().findAll(Project.class).stream().map(Project::getPkProject).sorted().collect(Collectors.toList()));
        // The sign-in row arrives asynchronously, so this waits for it rather than asserting once.
        Screens.until(() -> Db.getDb().selector(SignBean.class).count() == 1);
        // the base-data database, fetched from the storage host and unpacked, is the stand-in's file
        File db = new File(main.getDatabasePath("x").getParentFile(), Db.getBaseDataDb01Name());
        // The expected bytes come from the directory in the system property stubs.dir, or "stubs"
        // relative to the working directory when that property is unset.
        assertArrayEquals(Files.readAllBytes(new File(System.getProperty("stubs.dir", "stubs"), "server/base_data01.db").toPath()),
                Files.readAllBytes(db.toPath()));
        assertEquals("阳光花园", text(main, R.id.project_tv));
        // `null` means the network-failure notice text appears nowhere in the view tree.
        assertNull(Screens.find(main.getWindow().getDecorView(), "检测到网络环境不稳定，数据加载失败，请检查网络设置后重新登陆。"));

        // back on the home screen: signed in to P001; no weather for the city now, so the date alone
        server.rows("weather").remove(shanghai);
        new Instrumentation().callActivityOnResume(main);
        // 签退 on the sign button shows that the user counts as signed in.
        assertEquals("签退", text(main, R.id.sign_icon));
        // Polled because the refresh is asynchronous; with no weather row, the date view holds
        // only the day, without the weekday.
        Screens.until(() -> text(main, R.id.date).equals(day));
    }

    @Test
    public void startUpTakesTheProjectSignedInOnTheServer() throws Exception {
        // P002 rather than P001, so the header can only show 翠湖天地 if it follows the server's
        // sign-in and not the first project.
        signedInToday("P002");
        Activity main = Screens.home("zhangsan", "Zs123456");
        Screens.until(() -> Db.getDb().selector(SignBean.class).count() == 1);
        Screens.settled(main);
        // zhangsan signed in to P002 (his second project) today: the header and the feed are P002's, each row once
        assertEquals("翠湖天地", text(main, R.id.project_tv));
        List<String> feed = Screens.texts(main.findViewById(R.id.recyclerView_task));
        // Counting exactly one occurrence catches the P002 row being added to the feed twice.
        assertEquals(1, feed.stream().filter("门岗值守"::equals).count());
        assertFalse(feed.toString(), feed.stream().anyMatch(t -> t.startsWith("阳光花园")));
    }

    @Test
    public void aFailedBaseDataDownloadShowsTheNetworkNotice() throws Exception {
        // The server's file map is a private field, so it is reached by reflection; removing the
        // zip makes the base-data download fail.
        Field f = server.getClass().getDeclaredField("files");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, byte[]> files = (Map<String, byte[]>) f.get(server);
        byte[] zip = files.remove("basedata/base_data01.zip");
        // Putting the zip back in `finally` restores the shared server even when an assertion
        // fails, since `server` is static.
        try {
            Activity main = Home.login("zhangsan", "Zs123456");
            Screens.until(() -> Screens.find(main.getWindow().getDecorView(), "检测到网络环境不稳定，数据加载失败，请检查网络设置后重新登陆。") != null);
            // A failed download leaves no unpacked base-data file behind.
            assertFalse(new File(main.getDatabasePath("x").getParentFile(), Db.getBaseDataDb01Name()).exists());
        } finally {
            files.put("basedata/base_data01.zip", zip);
        }
    }

    @Test
    public void aForcedNewVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        version("1");
        Activity main = Home.login("zhangsan", "Zs123456");
        Dialog d = ShadowDialog.getLatestDialog();
        // These are the dialog's texts in view-tree order; the comparison means the dialog shows
        // no 取消 to dismiss it.
        assertEquals("[新版本说明, 立刻更新, 发现新版本]", Screens.texts(d.getWindow().getDecorView()).toString());   // no 取消
        // Granting storage first lets the tap start downloading at once, without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(d.getWindow().getDecorView(), "立刻更新");
        Screens.until(() -> ShadowDialog.getLatestDialog() != d);   // shown again once the download is done
        // The file name matches the last segment of the `updateFilePath` set in `version`.
        File apk = new File(main.getExternalFilesDir(""), "ygj1.1.0.apk");
        assertArrayEquals(Files.readAllBytes(new File(System.getProperty("stubs.dir", "stubs"), "server/files/apk/ygj1.1.0.apk").toPath()),
                Files.readAllBytes(apk.toPath()));
        // The installer is reached through a `VIEW` intent carrying the APK MIME type and the
        // downloaded file's URI.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("ygj1.1.0.apk"));
        assertFalse(Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消") != null);
        assertEquals("--", text(main, R.id.project_tv));          // no sync until updated
    }

    @Test
    public void anOptionalNewVersionCanBeLeftForLater() throws Exception {
        version("0");
        Activity main = Home.login("zhangsan", "Zs123456");
        Dialog d = ShadowDialog.getLatestDialog();
        // without the storage right the download waits for it; refused, the app says so and asks again
        Screens.tap(d.getWindow().getDecorView(), "立刻更新");
        // Without the grant, the tap leads to a permission request, which is checked here before
        // anything downloads.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // -1 is `PERMISSION_DENIED`; 31 is passed as the request code.
        main.onRequestPermissionsResult(31, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {-1});
        assertEquals("存储权限已被禁用，请在手机应用设置中开启！", ShadowToast.getTextOfLatestToast());
        // After the refusal, the latest dialog offers 取消, and tapping it skips the update.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        Screens.settled(main);                                        // the start goes on: password check, then sync
        assertEquals("阳光花园", text(main, R.id.project_tv));
    }

    @Test
    public void aWeakPasswordMustBeChangedBeforeTheHomeScreenLoads() throws Exception {
        // lisi's server row is kept so that the changed password can be read back from the same
        // object later.
        JSONObject lisi = server.byId("users", "user_code", "lisi");
        Activity main = Home.login("lisi", "123456");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(d.getWindow().getDecorView()).contains("重要提醒"));
        assertEquals("--", text(main, R.id.project_tv));          // no sync while the password is weak
        Screens.tap(d.getWindow().getDecorView(), "立刻修改密码");
        // `peek` leaves the intent queued, so `Screens.next` can still open the edit screen from
        // it.
        Intent toEdit = shadowOf(main).peekNextStartedActivity();
        // `getIntExtra` returns the default 0 when the extra is absent, so this also proves the
        // extra was set.
        assertEquals(1, toEdit.getIntExtra("type", 0));
        Activity edit = Screens.next(main);
        assertTrue(edit instanceof EditPasswordActivity);
        Screens.type(edit, R.id.newPswEt1, "Ls123456");
        Screens.type(edit, R.id.newPswEt2, "Ls123456");
        Screens.click(edit, R.id.bt_update);
        Screens.until(edit::isFinishing);
        // Submitting the edit screen wrote the new password into the server's user row.
        assertEquals("Ls123456", lisi.getString("password"));
        Screens.back(main, edit);
        Screens.settled(main);                                        // the changed password passes: sync runs
        assertEquals("阳光花园", text(main, R.id.project_tv));
    }

    @Test
    public void theKeepAliveServiceStartsAfterConsentAndKeepsRunning() throws Exception {
        Activity welcome = Screens.launch();
        // Agreeing in the consent dialog is what starts the service.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        Intent started = null;
        // Drains every started-service intent and keeps the last one for `DefaultService`; the
        // loop stops when the queue returns `null`.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (DefaultService.class.getName().equals(i.getComponent().getClassName())) {
                started = i;
            }
        }
        assertNotNull(started);
        // Robolectric does not run a started service on its own, so one is built from the captured
        // intent and given `onCreate`, then `onStartCommand` with flags 0 and start id 1.
        ServiceController<DefaultService> service = Robolectric.buildService(DefaultService.class, started).create().startCommand(0, 1);
        long since = System.currentTimeMillis();
        assertTrue(DefaultService.serviceState);
        Activity login = Screens.next(Screens.next(welcome));         // on through the open page to log-in
        assertNotNull(login);
        // Sleeps only what is left of 2200 ms: if 800 ms have passed, it sleeps 1400. `Math.max`
        // keeps the value non-negative once more than 2200 ms have gone by.
        Thread.sleep(Math.max(0, 2200 - (System.currentTimeMillis() - since)));     // past its first 2 s pause
        // `null` means nothing asked for any service to be stopped.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertTrue(DefaultService.serviceState && loopAlive());
        service.destroy();                                            // only the system ends it
        // `destroy` clears the static flag, so it reads false afterwards.
        assertFalse(DefaultService.serviceState);
    }

    /**
     * Looks for a thread whose stack holds a `run` frame of `DefaultService`, and returns that
     * thread's `isAlive`; it returns false when no thread has such a frame.
     */
    private static boolean loopAlive() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement s : e.getValue()) {
                if (s.getClassName().equals(DefaultService.class.getName()) && s.getMethodName().equals("run")) {
                    return e.getKey().isAlive();
                }
            }
        }
        return false;
    }

    /** A newer released version 1.1.0 of the app; isUpdate "0" lets the user skip it. */
    private static void version(String isUpdate) {
        JSONObject v = new JSONObject();
        v.put("versionId", "V110");
        v.put("sc", "com.dorrivel");
        v.put("appVersion", "1.1.0");
        v.put("isOnline", 2);
        v.put("isUpdate", isUpdate);
        v.put("description", "新版本说明");
        // The last path segment gives the APK name that the forced-update test expects on disk.
        v.put("updateFilePath", "/oss/files/apk/ygj1.1.0.apk");
        server.rows("appVersions").add(v);
    }

    private static String text(Activity a, int id) {
        // Throws `ClassCastException` if the view with this id is not a `TextView`.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
