/*
 * Changes the user's avatar through the account screen's gallery pick, then shows server-hosted
 * pictures in the image viewer. The test walks home, then the personal centre, then the account
 * screen. It reads the user's row from the test server's "users" table and answers the gallery
 * intent through Robolectric's activity shadow. An empty result is tried first, then a real
 * picture file. The test then waits until the server row and the cached user agree on a new header
 * image URL.
 */
package com.dorrivel.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.utils.DirUtils;
import com.dorrivel.app.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A picture picked from the gallery becomes the user's avatar (personal centre → 我的账户 → avatar → 访问相册). */
public class CameraGalleryTest extends CameraTestBase {

    @Test
    public void pickedPictureIsUploadedAsTheAvatar() throws Exception {
        Activity home = home();
        Screens.click(home, R.id.myIconLl);
        Activity my = Screens.next(home);
        Screens.click(my, R.id.myAccountLl);
        Activity acc = Screens.next(my);
        JSONObject u = server.byId("users", "pk_user", "U001");
        // The old URL is kept so the wait below can tell that the upload actually replaced it.
        String before = u.getString("header_img");

        // The gallery comes back with nothing picked: the screen says so and keeps the avatar.
        Screens.click(acc, R.id.avatarIv);
        Screens.clickText(acc, "访问相册");
        Intent gallery = shadowOf(acc).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // RESULT_OK with an intent that carries no data Uri counts as nothing picked and only
        // shows a toast.
        shadowOf(acc).receiveResult(gallery, Activity.RESULT_OK, new Intent());
        assertEquals("图片不存在", ShadowToast.getTextOfLatestToast());

        Screens.click(acc, R.id.avatarIv);
        Screens.clickText(acc, "访问相册");
        gallery = shadowOf(acc).getNextStartedActivity();
        // Writes a real 640×480 picture into a DCIM folder beside the app's picture directory, so
        // the upload reads an actual file.
        File picked = picture(new File(DirUtils.getPicDir().getParentFile(), "DCIM/beach.jpg"), 640, 480, 0xFF22AA44);
        shadowOf(acc).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // All three conditions must hold: the value is set, it differs from before, and it matches
        // UserUtils.getMe(). Together they show that both the server row and the local cache were
        // updated.
        waitFor(() -> u.getString("header_img") != null && !u.getString("header_img").equals(before)
                && u.getString("header_img").equals(UserUtils.getMe().getHeaderImg()));
        // The uploaded file lands under the result folder named after the user's primary key,
        // U001.
        assertTrue(u.getString("header_img").startsWith(server.url() + "/oss/files/yjwy/files/result/yjwy_pub_user/U001/"));

        // On pictures the stand-in serves: the viewer loads the uploaded avatar; a missing one says it failed.
        com.dorrivel.app.ActLauncher.imagePagerAct(acc, new String[]{u.getString("header_img"), server.url() + "/oss/files/none.jpg"}, 0);
        Activity pager = Screens.next(acc);
        android.support.v4.view.ViewPager vp = (android.support.v4.view.ViewPager) pager.findViewById(R.id.pager);
        // The viewer loads its picture asynchronously, so the test waits for a drawable before
        // checking its size.
        waitFor(() -> shownImage(vp) != null && shownImage(vp).getDrawable() != null);
        assertTrue(shownImage(vp).getDrawable().getIntrinsicWidth() > 0);
        // Page 1 points at a file the server does not have, so loading it ends in the failure
        // toast.
        vp.setCurrentItem(1);
        waitFor(() -> "图片加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Counts R.id.image views in the order Screens.all yields them and takes the one whose
     * position equals the current item. The i++ runs only when the id matches, because &&
     * short-circuits. If fewer images exist yet, the result is null and waitFor keeps polling.
     */
    private static android.widget.ImageView shownImage(android.support.v4.view.ViewPager vp) {
        android.widget.ImageView shown = null;
        int i = 0;
        for (android.view.View v : Screens.all(vp)) if (v.getId() == R.id.image && i++ == vp.getCurrentItem()) shown = (android.widget.ImageView) v;
        return shown;
    }
}
