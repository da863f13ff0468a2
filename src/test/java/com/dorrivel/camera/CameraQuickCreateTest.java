package com.dorrivel.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.ui.inspect.CreateInspectTaskActivity;
import com.dorrivel.app.ui.worktask.CreateWorkTaskActivity;

import org.junit.Test;

/** CA3: home quick menu 拍一张 → camera → drawing page → 报修管理 / 核查管理 → the new-task form holding the photo. */
public class CameraQuickCreateTest extends CameraTestBase {

    private static Activity photoFirst(Activity home, String module) throws Exception {
        Screens.click(home, R.id.cameraIconLl);
        waitFor(() -> Screens.find(home.getWindow().getDecorView(), "拍一张") != null);
        clickLast(home, "拍一张");
        Intent camera = shadowOf(home).getNextStartedActivity();
        cameraShoots(home, camera);
        CameraFile photo = drawAndUse(home);
        clickLast(home, module);
        Activity form = Screens.next(home);
        assertEquals(1, photos(form).size());
        assertEquals(photo.getClipImg(), ((CameraFile) photos(form).get(0).getTag()).getClipImg());
        return form;
    }

    @Test
    public void photoStartsARepairOrAnInspectTask() throws Exception {
        Activity home = home();
        Activity work = photoFirst(home, "报修管理");
        assertEquals(CreateWorkTaskActivity.class, work.getClass());
        Activity inspect = photoFirst(home, "核查管理");
        assertEquals(CreateInspectTaskActivity.class, inspect.getClass());
    }
}
