/*
 * Turns each successful favourites result into NearestStationResponse items and hands them to the
 * fragment in one setStations call. An empty result goes to showNoFavoritesFound instead.
 */
package stationobservers;

import androidx.lifecycle.Observer;

import app.station.StationViewModel;

import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

import java.util.ArrayList;

/**
 * Shows the member's favourite stations on the favourites screen as they arrive: each favourite
 * becomes a list row and a marker; none shows the no-favourites view.
 */
public final class StationListObserver implements Observer<Object> {
    public final FavoriteStationsFragment fragment;
    public final int kind;

    public StationListObserver(FavoriteStationsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any other value, null included, leaves the screen as it is.
        if (!(value instanceof StationViewModel.StationsState.StationsSuccess)) {
            return;
        }
        ArrayList<StationResponse> favorites = ((StationViewModel.StationsState.StationsSuccess) value).stations;
        // A null list is treated the same as an empty one.
        if (favorites == null || favorites.isEmpty()) {
            fragment.showNoFavoritesFound();
            return;
        }
        ArrayList<NearestStationResponse> stations = new ArrayList<>();
        for (StationResponse station : favorites) {
            // Each favourite is wrapped with null as its second argument, and the list keeps the
            // favourites' order.
            stations.add(new NearestStationResponse(station, null));
        }
        fragment.setStations(stations, true);
    }
}
