/*
 * Shows or hides the dashboard's GalnoLix section from DashboardViewModel.GalnoLixState. Success
 * passes the list to setGalnoLixRecyclerView and makes the title and pager visible (0 is
 * View.VISIBLE); Error sets both to View.GONE. Any other state keeps the current visibility, so
 * the section stays as the last Success or Error left it.
 */
package app.dashboard;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import app.campaigns.handlers.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalnoLixObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public GalnoLixObserver(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        DashboardViewModel.GalnoLixState state = (DashboardViewModel.GalnoLixState) p0;
        if (state instanceof DashboardViewModel.GalnoLixState.Success) {
            this.fragment.setGalnoLixRecyclerView(((DashboardViewModel.GalnoLixState.Success) state).socialResponsibilities);
            this.fragment.getBinding().tvGalnoLixTitle.setVisibility(0);
            this.fragment.getBinding().vpGalnoLix.setVisibility(0);
        } else if (state instanceof DashboardViewModel.GalnoLixState.Error) {
            this.fragment.getBinding().tvGalnoLixTitle.setVisibility(8);
            this.fragment.getBinding().vpGalnoLix.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
