/*
 * Handles Xiaomi push callbacks. Command and register results copy the returned registration id,
 * alias, account, topic and accept-time window into instance fields. A clicked notification
 * forwards its pm_function extra to the app handler. An arriving notification is offered to the
 * newest "top_msg" observer while the screen is on and the app is not reported as backgrounded. A
 * successful registration also sends the id and device brand to the server through PushAPI, then
 * saves the id through ShareUtil.
 */
package com.dorrivel.core.receiver;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.dorrivel.app.api.PushAPI;
import com.dorrivel.app.model.ShowMsg;
import com.dorrivel.app.model.User;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.api.callback.BaseCallBack;
import com.dorrivel.core.push.PushObserver;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.MobileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 小米推送
 */
public class DemoMessageReceiver extends PushMessageReceiver {
    private String mRegId;
    private String mTopic;
    private String mAlias;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.e("MessageClick", message.toString());
        Log.e("MessageArrived", message.toString());
        // Null when the push carries no pm_function extra. The log line then prints "null".
        String pmFunction = message.getExtra().get("pm_function");
        Log.e("pmFunction", String.valueOf(pmFunction));
        // Only obj is set, so the handler must read the function code from obj rather than from
        // what.
        Message message1 = Message.obtain();
        message1.obj = pmFunction;
        CoreApp.getHandler().sendMessage(message1);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.e("MessageArrived", message.toString());
        String pmFunction = message.getExtra().get("pm_function");
        ShowMsg topMsg = new ShowMsg();
        topMsg.setPmFunction(pmFunction);
        topMsg.setDescribtion(message.getDescription());
        boolean lock = MobileUtils.isScreenOn();
        boolean activity = MobileUtils.isApplicationBroughtToBackground();
        // Fires only when isScreenOn is true and isApplicationBroughtToBackground is false.
        if (lock && !activity) {
            List<PushObserver> pushObservers = PushSubject.getInstance().getPushObservers("top_msg");
            if (CollectionUtils.isNotBlank(pushObservers)) {
                // The last element is the observer added most recently under "top_msg", and only
                // that one is told. Action 1111 lets it tell this message type apart.
                PushObserver observer = pushObservers.get(pushObservers.size() - 1);
                observer.tellObserver(topMsg, 1111);
            }
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.e("onCommandResult", message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Each argument falls back to null when the list is missing or too short. Commands with a
        // single argument therefore leave cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Fields change only when the result code is 0, so a failed command keeps the previous
            // value.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // For accept-time the first argument is stored as the start and the second as the
                // end.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        } else {
            message.getReason();
        }
        Message.obtain();
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        Log.e("list", String.valueOf(arguments));
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                User user = UserUtils.getMe();
                Log.e("regid", mRegId);
                String brand = Build.BRAND;
                if (!TextUtils.isEmpty(mRegId)) {
                    // Without a logged-in user or a build brand, the server call is skipped and
                    // the id is only saved locally.
                    if (user != null && !TextUtils.isEmpty(brand)) {
                        // 注册推送
                        new PushAPI().regPush(mRegId, brand, new BaseCallBack() {
                            @Override
                            public void onSuccess(String responseInfo) {
                                super.onSuccess(responseInfo);
                                JSONObject jsonObject = JSON.parseObject(responseInfo);
                                if (jsonObject.containsKey("code")) {
                                    jsonObject.getIntValue("code");
                                }
                                // In this branch the id is saved only after the server call
                                // succeeds. An error leaves the stored id unchanged.
                                ShareUtil.setRegId(CoreApp.getApp(), "regId", mRegId);
                            }
                        });
                    } else {
                        ShareUtil.setRegId(CoreApp.getApp(), "regId", mRegId);
                    }
                }
            }
        } else {
            message.getReason();
        }
    }

    private static String getSimpleDate() {
        // hh is a 12-hour field, so 14:15:09 prints as 02:15:09.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }
}
