/*
 * Drives the payment-reminder screen opened from the fees hub. It waits for the house list, ticks
 * one house, sends a reminder and checks the reminder rows the test server stored. It then opens
 * the history screen and checks that it lists two reminders for that house.
 */
package com.dorrivel.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Payment reminders and their history. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeesRemindersTest extends AppTestBase {

    @Test
    public void aReminderIsSentToTheChosenHouseAndShowsInTheHistory() throws Exception {
        // Fees.open taps the view on the hub and returns the screen it starts. Waiting for the
        // house row makes sure the list has loaded before the texts are read.
        Activity rem = Fees.open(Fees.hub(), R.id.sy_bg_cj);
        Fees.await(rem, "1栋-1单元-102");
        assertTrue(Fees.texts(rem).contains("1035.00"));
        assertFalse(Fees.texts(rem).contains("2栋-1单元-201"));
        // While no row is ticked, the send button stays unclickable.
        assertFalse(rem.findViewById(R.id.send).isClickable());

        Fees.tapRow(rem, R.id.xRec, "1栋-1单元-102", R.id.cb);
        assertEquals("已选1条", Fees.text(rem, R.id.select_count));
        Screens.click(rem, R.id.send);
        assertEquals("发送成功", Fees.dialog());
        // Two reminders for HF102 are stored after this single send, and the new one is the second
        // row.
        List<JSONObject> sent = server.where("feeReminders", "pk_house", "HF102");
        assertEquals(2, sent.size());
        assertEquals("13900000003", sent.get(1).getString("phone"));
        assertEquals(22000, sent.get(1).getIntValue("amount"));
        // Sending stores a nonzero time under reminders_time, and the send button turns
        // unclickable again.
        assertTrue(rem.getSharedPreferences("reminders_time", Context.MODE_PRIVATE).getLong("time", 0) > 0);
        assertFalse(rem.findViewById(R.id.send).isClickable());

        Activity history = Fees.open(rem, R.id.cj_history);
        Fees.await(history, "阳光花园1栋1单元102");
        assertEquals(2, ((android.support.v7.widget.RecyclerView) history.findViewById(R.id.rec)).getAdapter().getItemCount());
        assertTrue(Fees.texts(history).contains("2024-02-01 09:30:00"));
    }
}
