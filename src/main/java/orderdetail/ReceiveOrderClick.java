/*
 * A click callback on the order detail screen. It builds a fresh LandingScreen, sets its arguments
 * from the fragment's order reference and navigates to it from the fragment with the ADD
 * transition.
 */
package orderdetail;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.databinding.FragmentTaldeTecOrderDetailBinding;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import com.norsavio.features.taldetec.qr.presentation.LandingScreen;

import app.core.FableAddAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The order detail's receive button: opens the QR pickup for this order. */
public final class ReceiveOrderClick extends Lambda implements Function1 {
    public final TaldeTecOrderDetailFragment fragment;
    public final FragmentTaldeTecOrderDetailBinding binding;

    public ReceiveOrderClick(TaldeTecOrderDetailFragment fragment, FragmentTaldeTecOrderDetailBinding binding) {
        // The arity is one: the clicked view, which invoke does not use.
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object view) {
        LandingScreen landing = new LandingScreen();
        // orderReference is read at click time, not when the callback is built, so the landing
        // screen gets the fragment's value as it stands then.
        landing.args = new LandingScreen.LandingArgs(fragment.orderReference);
        // Each click creates a new screen instance, so repeated clicks each navigate with a
        // separate LandingScreen.
        FragmentNavigationKt.navigateWithTransition(fragment, landing, FableAddAction.ADD, 0);
        return Unit.INSTANCE;
    }
}
