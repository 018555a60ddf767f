// Stand-in for the push SDK's message. Built from the JSON a push server sends:
// {"display_type":"notification"|"custom","body":{"title","text","custom","after_open":
// "go_app"|"go_url"|"go_activity"|"go_custom","url","activity"},"extra":{"key":"value",..}}.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public static final String DISPLAY_TYPE_CUSTOM = "custom";

    public final String display_type;
    public final String title;
    public final String text;
    public final String custom;
    public final String after_open;
    public final String url;
    public final String activity;
    public final Map<String, String> extra = new HashMap<>();
    private final JSONObject json;

    public UMessage(JSONObject json) {
        this.json = json;
        display_type = json.optString("display_type", "notification");
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        title = body.optString("title");
        text = body.optString("text");
        custom = body.optString("custom");
        after_open = body.optString("after_open", "go_app");
        url = body.optString("url");
        activity = body.optString("activity");
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            for (Iterator<String> keys = ex.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, ex.optString(key));
            }
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
