/*
 * Drops a user update whose customer id and attributes both equal those of the last accepted
 * update. Only UPDATE_USER events are checked. The last accepted pair is kept in fields that
 * persist between calls.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.event.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * A user update that repeats the previous one (same customer, same attributes) is dropped.
 */
public final class RecurringUserUpdateRule implements EventValidator {
    /**
     * lastAttributes stays null until an update is accepted, so the first update always passes.
     */
    private String lastCustomerId;
    private Map<String, Object> lastAttributes;

    /**
     * Synchronized because reading, comparing and replacing the stored pair must happen as one
     * step when calls come from several threads.
     */
    @Override
    public synchronized ValidatorResult isValid(final Event event) {
        // Copies the map, so a later change to the event's map cannot alter the stored one. A null
        // map becomes empty, so null and empty attributes count as equal.
        final Map<String, Object> attributes = event.getAttributes() == null
                ? new HashMap<String, Object>() : new HashMap<>(event.getAttributes());
        // A null customer id matches only a null stored id.
        final boolean sameCustomer = event.getCustomerId() == null
                ? lastCustomerId == null : event.getCustomerId().equals(lastCustomerId);
        if (lastAttributes != null && sameCustomer && attributes.equals(lastAttributes)) {
            return ValidatorResult.invalid("User update repeats the previous one");
        }
        // Only an accepted update becomes the new reference. A dropped repeat leaves the stored
        // pair unchanged.
        lastCustomerId = event.getCustomerId();
        lastAttributes = attributes;
        return ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return AppConnectEventNames.UPDATE_USER.eventName().equals(eventName);
    }
}
