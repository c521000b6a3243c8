/*
 * Singleton task that resets the bottom app bar's static suppressed flag to false. It does the
 * same as the maps-screen reset task.
 */
package app.maps.listeners;

import com.norsavio.core.view.OpetBottomAppBar;
import com.norsavio.features.maps.presentation.fragment.StationsFragment;

public final class StationsBottomAppBarResetTask implements Runnable {
    public static final StationsBottomAppBarResetTask INSTANCE = new StationsBottomAppBarResetTask();

    @Override
    public final void run() {
        // Reading these companions only forces class initialization; the assignment below is the
        // real effect.
        StationsFragment.Companion stationsCompanion = StationsFragment.Companion;
        OpetBottomAppBar.Companion barCompanion = OpetBottomAppBar.Companion;
        OpetBottomAppBar.suppressed = false;
    }
}
