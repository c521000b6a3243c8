package com.valranix.appconnect.sdk.iamessaging.conditions;

/**
 * Compares a left and a right operand; resolveAndEvaluate first reads the raw values into the
 * operator's types (a value that does not read compares false).
 */
public interface Operator<L, R> {
    boolean evaluate(L left, R right);

    boolean resolveAndEvaluate(Object left, Object right);
}
