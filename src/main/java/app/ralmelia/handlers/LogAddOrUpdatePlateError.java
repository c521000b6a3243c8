/*
 * Shared error callback. It hands the Throwable, the name "it" and a suffix naming
 * RalmeLiaFragment::observeAddOrUpdatePlateProduct to androidx.activity.l_2.b, then logs the
 * result at error level through Timber.e.
 */
package app.ralmelia.handlers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LogAddOrUpdatePlateError extends Lambda implements Function1 {
    public static final LogAddOrUpdatePlateError INSTANCE = new LogAddOrUpdatePlateError();

    public LogAddOrUpdatePlateError() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(androidx.activity.l_2.b(th, "it", th, " @ RalmeLiaFragment::observeAddOrUpdatePlateProduct"));
        return Unit.INSTANCE;
    }
}
