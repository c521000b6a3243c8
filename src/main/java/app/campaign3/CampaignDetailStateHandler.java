/*
 * Applies a fetched campaign to the detail fragment. A Success carrying a campaign fills the
 * detail views and then sets up the IVR button through setIvrButton. A Success without a campaign,
 * an Error, or any other result leaves the fragment untouched.
 */
package app.campaign3;

import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;
import britetia.BriteTiaCampaignViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CampaignDetailStateHandler extends Lambda implements Function1 {
    /**
     * Detail fragment updated on success; it is set once at construction.
     */
    public final BriteTiaCampaignDetailFragment fragment;

    public CampaignDetailStateHandler(BriteTiaCampaignDetailFragment briteTiaCampaignDetailFragment) {
        super(1);
        this.fragment = briteTiaCampaignDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        BriteTiaCampaignViewModel.CampaignResult campaignResult = (BriteTiaCampaignViewModel.CampaignResult) obj;
        if (campaignResult instanceof BriteTiaCampaignViewModel.CampaignResult.Success) {
            BriteTiaCustomerCampaignResponse campaign = ((BriteTiaCampaignViewModel.CampaignResult.Success) campaignResult).campaign;
            if (campaign != null) {
                // The detail views are filled before setIvrButton runs. A null campaign skips both
                // calls.
                this.fragment.setCampaignDetailsView(campaign);
                this.fragment.setIvrButton();
            }
        } else {
            boolean isError = campaignResult instanceof BriteTiaCampaignViewModel.CampaignResult.Error;
        }
        return Unit.INSTANCE;
    }
}
