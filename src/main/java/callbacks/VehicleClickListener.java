/*
 * Opens the vehicle route from the landing when invoked. The navigation runs on the held fragment
 * with a new route, and the view argument is not used.
 */
package callbacks;


import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleRoute;

/** The tier landing's vehicle button: opens the member's vehicle. */
public final class VehicleClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public VehicleClickListener(BriteTiaLandingFragment fragment) {
        super(1);
        // Keeps the fragment each tap navigates from.
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        FragmentNavigationKt.navigateToRoute(fragment, new BriteTiaVehicleRoute(), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
