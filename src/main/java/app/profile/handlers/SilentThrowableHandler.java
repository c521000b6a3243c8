/*
 * Throwable callback that does nothing beyond a null check and returning Unit, so errors passed to
 * it are dropped silently. INSTANCE is the shared instance, and its body matches
 * NoOpThrowableHandler.
 */
package app.profile.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SilentThrowableHandler extends Lambda implements Function1 {
    public static final SilentThrowableHandler INSTANCE = new SilentThrowableHandler();

    public SilentThrowableHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        return Unit.INSTANCE;
    }
}
