/*
 * Throwable callback that only checks its argument is not null and returns Unit, so an error
 * passed to it is dropped without logging. INSTANCE is one shared stateless object.
 */
package app.profile.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NoOpThrowableHandler extends Lambda implements Function1 {
    public static final NoOpThrowableHandler INSTANCE = new NoOpThrowableHandler();

    public NoOpThrowableHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        return Unit.INSTANCE;
    }
}
