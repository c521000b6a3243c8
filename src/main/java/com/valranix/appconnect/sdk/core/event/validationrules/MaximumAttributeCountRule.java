/*
 * Accepts an event only if it has at most MAX_COUNT attributes, and it checks events of every
 * name. An event whose attribute map is null counts as having none and passes.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;

import java.util.Map;

/**
 * An event carries at most 100 attributes.
 */
public final class MaximumAttributeCountRule implements EventValidator {
    /**
     * The limit is inclusive: 100 attributes pass and 101 make the event invalid.
     */
    static final int MAX_COUNT = 100;

    @Override
    public ValidatorResult isValid(final Event event) {
        final Map<String, Object> attributes = event.getAttributes();
        // The null check comes first, so size() is never called on a missing map.
        return attributes == null || attributes.size() <= MAX_COUNT
                ? ValidatorResult.valid()
                : ValidatorResult.invalid("Event has more than " + MAX_COUNT + " attributes");
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return true;
    }
}
