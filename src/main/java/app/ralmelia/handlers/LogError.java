package app.ralmelia.handlers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless and shared; passes the throwable itself to timber.log.Timber.e rather than a built message.
 */
public final class LogError extends Lambda implements Function1 {
    public static final LogError INSTANCE = new LogError();

    public LogError() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        timber.log.Timber.e(th);
        return Unit.INSTANCE;
    }
}
