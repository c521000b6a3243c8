/*
 * Maps a campaigns Resource to one state on TaldeTecViewModel's campaigns holder, published with
 * k. Success with a non-null list gives CampaignsSuccess; success with null data, and every
 * unsuccessful resource, give CampaignsError with an IllegalStateException naming fetchCampaigns.
 */
package taldetec;

import androidx.lifecycle.t_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.retrofit.Resource;

import kotlin.Unit;

public final class CampaignsResponseHandler extends Lambda implements Function1 {
    public final TaldeTecViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public void invoke(Resource resource) {
        // obj becomes Unit only once the success state is published; null marks a successful
        // response with no data.
        Object obj;
        Intrinsics.checkNotNull(resource, "response");
        t_2<TaldeTecViewModel.CampaignsState> campaignsResponse;
        if (resource.isSuccessful()) {
            ArrayList campaigns = (ArrayList) resource.data;
            if (campaigns != null) {
                viewModel.getCampaignsLiveData().k(new TaldeTecViewModel.CampaignsState.CampaignsSuccess(campaigns));
                obj = Unit.INSTANCE;
            } else {
                obj = null;
            }
            if (obj == null) {
                campaignsResponse = viewModel.getCampaignsLiveData();
                campaignsResponse.k(new TaldeTecViewModel.CampaignsState.CampaignsError(new IllegalStateException("Could not fetch campaigns @TaldeTecViewModel:fetchCampaigns")));
            }
            // Returning here keeps the successful branch from also reaching the failure publish
            // below.
            return;
        }
        // Campaigns response was not successful
        campaignsResponse = viewModel.getCampaignsLiveData();

        // Reached only when isSuccessful is false; the message matches the missing-data case, so
        // the error state alone cannot tell the two apart.
        campaignsResponse.k(new TaldeTecViewModel.CampaignsState.CampaignsError(new IllegalStateException("Could not fetch campaigns @TaldeTecViewModel:fetchCampaigns")));
    }

    public CampaignsResponseHandler(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }
}
