/*
 * Singleton factory returning a new EventSubject per call; TaldeTecOrdersViewModel wraps it in
 * lazy to create its orders subject once, on first access.
 */
package app.taldetec.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subjects.EventSubject;

public final class OrdersSubjectFactory extends Lambda implements Function0 {
    public static final OrdersSubjectFactory INSTANCE = new OrdersSubjectFactory();

    @Override
    public final Object invoke() {
        return new EventSubject();
    }

    public OrdersSubjectFactory() {
        super(0);
    }
}
