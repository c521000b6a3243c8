package app.agreement.handlers;

import d6.f_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ThrowableLogger extends Lambda implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    /**
     * Unlike IgnoreErrorHandler, the throwable is handed on before returning.
     */
    @Override
    public final Object invoke(Object o) {
        f_2.l((Throwable)o, "it");
        timber.log.Timber.e((Throwable)o);

        return Unit.INSTANCE;
    }
}
