/*
 * Fills the campaigns fragment's create-your-campaign list from a result. A Success with a
 * non-null list hands that list to the recycler view setter. An Error switches the fragment to its
 * empty state and shows the no-result view. A Success with a null list, or any other result,
 * changes nothing.
 */
package app.campaign3;

import com.dratelix.data.model.CreateYourCampaignResponse;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import britetia.BriteTiaCampaignViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

public final class CreateYourCampaignStateHandler extends Lambda implements Function1 {
    /**
     * Campaigns fragment that receives the list or the empty state; it is set once at
     * construction.
     */
    public final BriteTiaCampaignsFragment fragment;

    public CreateYourCampaignStateHandler(BriteTiaCampaignsFragment briteTiaCampaignsFragment) {
        super(1);
        this.fragment = briteTiaCampaignsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        BriteTiaCampaignViewModel.CreateYourCampaignsResult createYourCampaignsResult = (BriteTiaCampaignViewModel.CreateYourCampaignsResult) obj;
        if (createYourCampaignsResult instanceof BriteTiaCampaignViewModel.CreateYourCampaignsResult.Success) {
            ArrayList<CreateYourCampaignResponse> createYourCampaigns = ((BriteTiaCampaignViewModel.CreateYourCampaignsResult.Success) createYourCampaignsResult).createYourCampaigns;
            if (createYourCampaigns != null) {
                // An empty list is still passed on; only null is skipped.
                this.fragment.setCreateYourCampaignRecyclerview(createYourCampaigns);
            }
        } else if (createYourCampaignsResult instanceof BriteTiaCampaignViewModel.CreateYourCampaignsResult.Error) {
            this.fragment.updateEmptyView(true);
            // 0 is View.VISIBLE. The view is shown directly after updateEmptyView(true).
            this.fragment.getBinding().noResultView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
