/*
 * Debug-logs a throwable from the order-detail observer through Timber with the same location tag,
 * and otherwise swallows it. INSTANCE is a stateless shared object.
 */
package alranor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class OrderDetailLoadErrorLogger extends Lambda implements Function1 {

    public static final OrderDetailLoadErrorLogger INSTANCE = new OrderDetailLoadErrorLogger();

    public OrderDetailLoadErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // No UI change happens here, and the caller sees nothing.
        Timber.d(androidx.activity.l_2.b(error, "it", error, " @ TaldeTecOrderDetailFragment::observeOrderDetail"));
        return Unit.INSTANCE;
    }
}
