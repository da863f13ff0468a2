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

/** M15: the report tile shows the user's statistics per module, as the stand-in counts them from his records. */
public class MyReportTest extends MyTestBase {

    @Test
    public void reportShowsTheUsersRatesPerModule() throws Exception {
        Activity report = Screens.tile(home(), "报表统计");
        waitFor(() -> !shown(report, R.id.loadingView));
        ExpandableListView lv = report.findViewById(R.id.expandableReport);
        assertEquals(Arrays.asList("核查任务情况", "维修工单情况", "报事工单情况", "投诉工单情况"), visible(lv));

        lv.performItemClick(lv.getChildAt(0), 0, 0); // the group's own click opens it
        assertEquals(Arrays.asList("核查任务情况", "核查任务完成率", "3/4", "整改完成率", "1/2",
                "维修工单情况", "报事工单情况", "投诉工单情况"), visible(lv));
        assertEquals(75, ((ProgressBar) lv.getChildAt(1).findViewById(R.id.item_progreessBar)).getProgress());
        lv.getChildAt(1).findViewById(R.id.item_progreessBar).performClick(); // the bar shows how the rate is counted
        assertEquals(Arrays.asList("核查任务完成率", "3/4", "最近一次签到项目下核查完成的任务数量/考核总任务"), Screens.texts(lv.getChildAt(1)));

        lv.performItemClick(lv.getChildAt(3), 3, 0); // 维修: only lisi's one record is not counted
        List<String> t = visible(lv);
        assertEquals(Arrays.asList("核查任务情况", "维修工单情况", "接单率", "2/5", "报事工单情况"), t.subList(0, 5));
        assertEquals(40, ((ProgressBar) lv.getChildAt(2).findViewById(R.id.item_progreessBar)).getProgress());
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
