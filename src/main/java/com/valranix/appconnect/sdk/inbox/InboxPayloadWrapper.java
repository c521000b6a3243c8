package com.valranix.appconnect.sdk.inbox;

import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.PushNotification;

import com.squareup.moshi.Json;

/**
 * What an inbox message holds: the push notification, or the content of the in-app message, it
 * was kept from.
 */
public final class InboxPayloadWrapper {
    @Json(name = "pushNotification")
    private final PushNotification pushNotification;
    @Json(name = "inAppMessage")
    private final InAppMessageContent inAppMessage;

    public InboxPayloadWrapper(final PushNotification pushNotification, final InAppMessageContent inAppMessage) {
        this.pushNotification = pushNotification;
        this.inAppMessage = inAppMessage;
    }

    public PushNotification getPushNotification() {
        return pushNotification;
    }

    public InAppMessageContent getInAppMessage() {
        return inAppMessage;
    }
}
