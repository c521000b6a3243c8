/*
 * Singleton factory returning a new EventSubject per call; TaldeTecOrderViewModel wraps it in lazy
 * to create its order-take subject once, on first access.
 */
package app.taldetec.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subjects.EventSubject;

public final class OrderTakeSubjectFactory extends Lambda implements Function0 {
    public static final OrderTakeSubjectFactory INSTANCE = new OrderTakeSubjectFactory();

    @Override
    public final Object invoke() {
        return new EventSubject();
    }

    public OrderTakeSubjectFactory() {
        super(0);
    }
}
