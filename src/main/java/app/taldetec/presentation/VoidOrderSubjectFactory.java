/*
 * Singleton factory returning a new EventSubject per call; TaldeTecOrderViewModel wraps it in lazy
 * to create its void-order subject once, on first access.
 */
package app.taldetec.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subjects.EventSubject;

public final class VoidOrderSubjectFactory extends Lambda implements Function0 {
    public static final VoidOrderSubjectFactory INSTANCE = new VoidOrderSubjectFactory();

    @Override
    public final Object invoke() {
        return new EventSubject();
    }

    public VoidOrderSubjectFactory() {
        super(0);
    }
}
