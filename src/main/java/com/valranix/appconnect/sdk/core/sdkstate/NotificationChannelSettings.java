package com.valranix.appconnect.sdk.core.sdkstate;

import n6.a_2;

/**
 * A notification channel of the app and whether it is enabled.
 */
public final class NotificationChannelSettings {
    @a_2(name = "id")
    private final String id;
    @a_2(name = "name")
    private final String name;
    @a_2(name = "enabled")
    private final boolean enabled;

    public NotificationChannelSettings(final String id, final String name, final boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }
}
