package com.valranix.appconnect.sdk.iamessaging.conditions;

import com.valranix.appconnect.sdk.iamessaging.conditions.operators.PlainListOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.operators.StringListOperator;

import java.util.List;

/**
 * Evaluates a condition: list operators take the condition's values as a whole; the others
 * compare the event's value with each value, and hold if one comparison holds (all, for negative
 * operators).
 */
public final class InAppCoreOperator {
    private final Operator<?, ?> operator;

    public InAppCoreOperator(final Operator<?, ?> operator) {
        this.operator = operator;
    }

    public boolean evaluate(final EventOperand left, final ListOperand right) {
        final Object leftValue = left.getOperand();
        final List<?> values = right.getOperand();
        if (operator instanceof PlainListOperator || operator instanceof StringListOperator) {
            return operator.resolveAndEvaluate(leftValue, values);
        }
        if (values.isEmpty()) {
            return false;
        }
        final boolean all = operator instanceof AndOperator;
        for (final Object value : values) {
            final boolean holds = operator.resolveAndEvaluate(leftValue, value);
            if (all && !holds) {
                return false;
            }
            if (!all && holds) {
                return true;
            }
        }
        return all;
    }
}
