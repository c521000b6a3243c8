/*
 * Shared push client logic that enables push delivery through a PushNotificationExtension, stores
 * the resulting token on the device and records token-update events. It also passes push
 * interaction callbacks on to registered subscribers. The constructor subscribes to tokenField
 * straight away. Its Boolean value, read both in setPushToken and in that subscriber, tells the
 * device manager whether event collection is on. Token events come either from enable's token
 * lookup, through setPushToken, or from the subscriber when the flag turns false.
 */
package com.valranix.appconnect.sdk.push;

import android.os.Build;

import com.valranix.appconnect.sdk.AppConnectNotificationManager;
import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.subscription.SelectiveObservableField;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.ArrayList;

/**
 * @hide This class is part of the internal implementation of the SDK. It should not be used by third party applications.
 */
class BasePushClient implements PushClient {

    private final PushNotificationExtension pushExtension;

    /**
     * Read as an event-collecting-enabled flag that may hold true, false or null.
     */
    private final SelectiveObservableField<Boolean, String> tokenField;

    private final AppConnectDeviceManager deviceManager;

    /**
     * Duplicates are allowed: a subscriber added twice is notified twice, and each remove call
     * drops one entry.
     */
    private final ArrayList<PushNotificationSubscriber> subscribers;

    private final PushTokenEventCollector tokenEventCollector;

    private final Logger logger;

    private final AppConnectNotificationManager notificationManager;
    private final AppConnectNotificationConfig notificationConfig;

    public BasePushClient(PushNotificationExtension pushExtension,
                          SelectiveObservableField<Boolean, String> tokenField,
                          AppConnectDeviceManager deviceManager,
                          PushTokenEventCollector tokenEventCollector,
                          AppConnectNotificationManager notificationManager,
                          AppConnectNotificationConfig notificationConfig,
                          Logger logger) {
        this.pushExtension = pushExtension;
        this.tokenField = tokenField;
        this.deviceManager = deviceManager;
        this.tokenEventCollector = tokenEventCollector;
        this.notificationManager = notificationManager;
        this.notificationConfig = notificationConfig;
        this.logger = logger;
        this.subscribers = new ArrayList<>();

        // This call must stay last, after every field is assigned, because it may invoke the
        // subscriber immediately, and the subscriber uses deviceManager, tokenEventCollector and
        // pushExtension.
        observeTokenChanges();
    }

    @Override
    public void disable() {
        final String currentToken = deviceManager.getDevice().getPushToken();
        // Only the stored token is cleared; the extension is not touched, so auto init stays as
        // enable left it.
        if (TextUtils.isEmpty(currentToken)) {
            // Push token is already empty. No need to remove.
            return;
        }

        deviceManager.removePushToken();
    }

    @Override
    public void enable(Callback<Integer> callback) {
        final String pushProvider = pushExtension.getPushProvider();
        // Only FCM and HMS pass. The no-op extension returns null here, so without a real
        // extension enable completes with -1 and never requests a token.
        if (!"FCM".equals(pushProvider) && !"HMS".equals(pushProvider)) {
            logger.error("Push provider information could not be retrieved, skipping enabling Push Notifications.");
            callback.onComplete(-1);
            return;
        }

        // Notification channels exist from Android 8.0 (API 26), so older versions skip channel
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            logger.verbose("Creating default and silent notification channels if necessary");
            notificationManager.createDefaultAndSilentNotificationChannels(notificationConfig);
        }

        // The boolean result of enableAutoInit is ignored, and token retrieval goes ahead either
        // way.
        pushExtension.enableAutoInit();

        Callback<String> pushTokenCallback = new Callback<String>() {
            @Override
            public void onComplete(String token) {
                // 1 when no token could be retrieved, 0 on success
                Integer resultCode = TextUtils.isEmpty(token)
                        ? 1
                        : 0;
                // Only a non-empty token is stored, so a failed lookup reports 1 without clearing
                // a token saved earlier.
                if (!TextUtils.isEmpty(token)) {
                    setPushToken(token);
                }
                callback.onComplete(resultCode);
            }
        };

        pushExtension.getPushToken(pushTokenCallback);
    }

    @Override
    public void notifyPushMessageButtonClick(final String notificationId,
                                             final String scheduleId,
                                             final String buttonId) {
        // Subscribers are called in registration order on the caller's thread. An exception from
        // one stops the rest, and adding or removing a subscriber inside a callback makes the
        // ArrayList iteration fail.
        for (final PushNotificationSubscriber subscriber : subscribers) {
            subscriber.onPushMessageButtonClick(notificationId, scheduleId, buttonId);
        }
    }

    @Override
    public void notifyPushMessageDismiss(final String notificationId,
                                         final String scheduleId) {
        for (final PushNotificationSubscriber subscriber : subscribers) {
            subscriber.onPushMessageDismiss(notificationId, scheduleId);
        }
    }

    @Override
    public void notifyPushMessageOpen(final String notificationId,
                                      final String scheduleId) {
        for (final PushNotificationSubscriber subscriber : subscribers) {
            subscriber.onPushMessageOpen(notificationId, scheduleId);
        }
    }

    @Override
    public void notifyPushMessageReceived(final PushNotification notification,
                                          final String actionId) {
        for (final PushNotificationSubscriber subscriber : subscribers) {
            subscriber.onPushMessageReceive(notification, actionId);
        }
    }

    @Override
    public void setPushToken(String token) {
        // A null value in tokenField is treated as false.
        final boolean eventCollectingEnabled = Boolean.TRUE.equals(tokenField.getValue());
        // An event is collected only when deviceManager reports that the stored token changed.
        final boolean isTokenChanged = deviceManager.setPushToken(token, eventCollectingEnabled);

        if (isTokenChanged) {
            // By this point the new token is already stored on the device, so an empty provider
            // only skips the event and does not undo the change.
            if (TextUtils.isEmpty(pushExtension.getPushProvider())) {
                logger.error("Push provider is empty, cannot collect push token update event. Ignoring push token.");
                return;
            }

            tokenEventCollector.collectTokenUpdate(token, pushExtension.getPushProvider());
        }
    }

    private void observeTokenChanges() {
        final Subscriber<Boolean> subscriber = new Subscriber<Boolean>() {
            @Override
            public void onNext(Boolean eventCollectingEnabled) {
                final String token = deviceManager.getPushToken();
                // The subscriber acts only when the flag is false and a token is stored. It
                // re-stores that token with collection off and records an event if deviceManager
                // reports a change. For true, or with no token, nothing happens.
                if (eventCollectingEnabled || TextUtils.isEmpty(token)) {
                    return;
                }

                final boolean isTokenChanged = deviceManager.setPushToken(token, false);
                if (isTokenChanged) {
                    // Track the change only if the token has changed.
                    tokenEventCollector.collectTokenUpdate(token, pushExtension.getPushProvider());
                }
            }
        };
        tokenField.subscribeToAllChanges(subscriber);

        // The current value is pushed through the subscriber once by hand so that a false already
        // present at construction is handled. Null is skipped because onNext unboxes its argument.
        final Boolean value = tokenField.getValue();
        if (value != null) {
            subscriber.onNext(value);
        }
    }

    @Override
    public void subscribePushMessages(final PushNotificationSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    @Override
    public void unsubscribePushMessages(final PushNotificationSubscriber subscriber) {
        subscribers.remove(subscriber);
    }
}
