// Stand-in for the Xiaomi push SDK's MiPushMessage (com.xiaomi.mipush.sdk): one push message, read from the extras
// of the intent PushMessageReceiver gets ("topic", "alias", "description", and Bundle "extra").
package com.xiaomi.mipush.sdk;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {
    private final String topic;
    private final String alias;
    private final String description;
    private final Map<String, String> extra = new HashMap<String, String>();

    MiPushMessage(Intent intent) {
        topic = intent.getStringExtra("topic");
        alias = intent.getStringExtra("alias");
        description = intent.getStringExtra("description");
        Bundle b = intent.getBundleExtra("extra");
        if (b != null) {
            for (String key : b.keySet()) {
                extra.put(key, b.getString(key));
            }
        }
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
