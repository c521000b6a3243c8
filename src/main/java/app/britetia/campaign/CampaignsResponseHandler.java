package app.britetia.campaign;

import app.britetia.campaign.CreateYourCampaignViewModel.CampaignsState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

/**
 * Yields Success only when the status passes and the body is an ArrayList that is present. Every
 * other outcome becomes an Error with the same message, so a consumer cannot tell a bad status
 * from a missing body.
 */
public final class CampaignsResponseHandler extends Lambda implements Function1 {
    public final CreateYourCampaignViewModel viewModel;

    public CampaignsResponseHandler(CreateYourCampaignViewModel createYourCampaignViewModel) {
        super(1);
        this.viewModel = createYourCampaignViewModel;
    }

    @Override
    public Object invoke(Object o) {
        boolean successful;
        y_2 response = (y_2) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // A 204 counts as success; any other code needs a body and a code in the accepted range
        if (response.a.d != 204) {
            if (response.b != null) {
                // The lower bound 200 is checked directly and the upper bound comes from range.getLast().
                // For example, 199 always fails and 201 with a body passes whenever range.getLast() is at
                // least 201.
                IntRange range = new IntRange(200, 400);
                int code = response.a.d;
                if (200 <= code && code <= range.getLast()) {
                    successful = true;
                } else {
                    successful = false;
                }
            } else {
                successful = false;
            }
        } else {
            successful = true;
        }
        if (successful) {
            // A 204 with no body passes the status check but still ends as Error here, because the
            // body is null. A body that is not an ArrayList throws ClassCastException on this
            // cast.
            ArrayList arrayList = (ArrayList) response.b;
            if (arrayList != null) {
                this.viewModel.getCampaignsLiveData().i(new CampaignsState.Success(arrayList));
            }
            if (arrayList == null) {
                this.viewModel.getCampaignsLiveData().i(new CampaignsState.Error(new IllegalStateException("fetchBriteTiaCreateYourCampaign is failed.")));
            }
        } else {
            this.viewModel.getCampaignsLiveData().i(new CampaignsState.Error(new IllegalStateException("fetchBriteTiaCreateYourCampaign is failed.")));
        }
        return Unit.INSTANCE;
    }
}
