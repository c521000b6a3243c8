package com.valranix.appconnect.sdk.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import n6.a_2;

/**
 * Inbox message type attribute names.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InboxMessageType {

    /**
     * Type of message displayed as Push Notification.
     */
    @a_2(name = "PUSH-MESSAGE")
    String PUSH_MESSAGE = "PUSH-MESSAGE";

    /**
     * Type of message displayed as In-App Message.
     */
    @a_2(name = "INAPP-MESSAGE")
    String INAPP_MESSAGE = "INAPP-MESSAGE";

    /**
     * Type of message displayed as Action-Based In-App Message.
     */
    @a_2(name = "ACTION-BASED-MESSAGE")
    String ACTION_BASED_MESSAGE = "ACTION-BASED-MESSAGE";

    /**
     * Type of message displayed as Geofence Message.
     */
    @a_2(name = "GEOFENCE-MESSAGE")
    String GEOFENCE_MESSAGE = "GEOFENCE";
}
