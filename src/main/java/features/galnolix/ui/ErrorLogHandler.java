/*
 * Callback that passes a non-null throwable to Logger2.log and returns Unit.
 */
package features.galnolix.ui;

import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda implements Function1 {
    /**
     * Holds no state, so this shared instance is the only one needed.
     */
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger2.log(th);
        return Unit.INSTANCE;
    }
}
