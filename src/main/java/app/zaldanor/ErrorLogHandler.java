/*
 * Logs any throwable it receives with Timber's error level, acting as a one-argument Kotlin
 * function.
 */
package app.zaldanor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorLogHandler extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final ErrorLogHandler instance = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        timber.log.Timber.e(th);
        return Unit.INSTANCE;
    }
}
