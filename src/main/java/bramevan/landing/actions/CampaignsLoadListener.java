/*
 * Handles taps in the landing fragment's campaign list by opening the tapped campaign's details
 * screen with a transition, and ignores search changes.
 */
package bramevan.landing.actions;

import app.campaign2.CampaignAdapter;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.campaigns.presentation.CampaignDetailsRoute;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;

public final class CampaignsLoadListener implements CampaignAdapter.CampaignListener {
    public final BrameVanLandingFragment fragment;

    public CampaignsLoadListener(BrameVanLandingFragment brameVanLandingFragment) {
        this.fragment = brameVanLandingFragment;
    }

    @Override
    public final void onItemClick(CampaignsResponse campaignsResponse) {
        Number id = campaignsResponse.getId();
        // A campaign without an id is ignored, because the details route arguments take an int id.
        if (id != null) {
            BrameVanLandingFragment brameVanLandingFragment = this.fragment;
            int intValue = id.intValue();
            CampaignDetailsRoute campaignDetailsRoute = new CampaignDetailsRoute();
            // The arguments are attached to the route before navigation, so the route carries the
            // id when it is handed over.
            campaignDetailsRoute.args = new CampaignDetailsRoute.CampaignDetailsRouteArgs(intValue);
            FragmentNavigationKt.navigateWithTransition(brameVanLandingFragment, campaignDetailsRoute, null, 6);
        }
    }

    @Override
    public final void onSearchChanged(String str, boolean z) {
    }
}
