// Stand-in for the Xiaomi push SDK's PushMessageReceiver (com.xiaomi.mipush.sdk): the broadcast receiver push
// events come to. A push is handed to it as a broadcast whose extra "type" names the event (TYPE_* below) and whose
// other extras carry the message (see MiPushMessage, MiPushCommandMessage); it calls the matching callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String TYPE_PASS_THROUGH = "pass_through";
    public static final String TYPE_CLICKED = "clicked";
    public static final String TYPE_ARRIVED = "arrived";
    public static final String TYPE_COMMAND = "command";
    public static final String TYPE_REGISTER = "register";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if (TYPE_PASS_THROUGH.equals(type)) {
            onReceivePassThroughMessage(context, new MiPushMessage(intent));
        } else if (TYPE_CLICKED.equals(type)) {
            onNotificationMessageClicked(context, new MiPushMessage(intent));
        } else if (TYPE_ARRIVED.equals(type)) {
            onNotificationMessageArrived(context, new MiPushMessage(intent));
        } else if (TYPE_COMMAND.equals(type)) {
            onCommandResult(context, new MiPushCommandMessage(intent));
        } else if (TYPE_REGISTER.equals(type)) {
            onReceiveRegisterResult(context, new MiPushCommandMessage(intent));
        }
    }

    public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);

    public abstract void onNotificationMessageClicked(Context context, MiPushMessage message);

    public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);
}
