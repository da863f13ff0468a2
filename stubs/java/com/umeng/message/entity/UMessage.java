// Stand-in for the Umeng push SDK's UMessage (com.umeng.message.entity): one push message parsed from its JSON,
// {"msg_id":..,"body":{"title":..,"text":..,"custom":..},"extra":{"key":"value",..}}; a JSON without "body" is
// read as the body itself.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String msg_id;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra = new HashMap<String, String>();

    public UMessage(JSONObject json) throws JSONException {
        msg_id = json.optString("msg_id", null);
        JSONObject body = json.has("body") ? json.getJSONObject("body") : json;
        title = body.optString("title", null);
        text = body.optString("text", null);
        custom = body.optString("custom", null);
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            for (Iterator<String> keys = ex.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, ex.getString(key));
            }
        }
    }

    @Override
    public String toString() {
        return "UMessage{msg_id=" + msg_id + ", title=" + title + ", text=" + text + ", custom=" + custom
                + ", extra=" + extra + "}";
    }
}
