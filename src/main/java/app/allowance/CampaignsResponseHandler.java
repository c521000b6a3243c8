/*
 * Checks a y_2 response by the code read from response.a.d and the body in response.b. It then
 * publishes on the view model's campaignByIdSubject either CampaignByIdState.Success, with the
 * body cast to CampaignsResponse, or CampaignByIdState.Error, with a fixed IllegalStateException.
 */
package app.allowance;

import com.dratelix.data.model.CampaignsResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class CampaignsResponseHandler extends Lambda implements Function1 {
    public final CampaignsViewModel viewModel;

    public CampaignsResponseHandler(CampaignsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        y_2 response = (y_2) object;
        int responseCode = response.a.d;
        // 204, or a body with a status in 200..400, counts as success
        boolean isSuccessful = false;
        // For example, 201 with a body passes, 204 passes even without one, and 404 or a bodyless
        // 200 fails.
        if (responseCode != 204) {
            if (response.b != null) {
                IntRange intRange = new IntRange(200, 400);
                isSuccessful = 200 <= responseCode && responseCode <= intRange.getLast();
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            CampaignsResponse data = (CampaignsResponse) response.b;
            // A 204 with no body passes the check but then publishes no state.
            if (data != null) {
                this.viewModel.campaignByIdSubject.onNext(new CampaignsViewModel.CampaignByIdState.Success(data));
            }
        } else {
            this.viewModel.campaignByIdSubject.onNext(new CampaignsViewModel.CampaignByIdState.Error(new IllegalStateException("Could not fetch campaign by ID @CampaignsViewModel")));
        }
        return Unit.INSTANCE;
    }
}
