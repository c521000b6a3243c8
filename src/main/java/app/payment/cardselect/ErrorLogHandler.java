/*
 * Callback that casts its argument to Throwable, passes it to Logger2.logError and returns Unit; a
 * non-Throwable argument makes the cast throw ClassCastException.
 */
package app.payment.cardselect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import kotlin.Unit;

public final class ErrorLogHandler extends Lambda implements Function1 {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Logger2.logError(th);
        return Unit.INSTANCE;
    }
}
