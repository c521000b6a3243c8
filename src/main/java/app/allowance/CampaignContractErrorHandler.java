package app.allowance;

import fx.l_2;

import gx.i_2;

import kotlin.Unit;

/**
 * Forwards the throwable unchanged, wrapped as IvrState.Error, onto ivrSubject.
 */
public final class CampaignContractErrorHandler extends i_2 implements l_2 {
    public final CampaignsViewModel viewModel;

    public CampaignContractErrorHandler(CampaignsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        this.viewModel.ivrSubject.onNext(new CampaignsViewModel.IvrState.Error(throwable));
        return Unit.INSTANCE;
    }
}
