package com.dorrivel.camera;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dorrivel.app.ui.inspect.CreateInspectTaskActivity;
import com.dorrivel.app.ui.worktask.CreateWorkTaskActivity;

import org.junit.Test;

/** Home quick menu 拍一张 → camera → drawing page → 报修管理 / 核查管理 → the new-task form holding the photo. */
public class CameraQuickCreateTest extends CameraTestBase {

    @Test
    public void photoStartsARepairOrAnInspectTask() throws Exception {
        Activity home = home();
        Activity work = photoFirst(home, "报修管理");
        assertEquals(CreateWorkTaskActivity.class, work.getClass());
        Activity inspect = photoFirst(home, "核查管理");
        assertEquals(CreateInspectTaskActivity.class, inspect.getClass());
    }
}
