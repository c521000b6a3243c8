package app.allowance;

import campaign2.GroupedCampaigns;
import campaigngroups.GroupedCampaignsState;

import yv.b_2;

/**
 * Wraps each GroupedCampaigns as Success on contractSubject. The value is passed through with no
 * null check.
 */
public final class CampaignsConsumer<T> implements b_2 {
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
