/*
 * Receives Umeng push messages and relays them. The "body" extra is parsed into a UMessage, and
 * every parsed message is posted as a status-bar notification that opens MainActivity with the
 * message's pm_function code. When the screen is on and the app is not reported as backgrounded,
 * the text and code are also handed as a TopMsg to the newest "top_msg" observer. Any exception
 * during parsing or display is caught and printed, which ends processing of that message.
 */
package com.dorrivel.core.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;
import com.dorrivel.R;
import com.dorrivel.app.model.TopMsg;
import com.dorrivel.app.ui.MainActivity;
import com.dorrivel.core.push.PushObserver;
import com.dorrivel.core.push.PushSubject;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 友盟推送消息，进来中转
 */
public class MyPushIntentService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            //可以通过MESSAGE_BODY取得消息体
            String message = intent.getStringExtra("body");
            // A missing or malformed body throws here, and the catch below ends processing, so no
            // notification appears.
            UMessage msg = new UMessage(new JSONObject(message));
            Log.e("message", msg.toString());
            Log.e("message", msg.text);
            boolean lock = MobileUtils.isScreenOn();
            boolean activity = MobileUtils.isApplicationBroughtToBackground();
            // The status-bar notification is posted in every case. The in-app relay is added only
            // when the screen is on and the app is in the foreground.
            showInStatusBar(msg);
            if (!activity && lock) {
                showInApp(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInApp(UMessage msg) {
        String pmFunction = msg.extra.get("pm_function");
        TopMsg topMsg = new TopMsg();
        topMsg.setPmFunction(pmFunction);
        topMsg.setText(msg.text);
        List<PushObserver> pushObservers = PushSubject.getInstance().getPushObservers("top_msg");
        if (CollectionUtils.isNotBlank(pushObservers)) {
            // Only the most recently added "top_msg" observer is told, with action 1111 to mark
            // this message type.
            PushObserver observer = pushObservers.get(pushObservers.size() - 1);
            observer.tellObserver(topMsg, 1111);
        }
    }

    private void showInStatusBar(UMessage msg) {
        Map<String, String> pmFunction = msg.extra;
        // The channel id "ygj" must match the channel created below on Android 8 and later, or the
        // notification is not shown there.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ygj");
        //设置状态栏的通知图标
        builder.setSmallIcon(R.drawable.logo_desktop1);
        //设置默认提示--声音震动
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        //设置通知左边的头像
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_desktop1));

        //创建一个文本样式（BigTextStyle）其扩展自Style,类似于Builder，将要显示的内容字符串放入创建的BigTextStyle中，然后调用setStyle()方法将其变成通知的内容
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(msg.text);
        builder.setStyle(style);
        builder.setContentTitle("新消息");
        builder.setContentText(msg.text);
        builder.setTicker(msg.text);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        //点击通知后自动清除
        builder.setAutoCancel(true);
        //新建意图
        Intent intent = new Intent(MyPushIntentService.this, MainActivity.class);
        // An extras map without a non-empty pm_function falls back to "201".
        if (pmFunction != null && !TextUtils.isEmpty(pmFunction.get("pm_function"))) {
            intent.putExtra("msg_data", pmFunction.get("pm_function"));
        } else {//反之传递默认的公告 code201
            intent.putExtra("msg_data", "201");
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent. Each new message
        // overwrites msg_data, and notify uses id 0, so a new message replaces the previous
        // notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyPushIntentService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        //获取通知管理器对象
        NotificationManager notifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android 8. Creating an existing channel again leaves it in
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("ygj", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            builder.setChannelId("ygj");
            notifyManager.createNotificationChannel(channel);
        }
        //显示通知
        notifyManager.notify(0, builder.build());
        // Plays the default notification tone (when the device has one) directly, in addition to the
        // DEFAULT_ALL sound set on the builder.
        Ringtone rt = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (rt != null) rt.play();
    }
}
