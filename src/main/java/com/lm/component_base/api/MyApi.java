/*
 * Serializes the request envelope to a JSON string.
 */
package com.lm.component_base.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request body the server expects: {"service":module,"method":code,"data":{...}}.
 */
public class MyApi {

    /**
     * MyApi holds no state, so one shared instance serves every caller.
     */
    private static final MyApi INSTANCE = new MyApi();

    public static MyApi getInstance() {
        return INSTANCE;
    }

    public String generateMessage(String module, String code, JSONObject data) throws JSONException {
        return new JSONObject()
                .put("service", module)
                .put("method", code)
                .put("data", data == null ? new JSONObject() : data)
                .toString();
    }
}
