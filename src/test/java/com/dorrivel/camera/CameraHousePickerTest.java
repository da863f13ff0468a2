package com.dorrivel.camera;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;

import org.junit.Test;

/** The house picker on the quick menu's 新建报事 form: building, then unit (its rooms reloaded), then room. */
public class CameraHousePickerTest extends CameraTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the building by its name in the seed-house.json rows (B01 1号楼, B02 2号楼) the pay host lists. */
    private static void pickBuilding(Activity a, String name) throws Exception {
        Screens.click(a, R.id.rl_buildings);
        waitFor(() -> lastShown(a.findViewById(R.id.rootView), R.id.barCompleteTv) != null);
        TypesWheel w = (TypesWheel) field(a, "twBuilding");
        int index = java.util.Arrays.asList(w.getItems()).indexOf(name);
        org.junit.Assert.assertTrue(name + " not listed", index >= 0);
        w.setCurrentItem(index);
        tap(lastShown(a.findViewById(R.id.rootView), R.id.barCompleteTv));
    }

    @Test
    public void unitChoiceReloadsItsRoomsAndABuildingWithoutUnitsListsItsOwn() throws Exception {
        Activity home = home();
        Screens.click(home, R.id.cameraIconLl);
        waitFor(() -> Screens.find(home.getWindow().getDecorView(), "新建报事") != null);
        clickLast(home, "新建报事");
        Activity a = Screens.next(home);

        pickBuilding(a, "1号楼");
        assertEquals("1号楼", text(a, R.id.tv_buildings));
        Screens.click(a, R.id.tv_room);
        waitFor(() -> a.findViewById(R.id.dateWheelViewRl2).isShown());
        Object wheel = field(a, "roomWheel");
        // Turning the unit wheel to 2单元 (U0102: room H0003, 201) asks the pay host for that unit's rooms.
        ((WheelView) field(wheel, "yearWv")).setCurrent(1);
        waitFor(() -> "201".equals(((WheelView) field(wheel, "monthWv")).getCurrentItem()));
        tap(lastShown(a.findViewById(R.id.dateWheelViewRl2), R.id.submitBt));
        assertEquals("2单元-201", text(a, R.id.tv_room));
        waitFor(() -> text(a, R.id.et_add_problem_address).endsWith("1号楼-2单元-201"));

        // 2号楼 (B02: H0004, 101) has no units: its one "unit" is the building itself, whose rooms come with flag false.
        pickBuilding(a, "2号楼");
        assertEquals("2号楼", text(a, R.id.tv_buildings));
        assertEquals("", text(a, R.id.tv_room));
        Screens.click(a, R.id.tv_room);
        waitFor(() -> "101".equals(((WheelView) field(wheel, "monthWv")).getCurrentItem()));
        tap(lastShown(a.findViewById(R.id.dateWheelViewRl2), R.id.submitBt));
        assertEquals("无单元-101", text(a, R.id.tv_room));
    }
}
