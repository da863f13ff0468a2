/*
 * Covers the prepayment flow: finding rooms through the filter drawer, asking room 102's inquiry
 * for a number of months, paying it through the common pay screen, and listing a room's prepaid
 * orders. rooms and inquiry are chained helpers, so each test starts again from the hub. Results
 * are checked on screen and in the server's feeOrders and feeBills rows.
 */
package com.dorrivel.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Rooms that can prepay, the inquiry paid through the pay screen, a room's pre-receipt history. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeesPreReceiptTest extends AppTestBase {

    /** The pre-receipt list narrowed to room 102 by the filter drawer. */
    static Activity rooms() throws Exception {
        Activity pre = Fees.open(Fees.hub(), R.id.sy_bg_fx);
        Fees.await(pre, "阳光花园-1栋-1单元-101");
        Fees.drawer(pre, R.id.ys_sift);
        Screens.type(pre, R.id.ed_room, "102");
        Screens.click(pre, R.id.search);
        // Room 101 vanishing is the sign that the search has replaced the list; waiting for 102
        // could pass on the unfiltered list.
        waitFor(() -> Fees.find(pre.getWindow().getDecorView(), "阳光花园-1栋-1单元-101") == null);
        return pre;
    }

    /** The inquiry of room 102. */
    static Activity inquiry() throws Exception {
        Activity pre = rooms();
        Fees.tapRow(pre, R.id.xRec, "阳光花园-1栋-1单元-102");
        return Fees.next(pre);
    }

    @Test
    public void roomsThatCanPrepayAreListedAndFiltered() throws Exception {
        Activity pre = rooms();
        Fees.await(pre, "阳光花园-1栋-1单元-102");
        assertTrue(Fees.texts(pre).contains("垃圾清运费"));
        // With the filter on 102, a 2栋 room is gone from the list.
        assertFalse(Fees.texts(pre).contains("阳光花园-2栋-1单元-201"));
    }

    @Test
    public void monthsOfAnItemArePrepaidThroughThePayScreen() throws Exception {
        Activity inquiry = inquiry();
        assertEquals("物业管理费", Fees.text(inquiry, R.id.tv1));
        Screens.type(inquiry, R.id.ed_time, "30");
        // 30 is refused as it is typed, and searching afterwards reports that nothing has been
        // chosen yet.
        assertEquals("请输入1-24月之间的月份", ShadowToast.getTextOfLatestToast());
        Screens.click(inquiry, R.id.ys_search);
        assertEquals("请先选择信息", ShadowToast.getTextOfLatestToast());
        Screens.type(inquiry, R.id.ed_time, "3");
        Activity details = Fees.open(inquiry, R.id.ys_search);
        Fees.await(details, "预收3个月账单信息");
        // 660.00 for the three months 2024-02-01 to 2024-04-30 works out to 220.00 a month, the
        // same as room 102's single unpaid bill.
        assertEquals("660.00", Fees.text(details, R.id.z_money));
        assertTrue(Fees.texts(details).contains("计费周期：2024-02-01至2024-04-30"));

        Fees.tapRow(details, R.id.ys_rec, "物业管理费");
        Activity info = Fees.next(details);
        assertEquals("预收3个月账单", Fees.text(info, R.id.info_time));
        Fees.tapRow(info, R.id.year_rec, "2024");
        // Tapping the 2024 row shows its months in a RecyclerView nested inside that row, which is
        // then searched on its own through tapRow's RecyclerView form.
        android.support.v7.widget.RecyclerView months = Fees.row(info, R.id.year_rec, "2024").findViewById(R.id.rec);
        Fees.tapRow(months, "03-01至03-31", 0);
        Activity month = Fees.next(info);
        assertEquals("2024-03-01至2024-03-31", Fees.text(month, R.id.jfzq));
        assertEquals("2.50元/㎡/月", Fees.text(month, R.id.fydj));

        // The details screen is still open behind the month views, so the pay step starts from it;
        // R.id.rl_xj is chosen and tv_result confirms.
        Activity pay = Fees.open(details, R.id.pay);
        Screens.click(pay, R.id.rl_xj);
        Activity cash = Fees.open(pay, R.id.bt_pay);
        Screens.click(cash, R.id.tv_result);
        Fees.await(Fees.next(cash), "现金支付");
        JSONObject o = FeesPaymentTest.order("HF102");
        // orderType 2 and advanceMonth 3 mark this as the three-month prepayment, and orderStatus
        // 10 shows it was paid on confirming.
        assertEquals(2, o.getIntValue("orderType"));
        assertEquals(3, o.getIntValue("advanceMonth"));
        assertEquals(10, o.getIntValue("orderStatus"));
        // the prepaid months are billed as paid, so the next inquiry starts after them
        assertEquals("2024-04-30 23:59:59", server.where("feeBills", "roomId", "HF102").get(2).getString("end"));
    }

    @Test
    public void aRoomsPreReceiptHistoryListsItsPrepaidOrders() throws Exception {
        // Two prepaid HF102 orders (orderType 2) are injected. The second has no orderCode,
        // paymentDatetime or billId, so the list must still show and open such a row.
        server.rows("feeOrders").add(JSONObject.parseObject("{\"orderNo\":\"YGJ20240301100000009\",\"orderCode\":\"T20240301009\","
                + "\"orderType\":2,\"payType\":1,\"orderStatus\":10,\"houseId\":\"HF102\",\"receivableMoney\":\"440.00\","
                + "\"orderDatetime\":\"2024-03-01 10:00:00\",\"paymentDatetime\":\"2024-03-01 10:01:00\",\"billId\":\"PR009\"}"));
        server.rows("feeOrders").add(JSONObject.parseObject("{\"orderNo\":\"YGJ20240201100000008\",\"orderType\":2,\"payType\":3,"
                + "\"orderStatus\":10,\"houseId\":\"HF102\",\"receivableMoney\":\"220.00\",\"orderDatetime\":\"2024-02-01 10:00:00\"}"));
        Activity history = Fees.open(inquiry(), R.id.ys_history);
        Fees.await(history, "YGJ20240301100000009");
        assertTrue(Fees.texts(history).contains("微信支付"));
        assertTrue(Fees.texts(history).contains("440.00"));
        assertFalse(Fees.texts(history).contains("YGJ20231220140000003"));
        // each row opens its own order
        for (String no : new String[] {"YGJ20240301100000009", "YGJ20240201100000008"}) {
            Fees.tapRow(history, R.id.rec, no);
            // Each tap must start a screen whose intent carries the tapped row's orderNo, so the
            // rows are not all wired to one order.
            assertEquals(no, Fees.next(history).getIntent().getStringExtra("orderNo"));
        }
    }
}
