/*
 * A shared error callback that logs the given Throwable through Timber at error level and returns
 * Unit.
 */
package app.agreement.handlers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ThrowableLogger extends Lambda implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument throws here, before anything is logged.
        Intrinsics.checkNotNullParameter((Throwable)o, "it");
        timber.log.Timber.e((Throwable)o);

        return Unit.INSTANCE;
    }
}
