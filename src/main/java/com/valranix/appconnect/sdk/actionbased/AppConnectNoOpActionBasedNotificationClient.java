package com.valranix.appconnect.sdk.actionbased;

/**
 * Action-based notifications while the SDK is disabled remotely: nothing is shown.
 */
public final class AppConnectNoOpActionBasedNotificationClient implements ActionBasedNotificationClient {
    @Override
    public void displayPushMessage(final String notificationId, final String jobId) {
    }
}
