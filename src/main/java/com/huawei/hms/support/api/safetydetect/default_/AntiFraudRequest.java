/*
 * Holds an app id and turns it into a JSON object string with the single key appId, for use as a
 * request body.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AntiFraudRequest {
    private String appId;

    public String toJson() {
        JSONObject json = new JSONObject();
        // A JSONException is only logged, never thrown, so toJson always returns a string; a null
        // appId removes the key and gives "{}".
        try {
            json.put("appId", this.appId);
        } catch (JSONException e) {
            Log.e("AntiFraudRequest", android.support.v4.media.a_2.g("Json conversion exception! ").append(e.getMessage()).toString());
        }
        return json.toString();
    }

    public AntiFraudRequest(String appId) {
        this.appId = appId;
    }
}
