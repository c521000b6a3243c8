/*
 * Logs cancel-order failures at debug level through Timber, tagging each message with where the
 * error was observed. The singleton INSTANCE keeps no state.
 */
package alranor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class CancelOrderErrorLogger extends Lambda implements Function1 {

    public static final CancelOrderErrorLogger INSTANCE = new CancelOrderErrorLogger();

    public CancelOrderErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // Nothing is rethrown, so the failure only reaches the log.
        Timber.d(androidx.activity.l_2.b(error, "it", error, " @ TaldeTecOrderDetailFragment::observeCancelOrder"));
        return Unit.INSTANCE;
    }
}
