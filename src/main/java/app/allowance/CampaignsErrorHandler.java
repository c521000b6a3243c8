/*
 * Turns a failure Throwable into a ContractState.Error on the view model's contractStateSubject
 * and keeps the original Throwable, whereas CampaignContractResponseHandler builds its own
 * IllegalStateException when a response is rejected.
 */
package app.allowance;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignsErrorHandler extends Lambda implements Function1 {
    public final CampaignsViewModel viewModel;

    public CampaignsErrorHandler(CampaignsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        this.viewModel.contractStateSubject.onNext(new CampaignsViewModel.ContractState.Error(throwable));
        return Unit.INSTANCE;
    }
}
