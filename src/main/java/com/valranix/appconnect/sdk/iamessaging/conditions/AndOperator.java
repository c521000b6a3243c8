package com.valranix.appconnect.sdk.iamessaging.conditions;

/**
 * Marks a negative operator: a condition with several values holds only if it holds for all of
 * them (other operators need one).
 */
public interface AndOperator {
}
