// Stand-in for the Xiaomi push SDK's MiPushCommandMessage (com.xiaomi.mipush.sdk): the result of a push command
// (register, set-alias, ...), read from the extras of the intent PushMessageReceiver gets ("command", string list
// "arguments", long "resultCode", "reason").
package com.xiaomi.mipush.sdk;

import android.content.Intent;

import java.util.List;

public class MiPushCommandMessage {
    private final String command;
    private final List<String> commandArguments;
    private final long resultCode;
    private final String reason;

    MiPushCommandMessage(Intent intent) {
        command = intent.getStringExtra("command");
        commandArguments = intent.getStringArrayListExtra("arguments");
        resultCode = intent.getLongExtra("resultCode", 0L);
        reason = intent.getStringExtra("reason");
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }
}
