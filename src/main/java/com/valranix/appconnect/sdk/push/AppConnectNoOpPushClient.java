/*
 * Implements every push operation as a no-op apart from enable, which still answers its callback,
 * so callers can keep one code path whether push is live or switched off.
 */
package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * The push client while the SDK is disabled remotely: push cannot be enabled (-1) and nothing is
 * told.
 */
public final class AppConnectNoOpPushClient implements PushClient {
    /**
     * Nothing was turned on, so there is nothing to turn off.
     */
    @Override
    public void disable() {
    }

    @Override
    public void enable(final Callback<Integer> callback) {
        // Answers at once, on the calling thread, so a caller waiting on enable is never left
        // hanging while push stays off.
        callback.onComplete(-1);
    }

    @Override
    public void notifyPushMessageButtonClick(final String notificationId, final String scheduleId, final String buttonId) {
    }

    @Override
    public void notifyPushMessageDismiss(final String notificationId, final String scheduleId) {
    }

    @Override
    public void notifyPushMessageOpen(final String notificationId, final String scheduleId) {
    }

    /**
     * The notification is dropped without reaching any subscriber.
     */
    @Override
    public void notifyPushMessageReceived(final PushNotification notification, final String actionId) {
    }

    @Override
    public void setPushToken(final String token) {
    }

    /**
     * Subscribers are not kept, so none ever gets a call, and unsubscribing below has nothing to
     * remove.
     */
    @Override
    public void subscribePushMessages(final PushNotificationSubscriber subscriber) {
    }

    @Override
    public void unsubscribePushMessages(final PushNotificationSubscriber subscriber) {
    }
}
