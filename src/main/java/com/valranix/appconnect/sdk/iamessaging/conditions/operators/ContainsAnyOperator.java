/*
 * Scans the right-hand values in order and answers true at the first one the left list contains.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.List;

/**
 * The event's list holds one of the values.
 */
final class ContainsAnyOperator extends PlainListOperator {
    @Override
    public boolean evaluate(final List<?> left, final List<?> right) {
        for (final Object value : right) {
            if (left.contains(value)) {
                return true;
            }
        }
        // Reached when no value matches, which includes an empty right list.
        return false;
    }
}
