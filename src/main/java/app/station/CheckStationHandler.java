/*
 * Turns a y_2 check-station result into a CheckStationState on the view model's check-station live
 * data. The state is CheckStationSuccess with the body when a() is true and b is non-null.
 * Otherwise it is CheckStationError wrapping an IllegalStateException; both failure cases use the
 * same message.
 */
package app.station;

import com.dratelix.data.model.CheckStationResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.y_2;
import kotlin.Unit;

public final class CheckStationHandler extends Lambda implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        if (((y_2) obj).a()) {
            Object obj2 = ((y_2) obj).b;
            CheckStationResponse checkStationResponse = (CheckStationResponse) obj2;
            // unit stays null only when the body is missing, which sends the case of a() true with
            // no body into the error branch below.
            Unit unit;
            if (obj2 != null) {
                viewModel.getCheckStationState().i(new StationViewModel.CheckStationState.CheckStationSuccess(checkStationResponse));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // A successful response without a body is reported as a failure.
            if (unit == null) {
                viewModel.getCheckStationState().i(new StationViewModel.CheckStationState.CheckStationError(new IllegalStateException("Check station is failed.")));
            }
        } else {
            viewModel.getCheckStationState().i(new StationViewModel.CheckStationState.CheckStationError(new IllegalStateException("Check station is failed.")));
        }
        return Unit.INSTANCE;
    }

    public CheckStationHandler(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
