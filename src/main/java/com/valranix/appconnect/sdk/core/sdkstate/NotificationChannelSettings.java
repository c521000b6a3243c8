package com.valranix.appconnect.sdk.core.sdkstate;

import com.squareup.moshi.Json;

/**
 * A notification channel of the app and whether it is enabled.
 */
public final class NotificationChannelSettings {
    @Json(name = "id")
    private final String id;
    @Json(name = "name")
    private final String name;
    @Json(name = "enabled")
    private final boolean enabled;

    public NotificationChannelSettings(final String id, final String name, final boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }
}
