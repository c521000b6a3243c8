/*
 * Checks only deep link launched events and passes those whose uri attribute is a non-empty
 * String.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.event.DeeplinkLaunchedAttributeNames;
import com.valranix.appconnect.sdk.core.event.Event;

/**
 * A deep link launched event carries the URI it was launched with.
 */
public final class DeeplinkLaunchedEventValidator implements EventValidator {
    @Override
    public ValidatorResult isValid(final Event event) {
        // Null attributes count as a missing uri, so the event fails instead of throwing.
        final Object uri = event.getAttributes() == null ? null
                : event.getAttributes().get(DeeplinkLaunchedAttributeNames.URI.getAttributeName());
        // A uri stored as any type other than String fails the instanceof check and is invalid, as
        // is an empty string.
        return uri instanceof String && !((String) uri).isEmpty()
                ? ValidatorResult.valid()
                : ValidatorResult.invalid("Deep link launched event has no uri");
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return AppConnectEventNames.DEEPLINK_LAUNCHED.eventName().equals(eventName);
    }
}
