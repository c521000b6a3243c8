package io.gartelor.objectmodel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host's settings for rendering cards, from its JSON; none given means the defaults.
 */
public class HostConfig {
    public final JSONObject json;

    public HostConfig(JSONObject json) {
        this.json = json;
    }

    public static HostConfig DeserializeFromString(String json) throws JSONException {
        return new HostConfig(json != null ? new JSONObject(json) : new JSONObject());
    }
}
