/*
 * Fails null or empty names and those whose first char is not a letter per Character.isLetter, so
 * non-ASCII letters pass.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

/**
 * An event name starts with a letter.
 */
public final class EventNameStartsWithRule extends NameRule {
    @Override
    ValidatorResult isValidName(final String eventName) {
        return eventName != null && !eventName.isEmpty() && Character.isLetter(eventName.charAt(0))
                ? ValidatorResult.valid()
                : ValidatorResult.invalid("Event name must start with a letter: " + eventName);
    }
}
