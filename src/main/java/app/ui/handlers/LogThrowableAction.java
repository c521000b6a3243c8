/*
 * Shared one-argument Kotlin function used as an error callback: it casts its argument to
 * Throwable, passes it to Logger.error and returns Unit.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.logging.Logger;

public final class LogThrowableAction extends Lambda implements Function1 {
    public static final LogThrowableAction INSTANCE = new LogThrowableAction();

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Logger.error(error);
        return Unit.INSTANCE;
    }

    public LogThrowableAction() {
        super(1);
    }
}
