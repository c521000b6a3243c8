/*
 * Handles maintenance state events for the main activity. Success asks the activity's view model
 * to fetch maintenance information, and Error replaces the current screen with the maintenance
 * route. Any other event is ignored.
 */
package app.features;

import app.maintenance.MaintenanceViewModel;
import app.core.FableAddAction;
import com.norsavio.features.MainActivity;
import com.norsavio.features.maintenance.presentation.MaintenanceRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainEventHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainEventHandler(MainActivity mainActivity) {
        super(1);
        activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MaintenanceViewModel.StateEvent it = (MaintenanceViewModel.StateEvent) obj;
        if (it instanceof MaintenanceViewModel.StateEvent.Success) {
            MainActivity mainActivity = activity;
            MainActivity.Companion companion = MainActivity.companion;
            // Success only starts fetchMaintenance; nothing is shown from this call.
            mainActivity.getViewModel().fetchMaintenance();
        } else if (it instanceof MaintenanceViewModel.StateEvent.Error) {
            // Error pushes MaintenanceRoute with FableAddAction.REPLACE and a null second
            // argument. ReportDateFilterHandler makes the same call for its own Error event.
            activity.pushRoute(new MaintenanceRoute(), null, FableAddAction.REPLACE);
        }
        return Unit.INSTANCE;
    }
}
