/*
 * RxJava Action that, when run, sets the owning PaymentStatusViewModel's platform state to
 * ViewState.Initial.
 */
package app.features;

import com.norsavio.core.platform.StatefulViewModel;
import com.norsavio.features.PaymentStatusViewModel;

// Emits the initial state
public final class StateEmitterAction implements io.reactivex.rxjava3.functions.Action {
    public final PaymentStatusViewModel owner;

    public StateEmitterAction(PaymentStatusViewModel paymentStatusViewModel) {
        this.owner = paymentStatusViewModel;
    }

    @Override
    public final void run() {
        PaymentStatusViewModel this$0 = owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Initial is a single shared instance, so repeated runs set the same object.
        // BottomAppBarStateHandler reacts to it by hiding the payment loading.
        this$0.getPlatformState().setValue(StatefulViewModel.ViewState.Initial.instance);
    }
}
