/*
 * Exercises the feedback form's photo flow: tapping the strip's add cell starts the system camera,
 * and cameraShoots writes a picture to the camera intent's output path and returns RESULT_OK,
 * which opens the drawing page. The first test stamps and draws on the photo, confirms it, and
 * checks the result intent and its JSON CameraFile before handing it back to the form's strip. The
 * second test turns location stamping on through reflection, then checks that retaking starts the
 * camera again and that backing out of the drawing page leaves the strip empty.
 */
package com.dorrivel.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.ui.camera.BrushView;
import com.dorrivel.app.ui.camera.PictureDrawForSystemCameraActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The system camera, the drawing page (strokes, time stamp), and the photo back in the form's strip. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command's mode: the page decodes the photo natively
public class CameraTakeTest extends CameraTestBase {

    @Test
    public void photoIsDrawnOnStampedAndComesBackToTheStrip() throws Exception {
        Activity fb = openFeedback();
        // The strip must start empty so that the later count of one proves the returned photo was
        // added.
        assertEquals(0, photos(fb).size());
        tap(addCell(fb));
        // The recorded intent is kept because cameraShoots needs its EXTRA_OUTPUT path to know
        // where to write the picture, and the final check compares against that path.
        Intent camera = shadowOf(fb).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        cameraShoots(fb, camera);
        Activity draw = Screens.next(fb);
        assertTrue(draw instanceof PictureDrawForSystemCameraActivity);
        // Gives the page time to decode the photo and fill the stamp views before they are read.
        Screens.idle(300);
        // Stamped with the time (no location asked for here), numbered as the form's first photo.
        String stamp = ((TextView) draw.findViewById(R.id.locationTv)).getText().toString();
        // Only the date prefix is compared because the time part changes while the test runs; the
        // stamp itself is the failure message.
        assertTrue(stamp, stamp.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertEquals("1", ((TextView) draw.findViewById(R.id.picNumTv)).getText().toString());
        BrushView bv = (BrushView) draw.findViewById(R.id.bv);
        long t = SystemClock.uptimeMillis();
        // The three events share the down time t, so they form one gesture from (10,10) to
        // (120,90); isHasSign then shows that the brush recorded a stroke.
        bv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 90, 0));
        bv.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 90, 0));
        assertTrue(bv.isHasSign());
        Screens.click(draw, R.id.picsRl);
        assertTrue(draw.isFinishing());
        Intent back = shadowOf(draw).getResultIntent();
        // The default of 3 makes a missing extra fail, because 3 is the value a back press returns
        // in the other test.
        assertEquals(2, back.getIntExtra("type", 3));
        CameraFile photo = JSON.parseObject(back.getStringExtra("camera_file"), CameraFile.class);
        assertEquals(camera.<android.net.Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath(), photo.getOriImg());
        // The drawn copy is a separate file, so the original path stays as the camera wrote it.
        assertNotEquals(photo.getOriImg(), photo.getClipImg());
        Bitmap drawn = BitmapFactory.decodeFile(photo.getClipImg());
        assertTrue(drawn.getWidth() > 0);
        // Screens.back delivers the drawing page's result to the form, which adds the cell to the
        // strip.
        Screens.back(fb, draw);
        assertEquals(1, photos(fb).size());
        assertEquals(photo.getClipImg(), ((CameraFile) photos(fb).get(0).getTag()).getClipImg());
        assertTrue(new File(photo.getClipImg()).exists());
    }

    @Test
    public void locationIsStampedRetakeOpensTheCameraAgainAndBackDropsThePhoto() throws Exception {
        Activity fb = openFeedback();
        // A form that asks for the place (as the check-content form does): the page stamps the fix's address.
        java.lang.reflect.Method m = com.dorrivel.core.act.base.TakePicActivity.class.getDeclaredMethod("isNeedLocation", boolean.class);
        m.setAccessible(true);
        m.invoke(fb, true);
        tap(addCell(fb));
        cameraShoots(fb, shadowOf(fb).getNextStartedActivity());
        Activity draw = Screens.next(fb);
        Screens.idle(300);
        // With location on, locationTv carries the address and the time stamp moves to timeTv.
        assertEquals("上海市黄浦区", ((TextView) draw.findViewById(R.id.locationTv)).getText().toString());
        assertTrue(((TextView) draw.findViewById(R.id.timeTv)).getText().toString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        // 重拍: the form opens the camera again.
        Screens.click(draw, R.id.reTakeTv);
        // The retake result has to reach the form before it starts the camera again.
        Screens.back(fb, draw);
        Intent again = shadowOf(fb).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, again.getAction());

        // Back on the drawing page drops the photo: the strip stays empty.
        cameraShoots(fb, again);
        Activity draw2 = Screens.next(fb);
        Screens.idle(300);
        assertTrue(Screens.pressBack(draw2));
        // Back sets result type 3, and the form then adds nothing to the strip.
        assertEquals(3, shadowOf(draw2).getResultIntent().getIntExtra("type", 0));
        Screens.back(fb, draw2);
        assertEquals(0, photos(fb).size());
    }
}
