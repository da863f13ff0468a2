package com.dorrivel.problem;

import static org.junit.Assert.assertEquals;

import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

/** The pool, my tasks and the completed list show the stand-in's problems for the signed project, and filter. */
public class ProblemListsTest extends ProblemTestBase {

    @Test
    public void listsShowTheUsersProblemsAndFilter() throws Exception {
        ProblemHomeActivity a = openProblemHome();
        // Pool of 阳光花园: PB101-103 (PB104 is 翠湖天地's, PB109 this user ignored), oldest first.
        assertEquals(Arrays.asList(
                Arrays.asList("垃圾清运", "阳光花园", "2024-05-01 08:00:00", "忽略", "受理"),
                Arrays.asList("公共照明", "客户报事", "阳光花园", "2024-05-02 09:00:00", "忽略", "受理"),
                Arrays.asList("绿化养护", "阳光花园", "2024-05-03 10:00:00", "忽略", "受理")), rowTexts(a));

        Screens.click(a, R.id.filtration);
        settle(a);
        ListView filter = a.findViewById(R.id.filterLv);
        layOut(filter);
        // The signed project, then the classes of the cached pool problems, each group under its header.
        assertEquals(Arrays.asList("所有项目", "阳光花园", "所有类型", "垃圾清运", "公共照明", "绿化养护"), Screens.texts(filter));
        for (int i = 0; i < filter.getChildCount(); i++) {
            View name = filter.getChildAt(i).findViewById(R.id.nameLl);
            if (name != null && "公共照明".equals(((TextView) name.findViewById(R.id.nameTv)).getText().toString())) click(name);
        }
        Screens.click(a, R.id.drawerTitleRightTv);
        assertEquals(Arrays.asList(Arrays.asList("公共照明", "客户报事", "阳光花园", "2024-05-02 09:00:00", "忽略", "受理")), rowTexts(a));
        settle(a);

        Screens.click(a, R.id.myTaskTv);
        waitFor(() -> rowTexts(a).size() == 2);
        // The user's own, newest update first; only the one taken from the pool may go back to it.
        assertEquals(Arrays.asList(
                Arrays.asList("门禁故障", "阳光花园", "2024-05-04 10:00:00", "完成"),
                Arrays.asList("电梯故障", "阳光花园", "2024-05-04 08:30:00", "退回", "完成")), rowTexts(a));

        Screens.click(a, R.id.completeLl);
        waitFor(() -> rowTexts(a).size() == 1);
        assertEquals(Arrays.asList("公共照明", "阳光花园", "2024-04-28 08:00:00"), rowTexts(a).get(0));
        assertEquals("已完成", a.<TextView>findViewById(R.id.titleTv).getText().toString());
    }
}
