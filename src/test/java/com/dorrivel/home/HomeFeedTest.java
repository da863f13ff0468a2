package com.dorrivel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.MainActivity;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleDetailActivity;
import com.dorrivel.app.ui.problem.ProblemDetailActivity;
import com.dorrivel.app.ui.worktask.MyWorkDetailActivity;
import com.dorrivel.app.ui.worktask.WorkTaskHomeActivity;
import com.quavifen.app.ui.complaint.WaitComplaintDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** S5/S6: the home tiles by the user's rights, and the pending-task feed with its tabs. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeFeedTest extends AppTestBase {

    @Test
    public void feedShowsTheUsersRowsOfTheCurrentProjectByTab() throws Exception {
        Activity main = Home.login("zhangsan", "Zs123456");
        assertEquals("[核查管理, 报修管理, 报事处理, 投诉管理, 客户拜访, 物业缴费, 巡检保养, 休假申请, 休假审批, 报表统计, 业主建议, 业主认证]",
                tiles(main).toString());
        Screens.settled(main);
        List<String> all = Screens.texts(main.findViewById(R.id.recyclerView_task));
        // zhangsan's rows in P001 (the current project), grouped by day, newest first; an overdue inspection marked
        assertTrue(all.toString(), Collections.indexOfSubList(all, Arrays.asList("06", "2024/05", "待维修", "厨房水管漏水", "阳光花园1号楼201")) >= 0);
        assertTrue(all.toString(), Collections.indexOfSubList(all, Arrays.asList("待整改", "3号楼大堂地面破损", "已超期",
                "阳光花园3号楼-公共区域", "截止日期：2024-05-10")) >= 0);
        assertTrue(all.indexOf("04") > all.indexOf("06") && all.indexOf("App报修无人回复") > all.indexOf("04"));
        assertFalse(all.contains("地库照明不足"));        // P002
        assertFalse(all.contains("卧室开关失灵"));        // lisi's
        // each row opens its detail screen showing the chosen record (IT001, WT001, CP111 of the merged seeds)
        assertTrue(opens(main, "3号楼大堂地面破损", WaitHandleDetailActivity.class, "HJ-01").contains("阳光花园"));
        assertTrue(opens(main, "厨房水管漏水", MyWorkDetailActivity.class, "BX20240506001").contains("王女士"));
        assertTrue(opens(main, "App报修无人回复", WaitComplaintDetailActivity.class, "周杰").toString().contains("TS20240504011"));

        // each tab asks for its own type only
        assertEquals(Arrays.asList("3号楼大堂地面破损"), tab(main, "待整改"));
        assertEquals(Arrays.asList("厨房水管漏水"), tab(main, "待维修"));
        assertEquals(Collections.emptyList(), tab(main, "报事处理"));
        assertTrue(main.findViewById(R.id.no_data).isShown());
        assertEquals(Arrays.asList("App报修无人回复"), tab(main, "投诉管理"));
        assertEquals(Arrays.asList("厨房水管漏水", "3号楼大堂地面破损", "App报修无人回复"), tab(main, "全部"));
    }

    /** Clicks a tab and waits for its list; returns the titles of the feed's shown rows. */
    private static List<String> tab(Activity main, String name) throws Exception {
        Screens.tap(main.findViewById(R.id.tab_ll), name);
        Screens.until(() -> !main.findViewById(R.id.loading).isShown());
        return titles(main);
    }

    /** Clicks the feed row titled title; the screen it starts must be screen and come to show shows; returns its texts. */
    private static List<String> opens(Activity main, String title, Class<? extends Activity> screen, String shows) throws Exception {
        Screens.tap(main.findViewById(R.id.recyclerView_task), title);
        Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity detail = Screens.next(main);
        assertEquals(screen, detail.getClass());
        Screens.until(() -> Screens.texts(detail.getWindow().getDecorView()).toString().contains(shows));
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        detail.finish();
        Screens.until(() -> !main.findViewById(R.id.loading).isShown());
        return texts;
    }

    /** The titles of the feed's shown rows. */
    private static List<String> titles(Activity main) {
        List<String> out = new ArrayList<>();
        for (String t : Screens.texts(main.findViewById(R.id.recyclerView_task))) {
            if (Arrays.asList("3号楼大堂地面破损", "厨房水管漏水", "App报修无人回复", "地库照明不足", "卧室开关失灵", "中心花园草坪枯黄").contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    @Test
    public void loadMoreAsksForTheNextPage() throws Exception {
        List<JSONObject> added = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            JSONObject o = new JSONObject();
            o.put("id", "WTP" + i);
            o.put("type", "2");
            o.put("user_id", "U001");
            o.put("project_id", "P001");
            o.put("title", "分页工单" + i);
            o.put("status_name", "待维修");
            o.put("task_state", "2");
            o.put("create_time", String.format("2024-06-%02d 08:00:00", i));
            o.put("repair_address", "阳光花园");
            added.add(o);
        }
        server.rows("pending").addAll(added);
        Activity main = Home.login("zhangsan", "Zs123456");
        Screens.settled(main);
        // the days of zhangsan's rows in P001, newest first: a page is 20 rows, grouped by day
        List<String> days = server.where("pending", o -> "U001".equals(o.getString("user_id")) && "P001".equals(o.getString("project_id")))
                .stream().map(o -> o.getString("create_time").substring(0, 10)).sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        long page1 = days.stream().limit(20).distinct().count(), page2 = days.stream().skip(20).limit(20).distinct().count();
        RecyclerView feed = main.findViewById(R.id.recyclerView_task);
        assertEquals(page1, feed.getAdapter().getItemCount());
        Screens.tap(main.findViewById(R.id.refresh), "点击加载更多");
        Screens.until(() -> feed.getAdapter().getItemCount() > page1);
        assertEquals(page1 + page2, feed.getAdapter().getItemCount());
    }

    @Test
    public void lisiSeesOnlyWhatHisRightsAllow() throws Exception {
        // lisi: repairs, problems and patrols; his weak password holds the sync, the tabs load the feed themselves
        Activity lisi = Home.login("lisi", "123456");
        assertEquals("[报修管理, 报事处理, 巡检保养]", tiles(lisi).toString());
        Screens.tap(lisi.findViewById(R.id.tab_ll), "待整改");
        assertTrue(lisi.findViewById(R.id.no_data).isShown());
        assertEquals(0, ((RecyclerView) lisi.findViewById(R.id.recyclerView_task)).getAdapter().getItemCount());
        Screens.tap(lisi.findViewById(R.id.tab_ll), "报事处理");
        Screens.until(() -> titles(lisi).contains("中心花园草坪枯黄"));
        assertEquals(Arrays.asList("中心花园草坪枯黄"), titles(lisi));
        assertTrue(opens(lisi, "中心花园草坪枯黄", ProblemDetailActivity.class, "BS20240503001").toString().contains("钱敏"));

        Screens.tap(lisi.findViewById(R.id.recyclerView_icon), "报修管理");
        Intent work = shadowOf(lisi).getNextStartedActivity();
        assertEquals(WorkTaskHomeActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(0, work.getIntExtra("tag", -1));

        // quick-create menu without complaints; a pushed inspection he may not open
        Screens.click(lisi, R.id.cameraIconLl);
        Screens.until(() -> Screens.find(lisi.getWindow().getDecorView(), "新建报事") != null);
        assertNull(Screens.find(lisi.getWindow().getDecorView(), "新建投诉"));
        Home.newIntent(lisi, new Intent(lisi, MainActivity.class).putExtra("msg_data", "101"));
        assertEquals("您没有这个权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lisi).getNextStartedActivity());
    }

    /** The tile labels, bound by the screen's own adapter (the row scrolls sideways, so not all are laid out). */
    private static List<String> tiles(Activity main) {
        RecyclerView rv = main.findViewById(R.id.recyclerView_icon);
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ad.getItemCount(); i++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(new FrameLayout(main), 0);
            ad.bindViewHolder(h, i);
            out.add(((TextView) h.itemView.findViewById(R.id.name_tv)).getText().toString());
        }
        return out;
    }
}
