/*
 * Opens the campaigns page from the landing. Invoking it navigates the fragment to a new campaigns
 * route, and the tapped view passed in is never read.
 */
package callbacks;


import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsRoute;

/** The gain label: opens the tier's campaigns. */
public final class GainClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BriteTiaLandingFragment fragment;

    public GainClickListener(BriteTiaLandingFragment fragment) {
        // super(1) sets the arity to one, matching the single argument invoke receives.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        FragmentNavigationKt.navigateToRoute(fragment, new BriteTiaCampaignsRoute(), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
