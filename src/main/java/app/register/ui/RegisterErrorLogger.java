/*
 * Logs a failure as one error line: the throwable's text followed by a tag naming
 * RegisterFragment::registerObservable, which sets these lines apart from consent-forms errors.
 * One shared INSTANCE is used.
 */
package app.register.ui;

import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterErrorLogger extends Lambda implements Function1 {
    public static final RegisterErrorLogger INSTANCE = new RegisterErrorLogger();

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        StringBuilder builder = new StringBuilder();
        Logger2.logError(builder.append(error).append(" @ RegisterFragment::registerObservable")
                .toString());
        return Unit.INSTANCE;
    }

    public RegisterErrorLogger() {
        super(1);
    }
}
