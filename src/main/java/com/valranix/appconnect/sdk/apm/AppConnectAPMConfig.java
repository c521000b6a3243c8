package com.valranix.appconnect.sdk.apm;

/**
 * APM settings: whether network calls are recorded (off unless enabled).
 */
public final class AppConnectAPMConfig {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
