package auth.login.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

/**
 * Stateless handler that passes auth errors unchanged to the log; use the shared INSTANCE.
 */
public final class AuthErrorLogger extends Lambda implements Function1 {
    public static final AuthErrorLogger INSTANCE = new AuthErrorLogger();

    @Override
    public final Object invoke(Object o) {
        final Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.logThrowable(it);
        return Unit.INSTANCE;
    }

    public AuthErrorLogger() {
        super(1);
    }
}
