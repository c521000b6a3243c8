/*
 * Collects named attribute values in insertion order behind a self-typed fluent API. Each typed
 * put stores its value through putCustomAttribute and returns self(), so subclasses chain calls
 * with their own type. The overloads limit the value types callers can pass at compile time, while
 * putCustomAttribute itself accepts any object.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AttributeBuilder <T extends AttributeBuilder> implements e_2
{
    /**
     * Key is the attribute name, value is the attribute value
     */
    private final LinkedHashMap<String, Object> attributes;

    public AttributeBuilder() {
        this.attributes = new LinkedHashMap<>();
    }

    /**
     * No type or reserved-name check happens here, so subclass setters and typed puts all end up
     * in this same map.
     */
    public void putCustomAttribute(@NonNull final String name, @Nullable final Object value)
    {
        this.attributes.put(name, value);
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final Integer value) {
        putCustomAttribute(name, value);
        return self();
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final Double value) {
        putCustomAttribute(name, value);
        return self();
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final Float value) {
        putCustomAttribute(name, value);
        return self();
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final Boolean value) {
        putCustomAttribute(name, value);
        return self();
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final String value) {
        putCustomAttribute(name, value);
        return self();
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final BigDecimal value) {
        putCustomAttribute(name, value);
        return self();
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final Date value) {
        putCustomAttribute(name, value);
        return self();
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final int[] value) {
        this.putCustomAttribute(name, value);
        return self();
    }

    @NonNull
    public T put(@NonNull final String name, @Nullable final String[] value) {
        this.putCustomAttribute(name, value);
        return self();
    }

    /**
     * @return The generic version of this
     */
    public abstract T self();

    /**
     * @return Attributes
     */
    public abstract Map<String, Object> getAttributes();

    @NonNull
    public final LinkedHashMap getAttributeMap() {
        return this.attributes;
    }
}
