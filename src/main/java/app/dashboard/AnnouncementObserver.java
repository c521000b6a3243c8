/*
 * Reacts to DashboardViewModel.StaticContentState values for the dashboard's announcement card and
 * always returns Unit. A Success with a non-null response is passed to setAnnouncementCard. A
 * Success with a null response, and any state other than Success or Error, leave the card
 * unchanged.
 */
package app.dashboard;

import com.dratelix.data.model.StaticContentResponse;
import com.norsavio.features.dashboard.presentation.DashboardFragment;

import app.campaigns.handlers.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnnouncementObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public AnnouncementObserver(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        DashboardViewModel.StaticContentState state = (DashboardViewModel.StaticContentState) p0;
        if (state instanceof DashboardViewModel.StaticContentState.Success) {
            StaticContentResponse staticContentResponse = ((DashboardViewModel.StaticContentState.Success) state).response;
            if (staticContentResponse != null) {
                this.fragment.setAnnouncementCard(staticContentResponse);
            }
        } else if (state instanceof DashboardViewModel.StaticContentState.Error) {
            // Visibility 8 is View.GONE, so after a failed load the card also gives up its layout
            // space.
            this.fragment.getBinding().announcementCard.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
