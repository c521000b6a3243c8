/*
 * Listener for the adapter on the participated-campaigns screen. Search changes toggle that
 * screen's no-result view. An item click opens campaign details for the item's id with no target
 * fragment or request code.
 */
package com.norsavio.features.campaigns.presentation;

import app.campaign2.CampaignAdapter;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.core.platform.FragmentNavigationKt;

import app.core.FableAddAction;

public final class CampaignsParticipatedFragmentCallback implements CampaignAdapter.CampaignListener {
    public final CampaignsParticipatedFragment fragment;

    public CampaignsParticipatedFragmentCallback(CampaignsParticipatedFragment campaignsParticipatedFragment) {
        this.fragment = campaignsParticipatedFragment;
    }

    @Override
    public final void onSearchChanged(String str, boolean z) {
        // z true updates the empty state with false and shows the no-result view; z false hides
        // it. The search text is not read.
        if (z) {
            this.fragment.updateEmptyState(false);
            this.fragment.getBinding().noResultView.setVisibility(0);
        } else {
            this.fragment.getBinding().noResultView.hide();
        }
    }

    @Override
    public final void onItemClick(CampaignsResponse campaignsResponse) {
        // A null id means the click does nothing.
        Number id = campaignsResponse.getId();
        if (id != null) {
            CampaignsParticipatedFragment campaignsParticipatedFragment = this.fragment;
            int intValue = id.intValue();
            CampaignDetailsRoute campaignDetailsRoute = new CampaignDetailsRoute();
            // The one-argument args leave target and request code null, so the details fragment
            // gets no target link, unlike when it is opened from the campaigns list.
            campaignDetailsRoute.args = new CampaignDetailsRoute.CampaignDetailsRouteArgs(intValue);
            FragmentNavigationKt.navigateTo(campaignsParticipatedFragment, campaignDetailsRoute, FableAddAction.ADD, 2);
        }
    }
}
