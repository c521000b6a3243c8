package com.valranix.appconnect.sdk.inbox;

/**
 * Inbox settings: whether the inbox keeps the messages that ask to be kept.
 */
public final class AppConnectInboxConfig {
    private final boolean enabled;

    public AppConnectInboxConfig(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
