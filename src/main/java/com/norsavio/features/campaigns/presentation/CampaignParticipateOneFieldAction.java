/*
 * Callback taking a Boolean that, when true, sends a join request built only from the form's
 * primary input, wrapped as JoinWithPhoneAndPassword. It needs both the campaign code from the
 * captured response and a non-null captured input before calling joinCampaign. After a true value
 * the participate form is hidden whether or not a request was sent. After false, nothing happens.
 */
package com.norsavio.features.campaigns.presentation;

import app.allowance.CampaignsViewModel;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.databinding.LayoutParticipateCampaignBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignParticipateOneFieldAction extends Lambda implements Function1 {
    public final CampaignsResponse response;
    public final CampaignDetailsFragment fragment;
    public final LayoutParticipateCampaignBinding binding;

    public CampaignParticipateOneFieldAction(CampaignsResponse campaignsResponse, CampaignDetailsFragment campaignDetailsFragment, LayoutParticipateCampaignBinding layoutParticipateCampaignBinding) {
        super(1);
        this.response = campaignsResponse;
        this.fragment = campaignDetailsFragment;
        this.binding = layoutParticipateCampaignBinding;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast and unboxed, so a null would throw NullPointerException; false
        // leaves the form visible and sends nothing.
        if ((Boolean) o) {
            String code = this.response.getCode();
            if (code != null) {
                LayoutParticipateCampaignBinding layoutParticipateCampaignBinding = this.binding;
                CampaignDetailsFragment campaignDetailsFragment = this.fragment;
                String capturedInput = layoutParticipateCampaignBinding.slivPrimaryInput.getCapturedInput();
                if (capturedInput != null) {
                    // The single captured value is the only data passed; no secondary input is
                    // read for this join type.
                    campaignDetailsFragment.joinCampaign(code, new CampaignsViewModel.JoinWithType.JoinWithPhoneAndPassword(capturedInput));
                }
            }
            // 8 is View.GONE, applied even when the code or input was null and no request went
            // out.
            this.fragment.getBinding().participateCampaignBinding.getRoot().setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
