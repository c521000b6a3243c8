/*
 * Forwards each emitted CampaignDetailViewState to applyState on the captured
 * CampaignDetailsFragment.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import viewstate.CampaignDetailViewState;

import kotlin.Unit;

public final class CampaignDetailsStateApplier extends Lambda implements Function1 {
    public final CampaignDetailsFragment $this_apply;

    public CampaignDetailsStateApplier(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        CampaignDetailViewState campaignDetailViewState = (CampaignDetailViewState) o;
        CampaignDetailsFragment campaignDetailsFragment = this.$this_apply;
        // The cast above lets null through, so this check is what stops a null state from reaching
        // applyState; a null emission throws here instead.
        Intrinsics.checkNotNull(campaignDetailViewState);
        campaignDetailsFragment.applyState(campaignDetailViewState);
        return Unit.INSTANCE;
    }
}
