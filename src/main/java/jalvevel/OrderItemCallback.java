/*
 * Order list listener for the landing fragment. It opens the order detail entry and passes the
 * tapped order's id as the route argument.
 */
package jalvevel;

import com.dratelix.data.model.TaldeTecOrdersResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailNavEntry;

import features.taldetec.landing.TaldeTecOrdersAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.core.FableAddAction;

public final class OrderItemCallback implements TaldeTecOrdersAdapter.OnOrderClickListener {
    public final JalveVelFragment fragment;

    public OrderItemCallback(JalveVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOrderClick(TaldeTecOrdersResponse item) {
        // A null item throws here, before any route is built.
        Intrinsics.checkNotNullParameter(item, "item");
        JalveVelFragment landingFragment = fragment;
        TaldeTecOrderDetailNavEntry orderDetail = new TaldeTecOrderDetailNavEntry();
        orderDetail.args = new TaldeTecOrderDetailNavEntry.Args(item.getId());
        // Unlike the other landing handlers, which pass null, this call passes FableAddAction.ADD
        // with a different trailing int.
        FragmentNavigationKt.navigate(landingFragment, orderDetail, FableAddAction.ADD, 2);
    }
}
