/*
 * Logs a failure as one error line: the throwable's text followed by a fixed tag naming
 * RegisterFragment::consentFormsStateObservable. It holds no state, so the single shared INSTANCE
 * serves every caller.
 */
package app.register.ui;

import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentFormsErrorLogger extends Lambda implements Function1 {
    public static final ConsentFormsErrorLogger INSTANCE = new ConsentFormsErrorLogger();

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        StringBuilder builder = new StringBuilder();
        Logger2.logError(builder.append(error).append(" @ RegisterFragment::consentFormsStateObservable")
                .toString());
        return Unit.INSTANCE;
    }

    public ConsentFormsErrorLogger() {
        super(1);
    }
}
