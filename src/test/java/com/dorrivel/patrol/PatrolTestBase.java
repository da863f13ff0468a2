package com.dorrivel.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.LoginActivity;
import com.dorrivel.app.ui.camera.PictureDrawForSystemCameraActivity;
import com.dorrivel.core.act.base.BaseActivity;
import com.google.zxing.client.android.CaptureAct;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Steps the patrol tests share: the home screen after the start sync, its tiles, list rows, the scanner and the camera. */
public abstract class PatrolTestBase extends AppTestBase {


    /** Home → 巡检保养 → 我的任务: the patrol list showing my tasks (PT03, PT04 of the seed). */
    static Activity myTasks() throws Exception {
        Activity list = tile(home(), "巡检保养");
        waitRows(list, 2);
        Screens.click(list, R.id.myTaskTv);
        waitRows(list, 2);
        return list;
    }

    /** Task row 1 of my list, PT03 (水泵房日常巡检) → location 阳光花园1号楼水泵房: its equipment list (EQ01, EQ04). */
    static Activity pumpRoom(Activity list) throws Exception {
        Activity rooms = openRow(list, 1);
        waitRows(rooms, 2);
        return openRow(rooms, 1);
    }

    /** Opens EQ04 (生活水泵2号, row 2) from the pump room and records it as 正常 with a photo and a remark. */
    static void recordEq04(Activity eqs, String remark) throws Exception {
        Activity check = openRow(eqs, 2);
        takePhoto(check, R.id.photoLl2);
        Screens.type(check, R.id.remarkEt, remark);
        Screens.click(check, R.id.completeTv);
        back(eqs, check);
    }

    /** The hardware back key on a screen, then its result handed to the screen below. */
    static void pressBack(Activity parent, Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back(parent, a);
    }

    /** Hands child's result (it has finished) back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Screens.idle(50);
    }

    /** Taps the scan button (camera allowed); the camera's preview frame shows the code as a QR code; returns the screen then opened. */
    static Activity scan(Activity from, int button, String code) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.click(from, button);
        CaptureAct scanner = Robolectric.buildActivity(CaptureAct.class, shadowOf(from).getNextStartedActivity()).setup().get();
        android.hardware.Camera camera = android.hardware.Camera.open();
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, size.height, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2]; // YUV: its luminance first, white around the code
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = x < qr.getWidth() && qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        scanner.onPreviewFrame(frame, camera);
        back(from, scanner);
        return Screens.next(from);
    }

    /** Taps the add cell of a photo strip; the camera hands in a picture; the drawing page keeps it. */
    static void takePhoto(Activity a, int strip) throws Exception {
        ViewGroup row = (ViewGroup) ((ViewGroup) a.findViewById(strip)).getChildAt(0);
        View add = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v.getId() == R.id.picIv && v.getVisibility() == View.VISIBLE && v.getTag() == null) {
                add = v;
            }
        }
        add.performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File pic = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        pic.getParentFile().mkdirs();
        // portrait: the drawing page caps a landscape picture at the height of its drawing area, which its layout leaves 0
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", pic);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // The drawing page re-lays itself out on every frame once its picture is loaded (its global-layout listener
        // resizes the drawing), so the looper is never idle while its window is up: step it one task at a time.
        Activity draw = Robolectric.buildActivity(PictureDrawForSystemCameraActivity.class, shadowOf(a).getNextStartedActivity())
                .setup().get();
        View drawing = draw.findViewById(R.id.drawRl);
        for (int i = 0; i < 2000 && drawing.getHeight() == 0; i++) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // its "use these pictures" button, by the button's handler while the layout has no view wired to it
        View ok = draw.findViewById(R.id.picsRl);
        if (ok.hasOnClickListeners()) {
            Thread.sleep(310);
            ok.performClick();
        } else {
            Method m = draw.getClass().getDeclaredMethod("clickPicsOk", View.class);
            m.setAccessible(true);
            m.invoke(draw, ok);
        }
        draw.getWindowManager().removeViewImmediate(draw.getWindow().getDecorView());
        back(a, draw);
    }

    /** Logs in from the launcher and waits until the home screen's sync (with the base-data database) is done. */
    static Activity home() throws Exception {
        Activity a = Screens.loginFromStart("zhangsan", "Zs123456");
        if (a instanceof LoginActivity) {
            // another test's session of zhangsan is live on the stand-in: the app asks, the user forces the log-in
            final Activity login = a;
            Thread.sleep(310);
            withText(login.getWindow().getDecorView(), "强制登录").performClick();
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            a = Screens.next(login);
        }
        final BaseActivity main = (BaseActivity) a;
        final File db = main.getDatabasePath("base_data01.db");
        waitFor(() -> db.exists() && !main.isLoadingShow());
        return main;
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the home tile with this name (the tiles are a RecyclerView) and opens the screen it starts. */
    static Activity tile(Activity main, String name) throws Exception {
        RecyclerView rv = main.findViewById(R.id.recyclerView_icon);
        RecyclerView.Adapter adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            if (name.equals(((TextView) h.itemView.findViewById(R.id.name_tv)).getText().toString())) {
                Thread.sleep(310);
                h.itemView.findViewById(R.id.relativeLayout).performClick();
                return Screens.next(main);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The texts of list row p (1 = the first row after the pull header), of its views not hidden. */
    static List<String> row(Activity a, int p) {
        ListView lv = a.findViewById(R.id.lv);
        List<String> out = new ArrayList<>();
        collect(lv.getAdapter().getView(p, null, lv), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Scrolls the list to its end (where a "more" row loads the next page) until it holds n rows. */
    static void waitRows(Activity a, int n) throws Exception {
        final ListView lv = a.findViewById(R.id.lv);
        final int[] scrolledAt = {-1};
        waitFor(() -> {
            if (lv.getAdapter().getCount() != scrolledAt[0]) {
                scrolledAt[0] = lv.getAdapter().getCount();
                lv.setSelection(scrolledAt[0] - 1 - lv.getFooterViewsCount());
            }
            Screens.idle(20);
            return rows(a) == n && !row(a, 1).isEmpty();
        });
    }

    static int rows(Activity a) {
        ListView lv = a.findViewById(R.id.lv);
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /** Taps list row p and opens the screen it starts. */
    static Activity openRow(Activity a, int p) throws Exception {
        ListView lv = a.findViewById(R.id.lv);
        View v = lv.getAdapter().getView(p, null, lv);
        Thread.sleep(310);
        lv.performItemClick(v, p, p);
        Screens.idle(50);
        return Screens.next(a);
    }
}
