package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.List;

/**
 * The event's list lacks at least one of the values.
 */
final class NotContainsAllOperator extends PlainListOperator {
    @Override
    public boolean evaluate(final List<?> left, final List<?> right) {
        return !left.containsAll(right);
    }
}
