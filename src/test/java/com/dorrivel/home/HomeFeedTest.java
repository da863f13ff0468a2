package com.dorrivel.home;

import static org.junit.Assert.assertEquals;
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
import java.util.List;

/** The home tiles by the user's rights, and the pending-task feed with its tabs. */
@Config(qualifiers = "w360dp-h3200dp")
public class HomeFeedTest extends AppTestBase {

    @Test
    public void feedShowsTheUsersRowsOfTheCurrentProjectByTab() throws Exception {
        Activity main = Screens.home("zhangsan", "Zs123456");
        assertEquals("[核查管理, 报修管理, 报事处理, 投诉管理, 客户拜访, 物业缴费, 巡检保养, 休假申请, 休假审批, 报表统计, 业主建议, 业主认证]",
                tiles(main).toString());
        List<String> all = Screens.texts(main.findViewById(R.id.recyclerView_task));
        // zhangsan's pending records in P001 (the current project), grouped by day, newest first; an overdue inspection marked
        assertTrue(all.toString(), Collections.indexOfSubList(all, Arrays.asList("06", "2024/05", "维修中", "厨房水管漏水", "阳光花园1号楼201")) >= 0);
        assertTrue(all.toString(), Collections.indexOfSubList(all, Arrays.asList("待办", "大堂地面", "已超期",
                "阳光花园-每日", "截止日期：2024-05-10")) >= 0);
        // each row opens its detail screen showing the chosen record (IT001, WT001, CP111 of the merged seeds)
        assertTrue(opens(main, "大堂地面", WaitHandleDetailActivity.class, "HJ-01").contains("阳光花园"));
        assertTrue(opens(main, "厨房水管漏水", MyWorkDetailActivity.class, "BX20240506001").contains("王女士"));
        assertTrue(opens(main, "App报修无人回复", WaitComplaintDetailActivity.class, "周杰").toString().contains("TS20240504011"));

        // each tab asks for its own type only: inspections in zhangsan's hands (IT001, IT004, IT005), the order he holds
        // (WT001), the pool and his problems (PB106, PB105, PB103, PB102, PB101; not PB109 he ignored, nor PB107 done),
        // complaints to handle (CP101, CP111, CP103)
        assertEquals(Arrays.asList("待办 大堂地面", "待办 电梯轿厢", "待整改 大堂地面"), tab(main, "待整改"));
        assertEquals(Arrays.asList("维修中 厨房水管漏水"), tab(main, "待维修"));
        assertEquals(Arrays.asList("处理中 东门门禁刷卡无反应", "处理中 2号楼电梯运行有异响", "待受理 中心花园草坪枯黄",
                "待受理 3号楼楼道灯不亮", "待受理 5号楼门口垃圾两天未清运"), tab(main, "报事处理"));
        assertEquals(Arrays.asList("待处理 客服接电话态度恶劣", "待处理 App报修无人回复", "投诉超时 保安阻拦访客"), tab(main, "投诉管理"));
        assertEquals(Arrays.asList("维修中 厨房水管漏水", "待处理 客服接电话态度恶劣", "待办 大堂地面", "待办 电梯轿厢",
                "待处理 App报修无人回复", "处理中 东门门禁刷卡无反应", "处理中 2号楼电梯运行有异响", "待受理 中心花园草坪枯黄",
                "待受理 3号楼楼道灯不亮", "待整改 大堂地面", "待受理 5号楼门口垃圾两天未清运", "投诉超时 保安阻拦访客"), tab(main, "全部"));
    }

    @Test
    public void feedFollowsTheRecords() throws Exception {
        Activity main = Screens.home("zhangsan", "Zs123456");
        assertEquals(Arrays.asList("维修中 厨房水管漏水"), tab(main, "待维修"));
        // the order is finished and a complaint moves on to 处理中: both leave the feed
        server.byId("workTasks", "pk_details_id", "WT001").put("task_state", 3);
        server.byId("complaints", "pk_complain", "CP111").put("state", "2");
        assertEquals(Collections.emptyList(), tab(main, "待维修"));
        assertTrue(main.findViewById(R.id.no_data).isShown());
        assertEquals(Arrays.asList("待处理 客服接电话态度恶劣", "投诉超时 保安阻拦访客"), tab(main, "投诉管理"));
    }

    /** Clicks a tab and waits for its list; returns the feed's shown rows. */
    private static List<String> tab(Activity main, String name) throws Exception {
        Screens.tap(main.findViewById(R.id.tab_ll), name);
        Screens.until(() -> !main.findViewById(R.id.loading).isShown());
        return rows(main);
    }

    /** Clicks the first feed row titled title; the screen it starts must be screen and come to show shows; returns its texts. */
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

    /** The feed's shown rows as "status title" (a row's status is followed by its title). */
    private static List<String> rows(Activity main) {
        List<String> all = Screens.texts(main.findViewById(R.id.recyclerView_task)), out = new ArrayList<>();
        for (int i = 0; i + 1 < all.size(); i++) {
            if (Arrays.asList("待办", "待整改", "待验收", "维修中", "待接单", "待出发", "待受理", "处理中", "待处理", "投诉超时").contains(all.get(i))) {
                out.add(all.get(i) + " " + all.get(++i));
            }
        }
        return out;
    }

    @Test
    public void loadMoreAsksForTheNextPage() throws Exception {
        // 21 more orders zhangsan holds in P001, one a day from 2024-06-01
        for (int i = 1; i <= 21; i++) {
            JSONObject o = new JSONObject();
            o.put("pk_details_id", "WTP" + i);
            o.put("fk_project_id", "P001");
            o.put("repair_content", "分页工单" + i);
            o.put("task_state", 2);
            o.put("duty_user_id", "U001");
            o.put("create_time", String.format("2024-06-%02d 08:00:00", i));
            o.put("repair_details", "阳光花园");
            server.rows("workTasks").add(o);
        }
        Activity main = Screens.home("zhangsan", "Zs123456");
        // a page is 20 rows, grouped by day: 20 June days, then 06-01 and the 7 days of the seeded rows
        RecyclerView feed = main.findViewById(R.id.recyclerView_task);
        assertEquals(20, feed.getAdapter().getItemCount());
        Screens.tap(main.findViewById(R.id.refresh), "点击加载更多");
        Screens.until(() -> feed.getAdapter().getItemCount() > 20);
        assertEquals(28, feed.getAdapter().getItemCount());
    }

    @Test
    public void lisiSeesOnlyWhatHisRightsAllow() throws Exception {
        // lisi: repairs, problems and patrols; his weak password holds the sync, the tabs load the feed themselves
        Activity lisi = Home.login("lisi", "123456");
        assertEquals("[报修管理, 报事处理, 巡检保养]", tiles(lisi).toString());
        Screens.tap(lisi.findViewById(R.id.tab_ll), "待整改");
        assertTrue(lisi.findViewById(R.id.no_data).isShown());
        assertEquals(0, ((RecyclerView) lisi.findViewById(R.id.recyclerView_task)).getAdapter().getItemCount());
        // his problems in P001: the pool (PB109 he did not ignore, PB103, PB102, PB101) and the one he handles (PB108)
        assertEquals(Arrays.asList("待受理 7号楼楼道堆放杂物", "处理中 北门绿篱需修剪", "待受理 中心花园草坪枯黄",
                "待受理 3号楼楼道灯不亮", "待受理 5号楼门口垃圾两天未清运"), tab(lisi, "报事处理"));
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
