package com.valranix.appconnect.sdk.notifications;

import android.content.Intent;

import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;

import java.util.HashMap;

/**
 * @hide This is an internal class and should not be used by consumers.
 */
final class NotificationPayload {

    private final String notificationId;

    private final String scheduleId;

    private final String actionId;

    private final AppConnectNotificationButton button;

    private final int requestCode;

    private final Intent intent;

    private final HashMap<String, String> extras;

    private final String category;

    /**
     * Stores every argument as given, with no null checks. The extras map is kept by reference,
     * not copied.
     */
    public NotificationPayload(final String notificationId,
                               final String scheduleId,
                               final String actionId,
                               final AppConnectNotificationButton button,
                               final int requestCode,
                               final Intent intent,
                               final HashMap<String, String> extras,
                               final String category) {
        this.notificationId = notificationId;
        this.scheduleId = scheduleId;
        this.actionId = actionId;
        this.button = button;
        this.requestCode = requestCode;
        this.intent = intent;
        this.extras = extras;
        this.category = category;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * Returns the same map the payload holds, so changes made by a caller also change this
     * payload.
     */
    public HashMap<String, String> getExtras() {
        return extras;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Null when the payload was built without a button.
     */
    public AppConnectNotificationButton getButton() {
        return button;
    }

    public String getActionId() {
        return actionId;
    }

    public String getCategory() {
        return category;
    }
}
