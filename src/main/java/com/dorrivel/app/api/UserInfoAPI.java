/*
 * Sends account requests for the signed-in user: changing the avatar, name or password, submitting
 * problem feedback, and recording crash file info. Each method sets a /userinfo or
 * /feedbackFileUpload path, adds parameters, and POSTs with the caller's callback. problemFeedback
 * does the most work, gathering device, app and user details from Build, the package manager and
 * BaseAPI getters alongside the user's text.
 */
package com.dorrivel.app.api;

import android.content.pm.PackageManager;
import android.os.Build;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserInfoAPI extends BaseAPI {

    /**
     * 登陆后设置相关接口
     * userId
     */
    /*===============头像修改=====================*/
    public void headModify(String url, final CoreCallBack<String> callBack) {
        setUrl("/userinfo/headModify");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        // The avatar, feedback and crash calls send crop from getCrop; nameModify and
        // passwordModify do not.
        addParam("crop", getCrop());
        addParam("userId", getUid());
        addParam("fileInfo", url);
        doPost(callBack);
    }

    /*===============名称修改=====================*/
    public void nameModify(String name, final CoreCallBack<String> callBack) {
        setUrl("/userinfo/nameModify");
        addParam("userId", getUid());
        addParam("userName", name);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        doPost(callBack);
    }

    /*==============密码修改===============*/
    public void passwordModify(String oldPwd, String newPwd, final CoreCallBack<String> callBack) {
        setUrl("/userinfo/passwordModify");
        addParam("userId", getUid());
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("oldPwd", oldPwd);
        // Old and new passwords are sent as given; nothing here compares them or checks their
        // format.
        addParam("newPwd", newPwd);
        doPost(callBack);
    }

    /*==========问题反馈==========*/
    public void problemFeedback(String feedbackType, String feedbackPhone, String feedbackDesc, final CoreCallBack<String> callBack) {
        setUrl("/userinfo/problemFeedback");
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("crop", getCrop());
        addParam("userId", getUid());
        addParam("feedback_type", feedbackType);
        addParam("feedback_phone", feedbackPhone);
        addParam("feedback_desc", feedbackDesc);
        addParam("device_brand", Build.BRAND);

        addParam("os_version", Build.VERSION.RELEASE);
        try {
            // Reads versionCode of this app's own package. If the package manager cannot find it,
            // the catch branch sends a fixed text instead, so the request still goes out.
            addParam("version_code", getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            addParam("version_code", "无版本code");
        }
        // stack_info carries the literal text "stack_info", not a real stack trace.
        addParam("stack_info", "stack_info");
        // Formats the current time with CJK year, month and day markers followed by 24-hour
        // HH:mm:ss, in the device's default time zone.
        addParam("crash_time", new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss").format(new Date(System.currentTimeMillis())));
        addParam("module", getModule());
        addParam("package_name", getContext().getPackageName());
        addParam("product_info", getProductInfo());
        addParam("user_name", getUserName());
        doPost(callBack);
    }
    /*==========崩溃日志上传==========*/

    public void saveUploadCrashInfo(String fileInfo, final CoreCallBack<String> callBack) {
        // Records crash file details at feedbackFileUpload; the file is described by the fileInfo
        // string, sent unchanged.
        setUrl("/feedbackFileUpload/saveUploadInfo");
        addParam("crop", getCrop());
        addParam("fileInfo", fileInfo);
        addParam("mobilePlatform", MobileUtils.getPlatform());
        addParam("userId", getUid());
        doPost(callBack);
    }
}
