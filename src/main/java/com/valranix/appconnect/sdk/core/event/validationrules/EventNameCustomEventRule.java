package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;

/**
 * A custom event may not take the name of one of the SDK's own events.
 */
public final class EventNameCustomEventRule implements Validator<String> {
    @Override
    public ValidatorResult isValid(final String eventName) {
        return AppConnectEventNames.isReserved(eventName)
                ? ValidatorResult.invalid("Event name is reserved by the SDK: " + eventName)
                : ValidatorResult.valid();
    }
}
