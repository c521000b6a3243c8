/*
 * Handles campaign-by-id state emissions for a CampaignDetailsFragment. On Success it stores the
 * loaded campaign in the fragment's campaignsResponse field and then renders it with
 * setCampaignDetailsView; other states leave the fragment untouched.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import app.allowance.CampaignsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignDetailsViewHandler extends Lambda implements Function1 {
    public final CampaignDetailsFragment $this_apply;

    public CampaignDetailsViewHandler(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        CampaignsViewModel.CampaignByIdState campaignByIdState = (CampaignsViewModel.CampaignByIdState) o;
        if (campaignByIdState instanceof CampaignsViewModel.CampaignByIdState.Success) {
            // Both steps use the same campaign object taken from the Success state.
            this.$this_apply.campaignsResponse = ((CampaignsViewModel.CampaignByIdState.Success) campaignByIdState).campaign;
            this.$this_apply.setCampaignDetailsView(((CampaignsViewModel.CampaignByIdState.Success) campaignByIdState).campaign);
        }
        return Unit.INSTANCE;
    }
}
