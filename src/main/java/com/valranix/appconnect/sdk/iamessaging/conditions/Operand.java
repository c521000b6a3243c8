package com.valranix.appconnect.sdk.iamessaging.conditions;

/**
 * One side of a comparison.
 */
public interface Operand<T> {
    T getOperand();
}
