/*
 * The contract the SDK's push handling codes against. Callers enable or disable push, hand in the
 * token, and report each received, opened, dismissed or clicked message. Subscribers added through
 * subscribePushMessages are the ones that implementations tell about those reports, and
 * unsubscribePushMessages takes one out again.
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
 * Push messaging: enables it and keeps the push token, and tells subscribers about push messages.
 */
public interface PushClient {
    void disable();
    /**
     * The result arrives through the callback rather than as a return value; the no-op client
     * answers -1 for "cannot enable".
     */
    void enable(Callback<Integer> callback);
    void notifyPushMessageButtonClick(String notificationId, String scheduleId, String buttonId);
    void notifyPushMessageDismiss(String notificationId, String scheduleId);
    void notifyPushMessageOpen(String notificationId, String scheduleId);
    /**
     * Takes the whole notification plus an action id, while the later calls identify a message
     * only by its notification and schedule ids.
     */
    void notifyPushMessageReceived(PushNotification notification, String actionId);
    void setPushToken(String token);
    void subscribePushMessages(PushNotificationSubscriber subscriber);
    /**
     * Should get the same subscriber object that was subscribed.
     */
    void unsubscribePushMessages(PushNotificationSubscriber subscriber);
}
