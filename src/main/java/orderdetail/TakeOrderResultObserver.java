package orderdetail;

import app.taldetec.presentation.TaldeTecOrderViewModel;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** An order taken shows its new state and tells the order screens that it changed; a failure shows the error alert. */
public final class TakeOrderResultObserver extends Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecOrderDetailFragment fragment;

    public TakeOrderResultObserver(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof TaldeTecOrderViewModel.OrderTakeResult.OrderTakeSuccess) {
            // The detail (and the order lists) load again on this signal.
            TaldeTecOrderDetailFragment.Companion.getOrderChangeStateObserver().onNext(Boolean.TRUE);
        } else if (result instanceof TaldeTecOrderViewModel.OrderTakeResult.OrderTakeError) {
            fragment.showGenericErrorAlert$app_storeRelease(null, null, null);
        }
        return Unit.INSTANCE;
    }
}
