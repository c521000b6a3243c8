/*
 * Logs take-order errors at debug level through Timber, adding a tag that names the observing
 * fragment method. The shared INSTANCE is stateless.
 */
package alranor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class TakeOrderErrorLogger extends Lambda implements Function1 {

    public static final TakeOrderErrorLogger INSTANCE = new TakeOrderErrorLogger();

    public TakeOrderErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // The error is swallowed after logging.
        Timber.d(androidx.activity.l_2.b(error, "it", error, " @ TaldeTecOrderDetailFragment::observeTakeOrder"));
        return Unit.INSTANCE;
    }
}
