/*
 * One-argument function that reacts to order state on the landing fragment. On success it gives
 * the order list to the fragment to fill its recycler view, and on error it hides the
 * active-orders container.
 */
package jalvevel;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;

import taldetec.TaldeTecViewModel.OrdersState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.imageloading.ViewUtils;

public final class OrdersStateObserver extends Lambda implements kotlin.jvm.functions.Function1 {
    public final JalveVelFragment fragment;

    public OrdersStateObserver(JalveVelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Any state other than success or error, null included, matches neither check and changes
        // nothing. A non-OrdersState argument fails this cast.
        OrdersState ordersState = (OrdersState) o;
        if (ordersState instanceof OrdersState.OrdersSuccess) {
            JalveVelFragment._access$setOrdersRecyclerView(fragment, ((OrdersState.OrdersSuccess) ordersState).orders);
        } else if (ordersState instanceof OrdersState.OrdersError) {
            ConstraintLayout clActiveOrders = fragment.getBinding().clActiveOrders;
            Intrinsics.checkNotNullExpressionValue(clActiveOrders, "clActiveOrders");
            ViewUtils.hide(clActiveOrders);
        }
        return Unit.INSTANCE;
    }
}
