/*
 * RxJava Consumer that receives a Disposable and sets the owning PaymentStatusViewModel's platform
 * state to ViewState.Active. The Disposable is only null-checked; it is neither stored nor
 * disposed.
 */
package app.features;

import com.norsavio.core.platform.StatefulViewModel;
import com.norsavio.features.PaymentStatusViewModel;

// Emits the active state
public final class StateEmitterConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final PaymentStatusViewModel owner;

    public StateEmitterConsumer(PaymentStatusViewModel paymentStatusViewModel) {
        this.owner = paymentStatusViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PaymentStatusViewModel this$0 = owner;
        // A non-Disposable argument fails this cast, and a null one fails the check below.
        io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // BottomAppBarStateHandler turns Active into a disabled payment button with a playing
        // animation.
        this$0.getPlatformState().setValue(StatefulViewModel.ViewState.Active.instance);
    }
}
