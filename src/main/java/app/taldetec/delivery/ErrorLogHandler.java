/*
 * Shared error callback, held in the stateless INSTANCE, that logs any non-null Throwable at error
 * level through Timber. A null argument fails the parameter check.
 */
package app.taldetec.delivery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorLogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object throwable) {
        Throwable it = (Throwable) throwable;
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.e(it);
        return Unit.INSTANCE;
    }
}
