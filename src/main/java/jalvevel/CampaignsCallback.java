/*
 * Campaign list listener for the landing fragment. Tapping a campaign opens its details route, and
 * search changes are ignored.
 */
package jalvevel;

import app.campaign2.CampaignAdapter;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.campaigns.presentation.CampaignDetailsRoute;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;

public final class CampaignsCallback implements CampaignAdapter.CampaignListener {
    public final JalveVelFragment fragment;

    public CampaignsCallback(JalveVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(CampaignsResponse response) {
        Number number = response.getId();
        // A campaign with no id opens nothing. Otherwise the id is narrowed to an int, so a Number
        // of 42 becomes route argument 42.
        if (number != null) {
            JalveVelFragment landingFragment = fragment;
            int intValue = number.intValue();
            CampaignDetailsRoute campaignDetails = new CampaignDetailsRoute();
            campaignDetails.args = new CampaignDetailsRoute.CampaignDetailsRouteArgs(intValue);
            FragmentNavigationKt.navigate(landingFragment, campaignDetails, (app.core.FableAddAction) null, 6);
        }
    }

    @Override
    public final void onSearchChanged(String str, boolean enabled) {
    }
}
