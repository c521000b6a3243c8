/*
 * Has the shape of a (Throwable) -> Unit handler and keeps no state, so the one INSTANCE can serve
 * every caller; a non-Throwable argument fails the cast before anything is logged.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared instance: each throwable is null-checked, then handed to timber.log.Timber.e.
 */
public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable it = (Throwable) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.e(it);
        return Unit.INSTANCE;
    }
}
