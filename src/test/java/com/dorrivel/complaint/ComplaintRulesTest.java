package com.dorrivel.complaint;

import static com.dorrivel.Screens.back;
import static com.dorrivel.Screens.until;
import static com.dorrivel.complaint.ComplaintScreens.clickRow;
import static com.dorrivel.complaint.ComplaintScreens.handle;
import static com.dorrivel.complaint.ComplaintScreens.rows;
import static com.dorrivel.complaint.ComplaintScreens.tab;
import static com.dorrivel.complaint.ComplaintJobsTest.complaint;
import static com.dorrivel.complaint.ComplaintJobsTest.last;
import static com.dorrivel.complaint.ComplaintJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.ui.complaint.fragment.NewAddFragment;
import com.quavifen.app.utils.ComplaintUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The rules and branches the complaint jobs rest on. */
public class ComplaintRulesTest extends AppTestBase {

    /** Branches of 处理 on both lists: a 亿家生活 complaint (source 3, not visited) opens read-only and is taken as
     *  it is (toHandle2); a complaint from a project (source 2) goes to the project's managers, not city operations;
     *  processing a complaint someone else moved on meanwhile is refused with the stand-in's message. */
    @Test
    public void handlingBranchesAndStaleProcessing() throws Exception {
        Activity c = Screens.tile(Screens.home("zhangsan", "Zs123456"), "投诉管理");
        Activity h = handle(c, "2024/05/04");
        until(() -> !h.findViewById(R.id.loadingView).isShown());
        assertEquals("周杰|附件", text(h, R.id.personTv) + "|" + text(h, R.id.addPhoto_tv));
        assertFalse(h.findViewById(R.id.personTv).isEnabled() || h.findViewById(R.id.sourceLl).isEnabled());
        Screens.click(h, R.id.completeTv);
        JSONObject yjsh = complaint("CP111");
        until(() -> "2".equals(yjsh.getString("state")) && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("18|周杰", last(yjsh).getIntValue("operation_express") + "|" + yjsh.getString("complainte_person"));

        tab(c, "处理中");
        Activity p = handle(c, "2024/04/30");
        assertEquals("项目经理", text(p, R.id.cityoperate));
        Screens.click(p, R.id.accessoryLl);
        Activity people = Screens.next(p);
        ListView lv = people.findViewById(R.id.listView);
        until(() -> rows(lv).size() == 1);
        assertEquals("陈经理", rows(lv).get(0).get(0));
        clickRow(lv, 0);
        back(p, people);
        Screens.type(p, R.id.reasonL1, "师傅堵车");
        Screens.type(p, R.id.claimL1, "调整派单");
        Screens.type(p, R.id.claimL11, "业主谅解");
        JSONObject cp = complaint("CP110");
        cp.put("state", "3");
        Screens.click(p, R.id.submitTv);
        until(() -> "该投诉不在处理中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(18, last(cp).getIntValue("operation_express"));
    }

    /** The new-complaint form's source row opens its wheel, and 完成 fills the row with the chosen source. */
    @Test
    public void newAddFormPicksSource() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.getFragmentManager().beginTransaction().add(android.R.id.content, new NewAddFragment()).commitNow();
        Screens.click(a, R.id.sourceLl);
        ComplaintScreens.wheelOk(a.findViewById(R.id.rootView));
        assertEquals("呼叫中心", text(a, R.id.sourceTv1));
    }

    /** The local complaint cache keeps every complaint of a project, also in the table an older version made. */
    @Test
    public void cacheKeepsEachComplaintOfAProject() {
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("ygj_db_default.db", 0, null);
        old.execSQL("CREATE TABLE \"complaint\" (\"fk_project_id\" TEXT PRIMARY KEY, \"company_name\" TEXT, \"complainte_source\" INTEGER,"
                + " \"is_mine\" INTEGER, \"complain_createdatetime\" INTEGER, \"city_name\" TEXT, \"complain_code\" TEXT,"
                + " \"complainte_contact_address\" TEXT, \"complainte_type\" TEXT, \"complain_class_name\" TEXT, \"pk_complain\" TEXT,"
                + " \"project_name\" TEXT, \"task_state\" TEXT, \"complainte_state\" INTEGER, \"evaluate\" INTEGER)");
        old.setVersion(5);
        old.close();
        List<Complaint> cps = new ArrayList<>();
        for (String pk : new String[] {"CP101", "CP102"}) {
            Complaint cp = new Complaint();
            cp.setPk_complain(pk);
            cp.setFk_project_id("P001");
            cp.setComplainte_state(2);
            cps.add(cp);
        }
        ComplaintUtils.cacheComplaints(cps);
        assertEquals(2, ComplaintUtils.getComplaints(null, 2, null).size());
    }
}
