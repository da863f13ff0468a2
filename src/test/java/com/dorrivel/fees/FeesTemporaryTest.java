/*
 * Exercises the temporary-fee screen from the choice of a house through payment in cash. Project,
 * building and room are picked on wheels, and two fee items are added from a chooser. The price
 * and date checks must be passed before payment, and the order the test server stored is then read
 * back. A second test builds a YearMonthWheel by hand to show that setting a day keeps the chosen
 * year and month. The static submit helper serves both tests and must run only after a wheel is
 * showing in the given container.
 */
package com.dorrivel.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.bill.PropertyPayActivity;
import com.dorrivel.app.ui.view.wheel.YearMonthWheel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The temporary-fee bill for a house. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeesTemporaryTest extends AppTestBase {

    /** Presses the submit bar of the wheel shown in the given container. */
    static void submit(Activity a, int container) throws Exception {
        // The 310 ms pause lets the wheel finish appearing before its bar is clicked. The screen
        // has two wheel containers, so submitBt is looked up inside the one named by the caller.
        Thread.sleep(310);
        ((ViewGroup) a.findViewById(container)).findViewById(R.id.submitBt).performClick();
        // Idles briefly after the click so that the caller sees the chosen value on screen.
        Screens.idle(50);
    }

    @Test
    public void aTemporaryFeeIsBilledToAHouseAndPaidInCash() throws Exception {
        Activity temp = Fees.open(Fees.hub(), R.id.sy_bg_ls);
        // Paying before a house is chosen only raises a toast and starts no screen.
        Screens.click(temp, R.id.bt_pay);
        assertEquals("请先选择信息", ShadowToast.getTextOfLatestToast());

        Screens.click(temp, R.id.tv_project);
        Fees.pick(temp, "twProject", 0);
        Screens.click(temp, R.id.tv_buildings);
        Fees.pick(temp, "twBuilding", 2);
        Screens.click(temp, R.id.rl_room);
        // The room wheel exists only once its rooms have loaded. The wait reads its roomList until
        // it holds two entries, so submit never fires on an empty wheel.
        waitFor(() -> Fees.get(temp, "roomWheel") != null && ((java.util.List<?>) Fees.get(Fees.get(temp, "roomWheel"), "roomList")).size() == 2);
        submit(temp, R.id.dateWheelViewRl2);
        assertEquals("1单元-101", Fees.shown(temp, "tv_room"));
        Fees.await(temp, "王五");

        Activity choose = Fees.open(temp, R.id.tv_bill_add);
        // Each tap toggles one chooser row, and bt_pay returns both items to the bill.
        // Screens.back then closes the chooser and comes back to the temporary-fee screen.
        Fees.tapRow(choose, R.id.rv_bill, "门禁卡工本费");
        Fees.tapRow(choose, R.id.rv_bill, "场地占用费");
        assertEquals("已选2条", Fees.text(choose, R.id.tv_count));
        Screens.click(choose, R.id.bt_pay);
        Screens.back(temp, choose);
        // an item without a set price must be given one before paying
        Screens.click(temp, R.id.bt_pay);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // The item without a price is removed with its delete icon, and the other item's tv_add is
        // tapped. The line then shows 40.00, and the stored order later carries num 2 and money
        // 40.00 for it.
        Fees.tapRow(temp, R.id.rv_bill, "场地占用费", R.id.img_del);
        Fees.tapRow(temp, R.id.rv_bill, "门禁卡工本费", R.id.tv_add);
        assertEquals("40.00", Fees.shown(temp, "tv_price"));
        Screens.click(temp, R.id.bt_pay);
        // Payment is still refused until the line's start date, end date and month wheels have
        // each been submitted.
        assertEquals("请先选择信息", ShadowToast.getTextOfLatestToast());
        Fees.tapRow(temp, R.id.rv_bill, "门禁卡工本费", R.id.tv_start_time);
        submit(temp, R.id.dateWheelViewRl);
        Fees.tapRow(temp, R.id.rv_bill, "门禁卡工本费", R.id.tv_end_time);
        submit(temp, R.id.dateWheelViewRl);
        Fees.tapRow(temp, R.id.rv_bill, "门禁卡工本费", R.id.tv_month);
        submit(temp, R.id.dateWheelViewRl2);

        // Each open taps a view and returns the started screen: the pay screen, then the cash step
        // picked with rl_xj, then the detail screen reached through tv_result.
        Activity pay = Fees.open(temp, R.id.bt_pay);
        assertTrue(pay instanceof PropertyPayActivity);
        Screens.click(pay, R.id.rl_xj);
        Activity cash = Fees.open(pay, R.id.bt_pay);
        Screens.click(cash, R.id.tv_result);
        Activity detail = Fees.next(cash);
        Fees.await(detail, "现金支付");
        // FeesPaymentTest.order fetches the order stored for house HF101. Its type, status, single
        // bill line and client name are compared with what was billed.
        JSONObject o = FeesPaymentTest.order("HF101");
        assertEquals(3, o.getIntValue("orderType"));
        assertEquals(10, o.getIntValue("orderStatus"));
        JSONObject line = o.getJSONArray("billIdList").getJSONObject(0);
        assertEquals("T02", line.getString("itemId"));
        assertEquals(2, line.getIntValue("num"));
        assertEquals("40.00", line.getString("money"));
        assertEquals("王五", o.getString("clientName"));
    }

    @Test
    public void aDaySetOnTheMonthWheelKeepsTheChosenYearAndMonth() throws Exception {
        Activity temp = Fees.open(Fees.hub(), R.id.sy_bg_ls);
        TextView shown = new TextView(temp);
        // The wheel is built on the screen's second wheel container and writes into a TextView of
        // its own, so the result is read from that view alone.
        YearMonthWheel w = new YearMonthWheel((RelativeLayout) temp.findViewById(R.id.dateWheelViewRl2), shown, true);
        w.showWheelView();
        w.setYear(2030);
        w.setMonth(1);
        // setMonth(1) shows as 2月, so months count from zero. The day set afterwards leaves the
        // year and month as they were, which gives 2030年2月.
        w.setDay(27);
        submit(temp, R.id.dateWheelViewRl2);
        assertEquals("2030年2月", shown.getText().toString());
    }
}
