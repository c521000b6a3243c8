/*
 * Turns a maintenance event into what the main activity shows. For planned maintenance it reads
 * the message, start date and end date from the response, reformats both dates through DateUtils2,
 * fills the message's startDate and endDate placeholders with them and shows the result. If any
 * field is null or empty, or either date fails to parse, it shows maintenance with null instead.
 * NotFound does nothing, and Error pushes the maintenance route.
 */
package app.features;

import app.imageloading.DateUtils2;
import app.imageloading.StringResources;
import app.maintenance.MaintenanceViewModel;
import app.core.FableAddAction;
import com.norsavio.features.MainActivity;
import com.norsavio.features.maintenance.presentation.MaintenanceRoute;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class ReportDateFilterHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public ReportDateFilterHandler(MainActivity mainActivity) {
        super(1);
        activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        MaintenanceViewModel.MaintenanceEvent it = (MaintenanceViewModel.MaintenanceEvent) obj;
        if (!(it instanceof MaintenanceViewModel.MaintenanceEvent.NotFound)) {
            if (it instanceof MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) {
                String[] strings = {((MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) it).maintenanceResponse.getMessage(), ((MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) it).maintenanceResponse.getStartDate(), ((MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) it).maintenanceResponse.getEndDate()};
                // If any of the three fields is null, the whole array is dropped, which sends
                // control to the final null fallback below.
                if (kotlin.collections.ArraysKt.contains(strings, null)) {
                    strings = null;
                }
                if (strings != null) {
                    MainActivity mainActivity = activity;
                    String string = strings[0];
                    String string2 = strings[1];
                    String string3 = strings[2];
                    // All three strings must be non-empty. An empty message or date leads to
                    // showMaintenance with null rather than a partly filled text.
                    if (string.length() > 0 && string2.length() > 0 && string3.length() > 0) {
                        String[] strings2 = new String[2];
                        // A null from parseDate leaves a null slot, and that slot discards the
                        // formatted pair at the contains check below.
                        Date startDate = DateUtils2.parseDate(string2);
                        strings2[0] = startDate != null ? DateUtils2.formatDate(startDate) : null;
                        Date endDate = DateUtils2.parseDate(string3);
                        strings2[1] = endDate != null ? DateUtils2.formatDate(endDate) : null;
                        if (kotlin.collections.ArraysKt.contains(strings2, null)) {
                            strings2 = null;
                        }
                        if (strings2 != null) {
                            String string4 = strings2[0];
                            String string5 = strings2[1];
                            Pair pair = new Pair("startDate", string4);
                            // Each Pair names a placeholder and the formatted date that replaces
                            // it in the message.
                            String b = StringResources.replacePlaceholders(string, pair, new Pair("endDate", string5));
                            MainActivity.Companion companion2 = MainActivity.companion;
                            mainActivity.showMaintenance(b);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        // unit serves as a flag here: null means no text could be built, so
                        // maintenance is shown without one.
                        if (unit == null) {
                            MainActivity.Companion companion3 = MainActivity.companion;
                            mainActivity.showMaintenance(null);
                        }
                    } else {
                        MainActivity.Companion companion4 = MainActivity.companion;
                        mainActivity.showMaintenance(null);
                    }
                    // Set on every path through this branch so the outer fallback does not fire a
                    // second time. Each planned-maintenance event therefore calls showMaintenance
                    // exactly once.
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    MainActivity mainActivity2 = activity;
                    MainActivity.Companion companion5 = MainActivity.companion;
                    mainActivity2.showMaintenance(null);
                }
            } else if (it instanceof MaintenanceViewModel.MaintenanceEvent.Error) {
                // Error replaces the screen with MaintenanceRoute, the same reaction as
                // MainEventHandler has to its Error case.
                activity.pushRoute(new MaintenanceRoute(), null, FableAddAction.REPLACE);
            }
        }
        return Unit.INSTANCE;
    }
}
