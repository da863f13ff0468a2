// Stand-in for the Umeng push SDK's UmengMessageService (com.umeng.message): the service a push message is handed
// to. Here a message arrives by starting the service with an Intent carrying the message JSON in extra "body";
// onStartCommand passes that intent to onMessage on the main thread.
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {
    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessage(this, intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
