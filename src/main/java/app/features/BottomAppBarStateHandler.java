/*
 * Maps each payment view state onto the bottom app bar. Active disables the payment button and
 * shows a playing Lottie animation in place of the payment icon, while Initial hides that loading
 * again through the bar view. Any other state leaves the bar as it is.
 */
package app.features;

import com.norsavio.core.platform.StatefulViewModel;
import com.norsavio.databinding.ViewBottomAppBarBinding;
import com.norsavio.features.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Handles activity bottom app bar state
public final class BottomAppBarStateHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public BottomAppBarStateHandler(MainActivity mainActivity) {
        super(1);
        activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulViewModel.ViewState it = (StatefulViewModel.ViewState) obj;
        if (it instanceof StatefulViewModel.ViewState.Active) {
            MainActivity mainActivity = activity;
            MainActivity.Companion companion = MainActivity.companion;
            ViewBottomAppBarBinding bottomAppbar = mainActivity.getBinding().bottomAppBar.binding;
            // The payment button takes no taps while the Active state lasts.
            bottomAppbar.imgPaymentFab.setEnabled(false);
            // Android's INVISIBLE is 4, so the icon keeps its place in the layout while hidden;
            // the animation view is set to 0, VISIBLE, in that space.
            bottomAppbar.imgIcPayment.setVisibility(4);
            bottomAppbar.lottieView.setVisibility(0);
            bottomAppbar.lottieView.playAnimation();
        } else if (it instanceof StatefulViewModel.ViewState.Initial) {
            MainActivity mainActivity2 = activity;
            MainActivity.Companion companion2 = MainActivity.companion;
            mainActivity2.getBinding().bottomAppBar.hidePaymentLoading();
        }
        return Unit.INSTANCE;
    }
}
