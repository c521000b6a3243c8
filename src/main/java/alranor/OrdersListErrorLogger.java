/*
 * Sends orders-list observation errors to Timber at debug level with a tag naming the fragment
 * method, and swallows them. INSTANCE holds no state.
 */
package alranor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class OrdersListErrorLogger extends Lambda implements Function1 {

    public static final OrdersListErrorLogger INSTANCE = new OrdersListErrorLogger();

    public OrdersListErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // No retry or UI update follows the log.
        Timber.d(androidx.activity.l_2.b(throwable, "it", throwable, " @ TaldeTecOrdersFragment::observeOrdersList"));
        return Unit.INSTANCE;
    }
}
