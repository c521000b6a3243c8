/*
 * Logs the Throwable it receives through Logger2.logError and returns Unit, just as
 * ErrorLogHandler does, with its own INSTANCE singleton.
 */
package app.payment.cardselect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import kotlin.Unit;

public final class ErrorLogSubscriber extends Lambda implements Function1 {
    public static final ErrorLogSubscriber INSTANCE = new ErrorLogSubscriber();

    public ErrorLogSubscriber() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Logger2.logError(th);
        return Unit.INSTANCE;
    }
}
