/*
 * Drives the fee payment screens end to end against the test server, checking both the screens and
 * the server's feeOrders and feeBills rows. Each test reaches a house's pay screen through
 * payScreen, which walks hub, receivables list and house, then presses a method view. bt_pay on
 * that screen opens the chosen method's own screen. order reads back the newest order row for a
 * house. decode turns the shown QR bitmap into text so it can be compared with the URL the screen
 * holds. Later steps reopen the house or the receivables list to see how an open or paid order
 * changes them.
 */
package com.dorrivel.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.bill.HistoryDetailActivity;
import com.dorrivel.app.ui.bill.PayBillActivity;
import com.dorrivel.app.ui.bill.ShowQrcodeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/** Order and payment method, QR payment and order state, cash/remittance with a changed payer. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeesPaymentTest extends AppTestBase {

    /** A house's pay screen for all its unpaid bills, with the method chosen (R.id.rl_sm, rl_xj or rl_hk). */
    static Activity payScreen(String room, int method) throws Exception {
        Activity house = FeesReceivablesTest.house(room);
        Fees.await(house, "已选");
        Activity pay = Fees.open(house, R.id.bt_pay);
        // Only the method is chosen here and bt_pay is left to the caller, so a test can read
        // tvPrice before the order exists.
        Screens.click(pay, method);
        return pay;
    }

    /**
     * Scans every feeOrders row and keeps the last match, so when a house has several orders the
     * one added most recently wins; returns null if the house has none.
     */
    static JSONObject order(String house) {
        JSONObject last = null;
        for (JSONObject o : server.rows("feeOrders")) {
            if (house.equals(o.getString("houseId"))) {
                last = o;
            }
        }
        return last;
    }

    /**
     * What a phone reads from the QR image shown. The image is the code alone, read as such (PURE_BARCODE): ZXing's
     * finder misses about 2 in 100 codes of this length, and the content changes each run (server port, order time).
     */
    static String decode(android.graphics.Bitmap b) throws Exception {
        // getPixels fills one ARGB int per pixel, row by row, with a stride equal to the width so
        // the rows sit packed one after another.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        com.google.zxing.BinaryBitmap bits = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        // If the reader finds no code or cannot read it, it throws, so the test fails instead of
        // comparing a wrong text.
        return new com.google.zxing.qrcode.QRCodeReader().decode(bits,
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText();
    }

    @Test
    public void anOrderIsCreatedAndAnUnpaidOneMustBePaidOrCancelledFirst() throws Exception {
        Activity pay = payScreen("1栋-1单元-102", R.id.rl_xj);
        assertEquals("¥ 220.00", Fees.shown(pay, "tvPrice"));
        Activity cash = Fees.open(pay, R.id.bt_pay);
        assertTrue(cash instanceof PayBillActivity);
        // Pressing bt_pay has already created the order: the row read here is at orderStatus 0
        // with payType 2 before anything is confirmed.
        JSONObject o = order("HF102");
        assertEquals(0, o.getIntValue("orderStatus"));
        assertEquals(2, o.getIntValue("payType"));
        assertEquals("220.00", o.getString("receivableMoney"));
        // billIdList holds objects whose billIds names the covered bills, here the single bill
        // FB007 worth 220.00.
        assertEquals("FB007", o.getJSONArray("billIdList").getJSONObject(0).getString("billIds"));

        // back at the house: the open order is found and cancelled
        Activity house = FeesReceivablesTest.house("1栋-1单元-102");
        // With order 0 still open, the house shows this dialog instead of its bills, and the
        // result button leads to a pay screen for that same order.
        assertEquals("该房间有未支付的账单，需先进行支付。", Fees.dialog());
        Fees.press(R.id.tv_dialog_bill_result);
        Activity again = Fees.next(house);
        assertEquals("¥ 220.00", Fees.shown(again, "tvPrice"));
        assertTrue(Fees.texts(again).contains("物业管理费"));
        // Cancelling takes two dialogs: the latest dialog's cancel button brings up a confirmation
        // naming the room, and only its result button cancels.
        Fees.press(R.id.tv_dialog_bill_cancel);
        assertEquals("确定取消1栋-1单元-102房间正在支付中的账单？", Fees.dialog());
        Fees.press(R.id.tv_dialog_bill_result);
        waitFor(() -> "账单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // o is the row object the server holds, so it reads 20 here only because the cancel
        // updates that row in place.
        assertEquals(20, o.getIntValue("orderStatus"));
        assertFalse(house.isFinishing());

        // the cash screen left open can no longer confirm the cancelled order
        Screens.click(cash, R.id.tv_result);
        assertEquals("该订单已支付或已关闭", Fees.dialog());
        Fees.press(R.id.tv_dialog_bill_result);
        // The order stays at 20, so the stale confirmation neither pays it nor reopens it.
        assertTrue(cash.isFinishing());
        assertEquals(20, o.getIntValue("orderStatus"));
    }

    @Test
    public void anOrderInProgressElsewhereIsCancelledBeforeANewOne() throws Exception {
        Activity pay = payScreen("1栋-1单元-102", R.id.rl_sm);
        // The injected row stands for an order already open in another app: orderStatus 0 for
        // HF102, with appName 物业公众号, which the dialog text then names.
        server.rows("feeOrders").add(JSONObject.parseObject("{\"orderNo\":\"YGJ1\",\"preTradeId\":\"PT1\",\"appName\":\"物业公众号\","
                + "\"orderType\":1,\"payType\":1,\"orderStatus\":0,\"houseId\":\"HF102\",\"billIdList\":[]}"));
        Screens.click(pay, R.id.bt_pay);
        assertTrue(Fees.dialog().startsWith("你请求的房间账单已在物业公众号端进行支付中"));
        // The dialog's cancel and result buttons are pressed in turn. The pay screen then finishes
        // with result code 999 and a toast, and the injected order ends at 20.
        Fees.press(R.id.tv_dialog_bill_cancel);
        Fees.press(R.id.tv_dialog_bill_result);
        waitFor(pay::isFinishing);
        assertEquals("账单取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(999, org.robolectric.Shadows.shadowOf(pay).getResultCode());
        assertEquals(20, server.byId("feeOrders", "orderNo", "YGJ1").getIntValue("orderStatus"));
        // Two rows for HF102 means the injected one, now cancelled, plus one order made after it.
        assertEquals(2, server.where("feeOrders", "houseId", "HF102").size());
    }

    @Test
    public void theQrCodeIsPaidByThePayerAndTheOrderStateShowsIt() throws Exception {
        Activity pay = payScreen("1栋-1单元-101", R.id.rl_sm);
        Activity qr = Fees.open(pay, R.id.bt_pay);
        assertTrue(qr instanceof ShowQrcodeActivity);
        // qrCodeUrl is read from the screen's private field; its last path segment must be the
        // orderNo the server stored for HF101.
        String url = Fees.get(qr, "qrCodeUrl");
        assertTrue(url, url.endsWith("/pay/qr/" + order("HF101").getString("orderNo")));
        // Decoding the drawn bitmap checks that the image encodes exactly that URL, not just that
        // some image is shown.
        assertEquals(url, decode(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable()).getBitmap()));

        Screens.click(qr, R.id.tv_result);
        // Confirming before anyone pays reports the order as unpaid and leaves the QR screen ready
        // for a second try.
        assertEquals("该订单还未支付", Fees.dialog());
        Fees.press(R.id.tv_dialog_bill_result);
        // A plain GET on the URL plays the phone that scanned the code. The Scanner with the \A
        // delimiter reads the whole page as one token, which must contain 支付成功.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("支付成功"));
        }
        Screens.click(qr, R.id.tv_result);
        Activity detail = Fees.next(qr);
        assertTrue(detail instanceof HistoryDetailActivity);
        Fees.await(detail, "微信支付");
        // 1035.00 is the house's whole receivable, its ¥750.00 and ¥285.00 fee lines together;
        // FB004 moves to payState 2.
        assertEquals("￥1035.00", Fees.shown(detail, "tv_sj"));
        assertEquals(2, server.byId("feeBills", "id", "FB004").getIntValue("payState"));

        // paid bills leave the receivables: the house is no longer in the unpaid search
        Activity bills = Fees.open(Fees.hub(), R.id.sy_bg_ys);
        // The list is awaited on another house's row first, because a missing 1035.00 proves
        // nothing until the list has loaded; contains matches whole texts, so 0.00 must be an
        // exact entry.
        Fees.await(bills, "1栋-1单元-102");
        assertFalse(Fees.texts(bills).contains("1035.00"));
        assertTrue(Fees.texts(bills).contains("0.00"));
    }

    @Test
    public void aRemittanceIsConfirmedForTheChosenPayer() throws Exception {
        Activity pay = payScreen("1栋-1单元-101", R.id.rl_hk);
        Activity remit = Fees.open(pay, R.id.bt_pay);
        // The remittance screen gets its method through the payType extra, 6 here. The order it
        // made stays open while the house is reopened below.
        assertEquals(6, remit.getIntent().getIntExtra("payType", 0));
        // the house now opens on this order of two fee lines, and 去支付 shows it
        Activity house = FeesReceivablesTest.house("1栋-1单元-101");
        assertEquals("该房间有未支付的账单，需先进行支付。", Fees.dialog());
        Fees.press(R.id.tv_dialog_bill_result);
        Activity again = Fees.next(house);
        Fees.row(again, R.id.rv_bill, "¥750.00");
        Fees.row(again, R.id.rv_bill, "¥285.00");
        assertEquals(order("HF101").getString("orderNo"), Fees.get(again, "orderNo"));
        // tvPrice and tvYJ are compared as one joined string, so both screens must show the same
        // two texts for the same order.
        assertEquals(Fees.shown(pay, "tvPrice") + Fees.shown(pay, "tvYJ"), Fees.shown(again, "tvPrice") + Fees.shown(again, "tvYJ"));
        // r1 gets its listener only once the remittance screen has loaded; clicking earlier would
        // start no screen for Fees.open to find.
        waitFor(() -> remit.findViewById(R.id.r1).hasOnClickListeners());
        Activity change = Fees.open(remit, R.id.r1);
        // 王小五 is picked on the payer list and bt confirms. Screens.back then returns to the
        // remittance screen, which must show the new payer.
        Fees.tapRow(change, R.id.rv_person, "王小五");
        Screens.click(change, R.id.bt);
        Screens.back(remit, change);
        assertTrue(Fees.shown(remit, "tv_name").startsWith("缴费人：王小五"));

        Screens.click(remit, R.id.tv_result);
        Activity detail = Fees.next(remit);
        Fees.await(detail, "汇款支付");
        assertTrue(Fees.shown(detail, "tv_name").startsWith("缴费人：王小五"));
        JSONObject o = order("HF101");
        assertEquals(10, o.getIntValue("orderStatus"));
        // The confirmed order stores clientId C002 for the chosen payer and ends at orderStatus
        // 10, and bill FB005 is paid.
        assertEquals("C002", o.getString("clientId"));
        assertEquals(2, server.byId("feeBills", "id", "FB005").getIntValue("payState"));
    }
}
