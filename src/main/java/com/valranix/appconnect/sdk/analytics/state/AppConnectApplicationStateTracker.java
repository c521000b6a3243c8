package com.valranix.appconnect.sdk.analytics.state;

/**
 * Knows whether the application is in the foreground (0), in the background (2) or not yet seen
 * (-1), and tells its subscribers when that changes.
 */
public interface AppConnectApplicationStateTracker {
    int getCurrentState();

    boolean isKilled();

    void subscribeToApplicationState(ApplicationStateSubscriber subscriber, boolean callWithCurrent);

    void unsubscribeFromApplicationState(ApplicationStateSubscriber subscriber);
}
