/*
 * Drops a view-stop event whose duration attribute is greater than the threshold fixed at
 * construction. Events with any other name are never checked.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingAttributeNames;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.event.Event;

/**
 * A view stop whose view was shown longer than the threshold (milliseconds) is dropped.
 */
public final class ViewDurationRule implements EventValidator {
    private final long threshold;

    public ViewDurationRule(final long threshold) {
        this.threshold = threshold;
    }

    @Override
    public ValidatorResult isValid(final Event event) {
        // The attribute may be missing, null or of any type. Only a Number is compared.
        final Object duration = event.getAttributes() == null ? null
                : event.getAttributes().get(ScreenTrackingAttributeNames.DURATION.getAttributeName());
        // longValue truncates, so 1000.9 becomes 1000 and passes a threshold of 1000. The
        // comparison is strict, so 1001 is invalid.
        if (duration instanceof Number && ((Number) duration).longValue() > threshold) {
            return ValidatorResult.invalid("View duration exceeds the threshold " + threshold);
        }
        return ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return AppConnectEventNames.VIEW_STOP.eventName().equals(eventName);
    }
}
