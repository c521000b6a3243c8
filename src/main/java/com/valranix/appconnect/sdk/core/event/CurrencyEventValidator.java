/*
 * Checks that events of one configured type carry a "currency" attribute that is a String accepted
 * by CurrencyValidator. An event with no attribute map passes. Otherwise isValid returns an
 * invalid result with a fixed message when the value is absent, is not a String, or is rejected by
 * the validator.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.core.event.validationrules.EventValidator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.CurrencyValidator;

import java.util.Map;

final class CurrencyEventValidator implements EventValidator {

    private final String eventName;
    private final CurrencyValidator currencyValidator;

    public CurrencyEventValidator(String eventName) {
        this.eventName = eventName;
        this.currencyValidator = new CurrencyValidator();
    }

    @Override
    public ValidatorResult isValid(Event event) {

        final Map<String, Object> attributes = event.getAttributes();

        if (attributes == null) {
            return ValidatorResult.valid();
        }

        final Object currencyValue = attributes.get("currency");

        // A missing "currency" key yields null, which fails this instanceof test, so an event that
        // has attributes but no currency is rejected.
        if (!(currencyValue instanceof String)) {
            return ValidatorResult.invalid("Given currency is not valid.");
        }

        final boolean currencyValid = currencyValidator.validateCurrency((String) currencyValue);

        return currencyValid ? ValidatorResult.valid()
                : ValidatorResult.invalid("Given currency is not valid.");
    }

    @Override
    public boolean isSuitableForValidation(String type) {
        return eventName.equals(type);
    }
}
