package alranor;

import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import orderstate.DriveThruOrderDetailState;

/**
 * Observer that renders the order detail result on the fragment.
 */
public final class OrderDetailStateObserver extends Lambda implements Function1 {

    public final TaldeTecOrderDetailFragment fragment;

    public OrderDetailStateObserver(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DriveThruOrderDetailState.OrderDetailResult orderDetailResult = (DriveThruOrderDetailState.OrderDetailResult) obj;
        // Success fills the view from the response, an error shows the empty view, and any other
        // result leaves the screen unchanged.
        if (orderDetailResult instanceof DriveThruOrderDetailState.OrderDetailResult.OrderDetailSuccess) {
            TaldeTecOrderDetailFragment._access$fillView(this.fragment, ((DriveThruOrderDetailState.OrderDetailResult.OrderDetailSuccess) orderDetailResult).response);
        } else if (orderDetailResult instanceof DriveThruOrderDetailState.OrderDetailResult.OrderDetailError) {
            this.fragment.showEmptyView();
        }
        return Unit.INSTANCE;
    }
}
