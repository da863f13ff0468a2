/*
 * Fills the new-report form step by step and checks that each choice lands in its field and
 * finally in the problem the server stores. The house comes from two wheels: building first, then
 * unit and room, whose choice also fills the customer name, phone and address. The class comes
 * from a two-column dialog, and the handler from FollowUserActivity, whose result comes back
 * through Screens.back. Validation toasts are checked in the order the form tests its fields, and
 * the sent report must then head my tasks.
 */
package com.dorrivel.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.problem.AddProblemActivity;
import com.dorrivel.app.ui.problem.FollowUserActivity;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** A new report with house, class and handler, checked field by field. */
public class ProblemCreateTest extends ProblemTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown view with this id that was added last (wheels are added to the screen as they open). */
    private static View lastShown(View root, int id) {
        // found is overwritten on each match, so the match latest in Screens.all's order wins when
        // several shown views share the id.
        View found = null;
        for (View v : Screens.all(root)) if (v.getId() == id && v.isShown()) found = v;
        if (found == null) throw new AssertionError("nothing shown with id " + id);
        return found;
    }

    @Test
    public void newReportGoesToTheChosenHandler() throws Exception {
        ProblemHomeActivity home = openProblemHome();
        Screens.click(home, R.id.ll_problem_newadd);
        Activity a = Screens.next(home);
        assertTrue(a instanceof AddProblemActivity);
        // Project and reporter are prefilled, so the first required field reported empty is the
        // building.
        assertEquals("阳光花园", text(a, R.id.tv_add_problem_project));
        assertEquals("张三", text(a, R.id.tv_add_problem_commit));
        Screens.click(a, R.id.tv_add_problem_complete);
        assertEquals("请选择楼栋", ShadowToast.getTextOfLatestToast());

        // Building, then unit and room from the pay host's house tree; the room's payer fills the customer.
        Screens.click(a, R.id.rl_buildings);
        // Waits for the building wheel's confirm button; confirming without turning the wheel
        // takes its first entry, 1号楼.
        waitFor(() -> a.findViewById(R.id.barCompleteTv) != null && lastShown(a.findViewById(R.id.rootView), R.id.barCompleteTv) != null);
        click(lastShown(a.findViewById(R.id.rootView), R.id.barCompleteTv));
        assertEquals("1号楼", text(a, R.id.tv_buildings));
        Screens.click(a, R.id.tv_room);
        waitFor(() -> a.findViewById(R.id.dateWheelViewRl2).isShown());
        // Confirming the room wheel without turning it takes its first unit and room.
        click(lastShown(a.findViewById(R.id.dateWheelViewRl2), R.id.submitBt));
        assertEquals("1单元-101", text(a, R.id.tv_room));
        // The customer name arrives only after the room is picked, so the test waits for it; phone
        // and address are checked once it is there.
        waitFor(() -> "王芳".equals(text(a, R.id.et_add_problem_name)));
        assertEquals("13912345678", text(a, R.id.et_add_problem_phone));
        assertEquals("阳光花园-1号楼-1单元-101", text(a, R.id.et_add_problem_address));

        // Class: the project's top classes on the left; a top class's first sub class is taken unless another is.
        Screens.click(a, R.id.ll_add_problem_type);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_bpm_left) != null);
        Dialog types = ShadowDialog.getLatestDialog();
        Screens.clickItem(types.findViewById(R.id.rv_dialog_bpm_left), "设施设备");
        Screens.clickItem(types.findViewById(R.id.rv_dialog_bpm_right), "电梯故障");
        click(types.findViewById(R.id.tv_dialog_bpm_complete));
        assertEquals("设施设备,电梯故障", text(a, R.id.tv_add_problem_type));

        // Handler: the project's handlers after the fixed 报事池 entry.
        Screens.click(a, R.id.ll_add_problem_follow);
        Activity f = Screens.next(a);
        assertTrue(f instanceof FollowUserActivity);
        assertTrue("back closes the handler list", Screens.pressBack(f));
        Screens.click(a, R.id.ll_add_problem_follow);
        f = Screens.next(a);
        RecyclerView users = f.findViewById(R.id.rv_follow_user);
        // Three entries: the fixed pool entry and two handlers of the project.
        waitFor(() -> users.getAdapter().getItemCount() == 3);
        Screens.clickItem(users, "张三");
        Screens.back(a, f);
        assertEquals("张三", text(a, R.id.tv_add_problem_follow));

        // A seven-digit phone fails the check; with the full eleven digits the form moves on and
        // asks for the detail text.
        Screens.type(a, R.id.et_add_problem_phone, "1391234");
        Screens.click(a, R.id.tv_add_problem_complete);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.et_add_problem_phone, "13912345678");
        Screens.click(a, R.id.tv_add_problem_complete);
        assertEquals("请输入报事详情", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.et_add_problem_detail, "1号楼电梯门关不严");
        Thread.sleep(310);
        Screens.idle(310);
        // The button is tapped with a plain performClick after the pauses, so the loading view can
        // be checked straight after the tap.
        a.findViewById(R.id.tv_add_problem_complete).performClick();
        // While the report is sent the loading view shows: back hides it and keeps the screen.
        assertTrue(a.findViewById(R.id.loadingView).isShown());
        assertFalse(Screens.pressBack(a));
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<JSONObject> mine = server.where("problems", o -> "1号楼电梯门关不严".equals(o.getString("details_content")));
        assertEquals(1, mine.size());
        JSONObject p = mine.get(0);
        // The server row echoes each choice: project, sub class PC0202 with its name, handler
        // U001, house code and full name, and the customer fields. U001 is the logged-in user, as
        // the later my-tasks check shows.
        assertEquals(Arrays.asList("P001", "PC0202", "电梯故障", "U001", "2", "H0001", "阳光花园-1号楼-1单元-101", "王芳", "13912345678", "2"),
                Arrays.asList(p.getString("fk_project_id"), p.getString("fk_class_id"), p.getString("class_name"), p.getString("fk_duty_user_id"),
                        p.getString("state"), p.getString("houser_code"), p.getString("houser_full_name"), p.getString("customer_name"),
                        p.getString("customer_number"), p.getString("handle_type")));
        // It is the user's own task now: my tasks lists it, newest first.
        Screens.click(home, R.id.myTaskTv);
        // The user's two tasks plus the new report make three rows.
        waitFor(() -> rowTexts(home).size() == 3);
        assertEquals("电梯故障", rowTexts(home).get(0).get(0));
    }
}
