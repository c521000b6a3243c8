/*
 * Turns a failure Throwable into an IvrState.Error and pushes it through the view model's
 * ivrSubject, so a failure handled here reaches IVR observers and not the contract-state stream.
 */
package app.allowance;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignContractErrorHandler extends Lambda implements Function1 {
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
