/*
 * Shared error callback that sends a throwable to the app logger and returns Unit; pass INSTANCE
 * where a Throwable-consuming function is expected.
 */
package app.profile.handlers;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

import gx.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Reports the given throwable
 */
public final class ThrowableLogger extends i_2 implements Function1<Throwable, Unit> {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // A null throwable fails here instead of reaching Logger.error.
        Intrinsics.checkNotNullParameter(throwable, "it");
        Logger.error(throwable);

        return Unit.INSTANCE;
    }

}
