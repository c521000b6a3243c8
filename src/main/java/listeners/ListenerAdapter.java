package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;

/**
 * Pull to refresh on the drive-thru landing (kind 9) and the orders list (kind 10), which load the
 * orders again, and on an order's detail (kind 15), which loads the order again.
 */
public final class ListenerAdapter implements SwipeRefreshLayout.OnRefreshListener {
    public final Object fragment;
    public final SwipeRefreshLayout refreshLayout;
    public final int kind;

    public ListenerAdapter(Object fragment, SwipeRefreshLayout refreshLayout, int kind) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 9) {
            ((JalveVelFragment) fragment).loadOrders();
        } else if (kind == 10) {
            ((TaldeTecOrdersFragment) fragment).loadOrders();
        } else {
            ((TaldeTecOrderDetailFragment) fragment).fetchOrderDetail();
        }
        refreshLayout.setRefreshing(false);
    }
}
