/*
 * Creates a repair order the way the home's 拍一张 camera menu does. The drawing page's answer for a
 * photo is handed straight to the home, and the menu's 报修管理 then opens the create screen. The test
 * fills each required field in turn and checks each validation toast it meets. It picks the house
 * with the building wheel and the room picker, and scans an equipment code. After submitting, it
 * checks the single order the server stored, its fields joined into one string, and the photo
 * filed under the order's first record.
 */
package com.dorrivel.repair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.utils.DirUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.List;

/** A new repair order from the home's photo (拍一张 → 报修管理), with the house picker and a scanned equipment code. */
public class RepairCreateTest extends RepairTestBase {

    /**
     * Reads a TextView's text by id; it throws ClassCastException if the view is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void createAnOrderFromAPhotoWithHouseAndEquipment() throws Exception {
        // Only the login and Repair.home are needed here, so the 报修管理 screen that openRepair opens
        // is finished.
        Repair.openRepair("zhangsan", "Zs123456").finish();
        Activity home = Repair.home;
        // 拍一张: the home's camera menu first asks the complaint part's /complaintTask/addComplainAuthority, so the
        // drawing page's answer for the photo (the last step of 拍一张) is handed to the home.
        String photo = Repair.picture(new File(DirUtils.getPicDir(), "repair-photo.jpg").getAbsolutePath());
        // Calls the home's onActivityResult by reflection with request code 2 and the drawing
        // page's keep-and-finish answer. This skips the camera menu's earlier steps, which include
        // the complaint-authority request.
        ReflectionHelpers.callInstanceMethod(home, "onActivityResult", ClassParameter.from(int.class, 2),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, Repair.drawn(photo)));
        Screens.idle(300);
        Repair.clickText(home, R.id.menuItemTv, "报修管理");
        Activity create = Screens.next(home);
        assertEquals("CreateWorkTaskActivity", create.getClass().getSimpleName());
        // The project is filled in from the login's project, so it needs no picking.
        assertEquals("阳光花园", text(create, R.id.projectNameTv));
        Repair.click(create, R.id.submitTv);
        assertEquals("请选择服务类别", ShadowToast.getTextOfLatestToast());

        // 户内维修 (the wheel's first), then the house: building, unit and room from the pay host.
        Repair.click(create, R.id.serviceTypeLl);
        // barCompleteTv takes the service wheel's first value without scrolling.
        Repair.clickShown(create, R.id.barCompleteTv);
        assertEquals("户内维修", text(create, R.id.serviceTypeTv));
        Repair.click(create, R.id.tv_buildings);
        // Both the building and the room lists come from replies off the looper, so the test waits
        // for their text before confirming.
        waitFor(() -> Repair.texts(create).contains("一期2栋"));
        Repair.clickShown(create, R.id.barCompleteTv);
        Repair.click(create, R.id.tv_room);
        waitFor(() -> Repair.texts(create).contains("2单元"));
        Repair.clickShown(create, R.id.submitBt);
        // The room picker's submit takes the first room. The detail is built as
        // project-building-unit-room.
        assertEquals("1单元-101", text(create, R.id.tv_room));
        assertEquals("阳光花园-1号楼-1单元-101", text(create, R.id.detailEt));

        Repair.click(create, R.id.repairClassTv);
        Activity classes = Screens.next(create);
        Repair.tap(Repair.list(classes), "门窗维修");
        Repair.returned(classes, create);
        Repair.click(create, R.id.followManLl);
        Activity users = Screens.next(create);
        Repair.clickIn(Repair.row(Repair.list(users), "赵六"), R.id.useLl);
        Repair.returned(users, create);
        Screens.type(create, R.id.phoneEt, "1370000111");
        Repair.click(create, R.id.rb_create_work_task_no);
        Repair.click(create, R.id.submitTv);
        // The phone 1370000111 has ten digits and is refused; the eleven-digit number typed next
        // is accepted.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Screens.type(create, R.id.phoneEt, "13700001111");

        // The equipment's QR code: the scanner (a camera device) answers with the code read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Repair.click(create, R.id.scanIv);
        ShadowActivity.IntentForResult scan = shadowOf(create).getNextStartedActivityForResult();
        // The scan is started for a result with request code 23. The qrcode extra FM0001 in the
        // answer is looked up, and the equipment's name is filled in.
        assertEquals(23, scan.requestCode);
        shadowOf(create).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qrcode", "FM0001"));
        assertEquals("生活水泵1号", text(create, R.id.eqNameTv));
        Screens.type(create, R.id.remarkEt, "户内水泵噪音大，门窗也关不严");
        Repair.click(create, R.id.submitTv);
        // The screen finishes only after the create reply, so the toast is checked after this
        // wait.
        waitFor(create::isFinishing);
        assertEquals("添加工单成功", ShadowToast.getTextOfLatestToast());

        List<JSONObject> made = server.where("workTasks", "repair_content", "户内水泵噪音大，门窗也关不严");
        assertEquals(1, made.size());
        JSONObject t = made.get(0);
        // The joined fields in order: the project, the type from the wheel, the class picked, U004
        // from the follower chosen, state 7, U001 as the sender, the scanned equipment and its
        // room, checkSelf, the house code and name, and the corrected phone.
        assertEquals("P001 serviceCateOne RC04 U004 7 U001 EQ01 R101 1 H0001 阳光花园-1号楼-1单元-101 13700001111",
                String.join(" ", t.getString("fk_project_id"), t.getString("service_type"), t.getString("repair_class_id"),
                        t.getString("duty_user_id"), t.getString("task_state"), t.getString("send_user_id"), t.getString("repairEqId"),
                        t.getString("fk_repair_equipment_room"), t.getString("checkSelf"), t.getString("houser_code"),
                        t.getString("houser_full_name"), t.getString("contact_number")));
        // The home's photo is filed under the new order's first record.
        JSONObject rec = server.where("workTaskRecords", "task_id", t.getString("pk_details_id")).get(0);
        assertEquals(1, server.where("workTaskFiles", "worktaskRecordId", rec.getString("pk_record_id")).size());
    }
}
