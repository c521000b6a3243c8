/*
 * Shared stateless handler that logs, through Logger2.logMessage, the text returned by l_2.b for
 * the throwable with the suffix " @ LoginFragment::loginUserStateObservable"; use the shared
 * INSTANCE.
 */
package auth.login.handlers;

import androidx.activity.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

public final class LoginStateErrorLogger extends Lambda implements Function1 {
    public static final LoginStateErrorLogger INSTANCE = new LoginStateErrorLogger();

    @Override
    public final Object invoke(Object o) {
        final Throwable it = (Throwable) o;
        Logger2.logMessage(l_2.b(it, "it", it, " @ LoginFragment::loginUserStateObservable"));
        return Unit.INSTANCE;
    }

    public LoginStateErrorLogger() {
        super(1);
    }
}
