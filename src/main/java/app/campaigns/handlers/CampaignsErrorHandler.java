/*
 * Failure callback for the regular campaigns request. It posts CampaignsState.Error on the
 * DashboardViewModel and leaves pendingCampaigns and the refresh interval as they were.
 */
package app.campaigns.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CampaignsErrorHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public CampaignsErrorHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable fails here before any state is posted.
        Intrinsics.checkNotNullParameter(th, "it");
        this.viewModel.getCampaignsState().k(new DashboardViewModel.CampaignsState.Error(th));
        return Unit.INSTANCE;
    }
}
