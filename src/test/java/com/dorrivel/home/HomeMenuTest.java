/*
 * Checks the quick-create menu on the home screen for a user who may create complaints. The menu
 * lists three items, and each item either starts its own screen or asks the camera for a photo.
 * The open helper reopens the menu before each tap and returns the item texts as one string.
 */
package com.dorrivel.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.problem.AddProblemActivity;
import com.quavifen.app.ui.complaint.NewAddActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The quick-create menu behind the home screen's 新建 button. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeMenuTest extends AppTestBase {

    @Test
    public void quickCreateOffersWhatTheUserMayCreate() throws Exception {
        Activity main = Home.login("zhangsan", "Zs123456");    // may create complaints (/complaintTask/addComplainAuthority: 0)
        assertEquals("[拍一张, 新建报事, 新建投诉]", open(main));
        Screens.tap(main.getWindow().getDecorView(), "新建报事");
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by the latest tap.
        assertEquals(AddProblemActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        open(main);
        Screens.tap(main.getWindow().getDecorView(), "新建投诉");
        assertEquals(NewAddActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        open(main);
        Screens.tap(main.getWindow().getDecorView(), "拍一张");      // qualityInspect/worktask: the camera is asked for a photo
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }

    /** Taps 新建 and returns the menu's items once the right check has answered. */
    private static String open(Activity main) throws Exception {
        Screens.click(main, R.id.cameraIconLl);
        // The wait needs both the title and an item, since the items appear only after the rights
        // check answers. Reading the menu earlier could miss the complaint entry.
        Screens.until(() -> Screens.find(main.getWindow().getDecorView(), "请选择模块") != null
                && Screens.find(main.getWindow().getDecorView(), "拍一张") != null);
        // Only the items container is read, so the menu title is not part of the returned string.
        android.view.View items = main.findViewById(R.id.menuItmesLl);
        return Screens.texts(items).toString();
    }
}
