/*
 * Shared one-argument function that logs a Throwable at error level through Timber and returns
 * Unit. A null argument fails the Kotlin non-null check, and any value that is not a Throwable
 * fails the cast.
 */
package app.torrizo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ThrowableLogHandler extends Lambda implements Function1 {
    public static final ThrowableLogHandler INSTANCE = new ThrowableLogHandler();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        Timber.e(throwable);
        return Unit.INSTANCE;
    }

    public ThrowableLogHandler() {
        super(1);
    }
}
