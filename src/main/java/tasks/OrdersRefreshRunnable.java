package tasks;

import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;

/** Posted after an order changed: loads the drive-thru orders list again. */
public final class OrdersRefreshRunnable implements Runnable {
    public final TaldeTecOrdersFragment fragment;

    public OrdersRefreshRunnable(TaldeTecOrdersFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadOrders();
    }
}
