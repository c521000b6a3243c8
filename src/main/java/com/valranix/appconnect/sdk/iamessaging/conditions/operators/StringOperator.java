package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

/**
 * Compares text; other values read as their text.
 */
abstract class StringOperator extends TypedOperator<String> {
    @Override
    public final String parseOperand(final Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
