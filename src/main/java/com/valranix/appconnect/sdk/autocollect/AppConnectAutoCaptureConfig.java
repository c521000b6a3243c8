package com.valranix.appconnect.sdk.autocollect;

/**
 * Auto capture settings: whether UI interactions are collected (off unless enabled).
 */
public final class AppConnectAutoCaptureConfig {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
