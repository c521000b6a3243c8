/*
 * Success callback for the stations request that maps a Response onto the view model's station
 * state through onNext. A successful response with a list body gives StationStateSuccess, and
 * every other case gives a StationStateError.
 */
package app.briletec;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ow.c_2;
import app.retrofit.Response;

public final class StationsSuccessHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public StationsSuccessHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Response resource = (Response) obj;
        Intrinsics.checkNotNullParameter(resource, "getStations");
        if (resource.isSuccessful()) {
            c_2<BrileTecViewModel.StationState> stationState = this.viewModel.getStationState();
            ArrayList arrayList = (ArrayList) resource.body();
            // A successful response with no body posts an Error.
            stationState.onNext(arrayList != null ? new BrileTecViewModel.StationState.StationStateSuccess(arrayList) : new BrileTecViewModel.StationState.StationStateError(new IllegalStateException("getStations is failed.")));
        } else {
            // Non-successful responses and missing bodies both end as a StationStateError carrying
            // an IllegalStateException with the same message, so subscribers cannot tell the two
            // cases apart from the error alone.
            this.viewModel.getStationState().onNext(new BrileTecViewModel.StationState.StationStateError(new IllegalStateException("getStations is failed.")));
        }
        return Unit.INSTANCE;
    }
}
