/*
 * Writes order-detail observation errors to the debug log through Timber, appending a tag that
 * names the observing method. The shared INSTANCE is stateless.
 */
package alranor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class OrderDetailErrorLogger extends Lambda implements Function1 {

    public static final OrderDetailErrorLogger INSTANCE = new OrderDetailErrorLogger();

    public OrderDetailErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // The error is only logged and never rethrown.
        Timber.d(androidx.activity.l_2.b(error, "it", error, " @ TaldeTecOrderDetailFragment::observeOrderDetail"));
        return Unit.INSTANCE;
    }
}
