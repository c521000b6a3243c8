/*
 * Singleton factory returning a new EventSubject per call; TaldeTecOrderViewModel wraps it in lazy
 * to create its order-detail subject once, on first access.
 */
package app.taldetec.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subjects.EventSubject;

public final class OrderDetailSubjectFactory extends Lambda implements Function0 {
    public static final OrderDetailSubjectFactory INSTANCE = new OrderDetailSubjectFactory();

    @Override
    public final Object invoke() {
        return new EventSubject();
    }

    public OrderDetailSubjectFactory() {
        super(0);
    }
}
