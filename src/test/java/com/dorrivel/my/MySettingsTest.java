/*
 * Drives the personal-centre screens through Robolectric, starting each test from openMy(), which
 * logs in and opens the centre from the home. Every step taps a view and then reads one of three
 * things: a toast, a view's text, or the rows the test server has stored. Screens.next yields the
 * activity just started from a given one. The feedback test also fixes the order in which its
 * checks run: feedback type first, then phone length, then a successful submit. That submit stores
 * one feedback row and one linked file row, and asset reads a bundled file whole.
 */
package com.dorrivel.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.model.SortSetting;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.db.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

/** App feedback with a photo, sort settings, about and agreements, the test list. */
public class MySettingsTest extends MyTestBase {

    @Test
    public void feedbackWithAPhotoIsFiledWithItsPicture() throws Exception {
        Activity my = openMy();
        Screens.click(my, R.id.feedbackLl);
        Activity fb = Screens.next(my);
        // The name is filled in before any input; home() logs in as zhangsan.
        assertEquals("张三", text(fb, R.id.nameTv));
        Screens.click(fb, R.id.submitBt);
        // With no type chosen, submit is refused before the phone or description are looked at.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        Screens.click(fb, R.id.typeTv);
        // Confirming the picker without turning it keeps its first row, which the next line reads.
        Screens.clickText(fb, "完成");
        assertEquals("意见改善", text(fb, R.id.typeTv));
        Screens.type(fb, R.id.phoneEt, "1380");
        Screens.type(fb, R.id.feedbackEt, "签到页面地图不显示");
        Screens.click(fb, R.id.submitBt);
        // The four-digit phone typed above fails a minimum-length rule, so the 11-digit number
        // typed next is needed to get past it.
        assertEquals("不能小于6位", ShadowToast.getTextOfLatestToast());
        Screens.type(fb, R.id.phoneEt, "13800000001");
        Screens.takePhoto(fb);
        Screens.click(fb, R.id.submitBt);
        // Submission runs asynchronously, so the test polls for the success toast before reading
        // server rows.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> rows = server.rows("appFeedbacks");
        assertEquals(1, rows.size());
        assertEquals("意见改善", rows.get(0).getString("feedback_type"));
        assertEquals("签到页面地图不显示", rows.get(0).getString("feedback_desc"));
        List<JSONObject> files = server.rows("feedbackFiles");
        assertEquals(1, files.size());
        // The photo's file row carries the new feedback's pk_feedback, tying the upload to that
        // feedback.
        assertEquals(rows.get(0).getString("pk_feedback"), files.get(0).getString("feedbackId"));
        assertTrue(files.get(0).getString("filePath").contains("/oss/files/yjwy/files/result/yjwy_pub_feedback/"));
    }

    @Test
    public void sortSettingIsKeptAndReadByTheLists() throws Exception {
        Activity my = openMy();
        Screens.click(my, R.id.sortSettingLl);
        Activity ss = Screens.next(my);
        assertEquals("按标准代码升序排列", text(ss, R.id.daibanTv));
        Screens.click(ss, R.id.daibanTv);
        // The wheel turned to its fourth row (the screen's own TypesWheel).
        java.lang.reflect.Field f = ss.getClass().getDeclaredField("daibanWv");
        // The wheel is a private field of the screen, so it is reached and turned by reflection.
        f.setAccessible(true);
        ((TypesWheel) f.get(ss)).setCurrentItem(3);
        Screens.clickText(ss, "完成");
        assertEquals("按开始时间降序排列", text(ss, R.id.daibanTv));
        // The choice is stored in Db under id "0", and BaseDataUtils reads it back from there.
        assertEquals(3, Db.getDb().findById(SortSetting.class, "0").getSoreType());
        assertEquals(3, BaseDataUtils.getSortType("0"));
        // Key "1" is still 0, so a choice under one key leaves the others at their default.
        assertEquals(0, BaseDataUtils.getSortType("1"));
        // Opened again, the screen shows the kept choice.
        Screens.click(my, R.id.sortSettingLl);
        assertEquals("按开始时间降序排列", text(Screens.next(my), R.id.daibanTv));
    }

    @Test
    public void aboutAgreementsAndTestList() throws Exception {
        Activity my = openMy();
        Screens.click(my, R.id.aboutLl);
        assertEquals("当前版本：1.0.0", text(Screens.next(my), R.id.versionTv));

        Screens.click(my, R.id.ll_me_agreement);
        Activity privacy = Screens.next(my);
        assertEquals("隐私政策", text(privacy, R.id.titleTv));
        // The shadow records the last URL the WebView loaded, here a bundled asset.
        assertEquals("file:///android_asset/privacy_agreement.html", shadowOf((WebView) privacy.findViewById(R.id.wv_agreement)).getLastLoadedUrl());
        assertTrue(asset(privacy, "privacy_agreement.html").contains("隐私政策"));

        Screens.click(my, R.id.ll_me_agreement_user);
        Activity user = Screens.next(my);
        assertEquals("用户使用协议", text(user, R.id.titleTv));
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) user.findViewById(R.id.wv_agreement)).getLastLoadedUrl());
        assertTrue(asset(user, "agreement.html").contains("用户使用协议"));

        Screens.click(my, R.id.logoutLl1);
        Activity list = Screens.next(my);
        // The adapter count includes header and footer views, so both are subtracted to count only
        // data rows.
        assertEquals(20, ((ListView) list.findViewById(R.id.lv)).getAdapter().getCount() - ((ListView) list.findViewById(R.id.lv)).getHeaderViewsCount() - ((ListView) list.findViewById(R.id.lv)).getFooterViewsCount());
    }

    private static String asset(Activity a, String name) throws Exception {
        // The "\A" delimiter matches only at the start of input, so next() returns the whole
        // stream; an empty asset would make next() throw NoSuchElementException.
        // Try-with-resources closes both the scanner and the stream.
        try (InputStream in = a.getAssets().open(name); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }
}
