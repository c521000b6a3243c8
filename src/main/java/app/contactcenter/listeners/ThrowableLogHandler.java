package app.contactcenter.listeners;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Stateless, so one shared instance serves every caller. It forwards a non-null throwable to
 * Timber.
 */
public final class ThrowableLogHandler extends Lambda implements Function1 {
    public static final ThrowableLogHandler instance = new ThrowableLogHandler();

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Timber.e(th);
        return Unit.INSTANCE;
    }

    public ThrowableLogHandler() {
        super(1);
    }
}
