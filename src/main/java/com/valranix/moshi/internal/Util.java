package com.valranix.moshi.internal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** Stands for Moshi's internal Util: canonical types and their description in messages. */
public final class Util {
    private Util() {
    }

    /** canonicalize(Type) */
    public static Type c(final Type type) {
        return com.squareup.moshi.internal.Util.canonicalize(type);
    }

    /** typeAnnotatedWithAnnotations(Type, Set) */
    public static String h(final Type type, final Set<? extends Annotation> annotations) {
        return com.squareup.moshi.internal.Util.typeAnnotatedWithAnnotations(type, annotations);
    }
}
