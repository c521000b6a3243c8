package location;

import app.services.source.StationSourceProvider;

import com.norsavio.core.platform.StatefulViewModel;

/** The view model the graph offers for the location screens, over the stations' source. */
public final class LocationViewModel extends StatefulViewModel {
    public final StationSourceProvider stationSourceProvider;

    public LocationViewModel(StationSourceProvider stationSourceProvider) {
        this.stationSourceProvider = stationSourceProvider;
    }
}
