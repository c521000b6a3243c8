/*
 * Handles campaign list states for a CampaignsFragment. Every emission first sets campaignsLoaded
 * to false. Success then passes campaignsData to the static setFilteredCampaignViews together with
 * the fragment, Error logs the throwable, and other states only clear the flag.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignsFragment;

import app.allowance.CampaignsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger2;

public final class CampaignsFilterResultHandler extends Lambda implements Function1 {
    public final CampaignsFragment $this_apply;

    public CampaignsFilterResultHandler(CampaignsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        CampaignsViewModel.CampaignsState campaignsState = (CampaignsViewModel.CampaignsState) o;
        this.$this_apply.campaignsLoaded = false;
        if (campaignsState instanceof CampaignsViewModel.CampaignsState.Success) {
            CampaignsFragment.setFilteredCampaignViews(this.$this_apply, ((CampaignsViewModel.CampaignsState.Success) campaignsState).campaignsData);
        } else if (campaignsState instanceof CampaignsViewModel.CampaignsState.Error) {
            // The log line is the throwable's string, " @ " and the fragment's own toString,
            // rather than a fixed tag.
            Logger2.log(((CampaignsViewModel.CampaignsState.Error) campaignsState).throwable + " @ " + this.$this_apply);
        }
        return Unit.INSTANCE;
    }
}
