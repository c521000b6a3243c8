/*
 * Observes a maintenance state event: Success asks the view model to fetch the maintenance
 * details, Error shows the screen with no message, and other events are ignored.
 */
package maintenance;

import app.maintenance.MaintenanceViewModel;
import com.norsavio.features.maintenance.presentation.MaintenanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceActionObserver extends Lambda<Unit> implements Function1<MaintenanceViewModel.StateEvent, Unit> {
    public final MaintenanceFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(MaintenanceViewModel.StateEvent stateEvent) {
        MaintenanceViewModel.StateEvent stateEvent2 = stateEvent;
        if (stateEvent2 instanceof MaintenanceViewModel.StateEvent.Success) {
            // The Success event carries nothing used here; it only triggers the follow-up fetch.
            this.fragment.getViewModel().fetchMaintenance();
        } else if (stateEvent2 instanceof MaintenanceViewModel.StateEvent.Error) {
            MaintenanceFragment.Companion companion = MaintenanceFragment.Companion;
            // A null message is passed, as MaintenanceEventObserver does for its failure cases.
            this.fragment.updateContent(null);
        }
        return Unit.INSTANCE;
    }

    public MaintenanceActionObserver(MaintenanceFragment maintenanceFragment) {
        super(1);
        this.fragment = maintenanceFragment;
    }
}
