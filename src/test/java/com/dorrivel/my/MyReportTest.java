package com.dorrivel.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The report tile shows the user's statistics per module, as the stand-in counts them from his records. */
public class MyReportTest extends MyTestBase {

    @Test
    public void reportShowsTheUsersRatesPerModule() throws Exception {
        Activity home = home();
        ExpandableListView lv = openReport(home);
        assertEquals(Arrays.asList("核查任务情况", "维修工单情况", "报事工单情况", "投诉工单情况"), visible(lv));

        // zhangsan (U001) is fk_taskuser of IT001/3/4 (10), IT002/7 (20), IT006 (30): 1 done of 6 = 16.7%, bar 17;
        // rectifier of IT005 only, still his to rectify (20, current U001): 0/1.
        lv.performItemClick(lv.getChildAt(0), 0, 0); // the group's own click opens it
        assertEquals(Arrays.asList("核查任务情况", "核查任务完成率", "1/6", "整改完成率", "0/1",
                "维修工单情况", "报事工单情况", "投诉工单情况"), visible(lv));
        assertEquals(17, ((ProgressBar) lv.getChildAt(1).findViewById(R.id.item_progreessBar)).getProgress());
        lv.getChildAt(1).findViewById(R.id.item_progreessBar).performClick(); // the bar shows how the rate is counted
        assertEquals(Arrays.asList("核查任务完成率", "1/6", "最近一次签到项目下核查完成的任务数量/考核总任务"), Screens.texts(lv.getChildAt(1)));

        // He holds WT001 (2) and WT301 (3), none refused: 2/2; WT201 (lisi's) is not his.
        lv.performItemClick(lv.getChildAt(3), 3, 0);
        assertEquals(Arrays.asList("核查任务情况", "维修工单情况", "接单率", "2/2", "报事工单情况"), visible(lv).subList(0, 5));
        assertEquals(100, ((ProgressBar) lv.getChildAt(2).findViewById(R.id.item_progreessBar)).getProgress());

        // The numbers follow the records: IT001 closed (30) makes 2 done of 6 = 33.3%, bar 34.
        server.byId("inspectTasks", "pk_task", "IT001").put("task_state", 30);
        ((Activity) lv.getContext()).finish();
        lv = openReport(home);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        assertEquals(Arrays.asList("核查任务情况", "核查任务完成率", "2/6", "整改完成率", "0/1"), visible(lv).subList(0, 5));
        assertEquals(34, ((ProgressBar) lv.getChildAt(1).findViewById(R.id.item_progreessBar)).getProgress());
    }

    /** Problems he handles: PB105/6 (2), PB107 (3); complaints he accepted (张三): 12 of 13 (not CP102), CP108/9 closed (5), CP103 overdue (1). */
    @Test
    public void reportCountsProblemsAndComplaints() throws Exception {
        ExpandableListView lv = openReport(home());
        lv.performItemClick(lv.getChildAt(2), 2, 0); // 1/3 = 33.3%
        assertEquals(Arrays.asList("报事完成率", "1/3"), visible(lv).subList(3, 5));
        lv.performItemClick(lv.getChildAt(4), 4, 0); // 2/12 = 16.7%, 1/12 = 8.3%
        assertEquals(Arrays.asList("投诉工单情况", "投诉归档率", "2/12", "投诉超时率", "1/12"), visible(lv).subList(3, 8));
        assertEquals(17, ((ProgressBar) lv.getChildAt(4).findViewById(R.id.item_progreessBar)).getProgress());
    }

    /** Opens the report tile from the home and waits for its four statistics replies. */
    private static ExpandableListView openReport(Activity home) throws Exception {
        Activity report = Screens.tile(home, "报表统计");
        waitFor(() -> !shown(report, R.id.loadingView));
        return report.findViewById(R.id.expandableReport);
    }

    /** The list's rows laid out, as their shown texts. */
    private static List<String> visible(ExpandableListView lv) {
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) out.addAll(Screens.texts(lv.getChildAt(i)));
        return out;
    }
}
