/*
 * Wraps a failure Throwable in GroupedCampaignsState.Error and pushes it into the view model's
 * contractSubject, the same stream on which CampaignsConsumer publishes successful
 * GroupedCampaigns.
 */
package app.allowance;

import campaigngroups.GroupedCampaignsState;

import io.reactivex.rxjava3.functions.Consumer;

public final class CampaignsErrorConsumer<T> implements Consumer {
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
