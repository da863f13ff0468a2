/*
 * Feedback form built on TakePicActivity. It shows the user's name, lets three wheel pickers
 * (type, system, function) fill their text views, and sets up the photo area with
 * initAddPhotoView. Submit requires a chosen type, a contact of 6 to 15 characters and non-empty
 * text, then sends the type label through UserInfoAPI.problemFeedback. If photos were picked, the
 * reply is parsed as a ProblemFeedback, the pictures are uploaded via OSSUtils, and their file
 * records are saved with a second call. The loading indicator stays up until the last call
 * answers.
 */
package com.dorrivel.app.ui.my;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.UserInfoAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.ProblemFeedback;
import com.dorrivel.app.model.User;
import com.dorrivel.app.ui.view.MenuView;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class FeedbackActivity extends TakePicActivity {

    @ViewInject(R.id.nameTv)
    private TextView nameTv;
    @ViewInject(R.id.typeTv)
    private TextView typeTv;
    @ViewInject(R.id.phoneEt)
    private EditText phoneEt;
    @ViewInject(R.id.feedbackEt)
    private EditText feedbackEt;
    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.systemTv)
    private TextView systemTv;
    @ViewInject(R.id.funcTv)
    private TextView funcTv;
    /**
     * Each wheel is created on its first tap and reused afterwards; null means it has never been
     * opened.
     */
    private TypesWheel typeWv, systemWv, funcsWv;
    private MenuView mv;

    /**
     * -1 marks no selection yet; otherwise each value is an index into the matching array below.
     */
    private int type = -1, system = -1, func = -1;

    String types[] = {"意见改善", "同步失败", "检验失败", "数据错误", "照片失败", "签到失败", "软件强退"};
    String systems[] = {"核查", "维修", "设备", "业主APP", "CRM", "仓库", "其他", "收费系统", "安防管理"};
    String funcs[] = {"设备巡检", "设备清单", "设备保养", "门禁管理"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        setText(titleTv, "问题反馈");
        viewGone(titleRightIb, titleRightTv);


        User me = UserUtils.getMe();
        setText(nameTv, me.getUserName());

        initAddPhotoView();
    }

    @Event(R.id.typeTv)
    private void clickType(View view) {
        if (typeWv == null) {
            typeWv = createTypeWheel(types, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typeWv.hiddenWheelView();
                    if (v.getId() == R.id.barCompleteTv) {
                        // Only the complete button commits the wheel's index; any other bar button
                        // just hides the wheel and keeps the earlier choice.
                        type = typeWv.getCurrentIndex();
                        setText(typeTv, types[type]);
                    }
                }
            });
        }

        typeWv.showWheelView();
        // Reopening starts on the last committed item, or on the first item when nothing has been
        // chosen.
        if (type == -1)
            typeWv.setCurrentItem(0);
        else
            typeWv.setCurrentItem(type);
    }

    @Event(R.id.systemTv)
    private void clickSystem(View view) {
        if (systemWv == null) {
            systemWv = createTypeWheel(systems, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    systemWv.hiddenWheelView();
                    if (v.getId() == R.id.barCompleteTv) {
                        system = systemWv.getCurrentIndex();
                        setText(systemTv, systems[system]);
                    }
                }
            });
        }

        systemWv.showWheelView();
        if (system == -1)
            systemWv.setCurrentItem(0);
        else
            systemWv.setCurrentItem(system);
    }

    @Event(R.id.funcTv)
    private void clickFunction(View view) {
        if (funcsWv == null) {
            funcsWv = createTypeWheel(funcs, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    funcsWv.hiddenWheelView();
                    if (v.getId() == R.id.barCompleteTv) {
                        func = funcsWv.getCurrentIndex();
                        setText(funcTv, funcs[func]);
                    }
                }
            });
        }

        funcsWv.showWheelView();
        if (func == -1)
            funcsWv.setCurrentItem(0);
        else
            funcsWv.setCurrentItem(func);
    }

    /**
     * Inflates a new wheel layout and adds it to rootView on every call, so each picker relies on
     * its null check to call this only once. The change listener is empty, so a selection counts
     * only when the bar listener reads getCurrentIndex().
     */
    private TypesWheel createTypeWheel(String[] types, View.OnClickListener barListener) {
        RelativeLayout wheelRl = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rootView.addView(wheelRl);

        TypesWheel wheelView = new TypesWheel(wheelRl, types);
        wheelView.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int position, String text) {
            }
        });
        wheelView.setBarVisibile(true);
        wheelView.setBarOnClickListener(barListener);
        return wheelView;
    }

    @Event(R.id.submitBt)
    private void clickComplete(View view) {
        if (type < 0) {
            toast("请选择反馈类型");
            return;
        }
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请填写联系方式");
            return;
        }
        // Length counts characters, not digits: "12345" (5) is rejected, "123456" passes, and
        // anything over 15 is rejected.
        if (phone.length() < 6) {
            toast("不能小于6位");
            return;
        }
        if (phone.length() > 15) {
            toast("不能大于15位");
            return;
        }
        String feedback = feedbackEt.getText().toString();
        if (TextUtils.isEmpty(feedback)) {
            toast("请填写意见反馈");
            return;
        }

        loadingShow();
        // The type's label is sent, not its index.
        new UserInfoAPI().problemFeedback(types[type], phone, feedback, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                if (isCodeOk(code)) {
                    // With no photos the first call's success ends the flow; otherwise its data
                    // string holds the created feedback that the uploads must be linked to.
                    if (!CollectionUtils.isEmpty(pics))
                        uploadFile(data);
                    else {
                        loadingHidden();
                        toast("提交成功");
                        finish();
                    }
                } else {
                    // Each failure path hides the loading indicator before the toast, just as the
                    // success paths do.
                    loadingHidden();
                    toast(msg);
                }
            }
        });
    }

    private void uploadFile(String dataStr) {
        ProblemFeedback feedback = ModelUtils.getT(dataStr, ProblemFeedback.class);
        // The returned file records are logged one path at a time, then serialized together with
        // the feedback's pk under "feedbackId", which ties each file to the new feedback.
        List<FileInfo> files = OSSUtils.uploadFilesSync("yjwy/files/result/yjwy_pub_feedback/", pics);
        for (FileInfo file : files)
            logI(file.getFilePath());
        String filesJosn = ModelUtils.getFileInfoJsonArray(files,
                "feedbackId", feedback.getPk_feedback());
        new UserInfoAPI().saveUploadCrashInfo(filesJosn, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                if (isCodeOk(code)) {
                    toast("提交成功");
                    loadingHidden();
                    finish();
                } else {
                    loadingHidden();
                    toast(msg);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes whichever wheel is showing, checked in type, system, function order,
        // and consumes the key; only when none is open does it reach the default handling.
        if (isKeyCodeBack(keyCode)) {
            if (typeWv != null && typeWv.isShow()) {
                typeWv.hiddenWheelView();
                return true;
            }
            if (systemWv != null && systemWv.isShow()) {
                systemWv.hiddenWheelView();
                return true;
            }
            if (funcsWv != null && funcsWv.isShow()) {
                funcsWv.hiddenWheelView();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
