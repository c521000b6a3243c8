/*
 * Listener for the create-your-campaign list, holding the campaigns fragment and its view binding.
 * A filter result toggles the no-result view. A click on a campaign with an id and a non-null flag
 * does one of two things: when the flag is true and participation remains, it opens the detail
 * route; when the flag is false, it shows the response message in a success dialog.
 */
package com.norsavio.features.britetia.campaign.presentation;

import com.dratelix.data.model.CreateYourCampaignResponse;
import com.norsavio.R;
import com.norsavio.databinding.FragmentBriteTiaCampaignsBinding;

import app.campaign.list.CreateYourCampaignAdapter;

import app.core.FableAddAction;

import app.imageloading.StringResources;

import com.norsavio.core.platform.FragmentNavigationKt;

public final class CreateYourCampaignCallback implements CreateYourCampaignAdapter.CampaignListListener {
    public final BriteTiaCampaignsFragment fragment;

    public final FragmentBriteTiaCampaignsBinding binding;

    public CreateYourCampaignCallback(BriteTiaCampaignsFragment fragment, FragmentBriteTiaCampaignsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onFilterResult(String query, boolean isEmpty) {
        if (isEmpty) {
            this.fragment.updateEmptyView(false);
            // 0 is View.VISIBLE.
            this.binding.noResultView.setVisibility(0);
        } else {
            this.binding.noResultView.hide();
        }
    }

    @Override
    public void onCampaignClick(CreateYourCampaignResponse response) {
        Number number = response.getId();
        if (number != null) {
            int id = number.intValue();
            Boolean bool = response.isCreateYourCampaign();
            if (bool != null) {
                boolean isCreateYourCampaign = bool.booleanValue();
                if (isCreateYourCampaign) {
                    // No participation left: show an error instead of opening the detail.
                    if (this.fragment.getRemainingCount() != null) {
                        Integer remaining = this.fragment.getRemainingCount();
                        if (remaining != null && remaining.intValue() == 0) {
                            this.fragment.showErrorDialog(StringResources.getString(R.string.label_briteTia_remainingParticipateNotFound_text));
                            return;
                        }
                    }
                    BriteTiaCampaignDetailRoute route = new BriteTiaCampaignDetailRoute();
                    // The three-argument constructor sets isCreateYourCampaign to true, so the
                    // detail bundle gets the create flag, with this fragment as target under
                    // request code 1010.
                    route.args = new BriteTiaCampaignDetailRoute.BriteTiaCampaignDetailArgs(id, this.fragment, Integer.valueOf(1010));
                    FragmentNavigationKt.navigateWithTransition(this.fragment, route, FableAddAction.ADD, 2);
                } else {
                    // A null message means this click shows nothing.
                    String s = response.getMessage();
                    if (s != null)
                        this.fragment.showSuccessDialog(s);
                }
            }
        }
    }
}
