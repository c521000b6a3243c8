/*
 * Routes an order-detail result from the view model to the detail fragment. A success fills the
 * view with the response, and an error shows the empty view.
 */
package alranor;

import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.taldetec.presentation.TaldeTecOrderViewModel;

public final class OrderDetailStateObserver extends Lambda implements Function1 {

    public final TaldeTecOrderDetailFragment fragment;

    public OrderDetailStateObserver(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TaldeTecOrderViewModel.OrderDetailResult orderDetailResult = (TaldeTecOrderViewModel.OrderDetailResult) obj;
        // Any other result type, or null, falls through both checks and leaves the screen as it
        // is.
        if (orderDetailResult instanceof TaldeTecOrderViewModel.OrderDetailResult.OrderDetailSuccess) {
            // The response is handed to the fragment's fill method through its accessor.
            TaldeTecOrderDetailFragment._access$fillView(this.fragment, ((TaldeTecOrderViewModel.OrderDetailResult.OrderDetailSuccess) orderDetailResult).response);
        } else if (orderDetailResult instanceof TaldeTecOrderViewModel.OrderDetailResult.OrderDetailError) {
            this.fragment.showEmptyView();
        }
        return Unit.INSTANCE;
    }
}
