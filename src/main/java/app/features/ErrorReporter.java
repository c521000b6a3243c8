/*
 * Logs every Throwable it receives through Logger2.logError and returns Unit, for use as an error
 * callback.
 */
package app.features;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;

public final class ErrorReporter extends Lambda implements Function1 {
    public static final ErrorReporter instance = new ErrorReporter();

    public ErrorReporter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        // A null argument throws here, before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Logger2.logError(it);
        return Unit.INSTANCE;
    }
}
