/*
 * Reacts to a cancel-order result by reloading the order detail when the cancel succeeded.
 */
package alranor;

import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelOrderResultObserver extends Lambda implements Function1 {

    public final TaldeTecOrderDetailFragment fragment;

    public CancelOrderResultObserver(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reloads only when the value is exactly TRUE and the fragment has already requested
        // detail. Null, FALSE or an unrequested detail leaves the screen unchanged.
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE) && this.fragment.detailRequested) {
            this.fragment.fetchOrderDetail();
        }
        return Unit.INSTANCE;
    }
}
