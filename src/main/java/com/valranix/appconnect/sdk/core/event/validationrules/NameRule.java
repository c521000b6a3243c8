/*
 * Base for rules that judge only the event name: isValid passes the event's name to isValidName,
 * and the rule applies to events of every name.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;

/**
 * A rule on the names of all events.
 */
abstract class NameRule implements EventValidator {
    abstract ValidatorResult isValidName(String eventName);

    /**
     * This method is final, so a subclass can change only isValidName and never sees the rest of
     * the event.
     */
    @Override
    public final ValidatorResult isValid(final Event event) {
        return isValidName(event.getEventName());
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return true;
    }
}
