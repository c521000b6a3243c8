/*
 * Forwards each CampaignDetailViewState it observes to the fragment's applyState and returns Unit.
 * checkNotNull throws before applyState is reached when the value is null, so applyState only sees
 * non-null states. A value of another type fails the cast.
 */
package app.dashboard;

import viewstate.CampaignDetailViewState;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardStateObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public DashboardStateObserver(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        CampaignDetailViewState state = (CampaignDetailViewState) p0;
        DashboardFragment dashboardFragment = this.fragment;
        Intrinsics.checkNotNull(state);
        dashboardFragment.applyState(state);
        return Unit.INSTANCE;
    }
}
