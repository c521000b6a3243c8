package alranor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

/**
 * Logs orders list failures with a suffix naming observeOrdersList, so the log line shows its
 * source.
 */
public final class OrdersListErrorLogger extends Lambda implements Function1 {

    public static final OrdersListErrorLogger INSTANCE = new OrdersListErrorLogger();

    public OrdersListErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Logger.log(androidx.activity.l_2.b(throwable, "it", throwable, " @ TaldeTecOrdersFragment::observeOrdersList"));
        return Unit.INSTANCE;
    }
}
