package com.dorrivel.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.WorkTaskDraft;
import com.dorrivel.core.db.Db;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Complete an order: repair class, helpers' shares, customer feedback and signature. */
public class RepairCompleteTest extends RepairTestBase {

    /** The customer signs: a stroke across the signature pad. */
    static void sign(Activity pad) {
        // The pad's drawing view is taken as drawRl's first child. The three events share one down
        // time and move from 10,10 through 60,40 to 120,30 over 100 ms. This is one stroke, so the
        // pad's submit counts the signature as made.
        View brush = ((ViewGroup) pad.findViewById(R.id.drawRl)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    @Test
    public void completeWithRepairClassHelperFeedbackAndSignature() throws Exception {
        JSONObject order = Repair.order(server, "WTC1", "P001", 2, "U004", "入户水管爆裂");
        // The type is changed on the returned order before the login, so the app reads the order
        // as serviceCateOne.
        order.put("service_type", "serviceCateOne");
        Activity repair = RepairActionsTest.myOrders("zhaoliu", "Zl123456", "入户水管爆裂地址");
        Repair.clickIn(Repair.row(Repair.list(repair), "入户水管爆裂地址"), R.id.bt1Tv);
        Activity complete = Screens.next(repair);
        // Submitting with no repair class is refused with a toast.
        Repair.click(complete, R.id.submitTv);
        assertEquals("请添加维修种类", ShadowToast.getTextOfLatestToast());

        // Repair class, level by level: 水电维修 > 水管漏水.
        Repair.click(complete, R.id.addRepairClassTv);
        Activity level1 = Screens.next(complete);
        // The first level lists the top classes. Tapping 水电维修 opens its second level, and tapping
        // the leaf closes both screens, inner first, each handing its result to the one below.
        assertEquals("[水电维修, 门窗维修]", Repair.rows(Repair.list(level1)).toString());
        Repair.tap(Repair.list(level1), "水电维修");
        Activity level2 = Screens.next(level1);
        assertEquals("[水管漏水, 开关插座]", Repair.rows(Repair.list(level2)).toString());
        Repair.tap(Repair.list(level2), "水管漏水");
        Repair.returned(level2, level1);
        Repair.returned(level1, complete);

        // A helper, then his share: 1% (the wheel's first value), the rest stays with the user.
        Repair.click(complete, R.id.addRepariManTv);
        Activity men = Screens.next(complete);
        Repair.tap(Repair.list(men), "李四");
        Repair.returned(men, complete);
        // Child 1 of repairManLl is the added helper's row. Its click opens the share wheel, and
        // barCompleteTv takes the wheel's first value, 1%, leaving 100 − 1 = 99% with the user.
        ViewGroup repairMen = (ViewGroup) complete.findViewById(R.id.repairManLl);
        Repair.gap();
        repairMen.getChildAt(1).performClick();
        Repair.clickShown(complete, R.id.barCompleteTv);
        String texts = Repair.texts(complete);
        // A count of 1 gives the class's rated time of 60 minutes.
        assertTrue(texts, texts.contains("额定时间：60 分钟"));
        assertTrue(texts, texts.contains("维修种类, 水管漏水, 1"));
        assertTrue(texts, texts.contains("赵六, 99%, 李四, 1%"));
        // The class row opens the count wheel: 2 of it, twice the rated time.
        Repair.gap();
        ((ViewGroup) complete.findViewById(R.id.classLl)).getChildAt(0).performClick();
        // The count wheel is the private field stationWv, read by reflection. Item 1 is a count of
        // 2, so the rated time becomes 60 × 2 = 120 minutes.
        java.lang.reflect.Field wheel = complete.getClass().getDeclaredField("stationWv");
        wheel.setAccessible(true);
        ((com.dorrivel.app.ui.view.wheel.TypesWheel) wheel.get(complete)).setCurrentItem(1);
        Repair.clickShown(complete, R.id.barCompleteTv);
        texts = Repair.texts(complete);
        assertTrue(texts, texts.contains("额定时间：120 分钟"));
        assertTrue(texts, texts.contains("维修种类, 水管漏水, 2"));
        Screens.type(complete, R.id.money_et, "80");
        Screens.type(complete, R.id.remarkEt, "更换入户总阀和一段水管");
        Repair.click(complete, R.id.submitTv);

        // The customer's feedback: satisfaction and signature are required.
        Activity feedback = Screens.next(complete);
        assertEquals("AddFeedBackActivity", feedback.getClass().getSimpleName());
        // Without a rating the feedback is refused first; the signature check comes only after the
        // rating is set.
        Repair.click(feedback, R.id.submitTv_off);
        assertEquals("请选择满意度", ShadowToast.getTextOfLatestToast());
        ((RatingBar) feedback.findViewById(R.id.rating)).setRating(5);
        Screens.type(feedback, R.id.remarkEt, "师傅很专业");
        Repair.click(feedback, R.id.submitTv_off);
        assertEquals("请让客户签名", ShadowToast.getTextOfLatestToast());
        // The storage permission is granted before the pad opens, so the pad can write the
        // signature file that the draft later points to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Repair.click(feedback, R.id.signTv);
        Activity pad = Screens.next(feedback);
        sign(pad);
        // The pad's submit closes it, and the feedback screen then shows 已签名.
        Repair.back(pad, feedback, R.id.submitTv);
        assertTrue(Repair.texts(feedback).contains("已签名"));
        Repair.back(feedback, complete, R.id.submitTv_off);

        // The app keeps the completion once the reply is in, with its record id and signature, for the upload of its files.
        waitFor(() -> Db.getDb().findById(WorkTaskDraft.class, "WTC1") != null);
        // Completing moves the order from state 2 to 3. The record carries the typed cost as 80.0
        // and the five-star rating as satisfyLevel5.
        assertEquals(3, order.getIntValue("task_state"));
        JSONObject rec = RepairActionsTest.lastRecord("WTC1");
        assertEquals("wancheng", rec.getString("operation_express"));
        assertEquals("80.0", rec.getString("count_cost"));
        assertEquals("satisfyLevel5", rec.getString("evaluate"));
        assertEquals("师傅很专业", rec.getString("feedbackContent"));
        assertEquals("水管漏水", ((JSONArray) rec.get("repair_class")).getJSONObject(0).getString("className"));
        // The class's number is the count chosen on the wheel, sent as the string 2.
        assertEquals("2", ((JSONArray) rec.get("repair_class")).getJSONObject(0).getString("number"));
        JSONArray helpers = (JSONArray) rec.get("assist_user");
        // The shares are sent per person as whole percentages, the user first, matching the 99%
        // and 1% shown on the screen.
        assertEquals("赵六:99 李四:1", helpers.getJSONObject(0).getString("userName") + ":" + helpers.getJSONObject(0).getString("workProportion")
                + " " + helpers.getJSONObject(1).getString("userName") + ":" + helpers.getJSONObject(1).getString("workProportion"));
        WorkTaskDraft draft = Db.getDb().findById(WorkTaskDraft.class, "WTC1");
        // The draft keeps the record id from the reply, so its photo and signature upload against
        // that record. The signature file must exist on disk.
        assertEquals(rec.getString("pk_record_id"), draft.getRecordId());
        assertTrue(new java.io.File(draft.getSignPic()).exists());
        // The success dialog's button closes the completion screen, and the finished order is gone
        // from 我的.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(done.getWindow().getDecorView()).contains("工单提交成功"));
        Repair.gap();
        done.findViewById(R.id.tv_dialog_bill_result).performClick();
        Repair.returned(complete, repair);
        assertFalse(Repair.has(Repair.list(repair), "入户水管爆裂"));
    }

    @Test
    public void completionsMadeOfflineAreSyncedWithTheirPhotoAndSignature() throws Exception {
        JSONObject order = Repair.order(server, "WTO1", "P001", 2, "U004", "厨房下水道反味");
        order.put("service_type", "serviceCateOne");
        Activity repair = RepairActionsTest.myOrders("zhaoliu", "Zl123456", "厨房下水道反味地址");
        Repair.clickIn(Repair.row(Repair.list(repair), "厨房下水道反味地址"), R.id.bt1Tv);
        Activity complete = Screens.next(repair);
        Repair.click(complete, R.id.addRepairClassTv);
        Activity level1 = Screens.next(complete);
        // 门窗维修 has no second level here, so one returned brings the class back to the completion
        // screen.
        Repair.tap(Repair.list(level1), "门窗维修");
        Repair.returned(level1, complete);
        Repair.takePhoto(complete);
        Screens.type(complete, R.id.remarkEt, "疏通下水管并加装防臭地漏");
        Repair.click(complete, R.id.submitTv);
        Activity feedback = Screens.next(complete);
        ((RatingBar) feedback.findViewById(R.id.rating)).setRating(4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Repair.click(feedback, R.id.signTv);
        Activity pad = Screens.next(feedback);
        sign(pad);
        Repair.back(pad, feedback, R.id.submitTv);
        // No network when the completion is submitted: the app keeps it as a draft.
        System.setProperty("dorrivel.server", "http://127.0.0.1:9");
        // The finally puts the server's url back even when the wait fails, because the sync below
        // and later tests need it.
        try {
            Repair.back(feedback, complete, R.id.submitTv_off);
            waitFor(() -> Db.getDb().findById(WorkTaskDraft.class, "WTO1") != null);
        } finally {
            System.setProperty("dorrivel.server", server.url());
        }
        // A failed submit leaves the order in state 2, and a draft with no record id shows that
        // the completion never reached the server.
        assertEquals(2, order.getIntValue("task_state"));
        WorkTaskDraft draft = Db.getDb().findById(WorkTaskDraft.class, "WTO1");
        assertEquals(null, draft.getRecordId());

        // Back on line, 报修管理 asks to sync the draft; 上传 sends the completion, then its photo and signature.
        repair.finish();
        // A new 报修管理 opened from the home tile finds the draft when it starts and asks to sync it.
        Activity again = Repair.tile(Repair.home);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).toString().contains("存在未同步数据，请及时处理!"));
        Repair.gap();
        // Confirming starts the sync. Its requests run off the looper, so the test waits for the
        // 同步完成 toast.
        ask.findViewById(R.id.tv_dialog_bill_result).performClick();
        waitFor(() -> "同步完成".equals(ShadowToast.getTextOfLatestToast()));
        // The sync sends the completion first, which moves the order to 3 and creates the record
        // the files hang on.
        assertEquals(3, order.getIntValue("task_state"));
        JSONObject rec = RepairActionsTest.lastRecord("WTO1");
        assertEquals("satisfyLevel4", rec.getString("evaluate"));
        // The photo is filed under the record id, while the signature is filed under the task id.
        // Each query must find exactly one row.
        assertEquals(1, server.where("workTaskFiles", "worktaskRecordId", rec.getString("pk_record_id")).size());
        List<JSONObject> signs = server.where("workTaskFiles", "worktaskId", "WTO1");
        assertEquals(1, signs.size());
        // The signature's filePath is a URL the server serves, and reading one byte shows it holds
        // content.
        try (java.io.InputStream in = new java.net.URL(signs.get(0).getString("filePath")).openStream()) {
            assertTrue(in.read() >= 0);
        }
        // A finished sync deletes the draft, so the title's sync button then finds nothing to
        // send.
        assertEquals(0, Db.getDb().findAll(WorkTaskDraft.class).size());
        Repair.click(again, R.id.titleRightTv);
        assertEquals("您没有需要同步的数据", ShadowToast.getTextOfLatestToast());
    }
}
