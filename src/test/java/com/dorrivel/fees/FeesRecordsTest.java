/*
 * Covers what happens after payment: a house's payment history and record detail with invoice
 * resending, and the invoice list with its tabs and filter drawer. It also covers applying for an
 * invoice by email and leaving a company invoice to the owner by QR code. Each test starts from
 * the hub or a house, acts on the screens, then reads the server's feePayments rows to check what
 * was stored.
 */
package com.dorrivel.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payment history, record detail / refunds / resending the invoice, invoice list, invoice and receipt. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeesRecordsTest extends AppTestBase {

    @Test
    public void aHousesPaymentHistoryOpensTheRecordAndResendsItsInvoice() throws Exception {
        Activity house = FeesReceivablesTest.house("1栋-1单元-101");
        Activity history = Fees.open(house, R.id.titleRightTv);
        Fees.await(history, "YGJ20231205100000001");
        assertTrue(Fees.texts(history).contains("现金支付"));
        assertTrue(Fees.texts(history).contains("已支付"));
        assertTrue(Fees.texts(history).contains("￥250.00"));

        Fees.tapRow(history, R.id.xlv, "YGJ20231205100000001");
        Activity detail = Fees.next(history);
        Fees.await(detail, "开票成功");
        assertTrue(Fees.texts(detail).contains("电子个票"));
        // An invoiced record offers 补发 on bt_invoice; the refunded record in the next test hides
        // that button instead.
        assertEquals("补发", Fees.shown(detail, "bt_invoice"));

        Screens.click(detail, R.id.bt_invoice);
        // The email dialog's decor view is kept because the dialog stays open after a refused
        // address and is filled in again.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) d.findViewById(R.id.et_email)).setText("wangwu@mail");
        Fees.press(R.id.tv_dialog_invoice_send);
        // wangwu@mail has no dot after the @ and is refused with a toast. sends[0] below holds the
        // valid address, so the refused one was not recorded.
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) d.findViewById(R.id.et_email)).setText("wangwu@example.com");
        Fees.press(R.id.tv_dialog_invoice_send);
        // Fees.dialog waits for a showing dialog that has tv_dialog_bill_content, so this text
        // comes from the result dialog, not the email one.
        assertEquals("发票已发送至wangwu@example.com", Fees.dialog());
        JSONObject inv = server.byId("feePayments", "id", "PR001").getJSONArray("invoices").getJSONObject(0);
        assertEquals("wangwu@example.com", inv.getJSONArray("sends").getJSONObject(0).getString("email"));
    }

    @Test
    public void theInvoiceListIsFilteredAndARefundedRecordShowsItsRefund() throws Exception {
        Activity list = Fees.open(Fees.hub(), R.id.sy_bg_zd);
        Fees.await(list, "阳光花园1栋-1单元-102");
        // The first tab lists records not yet invoiced: 102 and 201 show, while 101, whose record
        // is invoiced, does not.
        assertTrue(Fees.texts(list).contains("阳光花园2栋-1单元-201"));
        assertFalse(Fees.texts(list).contains("阳光花园1栋-1单元-101"));
        Screens.click(list, R.id.rl_invoiced);
        Fees.await(list, "阳光花园1栋-1单元-101");
        assertTrue(Fees.texts(list).contains("已开票据"));
        assertFalse(Fees.texts(list).contains("阳光花园1栋-1单元-102"));

        Screens.click(list, R.id.rl_all);
        Fees.await(list, "阳光花园2栋-1单元-201");
        Fees.drawer(list, R.id.titleRightIb);
        // tv_xj and tv_yl set two drawer filters; after the search 201 is gone while 101 and 102
        // remain.
        Screens.click(list, R.id.tv_xj);
        Screens.click(list, R.id.tv_yl);
        Screens.click(list, R.id.tv_search);
        waitFor(() -> Fees.find(list.getWindow().getDecorView(), "阳光花园2栋-1单元-201") == null);
        assertTrue(Fees.texts(list).contains("阳光花园1栋-1单元-101"));
        assertTrue(Fees.texts(list).contains("阳光花园1栋-1单元-102"));

        // Clicking the same two views again clears those filters, so 201 is back for the tap
        // below.
        Screens.click(list, R.id.tv_yl);
        Screens.click(list, R.id.tv_xj);
        Screens.click(list, R.id.tv_search);
        // The all tab's list comes from the xlv_invoice field of fragment tag_2, and tapRow's
        // RecyclerView form taps the 201 row in it.
        Fees.tapRow(Fees.get(Fees.frag(list, 2), "xlv_invoice"), "阳光花园2栋-1单元-201", 0);
        Activity detail = Fees.next(list);
        Fees.await(detail, "退款成功");
        assertTrue(Fees.texts(detail).contains("￥300.00"));
        // 201's record was refunded, so its detail shows 退款成功 with ￥300.00 and no bt_invoice.
        assertFalse(detail.findViewById(R.id.bt_invoice).isShown());
    }

    @Test
    public void anInvoiceIsAppliedForAndTheRecordMovesToTheInvoicedTab() throws Exception {
        Activity list = Fees.open(Fees.hub(), R.id.sy_bg_zd);
        // The tap goes to tv_complete inside 102's row rather than to the row itself, and that
        // opens the apply screen.
        Fees.tapRow(list, R.id.xlv_invoice, "阳光花园1栋-1单元-102", R.id.tv_complete);
        Activity apply = Fees.next(list);
        Fees.await(apply, "钱七");
        Screens.click(apply, R.id.tv_gp);
        Screens.click(apply, R.id.ll_mail);
        Screens.click(apply, R.id.bt_apply);
        // After tv_gp and ll_mail an email is required, so applying without one gives this toast.
        assertEquals("请填写邮箱地址", ShadowToast.getTextOfLatestToast());
        Screens.type(apply, R.id.et_mail, "qianqi@example.com");
        Screens.click(apply, R.id.bt_apply);
        assertEquals("开票申请提交成功!", Fees.dialog());
        Fees.press(R.id.tv_dialog_bill_result);
        JSONObject inv = server.byId("feePayments", "id", "PR003").getJSONArray("invoices").getJSONObject(0);
        assertEquals("钱七", inv.getString("customerName"));
        // invoiceTitleType 1 is what the server stores for the title chosen with tv_gp.
        assertEquals(1, inv.getIntValue("invoiceTitleType"));
        assertEquals("qianqi@example.com", inv.getString("customerEmail"));

        Screens.back(list, apply);
        // Back on the list, 102 leaves the first tab once the list reloads, and then appears under
        // rl_invoiced.
        waitFor(() -> Fees.find(list.getWindow().getDecorView(), "阳光花园1栋-1单元-102") == null);
        Screens.click(list, R.id.rl_invoiced);
        Fees.await(list, "阳光花园1栋-1单元-102");
    }

    @Test
    public void aCompanyInvoiceCanBeLeftToTheOwnerByQrCode() throws Exception {
        Activity list = Fees.open(Fees.hub(), R.id.sy_bg_zd);
        Fees.tapRow(list, R.id.xlv_invoice, "阳光花园1栋-1单元-102", R.id.tv_complete);
        Activity apply = Fees.next(list);
        Fees.await(apply, "钱七");
        Screens.click(apply, R.id.tv_qp);
        Screens.click(apply, R.id.ll_qr);
        Screens.click(apply, R.id.bt_apply);
        assertTrue(Fees.dialog().startsWith("阳光花园1栋-1单元-102电子企票申请二维码"));
        // With tv_qp and ll_qr no email is asked for; the dialog names the room's QR code, and the
        // server marks PR003 with qrApply.
        assertTrue(server.byId("feePayments", "id", "PR003").getBooleanValue("qrApply"));
    }
}
