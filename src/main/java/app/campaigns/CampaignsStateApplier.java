/*
 * Forwards each emitted CampaignDetailViewState to applyState on the captured CampaignsFragment,
 * mirroring CampaignDetailsStateApplier for the list screen.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import viewstate.CampaignDetailViewState;

import kotlin.Unit;

public final class CampaignsStateApplier extends Lambda implements Function1 {
    public final CampaignsFragment $this_apply;

    public CampaignsStateApplier(CampaignsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        CampaignDetailViewState campaignDetailViewState = (CampaignDetailViewState) o;
        CampaignsFragment campaignsFragment = this.$this_apply;
        // A null emission throws here, so applyState never receives null from this path.
        Intrinsics.checkNotNull(campaignDetailViewState);
        campaignsFragment.applyState(campaignDetailViewState);
        return Unit.INSTANCE;
    }
}
