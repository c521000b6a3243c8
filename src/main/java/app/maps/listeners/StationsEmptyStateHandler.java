/*
 * Responds to a Boolean signal for the maps screen. It ignores the value, re-fetches stations when
 * the view model has no station features, and otherwise rebuilds the feature list from the ones
 * already loaded.
 */
package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StationsEmptyStateHandler extends Lambda implements Function1 {
    public final MapsFragment mapsFragment;

    public StationsEmptyStateHandler(MapsFragment mapsFragment2) {
        super(1);
        this.mapsFragment = mapsFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value is cast but never read; only the view model's current features decide the
        // branch.
        Boolean changed = (Boolean) obj;
        // An empty feature list is taken to mean nothing is loaded yet, so a fetch runs instead of
        // building an empty list.
        if (this.mapsFragment.getViewModel().stationFeatures.isEmpty()) {
            this.mapsFragment.fetchStations();
        } else {
            this.mapsFragment.setupFeatureList();
        }
        return Unit.INSTANCE;
    }
}
