/*
 * Singleton task that resets the bottom app bar's static suppressed flag to false; it keeps no
 * state of its own.
 */
package app.maps.listeners;

import com.norsavio.core.view.OpetBottomAppBar;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.reflect.KProperty;

public final class MapsBottomAppBarResetTask implements Runnable {
    public static final MapsBottomAppBarResetTask INSTANCE = new MapsBottomAppBarResetTask();

    @Override
    public final void run() {
        // Reading these static fields only forces class initialization; the flag reset is the only
        // effect.
        KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
        OpetBottomAppBar.Companion barCompanion = OpetBottomAppBar.Companion;
        OpetBottomAppBar.suppressed = false;
    }
}
