package com.valranix.appconnect.sdk.core.event.validationrules;

/**
 * Checks one value.
 */
public interface Validator<T> {
    ValidatorResult isValid(T value);
}
