/*
 * Passes any Throwable it receives to Logger2.logThrowable and returns Unit; a non-Throwable
 * argument makes the cast throw. One stateless INSTANCE is shared.
 */
package app.register.ui;

import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorReporter extends Lambda implements Function1 {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public final Object invoke(Object value) {
        Logger2.logThrowable((Throwable) value);
        return Unit.INSTANCE;
    }

    public ErrorReporter() {
        super(1);
    }
}
