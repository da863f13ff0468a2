/*
 * Checks the fee hub and the receivables list. It covers the project ids the hub loads and passes
 * on, filtering by building, unit, fee item and pay state, and picking a house's bills by period
 * or by amount. house is also used by the payment and record tests to reach a house screen from
 * the receivables list.
 */
package com.dorrivel.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.bill.PropertyBillActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The hub and the receivables search. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeesReceivablesTest extends AppTestBase {

    @Test
    public void hubKnowsTheUsersProjectsAndOpensTheReceivables() throws Exception {
        Activity hub = Fees.hub();
        // projectIds is kept as single-quoted ids joined by commas, and the receivables screen
        // receives that same string as an extra.
        assertEquals("'P001','P002'", Fees.get(hub, "projectIds"));
        assertEquals("阳光花园", Fees.get(hub, "project_name"));
        // R.id.sy_bg_sj only raises the 尽请期待 toast and starts no screen.
        Screens.click(hub, R.id.sy_bg_sj);
        assertEquals("尽请期待", ShadowToast.getTextOfLatestToast());

        Activity bills = Fees.open(hub, R.id.sy_bg_ys);
        assertTrue(bills instanceof PropertyBillActivity);
        assertEquals("'P001','P002'", bills.getIntent().getStringExtra("projectIds"));
        Fees.await(bills, "1栋-1单元-101");
        assertTrue(Fees.texts(bills).contains("1035.00"));
        assertTrue(Fees.texts(bills).contains("220.00"));
        assertEquals(3, ((java.util.List<?>) Fees.get(bills, "lists")).size());
    }

    @Test
    public void receivablesAreFilteredByBuildingUnitItemAndPayState() throws Exception {
        Activity bills = Fees.open(Fees.hub(), R.id.sy_bg_ys);
        Fees.await(bills, "1栋-1单元-101");
        Fees.drawer(bills, R.id.titleRightIb);
        Screens.click(bills, R.id.tv_build);
        Fees.pick(bills, "twBuilding", 3);
        assertEquals("一期1栋", ((android.widget.TextView) bills.findViewById(R.id.tv_build)).getText().toString());
        Screens.click(bills, R.id.tv_unit);
        Fees.pick(bills, "twUnit", 1);
        Fees.tapRow(bills, R.id.rv_charge, "车位管理费");
        Screens.click(bills, R.id.tv_search);
        // With 车位管理费 the only item chosen, house 101's 285.00 line is what shows, and room 102
        // drops out.
        Fees.await(bills, "285.00");
        assertFalse(Fees.texts(bills).contains("1栋-1单元-102"));
    }

    /** Opens house 1栋-1单元-101 from the receivables list (no unpaid order, so its bills show). */
    static Activity house(String room) throws Exception {
        Activity bills = Fees.open(Fees.hub(), R.id.sy_bg_ys);
        // Every call goes back through the hub and opens a new receivables list, so earlier
        // screens stay open behind it.
        Fees.tapRow(bills, R.id.ListView, room);
        return Fees.next(bills);
    }

    @Test
    public void aHousesBillsArePickedByPeriodOrByAmount() throws Exception {
        Activity house = house("1栋-1单元-101");
        Fees.await(house, "¥ 1035.00");
        assertEquals("¥ 1035.00", Fees.shown(Fees.frag(house, 0), "tv_price"));
        assertTrue(Fees.texts(house).contains("¥750.00"));
        assertTrue(Fees.texts(house).contains("3/3项"));

        Fees.tapRow(house, R.id.rv_bill, "物业管理费");
        Activity time = Fees.next(house);
        // periods stay contiguous from the oldest: tapping February while March is chosen drops March
        Fees.tapRow(time, R.id.rv_bill, "02-01 至 02-29", R.id.img_jiaofei_info);
        assertEquals("已选2项", Fees.shown(time, "tv_count"));
        // 物业管理费's ¥750.00 is three months at 250.00, so keeping January and February gives ¥
        // 500.00.
        assertEquals("¥ 500.00", Fees.shown(time, "tv_price"));
        Screens.click(time, R.id.bt_pay);
        Screens.back(house, time);
        assertTrue(Fees.texts(house).contains("2/3项"));
        // The house total falls by the dropped month: 1035.00 − 250.00 = 785.00.
        assertEquals("¥ 785.00", Fees.shown(Fees.frag(house, 0), "tv_price"));

        Screens.click(house, R.id.ll_num);
        Screens.click(house, R.id.tv_search);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        Screens.type(house, R.id.et_money, "1035.01");
        Screens.click(house, R.id.tv_search);
        // 1035.01 is one cent over the house's 1035.00 receivable and is refused.
        assertEquals("金额不能大于应收金额", ShadowToast.getTextOfLatestToast());
        // a lone decimal point is not an amount
        Screens.type(house, R.id.et_money, ".");
        Screens.click(house, R.id.tv_search);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        Screens.type(house, R.id.et_money, "300");
        Screens.click(house, R.id.tv_search);
        Fees.await(house, "指定金额账单查询结果");
        // 300 is met in whole periods from the oldest. January alone is 250.00, short of 300, so
        // January and February together, 500.00, are returned.
        assertEquals("¥ 500.00", Fees.shown(Fees.frag(house, 1), "tv_price"));
        assertTrue(Fees.texts(house).contains("2024-01-01 至 2024-02-29"));
    }
}
