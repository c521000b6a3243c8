package com.valranix.appconnect.sdk.analytics.state;

/**
 * Hears when the application goes to the foreground (0) or the background (2).
 */
public interface ApplicationStateSubscriber {
    void onApplicationStateChanged(int applicationState);
}
