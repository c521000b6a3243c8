/*
 * Opens the stations route from the landing when invoked. The tapped view is not read, and the
 * navigation runs on the held fragment.
 */
package callbacks;


import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.maps.presentation.fragment.StationsRoute;

/** The station label: opens the stations where points are earned. */
public final class StationClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public StationClickListener(BriteTiaLandingFragment fragment) {
        super(1);
        // Keeps the fragment the navigation starts from.
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        FragmentNavigationKt.navigateToRoute(fragment, new StationsRoute(), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
