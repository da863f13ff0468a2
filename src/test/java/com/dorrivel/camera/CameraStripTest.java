/*
 * Adds, deletes and previews photos on the feedback form's photo strip, then pages through them in
 * the viewer. shoot makes each photo by tapping the add cell, answering the camera intent it
 * started and finishing the drawing step, which returns the CameraFile. After three shots the
 * middle one is deleted through its visible delete icon. The remaining photos are compared by the
 * clip image held in each view's tag. Tapping one opens ImagePagerActivity, and the test checks
 * its position extra and the page it shows.
 */
package com.dorrivel.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.ui.temp.ImagePagerActivity;

import org.junit.Test;

import java.util.List;

/** The feedback form's photo strip adds, deletes and previews; the viewer pages through the photos. */
public class CameraStripTest extends CameraTestBase {

    /**
     * The camera intent is taken right after the tap, so nothing else may start an activity in
     * between.
     */
    private static CameraFile shoot(Activity fb) throws Exception {
        tap(addCell(fb));
        cameraShoots(fb, shadowOf(fb).getNextStartedActivity());
        return drawAndUse(fb);
    }

    @Test
    public void stripAddsDeletesAndOpensTheViewer() throws Exception {
        Activity fb = openFeedback();
        CameraFile first = shoot(fb);
        CameraFile second = shoot(fb);
        CameraFile third = shoot(fb);
        assertEquals(3, photos(fb).size());

        // Deleting the middle photo keeps the others in order.
        List<View> dels = new java.util.ArrayList<>();
        // Only visible delete icons are counted, and there must be exactly one per photo.
        for (View v : Screens.all(fb.findViewById(R.id.photoLl))) if (v.getId() == R.id.deletePicIv && v.getVisibility() == View.VISIBLE) dels.add(v);
        assertEquals(3, dels.size());
        tap(dels.get(1));
        List<View> left = photos(fb);
        assertEquals(2, left.size());
        assertEquals(first.getClipImg(), ((CameraFile) left.get(0).getTag()).getClipImg());
        assertEquals(third.getClipImg(), ((CameraFile) left.get(1).getTag()).getClipImg());
        // The deleted photo's clip image must not be among the remaining ones.
        assertTrue(!second.getClipImg().equals(((CameraFile) left.get(1).getTag()).getClipImg()));

        // Tapping the second photo opens the viewer on it, with both photos to page through.
        tap(left.get(1));
        // peek leaves the intent in place, so Screens.next can still start the viewer from it.
        Intent viewer = shadowOf(fb).peekNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        // The position extra is the tapped photo's index in the strip, 1 for the second.
        assertEquals(1, viewer.getIntExtra("position", 0));
        Activity pager = Screens.next(fb);
        Screens.idle(300);
        ViewPager vp = (ViewPager) pager.findViewById(R.id.pager);
        assertEquals(2, vp.getAdapter().getCount());
        assertEquals(1, vp.getCurrentItem());
        waitFor(() -> shown(vp) != null && shown(vp).getDrawable() instanceof BitmapDrawable); // loaded off the main thread
        // The loading indicator is hidden once the picture has loaded.
        assertEquals(View.GONE, pager.findViewById(R.id.loading).getVisibility());
    }

    /**
     * Returns the last shown R.id.image in traversal order, or null if none is shown yet.
     */
    private static ImageView shown(ViewPager vp) {
        ImageView shown = null;
        for (View v : Screens.all(vp)) if (v.getId() == R.id.image && v.isShown()) shown = (ImageView) v;
        return shown;
    }
}
