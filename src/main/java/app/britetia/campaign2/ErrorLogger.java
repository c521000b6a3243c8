/*
 * Shared singleton Kotlin function that treats its argument as a Throwable, passes it to
 * Logger2.logError and returns Unit.
 */
package app.britetia.campaign2;

import logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not a Throwable.
        Throwable it = (Throwable) p1;
        Logger2.logError(it);
        return Unit.INSTANCE;
    }
}
