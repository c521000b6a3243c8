/*
 * Reacts to district loading results for the stations filter screen: a DistrictsSuccess hands its
 * district list to the fragment's fillDistricts.
 */
package app.maps.listeners;

import app.station.StationViewModel;

import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistrictsHandler extends Lambda implements Function1 {
    public final StationsFilterFragment fragment;

    public DistrictsHandler(StationsFilterFragment stationsFilterFragment) {
        super(1);
        this.fragment = stationsFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StationViewModel.DistrictsState districtsState = (StationViewModel.DistrictsState) obj;
        // Only the success case changes the screen; a DistrictsError or any other state returns
        // without touching the fragment, so the district picker keeps its previous contents.
        if (districtsState instanceof StationViewModel.DistrictsState.DistrictsSuccess) {
            this.fragment.fillDistricts(((StationViewModel.DistrictsState.DistrictsSuccess) districtsState).districts);
        } else {
            boolean isError = districtsState instanceof StationViewModel.DistrictsState.DistrictsError;
        }
        return Unit.INSTANCE;
    }
}
