/*
 * Kotlin function that reacts to campaign list states. On Success with a non-null list, it passes
 * the campaigns to setProductAndTypeList and then keeps the same list on the fragment as
 * campaignResponses. Other states, Error included, change nothing.
 */
package app.britetia.campaign2;

import com.dratelix.data.model.CreateYourCampaignResponse;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

import java.util.ArrayList;

import app.britetia.campaign.CreateYourCampaignViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductListLambda extends Lambda implements Function1 {
    public final BriteTiaCreateYourCampaignFragment fragment;

    public ProductListLambda(BriteTiaCreateYourCampaignFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        CreateYourCampaignViewModel.CampaignsState state = (CreateYourCampaignViewModel.CampaignsState) p1;
        if (state instanceof CreateYourCampaignViewModel.CampaignsState.Success) {
            ArrayList<CreateYourCampaignResponse> campaigns = ((CreateYourCampaignViewModel.CampaignsState.Success) state).campaigns;
            // A Success carrying a null list is ignored.
            if (campaigns != null) {
                // This handler stores the list only after setProductAndTypeList returns, so during
                // that call it has not yet updated campaignResponses.
                this.fragment.setProductAndTypeList(campaigns);
                this.fragment.campaignResponses = campaigns;
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            boolean z = state instanceof CreateYourCampaignViewModel.CampaignsState.Error;
            return Unit.INSTANCE;
        }
    }
}
