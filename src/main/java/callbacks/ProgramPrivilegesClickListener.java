/*
 * Opens the services route from the landing when invoked. The navigation runs on the held fragment
 * with a new route, and the view argument is not used.
 */
package callbacks;


import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesRoute;

/** The program privileges label: opens the services the tier gives. */
public final class ProgramPrivilegesClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public ProgramPrivilegesClickListener(BriteTiaLandingFragment fragment) {
        super(1);
        // Keeps the fragment that each tap navigates from.
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        FragmentNavigationKt.navigateToRoute(fragment, new BriteTiaServicesRoute(), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
