package com.valranix.appconnect.sdk.network.models;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import com.squareup.moshi.Json;

/**
 * A button that a custom in-app page reports as clicked: its id, its action and the action's URI.
 */
@NullSafe
public final class AppConnectButton {
    @RequiredField
    @Json(name = "buttonId")
    private String buttonId;
    @RequiredField
    @Json(name = "action")
    private String action;
    @Json(name = "actionURI")
    private String actionURI;

    public String getButtonId() {
        return buttonId;
    }

    public String getAction() {
        return action;
    }

    public String getActionURI() {
        return actionURI;
    }
}
