/*
 * Classifies a y_2 response by the code read from response.a.d and the body in response.b. It then
 * publishes a ContractState on the view model's contractStateSubject: Success carries the body
 * cast to CampaignContractResponse, and Error carries a fixed IllegalStateException.
 */
package app.allowance;

import com.dratelix.data.model.CampaignContractResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.y_2;

import kotlin.Unit;

public final class CampaignContractResponseHandler extends Lambda implements Function1 {
    public final CampaignsViewModel viewModel;

    public CampaignContractResponseHandler(CampaignsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        y_2 response = (y_2) object;
        int responseCode = response.a.d;
        // 204, or a body with a status in 200..400, counts as success
        boolean isSuccessful = false;
        // Trace: 204 passes even with a null body. 200 or 400 with a body passes, because
        // getLast() is 400. 500, or any non-204 code without a body, fails.
        if (responseCode != 204) {
            if (response.b != null) {
                IntRange intRange = new IntRange(200, 400);
                isSuccessful = 200 <= responseCode && responseCode <= intRange.getLast();
            }
        } else {
            isSuccessful = true;
        }
        if (isSuccessful) {
            CampaignContractResponse data = (CampaignContractResponse) response.b;
            // A success with a null body can only come from a 204, and it publishes no state at
            // all.
            if (data != null) {
                this.viewModel.contractStateSubject.onNext(new CampaignsViewModel.ContractState.Success(data));
            }
        } else {
            this.viewModel.contractStateSubject.onNext(new CampaignsViewModel.ContractState.Error(new IllegalStateException("Could not fetch campaign contract @CampaignsViewModel")));
        }
        return Unit.INSTANCE;
    }
}
