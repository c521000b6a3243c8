/*
 * Holds one button of a geofence notification, read by Moshi from the buttonId, text, action and
 * actionURI keys. It has no setters, so its four fields are written by deserialisation and read
 * through the getters.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

/**
 * A button of a geofence notification.
 */
public final class GeofenceNotificationButtonContent {
    @Json(name = "buttonId")
    private String buttonId;
    @Json(name = "text")
    private String text;
    @Json(name = "action")
    private String action;
    @Json(name = "actionURI")
    private String actionURI;

    public String getButtonId() {
        return buttonId;
    }

    public String getText() {
        return text;
    }

    public String getAction() {
        return action;
    }

    public String getActionURI() {
        return actionURI;
    }
}
