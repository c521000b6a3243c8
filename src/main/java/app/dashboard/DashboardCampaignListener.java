/*
 * Handles taps on dashboard campaign items by opening a detail screen from the owning fragment.
 * The campaign's type picks the route: the BriteTia type opens its own detail route, and any other
 * non-null type opens the generic campaign details route. Items lacking an id or a type open
 * nothing.
 */
package app.dashboard;

import app.campaign2.CampaignAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.CampaignType;
import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailRoute;
import com.norsavio.features.campaigns.presentation.CampaignDetailsRoute;
import com.norsavio.features.dashboard.presentation.DashboardFragment;

public final class DashboardCampaignListener implements CampaignAdapter.CampaignListener {
    public final DashboardFragment fragment;

    @Override
    public final void onItemClick(CampaignsResponse campaignsResponse) {
        Number id = campaignsResponse.getId();
        // The id is boxed and may be absent, and without it no route can be built, so the click is
        // ignored. A non-integer Number is truncated by intValue.
        if (id != null) {
            DashboardFragment dashboardFragment = this.fragment;
            int intValue = id.intValue();
            String type = campaignsResponse.getType();
            if (type != null) {
                if (Intrinsics.areEqual(type, CampaignType.BRITETIA.getValue())) {
                    BriteTiaCampaignDetailRoute briteTiaCampaignDetailRoute = new BriteTiaCampaignDetailRoute();
                    briteTiaCampaignDetailRoute.args = new BriteTiaCampaignDetailRoute.BriteTiaCampaignDetailArgs(intValue, null, null, 14);
                    FragmentNavigationKt.navigateToRoute(dashboardFragment, briteTiaCampaignDetailRoute, null, 6);
                    return;
                }
                CampaignDetailsRoute campaignDetailsRoute = new CampaignDetailsRoute();
                campaignDetailsRoute.args = new CampaignDetailsRoute.CampaignDetailsRouteArgs(intValue);
                FragmentNavigationKt.navigateToRoute(dashboardFragment, campaignDetailsRoute, null, 6);
            }
        }
    }

    /**
     * Search text changes reach this listener but trigger nothing here.
     */
    @Override
    public final void onSearchChanged(String text, boolean flag) {
    }

    public DashboardCampaignListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
