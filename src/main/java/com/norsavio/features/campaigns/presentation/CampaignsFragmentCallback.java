/*
 * Listener for the adapter on the campaigns list screen. Search changes toggle a no-result view.
 * An item click opens the campaign details route for that item's id, with the list fragment as
 * target and request code 1881.
 */
package com.norsavio.features.campaigns.presentation;

import app.campaign2.CampaignAdapter;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.core.platform.FragmentNavigationKt;

import app.core.FableAddAction;

public final class CampaignsFragmentCallback implements CampaignAdapter.CampaignListener {
    public final CampaignsFragment fragment;

    @Override
    public final void onSearchChanged(String str, boolean z) {
        // When z is true the fragment's empty view is updated with false and the no-result view is
        // shown; when false the no-result view is hidden. The search text is not used.
        if (z) {
            this.fragment.updateEmptyView(false);
            this.fragment.getBinding().noResultView.setVisibility(0);
        } else {
            this.fragment.getBinding().noResultView.hide();
        }
    }

    public CampaignsFragmentCallback(CampaignsFragment campaignsFragment) {
        this.fragment = campaignsFragment;
    }

    @Override
    public final void onItemClick(CampaignsResponse campaignsResponse) {
        // An item with a null id is ignored and no navigation happens.
        Number id = campaignsResponse.getId();
        if (id != null) {
            CampaignsFragment campaignsFragment = this.fragment;
            int intValue = id.intValue();
            CampaignDetailsRoute campaignDetailsRoute = new CampaignDetailsRoute();
            // Same request code as the participated route opened from this screen; createFragment
            // links the target because both parts are non-null.
            campaignDetailsRoute.args = new CampaignDetailsRoute.CampaignDetailsRouteArgs(intValue, campaignsFragment, Integer.valueOf(1881));
            FragmentNavigationKt.navigateTo(campaignsFragment, campaignDetailsRoute, FableAddAction.ADD, 2);
        }
    }
}
