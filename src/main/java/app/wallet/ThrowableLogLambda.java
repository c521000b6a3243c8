/*
 * Error callback that logs every throwable it receives through Logger2.logError and returns Unit.
 * One stateless shared instance serves all callers.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.Logger2;

public final class ThrowableLogLambda extends Lambda implements Function1 {
    public final static ThrowableLogLambda INSTANCE = new ThrowableLogLambda();

    public ThrowableLogLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object item) {
        Throwable it = (Throwable) item;
        // A null throwable throws a NullPointerException before logging.
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.logError(it);
        return Unit.INSTANCE;
    }
}
