/*
 * Consumes nearest-station state for the maps screen. On a success carrying a non-null list, it
 * caches the list on the fragment and renders it. Any other state, or a null list, leaves the
 * cached list and the display as they were.
 */
package app.maps.listeners;

import app.station.StationViewModel.NearestStationsState;
import app.station.StationViewModel.NearestStationsState.NearestStationsSuccess;

import com.dratelix.data.model.NearestStationResponse;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NearestStationsHandler extends Lambda implements Function1 {
    public final MapsFragment mapsFragment;

    public NearestStationsHandler(MapsFragment mapsFragment2) {
        super(1);
        this.mapsFragment = mapsFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        NearestStationsState nearestStationsState = (NearestStationsState) obj;
        if (!(nearestStationsState instanceof NearestStationsSuccess)) {
            return Unit.INSTANCE;
        }
        ArrayList<NearestStationResponse> arrayList = ((NearestStationsSuccess) nearestStationsState).nearestStations;
        if (arrayList == null) {
            return Unit.INSTANCE;
        }
        MapsFragment mapsFragment2 = this.mapsFragment;
        // The cache is assigned before rendering, so the fragment's field already holds the new
        // list while renderNearestStations runs.
        mapsFragment2.nearestStationResponses = arrayList;
        mapsFragment2.renderNearestStations(arrayList);
        return Unit.INSTANCE;
    }
}
