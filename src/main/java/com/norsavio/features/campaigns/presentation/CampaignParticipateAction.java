/*
 * No-argument callback on the campaign details screen that sends a join request identified by a
 * plate value. It reads the campaign code from the captured response and the text from the form's
 * primary input. When both are non-null it calls joinCampaign with a JoinWithPlate value, and then
 * hides the participate form whether or not a request went out.
 */
package com.norsavio.features.campaigns.presentation;

import app.allowance.CampaignsViewModel;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.databinding.LayoutParticipateCampaignBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignParticipateAction extends Lambda implements Function0 {
    public final CampaignsResponse response;
    public final CampaignDetailsFragment fragment;
    public final LayoutParticipateCampaignBinding binding;

    public CampaignParticipateAction(CampaignsResponse campaignsResponse, CampaignDetailsFragment campaignDetailsFragment, LayoutParticipateCampaignBinding layoutParticipateCampaignBinding) {
        super(0);
        this.response = campaignsResponse;
        this.fragment = campaignDetailsFragment;
        this.binding = layoutParticipateCampaignBinding;
    }

    @Override
    public final Object invoke() {
        String code = this.response.getCode();
        // A null code or null captured input sends no request, yet the form is still hidden below.
        if (code != null) {
            LayoutParticipateCampaignBinding layoutParticipateCampaignBinding = this.binding;
            CampaignDetailsFragment campaignDetailsFragment = this.fragment;
            String capturedInput = layoutParticipateCampaignBinding.slivPrimaryInput.getCapturedInput();
            if (capturedInput != null) {
                // Only the primary input is read; the secondary input plays no part in this join
                // type.
                campaignDetailsFragment.joinCampaign(code, new CampaignsViewModel.JoinWithType.JoinWithPlate(capturedInput));
            }
        }
        // 8 is View.GONE; the form stays hidden until an Error state makes it visible again.
        this.fragment.getBinding().participateCampaignBinding.getRoot().setVisibility(8);
        return Unit.INSTANCE;
    }
}
