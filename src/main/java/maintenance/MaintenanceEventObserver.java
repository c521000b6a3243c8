/*
 * Turns the result of a maintenance lookup into screen changes. NotFound leaves the maintenance
 * screen: in MainActivity a new splash fragment is shown in the bottom navigator's container, and
 * in ModalActivity the modal is closed. PlannedMaintenance fills the message with formatted start
 * and end dates and passes it to updateContent. Error, and any planned notice with a missing,
 * empty or unreadable field, falls back to updateContent(null).
 */
package maintenance;

import androidx.fragment.app.FragmentActivity;

import app.imageloading.DateUtils;
import app.imageloading.StringResources;
import app.maintenance.MaintenanceViewModel;
import com.norsavio.features.MainActivity;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.maintenance.presentation.MaintenanceFragment;
import com.norsavio.features.splash.presentation.SplashFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;

public final class MaintenanceEventObserver extends Lambda<Unit> implements Function1<MaintenanceViewModel.MaintenanceEvent, Unit> {
    public final MaintenanceFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(MaintenanceViewModel.MaintenanceEvent maintenanceEvent) {
        MaintenanceViewModel.MaintenanceEvent maintenanceEvent2 = maintenanceEvent;
        if (maintenanceEvent2 instanceof MaintenanceViewModel.MaintenanceEvent.NotFound) {
            // Skipped while the fragment is detached, since requireActivity throws when there is
            // no activity.
            if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
                FragmentActivity requireActivity = this.fragment.requireActivity();
                if (requireActivity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) requireActivity;
                    new ArrayList<>();
                    CollectionsKt.listOf("/splash");
                    SplashFragment splashFragment = new SplashFragment();
                    mainActivity.getBottomNavigator().showFragment(mainActivity.getBottomNavigator().container, splashFragment, true);
                }
                if (requireActivity instanceof ModalActivity) {
                    ((ModalActivity) requireActivity).closeModal();
                }
            }
        } else if (maintenanceEvent2 instanceof MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) {
            // Message, start date and end date in that order; the indexes 0 to 2 below rely on it.
            String[] fields = {((MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) maintenanceEvent2).maintenanceResponse.getMessage(), ((MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) maintenanceEvent2).maintenanceResponse.getStartDate(), ((MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) maintenanceEvent2).maintenanceResponse.getEndDate()};
            // A null in any of the three drops the whole array, so the length checks below never
            // meet a null.
            if (ArraysKt.contains(fields, (Object) null)) {
                fields = null;
            }
            if (fields != null) {
                MaintenanceFragment maintenanceFragment = this.fragment;
                // All three texts must be non-empty; an empty message or date sends the screen to
                // the fallback with no message.
                if ((!(fields[0].length() == 0)) && (!(fields[1].length() == 0)) && (!(fields[2].length() == 0))) {
                    String[] formattedDates = new String[2];
                    // A null from DateUtils.parse leaves a null slot, and a null in either slot
                    // discards both dates and takes the fallback.
                    Date startDate = DateUtils.parse(fields[1]);
                    formattedDates[0] = startDate != null ? DateUtils.format(startDate) : null;
                    Date endDate = DateUtils.parse(fields[2]);
                    formattedDates[1] = endDate != null ? DateUtils.format(endDate) : null;
                    if (ArraysKt.contains(formattedDates, (Object) null)) {
                        formattedDates = null;
                    }
                    if (formattedDates == null) {
                        MaintenanceFragment.Companion companion = MaintenanceFragment.Companion;
                        maintenanceFragment.updateContent(null);
                    } else {
                        // The message text is the template, and the pairs supply the values for
                        // the keys startDate and endDate.
                        maintenanceFragment.updateContent(StringResources.format(fields[0], new Pair<>("startDate", formattedDates[0]), new Pair<>("endDate", formattedDates[1])));
                    }
                } else {
                    MaintenanceFragment.Companion companion = MaintenanceFragment.Companion;
                    maintenanceFragment.updateContent(null);
                }
            } else {
                // Reached when any of the three fields was null.
                MaintenanceFragment maintenanceFragment2 = this.fragment;
                MaintenanceFragment.Companion companion = MaintenanceFragment.Companion;
                maintenanceFragment2.updateContent(null);
            }
        } else if (maintenanceEvent2 instanceof MaintenanceViewModel.MaintenanceEvent.Error) {
            MaintenanceFragment.Companion companion = MaintenanceFragment.Companion;
            this.fragment.updateContent(null);
        }
        return Unit.INSTANCE;
    }

    public MaintenanceEventObserver(MaintenanceFragment maintenanceFragment) {
        super(1);
        this.fragment = maintenanceFragment;
    }
}
