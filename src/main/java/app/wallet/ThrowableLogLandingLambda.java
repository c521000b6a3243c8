/*
 * Error callback that sends each received throwable to Logger2.logError and returns Unit. It holds
 * no state, so a single shared instance is reused.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.Logger2;

public final class ThrowableLogLandingLambda extends Lambda implements Function1 {
    public final static ThrowableLogLandingLambda INSTANCE = new ThrowableLogLandingLambda();

    public ThrowableLogLandingLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object item) {
        Throwable it = (Throwable) item;
        // A null throwable throws a NullPointerException before anything is logged.
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.logError(it);
        return Unit.INSTANCE;
    }
}
