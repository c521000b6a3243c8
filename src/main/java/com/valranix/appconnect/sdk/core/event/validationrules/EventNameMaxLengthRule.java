/*
 * Passes names of at most 255 characters and fails null; the package-visible limit is reused for
 * attribute keys.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

/**
 * An event name is at most 255 characters long.
 */
public final class EventNameMaxLengthRule extends NameRule {
    static final int MAX_LENGTH = 255;

    @Override
    ValidatorResult isValidName(final String eventName) {
        return eventName != null && eventName.length() <= MAX_LENGTH
                ? ValidatorResult.valid()
                : ValidatorResult.invalid("Event name exceeds the maximum length " + MAX_LENGTH);
    }
}
