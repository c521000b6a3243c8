package com.valranix.appconnect.sdk.inbox;

import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.PushNotification;

import n6.a_2;

/**
 * What an inbox message holds: the push notification, or the content of the in-app message, it
 * was kept from.
 */
public final class InboxPayloadWrapper {
    @a_2(name = "pushNotification")
    private final PushNotification pushNotification;
    @a_2(name = "inAppMessage")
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
