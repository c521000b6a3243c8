/*
 * Shared error callback that accepts a Throwable, rejects null, and otherwise drops the error.
 * INSTANCE is the single reusable object, so callers need not allocate.
 */
package jalvevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        return Unit.INSTANCE;
    }
}
