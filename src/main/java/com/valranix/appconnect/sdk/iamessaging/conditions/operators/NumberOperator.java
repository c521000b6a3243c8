/*
 * Passes BigDecimal values through, parses other numbers and text into BigDecimal, and gives null
 * for anything else or unparsable text.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

/**
 * Compares numbers; numbers and numeric text read as decimals.
 */
abstract class NumberOperator extends TypedOperator<BigDecimal> {
    @Override
    public final BigDecimal parseOperand(final Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number || value instanceof String) {
            try {
                // Trimming lets " 12.5 " parse; a Double NaN prints as "NaN", which throws and
                // becomes null.
                return new BigDecimal(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
