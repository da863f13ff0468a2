// Stand-in for the Umeng push SDK's PushAgent (com.umeng.message): the per-app push entry point. There is no push
// channel here (messages are handed to UmengMessageService directly), so onAppStart has nothing to open.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }
}
