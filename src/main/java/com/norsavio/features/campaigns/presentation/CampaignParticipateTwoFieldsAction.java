/*
 * Callback taking a Boolean that, when true, sends a join request needing two values: the primary
 * and secondary inputs, wrapped together as JoinWithPlateAndPassword. Each of the campaign code,
 * the primary input and the secondary input must be non-null, and any null among them drops the
 * request silently. A true value hides the participate form whether or not a request went out. A
 * false value does nothing.
 */
package com.norsavio.features.campaigns.presentation;

import app.allowance.CampaignsViewModel;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.databinding.LayoutParticipateCampaignBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignParticipateTwoFieldsAction extends Lambda implements Function1 {
    public final CampaignsResponse response;
    public final CampaignDetailsFragment fragment;
    public final LayoutParticipateCampaignBinding binding;

    public CampaignParticipateTwoFieldsAction(CampaignsResponse campaignsResponse, CampaignDetailsFragment campaignDetailsFragment, LayoutParticipateCampaignBinding layoutParticipateCampaignBinding) {
        super(1);
        this.response = campaignsResponse;
        this.fragment = campaignDetailsFragment;
        this.binding = layoutParticipateCampaignBinding;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument would throw on unboxing; false leaves the form visible.
        if ((Boolean) o) {
            String code = this.response.getCode();
            if (code != null) {
                LayoutParticipateCampaignBinding layoutParticipateCampaignBinding = this.binding;
                CampaignDetailsFragment campaignDetailsFragment = this.fragment;
                String capturedInput = layoutParticipateCampaignBinding.slivPrimaryInput.getCapturedInput();
                if (capturedInput != null) {
                    // The secondary input is read only after the primary one is found non-null.
                    String capturedInput2 = layoutParticipateCampaignBinding.slivSecondaryInput.getCapturedInput();
                    if (capturedInput2 != null) {
                        // Primary value first, secondary second, matching the constructor's
                        // parameter order.
                        campaignDetailsFragment.joinCampaign(code, new CampaignsViewModel.JoinWithType.JoinWithPlateAndPassword(capturedInput, capturedInput2));
                    }
                }
            }
            // 8 is View.GONE; if either input was null the form still disappears, and no Error
            // state will bring it back since no request was made.
            this.fragment.getBinding().participateCampaignBinding.getRoot().setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
