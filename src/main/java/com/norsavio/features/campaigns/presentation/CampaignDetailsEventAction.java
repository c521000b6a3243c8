/*
 * Reacts to each participation state emitted for the campaign details screen. On success it sets
 * the dashboard refresh flag, hides the participate form and reloads the campaign. If the response
 * carries a message, it also replaces the details screen with a success screen that receives that
 * message as an argument. On error it shows the participate form again; any other state is
 * ignored, and Unit is returned in every case.
 */
package com.norsavio.features.campaigns.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.allowance.CampaignsViewModel;

import com.dratelix.data.model.ParticipateToCampaignResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

public final class CampaignDetailsEventAction extends Lambda implements Function1 {
    /**
     * Screen the state belongs to; every UI call in invoke goes through it.
     */
    public final CampaignDetailsFragment fragment;

    public CampaignDetailsEventAction(CampaignDetailsFragment campaignDetailsFragment) {
        super(1);
        this.fragment = campaignDetailsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        CampaignsViewModel.ParticipateState participateState = (CampaignsViewModel.ParticipateState) o;
        // Only Success and Error are handled; any other ParticipateState falls through to the Unit
        // return with no effect.
        if (participateState instanceof CampaignsViewModel.ParticipateState.Success) {
            Objects.requireNonNull(DashboardFragment.Companion);
            // Static flag that tells the dashboard to reload; it is only ever set here, never
            // cleared.
            DashboardFragment.forceRefresh = true;
            this.fragment.hideParticipateLayout();
            // The campaign is fetched again before the success screen may replace this one, so the
            // details reflect the new participation.
            this.fragment.fetchCampaign();
            ParticipateToCampaignResponse response = ((CampaignsViewModel.ParticipateState.Success) participateState).participateResponse;
            // A null response and a null message both give null, and in either case no success
            // screen is opened.
            String message = response == null ? null : response.getMessage();
            if (message != null) {
                CampaignDetailsFragment campaignDetailsFragment = this.fragment;
                Objects.requireNonNull(CampaignSuccessFragment.Companion);
                Fragment campaignSuccessFragment = new CampaignSuccessFragment();
                Bundle bundle = new Bundle();
                // The success fragment receives the message in its arguments bundle under this
                // key.
                bundle.putString("ARG_CAMPAIGN_SUCCESS_MESSAGE", message);
                campaignSuccessFragment.setArguments(bundle);
                FragmentNavigationKt.replaceFragment(campaignDetailsFragment, campaignSuccessFragment);
            }
        } else if (participateState instanceof CampaignsViewModel.ParticipateState.Error) {
            // 0 is View.VISIBLE: the participate actions hide this form with GONE when they
            // submit, so on error it reappears for another try.
            this.fragment.getBinding().participateCampaignBinding.getRoot().setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
