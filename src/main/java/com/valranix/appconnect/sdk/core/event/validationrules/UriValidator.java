/*
 * Checks that an event with a host attribute can be built into a java.net.URI from its scheme,
 * host and path attributes. Events without a host pass unchecked, and the rule applies to every
 * event name.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.apm.APMRecordAdditionalInfoKey;
import com.valranix.appconnect.sdk.core.event.Event;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

/**
 * The scheme, host and path that a network record carries form a valid URI.
 */
public final class UriValidator implements EventValidator {
    @Override
    public ValidatorResult isValid(final Event event) {
        final Map<String, Object> attributes = event.getAttributes();
        // Only the presence of the host key triggers the check. Scheme and path may be missing.
        if (attributes == null || !attributes.containsKey(APMRecordAdditionalInfoKey.HOST)) {
            return ValidatorResult.valid();
        }
        try {
            // The URI is built only to test the syntax and is then discarded. A scheme and host
            // with a relative path fail, for example "https", "example.com" and "api", while the
            // path "/api" passes.
            new URI(stringOrNull(attributes.get(APMRecordAdditionalInfoKey.SCHEME)),
                    stringOrNull(attributes.get(APMRecordAdditionalInfoKey.HOST)),
                    stringOrNull(attributes.get(APMRecordAdditionalInfoKey.PATH)), null);
            return ValidatorResult.valid();
        } catch (URISyntaxException e) {
            return ValidatorResult.invalid("Record has no valid URI: " + e.getMessage());
        }
    }

    /**
     * A non-string value is converted with String.valueOf. Null stays null, so that part is left
     * out of the URI.
     */
    private static String stringOrNull(final Object value) {
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return true;
    }
}
