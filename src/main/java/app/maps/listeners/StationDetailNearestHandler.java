package app.maps.listeners;

import com.dratelix.data.model.NearestStationResponse;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;

import app.geo.StationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a StationModel for the detail screen and renders a reduced copy. The copy keeps only
 * the station object and the isNearest flag, and sets the response's second constructor argument
 * to null.
 */
public final class StationDetailNearestHandler extends Lambda implements Function1 {
    public final StationDetailFragment stationDetailFragment;

    public StationDetailNearestHandler(StationDetailFragment stationDetailFragment2) {
        super(1);
        this.stationDetailFragment = stationDetailFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        StationModel stationModel = (StationModel) obj;
        // If nearestStations is null, the copy is built with a null station instead of failing.
        NearestStationResponse nearestStationResponse = stationModel.nearestStations;
        // A new NearestStationResponse is built rather than passing the original, so only its
        // station reaches renderStation.
        this.stationDetailFragment.renderStation(new StationModel(new NearestStationResponse(nearestStationResponse != null ? nearestStationResponse.getStation() : null, null), stationModel.isNearest));
        return Unit.INSTANCE;
    }
}
