package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;

/**
 * Decides whether an event fires one trigger of an in-app message.
 */
interface InAppTriggerHandler {
    boolean handle(Event event, InAppEventContext context, String messageId);

    InAppMessageTrigger getTrigger();
}
