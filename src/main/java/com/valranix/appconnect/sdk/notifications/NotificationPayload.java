/*
 * Carries the details of one notification and the action taken on it. These are the instance,
 * notification and schedule ids, the chosen button, the int id used with the platform
 * notification, the Intent, extra string attributes and the action name. Every field is final and
 * set once in the constructor, then read back through plain getters. Nothing is validated or
 * derived from the arguments.
 */
package com.valranix.appconnect.sdk.notifications;

import android.content.Intent;

import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;

import java.util.HashMap;

/**
 * @hide This is an internal class and should not be used by consumers.
 */
final class NotificationPayload {

    private final String instanceId;

    private final String notificationId;

    private final String scheduleId;

    private final AppConnectNotificationButton button;

    /**
     * Android identifies posted notifications with an int, which is why this id is kept apart from
     * the server-side notificationId string.
     */
    private final int notificationOsId;

    private final Intent notificationIntent;

    private final HashMap<String, String> attributes;

    private final String action;

    /**
     * Stores every argument as given, with no null checks. The attributes map is kept by
     * reference, not copied.
     */
    public NotificationPayload(final String instanceId,
                               final String notificationId,
                               final String scheduleId,
                               final AppConnectNotificationButton button,
                               final int notificationOsId,
                               final Intent notificationIntent,
                               final HashMap<String, String> attributes,
                               final String action) {
        this.instanceId = instanceId;
        this.notificationId = notificationId;
        this.scheduleId = scheduleId;
        this.button = button;
        this.notificationOsId = notificationOsId;
        this.notificationIntent = notificationIntent;
        this.attributes = attributes;
        this.action = action;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public AppConnectNotificationButton getButton() {
        return button;
    }

    public int getNotificationOsId() {
        return notificationOsId;
    }

    public Intent getNotificationIntent() {
        return notificationIntent;
    }

    /**
     * Returns the very map given to the constructor, so a change made through one reference is
     * visible to every other holder of this payload.
     */
    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public String getAction() {
        return action;
    }

    /**
     * Only the three ids and the action are printed, with null fields appearing as the text null.
     * The button, OS id, Intent and attributes are left out.
     */
    @Override
    public String toString() {
        return "NotificationPayload{instanceId='" + instanceId + "', notificationId='" + notificationId
                + "', scheduleId='" + scheduleId + "', action='" + action + "'}";
    }
}
