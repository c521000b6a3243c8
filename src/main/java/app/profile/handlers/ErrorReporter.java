/*
 * Shared error callback that hands the throwable itself to Logger2.logError and returns Unit. The
 * other loggers here pass a text line instead.
 */
package app.profile.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.Logger2;

/**
 * Error logger for throwables
 */
public final class ErrorReporter extends Lambda implements Function1 {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public ErrorReporter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.logError(it);
        return Unit.INSTANCE;
    }
}
