/*
 * Single shared instance that, when called with a Throwable, passes it to Logger2.logError.
 */
package app.torrizo;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        // A null argument fails this check with an exception before anything reaches the logger.
        Intrinsics.checkNotNullParameter(throwable, "it");
        // Logging is the only effect, and the call always returns Unit.INSTANCE.
        Logger2.logError(throwable);
        return Unit.INSTANCE;
    }
}
