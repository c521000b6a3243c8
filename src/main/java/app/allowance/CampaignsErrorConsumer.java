package app.allowance;

import campaigngroups.GroupedCampaignsState;

import yv.b_2;

/**
 * Failures go to the same contractSubject as CampaignsConsumer, so subscribers see both Success
 * and Error there.
 */
public final class CampaignsErrorConsumer<T> implements b_2 {
    public final CampaignsViewModel viewModel;

    public CampaignsErrorConsumer(CampaignsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        this.viewModel.contractSubject.onNext(new GroupedCampaignsState.Error(throwable));
    }
}
