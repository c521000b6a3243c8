/*
 * Attribute builder whose typed put overloads silently ignore any key the subclass reports as
 * reserved through isKeyReserved. For those keys it returns the builder unchanged so chaining
 * continues; every other key goes to the inherited put.
 */
package com.valranix.appconnect.sdk.core.event;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public abstract class ReservedKeyAttributeBuilder<T extends ReservedKeyAttributeBuilder>
        extends AttributeBuilder<T> {

    /**
     * Consulted on every put; returning true drops the value with no error or log.
     */
    public abstract boolean isKeyReserved(String key);

    @Override
    public T put(String key, Integer value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public T put(String key, Double value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public T put(String key, Float value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public T put(String key, Boolean value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public T put(String key, String value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public T put(String key, BigDecimal value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public T put(String key, Date value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public T put(String key, int[] value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public T put(String key, String[] value) {
        return isKeyReserved(key) ? self() : super.put(key, value);
    }

    @Override
    public Map<String, Object> getAttributes() {
        // Returns whatever getAttributeMap yields, with no copying and no extras nesting.
        return getAttributeMap();
    }

}
