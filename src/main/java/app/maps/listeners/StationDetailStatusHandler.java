/*
 * Watches station state on the detail screen and refreshes the favourite button for the station id
 * carried by a StationsSuccess. Non-success states, and a success with a null id, change nothing.
 */
package app.maps.listeners;

import app.station.StationViewModel.StationsState;
import app.station.StationViewModel.StationsState.StationsSuccess;

import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StationDetailStatusHandler extends Lambda implements Function1 {
    public final StationDetailFragment stationDetailFragment;

    public StationDetailStatusHandler(StationDetailFragment stationDetailFragment2) {
        super(1);
        this.stationDetailFragment = stationDetailFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        StationsState stationsState = (StationsState) obj;
        if (stationsState instanceof StationsSuccess) {
            String id = ((StationsSuccess) stationsState).id;
            // A null id would leave no station to match, so the button is only updated when one is
            // present.
            if (id != null) {
                this.stationDetailFragment.updateFavoriteButton(id);
            }
        }
        return Unit.INSTANCE;
    }
}
