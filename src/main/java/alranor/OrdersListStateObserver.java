/*
 * Applies an orders-list result to the orders fragment. A successful result with a list populates
 * the view, and an error shows the empty view.
 */
package alranor;

import com.dratelix.data.model.TaldeTecOrdersResponse;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.taldetec.presentation.TaldeTecOrdersViewModel;

public final class OrdersListStateObserver extends Lambda implements Function1 {

    public final TaldeTecOrdersFragment fragment;

    public OrdersListStateObserver(TaldeTecOrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TaldeTecOrdersViewModel.OrdersResult ordersResult = (TaldeTecOrdersViewModel.OrdersResult) obj;
        if (ordersResult instanceof TaldeTecOrdersViewModel.OrdersResult.OrdersSuccess) {
            ArrayList<TaldeTecOrdersResponse> orders = ((TaldeTecOrdersViewModel.OrdersResult.OrdersSuccess) ordersResult).orders;
            // A success whose list is null changes nothing: it neither fills the view nor shows
            // the empty view. An empty but non-null list is still passed to the fill method.
            if (orders != null) {
                TaldeTecOrdersFragment._access$fillView(this.fragment, orders);
            }
        } else if (ordersResult instanceof TaldeTecOrdersViewModel.OrdersResult.OrdersError) {
            // Other result types are ignored.
            this.fragment.showEmptyView();
        }
        return Unit.INSTANCE;
    }
}
