/*
 * Function that turns a stations response into a state on the view model's stations subject and
 * returns Unit. A successful response with a non-null body emits a success state holding that
 * list.
 */
package app.station.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import app.retrofit.Resource;
import reactive.EventSubject;

public final class StationsHandler extends Lambda implements Function1 {
    public final StationSearchViewModel viewModel;

    public StationsHandler(StationSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object getStations) {
        Resource resource = (Resource) getStations;
        // The body is cast to ArrayList, so a body of another type throws ClassCastException.
        Intrinsics.checkNotNull(resource, "getStations");
        if (resource.isSuccessful()) {
            EventSubject<StationSearchViewModel.StationsState> stationsSubject = this.viewModel.getStationsSubject();
            ArrayList stations = (ArrayList) resource.body;
            // A successful response with a null body is still reported as an error, with the same
            // message as a failed response.
            stationsSubject.onNext(stations != null ? new StationSearchViewModel.StationsState.StationsSuccessState(stations) : new StationSearchViewModel.StationsState.StationsErrorState(new IllegalStateException("getStations is failed.")));
        } else {
            this.viewModel.getStationsSubject().onNext(new StationSearchViewModel.StationsState.StationsErrorState(new IllegalStateException("getStations is failed.")));
        }
        return Unit.INSTANCE;
    }
}
