/*
 * Listener for the campaign list on BriteTiaCampaignsFragment. It toggles the no-result view after
 * a search, and when an item with an id is picked, it navigates from that fragment to the campaign
 * detail route with FableAddAction.ADD.
 */
package com.norsavio.features.britetia.campaign.presentation;

import android.view.View;

import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;

import app.campaign.list.CampaignListAdapter;

import app.core.FableAddAction;

import com.norsavio.core.platform.FragmentNavigationKt;

public final class BriteTiaCampaignsLoadCallback implements CampaignListAdapter.CampaignListener {
    public final BriteTiaCampaignsFragment fragment;

    public BriteTiaCampaignsLoadCallback(BriteTiaCampaignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchResult(String query, boolean isEmpty) {
        if (isEmpty) {
            // On an empty result the fragment's empty view is updated with false and the no-result
            // view is made visible.
            this.fragment.updateEmptyView(false);
            this.fragment.getBinding().noResultView.setVisibility(View.VISIBLE);
        } else {
            this.fragment.getBinding().noResultView.hide();
        }
    }

    @Override
    public void onItemSelected(BriteTiaCustomerCampaignResponse response) {
        Number number = response.getId();
        if (number != null) {
            BriteTiaCampaignDetailRoute route = new BriteTiaCampaignDetailRoute();
            // 1010 is the request code the detail screen reports back with.
            route.args = new BriteTiaCampaignDetailRoute.BriteTiaCampaignDetailArgs(number.intValue(), this.fragment, Integer.valueOf(1010), 8);
            FragmentNavigationKt.navigateToRoute(this.fragment, route, FableAddAction.ADD, 2);
        }
    }
}
