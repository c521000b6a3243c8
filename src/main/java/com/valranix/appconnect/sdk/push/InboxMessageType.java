package com.valranix.appconnect.sdk.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.Json;

/**
 * Inbox message type attribute names.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InboxMessageType {

    /**
     * Type of message displayed as Push Notification.
     */
    @Json(name = "PUSH-MESSAGE")
    String PUSH_MESSAGE = "PUSH-MESSAGE";

    /**
     * Type of message displayed as In-App Message.
     */
    @Json(name = "INAPP-MESSAGE")
    String INAPP_MESSAGE = "INAPP-MESSAGE";

    /**
     * Type of message displayed as Action-Based In-App Message.
     */
    @Json(name = "ACTION-BASED-MESSAGE")
    String ACTION_BASED_MESSAGE = "ACTION-BASED-MESSAGE";

    /**
     * Type of message displayed as Geofence Message.
     */
    @Json(name = "GEOFENCE-MESSAGE")
    String GEOFENCE_MESSAGE = "GEOFENCE";
}
