/*
 * The callbacks a PushClient drives for each push message reported to it.
 */
package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.network.models.PushNotification;

/**
 * Hears about push messages: received, opened, dismissed and button clicks.
 */
public interface PushNotificationSubscriber {
    void onPushMessageReceive(PushNotification notification, String messageType);

    /**
     * Open, dismiss and click get only the ids, not the full notification that the receive
     * callback is given.
     */
    void onPushMessageOpen(String notificationId, String scheduleId);

    void onPushMessageDismiss(String notificationId, String scheduleId);

    void onPushMessageButtonClick(String notificationId, String scheduleId, String buttonId);
}
