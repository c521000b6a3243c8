package app.allowance;

import kotlin.jvm.functions.Function1;

import gx.i_2;

import kotlin.Unit;

/**
 * Forwards the failed request's throwable, unchanged, as ContractState.Error on
 * contractStateSubject.
 */
public final class CampaignsErrorHandler extends i_2 implements Function1 {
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
