package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;

/**
 * Checks events of the names it is suitable for.
 */
public interface EventValidator extends Validator<Event> {
    boolean isSuitableForValidation(String eventName);
}
