/*
 * An error callback that passes the Throwable, with a suffix naming
 * DataroidController::onLocalChangeBehaviorSubject, to l_2.b. It then logs the result through
 * Timber at error level.
 */
package app.sync2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LocalChangeErrorLogger extends Lambda implements Function1 {
    public static final LocalChangeErrorLogger INSTANCE = new LocalChangeErrorLogger();

    public LocalChangeErrorLogger() {
        super(1);
    }
    @Override
    public final Object invoke(Object o) {
        Throwable e = (Throwable) o;
        timber.log.Timber.e(androidx.activity.l_2.b(e, "it", e, " @ DataroidController::onLocalChangeBehaviorSubject"));
        return Unit.INSTANCE;
    }
}
