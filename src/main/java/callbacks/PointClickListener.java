/*
 * Opens the points page from the landing. Invoking it navigates the held fragment to a new points
 * screen route, and the tapped view is not used.
 */
package callbacks;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.britetia.point.presentation.BriteTiaPointScreen;

/** The tier landing's points button: opens the member's points. */
public final class PointClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public PointClickListener(BriteTiaLandingFragment fragment) {
        super(1);
        // Holds the fragment that performs the navigation whenever the listener fires.
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        FragmentNavigationKt.navigateToRoute(fragment, new BriteTiaPointScreen(), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
