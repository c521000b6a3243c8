/*
 * Holds an app id and turns it into a JSON object string with the single key appId, in the same
 * way as the other request types.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetectRequest extends com.huawei.hms.support.api.entity.safetydetect.base.a_2 {
    private String appId;

    public String toJson() {
        JSONObject json = new JSONObject();
        // Putting a null appId removes the key, so toJson then returns "{}" instead of failing.
        try {
            json.put("appId", this.appId);
        } catch (JSONException e) {
            // Errors are only logged; the method never throws and always returns the object's
            // current JSON text.
            Log.e("UserDetectRequest", android.support.v4.media.a_2.g("Json conversion exception! ").append(e.getMessage()).toString());
        }
        return json.toString();
    }

    public UserDetectRequest(String appId) {
        this.appId = appId;
    }
}
