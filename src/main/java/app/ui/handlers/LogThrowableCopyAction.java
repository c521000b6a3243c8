/*
 * Shared one-argument Kotlin function: the argument must be a Throwable or null, or the cast
 * throws ClassCastException; it goes to Logger.error and Unit is returned.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.logging.Logger;

public final class LogThrowableCopyAction extends Lambda implements Function1 {
    public static final LogThrowableCopyAction INSTANCE = new LogThrowableCopyAction();

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Logger.error(error);
        return Unit.INSTANCE;
    }

    public LogThrowableCopyAction() {
        super(1);
    }
}
