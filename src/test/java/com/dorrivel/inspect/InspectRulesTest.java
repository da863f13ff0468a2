/*
 * Robolectric tests of the inspection forms, the local task and draft store in InspectTaskUtils,
 * and the home screen's 上传 sync. Each test logs in through apiLogin and opens forms from a bare
 * host activity through ActLauncher. It submits through submit and compares the resulting toast or
 * on-screen texts with the app's messages. Rows in the test server's tables are edited in place to
 * set up a case, and read back to check what was or was not sent.
 */
package com.dorrivel.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseArray;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.utils.InspectTaskUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules, branches and refusals the inspection jobs rest on. */
public class InspectRulesTest extends InspectTestBase {

    /** Submits the form and returns the app's toast. */
    static String submit(Activity form) throws Exception {
        Screens.click(form, R.id.completeTv);
        // Settling first lets the submit's work and its toast happen, so the returned text belongs
        // to this click and not to an earlier toast.
        Inspect.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Each form refuses a submit that lacks what it needs, and sends nothing. */
    @Test
    public void formsRefuseMissingInput() throws Exception {
        apiLogin("zhangsan", "Zs123456");
        Activity host = host();
        // The count is taken before any form opens, so the last assert proves that none of the
        // seven refused submits created an inspection record.
        int records = server.rows("inspectRecords").size();

        ActLauncher.waitHandleCompleteAct(host, task("IT001"));
        assertEquals("IT001's standard asks for a photo", "请先添加附件", submit(Inspect.next(host)));
        ActLauncher.waitHandleCorrectAct(host, task("IT004"));
        assertEquals("请选择问题分类", submit(Inspect.next(host)));
        ActLauncher.inspectTaskSendAct(host, task("IT005"));
        assertEquals("请选择跟进人", submit(Inspect.next(host)));
        // IT005 is opened twice, in the send form and then the correct-complete form, and each
        // stops at its own missing field.
        ActLauncher.inspectTaskCorrectCompleteAct(host, task("IT005"));
        assertEquals("请先添加附件", submit(Inspect.next(host)));
        // Both standard forms and the new-task form start with no project chosen, so all three
        // stop at the project check before anything else.
        ActLauncher.inspectStandardOkAct(host, standard("STD02"), "", false);
        assertEquals("请选择所在项目", submit(Inspect.next(host)));
        ActLauncher.inspectStandardCorrectAct(host, standard("STD02"), "", false);
        assertEquals("请选择所在项目", submit(Inspect.next(host)));
        ActLauncher.createInspectTaskAct(host, null);
        assertEquals("请选择所在项目", submit(Inspect.next(host)));

        assertEquals(records, server.rows("inspectRecords").size());
    }

    /** 完成 on a task handled meanwhile is refused (105, the form stays); without a server the form becomes a draft. */
    @Test
    public void finishRefusedWhenHandledAndDraftedWhenOffline() throws Exception {
        apiLogin("zhangsan", "Zs123456");
        Activity host = host();
        // Setting the server row's task_state to 30 makes the submit meet a task already handled,
        // so the form shows the refusal and must stay open.
        server.byId("inspectTasks", "pk_task", "IT003").put("task_state", 30);
        ActLauncher.waitHandleCompleteAct(host, task("IT003"));
        Activity form = Inspect.next(host);
        submit(form);
        List<String> texts = Screens.texts(form.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("保存草稿任务已经过期", "该任务已被处理，不能再提交")));
        assertTrue(!form.isFinishing());

        // IT004 is cached locally first, so the draft and the task's state can be read back from
        // the store after the failed submit.
        InspectTaskUtils.cacheInspectTask(task("IT004"));
        ActLauncher.waitHandleCompleteAct(host, task("IT004"));
        form = Inspect.next(host);
        Screens.type(form, R.id.feedbackEt, "信号不好");
        String online = System.getProperty("dorrivel.server");
        // Nothing listens on port 1 of the loopback address, so the submit takes the
        // network-failure path; finally restores the address even if the assert fails.
        System.setProperty("dorrivel.server", "http://127.0.0.1:1");
        try {
            assertEquals("由于网络原因，您提交的内容已保存至草稿箱，请及时处理", submit(form));
        } finally {
            System.setProperty("dorrivel.server", online);
        }
        assertTrue(form.isFinishing());
        assertEquals(0, InspectTaskUtils.getInspectDraft(6, "IT004").getStatus());
        // Saving the draft leaves the cached task pending at state 10, with exactly one draft in
        // the store.
        assertEquals("the task stays pending", 10, InspectTaskUtils.getInspectTask("IT004").getTaskState());
        assertEquals(1, InspectTaskUtils.getDraftSize());
    }

    /**
     * Keys run 0 to n-1 in argument order, so append always adds at the end.
     */
    static SparseArray<InspectTaskCategory> pick(InspectTaskCategory... cats) {
        SparseArray<InspectTaskCategory> a = new SparseArray<>();
        for (int i = 0; i < cats.length; i++) {
            a.append(i, cats[i]);
        }
        return a;
    }

    /**
     * Keeping list order lets the asserts check how the query sorts as well as what it returns.
     */
    static List<String> pks(List<InspectTask> tasks) {
        List<String> out = new ArrayList<>();
        for (InspectTask t : tasks) {
            out.add(t.getPkTask());
        }
        return out;
    }

    /** Filter options: values of one column are ORed, different columns ANDed; lists page by update time. */
    @Test
    public void categoryFiltersCombine() throws Exception {
        apiLogin("zhangsan", "Zs123456");
        // All seven tasks are cached so the filter queries below run on the local store.
        for (String pk : new String[] {"IT001", "IT002", "IT003", "IT004", "IT005", "IT006", "IT007"}) {
            InspectTaskUtils.cacheInspectTask(task(pk));
        }
        InspectTaskCategory sunny = new InspectTaskCategory("所有项目", "阳光花园", "project_name", "阳光花园");
        InspectTaskCategory lake = new InspectTaskCategory("所有项目", "翠湖天地", "project_name", "翠湖天地");
        InspectTaskCategory clean = new InspectTaskCategory("所有类别", "保洁", "inspstan_category", "保洁");
        InspectTaskCategory weekly = new InspectTaskCategory("所有频次", "每周", "task_pc_name", "每周");

        // Sunny and lake share project_name and are ORed, giving three tasks newest first; sunny
        // with clean ANDs two columns down to two, and sunny with weekly matches none.
        assertEquals(Arrays.asList("IT001", "IT004", "IT003"), pks(InspectTaskUtils.getWaitHandleInspectTasks(null, pick(sunny, lake))));
        assertEquals(Arrays.asList("IT001", "IT004"), pks(InspectTaskUtils.getWaitHandleInspectTasks(null, pick(sunny, clean))));
        assertEquals(Arrays.asList(), pks(InspectTaskUtils.getWaitHandleInspectTasks(null, pick(sunny, weekly))));
        // IT004's update time acts as a paging cursor, so only pending tasks updated before it
        // come back.
        assertEquals("older than IT004's update time", Arrays.asList("IT003"),
                pks(InspectTaskUtils.getWaitHandleInspectTasks(InspectTaskUtils.getInspectTask("IT004").getUpdateTime().getTime(), null)));
        assertEquals(3, InspectTaskUtils.getWaitHandleTaskSize());
        assertEquals(1, InspectTaskUtils.getFollowTaskSize());
        assertTrue(InspectTaskUtils.isCorrectOk(task("IT002")));
        assertTrue(InspectTaskUtils.isCorrectComplete(task("IT005")));
        assertNull(InspectTaskUtils.getInspectDraft(6, "IT001"));
    }

    /**
     * On the inspection home: 上传 with nothing to sync only says so; a draft whose photo is gone fails to sync and
     * stays; a draft of a task handled elsewhere is dropped once taskCheck says so, and the task takes the server's state.
     */
    @Test
    public void syncFailuresStayAndDraftsOfHandledTasksAreDropped() throws Exception {
        Activity home = Inspect.home("zhangsan", "Zs123456");
        // With no drafts cached, the upload only reports that there is nothing to sync.
        Screens.click(home, R.id.titleRightTv);
        assertEquals("没有待同步的任务", ShadowToast.getTextOfLatestToast());

        InspectDraft lost = new InspectDraft();
        lost.setId(InspectTaskUtils.createDraftId(6, "IT001"));
        lost.setTaskId("IT001");
        lost.setType(4);
        lost.setStatus(2);
        lost.setRecordId("IR004");
        // The photo path points at no file, so the upload of this draft fails and it keeps status
        // 2.
        lost.setData("{\"feedback\":\"ok\",\"pics\":[{\"clipImg\":\"/nowhere/gone.jpg\"}]}");
        InspectTaskUtils.cacheDraft(lost);
        Screens.click(home, R.id.titleRightTv);
        // The Wi-Fi prompt appears only on some network types, so it is confirmed only when shown.
        if (Screens.texts(home.getWindow().getDecorView()).contains("您现在连接的不是WIFI，是否继续同步?")) {
            Inspect.dialog(home, "立即同步");
        }
        waitFor(() -> Screens.texts(home.getWindow().getDecorView()).contains("有1个任务同步失败，请稍后再试"));
        assertEquals(2, InspectTaskUtils.getInspectDraft(6, "IT001").getStatus());
        // The record's file URLs are unchanged, showing that the failed sync wrote nothing to
        // IR004.
        assertEquals("/oss/files/inspect/IR004-1.png,/oss/files/inspect/IR004-2.png", server.byId("inspectRecords", "pk_record", "IR004").getString("record_file_urls"));
        Inspect.dialog(home, "确定");

        InspectDraft old = new InspectDraft();
        old.setId(InspectTaskUtils.createDraftId(6, "IT003"));
        old.setTaskId("IT003");
        old.setType(4);
        old.setStatus(0);
        old.setData("{\"feedback\":\"稍后处理\"}");
        InspectTaskUtils.cacheDraft(old);
        // The server marks IT003 handled after the draft is saved, so opening the draft runs the
        // check that drops it.
        server.byId("inspectTasks", "pk_task", "IT003").put("task_state", 30);
        Inspect.tab(home, "草稿箱");
        Inspect.open(home, "ZX-03");
        assertTrue(Screens.texts(home.getWindow().getDecorView()).contains("该任务已被处理，草稿已失效"));
        Inspect.dialog(home, "知道了");
        assertNull(InspectTaskUtils.getInspectDraft(6, "IT003"));
        assertEquals(30, InspectTaskUtils.getInspectTask("IT003").getTaskState());
    }
}
