package com.dorrivel.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Walks from the start to the forms that hold a photo strip, and plays the camera and gallery devices. */
public abstract class CameraTestBase extends AppTestBase {

    /** Logs zhangsan in from the launcher; returns the home once its start-up sync has ended. */
    protected static Activity home() throws Exception {
        return Screens.home("zhangsan", "Zs123456");
    }

    /** Home → personal centre → 意见反馈 (a TakePicActivity with a photo strip). */
    protected static Activity openFeedback() throws Exception {
        Activity home = home();
        Screens.click(home, R.id.myIconLl);
        Activity my = Screens.next(home);
        Screens.click(my, R.id.feedbackLl);
        return Screens.next(my);
    }

    /** Writes a w×h picture of one colour, as a camera or gallery would leave it. */
    protected static File picture(File f, int w, int h, int color) throws Exception {
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Plays the system camera for the intent it was started with: writes the picture where asked, returns OK. */
    protected static void cameraShoots(Activity a, Intent camera) throws Exception {
        picture(new File(((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath()), 400, 300, 0xFF3366CC);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The strip's picture cells (the add cell has no tag). */
    protected static List<View> photos(Activity a) {
        List<View> out = new ArrayList<>();
        for (View v : Screens.all(a.findViewById(R.id.photoLl))) if (v.getId() == R.id.picIv && v.getTag() != null) out.add(v);
        return out;
    }

    protected static View addCell(Activity a) {
        for (View v : Screens.all(a.findViewById(R.id.photoLl))) if (v.getId() == R.id.picIv && v.getTag() == null && v.getVisibility() == View.VISIBLE) return v;
        throw new AssertionError("no add cell");
    }

    /** The shown view with this id that was added last under root (a wheel is added to the screen as it opens), or null. */
    protected static View lastShown(View root, int id) {
        View found = null;
        for (View v : Screens.all(root)) if (v.getId() == id && v.isShown()) found = v;
        return found;
    }

    /** A screen's (or wheel's) private field. */
    protected static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    protected static void tap(View v) {
        v.performClick();
        Screens.idle(50);
    }

    /** Clicks the last shown view with the text (a menu shown over a screen comes after the screen's own views). */
    protected static void clickLast(Activity a, String text) throws InterruptedException {
        Thread.sleep(310);
        Screens.idle(310);
        View last = null;
        for (View v : Screens.all(a.getWindow().getDecorView())) {
            if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString().trim())) last = v;
        }
        if (last == null) throw new AssertionError("no view shows " + text + ": " + Screens.texts(a.getWindow().getDecorView()));
        tap(last);
    }

    /** On the drawing page opened last from a, taps 完成 (the pictures badge) and hands its result back to a. */
    protected static com.dorrivel.app.model.CameraFile drawAndUse(Activity a) throws Exception {
        Activity draw = Screens.next(a);
        Screens.idle(300);
        Screens.click(draw, R.id.picsRl);
        Screens.back(a, draw);
        return com.alibaba.fastjson.JSON.parseObject(shadowOf(draw).getResultIntent().getStringExtra("camera_file"), com.dorrivel.app.model.CameraFile.class);
    }
    /** Home quick menu 拍一张 → camera → drawing page → the module chosen; returns the new-task form holding the photo. */
    protected static Activity photoFirst(Activity home, String module) throws Exception {
        Screens.click(home, R.id.cameraIconLl);
        waitFor(() -> Screens.find(home.getWindow().getDecorView(), "拍一张") != null);
        clickLast(home, "拍一张");
        Intent camera = shadowOf(home).getNextStartedActivity();
        cameraShoots(home, camera);
        com.dorrivel.app.model.CameraFile photo = drawAndUse(home);
        clickLast(home, module);
        Activity form = Screens.next(home);
        org.junit.Assert.assertEquals(1, photos(form).size());
        org.junit.Assert.assertEquals(photo.getClipImg(), ((com.dorrivel.app.model.CameraFile) photos(form).get(0).getTag()).getClipImg());
        return form;
    }

}
