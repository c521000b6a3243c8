/*
 * A shared error callback that takes a Throwable and returns Unit, doing nothing beyond the cast
 * and the null check.
 */
package app.agreement.handlers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissErrorHandler extends Lambda implements Function1 {
    /**
     * This single instance is reused wherever the callback is passed.
     */
    public static final DismissErrorHandler INSTANCE = new DismissErrorHandler();

    public DismissErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable)o, "it");

        return Unit.INSTANCE;
    }
}
