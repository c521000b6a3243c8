/*
 * One-argument function that casts its argument to DashboardViewModel.DashboardEvent and returns
 * Unit; the fragment passed to the constructor is not stored.
 */
package app.dashboard;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import app.campaigns.handlers.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CampaignSelectionObserver extends Lambda implements Function1 {

    public CampaignSelectionObserver(DashboardFragment fragment) {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        DashboardViewModel.DashboardEvent event = (DashboardViewModel.DashboardEvent) p0;
        return Unit.INSTANCE;
    }
}
