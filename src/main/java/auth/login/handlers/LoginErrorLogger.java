package auth.login.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

/**
 * Stateless handler that passes login errors unchanged to the log; use the shared INSTANCE.
 */
public final class LoginErrorLogger extends Lambda implements Function1 {
    public static final LoginErrorLogger INSTANCE = new LoginErrorLogger();

    @Override
    public final Object invoke(Object o) {
        final Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.logThrowable(it);
        return Unit.INSTANCE;
    }

    public LoginErrorLogger() {
        super(1);
    }
}
