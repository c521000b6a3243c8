/*
 * Schedules a refresh of the orders fragment half a second after a TRUE result arrives.
 */
package alranor;

import android.os.Handler;
import android.os.Looper;

import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tasks.OrdersRefreshRunnable;

public final class DelayedOrdersRefresh extends Lambda implements Function1 {

    public final TaldeTecOrdersFragment fragment;

    public DelayedOrdersRefresh(TaldeTecOrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
            // The runnable is posted on a Handler bound to the main looper, so it runs on the UI
            // thread after 500 ms. Null or FALSE schedules nothing.
            new Handler(Looper.getMainLooper()).postDelayed(new OrdersRefreshRunnable(this.fragment, 5), 500);
        }
        return Unit.INSTANCE;
    }
}
