/*
 * Reacts to province loading results for the stations filter screen: a ProvincesSuccess hands its
 * province list to the fragment's fillProvinces.
 */
package app.maps.listeners;

import app.station.StationViewModel;

import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProvincesHandler extends Lambda implements Function1 {
    public final StationsFilterFragment fragment;

    public ProvincesHandler(StationsFilterFragment stationsFilterFragment) {
        super(1);
        this.fragment = stationsFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StationViewModel.ProvincesState provincesState = (StationViewModel.ProvincesState) obj;
        // Only the success case changes the screen; a ProvincesError or any other state returns
        // without touching the fragment, so the province picker keeps its previous contents.
        if (provincesState instanceof StationViewModel.ProvincesState.ProvincesSuccess) {
            this.fragment.fillProvinces(((StationViewModel.ProvincesState.ProvincesSuccess) provincesState).provinces);
        } else {
            boolean isError = provincesState instanceof StationViewModel.ProvincesState.ProvincesError;
        }
        return Unit.INSTANCE;
    }
}
