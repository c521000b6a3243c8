/*
 * Narrows the return type of each typed put overload inherited from Attributes to
 * InternalAttributes, so calls can be chained without casts. It also adds a put for any Object
 * value, which skips null and otherwise stores the value through putCustomAttribute instead of
 * through the typed overloads.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Date;

public class InternalAttributes extends Attributes {
    /**
     * Java picks this overload only when no typed overload matches the argument's static type, for
     * example a Long; a null value writes nothing and the chain continues.
     */
    public InternalAttributes put(@NonNull String name, @Nullable Object value) {
        if (value != null) {
            putCustomAttribute(name, value);
        }
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable String value) {
        // Each override delegates to the parent's handling of that type and changes only the
        // returned type.
        super.put(name, value);
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable Integer value) {
        super.put(name, value);
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable Boolean value) {
        super.put(name, value);
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable Double value) {
        super.put(name, value);
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable Float value) {
        super.put(name, value);
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable BigDecimal value) {
        super.put(name, value);
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable Date value) {
        super.put(name, value);
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable int[] value) {
        super.put(name, value);
        return self();
    }

    @Override
    public InternalAttributes put(@NonNull String name, @Nullable String[] value) {
        super.put(name, value);
        return self();
    }

    /**
     * Returning this is what lets the inherited chained calls keep the subclass type.
     */
    @Override
    public InternalAttributes self() {
        return this;
    }
}
