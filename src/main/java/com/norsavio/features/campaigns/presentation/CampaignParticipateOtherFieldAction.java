/*
 * Callback taking a Boolean that, when true, sends a card-based join request from the form's
 * primary input. The campaign code comes from the captured response, and both it and the captured
 * input must be non-null before joinCampaign is called with a JoinWithCard value. A true value
 * also hides the participate form, even if nothing was sent. A false value does nothing.
 */
package com.norsavio.features.campaigns.presentation;

import app.allowance.CampaignsViewModel;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.databinding.LayoutParticipateCampaignBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignParticipateOtherFieldAction extends Lambda implements Function1 {
    public final CampaignsResponse response;
    public final CampaignDetailsFragment fragment;
    public final LayoutParticipateCampaignBinding binding;

    public CampaignParticipateOtherFieldAction(CampaignsResponse campaignsResponse, CampaignDetailsFragment campaignDetailsFragment, LayoutParticipateCampaignBinding layoutParticipateCampaignBinding) {
        super(1);
        this.response = campaignsResponse;
        this.fragment = campaignDetailsFragment;
        this.binding = layoutParticipateCampaignBinding;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing a null argument would throw NullPointerException; false skips the whole block,
        // so the form stays on screen.
        if ((Boolean) o) {
            String code = this.response.getCode();
            if (code != null) {
                LayoutParticipateCampaignBinding layoutParticipateCampaignBinding = this.binding;
                CampaignDetailsFragment campaignDetailsFragment = this.fragment;
                String capturedInput = layoutParticipateCampaignBinding.slivPrimaryInput.getCapturedInput();
                if (capturedInput != null) {
                    // Same flow as the other participate callbacks; only the JoinWithType variant
                    // differs.
                    campaignDetailsFragment.joinCampaign(code, new CampaignsViewModel.JoinWithType.JoinWithCard(capturedInput));
                }
            }
            // 8 is View.GONE; an Error state later shows the form again.
            this.fragment.getBinding().participateCampaignBinding.getRoot().setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
