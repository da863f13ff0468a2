package com.dorrivel.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.SortSetting;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.db.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One test per inspection job, each from the launcher through the home tile 核查管理. */
public class InspectJobsTest extends InspectTestBase {

    static List<String> codes(Activity home) {
        List<String> out = new ArrayList<>();
        for (List<String> row : Inspect.rows(home)) {
            for (String t : row) {
                if (t.matches("[A-Z]{2}-\\d{2}.*")) {
                    out.add(t);
                    break;
                }
            }
        }
        return out;
    }

    /** The 待办 list in the user's sort order (截止 倒序), then narrowed by the drawer's project filter. */
    @Test
    public void listsByStateSortedAndFiltered() throws Exception {
        Activity main = Screens.home("zhangsan", "Zs123456");
        SortSetting sort = new SortSetting();
        sort.setModuleType("0");
        sort.setSoreType(5);
        Db.getDb().saveOrUpdate(sort);
        Activity home = Inspect.home(main);
        assertEquals(Arrays.asList("ZX-03 - 每周", "HJ-01 - 每日", "HJ-04 - 每日"), codes(home));

        Inspect.filter(home, "翠湖天地");
        assertEquals(Arrays.asList("ZX-03 - 每周"), codes(home));

        Inspect.tab(home, "待整改");
        assertEquals(Arrays.asList("GC-02 - 每周", "HJ-01 - 每日"), codes(home));
        Inspect.tab(home, "已办任务");
        assertEquals(Arrays.asList("ZX-03 - 每周"), codes(home));
        Inspect.tab(home, "整改追踪");
        assertEquals(Arrays.asList("GC-02 - 每日"), codes(home));
        assertTrue(Screens.texts(Inspect.row(home, "GC-02")).contains("跟进人:李四"));
    }

    /** Taps a row and opens the screen it starts (after any fetch it makes first). */
    static Activity openRow(Activity home, String code) throws Exception {
        Inspect.open(home, code);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return Inspect.next(home);
    }

    /** A pending task's detail is fetched the first time, then shown from the cache. */
    @Test
    public void pendingDetailFetchedThenCached() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Activity detail = openRow(home, "HJ-01");
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("任务详情", "阳光花园", "HJ-01", "待办", "地面无污渍、无破损", "目视检查大堂地面")));
        assertEquals("地面无污渍、无破损", InspectTaskUtils.getInspectTask("IT001").getInspstanPerformanceNorm());

        server.byId("inspectStandards", "pk_inspstan", "STD01").put("inspstan_performance_norm", "地面每日清洁两次");
        detail.finish();
        detail = openRow(home, "HJ-01");
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("地面无污渍、无破损"));
    }

    /** Waits until a form screen has submitted and closed itself. */
    static void submitted(Activity form) throws Exception {
        waitFor(form::isFinishing);
    }

    /** 完成 on a pending row: feedback and a photo; the stand-in records 合格 at the location, the photo waits to sync. */
    @Test
    public void finishQualifiedWithPhotoAndLocation() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Inspect.clickIn(Inspect.row(home, "HJ-01"), R.id.completeTv);
        Activity form = Inspect.next(home);
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("完成", "阳光花园", "HJ-01")));
        Screens.type(form, R.id.feedbackEt, "地面已清洁完好");
        Inspect.photo(form);
        Screens.click(form, R.id.completeTv);
        submitted(form);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JSONObject task = server.byId("inspectTasks", "pk_task", "IT001");
        assertEquals(30, task.getIntValue("task_state"));
        JSONObject rec = server.where("inspectRecords", "fk_task", "IT001").get(0);
        assertEquals("地面已清洁完好", rec.getString("record_sample_desc"));
        assertEquals("31.2304", rec.getString("lat"));
        InspectDraft draft = InspectTaskUtils.getInspectDraft(6, "IT001");
        assertEquals(2, draft.getStatus());
        assertEquals(rec.getString("pk_record"), draft.getRecordId());

        Inspect.back(form, home);
        assertEquals(Arrays.asList("HJ-04 - 每日", "ZX-03 - 每周"), codes(home));
        Inspect.tab(home, "已办任务");
        assertTrue(codes(home).contains("HJ-01 - 每日"));
    }

    /** 整改 on a pending row: problem type, follow man, deadline and deduction (up to the standard's 5) picked; the task goes to 李四 to rectify. */
    @Test
    public void orderRectification() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Inspect.clickIn(Inspect.row(home, "HJ-04"), R.id.correctTv);
        Activity form = Inspect.next(home);
        Screens.click(form, R.id.problemsLl);
        Inspect.pick(Inspect.next(form), "设施设备", form);
        Screens.click(form, R.id.followManLl);
        Inspect.pick(Inspect.next(form), "李四", form);
        Screens.click(form, R.id.endTimeLl);
        Screens.click(form, R.id.submitBt);
        Screens.click(form, R.id.scoreLl);
        Inspect.wheelTo(form, 9); // past its end: the wheel stops on its top, HJ-04's standard score
        wheelDone(form);
        Screens.type(form, R.id.feedbackEt, "轿厢地面有污渍");
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date());
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("设施设备", "李四", today)));
        assertEquals("5", ((TextView) form.findViewById(R.id.scoreTv)).getText().toString());

        Screens.click(form, R.id.repairTv);
        android.content.Intent repair = shadowOf(form).getNextStartedActivity();
        assertEquals("CreateWorkTaskActivity", repair.getComponent().getShortClassName().replaceAll(".*\\.", ""));

        Screens.click(form, R.id.completeTv);
        submitted(form);
        JSONObject task = server.byId("inspectTasks", "pk_task", "IT004");
        assertEquals(20, task.getIntValue("task_state"));
        assertEquals("U002", task.getString("task_rectifyuser_pk"));
        assertEquals("PT02", task.getString("fk_problem"));
        assertEquals("5", task.getString("task_subtract_score"));
        assertTrue(task.getString("task_rectify_deadline_time").startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        JSONObject rec = server.where("inspectRecords", "fk_task", "IT004").get(0);
        assertEquals("轿厢地面有污渍", rec.getString("record_sample_desc"));
        assertEquals("李四", rec.getString("follow_user"));

        Inspect.back(form, home);
        Inspect.tab(home, "整改追踪");
        assertTrue(codes(home).contains("HJ-04 - 每日"));
    }

    /** Opens the 待整改 tab and the form a row's button starts. */
    static Activity correctForm(Activity home, String code, int button) throws Exception {
        Inspect.tab(home, "待整改");
        Inspect.clickIn(Inspect.row(home, code), button);
        return Inspect.next(home);
    }

    /** The task the stand-in made last for a standard (a spot check or a new check task). */
    static JSONObject newTask(String standard) {
        List<JSONObject> l = server.where("inspectTasks", "fk_standard", standard);
        return l.get(l.size() - 1);
    }

    static JSONObject lastRecord(String task) {
        List<JSONObject> l = server.where("inspectRecords", "fk_task", task);
        return l.get(l.size() - 1);
    }

    /** 整改转派 by the rectifier (张三 on IT005) to 李四, who then holds it; it leaves 张三's 待整改. */
    @Test
    public void forwardRectification() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Activity form = correctForm(home, "HJ-01", R.id.unqualifiedTv);
        assertTrue(Screens.texts(form.getWindow().getDecorView()).contains("整改任务转派"));
        Screens.click(form, R.id.followManTv);
        Activity picker = Inspect.next(form);
        assertTrue(Screens.texts(picker.getWindow().getDecorView()).contains("请选择转派人"));
        Inspect.pick(picker, "李四", form);
        Screens.type(form, R.id.feedbackEt, "交由李四处理");
        Screens.click(form, R.id.completeTv);
        submitted(form);

        JSONObject task = server.byId("inspectTasks", "pk_task", "IT005");
        assertEquals("U002", task.getString("task_rectifyuser_pk"));
        assertEquals("U002", task.getString("task_currentuser_pk"));
        assertEquals(5, lastRecord("IT005").getIntValue("record_status"));
        assertEquals("李四", lastRecord("IT005").getString("follow_user"));
        Inspect.back(form, home);
        assertEquals(Arrays.asList("GC-02 - 每周"), codes(home));
    }

    /** 整改完成 with a photo (the standard asks for one); the task goes back to its inspector to confirm. */
    @Test
    public void reportRectificationDone() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Activity form = correctForm(home, "HJ-01", R.id.correctOkTv);
        assertTrue(Screens.texts(form.getWindow().getDecorView()).contains("整改完成"));
        Screens.type(form, R.id.feedbackEt, "裂缝已修补");
        Inspect.photo(form);
        Screens.click(form, R.id.completeTv);
        submitted(form);

        JSONObject task = server.byId("inspectTasks", "pk_task", "IT005");
        assertEquals(20, task.getIntValue("task_state"));
        assertEquals("U003", task.getString("task_currentuser_pk"));
        assertEquals("裂缝已修补", lastRecord("IT005").getString("record_sample_desc"));
        assertEquals(2, lastRecord("IT005").getIntValue("record_status"));
        assertEquals(2, InspectTaskUtils.getInspectDraft(3, "IT005").getStatus());
    }

    /** The inspector accepts 李四's rectification of IT002 (合格): the task is done and shows under 已办. */
    @Test
    public void acceptRectification() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Activity form = correctForm(home, "GC-02", R.id.correctOkTv);
        Screens.type(form, R.id.feedbackEt, "照明已恢复");
        Screens.click(form, R.id.completeTv);
        submitted(form);

        assertEquals(30, server.byId("inspectTasks", "pk_task", "IT002").getIntValue("task_state"));
        assertEquals(3, lastRecord("IT002").getIntValue("record_status"));
        assertEquals("121.4737", lastRecord("IT002").getString("lng"));
        Inspect.back(form, home);
        Inspect.tab(home, "已办任务");
        assertTrue(codes(home).contains("GC-02 - 每周"));
    }

    /** The inspector rejects it (不合格) with a new deadline picked on the date wheel: 李四 holds it again. */
    @Test
    public void rejectWithNewDeadline() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Activity form = correctForm(home, "GC-02", R.id.unqualifiedTv);
        assertTrue(Screens.texts(form.getWindow().getDecorView()).contains("2030年05月09日"));
        Screens.click(form, R.id.endTimeTv);
        Screens.click(form, R.id.submitBt);
        Screens.type(form, R.id.feedbackEt, "仍有两盏不亮");
        Screens.click(form, R.id.completeTv);
        submitted(form);

        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        JSONObject task = server.byId("inspectTasks", "pk_task", "IT002");
        assertEquals(today + " 00:00:00", task.getString("task_rectify_deadline_time"));
        assertEquals("U002", task.getString("task_currentuser_pk"));
        assertEquals(4, lastRecord("IT002").getIntValue("record_status"));
        Inspect.back(form, home);
        Inspect.tab(home, "整改追踪");
        assertTrue(codes(home).contains("GC-02 - 每周"));
    }

    /** A task's records in order, and a done task's pictures opened from the stand-in. */
    @Test
    public void recordAndHistoryWithPictures() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Inspect.tab(home, "待整改");
        Activity detail = openRow(home, "GC-02");
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待办", "照明完好率100%", "整改", "地库B区三盏灯不亮", "李四", "整改完成", "已更换灯管")));
        assertTrue(texts.indexOf("地库B区三盏灯不亮") < texts.indexOf("已更换灯管"));
        detail.finish();

        Inspect.tab(home, "已办任务");
        detail = openRow(home, "ZX-03");
        texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已完成", "完成任务记录", "值守正常，登记完整", "2个附件")));
        Screens.click(detail, R.id.noPicTv);
        android.content.Intent pager = shadowOf(detail).getNextStartedActivity();
        assertEquals(Arrays.asList(server.url() + "/oss/files/inspect/IR004-1.png", server.url() + "/oss/files/inspect/IR004-2.png"),
                Arrays.asList(pager.getStringArrayExtra("image_urls")));
        // The viewer holds both pictures as pages, each loaded from the stand-in.
        Activity viewer = org.robolectric.Robolectric.buildActivity(com.dorrivel.app.ui.temp.ImagePagerActivity.class, pager).setup().get();
        android.support.v4.view.ViewPager vp = viewer.findViewById(R.id.pager);
        vp.setCurrentItem(1);
        waitFor(() -> loaded(vp) == 2);
    }

    /** How many of the viewer's pages show a loaded picture. */
    private static long loaded(View v) {
        return Screens.all(v).stream().filter(i -> i.getId() == R.id.image && ((android.widget.ImageView) i).getDrawable() != null
                && ((android.widget.ImageView) i).getDrawable().getIntrinsicWidth() > 0).count();
    }

    /** The standards list (newest first), narrowed to one category, and a standard's detail with its frequencies. */
    @Test
    public void browseStandards() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Inspect.tab(home, "标准列表");
        assertEquals(Arrays.asList("环境 - 保洁", "HJ-04", "核查", "整改"), Inspect.rows(home).get(0));
        assertEquals(4, codes(home).size());
        Inspect.filter(home, "秩序");
        assertEquals(1, codes(home).size());
        assertTrue(Inspect.rows(home).get(0).contains("ZX-03"));

        Activity detail = openRow(home, "ZX-03");
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("标准详情", "ZX-03", "8", "门岗按时值守、登记完整", "查看访客登记本",
                "住宅小区", "每日一次", "每月一次", "每周一次", "否")));
    }

    /** Picks the first entry of the wheel that the tapped view opened. */
    static void wheelDone(Activity form) throws InterruptedException {
        Screens.click(form, R.id.barCompleteTv);
    }

    /** 抽查合格 from a standard's detail: in 阳光花园 the stand-in records a done task of that standard. */
    @Test
    public void spotCheckPassed() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Inspect.tab(home, "标准列表");
        Activity detail = openRow(home, "HJ-04");
        Screens.click(detail, R.id.checkTv);
        Activity form = Inspect.next(detail);
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("任务完成", "HJ-04")));
        Screens.click(form, R.id.projectNameLl);
        wheelDone(form);
        Screens.type(form, R.id.feedbackEt, "轿厢整洁");
        Screens.click(form, R.id.completeTv);
        submitted(form);

        JSONObject task = newTask("STD04");
        assertEquals(30, task.getIntValue("task_state"));
        assertEquals("阳光花园", task.getString("project_name"));
        assertEquals("轿厢整洁", lastRecord(task.getString("pk_task")).getString("record_sample_desc"));
        Inspect.back(form, detail);
        Inspect.back(detail, home);
        Inspect.tab(home, "已办任务");
        assertTrue(codes(home).contains("HJ-04 - 抽查"));
    }

    /** The spot-check rectification form, opened by 抽查整改 on GC-02's row in 标准列表: the project, problem type 设施设备 and follow man 李四 chosen. */
    private static Activity spotCheckToRectify(Activity home) throws Exception {
        Inspect.tab(home, "标准列表");
        Inspect.clickIn(Inspect.row(home, "GC-02"), R.id.correctTv);
        Activity form = Inspect.next(home);
        Screens.click(form, R.id.projectNameTv);
        wheelDone(form);
        Screens.click(form, R.id.problemTv);
        Inspect.pick(Inspect.next(form), "设施设备", form);
        Screens.click(form, R.id.followManTv);
        Inspect.pick(Inspect.next(form), "李四", form);
        return form;
    }

    /** 抽查整改 from a standard's row: problem type (its days set the deadline), follow man; 李四 must rectify. */
    @Test
    public void spotCheckToRectifyFromAStandard() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Activity form = spotCheckToRectify(home);
        Screens.click(form, R.id.completeTv);
        submitted(form);

        java.util.Calendar in3 = java.util.Calendar.getInstance();
        in3.add(java.util.Calendar.DAY_OF_YEAR, 3);
        JSONObject task = newTask("STD02");
        assertEquals(20, task.getIntValue("task_state"));
        assertEquals("U002", task.getString("task_currentuser_pk"));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(in3.getTime()) + " 00:00:00", task.getString("task_rectify_deadline_time"));
        Inspect.back(form, home);
        Inspect.tab(home, "整改追踪");
        assertTrue(codes(home).containsAll(Arrays.asList("GC-02 - 抽查", "GC-02 - 每日")));
    }

    /** The draft box: a 抽查整改 saved with a deduction of 2 and submitted unchanged sends that deduction. */
    @Test
    public void spotCheckDraftKeepsScore() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Activity form = spotCheckToRectify(home);
        Screens.click(form, R.id.scoreTv);
        Inspect.wheelTo(form, 2);
        Screens.click(form, R.id.titleRightTv);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Inspect.back(form, home);

        Inspect.tab(home, "草稿箱");
        Inspect.clickIn(Inspect.row(home, "GC-02"), R.id.continueTv);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        form = Inspect.next(home);
        assertTrue(Screens.texts(form.getWindow().getDecorView()).contains("2"));
        Screens.click(form, R.id.completeTv);
        submitted(form);
        assertEquals("2", newTask("STD02").getString("task_subtract_score"));
    }

    /** Home quick menu 拍一张: one photo, then the module menu's 核查管理 opens a new check task with it. */
    static Activity newTaskFromPhoto(Activity main) throws Exception {
        Screens.click(main, R.id.cameraIconLl);
        Inspect.settle();
        Inspect.menu(main, "拍一张");
        Inspect.camera(main);
        Inspect.menu(main, "核查管理");
        return Inspect.next(main);
    }

    /** A new check task from a home photo: standard chosen, status 合格; the stand-in records it done in the signed project. */
    @Test
    public void newCheckTaskFromPhoto() throws Exception {
        Activity form = newTaskFromPhoto(Screens.home("zhangsan", "Zs123456"));
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("新建任务", "阳光花园")));
        Screens.click(form, R.id.codeTv);
        Inspect.pick(Inspect.next(form), "门岗值守", form);
        Screens.click(form, R.id.statusTv);
        Inspect.wheelTo(form, 1);
        Screens.type(form, R.id.feedbackEt, "门岗登记完整");
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("ZX-03", "合格")));
        Screens.click(form, R.id.completeTv);
        submitted(form);

        JSONObject task = newTask("STD03");
        assertEquals(30, task.getIntValue("task_state"));
        assertEquals("P001", task.getString("fk_project"));
        assertEquals("门岗登记完整", lastRecord(task.getString("pk_task")).getString("record_sample_desc"));
        InspectDraft draft = InspectTaskUtils.getInspectDraft(1, "STD03");
        assertEquals("the photo waits for 立即同步", 2, draft.getStatus());
        assertEquals(1, InspectTaskUtils.getUploadSize());
    }

    /** A 完成 form saved as a draft; the draft box resumes it (taskCheck says the task is open), then deletes it. */
    @Test
    public void draftBoxResumeAndDelete() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        Inspect.clickIn(Inspect.row(home, "HJ-04"), R.id.completeTv);
        Activity form = Inspect.next(home);
        Screens.type(form, R.id.feedbackEt, "待复查");
        Screens.click(form, R.id.titleRightTv);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Inspect.back(form, home);

        Inspect.tab(home, "草稿箱");
        assertEquals(1, codes(home).size());
        assertTrue(Inspect.rows(home).get(0).containsAll(Arrays.asList("完成", "HJ-04 - 每日")));
        Inspect.clickIn(Inspect.row(home, "HJ-04"), R.id.continueTv);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        form = Inspect.next(home);
        assertEquals("待复查", ((TextView) form.findViewById(R.id.feedbackEt)).getText().toString());
        form.finish();

        Inspect.clickIn(Inspect.row(home, "HJ-04"), R.id.deleteTv);
        Inspect.dialog(home, "确定删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, InspectTaskUtils.getInspectDraft(6, "IT004"));
        assertEquals(Arrays.asList(), codes(home));
    }

    /**
     * A new check task submitted while the server cannot be reached stays on the phone (status 1); on the
     * inspection home 上传 syncs it: the record is sent, its photo uploaded and attached, and nothing is left to sync.
     */
    @Test
    public void offlineResultSynced() throws Exception {
        Activity main = Screens.home("zhangsan", "Zs123456");
        Activity form = newTaskFromPhoto(main);
        Screens.click(form, R.id.codeTv);
        Inspect.pick(Inspect.next(form), "门岗值守", form);
        Screens.click(form, R.id.statusTv);
        Inspect.wheelTo(form, 1);
        Screens.type(form, R.id.feedbackEt, "夜间巡查正常");
        String online = System.getProperty("dorrivel.server");
        System.setProperty("dorrivel.server", "http://127.0.0.1:1");
        try {
            Screens.click(form, R.id.completeTv);
            submitted(form);
        } finally {
            System.setProperty("dorrivel.server", online);
        }
        assertEquals("由于网络原因，您提交的内容已保存至草稿箱，请及时处理", ShadowToast.getTextOfLatestToast());
        assertEquals(1, InspectTaskUtils.getInspectDraft(1, "STD03").getStatus());

        Activity home = Inspect.home(main);
        assertTrue(Screens.texts(home.getWindow().getDecorView()).contains("您还有1条未同步任务,请及时处理"));
        Inspect.dialog(home, "知道了");
        Screens.click(home, R.id.titleRightTv);
        if (Screens.texts(home.getWindow().getDecorView()).contains("您现在连接的不是WIFI，是否继续同步?")) {
            Inspect.dialog(home, "立即同步");
        }
        waitFor(() -> Screens.texts(home.getWindow().getDecorView()).contains("同步已经完成"));

        JSONObject rec = lastRecord(newTask("STD03").getString("pk_task"));
        assertEquals("夜间巡查正常", rec.getString("record_sample_desc"));
        String url = rec.getString("record_file_urls");
        assertTrue(url, url.startsWith(server.url() + "/oss/files/yjwy/files/quality/yjwy_quality_inspectrecord/" + rec.getString("pk_record") + "/"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(in.read() >= 0);
        }
        assertEquals(3, InspectTaskUtils.getInspectDraft(1, "STD03").getStatus());
        assertEquals(0, InspectTaskUtils.getUploadSize());
    }
}
