/*
 * Carries a URL, an app id and threat type codes, and turns them into a JSON object string with
 * the keys url, appId and threatTypes, in that order of insertion.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreatUrlRequest extends com.huawei.hms.support.api.entity.safetydetect.base.a_2 {
    private static final String TAG = "e";
    private String appId;
    private int[] threatTypes;
    private String url;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", this.url);
            json.put("appId", this.appId);
            JSONArray typesArray = new JSONArray();
            int[] types = this.threatTypes;
            // With no varargs or a null array the key is still written as an empty array, so the
            // output always has threatTypes; types 1 and 4 give [1,4].
            if (types != null) {
                for (int type : types) {
                    typesArray.put(type);
                }
            }
            json.put("threatTypes", typesArray);
        } catch (JSONException e) {
            Log.e(TAG, android.support.v4.media.a_2.g("Json conversion exception! ").append(e.getMessage()).toString());
        }
        return json.toString();
    }

    /**
     * The varargs array is stored as passed, so later changes to a caller's array show up in
     * toJson.
     */
    public ThreatUrlRequest(String url, String appId, int... threatTypes) {
        this.url = url;
        this.appId = appId;
        this.threatTypes = threatTypes;
    }
}
