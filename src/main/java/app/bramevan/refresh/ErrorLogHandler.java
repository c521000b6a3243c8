/*
 * A single shared, stateless function that sends a non-null Throwable to Logger2.logError and
 * returns Unit.
 */
package app.bramevan.refresh;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import kotlin.Unit;

/**
 * Error log: Logger2.logError.
 */
public final class ErrorLogHandler extends Lambda implements Function1 {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Throwable error = (Throwable) obj;
        // A null error throws here, so the logger only ever receives a real Throwable.
        Intrinsics.checkNotNullParameter(error, "it");
        Logger2.logError(error);
        return Unit.INSTANCE;
    }
}
