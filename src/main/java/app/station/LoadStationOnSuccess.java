/*
 * When the y_2 result's a() returns true, calls loadStations with the station id set at
 * construction; otherwise it does nothing and reports no error.
 */
package app.station;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.y_2;
import kotlin.Unit;

public final class LoadStationOnSuccess extends Lambda implements Function1 {
    public final StationViewModel viewModel;
    public final String stationId;

    @Override
    public final Object invoke(Object obj) {
        if (((y_2) obj).a()) {
            viewModel.loadStations(stationId);
        }
        return Unit.INSTANCE;
    }

    public LoadStationOnSuccess(StationViewModel stationViewModel, String str) {
        super(1);
        this.viewModel = stationViewModel;
        this.stationId = str;
    }
}
