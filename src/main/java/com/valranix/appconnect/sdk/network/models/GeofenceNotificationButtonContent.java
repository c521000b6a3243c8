package com.valranix.appconnect.sdk.network.models;

import n6.a_2;

/**
 * A button of a geofence notification.
 */
public final class GeofenceNotificationButtonContent {
    @a_2(name = "buttonId")
    private String buttonId;
    @a_2(name = "text")
    private String text;
    @a_2(name = "action")
    private String action;
    @a_2(name = "actionURI")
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
