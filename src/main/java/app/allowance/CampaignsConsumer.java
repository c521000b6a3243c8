/*
 * Wraps each emitted GroupedCampaigns in GroupedCampaignsState.Success and pushes it into the view
 * model's contractSubject; CampaignsErrorConsumer posts failures to that same subject, so
 * observers see both outcomes on one stream.
 */
package app.allowance;

import campaign2.GroupedCampaigns;
import campaigngroups.GroupedCampaignsState;

import io.reactivex.rxjava3.functions.Consumer;

public final class CampaignsConsumer<T> implements Consumer {
    public final CampaignsViewModel viewModel;

    public CampaignsConsumer(CampaignsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        GroupedCampaigns groupedCampaigns = (GroupedCampaigns) object;
        this.viewModel.contractSubject.onNext(new GroupedCampaignsState.Success(groupedCampaigns));
    }
}
