package com.dorrivel.patrol;

import static com.dorrivel.Screens.back;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.camera.PictureDrawForSystemCameraActivity;
import com.google.zxing.client.android.CaptureAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import javax.imageio.ImageIO;

/** Steps the patrol tests share: the home screen after the start sync, list rows, the scanner and the camera. */
public abstract class PatrolTestBase extends AppTestBase {

    /** Home → 巡检保养 → 我的任务: the patrol list showing my tasks (PT03, PT04 of the seed). */
    static Activity myTasks() throws Exception {
        Activity list = Screens.tile(home(), "巡检保养");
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

    /** My list once EQ04 is recorded in the pump room and the user has gone back to it: PT03 (row 1) offers 上传. */
    static Activity recordedInPumpRoom() throws Exception {
        final Activity list = myTasks();
        Activity rooms = openRow(list, 1);
        waitRows(rooms, 2);
        Activity eqs = openRow(rooms, 1);
        recordEq04(eqs, "2号泵轴封轻微渗水");
        pressBack(rooms, eqs);
        pressBack(list, rooms);
        waitFor(() -> row(list, 1).contains("上传"));
        return list;
    }

    /** The hardware back key on a screen, then its result handed to the screen below. */
    static void pressBack(Activity parent, Activity a) {
        Screens.pressBack(a);
        back(parent, a);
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

    /** Logs zhangsan in from the launcher; returns the home once its start-up sync has ended. */
    static Activity home() throws Exception {
        return Screens.home("zhangsan", "Zs123456");
    }

    /** The texts of list row p (1 = the first row after the pull header), of its views not hidden. */
    static List<String> row(Activity a, int p) {
        ListView lv = a.findViewById(R.id.lv);
        return Screens.texts(lv.getAdapter().getView(p, null, lv));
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
