/*
 * A stateless one-argument Kotlin function that logs any throwable it receives through Timber at
 * error level.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowableLogger2 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * Has no state, so this single shared instance can be reused for every call.
     */
    public static final ThrowableLogger2 INSTANCE = new ThrowableLogger2();

    public ThrowableLogger2() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        timber.log.Timber.e(th);
        return Unit.INSTANCE;
    }
}
