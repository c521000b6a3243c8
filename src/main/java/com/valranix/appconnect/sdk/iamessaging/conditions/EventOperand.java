package com.valranix.appconnect.sdk.iamessaging.conditions;

import java.util.Map;

/**
 * The value that an event (its attributes, or its device properties) holds under a condition's key.
 */
public final class EventOperand implements Operand<Object> {
    private final Map<String, Object> values;
    private Object operand;

    public EventOperand(final Object source) {
        final Map<String, Object> converted = new ObjectToMapConverter().convert(source);
        this.values = converted == null ? new java.util.HashMap<String, Object>() : converted;
    }

    /** Takes the value under the key as the operand; false when the event has no such key. */
    public boolean findOperandValueForKey(final String key) {
        if (key == null || !values.containsKey(key)) {
            return false;
        }
        operand = values.get(key);
        return true;
    }

    @Override
    public Object getOperand() {
        return operand;
    }
}
