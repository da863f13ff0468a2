/*
 * Drives the account screen reached from the personal centre and checks its profile figures, name
 * and avatar edits, and the password change against the server's user row U001 and the locally
 * logged-in user. openAccount is the shared entry point for every test. Each edit is checked in up
 * to three places: the screen, the server row and local state (UserUtils.getMe or the logoutInfo
 * preferences). Password rules are tried in order, so each bad input trips exactly one message
 * before the valid change goes through.
 */
package com.dorrivel.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile (server figures, name, avatar) and the password change with its rules. */
public class MyAccountTest extends MyTestBase {

    /**
     * Opens the centre, taps the account row and waits until the phone field shows text; an empty
     * phone means the profile reply has not been applied yet, so earlier assertions could read
     * blank fields.
     */
    private static Activity openAccount() throws Exception {
        Activity my = openMy();
        Screens.click(my, R.id.myAccountLl);
        Activity acc = Screens.next(my);
        waitFor(() -> !text(acc, R.id.accountPhone).isEmpty());
        return acc;
    }

    @Test
    public void profileShowsTheServersFiguresAndChangesNameAndAvatar() throws Exception {
        Activity acc = openAccount();
        assertEquals("13800000001", text(acc, R.id.accountPhone));
        assertEquals("98%", text(acc, R.id.accountFavorableRate));
        assertEquals("126", text(acc, R.id.acceptQuantity));
        assertEquals("2", text(acc, R.id.accountTag));
        Screens.click(acc, R.id.accountTagLinear);
        // All texts of the tags screen are joined into one string, so the check needs only both
        // labels somewhere on it.
        String tags = Screens.texts(Screens.next(acc).getWindow().getDecorView()).toString();
        assertTrue(tags, tags.contains("响应及时") && tags.contains("服务热情"));

        Screens.click(acc, R.id.editNameLl);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText("");
        // An empty name is refused with a toast, and the same dialog is then reused with a real
        // name.
        d.findViewById(R.id.tv_dialog_save).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_name)).setText("张三丰");
        d.findViewById(R.id.tv_dialog_save).performClick();
        waitFor(() -> "张三丰".equals(text(acc, R.id.nameTv)));
        assertEquals("张三丰", server.byId("users", "pk_user", "U001").getString("user_name"));
        assertEquals("张三丰", UserUtils.getMe().getUserName());

        Screens.click(acc, R.id.avatarIv);
        Screens.clickText(acc, "拍摄照片");
        Screens.camera(acc);
        JSONObject u = server.byId("users", "pk_user", "U001");
        // The wait needs a non-empty image address on the server row and the same address on the
        // local user.
        waitFor(() -> !u.getString("header_img").isEmpty() && u.getString("header_img").equals(UserUtils.getMe().getHeaderImg()));
        // The uploaded address is built from server.url() and a path that ends in the user's key.
        assertTrue(u.getString("header_img").startsWith(server.url() + "/oss/files/yjwy/files/result/yjwy_pub_user/U001/"));
        assertEquals(u.getString("header_img"), UserUtils.getMe().getHeaderImg());
    }

    @Test
    public void tagCountShowsWithoutAcceptedQuantity() throws Exception {
        // Without userQuantity the accepted count falls back to 0, while the tag count is
        // unaffected.
        server.byId("users", "pk_user", "U001").remove("userQuantity");
        Activity acc = openAccount();
        assertEquals("0", text(acc, R.id.acceptQuantity));
        assertEquals("2", text(acc, R.id.accountTag));
    }

    @Test
    public void passwordChangeChecksTheOldOneAndTheRules() throws Exception {
        Activity acc = openAccount();
        Screens.click(acc, R.id.editPswLl);
        Activity pw = Screens.next(acc);
        // With every field empty, the old-password prompt comes first.
        Screens.click(pw, R.id.bt_update);
        assertTrue(dialogTexts().contains("请输入旧的密码"));
        Screens.type(pw, R.id.oldPswEt, "wrong1A");
        Screens.type(pw, R.id.newPswEt1, "Abc12345");
        // The two new entries differ only in the last digit, so the mismatch rule fires before the
        // format rule.
        Screens.type(pw, R.id.newPswEt2, "Abc12346");
        Screens.click(pw, R.id.bt_update);
        assertTrue(dialogTexts().contains("新密码与确认密码不一致"));
        // "abc12345" has no capital letter, so it fails the upper, lower and digit rule.
        Screens.type(pw, R.id.newPswEt1, "abc12345");
        Screens.type(pw, R.id.newPswEt2, "abc12345");
        Screens.click(pw, R.id.bt_update);
        assertTrue(dialogTexts().contains("新密码需7~12位，格式为：“英文大写+小写+数字”组成。"));
        Screens.type(pw, R.id.newPswEt1, "Abc12345");
        Screens.type(pw, R.id.newPswEt2, "Abc12345");
        Screens.click(pw, R.id.bt_update);
        // Valid new password but wrong old one: the server refuses and its stored password stays
        // Zs123456.
        waitFor(() -> dialogTexts().contains("原密码错误"));
        assertEquals("Zs123456", server.byId("users", "pk_user", "U001").getString("password"));

        // Only the old field is retyped; both new fields still hold Abc12345.
        Screens.type(pw, R.id.oldPswEt, "Zs123456");
        Screens.click(pw, R.id.bt_update);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pw.isFinishing());
        assertEquals("Abc12345", server.byId("users", "pk_user", "U001").getString("password"));
        // The accepted password is also written to the logoutInfo preferences.
        assertEquals("Abc12345", pw.getSharedPreferences("logoutInfo", 0).getString("password", ""));
    }
}
