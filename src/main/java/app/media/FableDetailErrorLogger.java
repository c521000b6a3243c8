/*
 * Logs a throwable handed to this one-argument function as an error through Timber, marking the
 * fable detail observable as its source in the message, and returns Unit so it can serve as an
 * error callback.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class FableDetailErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final FableDetailErrorLogger INSTANCE = new FableDetailErrorLogger();

    public FableDetailErrorLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        Timber.e(androidx.activity.l_2.b(th, "it", th, " @ FableDetailFragment::fableDetailObservable"));
        return Unit.INSTANCE;
    }
}
