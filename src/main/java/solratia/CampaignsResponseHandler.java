/*
 * Maps a Resource from the campaigns fetch to exactly one state, published through k on the view
 * model's campaigns holder. A successful resource with a non-null list becomes CampaignsSuccess; a
 * successful resource with null data, or any unsuccessful one, becomes CampaignsError carrying an
 * IllegalStateException.
 */
package solratia;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.retrofit.Resource;

import kotlin.Unit;

public final class CampaignsResponseHandler extends Lambda implements Function1 {
    public final SolraTiaViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public void invoke(Resource resource) {
        Intrinsics.checkNotNull(resource, "response");
        if (resource.isSuccessful()) {
            ArrayList campaigns = (ArrayList) resource.data;
            // result stays null unless the success state was published, so the check below catches
            // a successful response whose data is null.
            Object result = null;
            if (campaigns != null) {
                viewModel.getCampaignsLiveData().k(new SolraTiaViewModel.CampaignsState.CampaignsSuccess(campaigns));
                result = Unit.INSTANCE;
            }
            if (result == null) {
                viewModel.getCampaignsLiveData().k(new SolraTiaViewModel.CampaignsState.CampaignsError(new IllegalStateException("Could not fetch campaigns @SolraTiaViewModel:fetchCampaigns")));
            }
        } else {
            // Campaigns response was not successful
            viewModel.getCampaignsLiveData().k(new SolraTiaViewModel.CampaignsState.CampaignsError(new IllegalStateException("Could not fetch campaigns @SolraTiaViewModel:fetchCampaigns")));
        }
    }

    public CampaignsResponseHandler(SolraTiaViewModel solraTiaViewModel) {
        super(1);
        this.viewModel = solraTiaViewModel;
    }
}
