/*
 * Drives the rectification screens of the personal centre as zhangsan through real taps, then
 * checks the screen texts and the rows the app writes on the server. Most tests start from
 * detail(), which opens the 整改 tile and picks a tab if needed. It then opens one row and waits
 * until item() finds a known item in the detail's RecyclerView. Each flow first triggers a
 * validation toast, then supplies the missing input. Results are checked with waitFor polls,
 * because replies and toasts arrive later than the taps.
 */
package com.dorrivel.tasks;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.my.tasks.RectificationDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rectification tasks: the lists, a task's detail and submission, one item, transfer and new rectifier. */
public class TasksRectifyTest extends TasksTestBase {

    /** 整改 lists the caller's rectifications by state: 整改中, 待验收 (接单 tab), 已完成. */
    @Test
    public void listsByState() throws Exception {
        Activity list = openTile("zhangsan", "Zs123456", R.id.RectificationTasks_Ll);
        // The list loads asynchronously, so the rows are counted only after a known title has
        // appeared.
        waitRow(list, "春季品质检查");
        List<List<String>> rows = rows(list);
        // The default 整改中 tab holds two rows: 冬季消防检查 with 李四 and one item, and 春季品质检查 with 张三 and
        // two items.
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.containsAll(Arrays.asList("冬季消防检查", "阳光花园 A级", "李四", "1项"))));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.containsAll(Arrays.asList("春季品质检查", "张三", "2项"))));
        Screens.click(list, R.id.acceptLl);
        waitRow(list, "冬季消防检查");
        // Under 接单 there is a 冬季消防检查 row that shows 2项, so it is a different row from the one-item
        // row of the default tab.
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).contains("2项"));
        Screens.click(list, R.id.finishedLl);
        // The 已完成 row is waited for by its item count, not by a title.
        waitRow(list, "1项");
        assertEquals(1, rows(list).size());
    }

    /** Opens 整改, tab, then the row of the rectification titled title; returns its detail once loaded. */
    static Activity detail(int tab, String title, String item) throws Exception {
        Activity list = openTile("zhangsan", "Zs123456", R.id.RectificationTasks_Ll);
        // The default tab needs no click. Other tabs are tapped only after the default list has
        // shown its first row.
        if (tab != R.id.RectificationLl) {
            waitRow(list, "春季品质检查");
            Screens.click(list, tab);
        }
        waitRow(list, title);
        Activity d = openRow(list, title);
        assertTrue(d instanceof RectificationDetailActivity);
        // Returning only once a known item is bound gives callers a detail whose content has
        // loaded.
        waitFor(() -> item(d, item) != null);
        return d;
    }

    /** The detail's item row showing text, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    static View item(Activity d, String text) {
        // Every position gets a fresh holder, created and bound through the adapter, instead of
        // reading laid-out children. This finds an item even when the recycler has laid out no
        // children. The returned itemView carries the click listeners that the binding set, so
        // performClick on its children reaches the app.
        RecyclerView rv = (RecyclerView) d.findViewById(R.id.rectification_content);
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        // A null adapter ends the loop and yields null, which detail's waitFor treats as not
        // loaded yet.
        for (int i = 0; ad != null && i < ad.getItemCount(); i++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
            ad.bindViewHolder(h, i);
            for (View v : Screens.all(h.itemView)) {
                // Matching is exact and the first matching holder wins, so "外墙" would not find the
                // row "外墙无渗漏".
                if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return h.itemView;
            }
        }
        return null;
    }

    /** The checker hands a rectification to another checker (转办); nobody chosen, the screen asks for one. */
    @Test
    public void transferToChecker() throws Exception {
        Activity d = detail(R.id.RectificationLl, "冬季消防检查", "消防栓水压正常");
        assertTrue(texts(d).containsAll(Arrays.asList("整改中", "转办", "李四", "1项")));
        // On this detail the submit button is 转办; it opens the transfer screen.
        Screens.click(d, R.id.submit);
        Activity transfer = Screens.next(d);
        // Submitting before anyone is picked must only show the 请选择检查人 toast.
        Screens.click(transfer, R.id.submit);
        assertEquals("请选择检查人", toast());
        pick(transfer, R.id.people_tv, "王五");
        Screens.click(transfer, R.id.submit);
        Screens.clickText(transfer, "确认继续");
        // The picked checker is expected to land in checker_id as U003. The toast is polled
        // separately, since it may come after the row changes.
        waitFor(() -> "U003".equals(row("abarbeitungs", "pk_abarbeitung", "AB01").getString("checker_id")));
        waitFor(() -> "转办成功".equals(toast()));
    }

    /** The checker changes the rectifier (tap on the person); the task goes to the new one. */
    @Test
    public void changeRectifier() throws Exception {
        Activity d = detail(R.id.RectificationLl, "冬季消防检查", "消防栓水压正常");
        // Tapping the rectifier's name, rather than submit, opens the 变更整改人 screen.
        Screens.click(d, R.id.people_tv);
        Activity change = Screens.next(d);
        assertTrue(texts(change).contains("变更整改人"));
        Screens.click(change, R.id.submit);
        assertEquals("请选择整改人", toast());
        pick(change, R.id.people_tv, "张三");
        Screens.click(change, R.id.submit);
        Screens.clickText(change, "确认继续");
        waitFor(() -> "U001".equals(row("abarbeitungs", "pk_abarbeitung", "AB01").getString("user_id")));
        // After the change, user_id holds U001 and trustee_id is expected to hold U002.
        assertEquals("U002", row("abarbeitungs", "pk_abarbeitung", "AB01").getString("trustee_id"));
    }

    /** The rectifier records one item (result, photo, scheme) and, all items done, submits the task for acceptance. */
    @Test
    public void rectifyAndSubmit() throws Exception {
        Activity d = detail(R.id.RectificationLl, "春季品质检查", "外墙无渗漏");
        assertTrue(texts(d).contains("提交整改结果"));
        // Submitting while an item is still open is refused with 还有整改项未整改.
        Screens.click(d, R.id.submit);
        assertEquals("还有整改项未整改", toast());
        item(d, "外墙无渗漏").findViewById(R.id.rl).performClick();
        Activity one = Screens.next(d);
        waitFor(() -> texts(one).contains("东侧外墙渗漏"));
        assertTrue(texts(one).containsAll(Arrays.asList("处理整改", "土建", "外墙", "外墙无渗漏")));
        Screens.click(one, R.id.titleRightTv);                          // 目录 opens the item drawer titled 目录
        android.support.v4.widget.DrawerLayout drawer = one.findViewById(R.id.drawerLayout);
        Screens.slide(drawer);
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.RIGHT));
        assertTrue(Screens.find(one.findViewById(R.id.drawerTitleTv), "目录") != null);
        Screens.click(one, R.id.save_bt);
        assertEquals("请选择整改结果", toast());
        // The result picker is its own screen. Screens.back hands the 已完成 choice back to the item
        // screen.
        Screens.click(one, R.id.result_check);
        Activity result = Screens.next(one);
        Screens.clickText(result, "已完成");
        Screens.back(one, result);
        Screens.takePhoto(one);
        Screens.type(one, R.id.rectification_et, "重做防水层");
        Screens.click(one, R.id.save_bt);
        // Saving shows a 立即同步 prompt; the server rows change only after it is tapped.
        waitFor(() -> texts(one).contains("立即同步"));
        Screens.clickText(one, "立即同步");
        waitFor(() -> "1".equals(row("abarbeitungDetails", "pk_abarbeitung_detail", "ABD31").getString("state")));
        assertEquals("重做防水层", row("abarbeitungDetails", "pk_abarbeitung_detail", "ABD31").getString("scheme"));
        // The photo must have been uploaded, so afterFiles points under the server's /oss/files/
        // path.
        assertTrue(row("abarbeitungDetails", "pk_abarbeitung_detail", "ABD31").getString("afterFiles").startsWith(server.url() + "/oss/files/"));
        waitFor(one::isFinishing);
        new android.app.Instrumentation().callActivityOnResume(d);      // back on the detail: it reloads
        // After the reload, the item row shows 是, and only then does submit accept the task.
        waitFor(() -> Screens.find(item(d, "外墙无渗漏"), "是") != null);
        Screens.click(d, R.id.submit);
        // The whole rectification AB03 moves to state 2.
        waitFor(() -> "2".equals(row("abarbeitungs", "pk_abarbeitung", "AB03").getString("state")));
        waitFor(() -> "提交成功".equals(toast()));
    }

    /** Opens an item of the detail; returns its screen. */
    private static Activity openItem(Activity d, String content) throws Exception {
        item(d, content).findViewById(R.id.rl).performClick();
        Activity one = Screens.next(d);
        // The item screen loads its content asynchronously; waiting for the item's own text
        // ensures it is filled.
        waitFor(() -> texts(one).contains(content));
        return one;
    }

    /** The checker accepts each item (通过 / 不通过 with a reason) and submits; a failed item sends the task back. */
    @Test
    public void acceptAll() throws Exception {
        Activity d = detail(R.id.acceptLl, "冬季消防检查", "灭火器压力正常");
        assertTrue(texts(d).containsAll(Arrays.asList("待验收", "提交", "2项")));
        Screens.click(d, R.id.submit);
        assertEquals("还有整改项未验收", toast());
        // Each pair holds the item text and the radio id as a string, so one array carries both.
        // rb_tg marks a pass and rb_btg a fail.
        for (String[] it : new String[][] {{"消防栓箱门完好", "" + R.id.rb_tg}, {"灭火器压力正常", "" + R.id.rb_btg}}) {
            Activity one = openItem(d, it[0]);
            ((android.widget.RadioButton) one.findViewById(Integer.parseInt(it[1]))).setChecked(true);
            // A fail needs a reason: the first finish attempt is refused with a toast before the
            // reason is typed.
            if (it[1].equals("" + R.id.rb_btg)) {
                Screens.click(one, R.id.finish_bt_pass);
                assertEquals("请填写不通过原因", toast());
                Screens.type(one, R.id.et_reason, "压力仍偏低");
            }
            Screens.click(one, R.id.finish_bt_pass);
            Screens.back(d, one);
            // The detail is reloaded and replies are allowed to arrive before the next item, so
            // openItem binds the refreshed list.
            new android.app.Instrumentation().callActivityOnResume(d);   // back on the detail: it reloads
            settle();
        }
        Screens.click(d, R.id.submit);
        // With one item failed, AB02 goes to state 1 and the toast says it was sent back.
        waitFor(() -> "1".equals(row("abarbeitungs", "pk_abarbeitung", "AB02").getString("state")));
        assertEquals("0", row("abarbeitungDetails", "pk_abarbeitung_detail", "ABD21").getString("result"));
        // The typed fail reason is stored as the first signBacks entry of ABD22.
        assertEquals("压力仍偏低", row("abarbeitungDetails", "pk_abarbeitung_detail", "ABD22").getJSONArray("signBacks").getJSONObject(0).getString("description"));
        waitFor(() -> "已退回整改".equals(toast()));
    }
}
