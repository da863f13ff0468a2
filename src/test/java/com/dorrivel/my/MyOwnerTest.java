/*
 * Drives two tiles from the home screen: owner suggestions, listed 15 per page for the signed
 * project, and owner house authentications, which can be listed, filtered, approved and rejected.
 * Lists are read through the base class's firstTexts, and rows are opened with openRow, which
 * returns the detail screen. Each approval or rejection is checked on the detail screen and on the
 * server's ownerAuths row for that record. The at helper turns seed epoch times into the strings
 * the app shows, so the time assertions hold in any time zone.
 */
package com.dorrivel.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Owner suggestions of the signed project, paged; owner house authentication: lists, filter, approve, reject. */
public class MyOwnerTest extends MyTestBase {

    @Test
    public void suggestionsOfTheSignedProjectPageAndOpen() throws Exception {
        Activity list = Screens.tile(home(), "业主建议");
        // The first page holds 15 of the project's 16 suggestions.
        waitFor(() -> firstTexts(list, R.id.xlv).size() == 15);
        // 阳光花园's 16, newest first; 翠湖天地's one is not among them.
        assertEquals("业主16", firstTexts(list, R.id.xlv).get(0));
        assertTrue(!firstTexts(list, R.id.xlv).contains("王五"));
        Screens.clickText(list, "点击加载更多");
        waitFor(() -> firstTexts(list, R.id.xlv).size() == 16);
        // After "load more", the oldest suggestion lands at index 15, the end of the list.
        assertEquals("业主01", firstTexts(list, R.id.xlv).get(15));

        Activity d = openRow(list, R.id.xlv, "业主16");
        assertEquals("业主16", text(d, R.id.tv_name));
        assertEquals("13900000016", text(d, R.id.tv_phone));
        assertEquals("阳光花园", text(d, R.id.tv_project));
        assertEquals("2024-05-16 09:16", text(d, R.id.tv_time));
        assertEquals("电梯广告太吵，希望调低音量", text(d, R.id.tv_content));
    }

    @Test
    public void authenticationsAreListedFilteredApprovedAndRejected() throws Exception {
        Activity a = Screens.tile(home(), "业主认证");
        waitFor(() -> firstTexts(a, R.id.xlv).size() == 2);
        // The default view lists only pending records.
        assertEquals(Arrays.asList("钱多", "赵敏"), firstTexts(a, R.id.xlv)); // 阳光花园's pending ones, newest first

        // "allAuth" widens the list to all four records, still newest first, as the time list
        // below confirms.
        Screens.click(a, R.id.allAuth);
        waitFor(() -> firstTexts(a, R.id.xlv).size() == 4);
        assertEquals(Arrays.asList("钱多", "赵敏", "李雷", "孙丽"), firstTexts(a, R.id.xlv));
        java.util.List<String> times = new java.util.ArrayList<>(); // each row's operate_date
        for (android.view.View v : Screens.all(list(a, R.id.xlv))) {
            if (v.getId() == R.id.tv_time) {
                times.add(((android.widget.TextView) v).getText().toString());
            }
        }
        assertEquals(Arrays.asList(at("yyyy/MM/dd HH:mm", 1714906800000L), at("yyyy/MM/dd HH:mm", 1714730400000L),
                at("yyyy/MM/dd HH:mm", 1714122000000L), at("yyyy/MM/dd HH:mm", 1713690000000L)), times);
        // Selecting the rejected state in the filter drawer and confirming with the title's right
        // button leaves only 李雷.
        Screens.click(a, R.id.state_bh);
        Screens.click(a, R.id.drawerTitleRightTv);
        waitFor(() -> firstTexts(a, R.id.xlv).size() == 1);
        assertEquals(Arrays.asList("李雷"), firstTexts(a, R.id.xlv));
        // The second tap clears the rejected filter, since pending 赵敏 comes back; the house prefix
        // "1-" then leaves two rows.
        Screens.click(a, R.id.state_bh);
        Screens.type(a, R.id.et_house_no, "1-");
        Screens.click(a, R.id.drawerTitleRightTv);
        waitFor(() -> firstTexts(a, R.id.xlv).size() == 2);
        assertEquals(Arrays.asList("赵敏", "孙丽"), firstTexts(a, R.id.xlv));

        // Approve 赵敏's.
        Activity d = openRow(a, R.id.xlv, "赵敏");
        waitFor(() -> "待认证".equals(text(d, R.id.tv_state)));
        assertEquals("认证人：赵敏", text(d, R.id.tv_auth_name));
        assertEquals("阳光花园1栋101", text(d, R.id.tv_house));
        assertEquals(at("yyyy-MM-dd HH:mm", 1714730400000L), text(d, R.id.tv_auth_time));
        assertEquals(at("yyyy-MM-dd HH:mm", 1714730400000L), text(d, R.id.tv_update_time));
        // tv_tg approves the record, after which the state reads 已完成 and the approve buttons hide.
        d.findViewById(R.id.tv_tg).performClick();
        waitFor(() -> "已完成".equals(text(d, R.id.tv_state)));
        JSONObject au01 = server.byId("ownerAuths", "relate_id", "AU01");
        // Approval stores auth_type 1 and the logged-in user's name 张三 as the one who acted.
        assertEquals(1, au01.getIntValue("auth_type"));
        assertEquals("张三", au01.getString("authUserName"));
        assertEquals("张三", text(d, R.id.tv_update_user));
        assertTrue(!shown(d, R.id.ll_agree));
        // The detail screen sets result code 41 for the list that opened it.
        assertEquals(41, shadowOf(d).getResultCode());

        // Reject 钱多's: a reason is required.
        Screens.click(a, R.id.waitAuth);
        // Back on the pending list, 钱多 is still waiting.
        waitFor(() -> firstTexts(a, R.id.xlv).contains("钱多"));
        Activity d2 = openRow(a, R.id.xlv, "钱多");
        waitFor(() -> "待认证".equals(text(d2, R.id.tv_state)));
        d2.findViewById(R.id.tv_bh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_search confirms the reject dialog; with an empty reason it only shows a toast.
        dialog.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_desc)).setText("房产证信息不符");
        dialog.findViewById(R.id.tv_search).performClick();
        waitFor(() -> "驳回".equals(text(d2, R.id.tv_state)));
        assertEquals("驳回理由：房产证信息不符", text(d2, R.id.tv_desc));
        JSONObject au02 = server.byId("ownerAuths", "relate_id", "AU02");
        // Rejection stores auth_type 3 with the reason typed in.
        assertEquals(3, au02.getIntValue("auth_type"));
        assertEquals("房产证信息不符", au02.getString("reject_desc"));
    }

    /** A seed time (ms) as the app shows it, in this machine's zone. */
    private static String at(String pattern, long ms) {
        // SimpleDateFormat uses the default zone, matching how the app formats these times on this
        // machine.
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date(ms));
    }
}
