/*
 * Supplies the adapter only for exactly Object and returns null for every other type, so later
 * factories handle those. It finds its own position in moshi.a and asks each following factory for
 * an Object adapter. It wraps the first non-null result in NumberJsonTypeAdapter. It throws if it
 * is not in that list or if no later factory answers.
 */
package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Set;

import n6.h_2;

/**
 * Wraps the next adapter for {@code Object} in a {@link NumberJsonTypeAdapter}.
 */
final class ObjectJsonAdapterFactory implements n6.b_2.a_2 {

    @Override
    @SuppressWarnings("unchecked")
    public final n6.b_2<?> create(Type type, Set<? extends Annotation> annotations, h_2 moshi) {
        if (type != Object.class) {
            return null;
        }

        Objects.requireNonNull(annotations, "annotations == null");
        Type javaType = Util.canonicalize(Object.class);
        // The search starts after this factory's own position so that create is not called on
        // itself again, which would recurse.
        int factoryIndex = moshi.a.indexOf(this);
        if (factoryIndex == -1) {
            throw new IllegalArgumentException("Unable to skip past unknown factory " + this);
        }
        int nextFactoryIndex = factoryIndex + 1;

        // Look up the adapter of the factories that follow this one.
        for (int t = nextFactoryIndex, size = moshi.a.size(); t < size; ++t) {
            n6.b_2<?> result = moshi.a.get(t).create(javaType, annotations, moshi);
            if (result != null) {
                return new NumberJsonTypeAdapter((n6.b_2<Object>) result);
            }
        }

        throw new IllegalArgumentException(new StringBuilder("No next JsonAdapter for ")
                .append(Util.typeAnnotatedWithAnnotations(javaType, annotations))
                .toString());
    }
}
