/*
 * Wraps a condition's values for InAppCoreOperator and turns null into an empty list, so evaluate
 * can iterate without null checks.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of a condition.
 */
public final class ListOperand implements Operand<List<?>> {
    private final List<?> values;

    public ListOperand(final List<?> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    @Override
    public List<?> getOperand() {
        return values;
    }
}
