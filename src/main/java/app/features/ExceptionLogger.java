/*
 * Kotlin error callback that sends each Throwable it is given to Logger2.logError and then returns
 * Unit.
 */
package app.features;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;

public final class ExceptionLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ExceptionLogger instance = new ExceptionLogger();

    public ExceptionLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable it) {
        // Throws on a null argument, so a null is never passed to the logger.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Logger2.logError(it);
        return Unit.INSTANCE;
    }
}
